/*
 * Receives the result of a profile request and pushes it into the presenter's view. On an error or
 * a failed response, the view shows the profile the presenter already has or creates, and the
 * cache key or the response message and code are logged. On success, the response replaces the
 * presenter's stored profile and is shown. Items with badges and the more-info entries are traced.
 * The embedded user info goes through a mapping step and a non-null filter to a login-info updater
 * on the I/O scheduler. The presenter's pending flag keeps the more-info trace from repeating once
 * it has been sent.
 */
package app.myself.presenter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.vo.myself.GetMyProfileVo;
import com.dortefen.ralsavex.vo.myself.MyProfileItemGroupListVo;
import com.dortefen.ralsavex.vo.myself.MyProfileItemInfo;
import com.ralsavex.module.coreutils.impl.UtilExport;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;

import app.util.LegoUtils2;
import app.util.text.StringUtils2;
import app.log.ZLog;
import app.http.HttpResponse2;
import app.net.callback2.RequestTask;

import java.util.Iterator;
import java.util.List;

import rx.Observable;

public class MyProfileCallback implements IReqWithEntityCaller<GetMyProfileVo> {
    /**
     * Patch redirect checked at the start of each callback; when a patch reports the call as
     * supported, the original body is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Presenter whose view, stored profile and pending flag the callbacks read or write.
     */
    public final MyselfPresenter2 presenter;

    public MyProfileCallback(MyselfPresenter2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(ReqError error, RequestTask requestTask) {
        if (PatchProxy.proxy(new Object[]{error, requestTask}, this, changeQuickRedirect, false, 20677, new Class[]{ReqError.class, RequestTask.class}, Void.TYPE).isSupported) {
            return;
        }
        // Falls back to the presenter's existing or newly created profile so the view still has
        // data to show after a request error.
        this.presenter.view.showMyProfileData(this.presenter.getOrCreateProfile());
        ZLog.infoFormat("MyselfPresenter%s", StringUtils2.newBuilderWithString("GetMyProfileReq onError: ").append(requestTask == null ? null : requestTask.getCacheKey()).toString());
    }

    @Override
    public void onFail(HttpResponse2 response, RequestTask requestTask) {
        if (PatchProxy.proxy(new Object[]{response, requestTask}, this, changeQuickRedirect, false, 20676, new Class[]{HttpResponse2.class, RequestTask.class}, Void.TYPE).isSupported) {
            return;
        }
        this.presenter.view.showMyProfileData(this.presenter.getOrCreateProfile());
        // The message and code are joined by a comma, or the log shows null when no response
        // object arrived.
        ZLog.infoFormat("MyselfPresenter%s", StringUtils2.newBuilderWithString("GetMyProfileReq onFail: ").append(response == null ? null : response.respMsg + "," + response.respCode).toString());
    }

    @Override
    public void onSuccess(GetMyProfileVo vo, RequestTask requestTask) {
        if (!PatchProxy.proxy(new Object[]{vo, requestTask}, this, changeQuickRedirect, false, 20675, new Class[]{GetMyProfileVo.class, RequestTask.class}, Void.TYPE).isSupported) {
            // Stored before the view is updated, even when the response is null.
            this.presenter.profile = vo;
            this.presenter.view.refreshUserVideoVo(vo == null ? null : vo.getUserVideo());
            this.presenter.view.showMyProfileData(vo);
            // report every profile item that shows a badge
            if (vo != null) {
                List<MyProfileItemGroupListVo> itemGroupList = vo.getItemGroupList();
                if (itemGroupList != null) {
                    for (MyProfileItemGroupListVo group : itemGroupList) {
                        if (group != null) {
                            List<MyProfileItemInfo> itemList = group.getItemList();
                            if (itemList != null) {
                                for (MyProfileItemInfo info : itemList) {
                                    if (info != null && info.getBadge() != null) {
                                        LegoUtils2.sendTraceWithParam("PAGEMYSELF", "iconBadgeAppear", "token", info.getToken());
                                    }
                                }
                            }
                        }
                    }
                }
            }
            Iterator<MyProfileItemGroupListVo> groupIt;
            // Maps the response with ProfileToUserInfo and drops null results with
            // UserInfoNotNull. It then hands the user info to LoginInfoUpdater on the I/O
            // scheduler. A null response maps to null and stops at the filter.
            Observable.just(vo).map(new ProfileToUserInfo(this)).filter(new UserInfoNotNull(this)).observeOn(rx.schedulers.Schedulers.io()).subscribe(new LoginInfoUpdater(this));
            // The more-info trace is skipped while the presenter's flag is already set.
            if (!(vo == null || vo.getItemGroupList() == null || this.presenter.hasPendingFlag)) {
                groupIt = vo.getItemGroupList().iterator();
                while (groupIt.hasNext()) {
                    MyProfileItemGroupListVo it = groupIt.next();
                    if ("1".equals(it.getGroupType())) {
                        List<MyProfileItemGroupListVo.MoreInfo> moreInfos = it.getMoreInfo();
                        int size = UtilExport.ARRAY.getSize(moreInfos);
                        int i = 0;
                        while (i < size) {
                            // The flag is set only when at least one entry exists. For example,
                            // three entries send three traces, each with that entry's type, and
                            // leave the flag true. A type "1" group with no entries leaves the
                            // flag false, so the next success checks again.
                            this.presenter.hasPendingFlag = true;
                            LegoUtils2.sendTraceWithParam("PAGEMYSELF", "moreDescItemShow", "itemType", moreInfos.get(i).type);
                            i++;
                        }
                        // only the first group of type "1" is reported
                        break;
                    }
                }
            }
            // Logged only on the unpatched path.
            ZLog.traceFormat("MyselfPresenter%s", "GetMyProfileReq Success");
        }
    }
}
