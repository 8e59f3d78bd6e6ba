/*
 * Performs an HTTP request described by a NetRequest over HttpURLConnection and returns a filled
 * NetResponse. doConnect hands the request to execute, which runs request processors, parses the
 * URL, then loops through attempts: open the connection, set method, timeouts and headers, write
 * the POST body, connect, record status and headers, and attach the body stream when the status is
 * 2xx. A failed attempt records its error in the response and uses up one unit of the retry
 * budget. After every attempt, host address details are recorded and response processors run.
 * While an attempt is in flight it is registered in authCenters under the request id, so cancel,
 * called from another thread, can disconnect it and stop further attempts.
 */
package com.tencent.gaya.foundation.internal;

import com.networkbench.agent.impl.instrumentation.NBSInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.tencent.gaya.foundation.api.comps.service.net.NetAdapter;
import com.tencent.gaya.foundation.api.comps.service.net.NetRequest;
import com.tencent.gaya.foundation.api.comps.service.net.NetResponse;
import com.tencent.gaya.foundation.api.comps.service.net.NetResponse.NetworkError;
import com.tencent.gaya.foundation.api.comps.service.net.exception.NetErrorException;
import com.tencent.gaya.foundation.api.comps.service.net.processor.HttpProcessor;
import com.tencent.gaya.foundation.api.comps.service.net.processor.RequestProcessor;
import com.tencent.gaya.foundation.api.comps.service.net.processor.ResponseProcessor;
import com.tencent.gaya.foundation.api.comps.service.net.processor.ResponseWithConnectionProcessor;
import com.tencent.gaya.foundation.api.comps.tools.logger.CommonLogTags;
import com.tencent.gaya.framework.tools.Streams;
import com.tencent.gaya.framework.tools.StringUtils;
import com.tencent.gaya.framework.tools.TextUtils;

import java.io.IOException;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.Proxy;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 基于UrlConnection实现的简单版网络请求适配器
 */
@NBSInstrumented
public final class UrlConnectionNetAdapter implements NetAdapter {

    /**
     * Retry budget for one execute call. The constructor clamps the requested count into 1..3: 0
     * or a negative value becomes 1 and 5 becomes 3, so there is always at least one attempt and
     * never more than three.
     */
    public static final class DetailViewBinder {

        private static final int MAX_RETRY = 3;

        public int retryCount;

        public boolean enabled = true;

        public DetailViewBinder(int retryCount) {
            this.retryCount = retryCount;
            if (this.retryCount > MAX_RETRY) {
                this.retryCount = MAX_RETRY;
            }
            if (this.retryCount <= 0) {
                this.retryCount = 1;
            }
        }

        /**
         * The attempt loop keeps going only while this holds; a success or a cancel calls disable
         * to end it even when budget is left.
         */
        private boolean canRetry() {
            return enabled && retryCount > 0;
        }

        private void disable() {
            this.enabled = false;
        }

        /**
         * Called once per failed attempt; with a budget of 2, two failures in a row end the loop.
         */
        public final void decrementRetryCount() {
            this.retryCount--;
        }

    }

    /**
     * Handle that cancel uses to reach a running attempt. Its weak references mean the map entry
     * alone does not keep the connection or budget reachable, and cancel treats a cleared
     * reference as not cancellable.
     */
    public static final class AuthCenter {

        /**
         * Atomic because cancel sets it on one thread while execute reads it on another, before
         * connecting and again after the loop.
         */
        public final AtomicBoolean canceled = new AtomicBoolean(false);
        public final WeakReference<HttpURLConnection> connection;
        public final WeakReference<DetailViewBinder> binder;

        public AuthCenter(HttpURLConnection connection, DetailViewBinder binder) {
            this.connection = new WeakReference<>(connection);
            this.binder = new WeakReference<>(binder);
        }

        private void cancel() {
            this.canceled.set(true);
        }

    }

    private static final String LOG_TAG = CommonLogTags.NET_URL_CONNECTOR.name();
    /**
     * Static and overwritten by each request at the start of execute, so it is shared by all
     * instances and reflects the latest request, which cancel also reads.
     */
    private static boolean debuggable = false;

