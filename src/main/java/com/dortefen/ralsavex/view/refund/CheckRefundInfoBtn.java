/*
 * Opens a fixed web page of refund tips in the in-app web view, with isShowHtmlTile set to true.
 * The label is fixed and does not depend on refund info.
 */
package com.dortefen.ralsavex.view.refund;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.webview.CaltaNiaUtils;
import com.dortefen.ralsavex.utils.AppUtils;

import java.util.HashMap;
import java.util.Map;

public class CheckRefundInfoBtn extends IRefundButtonController {

    @Override
    public String getShowText() {
        return AppUtils.getContext().getString(R.string.e7);
    }

    @Override
    protected void dealClickEvent() {
        goToArbiPage();
    }

    private void goToArbiPage() {
        // Needs an activity to open the page; without one the click does nothing.
        if (mActivity != null) {
            Map<String, Object> mMap = new HashMap<>();
            mMap.put("isShowHtmlTile", true);
            CaltaNiaUtils.open(mActivity, "http://web.shop.example/m/tips/refundtip.html", mMap);
        }
    }

}
