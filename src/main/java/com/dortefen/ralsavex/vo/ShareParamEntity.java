/*
 * Share options holder whose only flag, needShareSuccessToast, defaults to true.
 */
package com.dortefen.ralsavex.vo;

public class ShareParamEntity {

    private boolean needShareSuccessToast = true;//是否需要显示分享成功的气泡

    public boolean isNeedShareSuccessToast() {
        return needShareSuccessToast;
    }

    /**
     * Returns this so calls can be chained while building the options.
     */
    public ShareParamEntity setNeedShareSuccessToast(boolean needShareSuccessToast) {
        this.needShareSuccessToast = needShareSuccessToast;
        return this;
    }
}
