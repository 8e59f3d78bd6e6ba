/*
 * Builds one HTTP request and sends it. Callers fill url, method, headers, form params and bundle
 * extras through chained setters. They then either pass the builder to DefinerFactory through
 * createDefiner or createEntity, or call execute. execute stamps the start time, reports the
 * start, binds to an optional parent node and picks the response entity type. It then hands itself
 * to the IReqSender from getSender with a response callback and an error caller. Those callbacks
 * drop results after cancel, detach the task, report failures, and call the caller's matching
 * method either posted to the main looper or directly.
 */
package app.http;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import androidx.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.netcontroller.entity.ReqMethod;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqErrorCaller;
import com.ralsavex.netcontroller.interfaces.IReqSender;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;
import com.ralsavex.netcontroller.interfaces.IRequestDefiner;

import app.ext.text.build.StringHelper;
import app.apm.log.ApmLog;
import net.fenravan.DefinerFactory;
import network.init2.NetworkModulePlugin;
import network.init2.ResponseInterceptor;
import app.net.request2.RequestFactory;
import app.net.callback2.RequestNode;
import app.net.callback2.RequestTask;
import app.net.callback2.ResponseCallback;
import app.net.callback2.TypedRequestDefiner;
import app.util.impl.UtilRegistry;
import app.network.hook.ApiUrlFilter;
import app.network.hook.UrlUtils;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Desc: HTTP 请求构造器
 */
public class HttpRequestBuilder extends RequestTask {

    /**
     * Passed to the PatchProxy.proxy checks of this class's methods; when a check reports
     * isSupported, the method returns its result, or skips the guarded step, instead of running
     * the code after it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Read by getMethod; getCacheKey appends params to the key only when this is ReqMethod.GET.
     */
    public ReqMethod method;

    /**
     * Null until withHeaders runs; the first map given is stored itself, not copied, and later
     * maps are merged into it.
     */
    public HashMap<String, String> headers;

    /**
     * Created on the first addParam or addParams; getBody encodes it as the form body and
     * getCacheKey uses it for GET keys.
     */
    public HashMap<String, String> params;

    /**
     * Created on the first addIntExtra or addStringExtra; while it is null, getExtras hands out a
     * fresh empty bundle instead.
     */
    public Bundle bundle;

    /**
     * Returned by both getTag and getUrl, used as the base of the key built in getCacheKey, and
     * passed through UrlUtils.stripQueryAndFragment for the APM events.
     */
    public String url;
    /**
     * When set together with url, getCacheKey returns url + "#" + requestKey and ignores params,
     * e.g. url "/a" and key "k1" give "/a#k1".
     */
    public String requestKey;

    /**
     * Returned by getPayload, not by getTag, which returns url.
     */
    public Object tag;

    /**
     * Set by createEntity from the definer's generic superclass; execute prefers it over the type
     * read from the caller's class.
     */
    public Type responseType;

    /**
     * Zero until execute stamps SystemClock.elapsedRealtime(); getElapsedTime treats any value not
     * above zero as not started.
     */
    public long startTime = 0;

    /**
     * When true, an onError response whose respCode is 0 is delivered as onSuccess(null) with no
     * failure report.
     */
    public boolean cacheFirst = false;

