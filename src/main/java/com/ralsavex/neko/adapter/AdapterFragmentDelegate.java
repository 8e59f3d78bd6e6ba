package com.ralsavex.neko.adapter;

import android.view.View;

/**
 * Default is one item; subclasses override getItemCount for other counts.
 */
public abstract class AdapterFragmentDelegate extends FragmentDelegate implements WrapperAdapter.DelegateCallback {

    private WrapperAdapter wrapperAdapter;
    private int lastItemCount = 0;

    public AdapterFragmentDelegate(){

    }

    @Override
    public BaseRecyclerAdapter getAdapter() {
        return wrapperAdapter;
    }

    @Override
    public void onBindItemView(View itemView, int position) {

    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public void onDataRefreshed() {

    }

    /**
     * Records the item count before notifying. A new WrapperAdapter is made each time the state is
     * 1, so getAdapter returns null until then.
     */
    @Override
    protected void setStateAndNotify(int state) {
        lastItemCount = getItemCount();
        if (1 == state) {
            this.wrapperAdapter = new WrapperAdapter(this);
        }
        super.setStateAndNotify(state);
    }

    /**
     * Rows from position 0 are inserted or removed to match the size of the change; e.g. 1 to 0
     * removes the one row. With equal counts the parent is asked to refresh
     * content in place.
     */
    @Override
    public void notifyDataChanged() {
        if (!hasCancelCallback()) {
            int newItemCount = getItemCount();
            if (lastItemCount > newItemCount) {
                if (wrapperAdapter != null) {
                    wrapperAdapter.notifyItemRangeRemoved(0, lastItemCount - newItemCount);
                }
            } else if (lastItemCount == newItemCount) {
                /*item 数相等时，只修改各个部分的内容，不需要更新整个顺序*/
                notifyParent(0, "notify");
            } else {
                if (wrapperAdapter != null) {
                    wrapperAdapter.notifyItemRangeInserted(0, newItemCount - lastItemCount);
                }
            }
            lastItemCount = newItemCount;
        }
    }
}
