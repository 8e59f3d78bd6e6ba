/*
 * Runs a Request synchronously on the calling thread through HurlStack and hands the outcome to
 * the request's listener. doNetworkRequest accepts only status 200 to 299, reads the entity to
 * bytes, collects headers into a case-insensitive map and lets the request parse them into a
 * Response. Socket and connect timeouts, refused connections and 401 or 403 replies go to
 * attemptRetryOnException, which re-enters doNetworkRequest while retries remain; other failures
 * become an error Response immediately.
 */
package com.dortefen.lego.network;

import com.ralsavex.module.lego4apm.network.LegoError;
import com.dortefen.lego.utils.Logger;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.ConnectException;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.util.Map;
import java.util.TreeMap;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.conn.ConnectTimeoutException;

/**
 * sdk中的客户端血统和点击曝光功能中的网络请求
 */
public class HttpUtils {
    private static final String TAG = "HttpUtils";

    public static void doRequest(Request request) {
        Response response = doNetworkRequest(request);
        // Listener callbacks run on this thread before doRequest returns; a null listener simply
        // drops the outcome.
        if (response.isSuccess()) {
            Logger.d(TAG, "@@ network Request success");
            if (request.getListener() != null) request.getListener().onResult(response.result);
        } else {
            Logger.e(response.error, TAG, "@@ network Request");
            if (request.getListener() != null) request.getListener().onError(response.error);
        }
    }

    private static <T> Response<T> doNetworkRequest(Request<T> request) {
        HttpResponse httpResponse;
        // Stays 0 unless a status was read, so the IOException branch can tell a rejected status
        // from a transport failure.
        int statusCode = 0;
        Response<T> response;
        try {
            Logger.d(TAG, "@@ network Request start");
            httpResponse = HurlStack.performRequest(request);
            Logger.d(TAG, "@@ network Request end");

            statusCode = httpResponse.getStatusLine().getStatusCode();
            Logger.d(TAG, "@@ network Request statusCode : %d", statusCode);

            // E.g. a 404 throws a bare IOException, which the catch below turns into an error
            // Response without retry.
            if (statusCode < HttpStatus.SC_OK || statusCode > 299) { //Http的正常返回是200-299，
                throw new IOException();
            }


            Map<String, String> responseHeaders = convertHeaders(httpResponse.getAllHeaders());
            response = request.parseNetworkResponse(entityToBytes(httpResponse.getEntity()), responseHeaders);
        } catch (SocketTimeoutException e) {
            // SocketTimeoutException, ConnectTimeoutException, ConnectException and
            // MalformedURLException are all IOException subclasses, so they are caught ahead of
            // the general IOException catch.
            response = attemptRetryOnException("socket", request, e);
        } catch (ConnectTimeoutException e) {
            response = attemptRetryOnException("connection", request, e);
        } catch (ConnectException e) {
            response = attemptRetryOnException("connection", request, e);
        } catch (MalformedURLException e) {//URL格式异常
            response = Response.doOnError(e);
        } catch (IOException e) {
            // 与Server鉴权问题
            if (statusCode == HttpStatus.SC_UNAUTHORIZED || statusCode == HttpStatus.SC_FORBIDDEN) {
                // Only 401 and 403 retry; once retries run out, the caller gets this LegoError
                // rather than the IOException.
                response = attemptRetryOnException("auth", request, new LegoError("AuthFailureError"));
            } else {
                response = Response.doOnError(e);
            }

        } catch (Exception e) {
            //unknowhost 等
            response = Response.doOnError(e);

        } catch (Error e) {
            //将Error包装为异常
            Exception finalEx = new LegoError(e);
            // Errors such as OutOfMemoryError are wrapped in LegoError so that onError still
            // receives an Exception.
            response = Response.doOnError(finalEx);
        }
        return response;
    }

    /**
     * Reads the body in 1024-byte chunks; a null stream becomes a LegoError, and consumeContent
     * runs afterwards in every case, with its failure only logged.
     */
    private static byte[] entityToBytes(HttpEntity entity) throws IOException, LegoError {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();

        try {
            // InputStream from the entity.
            InputStream in = entity.getContent();
            if (in == null) {
                throw new LegoError("servererror");
            }
            // 创建byte字节数据
            byte[] buffer = new byte[1024];
            // Read bytes from the stream.
            int count;
            while ((count = in.read(buffer)) != -1) {
                bytes.write(buffer, 0, count);
            }
            return bytes.toByteArray();
        } finally {
            // Make sure the entity has completely consumed the underlying stream.
            try {
                entity.consumeContent();
            } catch (IOException e) {
                Logger.e(e, TAG, "@@ Error occured when calling consumingContent ");
            }
            bytes.close();
        }
    }

    /**
     * Converts Headers[] to Map<String, String>.
     */
    private static Map<String, String> convertHeaders(Header[] headers) {
        // Keys are case-insensitive, so Content-Type and content-type collide; for a repeated
        // header the last value wins.
        Map<String, String> result = new TreeMap<String, String>(String.CASE_INSENSITIVE_ORDER);
        for (int i = 0; i < headers.length; i++) {
            result.put(headers[i].getName(), headers[i].getValue());
        }
        return result;
    }

    /**
     * Retries by recursion after lowering the request's own count, e.g. retryTimes 2 allows three
     * attempts at counts 2, 1 and 0, after which the error is returned; the count stays lowered on
     * the request.
     */
    private static Response attemptRetryOnException(String exceptionType, Request<?> request, Exception e) {

        int oldTimes = request.getRetryTimes();
        int newRetryTimes = oldTimes - 1;
        if (oldTimes > 0) {
            Logger.d(TAG, "@@ network Request retry with error : ", exceptionType);
            return doNetworkRequest(request.setRetryTimes(newRetryTimes));
        }

        return Response.doOnError(e);
    }

}
