/*
 * Holds the display data for one list row, which is its icon, text, style, text size and icon
 * size. It also keeps the Context that setText uses to turn a string resource id into text.
 */
package app.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * Desc: 列表元素
 */
public class ListItem2 {
    public static ChangeQuickRedirect changeQuickRedirect;

    public Drawable icon;
    public String text;
    public int style;
    public Context context;

    /**
     * 文字大小
     */
    public int textSize;
    /**
     * 图标宽高
     */
    public int iconWidth, iconHeight;

    public ListItem2(Context context) {
        this.context = context;
    }




    /**
     * Needs a non-null context, and an unknown id makes getString throw
     * Resources.NotFoundException.
     */
    public void setText(int id) {
        if (PatchProxy.proxy(new Object[]{new Integer(id)}, this, changeQuickRedirect, false, 92578,
                new Class[]{int.class}, void.class).isSupported) {
            return;
        }
        text = context.getString(id);
    }
}
