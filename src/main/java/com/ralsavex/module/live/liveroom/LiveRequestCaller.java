package com.ralsavex.module.live.liveroom;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;

import lib.module.live.core.room.util.CountFormatter;
import lib.module.net.entity.FailResponse;
import lib.module.net.request.RequestInfo;
import lib.module.ui.toast.ToastBuilder;
import lib.module.ui.toast.ToastStyle;

public class LiveRequestCaller implements IReqWithEntityCaller {
    public static ChangeQuickRedirect changeQuickRedirect;

    public final LiveRequestRoute route;

    public LiveRequestCaller(LiveRequestRoute route) {
        this.route = route;
    }

    @Override
    public void onSuccess(@Nullable Object o, RequestInfo request) {
        if (PatchProxy.proxy(new Object[]{o, request}, this, changeQuickRedirect, false, 59365, new Class[]{Object.class, RequestInfo.class}, Void.TYPE).isSupported) {
            return;
        }
        if (PatchProxy.proxy(new Object[]{(Void) o, request}, this, changeQuickRedirect, false, 59362, new Class[]{Void.class, RequestInfo.class}, Void.TYPE).isSupported) {
            return;
        }
        if (TextUtils.isEmpty(LiveRequestRoute.getSuccessTip(route))) {
            return;
        }
        ToastBuilder.make(LiveRequestRoute.getSuccessTip(route), ToastStyle.SUCCESS).show();
    }

    @Override
    public void onFail(FailResponse fail, RequestInfo request) {
        if (PatchProxy.proxy(new Object[]{fail, request}, this, changeQuickRedirect, false, 59363, new Class[]{FailResponse.class, RequestInfo.class}, Void.TYPE).isSupported) {
            return;
        }
        if ("1".equals(LiveRequestRoute.getNeedFailTip(route))) {
            CountFormatter.showFailTip(fail.errorMsg, null);
        }
    }

    @Override
    public void onError(ReqError reqError, RequestInfo request) {
        if (PatchProxy.proxy(new Object[]{reqError, request}, this, changeQuickRedirect, false, 59364, new Class[]{ReqError.class, RequestInfo.class}, Void.TYPE).isSupported) {
            return;
        }
        if ("1".equals(LiveRequestRoute.getNeedFailTip(route))) {
            CountFormatter.showFailTip(null, "网络错误，请稍后重试");
        }
    }
}
