package com.tencent.gaya.foundation.api.comps.service.net;

import java.io.InputStream;
import java.util.Map;

/**
 * The outcome of one NetRequest. The network fills it through getBuilder() while the request runs.
 */
public interface NetResponse {

    /** The request this answers. */
    NetRequest getRequest();

    /** Fills this response; used by the network while the request runs. */
    Builder getBuilder();

    /** True when the server answered 200 with no error and the request was not canceled. */
    boolean available();

    /** The HTTP status, or 0 when no answer came. */
    int getStatusCode();

    /** A NetworkError code. */
    int getErrorCode();

    /** A NetworkStatus value. */
    int getNetworkStatus();

    Map<String, String> getHeaders();

    /** Addresses seen while connecting, for diagnosis. */
    String getNetworkInfo();

    /** The body and any failure; never null. */
    RawDataBody getDataBody();

    interface Builder {

        Builder errorCode(int errorCode);

        Builder exception(Exception exception);

        Builder status(int statusCode);

        Builder charset(String charset);

        Builder header(String name, String value);

        /** The body's declared length (-1 when unknown) and content encoding (may be null). */
        Builder content(int contentLength, String contentEncoding);

        /** Reads the whole stream into the body now and closes it. */
        Builder dataStream(InputStream stream);

        Builder networkInfo(String info);

        Builder networkStatus(int status);

        NetResponse build();
    }

    /** The body as received, and the failure that ended the request if any. */
    interface RawDataBody {

        /** Empty when nothing was read. */
        byte[] data();

        /** The body decoded with the response's charset; "" when empty. */
        String dataString();

        /** Null when the request did not fail. */
        Exception exception();
    }

    /** Why a request failed; HTTP_OK when it did not. */
    enum NetworkError {
        HTTP_OK(0),
        URL_FORMAT(-1),
        OPEN_CONNECT_IO(-2),
        OPEN_CONNECT_UNSUPPORTED_OPERATION(-3),
        OPEN_CONNECT_SECURITY(-4),
        OPEN_CONNECT_ILLEGAL_ARGUMENT(-5),
        SET_REQUEST_METHOD_PROTOCOL(-6),
        SET_REQUEST_METHOD_SECURITY(-7),
        WRITE_POST_DATE_UNKNOWN_HOST(-8),
        WRITE_POST_DATA_IO(-9),
        CANCEL_CONNECT(-10),
        CONNECTING_TIMEOUT(-11),
        CONNECTING_IO(-12),
        GET_RESP_CODE_IO(-13),
        READ_DATE_IO(-14),
        HTTP_NOT_OK(-15),
        OTHERS(-99);

        private final int code;

        NetworkError(int code) {
            this.code = code;
        }

        public int getCode() {
            return code;
        }
    }

    /** Whether the request ran to its end or was canceled. */
    enum NetworkStatus {
        NORMAL(0),
        CANCEL(1);

        private final int status;

        NetworkStatus(int status) {
            this.status = status;
        }

        public int getStatus() {
            return status;
        }
    }
}
