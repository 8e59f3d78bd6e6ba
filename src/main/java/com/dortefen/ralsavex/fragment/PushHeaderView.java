package com.dortefen.ralsavex.fragment;

import android.view.ViewGroup;

import com.dortefen.ralsavex.framework.view.TempBaseActivity;
import com.dortefen.ralsavex.vo.WaitSoldListEntranceVo;

/**
 * 在售列表顶部的待卖（草稿）入口头部：the draft entrance of {@link WaitSoldListEntranceProxy},
 * created for the list it heads and the pushcode of the page that opened the list.
 */
public class PushHeaderView extends WaitSoldListEntranceProxy {
    private final String pushcode;

    public PushHeaderView(ViewGroup parent, String pushcode) {
        super(parent);
        this.pushcode = pushcode;
    }

    public String getPushcode() {
        return pushcode;
    }

    /**
     * Shows the draft entry for the loaded draft info; null or a zero count hides it.
     */
    public void bindDraft(TempBaseActivity activity, WaitSoldListEntranceVo draftInfo) {
        updateWaitSoldEntranceView(activity, draftInfo);
    }
}
