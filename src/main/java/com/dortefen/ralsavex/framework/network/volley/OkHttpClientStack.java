/*
 * Adapts Volley's HttpStack to OkHttp. performRequest turns a Volley request plus extra headers
 * into an OkHttp Request (URL, merged headers, then method and body), runs it synchronously on the
 * injected client, and rebuilds the reply as an Apache HttpResponse. That response carries a
 * status line, every header and, where method and status allow, a streamed body entity. Each
 * method first calls PatchProxy.proxy and returns its result instead of running its own body when
 * isSupported is set. The client given to the constructor must be non-null before any request
 * runs.
 */
package com.dortefen.ralsavex.framework.network.volley;

import com.android.volley.AuthFailureError;
import com.android.volley.Request.Method;
import com.android.volley.toolbox.HttpStack;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.util.text.StringUtils2;
import common2.DebugLog;
import app.core.base.util.TextEmptyChecker;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.Internal;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.ProtocolVersion;
import org.apache.http.entity.BasicHttpEntity;
import org.apache.http.message.BasicHttpResponse;
import org.apache.http.message.BasicStatusLine;

public class OkHttpClientStack implements HttpStack {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Set only by the constructor; executeCall throws NullPointerException when it is null.
     */
    private OkHttpClient okHttpClient;

    public OkHttpClientStack(OkHttpClient okHttpClient) {
        this.okHttpClient = okHttpClient;
    }

