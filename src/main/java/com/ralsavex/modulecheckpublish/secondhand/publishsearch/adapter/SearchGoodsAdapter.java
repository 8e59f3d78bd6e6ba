package com.ralsavex.modulecheckpublish.secondhand.publishsearch.adapter;

import com.ralsavex.modulecheckpublish.secondhand.publishsearch.callback.OnGoodsSelectListener;
import com.ralsavex.modulecheckpublish.secondhand.publishsearch.listener.OnGoodsItemClickListener;

/**
 * The goods list of the publish search result: the goods flow rows, whose select button tells
 * the OnGoodsItemClickListener the clicked position.
 */
public class SearchGoodsAdapter extends GoodsFlowAdapter {

    public void setOnGoodsItemClickListener(final OnGoodsItemClickListener listener) {
        if (listener == null) {
            setListener(null);
            return;
        }
        setListener(new OnGoodsSelectListener() {
            @Override
            public void onGoodsSelected(int position) {
                listener.onGoodsItemClick(position);
            }
        });
    }
}
