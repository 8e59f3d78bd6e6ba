/*
 * Carries a bind state plus a prompt text and its type, and derives two flags from them: isBind
 * from state and shouldShowDialog from the remark.
 */
package com.dortefen.ralsavex.vo;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.util.impl.UtilExport;

/**
 * 绑定状态Vo
 */
public class BindStatVo {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 绑定状态
     */
    public int state;

    private String remark;
    private String remarkType;
    
    /**
     * 获取绑定提示文案
     */
    public String getRemark() {
        return remark;
    }

    public String getRemarkType() {
        return remarkType;
    }

    /**
     * 手机号是否已绑定（绑定状态为1）
     */
    public boolean isBind() {
        // The default 0 and every value other than 1 count as unbound.
        return state == 1;
    }

    /**
     * 提示文案不为空时需要展示弹窗
     */
    public boolean shouldShowDialog() {
        // If a Robust patch is installed for this method, PatchProxy reports isSupported and its
        // boxed result replaces the check below; otherwise the original check runs.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32581, new Class[0],
                boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        return !UtilExport.getStringUtil().isEmpty(getRemark(), true);
    }
}
