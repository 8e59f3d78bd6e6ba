/*
 * Describes how a command share is shown. uiType picks between a plain text dialog and an
 * image-and-text dialog, whose contents sit in commonDialog and imgDialog. isCommonType and
 * isImgType compare uiType with COMMON and IMG unless a Robust patch answers first.
 */
package com.ralsavex.zhuancommand.vo;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

/**
 * Function: 命令分享内容
 */
public class ZhuanCommandShareVo {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final String COMMON = "0";
    public static final String IMG = "1";

    private String uiType; // 样式类型 0为通用文本dialog,1为图文dialog

    private CommandCommonDialogVo commonDialog; // 通用文本层显示内容

    private CommandImgDialogVo imgDialog; //图文可扩层 显示样式

    public CommandCommonDialogVo getCommonDialog() {
        return commonDialog;
    }

    public CommandImgDialogVo getImgDialog() {
        return imgDialog;
    }

    public String getUiType() {
        return uiType;
    }

    public boolean isCommonType() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 94501, new Class[0],
                boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Calling equals on the constant makes a null uiType return false instead of throwing.
        return COMMON.equals(uiType);
    }

    public boolean isImgType() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 94502, new Class[0],
                boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Any uiType other than "0" or "1", including null, makes both checks false, so neither
        // dialog type is selected.
        return IMG.equals(uiType);
    }

    public void setCommonDialog(CommandCommonDialogVo commonDialog) {
        this.commonDialog = commonDialog;
    }

    public void setImgDialog(CommandImgDialogVo imgDialog) {
        this.imgDialog = imgDialog;
    }

    public void setUiType(String uiType) {
        this.uiType = uiType;
    }
}
