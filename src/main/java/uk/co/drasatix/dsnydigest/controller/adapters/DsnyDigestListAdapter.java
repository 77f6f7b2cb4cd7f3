/*
 * Turns a list of digest models into list rows of two kinds: a single-layout top entry, and
 * regular entries whose image and decorative edge sit on the left or the right. getView inflates a
 * row only when no recycled view is offered and stores a view holder in the view's tag, then
 * always rebinds it, so each binder must reset whatever a bind with the other gravity may have
 * changed. Each row's styling comes from the first tag of its Item through ResourceManager.
 * Colours and drawables are memoised per tag in lazily created maps that live as long as the
 * adapter. Article images are fetched with Glide into the background view on the visible side.
 */
package uk.co.drasatix.dsnydigest.controller.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.List;

import uk.co.drasatix.dsnydigest.R;
import uk.co.drasatix.dsnydigest.controller.widgets.LetterSpacingTextView;
import uk.co.drasatix.dsnydigest.model.entities.Item;
import uk.co.drasatix.dsnydigest.model.managers.ResourceManager;

public class DsnyDigestListAdapter extends ArrayAdapter<DsnyDigestListAdapter.Model> {

    /**
     * Created once from the constructor's context and reused for every inflate in
     * createTopItemView and createItemView.
     */
    private LayoutInflater inflater;
    /**
     * Loaded from assets once here rather than on each bind, and applied to the title and date of
     * both row kinds when their views are created.
     */
    private Typeface typefaceVisbyCFBold;
    /**
     * Formats publish dates as the full weekday name, the unpadded day, the full month name and a
     * four-digit year, with names taken from the default locale.
     */
    private SimpleDateFormat shortDateFormat;

    /**
     * Per-tag caches, each null until the first lookup of its kind creates it and writes it back;
     * this one holds the highlight colours fetched with colour type 0.
     */
    private HashMap<String, Integer> hashMapBackgroundColor;
    private HashMap<String, Drawable> hashMapForegroundLeft;
    private HashMap<String, Drawable> hashMapForegroundRight;
    private HashMap<String, Drawable> hashMapBackground;
    private HashMap<String, Drawable> hashMapCategory;
    private HashMap<String, Integer> hashMapForegroundColor;

    /**
     * The layout id given to super is only ArrayAdapter's default; rows are really inflated by
     * createView, so items may be any Model whose type is TYPE_ITEM_TOP or TYPE_ITEM.
     */
    public DsnyDigestListAdapter(Context context, List<Model> items) {
        super(context, R.layout.digest_list_item_left, items);

        inflater = LayoutInflater.from(context);

        typefaceVisbyCFBold = Typeface.createFromAsset(getContext().getAssets(), "fonts/VisbyRoundCF_Bold.ttf");

        shortDateFormat = new SimpleDateFormat("EEEE, d MMMM yyyy");
    }

    @Override public boolean isEnabled(int position) {
        return true;
    }

