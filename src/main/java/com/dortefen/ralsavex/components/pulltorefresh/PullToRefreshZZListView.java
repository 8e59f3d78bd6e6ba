package com.dortefen.ralsavex.components.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AdapterView;
import android.widget.ListAdapter;

import com.dortefen.ralsavex.components.ZZListView;
import com.ralsavex.uilib.pulltorefresh.PullToRefreshAdapterViewBase;

/**
 * Pull-to-refresh around a {@link ZZListView} (the list with the app's loading footer), used by the
 * search result pages. The adapter and item clicks are handed to the inner list.
 */
public class PullToRefreshZZListView extends PullToRefreshAdapterViewBase<ZZListView> {

    public PullToRefreshZZListView(Context context) {
        super(context);
    }

    public PullToRefreshZZListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final Orientation getPullToRefreshScrollDirection() {
        return Orientation.VERTICAL;
    }

    @Override
    protected ZZListView createRefreshableView(Context context, AttributeSet attrs) {
        ZZListView listView = new ZZListView(context, attrs);
        // The same id as a ListActivity's list, as the plain pull-to-refresh list uses.
        listView.setId(android.R.id.list);
        return listView;
    }

    public void setAdapter(ListAdapter adapter) {
        getRefreshableView().setAdapter(adapter);
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        getRefreshableView().setOnItemClickListener(listener);
    }
}
