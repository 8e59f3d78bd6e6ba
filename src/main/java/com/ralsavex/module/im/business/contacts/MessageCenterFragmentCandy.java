package com.ralsavex.module.im.business.contacts;

import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.ralsavex.module.im.vo.message.CheatWarnVo;
import com.ralsavex.uilib.common.BannedTipView2;

import app.activity.tracker.ViewIds;
import app.util.impl.UtilRegistry;
import im.contacts.click.BannedTipHideClickListener;

/**
 * The message tab of the main page (MainInterfaceFragment) and the message center route
 * (ZZMsgCenterRouter): the message center of MessageCenterFragmentBravo, whose contacts list can also
 * raise an anti-fraud warning card. Clicking such a card (CheatWarnTrackClickListener) shows its text
 * in the banned-tip banner above the list; clicking the banner (BannedTipHideClickListener) hides it.
 */
public class MessageCenterFragmentCandy extends MessageCenterFragmentBravo {
    /**
     * Read by the callers' PatchProxy calls; no patch is ever set here.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /** Warnings are held back until this time (read by the top warning request). */
    private static final String KEY_LAST_TIMESTAMP = "key_msg_center_last_timestamp";

    /**
     * The banner in the list header; found when a warning is first shown.
     */
    public BannedTipView2 mBannedTipView;

    /**
     * Shows the warning's title in the banned-tip banner, with an arrow when the warning has a link.
     */
    public void showBannedTip(CheatWarnVo warnVo) {
        if (warnVo == null) {
            return;
        }
        if (mBannedTipView == null && getView() != null) {
            mBannedTipView = (BannedTipView2) getView().findViewById(ViewIds.banned_tip_view);
        }
        if (mBannedTipView == null) {
            return;
        }
        mBannedTipView.showIcon = false;
        mBannedTipView.text = warnVo.getTitle();
        // Without a link the banner gets operation type 0, otherwise 2.
        mBannedTipView.operationType = UtilRegistry.getStringUtil().isEmpty(warnVo.getGoUrl(), false) ? 0 : 2;
        mBannedTipView.updateContent();
        mBannedTipView.setOnClickListener(new BannedTipHideClickListener(this, warnVo));
        mBannedTipView.setVisibility(View.VISIBLE);
    }

    /**
     * Stores the time until which the top warnings stay hidden.
     */
    public void setBanHideTime(long hideUntil) {
        UtilRegistry.prefsEnabled.setLong(KEY_LAST_TIMESTAMP, hideUntil);
    }
}
