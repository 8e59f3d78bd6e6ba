/*
 * Shows home-page sections built from ZPlusData as a title above a horizontally scrolling list.
 * createItemView inflates the layout, sets up the list with spacing, then passes it to the
 * setRecyclerView hook. onArgumentsChanged stores new data and calls notifyDataChanged only when
 * the data object or its visibility changed.
 */
package com.ralsavex.zplus.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.l.log.core.Logger;
import com.ralsavex.home.fragment.HomeBaseFragment;
import com.ralsavex.home.util.DisplayUtils;
import com.ralsavex.zplus.bean.ZPlusData;

public class ZPlusBaseListFragment extends HomeBaseFragment {

    protected View mView;
    protected TextView title;
    protected RecyclerView recyclerView;
    //是否是缓存数据
    protected boolean isCacheData;
    protected ZPlusData zplusData;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onInit() {
        super.onInit();
        setStateAndNotify(1);
    }

    /**
     * This is a hook for subclasses; the title is still looked up by a fixed id, so any other
     * layout must contain that view.
     */
    protected int getLayoutId() {
        return R.layout.aiq;
    }

    protected int getRecyclerViewId() {
        return R.id.dd1;
    }

    @Override
    public View createItemView(ViewGroup container) {
        mView = LayoutInflater.from(container.getContext()).inflate(
                getLayoutId(), null);

        title = (TextView) mView.findViewById(R.id.dd2);
        recyclerView = (RecyclerView) mView.findViewById(getRecyclerViewId());
        recyclerView.setFocusable(false);

        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(getActivity());
        mLinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(mLinearLayoutManager);
        // The first item gets 12dp on its left and each later item gets 10dp, so items 0, 1 and 2
        // get 12, 10 and 10dp; the other sides keep what the superclass sets.
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, int itemPosition, RecyclerView parent) {
                super.getItemOffsets(outRect, itemPosition, parent);
                if (itemPosition == 0) {
                    outRect.left = DisplayUtils.dpToPx(12f);
                } else {
                    outRect.left = DisplayUtils.dpToPx(10f);
                }
            }
        });

        // This runs after the layout manager and decoration are set, so an override receives a
        // configured list; here it does nothing.
        setRecyclerView(recyclerView);
        // The values -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height; they are needed
        // because the view was inflated without a parent.
        mView.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
        return mView;
    }

    void setRecyclerView(RecyclerView recyclerView) {

    }

    /**
     * By default the section shows for any data; overrides can decide from its content.
     */
    boolean isVisibleFor(ZPlusData data) {
        return true;
    }

    @Override
    public void onArgumentsChanged(Object... args) {
        if (hasData(args) && args[0] instanceof ZPlusData) {
            ZPlusData data = (ZPlusData) args[0];

            // This is a reference comparison, so a new object with equal content still counts as
            // changed, and isCacheData is refreshed only in that case.
            if (data != zplusData) {
                zplusData = data;
                dataChanged = true;
                this.isCacheData = data.isCache();
            } else {
                dataChanged = false;
            }
            boolean hasContentLast = hasContent;
            // Visibility is re-evaluated even for the same data, so a visibility change alone can
            // trigger a refresh.
            hasContent = isVisibleFor(data);
            boolean visibleChanged = hasContentLast != hasContent;
            Logger.debugFormat("refreshArguments child=%s visibleChange=%s dataChange=%s", getClass().getSimpleName(), visibleChanged, dataChanged);
            if (visibleChanged || dataChanged) {
                notifyDataChanged();
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }
}
