package app.ui.common;

import android.graphics.drawable.Drawable;

public class MenuItem2 {
    public Drawable icon;
    public String tag;
    public String title;

    /**
     * Parameter order is title, tag, icon, which differs from the field assignment order.
     */
    public MenuItem2(String title, String tag, Drawable icon) {
        this.tag = tag;
        this.icon = icon;
        this.title = title;
    }
}
