/*
 * Wraps a Retrofit call whose body is ZZRespData and turns its outcome into callbacks on the main
 * thread. enqueue stores the callback, stamps the start time, posts a CallbackStartTask and then
 * enqueues the Retrofit call. The Retrofit callback records timing and response data, then sorts
 * the result into an error (network failure, null response or non-200 status), a business failure
 * (non-zero respCode) or a success, and posts the matching task to the shared main Handler. Each
 * task consults the static globalHandler and shouldIgnoreCallback before calling the callback
 * once.
 */
package network.callback;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import androidx.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.module.network.retrofitzz.ZZCall;
import com.ralsavex.module.network.retrofitzz.ZZCallExtVo;
import com.ralsavex.module.network.retrofitzz.ZZCallback;
import com.ralsavex.module.network.retrofitzz.ZZRespData;
import com.ralsavex.module.network.retrofitzz.exception.ZZHttpCodeInvalid;

import java.io.IOException;
import java.util.Objects;

import okhttp3.Request;

import retrofit2.Response;

import retrofit2.Call;
import retrofit2.Callback;

import app.util.text.StringUtils2;

public class ZZCallImpl<T> implements ZZCall<T> {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Bound to the main looper at class load; every start and result task is posted here, so
     * callbacks run on the main thread in posting order.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Shared by all calls; null disables global interception, and a handle method returning true
     * keeps the per-call callback from running.
     */
    public static ZZCallback.IGlobalResponseHandler globalHandler = null;
    /**
     * Set by enqueue and set to null by a result task once delivered, so later result tasks for
     * the same call skip delivery.
     */
    public ZZCallback<T> callback;
    /**
     * Timing, response headers and HTTP status for this call, filled in by the Retrofit callback
     * and handed to the global handler.
     */
    public ZZCallExtVo callExtVo = new ZZCallExtVo();
    @NonNull
    public final Call<ZZRespData<T>> call;

    public ZZCallImpl(@NonNull Call<ZZRespData<T>> call) {
        this.call = call;
    }


