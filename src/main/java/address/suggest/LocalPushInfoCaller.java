/*
 * Callback for a request typed to UserFlags that hands a successful result to the
 * ZZLocalPushInfoManager singleton as user ext info, and ignores errors and failures. onSuccess
 * goes through two PatchProxy checks in turn, first on the generic Object signature and then on
 * the UserFlags one, and either can take over the call.
 */
package address.suggest;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.vo.ZZLocalPushInfoManager;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;

import app.data.model.UserFlags;
import app.http.HttpResponse2;
import app.net.callback2.RequestTask;

public class LocalPushInfoCaller implements IReqWithEntityCaller<UserFlags> {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void onSuccess(@Nullable UserFlags result, RequestTask requestTask) {
        if (PatchProxy.proxy(new Object[]{result, requestTask}, this, changeQuickRedirect, false, 27299, new Class[]{Object.class, RequestTask.class}, Void.TYPE).isSupported) {
            return;
        }
        // The result is passed on unchanged, including when it is null.
        UserFlags userFlags = result;
        if (!PatchProxy.proxy(new Object[]{userFlags, requestTask}, this, changeQuickRedirect, false, 27298, new Class[]{UserFlags.class, RequestTask.class}, Void.TYPE).isSupported) {
            ZZLocalPushInfoManager.getInstance().setUserExtInfo(userFlags);
        }
    }

    /**
     * Empty, like onFail, so on error or failure this caller leaves the manager untouched.
     */
    @Override
    public void onError(ReqError reqError, RequestTask requestTask) {
    }

    @Override
    public void onFail(HttpResponse2 httpResponse2, RequestTask requestTask) {
    }
}
