/*
 * Publishing configuration for short videos. It holds only whether goods may be attached, which is
 * read through AttachInfo.isPermitAttachInfo.
 */
package com.ralsavex.shortvideo.vo;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

/**
 * 包 com.ralsavex.shortvideo.vo
 * 描述 短视频发布配置vo
 */
@Keep
public class SVVideoPublishConfigVo {
    //是否可选
    public AttachInfo attachInfo;

    @Keep
    public static class AttachInfo {
        public static ChangeQuickRedirect changeQuickRedirect;

        //0 不可选 1 可选 2 验证中
        public String permit;

        /**
         * Only "1" means permitted. "0", "2" (still being verified) and null all return false.
         */
        public boolean isPermitAttachInfo() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 89648,
                    new Class[0], boolean.class);
            if (result.isSupported) {
                return (Boolean) result.result;
            }
            return "1".equals(permit);
        }
    }
}
