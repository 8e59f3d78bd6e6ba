/*
 * Base for the goods-row button handlers. bind stores the fragment and the button descriptor and
 * must run before a click. onClick either runs execute directly or, when the descriptor carries
 * alert info, first shows a two-button confirmation dialog and runs execute only on the confirming
 * result. Subclasses override execute, call super.execute first to log the click, and call
 * postInfoRefresh after a successful server change to post a RefreshEvent carrying the item's info
 * id.
 */
package com.ralsavex.modulecheckpublish.myselling.action;

import android.view.View;

import com.ralsavex.base.page.BaseFragment;
import com.ralsavex.check.base.event.EventBusUtil;
import com.ralsavex.check.base.order.AlertInfoVo;
import com.ralsavex.check.base.order.OrderButtonVo;
import com.ralsavex.checkidentify.log.CheckIdentifyLogger;
import com.ralsavex.modulecheckpublish.sellingdetail.event.RefreshEvent;
import com.ralsavex.modulecheckpublish.sellingdetail.fragment.SellingDetailParentFragment;
import com.ralsavex.uilib.dialog.base.DialogBuilder;
import com.ralsavex.uilib.dialog.base.DialogCallback;
import com.ralsavex.uilib.dialog.params.DialogLayoutParams;
import com.ralsavex.uilib.dialog.params.DialogParams;
import com.ralsavex.uilib.dialog.model.DialogResult;

/**
 * Description : 商品列表按钮 处理类
 */
public abstract class SellingButtonAction implements View.OnClickListener, OrderButtonClickListener {
    protected BaseFragment fragment;
    protected OrderButtonVo button;

    public void bind(BaseFragment fragment, OrderButtonVo orderButtonVo) {
        this.fragment = fragment;
        this.button = orderButtonVo;
    }

    @Override
    public void onClick(View v) {
        // A click with no descriptor or no descriptor data does nothing, not even logging.
        if (button != null && button.getData() != null) {
            AlertInfoVo alert = button.getData().getAlertInfo();
            if (alert != null) {
                // Cancel text goes in the first button slot and confirm text in the second.
                DialogBuilder.create()
                        .setDialogType("CheckTitleContentLeftAndRightTwoBtnType")
                        .setParams(new DialogParams()
                                .setTitle(alert.getTitle())
                                .setContent(alert.getContent())
                                .setBtnText(new String[]{alert.getCancelText(), alert.getSureText()})
                        )
                        .setOptions(new DialogLayoutParams().setPosition(0))
                        .setCallBack(new DialogCallback() {
                            @Override
                            public void callback(DialogResult dialogResult) {
                                super.callback(dialogResult);
                                // Only result position 1002 runs the action; any other result just
                                // closes the dialog.
                                if (dialogResult.getPosition() == 1002) {
                                    SellingButtonAction.this.execute();
                                }
                            }
                        })
                        .show(fragment.getFragmentManager());
            } else {
                execute();
            }
        }
    }

    protected void execute() {
        // On the detail page the metric and info id come from the fragment. Elsewhere the info id
        // comes from the descriptor, or is empty when the descriptor has no data.
        if (fragment instanceof SellingDetailParentFragment && button != null) {
            CheckIdentifyLogger.logEvent("SellGoodsPage", "BtnClick",
                    "buttonOpId", button.getOpId(), "metric", ((SellingDetailParentFragment) fragment).getMetric(),
                    "infoId", ((SellingDetailParentFragment) fragment).getInfoId());
        } else if (button != null) {
            CheckIdentifyLogger.logEvent("SellGoodsPage", "BtnClick",
                    "buttonOpId", button.getOpId(), "infoId", button.getData() == null ? "" : button.getData().getInfoId());
        }
    }

    protected void postInfoRefresh() {
        // Without descriptor data there is no info id to refresh, so no event is posted.
        if (button != null && button.getData() != null) {
            RefreshEvent event = new RefreshEvent();
            event.setInfoId(button.getData().getInfoId());
            EventBusUtil.post(event);
        }
    }

    public BaseFragment getFragment() {
        return fragment;
    }

}
