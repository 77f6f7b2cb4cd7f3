/*
 * Builds the rows of a menu list from five model kinds: a header, settings, a feed-visibility
 * header, per-tag feed-visibility toggles and a footer. getView inflates a row by the item's type
 * only when no recycled view is offered, then rebinds it. Each bind reads the notification,
 * layout-mode and feed-visibility values from SharedPreferenceUtils, so rows show the stored
 * preferences whenever the list redraws. The adapter is also the listener for the notifications
 * checkbox and forwards each toggle to a NotificationsCheckboxListener. The item list sits in a
 * static field that the latest three-argument constructor overwrites and that every instance
 * reads.
 */
package uk.co.drasatix.dsnydigest.controller.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import java.util.List;

import uk.co.drasatix.dsnydigest.R;
import uk.co.drasatix.dsnydigest.model.managers.ResourceManager;
import uk.co.drasatix.dsnydigest.model.util.SharedPreferenceUtils;

public class MenuListAdapter extends ArrayAdapter<MenuListAdapter.Model> implements CompoundButton.OnCheckedChangeListener {

    /**
     * Static, so it is shared by every MenuListAdapter; getCount, getItem and getItemId read this
     * list rather than ArrayAdapter's own storage.
     */
    private static List<Model> items;
    private NotificationsCheckboxListener notificationsCheckboxListener;

    /**
     * Stores no list, so this adapter's count and items come from whatever list a three-argument
     * constructor last put in the static field.
     */
    public MenuListAdapter(Context context, int resource) {
        super(context, resource);
    }

    /**
     * Hands the list both to ArrayAdapter and to the static field; the listener may be null, and
     * checkbox changes are then dropped until setNotificationsCheckboxListener supplies one.
     */
    public MenuListAdapter(Context context, NotificationsCheckboxListener notificationsCheckboxListener, List<Model> items) {
        super(context, R.layout.digest_list_item_left, items);
        this.notificationsCheckboxListener = notificationsCheckboxListener;
        MenuListAdapter.items = items;
    }

    @Override public int getCount() {
        return items.size();
    }

    @Override public MenuListAdapter.Model getItem(int position) {
        return items.get(position);
    }

    /**
     * The id is the row type, so rows of the same kind, such as several settings, share one id.
     */
    @Override public long getItemId(int position) {
        return items.get(position).getType();
    }

    @Override public boolean isEnabled(int position) {
        return true;
    }

