/*
 * Abstract list item whose subclasses report a view type and bind themselves to a given view.
 */
package view.item;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;

public abstract class ItemBase {
    public static ChangeQuickRedirect changeQuickRedirect;

    public boolean enabled = false;

    public abstract void bindView(View view);

    public abstract int getType();
}
