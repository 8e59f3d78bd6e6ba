package com.ralsavex.base.share.ui;

import android.graphics.Bitmap;

/**
 * One picture of the goods album in the poster share dialog: its url (or an already loaded
 * bitmap), the goods price and title shown with it, its 1-based index in the album and whether it
 * is selected for the poster.
 */
public class ShareImageViewVo {

    private final String price;

    private final String url;

    private final String title;

    private Bitmap bitmap;

    private boolean selected;

    private int index;

    public ShareImageViewVo(String price, String url, String title, Bitmap bitmap, boolean selected) {
        this.price = price;
        this.url = url;
        this.title = title;
        this.bitmap = bitmap;
        this.selected = selected;
    }

    public String getPrice() {
        return price;
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public boolean isSelected() {
        return selected;
    }

    /** Marks the picture selected (true) or not. */
    public void setState(boolean selected) {
        this.selected = selected;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
