/*
 * Lets the seller withdraw a listing with a reason. After the base logging, and on the list's
 * child fragment an extra click event with its tab id, it opens an untitled bottom single-choice
 * menu of two reasons. A valid choice marks the fragment busy and sends OffGoodsRequest with the
 * info id and the reason as offType. A true answer posts a refresh event.
 */
package com.ralsavex.modulecheckpublish.myselling.action;

import com.ralsavex.check.base.listener.ResultListener;
import com.ralsavex.checkidentify.log.CheckIdentifyLogger;
import com.ralsavex.modulecheckpublish.myselling.fragment.SellingContentChildFragment;
import com.ralsavex.modulecheckpublish.myselling.request.OffGoodsRequest;
import com.ralsavex.netcontroller.entity.RequestBuilder;
import com.ralsavex.uilib.dialog.base.DialogBuilder;
import com.ralsavex.uilib.dialog.base.DialogCallback;
import com.ralsavex.uilib.dialog.params.DialogLayoutParams;
import com.ralsavex.uilib.dialog.params.DialogParams;
import com.ralsavex.uilib.dialog.model.DialogResult;

/**
 * Description : 不卖了
 */
public class NotSellAnymoreAction extends SellingButtonAction {
    @Override
    protected void execute() {
        super.execute();
        if (fragment instanceof SellingContentChildFragment) {
            // The extra list-page event is logged only when the host is
            // SellingContentChildFragment, since the tab id is read from it.
            CheckIdentifyLogger.logEvent("MySellGoodsPage", "GoodsBtnClick",
                    "infoId", button.getData() == null ? "" : button.getData().getInfoId(),
                    "tabId", String.valueOf(((SellingContentChildFragment) fragment).getTabId()),
                    "btnId", "2",
                    "opId", button.getOpId()
            );
        }
        if (fragment != null) {
            // Array order sets the request's offType: the first entry is sent as 1, the second as
            // 2.
            String[] strs = {"不想卖了", "已在其它平台卖出"};
            DialogBuilder.create()
                    .setDialogType("CheckBottomSingleSelectMenuDialog")
                    .setParams(new DialogParams().setDataResource(strs).setTitle(""))
                    .setOptions(new DialogLayoutParams().setFullScreen(true).setPosition(1))
                    .setCallBack(new DialogCallback() {
                        @Override
                        public void callback(DialogResult dialogResult) {
                            // A null result, or any position other than the two entries, sends
                            // nothing and leaves the page idle.
                            if (dialogResult == null || (dialogResult.getPosition() != 0 && dialogResult.getPosition() != 1)) {
                                return;
                            }
                            fragment.setOnBusy(true);
                            // Position is zero-based, so picking the second entry (position 1)
                            // sends offType "2".
                            RequestBuilder.create().request(OffGoodsRequest.class)
                                    .setInfoId(button.getData() == null ? "" : button.getData().getInfoId())
                                    .setOffType(String.valueOf(dialogResult.getPosition() + 1))
                                    .execute(fragment.getCancellable(), new ResultListener<Boolean>() {
                                        @Override
                                        public void onResult(Boolean vo) {
                                            // Busy is cleared whatever the answer; only true
                                            // triggers the refresh.
                                            fragment.setOnBusy(false);
                                            if (vo) {
                                                postInfoRefresh();
                                            }
                                        }
                                    });
                        }
                    })
                    .show(fragment.getFragmentManager());
        }
    }
}
