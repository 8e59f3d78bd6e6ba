/*
 * Fills a two-button popup from a WxOfficialAccountPopupVo, taking the title, content and
 * open-button text from the push fields when popType is "1" and from the oa fields when it is "2".
 * Any other popType keeps the texts from the layout. Showing, tapping open and tapping later each
 * log a tracking event. The caller receives code 2 for open, 1 for close or later, and 4 for back
 * press.
 */
package com.ralsavex.module.im.dialog;

import android.support.annotation.NonNull;
import android.view.View;

import com.ralsavex.module.im.ImResources;
import com.ralsavex.module.im.ImTracker;
import com.ralsavex.module.im.vo.WxOfficialAccountPopupVo;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.dialog.base.BaseDialog;
import com.ralsavex.uilib.image.ZZImageView;

public class WxOfficialAccountDialog2 extends BaseDialog<WxOfficialAccountPopupVo> implements View.OnClickListener {
    private ZZImageView closeButton;
    private ZZTextView laterButton;
    private ZZTextView openButton;
    private ZZTextView titleView;
    private ZZTextView tvContent;

    @Override
    protected int getLayoutId() {
        return ImResources.LayoutResources.popup_wx_official_account_bravo;
    }

    @Override
    protected void initView(@NonNull BaseDialog<WxOfficialAccountPopupVo> baseDialog, @NonNull View view) {
        closeButton = view.findViewById(ImResources.IdResources.view_close);
        titleView = view.findViewById(ImResources.IdResources.tv_title);
        tvContent = view.findViewById(ImResources.IdResources.tv_content);
        openButton = view.findViewById(ImResources.IdResources.btn_open);
        laterButton = view.findViewById(ImResources.IdResources.btn_later);
        openButton.setOnClickListener(this);
        laterButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // With no params or data the layout's own texts stay and no show event is logged.
        WxOfficialAccountPopupVo data = getParams() == null ? null : getParams().getDataResource();
        if (data != null) {
            String popType = data.getPopType();
            if (isPushPopupType(popType)) {
                titleView.setText(data.getPush_title());
                tvContent.setText(data.getPush_content());
                openButton.setText(data.getPush_openBtnTxt());
            } else if (isOaPopupType(popType)) {
                titleView.setText(data.getOa_title());
                tvContent.setText(data.getOa_content());
                openButton.setText(data.getOa_openBtnTxt());
            }
            // getToken() is sent as the alert type so events from different callers of this popup
            // can be told apart.
            ImTracker.trace(
                    "pushEvreNoPopup", "pushEvreNoPopupShow",
                    "alertType", getToken(),
                    "showId", data.getShowId(),
                    "popType", popType
            );

        }
    }

    private boolean isOaPopupType(String str) {
        return "2".equals(str);
    }

    private boolean isPushPopupType(String str) {
        return "1".equals(str);
    }


    public void onClick(View view) {
        int id = view.getId();
        // Data is read again on each click, and missing data sends empty strings for showId and
        // popType in the tracking calls.
        WxOfficialAccountPopupVo data = getParams() == null ? null : getParams().getDataResource();
        if (id == ImResources.IdResources.btn_open) {
            // Code 2 is the only result that means the user chose to open; the event is logged
            // after the dialog is closed.
            callBack(2);
            closeDialog();

            ImTracker.trace(
                    "pushEvreNoPopup", "pushEvreNoPopupInfoClick",
                    "alertType", getToken(),
                    "showId", data == null ? "" : data.getShowId(),
                    "popType", data == null ? "" : data.getPopType()
            );
        } else if (id == ImResources.IdResources.view_close) {
            // The close icon gives the same code 1 as later but logs no event, so only tracking
            // tells the two apart.
            callBack(1);
            closeDialog();
        } else if (id == ImResources.IdResources.btn_later) {
            callBack(1);
            closeDialog();

            ImTracker.trace(
                    "pushEvreNoPopup", "pushEvreNoPopupClose",
                    "alertType", getToken(),
                    "showId", data == null ? "" : data.getShowId(),
                    "popType", data == null ? "" : data.getPopType()
            );
        }
    }

    public void onBackPress() {
        // The base back handling runs first; code 4 then lets the caller tell a back press apart
        // from close and later (1) and open (2).
        super.onBackPress();
        callBack(4);
    }
}
