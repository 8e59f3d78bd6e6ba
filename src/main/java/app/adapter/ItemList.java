/*
 * Collects ListItem2 rows together with the Context they are built with. addItem appends the given
 * reference to items in call order, accepts duplicates, and leaves count unchanged.
 */
package app.adapter;

import android.content.Context;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe: 列表条目存储
 */
public class ItemList {
    public static ChangeQuickRedirect changeQuickRedirect;

    public Context context;
    public int count;

    public List<ListItem2> items;

    public ItemList(Context context) {
        this.context = context;
        items = new ArrayList<>();
    }

    public void addItem(ListItem2 item) {
        if (PatchProxy.proxy(new Object[]{item}, this, changeQuickRedirect, false, 92575,
                new Class[]{ListItem2.class}, void.class).isSupported) {
            return;
        }
        items.add(item);
    }
}
