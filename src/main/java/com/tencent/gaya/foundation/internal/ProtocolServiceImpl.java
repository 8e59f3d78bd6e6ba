/*
 * Turns method calls on an annotated requester interface into HTTP requests through a dynamic
 * proxy. makeRequest hands out one cached proxy per requester type, and each proxy call is routed
 * to ServiceInvocationHandler. The handler reads the method's annotations into a fresh
 * RequestEntity and builds the URL from the service host, path, query keys, constant query and
 * extra query. It then returns either that URL or a response fetched through SDKNetwork,
 * optionally passed through a resolver. Host, port, scheme and switches are re-read from the
 * Service annotation on every access unless a setter has pinned them. service and requesterType
 * must be set before makeRequest, which dereferences both.
 */
package com.tencent.gaya.foundation.internal;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.tencent.gaya.foundation.api.comps.service.SDKNetwork;
import com.tencent.gaya.foundation.api.comps.service.net.NetRequest;
import com.tencent.gaya.foundation.api.comps.service.net.NetResponse;
import com.tencent.gaya.foundation.api.comps.service.protocol.ProtocolConf;
import com.tencent.gaya.foundation.api.comps.service.protocol.annotation.NetFileResolver;
import com.tencent.gaya.foundation.api.comps.service.protocol.annotation.NetJceResolver;
import com.tencent.gaya.foundation.api.comps.service.protocol.annotation.NetJsonResolver;
import com.tencent.gaya.foundation.api.comps.service.protocol.annotation.ServiceHeader;
import com.tencent.gaya.foundation.api.comps.service.protocol.annotation.ServiceRequester;
import com.tencent.gaya.foundation.api.comps.service.protocol.resolver.FileResolver;
import com.tencent.gaya.foundation.api.comps.service.protocol.resolver.JceResolver;
import com.tencent.gaya.foundation.api.comps.service.protocol.resolver.JsonResolver;
import com.tencent.gaya.foundation.api.comps.service.protocol.resolver.NetResolver;
import com.tencent.gaya.foundation.api.comps.tools.SDKLog;
import com.tencent.gaya.foundation.api.comps.tools.logger.CommonLogTags;
import com.tencent.gaya.framework.SDKContext;
import com.tencent.gaya.framework.annotation.Service;
import com.tencent.gaya.framework.service.ProtocolService;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("rawtypes")
public final class ProtocolServiceImpl<R extends ProtocolService.Requester> implements ProtocolService<R> {

    public Service service;
    public Class<? extends ProtocolService.Requester> requesterType;
    /**
     * Each setting below has a matching *Overridden flag; once a setter raises the flag, the
     * getter stops refreshing the value from the Service annotation.
     */
    private boolean useTest = false;
    private boolean useHttps = true;
    private boolean allow = true;
    private String host;
    private String hostTest;
    /**
     * -1 is outside 0..65535, so formatUrl writes no port while this default stands.
     */
    private int port = -1;
    private boolean useTestOverridden = false;
    private boolean useHttpsOverridden = false;
    private boolean allowOverridden = false;
    private boolean hostOverridden = false;
    private boolean hostTestOverridden = false;
    private boolean portOverridden = false;
    /**
     * Empty means "not set", so executeRequest falls back to the user agent from the method's
     * ServiceRequester annotation.
     */
    private String userAgent = "";
    /**
     * Extra key/value pairs appended to the query of every method whose annotation enables
     * useExtraQuery; null until setExtra first receives a non-null map.
     */
    private Map<String, String> extraQuery;
    private final SDKLog logger;
    private final SDKNetwork network;

    /**
     * When present, it supplies USE_HTTPS and takes priority over the annotation's value in
     * useHttps().
     */
    public ProtocolConfImpl protocolConf = null;

    public ProtocolServiceImpl(SDKContext context) {
        logger = context.getComponent(SDKLog.class);
        network = context.getComponent(SDKNetwork.class);
    }

    private void setProtocolConf(ProtocolConfImpl protocolConf) {
        this.protocolConf = protocolConf;
    }

    private void setService(Service service) {
        this.service = service;
    }

    private void setRequesterType(Class<? extends ProtocolService.Requester> requesterType) {
        this.requesterType = requesterType;
    }

