/*
 * Sends every single log request through a fixed four-step chain: whitelist check, logcat,
 * caching, then HTTP upload. Each interceptor receives the list the previous one returned, so a
 * step that holds back or filters requests decides what the next step sees. The public overload
 * wraps one request in a new list and starts the chain.
 */
package com.tencent.aegis.core.proxy;

import com.tencent.aegis.core.AegisConfig;
import com.tencent.aegis.core.ILogcat;
import com.tencent.aegis.core.IUploadInterceptor;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 日志上报拦截链「ChainOfResponsibility」
 */
public final class UploadLogChain {

    /**
     * 持有内部拦截器列表
     */
    private final List innerInterceptorList;

    /**
     * 实例化内部拦截器列表
     */
    public UploadLogChain(AegisConfig aegisConfig, ILogcat logcat) {
        this.innerInterceptorList = new ArrayList(4);
        // Order matters: whitelist filtering and holding happen before caching, and caching
        // decides what reaches the HTTP upload.
        this.innerInterceptorList.add(new WhiteListInterceptor(aegisConfig));
        this.innerInterceptorList.add(new LogcatInterceptor(logcat));
        this.innerInterceptorList.add(new CacheInterceptor(aegisConfig));
        this.innerInterceptorList.add(new HttpUploadInterceptor(aegisConfig));
    }

    /**
     * 直接调用拦截器
     */
    private void uploadLog(List uploadRequest) {
        List remainRequestList = uploadRequest;
        Iterator listIter = innerInterceptorList.iterator();
        while (listIter.hasNext()) {
            IUploadInterceptor uploadInterceptor = (IUploadInterceptor) listIter.next();
            // Each step's result replaces the list. What the last step returns is discarded.
            remainRequestList = uploadInterceptor.process(remainRequestList);
        }
    }

    /**
     * 调用重载
     */
    public void uploadLog(UploadLogRequest uploadRequestList) {
        List requestList = new ArrayList();
        requestList.add(uploadRequestList);
        this.uploadLog(requestList);
    }

}
