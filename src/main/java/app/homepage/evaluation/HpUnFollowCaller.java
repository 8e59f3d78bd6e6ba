/*
 * Handles the outcome of the unfollow request that HpIntroLoadCallback sends for a
 * HomePageIntroductionFragment. Errors and failures show an error toast and write a log line under
 * the fragment's logTag. On success, if the fragment still has homePageVo and followButton, it
 * sends a cancel-follow trace and shows any server message. It then updates the fragment, posts a
 * TimedFlagData event with the page uid and false, and broadcasts follow status "0".
 */
package app.homepage.evaluation;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.fragment.homepage.HomePageIntroductionFragment;
import com.dortefen.ralsavex.vo.FollowStatusVo;
import com.dortefen.ralsavex.vo.HomePageVo;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;

import app.event2.EventProxy;
import app.http.HttpResponse2;
import app.log.ZLog;
import app.message.TimedFlagData;
import app.net.callback2.RequestTask;
import app.toast.Toaster;
import app.toast.ToastStyle;
import app.util.AppHelper;
import app.util.LegoUtils2;
import app.util.text.StringUtils2;

public class HpUnFollowCaller implements IReqWithEntityCaller<FollowStatusVo> {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final HomePageIntroductionFragment fragment;

    public HpUnFollowCaller(HomePageIntroductionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(ReqError reqError, RequestTask task) {
        if (PatchProxy.proxy(new Object[]{reqError, task}, this, changeQuickRedirect, false, 16101, new Class[]{ReqError.class, RequestTask.class}, Void.TYPE).isSupported) {
            return;
        }
        // The error toast uses a fixed string resource; the log line carries the task's cache key,
        // or null when there is no task.
        Toaster.makeWithStyle(AppHelper.getString4(R.string.ant), ToastStyle.ERROR).isShowing();
        ZLog.infoFormat(fragment.logTag, "HpUnFollowReq onError: " + (task == null ? null : task.getCacheKey()));
    }

    @Override
    public void onFail(HttpResponse2 response, RequestTask task) {
        if (PatchProxy.proxy(new Object[]{response, task}, this, changeQuickRedirect, false, 16100, new Class[]{HttpResponse2.class, RequestTask.class}, Void.TYPE).isSupported) {
            return;
        }
        String tip = "取消关注失败";
        if (response != null) {
            // Whenever a response exists, its respMsg replaces the default text, even if respMsg
            // is empty or null.
            tip = response.respMsg;
        }
        Toaster.makeWithStyle(tip, ToastStyle.ERROR).isShowing();
        ZLog.infoFormat(fragment.logTag,
                "HpUnFollowReq onFail: " +
                        (response == null ? null : response.respMsg + "," + response.respCode));
    }

    @Override
    public void onSuccess(FollowStatusVo eData, RequestTask task) {
        if (PatchProxy.proxy(new Object[]{eData, task}, this, changeQuickRedirect, false, 16099, new Class[]{FollowStatusVo.class, RequestTask.class}, Void.TYPE).isSupported) {
            return;
        }
        HomePageIntroductionFragment target = fragment;
        // Two nested patch checks, one static and one on the fragment, must both go unhandled for
        // the success steps to run; the trace log at the end runs either way.
        if (!PatchProxy.proxy(new Object[]{target, eData}, null, HomePageIntroductionFragment.changeQuickRedirect, true, 16087, new Class[]{HomePageIntroductionFragment.class, FollowStatusVo.class}, Void.TYPE).isSupported) {
            if (!PatchProxy.proxy(new Object[]{eData}, target, HomePageIntroductionFragment.changeQuickRedirect, false, 16075, new Class[]{FollowStatusVo.class}, Void.TYPE).isSupported) {
                HomePageVo homePageVo = target.homePageVo;
                // Without homePageVo or followButton, none of the trace, toast, view refresh or
                // event happens.
                if (homePageVo != null && target.followButton != null) {
                    String pageType = String.valueOf(homePageVo.getPageType());
                    String uid = target.userId;
                    // pageType is the page type as a string, and a null userId is sent as an empty
                    // string.
                    LegoUtils2.sendTraceWith2Params("PAGEHOMEPAGE", "homepageCancelConcernPv", "homepageType", pageType,
                            "homepageUid", uid == null ? "" : uid);
                    // The success toast appears only when the server sends a non-empty message.
                    if (!StringUtils2.isEmpty(eData.getMsg())) {
                        Toaster.makeWithStyle(eData.getMsg(), ToastStyle.SUCCESS).isShowing();
                    }
                    target.onUnfollowSuccess();
                    EventProxy.postEvent(new TimedFlagData(target.homePageVo.getUid(), false));
                    target.broadcastFollowStatus("0");
                }
            }
        }
        ZLog.traceFormat(fragment.logTag, "HpUnFollowReq Success");
    }
}
