package com.tencent.gaya.foundation.api.comps.service.net;

import com.tencent.gaya.foundation.api.comps.service.SDKNetwork;
import com.tencent.gaya.foundation.api.comps.service.net.processor.HttpProcessor;

import java.net.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;

/**
 * One HTTP request of the SDK, built by Builder. Each request has its own id, used to cancel it.
 */
public class NetRequest {

    /** How the request is made. URL only builds the address and sends nothing. */
    public enum NetMethod {
        GET,
        POST,
        URL
    }

    /** How the response body is kept: as raw bytes or as text. */
    public enum ResponseBodyType {
        RAW,
        STRING
    }

    private static final AtomicLong NEXT_ID = new AtomicLong(1);

    private final long requestId = NEXT_ID.getAndIncrement();
    private final SDKNetwork network;
    private final String originalUrl;
    private final String url;
    private NetMethod method;
    private final int retryNum;
    private final int timeOut;
    private final byte[] postData;
    private final Map<String, String> headers;
    private final Set<String> respHeaders;
    private final Proxy proxy;
    private final boolean debuggable;
    private final ResponseBodyType responseBodyType;
    private final List<HttpProcessor> processors;

    protected NetRequest(Builder builder) {
        this.network = builder.network;
        this.originalUrl = builder.url;
        String target = builder.url;
        // forceHttps turns a plain http address into https; the original stays readable.
        if (builder.forceHttps && target != null && target.startsWith("http://")) {
            target = "https://" + target.substring("http://".length());
        }
        this.url = target;
        this.method = builder.method;
        this.retryNum = builder.retryNum;
        this.timeOut = builder.timeOut;
        this.postData = builder.postData;
        Map<String, String> allHeaders = new HashMap<>(builder.headers);
        if (builder.userAgent != null && builder.userAgent.length() != 0) {
            allHeaders.put("User-Agent", builder.userAgent);
        }
        this.headers = Collections.unmodifiableMap(allHeaders);
        this.respHeaders = Collections.unmodifiableSet(new HashSet<>(builder.respHeaders));
        this.proxy = builder.proxy;
        this.debuggable = builder.debuggable;
        this.responseBodyType = builder.responseBodyType;
        this.processors = Collections.unmodifiableList(new ArrayList<>(builder.processors));
    }

    /**
     * Sends this request with the given method through the network that built it. Without a
     * network (a builder made with none) nothing can be sent and IllegalStateException is thrown.
     */
    public NetResponse doRequest(NetMethod method) {
        if (network == null) {
            throw new IllegalStateException("request was built without a network");
        }
        this.method = method;
        return network.doRequest(this);
    }

    public long getRequestId() {
        return requestId;
    }

    /** The address sent, after forceHttps. */
    public String getUrl() {
        return url;
    }

    /** The address as given to the builder. */
    public String getOriginalUrl() {
        return originalUrl;
    }

    public NetMethod getMethod() {
        return method;
    }

    public int getRetryNum() {
        return retryNum;
    }

    /** In milliseconds; 0 or less keeps the connection's default. */
    public int getTimeOut() {
        return timeOut;
    }

    /** Null for a request without a body. */
    public byte[] getPostData() {
        return postData;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    /** The response headers the caller wants kept. */
    public Set<String> getRespHeaders() {
        return respHeaders;
    }

    /** Null for a direct connection. */
    public Proxy getProxy() {
        return proxy;
    }

    public boolean isDebuggable() {
        return debuggable;
    }

    public ResponseBodyType getResponseBodyType() {
        return responseBodyType;
    }

    public List<HttpProcessor> getProcessors() {
        return processors;
    }

    @Override
    public String toString() {
        return "NetRequest{id=" + requestId + ", method=" + method + ", url='" + url + "'}";
    }

    public static class Builder {

        private final SDKNetwork network;
        private String url;
        private NetMethod method = NetMethod.GET;
        private boolean forceHttps;
        private String userAgent;
        private int retryNum = 1;
        private int timeOut;
        private byte[] postData;
        private final Map<String, String> headers = new HashMap<>();
        private final Set<String> respHeaders = new HashSet<>();
        private Proxy proxy;
        private boolean debuggable;
        private ResponseBodyType responseBodyType = ResponseBodyType.STRING;
        private final List<HttpProcessor> processors = new ArrayList<>();

        /** network sends the built requests (see NetRequest.doRequest); it may be null. */
        public Builder(SDKNetwork network) {
            this.network = network;
        }

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public Builder netMethod(NetMethod method) {
            this.method = method;
            return this;
        }

        public Builder forceHttps(boolean forceHttps) {
            this.forceHttps = forceHttps;
            return this;
        }

        public Builder userAgent(String userAgent) {
            this.userAgent = userAgent;
            return this;
        }

        public Builder retryNum(int retryNum) {
            this.retryNum = retryNum;
            return this;
        }

        public Builder timeOut(int timeOut) {
            this.timeOut = timeOut;
            return this;
        }

        public Builder postData(byte[] postData) {
            this.postData = postData;
            return this;
        }

        public Builder header(String key, String value) {
            if (key != null && value != null) {
                headers.put(key, value);
            }
            return this;
        }

        /** A null map adds nothing. */
        public Builder header(Map<String, String> headers) {
            if (headers != null) {
                for (Map.Entry<String, String> entry : headers.entrySet()) {
                    header(entry.getKey(), entry.getValue());
                }
            }
            return this;
        }

        public Builder respHeader(String name) {
            if (name != null) {
                respHeaders.add(name);
            }
            return this;
        }

        public Builder proxy(Proxy proxy) {
            this.proxy = proxy;
            return this;
        }

        public Builder debuggable(boolean debuggable) {
            this.debuggable = debuggable;
            return this;
        }

        public Builder responseBody(ResponseBodyType type) {
            if (type != null) {
                this.responseBodyType = type;
            }
            return this;
        }

        public Builder processor(HttpProcessor processor) {
            if (processor != null) {
                processors.add(processor);
            }
            return this;
        }

        public NetRequest build() {
            return new NetRequest(this);
        }
    }
}
