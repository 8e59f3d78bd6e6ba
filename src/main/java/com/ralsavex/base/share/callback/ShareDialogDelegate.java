/*
 * Supplies ShareDialog's layout and the button ids that it wires up and compares on each click.
 * bindView receives the inflated root before any id is read.
 */
package com.ralsavex.base.share.callback;

import android.view.View;

import com.ralsavex.base.share.dialog.ShareDialog;

/**
 * Module: base 通用组件
 * <p>
 * Description: 分享弹窗的布局及各按钮id
 */
public interface ShareDialogDelegate {

    void bindView(ShareDialog shareDialog, View rankView);

    int getLayoutId();

    int getWeixinZoneViewId();

    int getWeixinViewId();

    int getQzoneViewId();

    int getQqViewId();

    int getWeiboViewId();

    int getCopyLinkViewId();

    int getCloseViewId();

}
