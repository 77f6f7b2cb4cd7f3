/*
 * Stand-in for the SlidingMenu library, which no registry serves: a small working replacement with
 * only the members the app calls. The activity's content slides to the right over a menu behind it,
 * which a horizontal swipe anywhere on the content opens and closes. LEFT is its only mode and
 * TOUCHMODE_FULLSCREEN its only touch mode.
 */
package com.jeremyfeinstein.slidingmenu.lib;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class SlidingMenu extends FrameLayout {

    public static final int LEFT = 0;
    public static final int TOUCHMODE_FULLSCREEN = 1;
    public static final int SLIDING_CONTENT = 1;

    private final FrameLayout behind;
    private final FrameLayout above;
    private final int touchSlop;
    private final Paint shadowPaint = new Paint();
    private View menu;
    private int shadowWidth;
    private int behindOffset;
    private float fadeDegree;
    private float downX, downY, startX;
    private boolean dragging;

    public SlidingMenu(Context context) {
        super(context);
        behind = new FrameLayout(context);
        above = new FrameLayout(context);
        addView(behind);
        addView(above);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setMode(int mode) {
    }

    public void setTouchModeAbove(int touchMode) {
    }

    public void setShadowWidthRes(int resId) {
        shadowWidth = getResources().getDimensionPixelSize(resId);
    }

    /** The width of the content that stays on screen while the menu is open. */
    public void setBehindOffsetRes(int resId) {
        behindOffset = getResources().getDimensionPixelSize(resId);
        behind.setPadding(0, 0, behindOffset, 0);
    }

    /** How far the menu fades while closed: 0 never, 1 fully. */
    public void setFadeDegree(float fadeDegree) {
        this.fadeDegree = fadeDegree;
        slideTo(above.getTranslationX());
    }

    /** Moves the activity's content into this view, above the menu. */
    public void attachToActivity(Activity activity, int slideStyle) {
        ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
        while (content.getChildCount() > 0) {
            View child = content.getChildAt(0);
            content.removeViewAt(0);
            above.addView(child);
        }
        content.addView(this);
    }

    public void setMenu(int layoutResId) {
        behind.removeAllViews();
        menu = LayoutInflater.from(getContext()).inflate(layoutResId, behind, false);
        behind.addView(menu);
    }

    public View getMenu() {
        return menu;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return track(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        track(event);
        return true;
    }

    /** Follows a gesture, and answers whether it has become a horizontal swipe that slides the content. */
    private boolean track(MotionEvent event) {
        switch (event.getActionMasked()) {
        case MotionEvent.ACTION_DOWN:
            downX = event.getX();
            downY = event.getY();
            dragging = false;
            break;
        case MotionEvent.ACTION_MOVE:
            float dx = event.getX() - downX;
            if (!dragging && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(event.getY() - downY)) {
                dragging = true;
                startX = above.getTranslationX();
            }
            if (dragging) {
                slideTo(startX + dx);
            }
            break;
        case MotionEvent.ACTION_UP:
        case MotionEvent.ACTION_CANCEL:
            if (dragging) {
                // The content settles on the side it is nearer to.
                slideTo(above.getTranslationX() > openX() / 2 ? openX() : 0);
            }
            dragging = false;
            break;
        }
        return dragging;
    }

    private int openX() {
        return getWidth() - behindOffset;
    }

    private void slideTo(float x) {
        float position = Math.max(0, Math.min(x, openX()));
        above.setTranslationX(position);
        float open = openX() > 0 ? position / openX() : 0;
        behind.setAlpha(1 - fadeDegree * (1 - open));
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        float edge = above.getTranslationX();
        if (edge > 0 && shadowWidth > 0) {
            // The shadow falls on the menu, along the left edge of the sliding content.
            shadowPaint.setShader(new LinearGradient(edge - shadowWidth, 0, edge, 0, 0x00000000, 0x99000000, Shader.TileMode.CLAMP));
            canvas.drawRect(edge - shadowWidth, 0, edge, getHeight(), shadowPaint);
        }
    }
}
