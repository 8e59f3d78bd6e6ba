/*
 * Shows a prompt whose title, body and open-button text come from either the push fields or the
 * official-account fields of a WxOfficialAccountPopupVo, chosen by its pop type. initView routes
 * the close icon and both buttons to one shared onClick. initData fills the texts and logs a show
 * event. Each user action, and the back key, is reported to the caller through callBack with a
 * CLICK_TYPE code; the close icon and both buttons also close the dialog.
 */
package com.ralsavex.module.im.dialog;

import android.view.View;

import androidx.annotation.NonNull;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.module.im.vo.WxOfficialAccountPopupVo;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;

import app.dialog.builder.BaseDialog;
import app.activity.tracker.LayoutRes2;
import app.activity.tracker.NetworkLogUtil;
import app.activity.tracker.ViewIds;

@NBSInstrumented
public class IMDialogWxOfficialAccountBravo extends BaseDialog<WxOfficialAccountPopupVo> implements View.OnClickListener {
    private ZZImageView imgClose;
    /**
     * Result codes passed to callBack. The later button reports the same code as the close icon,
     * so the caller cannot tell the two apart.
     */
    public static final int CLICK_TYPE_CLOSE = 1;
    public static final int CLICK_TYPE_OPEN = 2;
    public static final int CLICK_TYPE_NO_MORE = 3;
    public static final int CLICK_TYPE_BACK_PRESS = 4;

    private ZZTextView tvTitle;
    private ZZTextView tvContent;

    private ZZTextView btnLater;
    private ZZTextView btnOpen;

    private boolean isWechat(String mPopType) {
        // Pop type "2" selects the official-account texts and "1" the push texts. Any other value
        // leaves the layout's own texts but still logs the show event.
        return "2".equals(mPopType);
    }

    private boolean isPush(String mPopType) {
        return "1".equals(mPopType);
    }

    @Override
    public int getLayoutId() {
        return LayoutRes2.popup_wx_official_account_bravo;
    }

    @Override
    public void initView(BaseDialog<WxOfficialAccountPopupVo> bpmDialogBasic, @NonNull View view) {
        imgClose = view.findViewById(ViewIds.view_close);
        tvTitle = view.findViewById(ViewIds.tv_title);
        tvContent = view.findViewById(ViewIds.tv_content);
        btnOpen = view.findViewById(ViewIds.btn_open);
        btnLater = view.findViewById(ViewIds.btn_later);
        btnOpen.setOnClickListener(this);
        btnLater.setOnClickListener(this);
        imgClose.setOnClickListener(this);
    }

    @Override
    public void initData() {
        WxOfficialAccountPopupVo popupVo = getParams() == null ? null : getParams().data;
        if (popupVo == null) return;
        String popType = popupVo.getPopType();
        if (isPush(popType)) {
            tvTitle.setText(popupVo.getPush_title());
            tvContent.setText(popupVo.getPush_content());
            btnOpen.setText(popupVo.getPush_openBtnTxt());
        } else if (isWechat(popType)) {
            tvTitle.setText(popupVo.getOa_title());
            tvContent.setText(popupVo.getOa_content());
            btnOpen.setText(popupVo.getOa_openBtnTxt());
        }
        // The token is logged as alertType alongside the show id and pop type, so show and click
        // events can be matched.
        NetworkLogUtil.logEventWithState("pushEvreNoPopup", "pushEvreNoPopupShow",
                "alertType", getToken(), "showId", popupVo.getShowId(), "popType", popType);
    }

    @Override
    public void onBackPress() {
        // The base back handling runs first, then the caller gets CLICK_TYPE_BACK_PRESS.
        super.onBackPress();
        callBack(CLICK_TYPE_BACK_PRESS);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // The params may be missing at click time, so the log calls below fall back to "" for the
        // show id and pop type.
        WxOfficialAccountPopupVo popupVo = getParams() == null ? null : getParams().data;
        if (id == ViewIds.btn_open) {
            // The caller is told first, then the dialog closes, and the click event is logged
            // last.
            callBack(CLICK_TYPE_OPEN);
            closeDialog();
            NetworkLogUtil.logEventWithState("pushEvreNoPopup", "pushEvreNoPopupInfoClick",
                    "alertType", getToken(), "showId", popupVo == null ? "" : popupVo.getShowId(), "popType", popupVo == null ? "" : popupVo.getPopType());
        } else if (id == ViewIds.view_close) {
            callBack(CLICK_TYPE_CLOSE);
            closeDialog();
        } else if (id == ViewIds.btn_later) {
            // Reports the same code as the close icon but, unlike it, logs a close event.
            callBack(CLICK_TYPE_CLOSE);
            closeDialog();
            NetworkLogUtil.logEventWithState("pushEvreNoPopup", "pushEvreNoPopupClose",
                    "alertType", getToken(), "showId", popupVo == null ? "" : popupVo.getShowId(), "popType", popupVo == null ? "" : popupVo.getPopType());

        }
    }
}