    /**
     * Maps a request id to the handle of its current attempt; concurrent because cancel may run
     * while execute is writing. Each new attempt replaces the previous attempt's entry for the
     * same id.
     */
    private final Map<Long, AuthCenter> authCenters = new ConcurrentHashMap<>();

    /**
     *
     * 执行网络请求
     * @param request 网络请求实体
     * @return 网络请求结果响应实体
     */
    private NetResponse execute(final NetRequest request) {
        // Runs before any request field is read below, so changes processors make to the request
        // apply to this call; their exceptions are swallowed inside.
        dispatchRequestProcessors(request);

        // Built before anything can fail so every exit, including an unparsable URL, returns this
        // same object; later steps fill it through getBuilder().
        final NetResponse response = new NetResponseImpl.ResponseBuilder(request).build();

        HttpURLConnection httpURLConnection = null;
        URL url = null;
        AuthCenter authCenter = null;
        String requestUrl = request.getUrl();
        // Raw retry number from the request; DetailViewBinder clamps it, so a value of 10 still
        // gives at most three attempts.
        int maxRetry = request.getRetryNum();

        int timeout = request.getTimeOut();
        byte[] postData = request.getPostData();
        Map<String, String> headers = request.getHeaders();
        Proxy proxy = request.getProxy();
        Set<String> respHeaders = request.getRespHeaders();

        debuggable = request.isDebuggable();

        // 第一步：创建URL链接
        do {
            // The do-while(false) is a single-pass block so the catch can break out with url
            // cleared.
            try {
                url = new URL(requestUrl);
                if (debuggable) {
                    StringBuilder logBuilder = new StringBuilder();
                    logBuilder.append("[");
                    logBuilder.append(request.getMethod().name());
                    logBuilder.append("]");
                    logBuilder.append("Url:");
                    logBuilder.append(url);
                    logBuilder.append(" <= ");
                    logBuilder.append(request.getOriginalUrl());
                    logBuilder.append(" ");
                    if (!headers.isEmpty()) {
                        logBuilder.append(headers);
                    }
                    if (!respHeaders.isEmpty()) {
                        logBuilder.append(respHeaders);
                    }
                    if (postData != null) {
                        logBuilder.append("Post#");
                        logBuilder.append(TextUtils.humanSize(postData.length));
                    }
                    logBuilder.append(" | ")
                            .append("TimeOut:").append(timeout).append("|")
                            .append("RetryN:").append(maxRetry);
                }
            } catch (MalformedURLException mue) {
                // 出错时将出错信息置为链接解析错误
                response.getBuilder().errorCode(NetworkError.URL_FORMAT.getCode()).exception(new NetErrorException(0, mue));
                if (debuggable) {
                    String errorMessage = "The url is not a http/https! " + requestUrl;
                }
                // A null url tells the check below to return at once, carrying only the URL_FORMAT
                // error code.
                url = null;
                break;
            }
        } while (false);

        if (url == null) {
            return response;
        }

        // Final copy so the address lookups in the finally block can use it from lambdas.
        final URL targetUrl = url;
        DetailViewBinder binder = new DetailViewBinder(maxRetry);

        // 第二步：创建客户端连接
        while (binder.canRetry()) {
            OutputStream out = null;
            try {
                try {
                    // 第二步1：创建客户端连接的同时配置代理
                    if (proxy == null) {
                        // Replaces a missing proxy with a direct connection, because
                        // URL.openConnection(Proxy) rejects null with IllegalArgumentException.
                        proxy = Proxy.NO_PROXY;
                    }
                    try {
                        // Each failure type of opening maps to its own error code; the
                        // NetErrorException is caught by the outer handler, which stores that code
                        // and consumes one retry.
                        httpURLConnection = (HttpURLConnection) NBSInstrumentation.openConnectionWithProxy(url.openConnection(proxy));
                    } catch (IOException ioe) {
                        throw new NetErrorException(NetworkError.OPEN_CONNECT_IO.getCode(), ioe);
                    } catch (UnsupportedOperationException suoe) {
                        throw new NetErrorException(NetworkError.OPEN_CONNECT_UNSUPPORTED_OPERATION.getCode(), suoe);
                    } catch (SecurityException se) {
                        throw new NetErrorException(NetworkError.OPEN_CONNECT_SECURITY.getCode(), se);
                    } catch (IllegalArgumentException iae) {
                        throw new NetErrorException(NetworkError.OPEN_CONNECT_ILLEGAL_ARGUMENT.getCode(), iae);
                    }

                    // 第二步2：登记请求，以便可被取消
                    authCenter = new AuthCenter(httpURLConnection, binder);
                    // Registered before any blocking step, so a cancel arriving during the body
                    // write or connect can still reach this connection.
                    authCenters.put(request.getRequestId(), authCenter);

                    // 第二步3：设置请求方法
                    try {
                        // 设置请求使用的方法（GET、POST、PUT等）
                        httpURLConnection.setRequestMethod(request.getMethod().name());
                    } catch (ProtocolException pe) {
                        throw new NetErrorException(NetworkError.SET_REQUEST_METHOD_PROTOCOL.getCode(), pe);
                    } catch (SecurityException se) {
                        throw new NetErrorException(NetworkError.SET_REQUEST_METHOD_SECURITY.getCode(), se);
                    }
                    // 不使用缓存
                    httpURLConnection.setUseCaches(false);

                    // 第二步4：设置请求头
                    // 设置超时时间
                    if (timeout > 0) {
                        // Only positive timeouts are applied, and the same value is used for both
                        // connect and read; zero or negative leaves the connection's defaults.
                        httpURLConnection.setConnectTimeout(timeout);
                        httpURLConnection.setReadTimeout(timeout);
                    }
                    // HOST头
                    String host = url.getHost();
                    if (!TextUtils.isEmpty(host)) {
                        // Sets HOST from the parsed URL, and only when the URL has a non-empty
                        // host.
                        httpURLConnection.addRequestProperty("HOST", host);
                    }
                    // 自定义各种头
                    if (!headers.isEmpty()) {
                        for (Map.Entry<String, String> entry : headers.entrySet()) {
                            String headerKey = entry.getKey();
                            String headerValue = entry.getValue();
                            // Entries with an empty key or empty value are skipped rather than
                            // sent.
                            if (!TextUtils.isEmpty(headerKey) && !TextUtils.isEmpty(headerValue)) {
                                httpURLConnection.addRequestProperty(headerKey, headerValue);
                            }
                        }
                    }

                    // 第二步5：写POST数据
                    if (postData != null) {
                        // An empty array is treated like no body: doOutput stays unset and nothing
                        // is written.
                        if (postData.length > 0) {
                            httpURLConnection.setDoOutput(true);
                            try {
                                out = httpURLConnection.getOutputStream();
                            } catch (UnknownHostException uhe) {
                                throw new NetErrorException(NetworkError.WRITE_POST_DATE_UNKNOWN_HOST.getCode(), uhe);
                            } catch (IOException ioe) {
                                throw new NetErrorException(NetworkError.WRITE_POST_DATA_IO.getCode(), ioe);
                            } finally {
                                Streams.pipe(postData, out);
                            }
                        }
                    }

                    // 检查取消状态
                    if (authCenter.canceled.get()) {
                        if (debuggable) {
                            request.getRequestId();
                        }
                        throw new NetErrorException(NetworkError.CANCEL_CONNECT.getCode(), "current request has been canceled!");
                    }
                    if (debuggable) {
                        request.getRequestId();
                    }

                    // 第二步6：阻塞，连接服务器
                    try {
                        // Blocks until the server is reached; a timeout gets its own code,
                        // separate from other I/O failures.
                        httpURLConnection.connect();
                    } catch (SocketTimeoutException ste) {
                        throw new NetErrorException(NetworkError.CONNECTING_TIMEOUT.getCode(), ste);
                    } catch (IOException ioe) {
                        throw new NetErrorException(NetworkError.CONNECTING_IO.getCode(), ioe);
                    }
                    int responseCode;
                    try {
                        responseCode = httpURLConnection.getResponseCode();
                    } catch (IOException ioe) {
                        throw new NetErrorException(NetworkError.GET_RESP_CODE_IO.getCode(), ioe);
                    }
                    // Status and charset are stored before the status check, so non-2xx responses
                    // carry them too.
                    response.getBuilder().status(responseCode).charset(getCharset(httpURLConnection.getContentType()));

                    // 设置返回头
                    Map<String, List<String>> headFields = httpURLConnection.getHeaderFields();
                    if (!headFields.isEmpty()) {
                        for (String headerName : headFields.keySet()) {
                            // All values of a header are flattened into one string, so a repeated
                            // header gives a single entry in the response.
                            String headerValue = StringUtils.flatToString(headFields.get(headerName));
                            response.getBuilder().header(headerName, headerValue);
                        }
                    }

                    // 第三步：判断响应状态码
                    if (responseCode >= HttpURLConnection.HTTP_OK
                            && responseCode < HttpURLConnection.HTTP_MULT_CHOICE) {
                        try {
                            // The body is not read here; its input stream is handed to the
                            // response along with length and encoding, so the caller reads it
                            // later.
                            response.getBuilder().errorCode(NetworkError.HTTP_OK.getCode()).content(httpURLConnection.getContentLength(), httpURLConnection.getContentEncoding())
                                    .dataStream(httpURLConnection.getInputStream());
                        } catch (IOException ioe) {
                            throw new NetErrorException(NetworkError.READ_DATE_IO.getCode(), ioe);
                        }
                        // Success ends the loop even if retries remain.
                        binder.disable();
                    } else {
                        // A non-2xx status becomes an error carrying the error stream, and like
                        // any other failure it consumes one retry.
                        throw new NetErrorException(NetworkError.HTTP_NOT_OK.getCode(), httpURLConnection.getErrorStream());
                    }
                } catch (NetErrorException nee) {
                    // Each failure overwrites the previous one, so after the last attempt the
                    // response holds that attempt's code and exception.
                    response.getBuilder().errorCode(nee.getErrorCode()).exception(nee);
                    if (debuggable) {
                        Thread.currentThread().getName();
                    }
                    binder.decrementRetryCount();
                } catch (Exception e) {
                    // Anything not already wrapped is stored under the OTHERS code, and it
                    // consumes a retry the same way.
                    response.getBuilder().errorCode(NetworkError.OTHERS.getCode())
                            .exception(new NetErrorException(NetworkError.OTHERS.getCode(), e));
                    if (debuggable) {
                        Thread.currentThread().getName();
                    }
                    binder.decrementRetryCount();
                }
            } finally {
                // Runs after every attempt, successful or not, and any exception in this block is
                // swallowed so it cannot end the loop.
                try {
                    StringBuilder infoBuilder = new StringBuilder();
                    try {
                        // Each lookup is wrapped by safeCall, so a failed lookup shows as
                        // "unfounded" in the text instead of stopping the others; resolving the
                        // host can block on DNS.
                        infoBuilder.append("InetAddress_UrlHost:").append(safeCall(() -> hostAddress(targetUrl))).append(";")
                                .append("InetAddress_LocalHost:").append(safeCall(() -> localHostAddress())).append(";")
                                .append("InetAddress_LoopbackAddress:").append(safeCall(() -> loopbackAddress())).append(";");
                    } catch (Exception e) {
                        // ignored
                    } finally {
                        // Stored even if building stopped partway, in which case only the parts
                        // appended so far are kept.
                        response.getBuilder().networkInfo(infoBuilder.toString());
                    }
                    // 回调响应拦截器
                    dispatchResponseProcessors(httpURLConnection, response);
                } catch (Exception e) {
                    // ignored
                }
                Streams.safeClose(out);
            }
        }

        // Removed once all attempts are done, so a cancel arriving later finds nothing and returns
        // false.
        authCenters.remove(request.getRequestId());

        if (authCenter != null) {
            // 如果请求被取消了，修改返回状态
            if (authCenter.canceled.get()) {
                // Only the last attempt's handle is checked; a canceled request is marked CANCEL
                // alongside whatever error code was recorded.
                response.getBuilder().networkStatus(NetResponse.NetworkStatus.CANCEL.getStatus());
            }

            if (debuggable) {
                request.getRequestId();
            }
        }

        return response;
    }

