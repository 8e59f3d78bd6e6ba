package com.tencent.gaya.foundation.internal;

import com.tencent.gaya.foundation.api.comps.service.net.NetRequest;
import com.tencent.gaya.foundation.api.comps.service.net.NetResponse;
import com.tencent.gaya.framework.tools.Streams;

import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The response the network fills while a request runs; its own builder writes into it.
 */
public final class NetResponseImpl implements NetResponse {

    private final NetRequest request;
    private final ResponseBuilder builder;
    private volatile int statusCode;
    private volatile int errorCode = NetworkError.OTHERS.getCode();
    private volatile int networkStatus = NetworkStatus.NORMAL.getStatus();
    private volatile String charset = "UTF-8";
    private volatile int contentLength = -1;
    private volatile String contentEncoding;
    private volatile String networkInfo = "";
    private volatile byte[] data = new byte[0];
    private volatile Exception exception;
    private final Map<String, String> headers = Collections.synchronizedMap(new LinkedHashMap<String, String>());
    private final RawDataBody body = new RawDataBody() {
        @Override
        public byte[] data() {
            return data;
        }

        @Override
        public String dataString() {
            try {
                return new String(data, Charset.forName(charset));
            } catch (Exception e) {
                return new String(data, Charset.forName("UTF-8"));
            }
        }

        @Override
        public Exception exception() {
            return exception;
        }
    };

    private NetResponseImpl(NetRequest request, ResponseBuilder builder) {
        this.request = request;
        this.builder = builder;
    }

    @Override
    public NetRequest getRequest() {
        return request;
    }

    @Override
    public Builder getBuilder() {
        return builder;
    }

    @Override
    public boolean available() {
        return errorCode == NetworkError.HTTP_OK.getCode() && statusCode == 200
                && networkStatus != NetworkStatus.CANCEL.getStatus();
    }

    @Override
    public int getStatusCode() {
        return statusCode;
    }

    @Override
    public int getErrorCode() {
        return errorCode;
    }

    @Override
    public int getNetworkStatus() {
        return networkStatus;
    }

    @Override
    public Map<String, String> getHeaders() {
        return Collections.unmodifiableMap(headers);
    }

    @Override
    public String getNetworkInfo() {
        return networkInfo;
    }

    @Override
    public RawDataBody getDataBody() {
        return body;
    }

    /**
     * new ResponseBuilder(request).build() gives an empty response (error OTHERS until filled);
     * getBuilder() then fills that same response.
     */
    public static final class ResponseBuilder implements NetResponse.Builder {

        private final NetResponseImpl response;

        public ResponseBuilder(NetRequest request) {
            this.response = new NetResponseImpl(request, this);
        }

        @Override
        public NetResponse.Builder errorCode(int errorCode) {
            response.errorCode = errorCode;
            return this;
        }

        @Override
        public NetResponse.Builder exception(Exception exception) {
            response.exception = exception;
            return this;
        }

        @Override
        public NetResponse.Builder status(int statusCode) {
            response.statusCode = statusCode;
            return this;
        }

        @Override
        public NetResponse.Builder charset(String charset) {
            if (charset != null && charset.length() != 0) {
                response.charset = charset;
            }
            return this;
        }

        @Override
        public NetResponse.Builder header(String name, String value) {
            // The status line comes with a null name; it is not a header.
            if (name != null) {
                response.headers.put(name, value);
            }
            return this;
        }

        @Override
        public NetResponse.Builder content(int contentLength, String contentEncoding) {
            response.contentLength = contentLength;
            response.contentEncoding = contentEncoding;
            return this;
        }

        @Override
        public NetResponse.Builder dataStream(InputStream stream) {
            InputStream in = stream;
            try {
                if (in != null && "gzip".equalsIgnoreCase(response.contentEncoding)) {
                    in = new java.util.zip.GZIPInputStream(in);
                }
                response.data = Streams.readAll(in);
            } catch (Exception e) {
                response.errorCode = NetworkError.READ_DATE_IO.getCode();
                response.exception = e;
            } finally {
                Streams.safeClose(in);
                Streams.safeClose(stream);
            }
            return this;
        }

        @Override
        public NetResponse.Builder networkInfo(String info) {
            response.networkInfo = info == null ? "" : info;
            return this;
        }

        @Override
        public NetResponse.Builder networkStatus(int status) {
            response.networkStatus = status;
            return this;
        }

        @Override
        public NetResponse build() {
            return response;
        }
    }
}