    @Override public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(getContext());
            convertView = createView(inflater, position, parent);
        }

        bindView(position, convertView, getItem(position));

        return convertView;
    }

    @Override public boolean areAllItemsEnabled() {
        return false;
    }

    /**
     * Matches the five Model type constants 0 to 4, which ListView uses as indices into its pools
     * of recycled views.
     */
    private static final int VIEW_TYPE_COUNT = 5;

    @Override public int getViewTypeCount() {
        return VIEW_TYPE_COUNT;
    }

    @Override public int getItemViewType(int position) {
        return getItem(position).getType();
    }

    /**
     * Each type gets its own layout; any type outside 0 to 4 throws here and again in bindView.
     */
    private View createView(LayoutInflater inflater, int position, ViewGroup root) {
        View view = null;

        switch (getItemViewType(position)) {

            case Model.HEADER: {
                view = createHeaderView(inflater, root);
                break;
            }
            case Model.SETTING: {
                view = createSettingView(inflater, root);
                break;
            }
            case Model.FEED_VISIBILITY_HEADER: {
                view = createFeedVisibilityHeaderView(inflater, root);
                break;
            }
            case Model.FEED_VISIBILITY: {
                view = createFeedVisibilityView(inflater, root);
                break;
            }
            case Model.FOOTER: {
                view = createFooterView(inflater, root);
                break;
            }
            default: {
                throw new IllegalArgumentException("Unknown type " + getItemViewType(position));
            }
        }

        return view;
    }

    /**
     * Header rows hold no view holder and have nothing to bind; their views carry only a plain
     * string tag.
     */
    private void bindView(int position, View view, Model item) {
        switch (getItemViewType(position)) {
            case Model.HEADER: {
                break;
            }
            case Model.SETTING: {
                bindSettingView((SettingModel.ViewHolder) view.getTag(), (SettingModel) item);
                break;
            }
            case Model.FEED_VISIBILITY_HEADER: {
                break;
            }
            case Model.FEED_VISIBILITY: {
                bindFeedVisibility((FeedVisibilityModel.ViewHolder) view.getTag(), (FeedVisibilityModel) item);
                break;
            }
            case Model.FOOTER: {
                bindFooter((FooterModel.ViewHolder) view.getTag(), (FooterModel) item);
                break;
            }
            default: {
                throw new IllegalArgumentException("Unknown type " + getItemViewType(position));
            }
        }
    }

    private View createHeaderView(LayoutInflater inflater, ViewGroup root) {
        View view = inflater.inflate(R.layout.menu_list_item_header, root, false);
        view.setTag("header");
        return view;
    }

    private View createSettingView(LayoutInflater inflater, ViewGroup root) {
        View view = inflater.inflate(R.layout.menu_list_item_setting, root, false);

        SettingModel.ViewHolder viewHolder = new SettingModel.ViewHolder();
        viewHolder.icon = ButterKnife.findById(view, R.id.icon);
        viewHolder.label = ButterKnife.findById(view, R.id.label);
        viewHolder.checkBox = ButterKnife.findById(view, R.id.checkbox);

        view.setTag(viewHolder);

        return view;
    }

    private View createFeedVisibilityHeaderView(LayoutInflater inflater, ViewGroup root) {
        View view = inflater.inflate(R.layout.menu_list_item_visibility_header, root, false);
        view.setTag("visibility_header");
        return view;
    }

    private View createFeedVisibilityView(LayoutInflater inflater, ViewGroup root) {
        View view = inflater.inflate(R.layout.menu_list_item_feed_visibility, root, false);

        FeedVisibilityModel.ViewHolder viewHolder = new FeedVisibilityModel.ViewHolder();
        viewHolder.label = ButterKnife.findById(view, R.id.label);

        view.setTag(viewHolder);

        return view;
    }

    private View createFooterView(LayoutInflater inflater, ViewGroup root) {
        View view = inflater.inflate(R.layout.menu_list_item_footer, root, false);

        FooterModel.ViewHolder viewHolder = new FooterModel.ViewHolder();
        viewHolder.label = ButterKnife.findById(view, R.id.label);

        view.setTag(viewHolder);

        return view;
    }

    private void bindSettingView(SettingModel.ViewHolder viewHolder, SettingModel settingModel) {
        // Only the NOTIFICATIONS row shows the checkbox; its listener is removed before
        // setChecked, so restoring the stored value does not fire onCheckedChanged with a change
        // the user never made, and is then attached again.
        if (settingModel.getSetting().equals(SettingModel.Setting.NOTIFICATIONS)) {
            viewHolder.checkBox.setVisibility(View.VISIBLE);
            viewHolder.checkBox.setOnCheckedChangeListener(null);
            viewHolder.checkBox.setChecked(SharedPreferenceUtils.getNotificationsEnabled(getContext()));
            viewHolder.checkBox.setOnCheckedChangeListener(this);
        }
        else {
            viewHolder.checkBox.setVisibility(View.GONE);
        }

        if (settingModel.getSetting().equals(SettingModel.Setting.CHANGE_LAYOUT)) {
            // The icon key is the enum name, with "_left" or "_right" added for CHANGE_LAYOUT in
            // those layout modes; in RIGHT mode, for example, the key is "CHANGE_LAYOUT_right",
            // and any other mode uses the bare name.
            switch (SharedPreferenceUtils.getLayoutMode(getContext())) {
                case LEFT: {
                    viewHolder.icon.setImageDrawable(ResourceManager.getMenuImage(getContext(), settingModel.setting.toString() + "_left"));
                    break;
                }
                case RIGHT: {
                    viewHolder.icon.setImageDrawable(ResourceManager.getMenuImage(getContext(), settingModel.setting.toString() + "_right"));
                    break;
                }
                default: {
                    viewHolder.icon.setImageDrawable(ResourceManager.getMenuImage(getContext(), settingModel.setting.toString()));
                    break;
                }
            }
        }
        else {
            viewHolder.icon.setImageDrawable(ResourceManager.getMenuImage(getContext(), settingModel.setting.toString()));
        }

        // The label text comes from the string resource bound to the Setting constant.
        viewHolder.label.setText(getContext().getString(settingModel.getSetting().getLabelId()));

        // typeface
        Typeface type = Typeface.createFromAsset(getContext().getAssets(), "fonts/segan_light.ttf");
        // The font is loaded from assets again on every bind of a setting row, and likewise in
        // bindFooter.
        viewHolder.label.setTypeface(type);
    }

    private void bindFeedVisibility(FeedVisibilityModel.ViewHolder viewHolder, FeedVisibilityModel visibilityModel) {
        // Reads the preference at bind time instead of the model's enabled field, so the image
        // follows the stored value even if it changed after the model was built.
        boolean show = SharedPreferenceUtils.getFeedVisibility(getContext(), visibilityModel.getTag());
        // The row's label is an image that ResourceManager picks from the tag and the shown state.
        viewHolder.label.setImageDrawable(ResourceManager.getMenuFeedVisibility(getContext(), visibilityModel.getTag(), show));
    }

    private void bindFooter(FooterModel.ViewHolder viewHolder, FooterModel footerModel) {
        Typeface type = Typeface.createFromAsset(getContext().getAssets(), "fonts/segan_light.ttf");
        viewHolder.label.setTypeface(type);
    }

    /**
     * Only the notifications checkbox has this adapter as its listener, so every call here is a
     * notifications toggle; with no listener registered the change is ignored.
     */
    @Override public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (notificationsCheckboxListener != null) {
            notificationsCheckboxListener.onNotificationSettingChanged(isChecked);
        }
    }

    public void setNotificationsCheckboxListener(NotificationsCheckboxListener notificationsCheckboxListener) {
        this.notificationsCheckboxListener = notificationsCheckboxListener;
    }

    public interface NotificationsCheckboxListener {
        void onNotificationSettingChanged(boolean enabled);
    }

    /**
     * One toggle row per feed tag; the tag keys both the stored visibility preference and the
     * label image.
     */
    public static class FeedVisibilityModel extends Model {

        private String tag;
        boolean enabled;

        public FeedVisibilityModel(Context context, String tag) {
            super(Model.FEED_VISIBILITY);
            this.tag = tag;

            // Read once at construction; isEnabled returns this snapshot, which later changes to
            // the preference do not update.
            enabled = SharedPreferenceUtils.getFeedVisibility(context, tag);
        }

        public boolean isEnabled() {
            return enabled;
        }

        public String getTag() {
            return tag;
        }

        static final class ViewHolder {
            ImageView label;
        }
    }

    public static class SettingModel extends Model {

        private ImageView icon;

        public void setIcon(ImageView icon) {
            this.icon = icon;
        }

        public ImageView getIcon() {
            return icon;
        }

        private Setting setting;

        public SettingModel(Setting setting) {
            super(Model.SETTING);
            this.setting = setting;
        }

        public Setting getSetting() {
            return setting;
        }

        /**
         * Each constant carries the string resource used as its label, and its name forms the key
         * for its menu icon in bindSettingView.
         */
        public enum Setting {
            NOTIFICATIONS(R.string.notifications),
            LAZY_READING(R.string.lazy_reading),
            CHANGE_LAYOUT(R.string.change_layout),
            NEWS_TIP(R.string.news_tip),
            SHARE(R.string.share),
            REVIEW(R.string.review),
            FEEDBACK(R.string.feedback),
            APP_SUPPORT(R.string.app_support),
            CLEAR_CACHE(R.string.clear_cache);

            Setting(int labelId) {
                this.labelId = labelId;
            }

            public int getLabelId() {
                return labelId;
            }

            private int labelId;
        }

        static final class ViewHolder {
            ImageView icon;
            TextView label;
            CheckBox checkBox;
        }
    }

    public static class FooterModel extends Model {

        public FooterModel() {
            super(Model.FOOTER);
        }

        /**
         * Holds only the footer label, which bindFooter sets in the bundled font.
         */
        static final class ViewHolder {
            TextView label;
        }
    }

    public static class FeedVisibilityHeader extends Model {

        public FeedVisibilityHeader() {
            super(Model.FEED_VISIBILITY_HEADER);
        }
    }

    public static class HeaderModel extends Model {

        public HeaderModel() {
            super(Model.HEADER);
        }
    }

    /**
     * Base row type; each subclass fixes its type in its constructor, and the type selects the
     * layout, the binder and the holder class.
     */
    public static abstract class Model {

        /**
         * These values double as ListView view-type indices and must stay within 0 to
         * VIEW_TYPE_COUNT minus one.
         */
        public static final int HEADER = 0;
        public static final int SETTING = 1;
        public static final int FEED_VISIBILITY_HEADER = 2;
        public static final int FEED_VISIBILITY = 3;
        public static final int FOOTER = 4;

        private int type;

        public Model(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }
    }
}
