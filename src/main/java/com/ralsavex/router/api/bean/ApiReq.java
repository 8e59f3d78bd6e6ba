package com.ralsavex.router.api.bean;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

/**
 * 一次 api 路由请求，可跨进程传递（见 IApiRouter）：
 * actionId 为请求的动作，controllerId 为处理它的 controller，serviceClass 为发起方进程的 api 服务，
 * uniqueId 用来在回应到达时找回发起方的回调，bundle 为请求参数。
 */
public class ApiReq implements Parcelable {
    protected String uniqueId;
    protected String actionId;
    protected String action;
    protected String controllerId;
    protected String serviceClass;
    protected Bundle bundle;

    public ApiReq() {
    }

    protected ApiReq(Parcel in) {
        uniqueId = in.readString();
        actionId = in.readString();
        action = in.readString();
        controllerId = in.readString();
        serviceClass = in.readString();
        bundle = in.readBundle(getClass().getClassLoader());
    }

    /**
     * 请求可以投递：不为 null，且带有 actionId 与 serviceClass。
     */
    public static boolean isValid(ApiReq apiReq) {
        return apiReq != null && !TextUtils.isEmpty(apiReq.actionId) && !TextUtils.isEmpty(apiReq.serviceClass);
    }

    public String getUniqueId() {
        return uniqueId;
    }

    public String getActionId() {
        return actionId;
    }

    public String getAction() {
        return action;
    }

    public String getControllerId() {
        return controllerId;
    }

    public String getServiceClass() {
        return serviceClass;
    }

    /**
     * 请求参数，可能为 null
     */
    public Bundle getParams() {
        return bundle;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(uniqueId);
        dest.writeString(actionId);
        dest.writeString(action);
        dest.writeString(controllerId);
        dest.writeString(serviceClass);
        dest.writeBundle(bundle);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ApiReq> CREATOR = new Creator<ApiReq>() {
        @Override
        public ApiReq createFromParcel(Parcel in) {
            return new ApiReq(in);
        }

        @Override
        public ApiReq[] newArray(int size) {
            return new ApiReq[size];
        }
    };
}