    @Override
    public String name() {
        return service != null ? service.name() : null;
    }

    @Override
    public String host() {
        // Without an override, every call copies service.host() into the field; with no service,
        // the last stored value (initially null) is returned.
        if (!hostOverridden) {
            if (service != null) {
                host = service.host();
            }
        }
        return host;
    }

    @Override
    public String hostTest() {
        if (!hostTestOverridden) {
            if (service != null) {
                hostTest = service.testHost();
            }
        }
        return hostTest;
    }

    @Override
    public boolean isAllow() {
        if (!allowOverridden) {
            if (service != null) {
                allow = service.allow();
            }
        }
        return allow;
    }

    @Override
    public boolean useHttps() {
        if (!useHttpsOverridden) {
            if (service != null) {
                useHttps = service.useHttps();
            }
        }
        // Runs after the annotation read, so a configured ProtocolConf value replaces the
        // annotation's useHttps unless setUseHttps was called.
        if (protocolConf != null && !useHttpsOverridden) {
            useHttps = protocolConf.data().getValue(ProtocolConf.Attribute.USE_HTTPS, boolean.class);
        }
        return useHttps;
    }

    @Override
    public boolean useTest() {
        if (!useTestOverridden) {
            if (service != null) {
                useTest = service.useTest();
            }
        }
        return useTest;
    }

    @Override
    public int port() {
        if (!portOverridden) {
            if (service != null) {
                port = service.port();
            }
        }
        return port;
    }

    /**
     * Keyed by the requester type's class name; only makeRequest fills it.
     */
    private final Map<String, R> requesterCache = new HashMap<>();

    @SuppressWarnings("unchecked")
    private R newRequester() {
        // java.lang.reflect.Proxy can only implement interfaces, so a concrete requester class is
        // proxied through the interfaces it implements.
        return (R) Proxy.newProxyInstance(
                requesterType.getClassLoader(),
                requesterType.isInterface() ? new Class[]{requesterType} : requesterType.getInterfaces(),
                new ServiceInvocationHandler(service.name()));
    }

    @SuppressWarnings("unchecked")
    @Override
    public R makeRequest() {
        // Repeated calls return the same proxy instance; a new one is created only on the first
        // call for this type name.
        R req = requesterCache.get(requesterType.getName());
        if (req == null) {
            req = (R) Proxy.newProxyInstance(
                    requesterType.getClassLoader(),
                    requesterType.isInterface() ? new Class[]{requesterType} : requesterType.getInterfaces(),
                    new ServiceInvocationHandler(service.name()));
            requesterCache.put(requesterType.getName(), req);
        }
        return req;
    }

    // = Setter =

    @Override
    public void setAllow(boolean allow) {
        allowOverridden = true;
        this.allow = allow;
    }

    @Override
    public void setExtra(Map<String, String> extra) {
        // The first map is copied, and later maps are merged into the copy, so later values win
        // for equal keys.
        if (this.extraQuery != null) {
            this.extraQuery.putAll(extra);
        } else {
            this.extraQuery = extra != null ? new HashMap<>(extra) : null;
        }
    }

    @Override
    public void setHost(String host) {
        hostOverridden = true;
        this.host = host;
    }

    @Override
    public void setHostTest(String hostTest) {
        hostTestOverridden = true;
        this.hostTest = hostTest;
    }

    @Override
    public void setPort(int port) {
        portOverridden = true;
        this.port = port;
    }

    @Override
    public void setUseHttps(boolean useHttps) {
        useHttpsOverridden = true;
        this.useHttps = useHttps;
    }

    @Override
    public void setUseTest(boolean useTest) {
        useTestOverridden = true;
        this.useTest = useTest;
    }

    @Override
    public void setUserAgent(String ua) {
        this.userAgent = ua;
    }

    @Override
    public String getServiceHost() {
        // Picks the test host when useTest() is true, so switching to test mode changes every URL
        // built afterwards.
        return useTest() ? hostTest() : host();
    }

    @Override
    public String getServiceUrl() {
        return formatUrl(getServiceHost());
    }

