/*
 * Carries a single share option flag, which starts as true.
 */
package com.ralsavex.base.share.framework.vo;

import android.support.annotation.Keep;

/**
 * 自定义分享参数类，此类仅用来修改分享内容，如：分享成功后是否成功toast提示.
 * <p>
 * 此方法仅用于特殊定制分享内容，一般情况下不用设置
 */
@Keep
public class ShareParamEntity {

    private boolean needShareSuccessToast = true;

    /**
     * 是否需要分享成功后的toast提示吗
     */
    public boolean isNeedShareSuccessToast() {
        return needShareSuccessToast;
    }

    /**
     * 设置是否需要分享成功后的toast提示吗
     * true:显示
     * false:不显示
     */
    public ShareParamEntity setNeedShareSuccessToast(boolean needShareSuccessToast) {
        this.needShareSuccessToast = needShareSuccessToast;
        // Returning this lets the option be set inline while the entity is built, e.g. new
        // ShareParamEntity().setNeedShareSuccessToast(false).
        return this;
    }
}
