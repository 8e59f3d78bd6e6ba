/*
 * Models a mic-link status message and reduces its raw status to a coarse group. The instance and
 * static getSimpleCode methods both go through generate, which divides by 100, so the code_
 * constants 1 to 5 name the hundreds groups. getTimeStamp parses the string timestamp the first
 * time it is called and caches the value in pTimeStamp.
 */
package com.ralsavex.module.live.liveroom.vo.msg.linkmic;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.util.AppHelper;

/**
 * <p>
 * Description: 连麦状态，状态码按百位简化
 * </p>
 */
@Keep
public class LinkMicStatusInfo {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 1xx 开始连麦
     */
    public static final int code_start = 1;
    /**
     * 2xx 排队
     */
    public static final int code_queue = 2;
    /**
     * 3xx 连麦成功
     */
    public static final int code_success = 3;
    /**
     * 4xx 连麦失败
     */
    public static final int code_fail = 4;
    /**
     * 5xx 连麦结束
     */
    public static final int code_end = 5;

    /**
     * Raw status code; its hundreds digit is what the code_ constants are compared against.
     */
    private int status;
    private String linkRemoteId;
    private String timeStamp;
    private String tipMsg;
    // 时间戳转换后的缓存
    private long pTimeStamp = -1;


    public String getLinkRemoteId() {
        return linkRemoteId;
    }

    /**
     * 获取简单的返回码
     *
     * @return @see #code_end
     */
    public int getSimpleCode() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 60871, new Class[0], Integer.TYPE);
        if (proxyResult.isSupported) {
            return (int) proxyResult.result;
        }
        return generate(getStatusCode());
    }

    /**
     * 生成简单的返回码
     *
     * @param code 初始返回码
     * @return 简单的返回码
     */
    public static int generate(int code) {
        // Integer division truncates toward zero: 205 gives 2, 599 gives 5, 99 gives 0 (no named
        // group), and -150 gives -1.
        return code / 100;
    }

    public int getStatusCode() {
        return status;
    }

    public long getTimeStamp() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 60870, new Class[0], Long.TYPE);
        if (proxyResult.isSupported) {
            return (long) proxyResult.result;
        }
        // Any non-negative result is cached, including 0. A parsed negative value is parsed again
        // on every call.
        if (pTimeStamp < 0) {
            pTimeStamp = AppHelper.parser().parseLong(timeStamp, 0L);
        }
        return pTimeStamp;
    }

    public String getTipMsg() {
        return tipMsg;
    }

    @Override
    public String toString() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 60873, new Class[0], String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        final StringBuilder sb = new StringBuilder("{");
        sb.append("status=").append(status);
        sb.append(", linkRemoteId=").append(linkRemoteId);
        sb.append(",tipMsg=").append(tipMsg);
        sb.append(",timeStamp='").append(timeStamp);
        sb.append('}');
        return sb.toString();
    }


    /**
     * Static form for callers that hold only the int status, as LiveLinkStatusInfo does.
     */
    public static int getSimpleCode(int status) {
        // For a static method the proxy gets null as its target and true as its static flag.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{status}, null, changeQuickRedirect, true, 60872, new Class[]{int.class}, Integer.TYPE);
        if (proxyResult.isSupported) {
            return (int) proxyResult.result;
        }
        return generate(status);
    }
}
