/*
 * Public fields for one response's outcome: respCode, respMsg, rawData, an errorMsg, optional
 * headers and HTTP status, read by the failure report.
 */
package app.http;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;

import java.util.Map;

/**
 * Desc: 请求返回信息
 */
public class HttpResponse2 {
    public static ChangeQuickRedirect changeQuickRedirect;

    public int respCode;
    public String respMsg;
    public String rawData;

    public String errorMsg = null;
    /**
     * 网络请求回包头部信息
     */
    @Nullable
    public Map<String, String> responseHeaders =null;
    public int httpStatusCode = 0;
}