    private static String loopbackAddress() {
        // String concatenation uses InetAddress.toString, which gives the "hostname/address" form.
        return ""+InetAddress.getLoopbackAddress();
    }

    /**
     * Defaults to UTF-8 and takes the value after "=" in the first parameter that mentions
     * charset. For "text/html; charset=gbk" the part " charset=gbk" splits to "gbk"; "text/plain"
     * keeps UTF-8, and a bare "charset" without "=" also keeps UTF-8 and stops the search.
     */
    private static String getCharset(String contentType) {
        String charset = "UTF-8";
        if (contentType != null) {
            String[] params = contentType.split(";");
            for (String item : params) {
                if (item.contains("charset")) {
                    String[] c = item.split("=");
                    if (c.length > 1) {
                        charset = c[1].trim();
                    }
                    break;
                }
            }
        }
        return charset;
    }

    private static String hostAddress(URL url) throws UnknownHostException {
        // Resolves the URL's host through InetAddress.getByName and throws when it cannot be
        // resolved; safeCall turns that into text.
        return ""+InetAddress.getByName(url.getHost());
    }

    @Override
    public final NetResponse doConnect(NetRequest request) {
        // Blocking: the whole attempt loop runs on the caller's thread.
        return execute(request);
    }

    private static String localHostAddress() throws UnknownHostException {
        return ""+ InetAddress.getLocalHost();
    }