    /**
     * A recycled convertView comes from the pool for the same view type, so its tag already holds
     * the holder class that bindView casts to.
     */
    @Override public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = createView(inflater, position, parent);
        }

        bindView(position, convertView, getItem(position));

        return convertView;
    }

    @Override public boolean areAllItemsEnabled() {
        return true;
    }

    /**
     * Must equal the number of Model type constants, because ListView expects getItemViewType to
     * return values from 0 up to this count minus one.
     */
    private static final int VIEW_TYPE_COUNT = 2;

    @Override public int getViewTypeCount() {
        return VIEW_TYPE_COUNT;
    }

    @Override public int getItemViewType(int position) {
        // Guards positions past the end: with three items, position 3 fails 3 <= 2 and reports
        // type 0 instead of calling getItem.
        if (position <= getCount() - 1) {
            return getItem(position).getType();
        }

        return 0;
    }

    /**
     * Chooses the layout from the item's type; any type other than 0 or 1 throws, so a new Model
     * kind needs a case here and in bindView.
     */
    private View createView(LayoutInflater inflater, int position, ViewGroup root) {
        View view = null;

        switch (getItemViewType(position)) {
            case Model.TYPE_ITEM_TOP: {
                view = createTopItemView(inflater, root);
                break;
            }
            case Model.TYPE_ITEM: {
                view = createItemView(inflater, root, getItem(position).getGravity() == Model.Gravity.RIGHT);
                break;
            }
            default: {
                throw new IllegalArgumentException("Unknown type " + getItemViewType(position));
            }
        }

        return view;
    }

    /**
     * The casts hold because TopItemModel and ItemModel each fix their own type in their
     * constructors, pairing each type with one model class and one holder class.
     */
    private void bindView(int position, View view, Model item) {
        switch (getItemViewType(position)) {
            case Model.TYPE_ITEM_TOP: {
                bindTopItemView((TopItemModel.ViewHolder) view.getTag(), (TopItemModel) item);
                break;
            }
            case Model.TYPE_ITEM: {
                bindItemView((ItemModel.ViewHolder) view.getTag(), (ItemModel) item);
                break;
            }
            default: {
                throw new IllegalArgumentException("Unknown type " + getItemViewType(position));
            }
        }
    }

    private View createTopItemView(LayoutInflater inflater, ViewGroup root) {
        View view = inflater.inflate(R.layout.digest_list_item_top, root, false);

        TopItemModel.ViewHolder viewHolder = new TopItemModel.ViewHolder();
        viewHolder.title = ButterKnife.findById(view, R.id.title);
        viewHolder.date = ButterKnife.findById(view, R.id.date);
        viewHolder.category = ButterKnife.findById(view, R.id.category);
        viewHolder.foreground = ButterKnife.findById(view, R.id.foreground);
        viewHolder.foregroundEdge = ButterKnife.findById(view, R.id.foregroundEdge);
        viewHolder.foregroundHighlightLeft = ButterKnife.findById(view, R.id.foregroundHighlightLeft);
        viewHolder.foregroundHighlightRight = ButterKnife.findById(view, R.id.foregroundHighlightRight);
        viewHolder.divider = ButterKnife.findById(view, R.id.divider);

        viewHolder.title.setTypeface(typefaceVisbyCFBold);
        viewHolder.date.setTypeface(typefaceVisbyCFBold);

        view.setTag(viewHolder);

        return view;
    }

    private View createItemView(LayoutInflater inflater, ViewGroup parent, boolean gravityRight) {
        View view = inflater.inflate(R.layout.digest_list_item_left, parent, false);

        ItemModel.ViewHolder viewHolder = new ItemModel.ViewHolder();
        viewHolder.root = ButterKnife.findById(view, R.id.root);
        viewHolder.title = ButterKnife.findById(view, R.id.title);
        viewHolder.date = ButterKnife.findById(view, R.id.date);
        viewHolder.category = ButterKnife.findById(view, R.id.category);
        viewHolder.foreground = ButterKnife.findById(view, R.id.foreground);
        viewHolder.foregroundEdgeLeft = ButterKnife.findById(view, R.id.foregroundEdgeLeft);
        viewHolder.foregroundEdgeRight = ButterKnife.findById(view, R.id.foregroundEdgeRight);
        viewHolder.foregroundHighlight = ButterKnife.findById(view, R.id.foregroundHighlight);
        viewHolder.backgroundLeft = ButterKnife.findById(view, R.id.leftBackground);
        viewHolder.backgroundRight = ButterKnife.findById(view, R.id.rightBackground);
        viewHolder.title.setTypeface(typefaceVisbyCFBold);
        viewHolder.date.setTypeface(typefaceVisbyCFBold);

        view.setTag(viewHolder);

        return view;
    }

    private void bindTopItemView(TopItemModel.ViewHolder viewHolder, TopItemModel topItemModel) {
        viewHolder.title.setText(topItemModel.getItem().getTitle());

        // Only the first tag decides the category image and the colours, so every Item shown here
        // needs at least one tag or get(0) throws.
        String tag = topItemModel.getItem().getTags().get(0);

        String date = shortDateFormat.format(topItemModel.getItem().getPublishOn());
        viewHolder.date.setText(date);
        viewHolder.category.setImageDrawable(loadCategoryDrawable(tag));
        // The foreground and divider share one cached foreground colour, while the edge drawable
        // and both highlight colours are fetched from ResourceManager on every bind without
        // caching.
        viewHolder.foreground.setBackgroundColor(loadForegroundColor(tag));
        viewHolder.divider.setBackgroundColor(loadForegroundColor(tag));
        viewHolder.foregroundEdge.setBackground(ResourceManager.getForegroundTop(getContext(), tag));
        viewHolder.foregroundHighlightLeft.setBackgroundColor(ResourceManager.getHighlightLeftColour(getContext(), tag));
        viewHolder.foregroundHighlightRight.setBackgroundColor(ResourceManager.getHighlightRightColour(getContext(), tag));
    }

    private void bindItemView(ItemModel.ViewHolder viewHolder, ItemModel itemModel) {
        // A recycled row may still show the other side's edge and image, so all four side views
        // are hidden first and only the side for this gravity is shown again below.
        viewHolder.foregroundEdgeRight.setVisibility(View.GONE);
        viewHolder.foregroundEdgeLeft.setVisibility(View.GONE);
        viewHolder.backgroundRight.setVisibility(View.GONE);
        viewHolder.backgroundLeft.setVisibility(View.GONE);

        viewHolder.title.setText(itemModel.getItem().getTitle());
        String tag = itemModel.getItem().getTags().get(0);
        String date = shortDateFormat.format(itemModel.getItem().getPublishOn());
        viewHolder.date.setText(date);
        viewHolder.category.setImageDrawable(loadCategoryDrawable(tag));
        viewHolder.root.setBackgroundColor(loadForegroundColor(tag));

        // Any gravity other than RIGHT, including null, takes the else branch and puts the image
        // on the left.
        if (itemModel.getGravity() == Model.Gravity.RIGHT) {
            // Clears the hidden left edge so a recycled view keeps no drawable from an earlier
            // left-side bind.
            viewHolder.foregroundEdgeLeft.setImageDrawable(null);
            viewHolder.foregroundEdgeRight.setVisibility(View.VISIBLE);
            viewHolder.backgroundRight.setVisibility(View.VISIBLE);

            // The right edge shows the drawable that ResourceManager.getForegroundLeft returns for
            // the tag, through the type 1 cache.
            viewHolder.foregroundEdgeRight.setImageDrawable(loadLeftForegroundDrawable(tag));

            // The tag's background drawable is shown while the image loads and if it fails; the
            // image is decoded at 200 by 200 pixels, cropped to fill the view and cross-faded in.
            Glide.with(getContext())
                    .load(itemModel.getItem().getAssetUrl())
                    .placeholder(loadRightBackgroundDrawable(tag))
                    .error(loadRightBackgroundDrawable(tag))
                    .centerCrop()
                    .crossFade()
                    .override(200, 200)
                    .into(viewHolder.backgroundRight);
        }
        else {
            viewHolder.foregroundEdgeRight.setImageDrawable(null);
            viewHolder.foregroundEdgeLeft.setVisibility(View.VISIBLE);
            viewHolder.backgroundLeft.setVisibility(View.VISIBLE);

            // The left edge shows the drawable that ResourceManager.getForegroundRight returns for
            // the tag, through the type 0 cache.
            viewHolder.foregroundEdgeLeft.setImageDrawable(loadRightForegroundDrawable(tag));

            Glide.with(getContext())
                    .load(itemModel.getItem().getAssetUrl())
                    .placeholder(loadLeftBackgroundDrawable(tag))
                    .error(loadLeftBackgroundDrawable(tag))
                    .centerCrop()
                    .crossFade()
                    .override(200, 200)
                    .into(viewHolder.backgroundLeft);
        }

        // Uses colour type 0, ResourceManager.getHighlightColour, memoised in
        // hashMapBackgroundColor.
        viewHolder.foregroundHighlight.setBackgroundColor(loadBackgroundColor(tag));
    }

    // type: 0 right foreground, 1 left foreground, 2 background, 3 category title
    private Drawable loadDrawableFromHashMap(HashMap<String, Drawable> map, String tag, int type) {
        // Callers pass the field itself, so a null field is replaced by a new map that is written
        // back to the field matching type after the lookup; a type outside 0 to 3 returns null and
        // caches nothing.
        HashMap<String, Drawable> hashMap = map;

        if (hashMap == null) {
            hashMap = new HashMap<>();
        }

        Drawable result = null;

        // A tag seen before is served from the map even when the stored drawable is null, since a
        // hit is decided by containsKey and not by the value.
        if (!hashMap.isEmpty() && hashMap.containsKey(tag)) {
            result = hashMap.get(tag);
        }
        else {
            switch (type) {
                case 0: {
                    result = ResourceManager.getForegroundRight(getContext(), tag);
                    hashMap.put(tag, result);
                    hashMapForegroundRight = hashMap;
                    break;
                }
                case 1: {
                    result = ResourceManager.getForegroundLeft(getContext(), tag);
                    hashMap.put(tag, result);
                    hashMapForegroundLeft = hashMap;
                    break;
                }
                case 2: {
                    result = ResourceManager.getBackground(getContext(), tag);
                    hashMap.put(tag, result);
                    hashMapBackground = hashMap;
                    break;
                }
                case 3: {
                    result = ResourceManager.getTitle(getContext(), tag);
                    hashMap.put(tag, result);
                    hashMapCategory = hashMap;
                    break;
                }
            }
        }

        return result;
    }

    // type: 0 highlight colour, 1 foreground colour
    private int loadColorFromHashMap(HashMap<String, Integer> map, String tag, int type) {
        // Same memoising as loadDrawableFromHashMap, but for colour ints: type 0 fills
        // hashMapBackgroundColor with highlight colours and type 1 fills hashMapForegroundColor;
        // any other type returns 0 and caches nothing.
        HashMap<String, Integer> hashMap = map;

        if (hashMap == null) {
            hashMap = new HashMap<>();
        }

        int result = 0;

        if (!hashMap.isEmpty() && hashMap.containsKey(tag)) {
            // Unboxes the Integer cached for the tag.
            result = hashMap.get(tag);
        }
        else {
            switch (type) {
                case 0: {
                    result = ResourceManager.getHighlightColour(getContext(), tag);
                    hashMap.put(tag, result);
                    hashMapBackgroundColor = hashMap;
                    break;
                }
                case 1: {
                    result = ResourceManager.getForegroundColour(getContext(), tag);
                    hashMap.put(tag, result);
                    hashMapForegroundColor = hashMap;
                    break;
                }
            }
        }

        return result;
    }

    private int loadBackgroundColor(String tag) {
        return loadColorFromHashMap(hashMapBackgroundColor, tag, 0);
    }

    private int loadForegroundColor(String tag) {
        return loadColorFromHashMap(hashMapForegroundColor, tag, 1);
    }

    /**
     * Left and right backgrounds both use type 2 and share hashMapBackground, so each tag yields
     * the same background drawable for either side.
     */
    private Drawable loadLeftBackgroundDrawable(String tag) {
        return loadDrawableFromHashMap(hashMapBackground, tag, 2);
    }

    private Drawable loadRightBackgroundDrawable(String tag) {
        return loadDrawableFromHashMap(hashMapBackground, tag, 2);
    }

    /**
     * Type 1 reads ResourceManager.getForegroundLeft and fills hashMapForegroundLeft.
     */
    private Drawable loadLeftForegroundDrawable(String tag) {
        return loadDrawableFromHashMap(hashMapForegroundLeft, tag, 1);
    }

    /**
     * Type 0 reads ResourceManager.getForegroundRight and fills hashMapForegroundRight.
     */
    private Drawable loadRightForegroundDrawable(String tag) {
        return loadDrawableFromHashMap(hashMapForegroundRight, tag, 0);
    }

    private Drawable loadCategoryDrawable(String tag) {
        return loadDrawableFromHashMap(hashMapCategory, tag, 3);
    }


    /**
     * Model for the top-styled row; it uses the one-argument Model constructor, so its gravity
     * stays null and its layout never depends on it.
     */
    public static class TopItemModel extends DsnyDigestListAdapter.Model {

        private Item item;

        public TopItemModel(Item item) {
            super(Model.TYPE_ITEM_TOP);
            this.item = item;
        }

        public Item getItem() {
            return item;
        }

        /**
         * Views are found once in createTopItemView and kept in the row's tag, so bindTopItemView
         * makes no repeated findById lookups.
         */
        static final class ViewHolder {
            LetterSpacingTextView title;
            TextView date;
            ImageView category;
            View foreground;
            ImageView foregroundEdge;
            View foregroundHighlightLeft;
            View foregroundHighlightRight;
            View divider;
        }
    }

    /**
     * Regular row whose gravity decides, on each bind, which side carries the image and the edge.
     */
    public static class ItemModel extends DsnyDigestListAdapter.Model {

        private Item item;

        public ItemModel(Gravity gravity, Item item) {
            super(Model.TYPE_ITEM, gravity);
            this.item = item;
        }

        public Item getItem() {
            return item;
        }

        static final class ViewHolder {
            ImageView backgroundRight;
            View foreground;
            ImageView foregroundEdgeLeft;
            ImageView foregroundEdgeRight;
            View foregroundHighlight;
            ImageView backgroundLeft;
            View root;
            LetterSpacingTextView title;
            TextView date;
            ImageView category;
        }
    }

    /**
     * Base row type; its type selects the layout, the binder and the casts in bindView, so for
     * this adapter it must be TYPE_ITEM_TOP or TYPE_ITEM.
     */
    public static abstract class Model {

        /**
         * These values double as ListView view-type indices and must stay within 0 to
         * VIEW_TYPE_COUNT minus one.
         */
        public static final int TYPE_ITEM_TOP = 0;
        public static final int TYPE_ITEM = 1;

        private int type;
        private Gravity gravity;

        public Model(int type, Gravity gravity) {
            this.type = type;
            this.gravity = gravity;
        }

        /**
         * Leaves gravity null; only TopItemModel uses this constructor.
         */
        public Model(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }

        public Gravity getGravity() {
            return gravity;
        }

        public enum Gravity {
            LEFT,
            RIGHT;
        }
    }
}
