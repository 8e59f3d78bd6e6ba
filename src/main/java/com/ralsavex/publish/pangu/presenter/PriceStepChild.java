package com.ralsavex.publish.pangu.presenter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralsavex.publish.core.PublishDataBinder;
import com.ralsavex.publish.pangu.GoodInfoWrapper2;
import com.ralsavex.publish.pangu.fragment.PanguPublishGoodPriceFragment;

import child.page.SingleItemChildPage;

/**
 * Shared base of the price page's sections: binds to the page's goods and shows one row.
 */
abstract class PriceStepChild extends SingleItemChildPage implements PublishDataBinder {

    protected GoodInfoWrapper2 goodInfo;
    private View row;

    @Override
    public void onCreateView() {
        super.onCreateView();
        if (getParentFragment() instanceof PanguPublishGoodPriceFragment) {
            ((PanguPublishGoodPriceFragment) getParentFragment()).registerObserver(this);
        }
        notifyInitializeFinish(INIT_STATUS_SUCCESSFUL);
    }

    @Override
    public void bind(GoodInfoWrapper2 goodInfo) {
        this.goodInfo = goodInfo;
        if (row != null) {
            bindRow(row);
        }
        notifyChildChanged();
    }

    @Override
    public boolean isChildNecessary() {
        return false;
    }

    @Override
    public int getItemCount() {
        return goodInfo == null ? 0 : 1;
    }

    @Override
    public View onCreateViewHolder(ViewGroup parent) {
        row = createRow(parent);
        return row;
    }

    @Override
    public void onBindViewHolder(View holder) {
        row = holder;
        if (goodInfo != null) {
            bindRow(holder);
        }
    }

    protected View createRow(ViewGroup parent) {
        return new TextView(parent.getContext());
    }

    protected PgStepView.PgStepCallback getStepCallback() {
        return getParentFragment() instanceof PgStepView.PgStepCallback ? (PgStepView.PgStepCallback) getParentFragment() : null;
    }

    protected abstract void bindRow(View row);
}