    /**
     * Turns a lookup into text that cannot throw: a null callable gives an empty string and any
     * exception gives "unfounded".
     */
    private static String safeCall(Callable<String> caller) {
        if (caller == null) {
            return "";
        }
        try {
            return caller.call();
        } catch (Exception e) {
            return "unfounded";
        }
    }

    @Override
    public final boolean cancel(long requestId) {
        // Looks up the current attempt's handle; a request that has not registered yet or has
        // already finished is not found.
        AuthCenter obtained = authCenters.get(requestId);
        if (obtained == null) {
            if (debuggable) {
                String noFound = "cancel not contains: " + requestId;
            }
        } else {
            HttpURLConnection conn = obtained.connection.get();
            DetailViewBinder binder = obtained.binder.get();
            // Returns true only when both weakly held objects are still alive; it then
            // disconnects, stops further attempts, and sets the flag that execute checks before
            // connecting and after the loop.
            if (conn != null && binder != null) {
                conn.disconnect();
                binder.disable();
                obtained.cancel();
                return true;
            }
        }
        return false;
    }

    /**
     * Uses the override list when the request is a ProcessorOverrideRequest, otherwise the
     * request's own processors, and calls only RequestProcessor instances; an exception stops the
     * remaining processors.
     */
    private static void dispatchRequestProcessors(NetRequest request) {
        try {
            for (HttpProcessor processor : request instanceof ProcessorOverrideRequest
                    ? ((ProcessorOverrideRequest) request).requestProcessors : request.getProcessors()) {
                if (processor instanceof RequestProcessor) {
                    ((RequestProcessor) processor).onRequest(request);
                }
            }
        } catch (Exception e) {
            // ignored
        }
    }

    /**
     * Chooses its list the same way as the request side. Only ResponseProcessor instances are
     * called, and those that are also ResponseWithConnectionProcessor get the connection as well.
     * Exceptions propagate to the caller in execute, which swallows them, so later processors are
     * skipped for that attempt.
     */
    private static void dispatchResponseProcessors(HttpURLConnection connection, NetResponse response) {
        for (HttpProcessor processor : response.getRequest() instanceof ProcessorOverrideRequest
                ? ((ProcessorOverrideRequest) response.getRequest()).responseProcessors : response.getRequest().getProcessors()) {
            if (processor instanceof ResponseProcessor) {
                if (processor instanceof ResponseWithConnectionProcessor) {
                    ((ResponseWithConnectionProcessor) processor).onResponseConnection(connection, response);
                } else {
                    ((ResponseProcessor) processor).onResponse(response);
                }
            }
        }
    }

}
