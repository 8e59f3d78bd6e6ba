/*
 * Takes a listing off the shelves after asking for a reason. Once the base logging has run, a
 * list-page click event with the tab id is logged when the host is SellingContentChildFragment. A
 * bottom single-choice menu, titled with a confirmation string resource, then offers two reasons.
 * Choosing one marks the fragment busy and sends OffGoodsRequest with the info id and an offType
 * derived from the choice; a true answer posts a refresh event for that item.
 */
package com.ralsavex.modulecheckpublish.myselling.action;

import com.ralsavex.check.base.listener.ResultListener;
import com.ralsavex.checkidentify.log.CheckIdentifyLogger;
import com.ralsavex.modulecheckpublish.R;
import com.ralsavex.modulecheckpublish.myselling.fragment.SellingContentChildFragment;
import com.ralsavex.modulecheckpublish.myselling.request.OffGoodsRequest;
import com.ralsavex.netcontroller.entity.RequestBuilder;
import com.ralsavex.uilib.dialog.base.DialogBuilder;
import com.ralsavex.uilib.dialog.base.DialogCallback;
import com.ralsavex.uilib.dialog.params.DialogLayoutParams;
import com.ralsavex.uilib.dialog.params.DialogParams;
import com.ralsavex.uilib.dialog.model.DialogResult;
import com.ralsavex.util.impl.ServiceRegistry;

/**
 * Description : 下架 Action 类
 */
public class OffShelvesAction extends SellingButtonAction {
    @Override
    protected void execute() {
        super.execute();
        if (fragment instanceof SellingContentChildFragment) {
            CheckIdentifyLogger.logEvent("MySellGoodsPage", "GoodsBtnClick",
                    "infoId", button.getData() == null ? "" : button.getData().getInfoId(),
                    "tabId", String.valueOf(((SellingContentChildFragment) fragment).getTabId()),
                    "btnId", "2",
                    "opId", button.getOpId()
            );
        }
        // Without a fragment there is no fragment manager to show the menu on, so nothing happens.
        if (fragment != null) {
            // Entry order maps to offType: index 0 is sent as 1, index 1 as 2.
            String[] strs = {"不想卖了", "已在其它平台卖出"};
            DialogBuilder.create()
                    .setDialogType("CheckBottomSingleSelectMenuDialog")
                    .setParams(new DialogParams()
                            .setDataResource(strs)
                            .setTitle(ServiceRegistry.getAppInfo().getStringById(R.string.check_publish_tips_confirm_off_shelves_goods))
                    )
                    .setOptions(new DialogLayoutParams().setFullScreen(true).setPosition(1))
                    .setCallBack(new DialogCallback() {
                        @Override
                        public void callback(DialogResult dialogResult) {
                            // Dismissing the menu, or any unexpected position, ends here before
                            // the page is marked busy.
                            if (dialogResult == null || (dialogResult.getPosition() != 0 && dialogResult.getPosition() != 1)) {
                                return;
                            }
                            fragment.setOnBusy(true);
                            // offType is the chosen position plus one, so the first entry
                            // (position 0) sends "1".
                            RequestBuilder.create().request(OffGoodsRequest.class)
                                    .setInfoId(button.getData() == null ? "" : button.getData().getInfoId())
                                    .setOffType(String.valueOf(dialogResult.getPosition() + 1))
                                    .execute(fragment.getCancellable(), new ResultListener<Boolean>() {
                                        @Override
                                        public void onResult(Boolean vo) {
                                            // Busy state is released before the result is checked,
                                            // so a false answer still frees the page.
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
