/*
 * Shows a mixed list where each entry is either a single goods item or an aggregated set.
 * getItemViewType returns 2 for aggregated entries and 1 for everything else, including null
 * entries. onCreateViewHolder builds the matching item view, and onBindViewHolder hands it either
 * the info detail or the set detail of the entry.
 */
package com.ralsavex.modulecheckpublish.myselling.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.ralsavex.base.page.BaseFragment;
import com.ralsavex.check.base.view.irecycler.BaseRecyclerAdapter;
import com.ralsavex.check.base.view.irecycler.BaseViewHolder;
import com.ralsavex.modulecheckpublish.myselling.model.PolymericGoodsItemVo;
import com.ralsavex.modulecheckpublish.myselling.view.SellingChildItem;
import com.ralsavex.modulecheckpublish.myselling.view.SellingPolymericChildItem;
import com.ralsavex.util.impl.ServiceRegistry;

/**
 * Description : 聚合 商品 Adapter
 */
public class PolymericGoodsAdapter extends BaseRecyclerAdapter<PolymericGoodsItemVo, BaseViewHolder> {

    private PolymericGoodsAdapter.PolymericCallback callback;
    private BaseFragment fragment;

    public void setCallback(PolymericGoodsAdapter.PolymericCallback callback) {
        this.callback = callback;
    }

    public void setFragment(BaseFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Declares no methods of its own, so any implementation is also an ItemCallback.
     */
    public interface PolymericCallback extends SellingGoodsAdapter.ItemCallback {
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any type other than 2 builds a single-item row.
        if (viewType == 2) {
            return new PolymericViewHolder(this, new SellingPolymericChildItem(parent.getContext()));
        }
        return new ChildItemViewHolder(this, new SellingChildItem(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder helper, int position) {
        super.onBindViewHolder(helper, position);
        // Reads the entry directly from dataList; a null entry binds null into the view.
        PolymericGoodsItemVo itemVo = dataList.get(position);
        if (helper instanceof PolymericGoodsAdapter.ChildItemViewHolder) {
            ((ChildItemViewHolder) helper).childItem.bindGoods(itemVo == null ? null : itemVo.getInfoDetailVo());
        } else if (helper instanceof PolymericGoodsAdapter.PolymericViewHolder) {
            ((PolymericViewHolder) helper).polymericItem.bindGoods(itemVo == null ? null : itemVo.getSpuSetDetailVo());
        }
    }

    @Override
    public int getItemViewType(int position) {
        PolymericGoodsItemVo itemVo = ServiceRegistry.getCollectionUtils().getItem(dataList, position);
        return itemVo != null && itemVo.isPolymericType() ? 2 : 1;
    }

    public class ChildItemViewHolder extends BaseViewHolder {
        private SellingChildItem childItem;

        /**
         * Callback and fragment are read when the holder is created, so setCallback and
         * setFragment must be called before the list creates rows. Later calls do not reach
         * existing holders.
         */
        public ChildItemViewHolder(PolymericGoodsAdapter adapter, View itemView) {
            super(adapter, itemView);
            childItem = (SellingChildItem) itemView;
            childItem.setCallback(callback);
            childItem.setFragment(fragment);
        }
    }

    public class PolymericViewHolder extends BaseViewHolder {
        private SellingPolymericChildItem polymericItem;

        /**
         * Aggregated rows get neither the callback nor the fragment.
         */
        public PolymericViewHolder(PolymericGoodsAdapter adapter, View itemView) {
            super(adapter, itemView);
            polymericItem = (SellingPolymericChildItem) itemView;
        }
    }

}
