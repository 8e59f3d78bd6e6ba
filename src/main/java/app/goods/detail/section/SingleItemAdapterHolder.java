/*
 * Gives a detail section a one-item adapter. A successful requestData builds a
 * GoodsDetailSingleItemAdapter around this holder before passing the result up, and getItemAdapter
 * returns that adapter, which is null until the first success.
 */
package app.goods.detail.section;

import android.view.View;

import com.dortefen.ralsavex.adapter.goods.GoodsDetailItemAdapter;
import com.dortefen.ralsavex.adapter.goods.GoodsDetailSingleItemAdapter;

public abstract class SingleItemAdapterHolder extends GoodsDetailPart implements GoodsDetailSingleItemAdapter.ISingleItemCreator{
    public GoodsDetailSingleItemAdapter singleItemAdapter;

    @Override
    public void requestData(boolean isSuccess) {
        // A failure creates nothing and leaves any earlier adapter in place.
        if (isSuccess) {
            singleItemAdapter = new GoodsDetailSingleItemAdapter(SingleItemAdapterHolder.this);
        }
        super.requestData(isSuccess);
    }

    @Override
    public GoodsDetailItemAdapter getItemAdapter() {
        return singleItemAdapter;
    }

    @Override
    public void onBindViewHolder(View view) {

    }
}
