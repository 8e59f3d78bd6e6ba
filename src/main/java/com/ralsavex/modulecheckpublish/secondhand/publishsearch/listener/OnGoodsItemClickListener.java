package com.ralsavex.modulecheckpublish.secondhand.publishsearch.listener;

/**
 * Told when a goods of the publish search result list is clicked.
 */
public interface OnGoodsItemClickListener {
    void onGoodsItemClick(int position);
}
