/*
 * Request callback whose onSuccess, onError and onFail bodies are all empty. Attaching it to a
 * request means the response entity, the ReqError and the raw HttpResponse2 are received and
 * discarded, with no side effects.
 */
package app.publish.request;

import androidx.annotation.Nullable;

import app.http.HttpResponse2;
import app.net.callback2.RequestTask;

import com.meituan.robust.ChangeQuickRedirect;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;

public class EmptyReqCaller implements IReqWithEntityCaller<Object> {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void onSuccess(@Nullable Object object, RequestTask reqWithEntity) {
    }

    @Override
    public void onError(ReqError reqError, RequestTask reqWithEntity) {
    }

    @Override
    public void onFail(HttpResponse2 rsp, RequestTask reqWithEntity) {
    }
}
