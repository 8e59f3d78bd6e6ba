/*
 * Request callback for a SearchDefaultWordVo whose success, failure and error paths all end in the
 * controller's static refreshSearchHint. The search hint is refreshed whatever the outcome, and
 * the returned entity is not read here.
 */
package app.deer.detail.callbacks;

import androidx.annotation.Nullable;

import com.dortefen.ralsavex.fragment.info.deer.controller.DeerInfoDetailHeadBarController;
import com.dortefen.ralsavex.vo.search.SearchDefaultWordVo;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;

import app.http.HttpResponse2;
import app.net.callback2.RequestTask;

public class HeadBarRequestCallback implements IReqWithEntityCaller<SearchDefaultWordVo> {

    public final DeerInfoDetailHeadBarController controller;

    public HeadBarRequestCallback(DeerInfoDetailHeadBarController controller) {
        this.controller = controller;
    }

    @Override
    public void onSuccess(@Nullable SearchDefaultWordVo entity, RequestTask task) {
        // The entity may be null, but it is ignored either way.
        DeerInfoDetailHeadBarController.refreshSearchHint(controller);
    }

    @Override
    public void onFail(HttpResponse2 response, RequestTask task) {
        DeerInfoDetailHeadBarController.refreshSearchHint(controller);
    }

    @Override
    public void onError(ReqError error, RequestTask task) {
        DeerInfoDetailHeadBarController.refreshSearchHint(controller);
    }
}
