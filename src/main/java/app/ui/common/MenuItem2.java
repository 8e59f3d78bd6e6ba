package app.ui.common;

import android.graphics.drawable.Drawable;

public class MenuItem2 {
    public Drawable icon;
    public String tag;
    public String title;

    /**
     * The tag is the item's key, the title its label text.
     */
    public MenuItem2(String tag, String title, Drawable icon) {
        this.tag = tag;
        this.icon = icon;
        this.title = title;
    }
}