    @Override
    public void cancel() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67387, new Class[0], Void.TYPE).isSupported) {
            this.call.cancel();
        }
    }

    @Override
    public void enqueue(ZZCallback<T> zzCallback) {
        if (!PatchProxy.proxy(new Object[]{zzCallback}, this, changeQuickRedirect, false, 67380, new Class[]{ZZCallback.class}, Void.TYPE).isSupported) {
            // Stored before the request starts, so every result task posted later can read it.
            this.callback = zzCallback;
            // Holds the start time until the response arrives, then the elapsed time.
            this.callExtVo.setRequestTimeCost(SystemClock.elapsedRealtime());
            if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67381, new Class[0], Void.TYPE).isSupported) {
                // Posted before Retrofit gets the call, so on the main queue the start notice
                // comes before any result task.
                mainHandler.post(new CallbackStartTask(this));
            }
            this.call.enqueue(new Callback<ZZRespData<T>>() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onFailure(Call<ZZRespData<T>> call, Throwable throwable) {
                    if (!PatchProxy.proxy(new Object[]{call, throwable}, this, changeQuickRedirect, false, 67399, new Class[]{Call.class, Throwable.class}, Void.TYPE).isSupported) {
                        // Turns the stored start time into elapsed milliseconds; for example, a
                        // start of 10000 and a failure at 10350 leave 350.
                        ZZCallImpl.this.callExtVo.setRequestTimeCost(SystemClock.elapsedRealtime() - ZZCallImpl.this.callExtVo.getRequestTimeCost());
                        ZZCallImpl.postError(ZZCallImpl.this, throwable, ZZCallImpl.this.callExtVo);
                    }
                }

                @Override
                public void onResponse(Call<ZZRespData<T>> call, Response<ZZRespData<T>> apiResponse) {
                    if (!PatchProxy.proxy(new Object[]{call, apiResponse}, this, changeQuickRedirect, false, 67398, new Class[]{Call.class, Response.class}, Void.TYPE).isSupported) {
                        ZZCallImpl.this.callExtVo.setRequestTimeCost(SystemClock.elapsedRealtime() - ZZCallImpl.this.callExtVo.getRequestTimeCost());
                        if (apiResponse != null) {
                            // Headers and status are kept for non-200 responses too, so the error
                            // path can report them.
                            ZZCallImpl.this.callExtVo.setResponseHeaders(apiResponse.headers());
                            ZZCallImpl.this.callExtVo.setResponseHttpStatusCode(apiResponse.code());
                        }
                        if (apiResponse == null) {
                            ZZCallImpl.postError(ZZCallImpl.this, new NullPointerException("ResponseIsNull"), ZZCallImpl.this.callExtVo);
                        } else if (apiResponse.code() != 200) {
                            // Only exactly 200 passes; 204 or any other code, even another 2xx,
                            // becomes an error whose message is HttpCode= followed by the code.
                            ZZCallImpl.postError(ZZCallImpl.this, new ZZHttpCodeInvalid(StringUtils2.newBuilderWithString("HttpCode=").append(apiResponse.code()).toString()), ZZCallImpl.this.callExtVo);
                        } else {
                            ZZRespData respData = (ZZRespData) apiResponse.body();
                            // A 200 with no body counts as success and reaches the callback as
                            // success(null).
                            if (respData == null) {
                                ZZCallImpl.postResponse(ZZCallImpl.this, null);
                            } else if (respData.respCode != 0) {
                                // zzCallback is the captured enqueue argument, not the field, so
                                // it is still set even if the field was cleared.
                                ZZCallback rawDataCallback = zzCallback;
                                if (rawDataCallback != null) {
                                    rawDataCallback.setRawResponseData((ZZRespData) apiResponse.body());
                                }
                                ZZCallImpl<T> zzCallImpl = ZZCallImpl.this;
                                ZZRespData<T> body = apiResponse.body();
                                if (!PatchProxy.proxy(new Object[]{zzCallImpl, body}, null, ZZCallImpl.changeQuickRedirect, true, 67397, new Class[]{ZZCallImpl.class, ZZRespData.class}, Void.TYPE).isSupported) {
                                    Objects.requireNonNull(zzCallImpl);
                                    if (!PatchProxy.proxy(new Object[]{body}, zzCallImpl, ZZCallImpl.changeQuickRedirect, false, 67383, new Class[]{ZZRespData.class}, Void.TYPE).isSupported) {
                                        mainHandler.post(new CallbackResponseTask(zzCallImpl, body));
                                    }
                                }
                            } else {
                                // respCode 0 is success: the raw body is handed over first, then
                                // the success task delivers its respData payload.
                                ZZCallback rawDataCallback = zzCallback;
                                if (rawDataCallback != null) {
                                    rawDataCallback.setRawResponseData((ZZRespData) apiResponse.body());
                                }
                                ZZCallImpl.postResponse(ZZCallImpl.this, apiResponse.body());
                            }
                        }
                    }
                }
            });
        }
    }

    @Override
    public Response<ZZRespData<T>> execute() throws IOException {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67379, new Class[0], Response.class);
        // Synchronous path with no timing, no global handler and no main-thread posting; the
        // caller gets Retrofit's Response as it is.
        return proxy.isSupported ? (Response) proxy.result : this.call.execute();
    }

    @Override
    public boolean isCanceled() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67388, new Class[0], Boolean.TYPE);
        return proxy.isSupported ? ((Boolean) proxy.result).booleanValue() : this.call.isCanceled();
    }

    @Override
    public boolean isExecuted() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67386, new Class[0], Boolean.TYPE);
        return proxy.isSupported ? ((Boolean) proxy.result).booleanValue() : this.call.isExecuted();
    }

    @Override
    public Request request() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67389, new Class[0], Request.class);
        return proxy.isSupported ? (Request) proxy.result : this.call.request();
    }

    /**
     * True means skip delivery: there is no callback, the callback does not want results, or the
     * call was cancelled. Only a willing callback on a live call gives false.
     */
    public final boolean shouldIgnoreCallback() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67385, new Class[0], Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        ZZCallback<T> zzCallback = this.callback;
        if (zzCallback != null && zzCallback.isShouldCallback()) {
            boolean isCanceled = isCanceled();
            if (!isCanceled) {
                return false;
            }
        }
        return true;
    }

    public final String describeRequest() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 67390, new Class[0], String.class);
        // Used in trace logs; gives the request URL as text.
        return proxy.isSupported ? (String) proxy.result : StringUtils2.newBuilderWithString("").append(request().url()).toString();
    }

    /**
     * Static so the anonymous Retrofit callback can pass ZZCallImpl.this explicitly; respData may
     * be null for an empty 200 body.
     */
    public static void postResponse(ZZCallImpl zzCallImpl, ZZRespData respData) {
        if (!PatchProxy.proxy(new Object[]{zzCallImpl, respData}, null, changeQuickRedirect, true, 67396, new Class[]{ZZCallImpl.class, ZZRespData.class}, Void.TYPE).isSupported) {
            Objects.requireNonNull(zzCallImpl);
            if (!PatchProxy.proxy(new Object[]{respData}, zzCallImpl, changeQuickRedirect, false, 67382, new Class[]{ZZRespData.class}, Void.TYPE).isSupported) {
                mainHandler.post(new CallbackSuccessTask(zzCallImpl, respData));
            }
        }
    }

    /**
     * Both callers in enqueue pass the call's own callExtVo, which CallbackErrorTask hands to the
     * global handler.
     */
    public static void postError(ZZCallImpl zzCallImpl, Throwable throwable, ZZCallExtVo extVo) {
        if (!PatchProxy.proxy(new Object[]{zzCallImpl, throwable, extVo}, null, changeQuickRedirect, true, 67395, new Class[]{ZZCallImpl.class, Throwable.class, ZZCallExtVo.class}, Void.TYPE).isSupported) {
            Objects.requireNonNull(zzCallImpl);
            if (!PatchProxy.proxy(new Object[]{throwable, extVo}, zzCallImpl, changeQuickRedirect, false, 67384, new Class[]{Throwable.class, ZZCallExtVo.class}, Void.TYPE).isSupported) {
                mainHandler.post(new CallbackErrorTask(zzCallImpl, throwable, extVo));
            }
        }
    }
}
