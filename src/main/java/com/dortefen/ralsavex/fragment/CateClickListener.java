/*
 * Click handler that passes the category name and id captured at construction to the given
 * TotalClassificationFragment's goSearchActivity.
 */
package com.dortefen.ralsavex.fragment;

import android.view.View;

class CateClickListener implements View.OnClickListener {
    final TotalClassificationFragment outer;
    final String cateName;
    final String cateId;

    CateClickListener(TotalClassificationFragment outer, String cateName, String cateId) {
        this.outer = outer;
        this.cateName = cateName;
        this.cateId = cateId;
    }

    @Override
    public void onClick(View v) {
        outer.goSearchActivity(cateName, cateId);
    }
}