    /**
     * Maps OkHttp's protocol to an Apache ProtocolVersion, e.g. HTTP_2 becomes HTTP/2.0 and SPDY_3
     * becomes SPDY/3.1. Any other constant reaches the throw, which is an Error, not an
     * IOException, so it passes through performRequest's declared exceptions.
     */
    private static ProtocolVersion getResponseProtocol(Protocol protocol) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{protocol}, null, changeQuickRedirect, true, 21952, new Class[]{Protocol.class}, ProtocolVersion.class);
        if (proxy.isSupported) {
            return (ProtocolVersion) proxy.result;
        }
        switch (protocol) {
            case HTTP_1_0:
                return new ProtocolVersion("HTTP", 1, 0);
            case HTTP_1_1:
                return new ProtocolVersion("HTTP", 1, 1);
            case SPDY_3:
                return new ProtocolVersion("SPDY", 3, 1);
            case HTTP_2:
                return new ProtocolVersion("HTTP", 2, 0);
        }
        throw new IllegalAccessError("Unkwown protocol");
    }

    /**
     * execute() blocks the calling thread until headers arrive; the returned Response keeps its
     * body open so entityFromConnection can hand it on as a stream.
     */
    private Response executeCall(Request requestBody) throws IOException {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{requestBody}, this, changeQuickRedirect, false, 21953, new Class[]{Request.class}, Response.class);
        if (proxy.isSupported) {
            return (Response) proxy.result;
        }
        Objects.requireNonNull(okHttpClient,"需要初始化一個okHttpClient");
        return okHttpClient.newCall(requestBody).execute();
    }

    /**
     * Sets the URL, then the whole header set, then method and body. A null request returns a
     * builder with nothing set.
     */
    private Request getRequest(com.android.volley.Request<?> request,Map<String, String> additionalHeaders) throws AuthFailureError {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{request, additionalHeaders}, this, changeQuickRedirect, false, 21954, new Class[]{com.android.volley.Request.class, Map.class}, Request.class);
        if (proxy.isSupported) {
            return (Request) proxy.result;
        }
        Request.Builder builder = new Request.Builder();
        if(request==null)
            return builder.build();
        builder.url(request.getUrl());
        builder.headers(getHeaders(request,additionalHeaders));
        setConnectionParametersForRequest(builder, request);
        return builder.build();
    }

    /**
     * Maps the Volley method constant onto the builder. POST, PUT and PATCH always get a body from
     * getBody, because OkHttp rejects those methods without one; DELETE, OPTIONS and TRACE are
     * sent without a body.
     */
    private void setConnectionParametersForRequest(Request.Builder builder,
            com.android.volley.Request<?> request) throws AuthFailureError {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{builder,request}, this, changeQuickRedirect, false, 21955, new Class[]{Request.Builder.class,com.android.volley.Request.class}, void.class);
        if (proxy.isSupported) {
            return;
        }
        if(null==request||builder==null){
            throw new IllegalStateException("Unknown request data.");
        }
        switch (request.getMethod()) {
            // Posts only when getPostBody returns bytes; otherwise the builder keeps OkHttp's
            // default GET.
            case Method.DEPRECATED_GET_OR_POST: {
                    byte[] postBody = request.getPostBody();
                    if (postBody != null) {
                        builder.post(RequestBody.create(MediaType.parse(request.getBodyContentType()), postBody));
                    }
                    break;
                }
            case Method.GET:
                builder.get();
                break;
            case Method.POST:
                builder.post(getBody(request));
                break;
            case Method.PUT:
                builder.put(getBody(request));
                break;
            case Method.DELETE:
                builder.delete();
                break;
            case Method.HEAD:
                builder.head();
                break;
            case Method.OPTIONS:
                builder.method("OPTIONS", null);
                break;
            case Method.TRACE:
                builder.method("TRACE", null);
                break;
            case Method.PATCH:
                builder.patch(getBody(request));
                break;
            default:
                throw new IllegalStateException("Unknown method type.");
        }
    }

    /**
     * A null body becomes an empty array, so e.g. a PUT with no payload still sends Content-Length
     * 0. MediaType.parse returns null for an unparseable content type, leaving the body untyped.
     */
    private RequestBody getBody(com.android.volley.Request<?> request)
            throws AuthFailureError {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{request}, this, changeQuickRedirect, false, 21956, new Class[]{com.android.volley.Request.class}, RequestBody.class);
        if (proxy.isSupported) {
            return (RequestBody) proxy.result;
        }
        byte[] body = request.getBody();
        if(body==null)
            body=new byte[0];
        return RequestBody.create(MediaType.parse(request.getBodyContentType()),body);
    }
    /**
     * Request headers are added first, then additionalHeaders. addLenient appends rather than
     * replaces, so a name present in both maps is sent twice, with the request's value first.
     * addLenient also skips OkHttp's character checks on names and values.
     */
    private Headers getHeaders(com.android.volley.Request<?> request,Map<String, String> additionalHeaders) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{request, additionalHeaders}, this, changeQuickRedirect, false, 21957, new Class[]{com.android.volley.Request.class, Map.class}, Headers.class);
        if (proxy.isSupported) {
            return (Headers) proxy.result;
        }
        Headers.Builder headerBuilder=new Headers.Builder();
        Map<String, String> headers=null;
        // An AuthFailureError is printed and the request's own headers are dropped, but
        // additionalHeaders are still added below.
        try {
            headers = request.getHeaders();
        } catch (AuthFailureError ex){
            ex.printStackTrace();
        }
        if(headers!=null){
            Iterator it=headers.keySet().iterator();
            while (it.hasNext()){
                String headerName=(String)it.next();
                // Null or empty names are skipped, while null or empty values are kept as "".
                if(TextEmptyChecker.isNullOrEmptyString(headerName))
                    continue;
                String headerValue=headers.get(headerName);
                if(TextEmptyChecker.isNullOrEmptyString(headerValue))
                    headerValue="";
                Internal.instance.addLenient(headerBuilder, headerName, headerValue);
            }
        }
        if (additionalHeaders != null) {
            Iterator it=additionalHeaders.keySet().iterator();
            while (it.hasNext()){
                String headerName=(String)it.next();
                if(TextEmptyChecker.isNullOrEmptyString(headerName))
                    continue;
                String headerValue=additionalHeaders.get(headerName);
                if(TextEmptyChecker.isNullOrEmptyString(headerValue))
                    headerValue="";
                Internal.instance.addLenient(headerBuilder, headerName, headerValue);
            }
        }
        return headerBuilder.build();
    }

    /**
     * Wraps the OkHttp body as a live stream, so the caller reads from the network and must close
     * it. A null response or body yields an empty entity. contentLength is -1 when OkHttp does not
     * know the length.
     */
    private static HttpEntity entityFromConnection(Response response) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{response}, null, changeQuickRedirect, true, 21951, new Class[]{Response.class}, HttpEntity.class);
        if (proxy.isSupported) {
            return (HttpEntity) proxy.result;
        }
        BasicHttpEntity entity = new BasicHttpEntity();
        if(response==null)
            return entity;
        ResponseBody body=response.body();
        if(body==null)
            return entity;
        entity.setContent(body.byteStream());
        entity.setContentLength(body.contentLength());
        // Null when the server sent no Content-Encoding header.
        entity.setContentEncoding(response.header("Content-Encoding"));
        if (body.contentType()!=null) {
            // toString() gives the full media type, e.g. "application/json; charset=utf-8".
            entity.setContentType(body.contentType().toString());
        }
        return entity;
    }


    /**
     * No body for HEAD requests or for 1xx, 204 and 304 statuses. Example: GET answered with 304
     * gives false, POST answered with 200 gives true, HEAD answered with 200 gives false.
     */
    private static boolean hasResponseBody(int requestMethod,
            int responseCode) {
        return requestMethod != Method.HEAD
                && !((100 <= responseCode
                        && responseCode < HttpURLConnection.HTTP_OK)
                        || responseCode == HttpURLConnection.HTTP_NO_CONTENT
                        || responseCode == HttpURLConnection.HTTP_NOT_MODIFIED);
    }

    /**
     * A null response gives null. Otherwise builds the status line from protocol, code and reason
     * phrase, then attaches the entity only when hasResponseBody allows.
     */
    private HttpResponse transferResponseToHttpResponse(String url, int method, Response response)
            throws IOException {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{url,new Integer(method), response}, this, changeQuickRedirect, false, 21950, new Class[]{String.class,int.class, Response.class}, HttpResponse.class);
        if (proxy.isSupported) {
            return (HttpResponse) proxy.result;
        }
        if(response==null)
            return null;
        ProtocolVersion responseProtocol = getResponseProtocol(response.protocol());
        // OkHttp reports -1 when it has no status code; this becomes an IOException for Volley.
        if(response.code()==-1)
            throw new IOException("Could not retrieve response code from okHttpClient.");
        BasicStatusLine responseStatus = new BasicStatusLine(responseProtocol, response.code(),response.message());
        BasicHttpResponse basicHttpResponse = new BasicHttpResponse(responseStatus);
        if (hasResponseBody(method, responseStatus.getStatusCode())) {
            basicHttpResponse.setEntity(entityFromConnection(response));
        }
        Headers headers=response.headers();
        // Copies each header pair in order, so repeated names such as Set-Cookie stay separate
        // entries.
        for (int i=0;headers!=null&&i<response.headers().size();i++){
            if(headers.name(i)!=null) {
                basicHttpResponse.addHeader(headers.name(i), headers.value(i));
            }
        }
        // Logs the negotiated protocol and the URL under the testHttps tag.
        DebugLog.info("testHttps", StringUtils2.newBuilderWithString("prof = ").append(basicHttpResponse.getProtocolVersion()).append(" url = ").append(url).toString());
        return basicHttpResponse;
    }

    /**
     * Volley's entry point for one request. The request's URL and method are read again after the
     * call to label the log and to decide whether a body is attached.
     */
    @Override
    public HttpResponse performRequest(com.android.volley.Request<?> request, Map<String, String> additionalHeaders)
            throws IOException, AuthFailureError {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{request,additionalHeaders}, this, changeQuickRedirect, false, 21949, new Class[]{com.android.volley.Request.class,Map.class}, HttpResponse.class);
        if (proxy.isSupported) {
            return (HttpResponse) proxy.result;
        }
        Response response=executeCall(getRequest(request,additionalHeaders));
        return transferResponseToHttpResponse(request.getUrl(),request.getMethod(),response);
    }
}
