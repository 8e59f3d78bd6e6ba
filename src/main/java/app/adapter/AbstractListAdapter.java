/*
 * Abstract BaseAdapter base that adds only a static ChangeQuickRedirect hook field.
 */
package app.adapter;

import android.widget.BaseAdapter;

import com.meituan.robust.ChangeQuickRedirect;

public abstract class AbstractListAdapter extends BaseAdapter {
    public static ChangeQuickRedirect changeQuickRedirect;
}
