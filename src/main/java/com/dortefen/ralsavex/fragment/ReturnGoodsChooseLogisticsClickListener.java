/*
 * Click handler for the logistics company row; it opens the company picker page through
 * openLogisticsCompanyPage.
 */
package com.dortefen.ralsavex.fragment;

import android.view.View;

class ReturnGoodsChooseLogisticsClickListener implements View.OnClickListener {

    final ReturnGoodsFragment fragment;

    ReturnGoodsChooseLogisticsClickListener(final ReturnGoodsFragment fragment1){
        fragment = fragment1;
    }

    @Override
    public void onClick(View v) {
        fragment.openLogisticsCompanyPage();
    }
}
