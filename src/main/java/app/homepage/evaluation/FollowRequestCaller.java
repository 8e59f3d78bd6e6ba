/*
 * Handles the reply to a follow request sent from a user home page and reports the outcome through
 * toasts and log lines tagged with the fragment's log tag. Errors and failures only toast and log.
 * A success also updates the HomePageIntroductionFragment: it sends a trace, refreshes the follow
 * state, posts a TimedFlagData event for the followed uid and broadcasts the status "1". The
 * caller keeps the fragment given at construction and reads its fields each time a callback runs.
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
import app.log.ZLog;
import app.message.TimedFlagData;
import app.util.AppHelper;
import app.util.LegoUtils2;
import app.util.TextEmptyChecker;
import app.util.text.StringUtils2;
import app.net.callback2.RequestTask;
import app.http.HttpResponse2;
import app.toast.ToastStyle;
import app.toast.Toaster;

public class FollowRequestCaller implements IReqWithEntityCaller<FollowStatusVo> {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Every callback dereferences this fragment, at least for its log tag, so it must be non-null.
     */
    public final HomePageIntroductionFragment fragment;

    public FollowRequestCaller(HomePageIntroductionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(ReqError error, RequestTask requestTask) {
        if (PatchProxy.proxy(new Object[]{error, requestTask}, this, changeQuickRedirect, false, 16096,
                new Class[]{ReqError.class, RequestTask.class}, Void.TYPE).isSupported) {
            return;
        }
        // A transport-level error shows a fixed failure string from resources and logs the request
        // cache key, or null when no task is given.
        Toaster.makeText(AppHelper.getString4(R.string.ant), ToastStyle.FAIL).show();
        ZLog.infoFormat(fragment.logTag, StringUtils2.newBuilder("HpFollowReq onError: ")
                .append(requestTask == null ? null : requestTask.getCacheKey()).toString());
    }

    @Override
    public void onFail(HttpResponse2 response, RequestTask requestTask) {
        if (PatchProxy.proxy(new Object[]{response, requestTask}, this, changeQuickRedirect, false, 16095,
                new Class[]{HttpResponse2.class, RequestTask.class}, Void.TYPE).isSupported) {
            return;
        }
        // A server-side failure shows the server message, falling back to the fixed text only when
        // the whole response is null; the log joins message and code, for example "busy,500".
        Toaster.makeText(response != null ? response.respMsg : "关注失败", ToastStyle.FAIL).show();
        ZLog.infoFormat(fragment.logTag, StringUtils2.newBuilder("HpFollowReq onFail: ")
                .append(response == null ? null : response.respMsg + "," + response.respCode).toString());
    }

    @Override
    public void onSuccess(FollowStatusVo o, RequestTask requestTask) {
        if (PatchProxy.proxy(new Object[]{o, requestTask}, this, changeQuickRedirect, false, 16097,
                new Class[]{Object.class, RequestTask.class}, Void.TYPE).isSupported) {
            return;
        }
        FollowStatusVo followStatusVo = o;
        // Three patch hooks are checked in turn: this handler's, a static hook and an instance
        // hook on the fragment. The follow handling runs only when none of them handles the call,
        // while the trace log below runs whenever the outer hook does not.
        if (!PatchProxy.proxy(new Object[]{followStatusVo, requestTask}, this, changeQuickRedirect, false, 16094,
                new Class[]{FollowStatusVo.class, RequestTask.class}, Void.TYPE).isSupported) {
            if (!PatchProxy.proxy(new Object[]{fragment, followStatusVo}, null, HomePageIntroductionFragment.changeQuickRedirect, true,
                    16085, new Class[]{HomePageIntroductionFragment.class, FollowStatusVo.class}, Void.TYPE).isSupported) {
                if (!PatchProxy.proxy(new Object[]{followStatusVo}, fragment, HomePageIntroductionFragment.changeQuickRedirect, false,
                        16069, new Class[]{FollowStatusVo.class}, Void.TYPE).isSupported) {
                    HomePageVo homePageVo = fragment.homePageVo;
                    // Without page data or a follow button there is no trace, toast, button
                    // refresh, event or status change.
                    if (homePageVo != null && fragment.followButton != null) {
                        // The trace carries the page type as text and the viewed user id, with an
                        // empty string in place of a null id.
                        String pageType = String.valueOf(homePageVo.getPageType());
                        String userId = fragment.userId;
                        LegoUtils2.sendPageTraceWithParams("PAGEHOMEPAGE", "homepageConcernPv", "homepageType", pageType, "homepageUid", userId == null ? "" : userId);
                        // The success toast appears only when the server sent a non-empty message.
                        if (!TextEmptyChecker.isNullOrEmptyString(followStatusVo.getMsg())) {
                            Toaster.makeText(followStatusVo.getMsg(), ToastStyle.SUCCESS).show();
                        }
                        fragment.onFollowSuccess();
                        // The event carries the followed uid, read again from the fragment's page
                        // data, and true.
                        EventProxy.postEvent(new TimedFlagData(fragment.homePageVo.getUid(), true));
                        fragment.broadcastFollowStatus("1");
                    }
                }
            }
            ZLog.traceFormat(fragment.logTag, "HpFollowReq Success");
        }

    }
}
