/*
 * Image button that follows another user when tapped and then switches to the followed icon.
 * setFollowData supplies the target user and tracking fields, and hides the button when isMyself
 * is set. setFollowStatus swaps the icon and records whether the user is already followed. A tap
 * on a target not yet followed first asks CyApiRouterUtil for a login result, sends the follow
 * request only if login succeeded and otherwise routes elsewhere, and logs a tracking event. A
 * successful response marks the button as following.
 */
package com.ralsavex.module.community.business.home.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.module.community.business.home.vo.CyFollowData;
import com.ralsavex.module.community.business.home.vo.CyFollowRespVo;
import com.ralsavex.module.community.common.utils.CyApiRouterUtil;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;

import app.apirouter.ApiRequest;
import app.apirouter.ApiRouter;
import app.http.HttpRequestBuilder;
import app.http.HttpResponse2;
import app.init.annotation.MainThread2;
import app.log.ZLog;
import app.net.callback2.RequestTask;
import app.toast.Toaster;
import app.toast.ToastStyle;
import app.ui.ids2.DrawableIds;
import app.ui.ids2.ResourceIds;
import app.util.impl.UtilRegistry;
import community.home.api.FollowApi;
import tracking.ErrorMessageUtils;
import tracking.PageLogUtils;

import java.util.ArrayList;

