/*
 * Declares the IDs a share dialog's layout must supply for each share target, its close button and
 * its copy-link button.
 */
package com.ralsavex.base.share.interf;

import android.view.View;

import app.share.dialog.ShareDialog;

public interface IShareDialogViewProvider {
    void setData(ShareDialog dataBaseDialog, View view);

    int getLayoutId();

    int wechatID();

    int pengyouquanID();

    int qqID();

    int qzoneID();

    int weiboID();

    int closeBtnID();

    int copyLinkID();
}
