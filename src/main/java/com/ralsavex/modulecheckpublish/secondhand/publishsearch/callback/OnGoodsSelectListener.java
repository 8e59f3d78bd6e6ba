package com.ralsavex.modulecheckpublish.secondhand.publishsearch.callback;

/**
 * Told when the select button of a goods row of the publish search is pressed, with the row's
 * position.
 */
public interface OnGoodsSelectListener {

    void onGoodsSelected(int position);
}