    private String formatUrl(String host) {
        StringBuilder sb = new StringBuilder();
        if (!TextUtils.isEmpty(host)) {
            String scheme = scheme();
            if (!TextUtils.isEmpty(scheme)) {
                sb.append(scheme);
                sb.append("://");
            }
            sb.append(host);
            int port = port();
            if (port >= 0 && port <= 65535) {
                sb.append(":").append(port);
            }
            return sb.toString();
        }
        return null;
    }

    private String resolveUrl(String authority) {
        // A blank or whitespace-only authority in the annotation means "use the service's own
        // host"; otherwise the annotation's authority replaces it, with the same scheme and port.
        return formatUrl(com.tencent.gaya.framework.tools.TextUtils.isTrimEmpty(authority) ? getServiceHost() : authority);
    }

    /**
     * Builds a String.format template rather than the final string. Each query key becomes
     * "key=%s&" and takes its value from args[0] when that is a Map. The constant and extra pairs
     * have '%' doubled so format leaves them literal. For keys ["id","q"], args[0] {id=5, q=x} and
     * constQuery "v=1", the template is "id=%s&q=%s&v=1" and the result is "id=5&q=x&v=1". A key
     * missing from the map is formatted as "null".
     */
    private String buildQuery(@NonNull RequestEntity entity, Object... args) {
        String[] keys = entity.queryKeys;
        StringBuilder sb = new StringBuilder();

        Object[] values = null;
        // Only the first argument is consulted for key values, and only when it is a Map.
        if (keys != null && args != null && args[0] != null && args[0] instanceof Map) {
            values = new Object[keys.length];
            for (int i = 0; i < keys.length; i++) {
                sb.append(keys[i]).append("=%s&");
                values[i] = ((Map) args[0]).get(keys[i]);
            }
        }
        String constQuery = entity.constQuery;
        if (!TextUtils.isEmpty(constQuery)) {
            // Each '&'-separated segment must split into exactly two parts on '='; a segment such
            // as "a" or "a=b=c" is dropped.
            for (String query : constQuery.split("&")) {
                String kv[] = query.split("=");
                if (kv.length == 2) {
                    sb.append(escapeFormat(kv[0])).append("=").append(escapeFormat(kv[1]))
                            .append("&");
                }
            }
        }
        if (entity.useExtraQuery && extraQuery != null && !extraQuery.isEmpty()) {
            for (Map.Entry<String, String> entry : extraQuery.entrySet()) {
                sb.append(escapeFormat(entry.getKey())).append("=")
                        .append(escapeFormat(entry.getValue())).append("&");
            }
        }
        // Every appended pair ends with '&', so a single trailing '&' is removed before
        // formatting.
        int at = sb.lastIndexOf("&");
        if (at >= 0 && at == sb.length() - 1) {
            sb.deleteCharAt(at);
        }
        // When values is null no %s placeholders were written, so the doubled '%%' escapes are the
        // only specifiers left and they collapse back to '%'.
        return String.format(sb.toString(), values);
    }

    private static String escapeFormat(Object text) {
        // String.valueOf turns a null key or value into "null" instead of failing.
        return String.valueOf(text).replace("%", "%%");
    }

    private String scheme() {
        return useHttps() ? "https" : "http";
    }

