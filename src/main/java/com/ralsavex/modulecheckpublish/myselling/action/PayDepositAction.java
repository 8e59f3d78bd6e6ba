/*
 * Sends the seller to pay a deposit. After base logging it routes to the descriptor's jump URL
 * with a needConfirmPay parameter. It then logs a list-page click event with button id 4 when the
 * host is SellingContentChildFragment.
 */
package com.ralsavex.modulecheckpublish.myselling.action;

import com.ralsavex.checkidentify.log.CheckIdentifyLogger;
import com.ralsavex.modulecheckpublish.myselling.fragment.SellingContentChildFragment;
import com.ralsavex.zzrouter.core.RouterBuilder;

/**
 * Description : 支付定金 Action 类（去支付）
 */
public class PayDepositAction extends SellingButtonAction {
    @Override
    protected void execute() {
        super.execute();
        // No data means no URL, so navigation is skipped but logging still runs.
        if (button.getData() != null) {
            RouterBuilder.parse(button.getData().getJumpUrl()).setParam("needConfirmPay", toString()).navigate(fragment);
        }
        if (fragment instanceof SellingContentChildFragment) {
            CheckIdentifyLogger.logEvent("MySellGoodsPage", "GoodsBtnClick",
                    "infoId", button.getData() != null ? button.getData().getInfoId() : "",
                    "tabId", String.valueOf(((SellingContentChildFragment) fragment).getTabId()),
                    "btnId", "4",
                    "opId", button.getOpId()
            );
        }
    }
}
