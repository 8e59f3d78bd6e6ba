/*
 * Receives the uid map emitted by UserInfoLoader on the main thread and forwards it to the
 * IReqWithEntityCaller given to fetchUserInfo. A null map becomes onFail and any other map becomes
 * onSuccess, each with a null RequestTask.
 */
package im.chat.request;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;

import java.util.Map;

import rx.Subscriber;

/**
 * Description: get user info subscriber
 */
public class UserInfoSubscriber extends Subscriber {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * This must be non-null; fetchUserInfo returns before subscribing when it is null.
     */
    public final IReqWithEntityCaller callback;

    public UserInfoSubscriber(NickNameAndPhotoRequest nickNameAndPhotoRequest, IReqWithEntityCaller iReqWithEntityCaller) {
        this.callback = iReqWithEntityCaller;
    }

    @Override
    public void onError(Throwable th) {
        if (PatchProxy.proxy(new Object[]{th}, this, changeQuickRedirect, false, 60427, new Class[]{Throwable.class}, Void.TYPE).isSupported) {
            return;
        }
        // An error from the loader only ends the subscription, and the callback receives nothing
        // for it.
        unsubscribe();
    }

    @Override
    public void onNext(Object obj) {
        if (PatchProxy.proxy(new Object[]{obj}, this, changeQuickRedirect, false, 60429, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        Map map = (Map) obj;
        if (!PatchProxy.proxy(new Object[]{map}, this, changeQuickRedirect, false, 60428, new Class[]{Map.class}, Void.TYPE).isSupported) {
            // A null map, from a non-zero respCode or a parse that failed before any user was
            // read, is reported through onFail(null, null), so the callback must accept a null
            // HttpResponse2.
            if (map == null) {
                this.callback.onFail(null, null);
            } else if (map.size() == 0) {
                this.callback.onSuccess(map, null);
            } else if (map.size() > 0) {
                this.callback.onSuccess(map, null);
            } else {
                this.callback.onFail(null, null);
            }
        }
    }

    @Override
    public void onCompleted() {
    }


}
