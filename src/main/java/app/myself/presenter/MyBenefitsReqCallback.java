/*
 * Receives the result of the my-benefits request for a MyselfPresenter. Only success reaches the
 * screen: the welfare part of the response goes to the presenter's view as banner data. Errors and
 * failures are only logged, so the banner keeps whatever it showed before.
 */
package app.myself.presenter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.vo.MyBenefitsVo;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;

import app.http.HttpResponse2;
import app.log.ZLog;
import app.net.callback2.RequestTask;

public class MyBenefitsReqCallback implements IReqWithEntityCaller<MyBenefitsVo> {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final MyselfPresenter presenter;

    public MyBenefitsReqCallback(MyselfPresenter myselfPresenter) {
        this.presenter = myselfPresenter;
    }

    @Override
    public void onError(ReqError reqError, RequestTask task) {
        if (!PatchProxy.proxy(new Object[]{reqError, task}, this, changeQuickRedirect, false, 20637, new Class[]{ReqError.class, RequestTask.class}, Void.TYPE).isSupported) {
            // Logs the task's cache key, or null when no task was passed.
            ZLog.infoFormat("MyselfPresenter%s", "GetMyBenefitsReq onError: " + (task == null ? null : task.getCacheKey()));
        }
    }

    @Override
    public void onFail(HttpResponse2 httpResponse, RequestTask task) {
        if (!PatchProxy.proxy(new Object[]{httpResponse, task}, this, changeQuickRedirect, false, 20636, new Class[]{HttpResponse2.class, RequestTask.class}, Void.TYPE).isSupported) {
            // The message joins respMsg and respCode with a comma, for example "busy,500". A null
            // response logs null.
            ZLog.infoFormat("MyselfPresenter%s", "GetMyBenefitsReq onFail: " + (httpResponse == null ? null : httpResponse.respMsg + "," + httpResponse.respCode));
        }
    }

    @Override
    public void onSuccess(MyBenefitsVo result, RequestTask task) {
        // The outer check matches the erased Object signature of the generic callback and the
        // inner one the typed signature. The body runs only when neither check reports the call as
        // supported.
        if (!PatchProxy.proxy(new Object[]{result, task}, this, changeQuickRedirect, false, 20638, new Class[]{Object.class, RequestTask.class}, Void.TYPE).isSupported) {
            MyBenefitsVo vo = result;
            if (!PatchProxy.proxy(new Object[]{vo, task}, this, changeQuickRedirect, false, 20635, new Class[]{MyBenefitsVo.class, RequestTask.class}, Void.TYPE).isSupported) {
                // A null response still calls showBannerData, passing null.
                this.presenter.view.showBannerData(vo == null ? null : vo.getWelfare());
                ZLog.traceFormat("MyselfPresenter%s", "GetMyBenefitsReq Success");
            }
        }
    }
}
