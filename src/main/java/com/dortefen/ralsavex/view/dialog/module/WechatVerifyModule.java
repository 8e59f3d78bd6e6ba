/*
 * A dialog module that reports which of two controls the user tapped: the verify button or the
 * close icon. initView binds the views, initData sets nothing up, and onClick maps the tap to a
 * result code for the caller before closing.
 */
package com.dortefen.ralsavex.view.dialog.module;

import android.view.View;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.annotation.ViewBind;
import com.dortefen.ralsavex.utils.ViewInjectUtils;
import com.ralsavex.uilib.common.ZZButton;
import com.ralsavex.uilib.dialog.module.BaseDialogModule;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.wormhole.WormholeHook;

public class WechatVerifyModule extends BaseDialogModule<Object> implements View.OnClickListener {

    @ViewBind(id = R.id.bz_, click = true)
    private ZZButton btVerifyWechat;
    @ViewBind(id = R.id.bz8)
    private ZZImageView etOriginalValue;
    @ViewBind(id = R.id.agh, click = true)
    private ZZImageView ivClose;


    @Override
    protected void initView(BaseDialogModule<Object> dialog, View view) {
        if (WormholeHook.isHooked(-603722612)) {
            WormholeHook.dispatch("bc5c56201e812eda06a3a9694524935f", dialog, view);
        }
        ViewInjectUtils.inject(dialog, view);
    }

    @Override
    public int getLayoutId() {
        if (WormholeHook.isHooked(-1623651084)) {
            WormholeHook.dispatch("bfec21901c4600f340dcb4379a9af2b0");
        }
        return R.layout.z8;
    }

    @Override
    public void initData() {
        if (WormholeHook.isHooked(713837042)) {
            WormholeHook.dispatch("d672308b16165e195fdf91b09e1d949b");
        }
    }

    @Override
    public void onClick(View view) {
        if (WormholeHook.isHooked(-89883002)) {
            WormholeHook.dispatch("091524d31fd0bf0d2e1e49179a0d1750", view);
        }
        // Verify reports 1 and close reports 2, each before closeDialog, so the caller tells them
        // apart only by that code; taps on other views do nothing.
        if (view.getId() == R.id.bz_) {
            callBack(1);
            closeDialog();
        } else if (view.getId() == R.id.agh) {
            callBack(2);
            closeDialog();
        }
    }
}