    /**
     * Static factory; unless PatchProxy supplies an instance, each call returns a new builder with
     * all fields at their defaults.
     */
    public static HttpRequestBuilder create(){
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 78093, new Class[0], HttpRequestBuilder.class);
        if(result.isSupported){
            return (HttpRequestBuilder) result.result;
        }
        return new HttpRequestBuilder();
    }

    @Override
    public void onCancel() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 78086, new Class[0], void.class).isSupported) {
            return;
        }
        super.onCancel();
        removeChild(this);
    }

    /**
     * Stores url without a PatchProxy check; any query part it already has is kept and extended in
     * GET cache keys.
     */
    @Override
    public RequestTask withUrl(@NonNull String url) {
        this.url = url;
        return this;
    }

    /**
     * The first call keeps the caller's map itself, so later calls write into that same map, and
     * keys already present are overwritten. Example: {A=1} then {A=2, B=3} leaves {A=2, B=3}. Once
     * a map is stored, passing null makes HashMap.putAll throw NullPointerException.
     */
    @Override
    public RequestTask withHeaders(HashMap<String, String> headers){
        PatchProxyResult result = PatchProxy.proxy(new Object[]{headers}, this, changeQuickRedirect, false, 78080, new Class[]{HashMap.class}, RequestTask.class);
        if (result.isSupported) {
            return (RequestTask) result.result;
        }
        if (this.headers != null) {
            this.headers.putAll(headers);
        } else {
            this.headers = headers;
        }
        return this;
    }

    /**
     * Creates params on first use; a repeated key replaces its earlier value, e.g.
     * addParam("p","1") then addParam("p","2") leaves p=2.
     */
    public HttpRequestBuilder addParam(String key, String value) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{key, value}, this, changeQuickRedirect, false, 78081, new Class[]{String.class, String.class}, HttpRequestBuilder.class);
        if (result.isSupported) {
            return (HttpRequestBuilder) result.result;
        }
        if (params == null) {
            params = new HashMap<>();
        }
        params.put(key, value);
        return this;
    }

    /**
     * Copies the entries into this builder's own map, unlike withHeaders, so later changes to the
     * argument do not reach params; the argument must not be null, or putAll throws
     * NullPointerException.
     */
    public HttpRequestBuilder addParams(HashMap<String, String> params) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{params}, this, changeQuickRedirect, false, 78082, new Class[]{HashMap.class}, HttpRequestBuilder.class);
        if (result.isSupported) {
            return (HttpRequestBuilder) result.result;
        }
        if (this.params == null) {
            this.params = new HashMap<>();
        }
        this.params.putAll(params);
        return this;
    }

    /**
     * Same as addParam, kept as a second name for chaining.
     */
    public HttpRequestBuilder withParam(String key, String value) {
        return addParam(key, value);
    }

    /** The same as {@link #create()}: a new builder for one request. */
    public static HttpRequestBuilder getInstance() {
        return create();
    }

    /** The callers' other names for {@link #createDefiner(Class)}. */
    @SuppressWarnings("unchecked")
    public <T> T create(Class<T> definerClz) {
        return (T) createDefiner((Class<? extends IRequestDefiner>) definerClz);
    }

    @SuppressWarnings("unchecked")
    public <T> T createRequest(Class<T> definerClz) {
        return (T) createDefiner((Class<? extends IRequestDefiner>) definerClz);
    }

    /**
     * Unlike the Class<T> overloads above, obtain and obtainDefiner bound T to IRequestDefiner, so
     * a wrong class is caught at compile time rather than passing through an unchecked cast.
     */
    public <T extends IRequestDefiner> T obtain(Class<T> definerClz) {
        return createDefiner(definerClz);
    }

    public <T extends IRequestDefiner> T obtainDefiner(Class<T> definerClz) {
        return createDefiner(definerClz);
    }

    @SuppressWarnings("unchecked")
    public <T> T request(Class<T> definerClz) {
        return (T) createDefiner((Class<? extends IRequestDefiner>) definerClz);
    }

    @SuppressWarnings("unchecked")
    public <T> T build(Class<T> definerClz) {
        return (T) createDefiner((Class<? extends IRequestDefiner>) definerClz);
    }

    /**
     * Hands the class and this builder to DefinerFactory; unlike createEntity it leaves
     * responseType unchanged, so execute falls back to the caller's type unless createEntity ran
     * earlier.
     */
    public <T extends IRequestDefiner> T createDefiner(Class<T> definerClz) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{definerClz}, this, changeQuickRedirect, false, 78083, new Class[]{Class.class}, IRequestDefiner.class);
        if (result.isSupported) {
            return (T) result.result;
        }
        return DefinerFactory.createDefiner(definerClz, this);
    }

    /**
     * Sets responseType from the first type argument of the class's direct generic superclass
     * before delegating to DefinerFactory. Example: a class declared as extending
     * TypedRequestDefiner<UserInfo> yields UserInfo. If the direct superclass is not
     * parameterized, as for a subclass of such a definer, responseType keeps its previous value.
     */
    public <T extends TypedRequestDefiner> T createEntity(Class<T> definerClz) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{definerClz}, this, changeQuickRedirect, false, 78084, new Class[]{Class.class}, TypedRequestDefiner.class);
        if (result.isSupported) {
            return (T) result.result;
        }
        Type tSuperClass = definerClz.getGenericSuperclass();
        if (tSuperClass instanceof ParameterizedType) {
            ParameterizedType parameterizedType = (ParameterizedType) tSuperClass;
            if (parameterizedType.getActualTypeArguments() != null && parameterizedType.getActualTypeArguments().length > 0) {
                responseType = parameterizedType.getActualTypeArguments()[0];
            }
        }
        return DefinerFactory.createDefiner(definerClz, this);
    }

    /**
     * Milliseconds since execute, measured on the monotonic SystemClock.elapsedRealtime(). For
     * example, startTime 5000 and a current time of 5320 give 320. The result is -1 before execute
     * has stamped startTime. It fills the timecost field of the failure log.
     */
    public long getElapsedTime() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 78076, new Class[0], long.class);
        if (result.isSupported) {
            return (Long) result.result;
        }
        return startTime > 0 ? SystemClock.elapsedRealtime() - startTime : -1;
    }

    /**
     * Encodes params as UTF-8 form-urlencoded text, each entry written as key=value& in HashMap
     * iteration order, with null keys or values written as empty strings. Returns null when params
     * is null or when encoding throws, after printing the stack trace.
     */
    @Override
    public byte[] getBody() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 78085, new Class[0], byte[].class);
        if (result.isSupported) {
            return (byte[]) result.result;
        }
        if (params == null) {
            return null;
        }
        StringBuilder postParamBuilder = new StringBuilder();
        try {
            Set<Map.Entry<String, String>> entrys = params.entrySet();
            for (Map.Entry<String, String> entry : entrys) {
                postParamBuilder.append(URLEncoder.encode(entry.getKey() == null ? "" : entry.getKey(), "utf-8")).append('=')
                        .append(URLEncoder.encode(entry.getValue() == null ? "" : entry.getValue(), "utf-8")).append('&');
            }
            return postParamBuilder.toString().getBytes("utf-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Never returns null; while bundle is null the empty Bundle returned here is not stored, so
     * values put into it are not seen by later calls.
     */
    @NonNull
    @Override
    public Bundle getExtras() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 78090, new Class[0], Bundle.class);
        if (result.isSupported) {
            return (Bundle) result.result;
        }
        return bundle == null ? new Bundle() : bundle;
    }

    /**
     * May return null when withHeaders was never called.
     */
    @Override
    public HashMap<String, String> getHeaders() {
        return headers;
    }

    @Override
    public ReqMethod getMethod() {
        return method;
    }

    /** The request's url; RequestTask names it the tag. */
    @Override
    public String getTag() {
        return url;
    }

    /**
     * Same value as getTag.
     */
    public String getUrl() {
        return url;
    }

    /**
     * Returns the tag field, which is separate from the url that getTag returns.
     */
    @Override
    public Object getPayload() {
        return tag;
    }

    /**
     * Picks the key in priority order: a supported PatchProxy result for the whole method, then
     * one for the key alone, then url + "#" + requestKey. After that comes, for GET with params,
     * the url with encoded params appended. Otherwise it is the url itself, which may be null.
     */
    @Override
    public String getCacheKey() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 78078, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        PatchProxyResult urlResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 78079, new Class[0], String.class);
        String cacheKey;
        if (urlResult.isSupported) {
            cacheKey = (String) urlResult.result;
        } else if (requestKey != null && url != null) {
            cacheKey = url + "#" + requestKey;
        } else if (params != null && url != null && method == ReqMethod.GET) {
            // GET 请求把参数拼接到 url 上
            StringBuilder builder = new StringBuilder();
            Set<Map.Entry<String, String>> entrys = params.entrySet();
            for (Map.Entry<String, String> entry : entrys) {
                // Null keys or values are written as empty strings; an encoding exception is
                // printed and the loop moves on to the next entry.
                try {
                    builder.append("&").append(entry.getKey() == null ? "" : URLEncoder.encode(entry.getKey(), "utf-8"))
                            .append("=").append(entry.getValue() == null ? "" : URLEncoder.encode(entry.getValue(), "utf-8"));
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
            // The builder holds "&k=v" per entry, and its leading '&' is removed when url has no
            // '?' or ends with '?'. Examples with a=1: "/a" gives "/a?a=1", "/a?x=1" gives
            // "/a?x=1&a=1", "/a?" gives "/a?a=1". Empty params on "/a" give "/a?".
            if (!url.contains("?")) {
                if (builder.length() > 0) {
                    builder.deleteCharAt(0);
                }
                cacheKey = url + "?" + builder.toString();
            } else if (!url.endsWith("?")) {
                cacheKey = url + builder.toString();
            } else {
                if (builder.length() > 0) {
                    builder.deleteCharAt(0);
                }
                cacheKey = url + builder.toString();
            }
        } else {
            cacheKey = url;
        }
        return cacheKey;
    }

    /**
     * 发送请求
     *
     * @param parent       当前 task 所属的父节点，可为 {@code null}
     * @param entityCaller 回调接口
     */
    @Override
    public <T> void execute(RequestNode parent, IReqWithEntityCaller<T> entityCaller) {
        if (PatchProxy.proxy(new Object[]{parent, entityCaller}, this, changeQuickRedirect, false, 78091,
                new Class[]{RequestNode.class, IReqWithEntityCaller.class}, void.class).isSupported) {
            return;
        }
        // Stamps startTime unless the PatchProxy check handles it; getElapsedTime measures from
        // here.
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 78077, new Class[0], void.class).isSupported) {
            startTime = SystemClock.elapsedRealtime();
        }

        // Read once into a final local so the callbacks created below use this same interceptor
        // even if NetworkModulePlugin.interceptor changes before they run.
        final ResponseInterceptor interceptor = NetworkModulePlugin.interceptor;
        if (interceptor != null) {
            // 上报请求开始
            ResponseInterceptor apmInterceptor = interceptor;
            // The start event goes to ApmLog with the api string from
            // UrlUtils.stripQueryAndFragment; one fixed api path is left out of it.
            if (!PatchProxy.proxy(new Object[]{this, this}, apmInterceptor, changeQuickRedirect, false, 3647,
                    new Class[]{RequestTask.class, HttpRequestBuilder.class}, void.class).isSupported) {
                String api = UrlUtils.stripQueryAndFragment(url);
                if (!api.endsWith("/zz/v2/zzlogic/shakeshake")) {
                    ApmLog.track("zzhttp", "requeststart", "api", api);
                }
            }
        }

        // 更新父节点
        if (null != parent) {
            // A refused addChild counts as a bind failure; parent is set only on success.
            PatchProxyResult bindResult = PatchProxy.proxy(new Object[]{parent}, this, RequestTask.changeQuickRedirect, false, 78137,
                    new Class[]{RequestNode.class}, boolean.class);
            // bound becomes true only when the PatchProxy check says so or parent.addChild(this)
            // accepts; this.parent is assigned only in the addChild case.
            boolean bound;
            if (bindResult.isSupported) {
                bound = (Boolean) bindResult.result;
            } else if (parent.addChild(this)) {
                this.parent = parent;
                bound = true;
            } else {
                bound = false;
            }
            // An unbound task is never sent: the interceptor and the caller each get a ReqError
            // "-20001". entityCaller.onError runs at once on the calling thread, not posted to the
            // main looper as in the callbacks below.
            if (!bound) {
                // 如果没有绑定成功，则直接回调错误并退出
                if (null != interceptor) {
                    interceptor.intercept(this, this, new ReqError("-20001", "绑定失败1"));
                }
                if (null != entityCaller) {
                    entityCaller.onError(new ReqError("-20001", "绑定失败2"), this);
                }
                return;
            }
        }

        // 解析回调的实体类型
        Type finalResponseType;
        // Type priority is the PatchProxy result, then responseType from createEntity, then the
        // first type argument of the first interface the caller's class directly implements, else
        // null. Example: new IReqWithEntityCaller<UserInfo>() {...} gives UserInfo. A raw first
        // interface makes the cast throw ClassCastException. A class with no direct interfaces
        // throws ArrayIndexOutOfBoundsException.
        PatchProxyResult typeResult = PatchProxy.proxy(new Object[]{entityCaller}, this, changeQuickRedirect, false, 78092,
                new Class[]{IReqWithEntityCaller.class}, Type.class);
        if (typeResult.isSupported) {
            finalResponseType = (Type) typeResult.result;
        } else if (responseType != null) {
            finalResponseType = responseType;
        } else if (entityCaller != null) {
            finalResponseType = ((ParameterizedType) entityCaller.getClass().getGenericInterfaces()[0]).getActualTypeArguments()[0];
        } else {
            finalResponseType = null;
        }

        // Final copy so the anonymous ResponseCallback can capture it in getEntityType.
        final Type resolvedType = finalResponseType;

        // The sender gets this builder as the request and answers through the ResponseCallback or
        // the IReqErrorCaller; onError, onSuccess and call each test isCancelled before any other
        // work.
        getSender().send(this, new ResponseCallback<T>() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onError(HttpResponse2 data) {
                if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 78100,
                        new Class[]{HttpResponse2.class}, void.class).isSupported) {
                    return;
                }
                // 取消之后，即使有返回也不应该进行处理
                if (isCancelled()) {
                    return;
                }

                if (!PatchProxy.proxy(new Object[]{HttpRequestBuilder.this}, null, HttpRequestBuilder.changeQuickRedirect, true, 78097,
                        new Class[]{HttpRequestBuilder.class}, void.class).isSupported) {
                    HttpRequestBuilder.this.detach();
                }
                // With cacheFirst set, data whose respCode is 0 goes down this callback's
                // onSuccess path with null, so the caller sees onSuccess(null) and nothing is
                // logged as failed; null data still takes the failure path.
                if (data != null && data.respCode == 0 && cacheFirst) {
                    onSuccess(null);
                    return;
                }
                if (null != interceptor) {
                    // 上报请求失败
                    ResponseInterceptor apmInterceptor = interceptor;
                    if (!PatchProxy.proxy(new Object[]{HttpRequestBuilder.this, HttpRequestBuilder.this, data}, apmInterceptor,
                            changeQuickRedirect, false, 3648,
                            new Class[]{RequestTask.class, HttpRequestBuilder.class, HttpResponse2.class}, void.class).isSupported) {
                        // traceId comes from the "traceid" header, or from "trace-id" when that is
                        // missing or empty, and is "" when there are no headers or no data;
                        // httpStatusCode is 0 without data.
                        String traceId;
                        int httpStatusCode;
                        if (data != null) {
                            Map<String, String> responseHeaders = data.responseHeaders;
                            if (responseHeaders != null) {
                                traceId = responseHeaders.get("traceid");
                                if (traceId == null || traceId.isEmpty()) {
                                    traceId = data.responseHeaders.get("trace-id");
                                }
                            } else {
                                traceId = "";
                            }
                            httpStatusCode = data.httpStatusCode;
                        } else {
                            httpStatusCode = 0;
                            traceId = "";
                        }
                        String api = UrlUtils.stripQueryAndFragment(HttpRequestBuilder.this.url);
                        // Logged only for an api that ApiUrlFilter.isLoggableUrl accepts.
                        // errorcode is "-111" with data and "-20000" without. respcode and respmsg
                        // are empty without data.
                        if (ApiUrlFilter.isLoggableUrl(api)) {
                            ApmLog.trackDetail("zzhttp", "requestfail", "api", api, "group", UrlUtils.lastCharCategory(api), "errorcode",
                                    data != null ? "-111" : "-20000", "errormsg",
                                    data != null ? data.errorMsg : "formRequestEntity is null", "respcode",
                                    data != null ? StringHelper.newBuilder("").append(data.respCode).toString() : "", "respmsg",
                                    data != null ? StringHelper.newBuilder("").append(data.respMsg).toString() : "", "timecost",
                                    StringHelper.newBuilder("").append(HttpRequestBuilder.this.getElapsedTime()).toString(), "network",
                                    UtilExport.DEVICE.getNetworkReadable(), "traceid", traceId, "isHere", "1",
                                    "httpStatusCode", StringHelper.concat(httpStatusCode, ""));
                        }
                    }
                }
                // The thread is chosen by the first declared method named onFail on the caller's
                // own class. getDeclaredMethods skips inherited methods, so when none is found the
                // call is posted to the main looper by default. With several onFail overloads,
                // whichever getDeclaredMethods lists first decides.
                if (null != entityCaller) {
                    Method[] methods = entityCaller.getClass().getDeclaredMethods();
                    boolean methodUIThread = true;
                    for (Method method : methods) {
                        if (method.getName().equals("onFail")) {
                            methodUIThread = UtilRegistry.getThreadUtil().isWorkInMainThread(method);
                            break;
                        }
                    }

                    if (methodUIThread) {
                        // Cancel is tested again inside run, since the task can be cancelled
                        // between posting and running.
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            public static ChangeQuickRedirect changeQuickRedirect;
                            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

                            @Override
                            public void run() {
                                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 78103,
                                        new Class[0], void.class).isSupported) {
                                    return;
                                }
                                NBSRunnableInstrumentation.preRunMethod(this);
                                // 取消之后，即使有返回也不应该进行处理
                                if (!isCancelled()) {
                                    entityCaller.onFail(data, HttpRequestBuilder.this);
                                }
                                NBSRunnableInstrumentation.sufRunMethod(this);
                            }
                        });
                    } else {
                        // Called directly on the thread that invoked this onError.
                        entityCaller.onFail(data, HttpRequestBuilder.this);
                    }
                }
            }

            // Returns the type execute resolved, or the base class's type when it resolved none.
            @Override
            public Type getEntityType() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 78101,
                        new Class[0], Type.class);
                if (result.isSupported) {
                    return (Type) result.result;
                }
                return resolvedType == null ? super.getEntityType() : resolvedType;
            }

            @Override
            public void onSuccess(T data) {
                if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 78099,
                        new Class[]{Object.class}, void.class).isSupported) {
                    return;
                }
                // 取消之后，即使有返回也不应该进行处理
                if (isCancelled()) {
                    return;
                }
                if (!PatchProxy.proxy(new Object[]{HttpRequestBuilder.this}, null, HttpRequestBuilder.changeQuickRedirect, true, 78096,
                        new Class[]{HttpRequestBuilder.class}, void.class).isSupported) {
                    HttpRequestBuilder.this.detach();
                }
                // Same thread choice as in onError, keyed on a declared method named onSuccess.
                if (null != entityCaller) {
                    Method[] methods = entityCaller.getClass().getDeclaredMethods();
                    boolean methodUIThread = true;
                    for (Method method : methods) {
                        if (method.getName().equals("onSuccess")) {
                            methodUIThread = UtilRegistry.getThreadUtil().isWorkInMainThread(method);
                            break;
                        }
                    }

                    if (methodUIThread) {
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            public static ChangeQuickRedirect changeQuickRedirect;
                            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

                            @Override
                            public void run() {
                                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 78102,
                                        new Class[0], void.class).isSupported) {
                                    return;
                                }
                                NBSRunnableInstrumentation.preRunMethod(this);
                                // 取消之后，即使有返回也不应该进行处理
                                if (!isCancelled()) {
                                    entityCaller.onSuccess(data, HttpRequestBuilder.this);
                                }
                                NBSRunnableInstrumentation.sufRunMethod(this);
                            }
                        });
                    } else {
                        entityCaller.onSuccess(data, HttpRequestBuilder.this);
                    }
                }
            }
        }, new IReqErrorCaller() {
            public static ChangeQuickRedirect changeQuickRedirect;
            // Handles a ReqError from the sender. After the cancel check and detach, the
            // interceptor gets the error before the caller does. The caller's onError thread is
            // then chosen as in the other callbacks. sufRunMethod runs on both the cancelled and
            // the normal exit, pairing with the preRunMethod at the start.
            @Override
            public void call(final ReqError error) {
                if (PatchProxy.proxy(new Object[]{error}, this, changeQuickRedirect, false, 78104,
                        new Class[]{ReqError.class}, void.class).isSupported) {
                    return;
                }
                NBSRunnableInstrumentation.preRunMethod(this);
                // 取消之后，即使有返回也不应该进行处理
                if (isCancelled()) {
                    NBSRunnableInstrumentation.sufRunMethod(this);
                    return;
                }
                if (!PatchProxy.proxy(new Object[]{HttpRequestBuilder.this}, null, HttpRequestBuilder.changeQuickRedirect, true, 78098,
                        new Class[]{HttpRequestBuilder.class}, void.class).isSupported) {
                    HttpRequestBuilder.this.detach();
                }
                if (null != interceptor) {
                    interceptor.intercept(HttpRequestBuilder.this, HttpRequestBuilder.this, error);
                }
                if (null != entityCaller) {
                    Method[] methods = entityCaller.getClass().getDeclaredMethods();
                    boolean methodUIThread = true;
                    for (Method method : methods) {
                        if (method.getName().equals("onError")) {
                            methodUIThread = UtilRegistry.getThreadUtil().isWorkInMainThread(method);
                            break;
                        }
                    }

                    if (methodUIThread) {
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            public static ChangeQuickRedirect changeQuickRedirect;
                            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

                            @Override
                            public void run() {
                                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 78105,
                                        new Class[0], void.class).isSupported) {
                                    return;
                                }
                                NBSRunnableInstrumentation.preRunMethod(this);
                                // 取消之后，即使有返回也不应该进行处理
                                if (!isCancelled()) {
                                    entityCaller.onError(error, HttpRequestBuilder.this);
                                }
                                NBSRunnableInstrumentation.sufRunMethod(this);
                            }
                        });
                    } else {
                        entityCaller.onError(error, HttpRequestBuilder.this);
                    }
                }
                NBSRunnableInstrumentation.sufRunMethod(this);
            }
        });
    }

    /**
     * Returns a new IReqSender instance on each call unless PatchProxy supplies one. The
     * implementation class is copied once from RequestFactory.senderClass into
     * IReqSender.SenderHolder.implementationClass. The copy is made under a lock on
     * SenderHolder.class, then one on RequestFactory.class. While senderClass is still null
     * nothing is cached, and the next call tries again.
     */
    @NonNull
    public IReqSender getSender() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 78094, new Class[0], IReqSender.class);
        if(result.isSupported){
            return (IReqSender) result.result;
        }
        PatchProxyResult holderResult = PatchProxy.proxy(new Object[0], null, IReqSender.SenderHolder.changeQuickRedirect, true,
                78133, new Class[0], IReqSender.class);
        IReqSender sender;
        if (holderResult.isSupported) {
            sender = (IReqSender) holderResult.result;
        } else {
            // 首次使用时从注册处取默认实现类
            synchronized (IReqSender.SenderHolder.class) {
                if (IReqSender.SenderHolder.implementationClass == null) {
                    Class registeredClz;
                    synchronized (RequestFactory.class) {
                        registeredClz = RequestFactory.senderClass;
                    }
                    IReqSender.SenderHolder.implementationClass = registeredClz;
                }
            }
            // A null class makes requireNonNull throw NullPointerException, so a sender class must
            // be registered in RequestFactory before the first send.
            Class implClz = IReqSender.SenderHolder.implementationClass;
            Objects.requireNonNull(implClz, "defaultImplClz \u8fd8\u6ca1\u6709\u521d\u59cb\u5316");
            try {
                // newInstance needs an accessible no-argument constructor; any failure is printed
                // and rethrown as IllegalStateException naming the class.
                sender = (IReqSender) implClz.newInstance();
            } catch (Exception e) {
                e.printStackTrace();
                throw new IllegalStateException(StringHelper.newBuilder("defaultImplClz \u4e0d\u6b63\u786e:")
                        .append(IReqSender.SenderHolder.implementationClass).toString());
            }
        }
        return sender;
    }

    /**
     * Creates bundle on first use; both extra setters write to that one bundle, so a name already
     * present is replaced, even by a value of the other type.
     */
    public HttpRequestBuilder addIntExtra(@NonNull String name, int value) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{name, value}, this, changeQuickRedirect, false, 78088, new Class[]{String.class, int.class}, HttpRequestBuilder.class);
        if(result.isSupported){
            return (HttpRequestBuilder) result.result;
        }
        if (bundle == null) {
            bundle = new Bundle();
        }
        bundle.putInt(name, value);
        return this;
    }

    public HttpRequestBuilder addStringExtra(@NonNull String name, @NonNull String value) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{name, value}, this, changeQuickRedirect, false, 78087, new Class[]{String.class, String.class}, HttpRequestBuilder.class);
        if (result.isSupported) {
            return (HttpRequestBuilder) result.result;
        }
        if (bundle == null) {
            bundle = new Bundle();
        }
        bundle.putString(name, value);
        return this;
    }

    /**
     * Returns RequestTask rather than HttpRequestBuilder, so chaining addParam or the extra
     * setters after it needs a cast.
     */
    public RequestTask setMethod(ReqMethod method) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{method}, this, changeQuickRedirect, false, 78095, new Class[]{ReqMethod.class}, RequestTask.class);
        if (result.isSupported) {
            return (RequestTask) result.result;
        }
        this.method = method;
        return this;
    }
}
