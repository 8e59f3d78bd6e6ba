package com.dortefen.ralsavex.swipe;

import android.content.Context;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The view of one swipe menu button: its icon above its title, centred. Each time the button gets
 * a new size, its {@link OnMenuResizeListener} may fit the icon's or title's layout to it.
 */
public class SwipeMenuItemView extends LinearLayout {

    /** Called after the button's size changed, with the button, so its views can be refitted. */
    public interface OnMenuResizeListener {
        void onMenuResize(SwipeMenuItemView mtItem);
    }

    private final ImageView iconView;
    private final TextView titleView;
    private OnMenuResizeListener menuResizeListener;

    public SwipeMenuItemView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        iconView = new ImageView(context);
        addView(iconView);
        titleView = new TextView(context);
        titleView.setGravity(Gravity.CENTER);
        addView(titleView);
    }

    public ImageView getIconView() {
        return iconView;
    }

    public TextView getTitleView() {
        return titleView;
    }

    public void setMenuResizeListener(OnMenuResizeListener listener) {
        menuResizeListener = listener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (menuResizeListener != null) {
            // Posted: the listener may change layout params, which must not happen inside layout.
            post(new Runnable() {
                @Override
                public void run() {
                    if (menuResizeListener != null) {
                        menuResizeListener.onMenuResize(SwipeMenuItemView.this);
                    }
                }
            });
        }
    }
}