@NBSInstrumented
public class CyFollowImage extends AppCompatImageView implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    private String TAG = this.getClass().getSimpleName() + "%s-";

    private int dp12;
    /**
     * Only setFollowStatus changes this flag; once it is true, taps are ignored, so the button
     * cannot unfollow.
     */
    private boolean following = false;
    /**
     * Target user and tracking data; taps do nothing until this is set.
     */
    private CyFollowData mFollowData;

    public CyFollowImage(Context context) {
        this(context, null);
    }

    public CyFollowImage(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CyFollowImage(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttr(context, attrs);
    }

    private void initAttr(Context context, AttributeSet attrs) {
        if (PatchProxy.proxy(new Object[]{context, attrs}, this, changeQuickRedirect, false, 53897, new Class[]{Context.class, AttributeSet.class}, Void.TYPE).isSupported) {
            return;
        }
        dp12 = (int) UtilRegistry.getAppUtil().getDimension(ResourceIds.dp12);
        // The view is its own click listener, so onClick below runs on every tap.
        this.setOnClickListener(this);

    }

    public void setFollowStatus(boolean following) {
        if (PatchProxy.proxy(new Object[]{new Byte(following ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 53898, new Class[]{boolean.class}, Void.TYPE).isSupported) {
            return;
        }
        // The click handler reads this flag to skip targets already followed, so callers should
        // set it from the real follow state.
        this.following = following;
        if (following) {
            this.setImageResource(DrawableIds.icon_following);
        } else {
            this.setImageResource(DrawableIds.icon_follow);
        }
    }

    public void setFollowData(CyFollowData followData) {
        if (PatchProxy.proxy(new Object[]{followData}, this, changeQuickRedirect, false, 53899, new Class[]{CyFollowData.class}, Void.TYPE).isSupported) {
            return;
        }
        mFollowData = followData;
        // followData must not be null, because isMyself is read without a check; when it is true,
        // the button is removed from layout entirely.
        if (followData.isMyself()) {
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 53900, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Every return after this call also calls onClickEventExit, keeping the NBS click
        // instrumentation paired.
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        if (v == null || mFollowData == null) {
            NBSActionInstrumentation.onClickEventExit();
            return;
        }
        if (following) {
            NBSActionInstrumentation.onClickEventExit();
            return;
        }
        // When login resolves, a successful result sends the follow request; otherwise an
        // ApiRouter request for the main module's publishJumpToLogin action is enqueued with no
        // callback.
        CyApiRouterUtil.requestLoginResult(new CyApiRouterUtil.ILoginResultByApiRouterListener() {

            @Override
            public void onLoginResultCompleteNotify(boolean isLoginSuccess) {
                if (PatchProxy.proxy(new Object[]{new Byte(isLoginSuccess ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 53904, new Class[]{boolean.class}, Void.TYPE).isSupported) {
                    return;
                }
                if (isLoginSuccess) {
                    requestUserFollow();
                } else {
                    ApiRequest request = ApiRouter.getInstance().createRequest();
                    request.module = "main";
                    request.target = "publishModule";
                    request.action = "publishJumpToLogin";
                    request.enqueue(null);
                }
            }
        });
        // Runs right after requestLoginResult returns, independent of the login outcome.
        traceLego();
        NBSActionInstrumentation.onClickEventExit();
    }

    private void traceLego() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 53901, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (mFollowData == null) {
            return;
        }
        String pageType = mFollowData.getPageType();
        String actionType = mFollowData.getActionType();
        String[] params = mFollowData.getLegoParams();
        // The event is logged only when both the page type and the action type are non-empty; the
        // params array from getLegoParams is passed on as it is.
        if (UtilRegistry.getStringUtil().isEmpty(pageType, true) || UtilRegistry.getStringUtil().isEmpty(actionType, true)) {
            return;
        }
        PageLogUtils.logEvent(pageType, actionType, params);

    }

    /**
     * 请求关注接口
     */
    private void requestUserFollow() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 53902, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Needs a BaseActivity context for its cancellable and a non-empty target uid; otherwise
        // the request is silently skipped.
        if (getContext() instanceof BaseActivity && mFollowData != null && !UtilRegistry.getStringUtil().isNullOrEmpty(mFollowData.getUid(), true)) {
            BaseActivity activity = (BaseActivity) getContext();
            // The follow API takes a list of ids; here the list always holds exactly one, the
            // target's uid.
            ArrayList<String> followIds = new ArrayList<>();
            followIds.add(mFollowData.getUid());
            // setFollowParams gets the one-id list and the literal "2", and the request is sent
            // with the activity's cancellable and the callbacks below.
            HttpRequestBuilder.create()
                    .createDefiner(FollowApi.class)
                    .setFollowParams(followIds, "2")
                    .send(
                            activity.getCancellable(),
                            new IReqWithEntityCaller<CyFollowRespVo>() {

                                @Override
                                @MainThread2(isMainThread = true)
                                public void onError(ReqError reqError, RequestTask requestTask) {
                                    if (PatchProxy.proxy(new Object[]{reqError, requestTask}, this, changeQuickRedirect, false, 53907, new Class[]{ReqError.class, RequestTask.class}, Void.TYPE).isSupported) {
                                        return;
                                    }
                                    // Transport-level failure: shows a fixed network error toast
                                    // and logs the task's cache key, or null when there is no
                                    // task.
                                    Toaster.makeWithStyle("网络错误，请稍后重试", ToastStyle.ERROR).isShowing();
                                    ZLog.infoFormat(TAG, "CyFollowReq onError: " + (requestTask == null ? null : requestTask.getCacheKey()));
                                }

                                @Override
                                @MainThread2(isMainThread = true)
                                public void onFail(HttpResponse2 httpResponse2, RequestTask requestTask) {
                                    if (PatchProxy.proxy(new Object[]{httpResponse2, requestTask}, this, changeQuickRedirect, false, 53906, new Class[]{HttpResponse2.class, RequestTask.class}, Void.TYPE).isSupported) {
                                        return;
                                    }
                                    // Server-side failure: the toast text comes from
                                    // ErrorMessageUtils for this response, and the log carries
                                    // respMsg and respCode, or null when the response is null.
                                    Toaster.makeWithStyle(ErrorMessageUtils.getErrorMessage(httpResponse2), ToastStyle.FAIL).isShowing();
                                    ZLog.infoFormat(TAG, "CyFollowReq onFail: " + (httpResponse2 == null ? null : httpResponse2.respMsg + "," + httpResponse2.respCode));
                                }

                                @Override
                                @MainThread2(isMainThread = true)
                                public void onSuccess(CyFollowRespVo cyFollowRespVo, RequestTask requestTask) {
                                    if (PatchProxy.proxy(new Object[]{cyFollowRespVo, requestTask}, this, changeQuickRedirect, false, 53905, new Class[]{CyFollowRespVo.class, RequestTask.class}, Void.TYPE).isSupported) {
                                        return;
                                    }
                                    ZLog.traceFormat(TAG, "CyFollowReq Success");
                                    // A null body changes nothing: the icon stays unfollowed and
                                    // no toast is shown.
                                    if (cyFollowRespVo != null) {
                                        // Marks the button as following so later taps are ignored,
                                        // then shows the server's desc text only when it is
                                        // non-empty.
                                        setFollowStatus(true);
                                        if (!UtilRegistry.getStringUtil().isNullOrEmpty(cyFollowRespVo.getDesc(), true)) {
                                            Toaster.makeWithStyle(cyFollowRespVo.getDesc(), ToastStyle.SUCCESS).isShowing();
                                        }
                                    }
                                }
                            }
                    );
        }

    }

}
