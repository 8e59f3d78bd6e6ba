/*
 * Carries the callback through which a host-data fetch finishes, either with a HostData annotated
 * non-null on success or with a bare failure; the callback is fixed at construction.
 */
package com.ralsavex.module.httpdns.service.fetch;

import androidx.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.ralsavex.module.httpdns.host.vo.HostData;

/**
 * 功能描述：域名配置数据获取结果
 */
public class HostDataResult {

    public static ChangeQuickRedirect changeQuickRedirect;
    public final HostDataResultCallback callback;

    public HostDataResult(HostDataResultCallback callback) {
        this.callback = callback;
    }

    public interface HostDataResultCallback {
        void onSucceed(@NonNull HostData hostData);

        void onFailed();
    }
}
