/*
 * Carries the outcome of one routed API call between processes: the request it answers, a numeric
 * code, a message and a result string. Instances are built with create() and the chained setters.
 * They are written to a Parcel field by field and rebuilt by CREATOR, which reads the same fields
 * in the same order. isValid accepts a response only when it is non-null and its embedded request
 * passes ApiReq.isValid.
 */
package com.ralsavex.router.api.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

/**
 * Api请求响应体
 */
public class ApiResp implements Parcelable {
    /**
     * When this is set, each PatchProxy.proxy call below may hand the call to this object, and a
     * result marked isSupported is returned instead of running the method body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * 请求体
     */
    protected ApiReq apiReq;
    /**
     * 响应码
     */
    protected int code;
    /**
     * 响应信息
     */
    protected String msg;
    /**
     * Result payload as a string; the routing services parse it as JSON into the callback's result
     * class only when code is 0 and the string is non-empty.
     */
    protected String result;

    /**
     * Private so that code outside the class gets empty instances only through create() or a
     * Parcel.
     */
    private ApiResp() {

    }

    /**
     * Reads the fields in the order writeToParcel writes them (request, code, msg, result);
     * changing one side alone would misalign every later field.
     */
    public ApiResp(Parcel in) {
        apiReq = in.readParcelable(ApiReq.class.getClassLoader());
        code = in.readInt();
        msg = in.readString();
        result = in.readString();
    }

    public static ApiResp create() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 48748, new Class[0], ApiResp.class);
        if (proxyResult.isSupported) {
            return (ApiResp) proxyResult.result;
        }

        return new ApiResp();
    }

    /**
     * Each setter returns this so calls chain, as in create().setCode(3).setMsg(...) after a
     * decode failure.
     */
    public ApiResp setCode(int code) {
        this.code = code;
        return this;
    }

    public ApiResp setMsg(String msg) {
        this.msg = msg;
        return this;
    }

    public ApiResp setResult(String result) {
        this.result = result;
        return this;
    }

    public ApiResp setApiReq(ApiReq apiReq) {
        this.apiReq = apiReq;
        return this;
    }

    public ApiReq getApiReq() {
        return apiReq;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getResult() {
        return result;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (PatchProxy.proxy(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 48749, new Class[]{Parcel.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        // Write order must match the Parcel constructor.
        dest.writeParcelable(apiReq, flags);
        dest.writeInt(code);
        dest.writeString(msg);
        dest.writeString(result);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this static field by name to rebuild ApiResp from a Parcel; createFromParcel
     * and newArray delegate to parseParcel and newArrayImpl unless PatchProxy takes the call.
     */
    public static final Creator<ApiResp> CREATOR = new Creator<ApiResp>() {
        public static ChangeQuickRedirect changeQuickRedirect;

        public ApiResp parseParcel(Parcel in) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{in}, this, changeQuickRedirect, false, 48751, new Class[]{Parcel.class}, ApiResp.class);
            if (proxyResult.isSupported) {
                return (ApiResp) proxyResult.result;
            }

            return new ApiResp(in);
        }

        @Override
        public ApiResp createFromParcel(Parcel in) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{in}, this, changeQuickRedirect, false, 48753, new Class[]{Parcel.class}, Object.class);
            if (proxyResult.isSupported) {
                return (ApiResp) proxyResult.result;
            }

            return parseParcel(in);
        }

        public ApiResp[] newArrayImpl(int size) {
            return new ApiResp[size];
        }

        @Override
        public ApiResp[] newArray(int size) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{size}, this, changeQuickRedirect, false, 48752, new Class[]{int.class}, Object[].class);
            if (proxyResult.isSupported) {
                return (ApiResp[]) proxyResult.result;
            }

            return newArrayImpl(size);
        }
    };

    /**
     * 单次api回调结果校验
     */
    public static boolean isValid(ApiResp apiResp) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{apiResp}, null, changeQuickRedirect, true, 48750, new Class[]{ApiResp.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }

        // A null response has no request to match, so it is rejected before getApiReq is called.
        if (apiResp == null) {
            return false;
        }

        // The routing services look up callbacks by the request's unique id, so a response whose
        // request fails validation cannot be delivered.
        return ApiReq.isValid(apiResp.getApiReq());
    }


}
