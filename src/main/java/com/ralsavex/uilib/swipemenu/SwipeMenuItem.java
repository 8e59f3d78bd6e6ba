package com.ralsavex.uilib.swipemenu;

import android.content.Context;
import android.graphics.drawable.Drawable;

import app.adapter.ListItem2;

/**
 * One button of a row's swipe menu, with the setters its creators use: the title and its size go
 * to the {@link ListItem2} fields the swipe views draw; background, width and title colour are
 * kept for views that draw them.
 */
public class SwipeMenuItem extends ListItem2 {

    private Drawable background;
    private int width;
    private int titleColor;
    private com.dortefen.ralsavex.swipe.SwipeMenuItemView.OnMenuResizeListener menuResizeListener;

    public SwipeMenuItem(Context context) {
        super(context);
    }

    public void setTitle(String title) {
        text = title;
    }

    /** A string resource, resolved with the item's context. */
    public void setTitle(int resId) {
        setText(resId);
    }

    /** Title size in sp. */
    public void setTitleSize(int size) {
        textSize = size;
    }

    public void setTitleColor(int color) {
        titleColor = color;
    }

    public int getTitleColor() {
        return titleColor;
    }

    public void setIcon(Drawable drawable) {
        icon = drawable;
    }

    public void setBackground(Drawable drawable) {
        background = drawable;
    }

    public Drawable getBackground() {
        return background;
    }

    /** Width in pixels. */
    public void setWidth(int width) {
        this.width = width;
    }

    public int getWidth() {
        return width;
    }

    /** Given to the button's view, which calls it each time the button is resized. */
    public void setMenuResizeListener(com.dortefen.ralsavex.swipe.SwipeMenuItemView.OnMenuResizeListener listener) {
        menuResizeListener = listener;
    }

    public com.dortefen.ralsavex.swipe.SwipeMenuItemView.OnMenuResizeListener getMenuResizeListener() {
        return menuResizeListener;
    }
}
