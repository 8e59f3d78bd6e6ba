/*
 * Receives the my-profile request result for a MyselfPresenter. On success it stores the profile
 * on the presenter and passes its user video and the profile itself to the view. It then traces a
 * badge-appear event for each profile item that carries a badge. On error or failure the view gets
 * the presenter's default profile instead, so the profile area still has data, and the cause is
 * logged.
 */
package app.myself.presenter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.vo.myself.GetMyProfileVo;
import com.dortefen.ralsavex.vo.myself.MyProfileItemGroupListVo;
import com.dortefen.ralsavex.vo.myself.MyProfileItemInfo;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;

import app.http.HttpResponse2;
import app.log.ZLog;
import app.net.callback2.RequestTask;
import app.util.LegoUtils2;

import java.util.List;

public class MyProfileReqCallback implements IReqWithEntityCaller<GetMyProfileVo> {

    public static ChangeQuickRedirect changeQuickRedirect;
    public final MyselfPresenter presenter;

    public MyProfileReqCallback(MyselfPresenter myselfPresenter) {
        this.presenter = myselfPresenter;
    }

    @Override
    public void onError(ReqError reqError, RequestTask task) {
        if (!PatchProxy.proxy(new Object[]{reqError, task}, this, changeQuickRedirect, false, 20633, new Class[]{ReqError.class, RequestTask.class}, Void.TYPE).isSupported) {
            // Shows MyselfPresenter.getDefaultProfile for this presenter, then logs the task's
            // cache key or null.
            this.presenter.view.showMyProfileData(MyselfPresenter.getDefaultProfile(this.presenter));
            ZLog.infoFormat("MyselfPresenter%s", "GetMyProfileReq onError: " + (task == null ? null : task.getCacheKey()));
        }
    }

    @Override
    public void onFail(HttpResponse2 httpResponse, RequestTask task) {
        if (!PatchProxy.proxy(new Object[]{httpResponse, task}, this, changeQuickRedirect, false, 20632, new Class[]{HttpResponse2.class, RequestTask.class}, Void.TYPE).isSupported) {
            this.presenter.view.showMyProfileData(MyselfPresenter.getDefaultProfile(this.presenter));
            // Same fallback as onError. The log line joins respMsg and respCode with a comma, or
            // holds null when there is no response.
            ZLog.infoFormat("MyselfPresenter%s", "GetMyProfileReq onFail: " + (httpResponse == null ? null : httpResponse.respMsg + "," + httpResponse.respCode));
        }
    }

    @Override
    public void onSuccess(GetMyProfileVo result, RequestTask task) {
        // The outer check matches the erased Object signature of the generic callback and the
        // inner one the typed signature.
        if (!PatchProxy.proxy(new Object[]{result, task}, this, changeQuickRedirect, false, 20634, new Class[]{Object.class, RequestTask.class}, Void.TYPE).isSupported) {
            GetMyProfileVo vo = result;
            if (!PatchProxy.proxy(new Object[]{vo, task}, this, changeQuickRedirect, false, 20631, new Class[]{GetMyProfileVo.class, RequestTask.class}, Void.TYPE).isSupported) {
                // Stored before the view calls, so the presenter holds the latest response even
                // when it is null.
                this.presenter.myProfile = vo;
                // A null response passes null as the user video, and showMyProfileData is still
                // called with null.
                this.presenter.view.refreshUserVideoVo(vo == null ? null : vo.getUserVideo());
                this.presenter.view.showMyProfileData(vo);
                MyselfPresenter myselfPresenter = this.presenter;
                // A static proxy check and then an instance check guard the presenter's
                // badge-reporting step. The loop runs only when neither check reports the call as
                // supported.
                if (!PatchProxy.proxy(new Object[]{myselfPresenter, vo}, null, MyselfPresenter.changeQuickRedirect, true, 20629, new Class[]{MyselfPresenter.class, GetMyProfileVo.class}, Void.TYPE).isSupported) {
                    if (!PatchProxy.proxy(new Object[]{vo}, myselfPresenter, MyselfPresenter.changeQuickRedirect, false, 20614, new Class[]{GetMyProfileVo.class}, Void.TYPE).isSupported) {
                        if (vo != null) {
                            // Report every profile item that shows a badge
                            List<MyProfileItemGroupListVo> itemGroupList = vo.getItemGroupList();
                            if (itemGroupList != null) {
                                // Null group lists, groups, item lists and items are skipped. An
                                // item is traced with its token only when getBadge() is non-null,
                                // so two badged items among five give two traces.
                                for (MyProfileItemGroupListVo myProfileItemGroupListVo : itemGroupList) {
                                    if (myProfileItemGroupListVo != null) {
                                        List<MyProfileItemInfo> itemList = myProfileItemGroupListVo.getItemList();
                                        if (itemList != null) {
                                            for (MyProfileItemInfo myProfileItemInfo : itemList) {
                                                if (!(myProfileItemInfo == null || myProfileItemInfo.getBadge() == null)) {
                                                    LegoUtils2.trace("PAGEMYSELF", "iconBadgeAppear", "token", myProfileItemInfo.getToken());
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Success is logged after the view update and the badge traces. It is not logged
                // at all when the inner proxy check reports supported.
                ZLog.traceFormat("MyselfPresenter%s", "GetMyProfileReq Success");
            }
        }
    }
}