    /**
     * Appends the query to the entity's URL and sends it as GET or POST. Any other method, a null
     * entity or an exception during building or sending yields a null response; exceptions are
     * only printed.
     */
    private NetResponse executeRequest(RequestEntity re, Object... args) {
        NetResponse response = null;
        if (re != null) {
            String url = re.url;
            try {
                String query = buildQuery(re, args);
                if (!TextUtils.isEmpty(query)) {
                    url = url + "?" + query;
                }
                // The final URL is written back so the log line below shows what is actually
                // requested.
                re.url = url;
                logger.i(CommonLogTags.NET, re.toString(), CommonLogTags.NET_SERVICE);
                // A user agent set on the service wins over the method's own.
                String ua = TextUtils.isEmpty(userAgent) ? re.userAgent : userAgent;
                switch (re.method) {
                    case GET:
                        response = network.newBuilder()
                                .forceHttps(useHttps())
                                .userAgent(ua)
                                .url(url)
                                .retryNum(re.retry)
                                .header(re.headers)
                                .responseBody(re.bodyType)
                                .build()
                                .doRequest(NetRequest.NetMethod.GET);
                        break;
                    case POST:
                        // The POST body is the first byte[] among the arguments; with none, an
                        // empty body is sent.
                        byte[] data = new byte[0];
                        if (args != null && args.length > 0) {
                            for (Object a : args) {
                                if (a instanceof byte[]) {
                                    data = (byte[]) a;
                                    break;
                                }
                            }
                        }
                        response = network.newBuilder()
                                .forceHttps(useHttps())
                                .userAgent(ua)
                                .url(url)
                                .retryNum(re.retry)
                                .header(re.headers)
                                .responseBody(re.bodyType)
                                .postData(data)
                                .build()
                                .doRequest(NetRequest.NetMethod.POST);
                        break;
                    default:
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return response;
    }

    public final class ServiceInvocationHandler implements InvocationHandler {

        private String serviceName;

        public ServiceInvocationHandler(String serviceName) {
            this.serviceName = serviceName;
        }

        @Override
        public Object invoke(Object proxy, Method method, Object[] args) {
            // equals and hashCode on the proxy are answered by identity here instead of being
            // treated as service calls.
            if (method.getDeclaringClass() == Object.class) {
                if ("equals".equals(method.getName())) {
                    return proxy == args[0];
                }
                if ("hashCode".equals(method.getName())) {
                    return System.identityHashCode(proxy);
                }
            }
            // A new entity is built from the annotations on every call, so the URL rewrites below
            // never affect later calls.
            RequestEntity entity = buildEntity(method);

            if (!isAllow()) {
                logger.w(CommonLogTags.NET, new StringBuilder("The Service[").append(serviceName)
                        .append("] is block!!  Please check the ServiceProtocol for corrected, or contact the Tencent MapSdk Office to enable it. ").toString(), CommonLogTags.NET_SERVICE);
                // 返回一个空值
                return entity.method == NetRequest.NetMethod.URL ? "" : null;
            }

            // URL-type methods make no network call; they only return the assembled URL string.
            if (entity.method == NetRequest.NetMethod.URL) {
                String url = entity.url;
                String query = buildQuery(entity, args);
                if (query.length() != 0) {
                    url = url + "?" + query;
                }
                entity.url = url;
                logger.i(CommonLogTags.NET, entity.toString(), CommonLogTags.NET_SERVICE);
                return url;
            }

            NetResolver resolver = entity.resolver;
            if (resolver != null) {
                // The resolver first reshapes the arguments using queryRange. Its output, not the
                // raw arguments, is then used for the query map and POST body. The response, which
                // may be null, is handed back to the resolver to produce the method's return
                // value.
                Object[] resolverArgs = resolver.performArgs(entity.queryRange, args);
                return entity.resolver.performResult(executeRequest(entity, resolverArgs), logger);
            } else {
                return executeRequest(entity, args);
            }
        }

        // 构建请求信息实体类
        private RequestEntity buildEntity(Method method) {
            // Without a ServiceRequester annotation the entity keeps its defaults: no method, URL
            // or query settings, only what a resolver annotation adds.
            RequestEntity entity = new RequestEntity();
            NetJceResolver jceResolver = method.getAnnotation(NetJceResolver.class);
            NetFileResolver fileResolver = method.getAnnotation(NetFileResolver.class);
            NetJsonResolver jsonResolver = method.getAnnotation(NetJsonResolver.class);
            ServiceRequester roger = method.getAnnotation(ServiceRequester.class);
            {
                // 构建protocol request entity
                if (roger != null) {
                    entity.serviceName = serviceName;
                    entity.method = roger.method();
                    entity.methodName = method.getName();
                    entity.authority = roger.authority();
                    entity.userAgent = roger.userAgent();
                    entity.queryKeys = roger.queryKeys();
                    entity.retry = roger.retry();
                    entity.useExtraQuery = roger.useExtraQuery();
                    entity.bodyType = roger.respBodyType();
                    ServiceHeader head = roger.head();
                    String[] keys = head.keys();
                    String[] vals = head.values();
                    // Headers are set only when keys and values are non-empty and pair up one to
                    // one; otherwise headers stay null.
                    if (keys != null && vals != null && keys.length > 0 && keys.length == vals.length) {
                        entity.headers = new HashMap<>();
                        for (int i = 0; i < keys.length; i++) {
                            entity.headers.put(keys[i], vals[i]);
                        }
                    }
                    // 拼接URL
                    {
                        StringBuilder url = new StringBuilder();
                        String authority = resolveUrl(entity.authority);
                        if (!TextUtils.isEmpty(authority)) {
                            url.append(authority);
                        }
                        String path = roger.path();
                        if (path.length() != 0) {
                            url.append("/").append(path);
                        }
                        entity.constQuery = roger.constQuery();
                        entity.url = url.toString();
                    }
                }
            }

            // Only one resolver is used, checked in the order JCE, file, JSON. The JCE and file
            // resolvers force a RAW body and the JSON resolver a STRING body, replacing
            // respBodyType from ServiceRequester.
            if (jceResolver != null) {
                // JCE解析
                entity.resolver = new JceResolver(jceResolver.inJce(), jceResolver.outJce());
                entity.queryRange = jceResolver.queryRange();
                entity.bodyType = NetRequest.ResponseBodyType.RAW;
            } else if (fileResolver != null) {
                // 文件解析
                entity.resolver = new FileResolver(fileResolver.outFile());
                entity.queryRange = fileResolver.queryRange();
                entity.bodyType = NetRequest.ResponseBodyType.RAW;
            } else if (jsonResolver != null) {
                // json解析
                entity.resolver = new JsonResolver(jsonResolver.outModel());
                entity.queryRange = jsonResolver.queryRange();
                entity.bodyType = NetRequest.ResponseBodyType.STRING;
            }
            return entity;
        }
    }

    /**
     * Per-call description of a request, filled by buildEntity and read by buildQuery,
     * executeRequest and the logger.
     */
    public static final class RequestEntity {
        // 服务名
        public String serviceName;
        // 方法名
        public String methodName;
        /**
         * 请求方式
         */
        public NetRequest.NetMethod method;
        /**
         * 响应Body数据格式
         */
        public NetRequest.ResponseBodyType bodyType = NetRequest.ResponseBodyType.STRING;
        /**
         * 拼接后的URL
         */
        public String url;
        /**
         * 请求地址
         */
        public String authority;
        /**
         * 所需query参数的key名
         */
        public String[] queryKeys;
        /**
         * Taken from the resolver annotation and passed to the resolver's performArgs; null when
         * no resolver annotation is present.
         */
        public int[] queryRange;
        /**
         * Null unless the ServiceHeader keys and values are non-empty and of equal length.
         */
        public HashMap<String, String> headers;
        /**
         * Literal "k=v&k2=v2" pairs added to the query after the keyed ones and before the extra
         * query.
         */
        public String constQuery;
        public String userAgent;
        public int retry;
        // 是否使用extraQuery
        public boolean useExtraQuery;

        /**
         * 解析器
         */
        public NetResolver resolver;

        /**
         * Used for the info log of each request, including the final URL once it has been
         * assembled.
         */
        @Override
        public String toString() {
            final StringBuilder sb = new StringBuilder("RequestEntity{");
            sb.append("serviceName='").append(serviceName).append('\'');
            sb.append(", reqMethodName='").append(methodName).append('\'');
            sb.append(", url='").append(url).append('\'');
            sb.append(", authority='").append(authority).append('\'');
            sb.append(", queryKeys=").append(Arrays.toString(queryKeys));
            sb.append(", heads=").append(headers);
            sb.append(", constQuery='").append(constQuery).append('\'');
            sb.append(", useAgent='").append(userAgent).append('\'');
            sb.append(", retry=").append(retry);
            sb.append(", useExtraQuery=").append(useExtraQuery);
            sb.append(", method=").append(method);
            sb.append(", resolver=").append(resolver);
            sb.append(", resolverQueryRange=").append(Arrays.toString(queryRange));
            sb.append(", bodyType=").append(bodyType);
            sb.append('}');
            return sb.toString();
        }
    }
}
