/*
 * Follow button for an article author that logs the user in if needed and then sends a follow
 * request. A click checks login through CyApiRouterUtil. If the user is logged in, it follows at
 * once; otherwise it marks a pending login and opens the login page. The login result returns
 * through the ApiRouter notification that onLoginResult handles while the view is attached.
 * requestUserFollow switches the button to the followed state before sending and switches it back
 * on error, failure or an empty response. setFollowData must get non-null data first;
 * setFollowStatus renders the state and remembers the padding reused when reverting.
 */
package com.ralsavex.module.community.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.base.router.bean.LoginResultParams;
import com.ralsavex.module.community.business.home.vo.CyFollowData;
import com.ralsavex.module.community.business.home.vo.CyFollowRespVo;
import com.ralsavex.module.community.common.utils.CyApiRouterUtil;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;

import app.log.ZLog;
import app.apirouter.ApiRouter;
import app.apirouter.annotation.ApiAction;
import app.apirouter.annotation.ApiController;
import app.apirouter.core.EventMessage;
import app.ui.ids2.DrawableIds;
import community.home.api.FollowApi;
import tracking.ErrorMessageUtils;
import tracking.PageLogUtils;
import app.http.HttpRequestBuilder;
import app.http.HttpResponse2;
import app.net.callback2.RequestTask;
import app.router.RouteHelper;
import app.toast.ToastStyle;
import app.toast.Toaster;
import app.init.annotation.MainThread2;
import app.util.impl.UtilRegistry;

import java.util.ArrayList;

/**
 * Description: 文章（作者关注）
 */
@ApiController(controller = "notification", module = "main")
public class CyArticleFollowButton extends AppCompatCenterTextView implements View.OnClickListener {

    /**
     * 接口回调
     * @Description 关注用户成功
     */
    public interface OnFollowSuccessListener {
        void onFollowSuccess();
    }

    /**
     * Token sent with the login jump and compared in onLoginResult. It is the class simple name,
     * so every instance shares it, and mLoginPending tells which instance asked.
     */
    private final String FLAG = getClass().getSimpleName();
    private final String TAG = getClass().getSimpleName() + "%s-";
    /**
     * True after this instance opened the login page and until its login result arrives.
     */
    private boolean mLoginPending = false;

    private CyFollowData mFollowData;
    /**
     * True while the followed state is shown, including the optimistic state during a request;
     * clicks are ignored while it is set.
     */
    private boolean following = false;
    /**
     * Top and bottom padding last passed to setFollowStatus, reused when a failed request reverts
     * the state; -1 leaves padding unchanged.
     */
    private int mTop = -1;
    private int mBottom = -1;

    private OnFollowSuccessListener onFollowSuccess;

    public CyArticleFollowButton(Context context) {
        this(context, null);
    }

    public CyArticleFollowButton(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CyArticleFollowButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttr(context, attrs);
    }

    private void initAttr(Context context, AttributeSet attrs) {
        setOnClickListener(this);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Because registration lasts only while attached, a login result that arrives after detach
        // is not delivered here, and mLoginPending stays set.
        ApiRouter.getInstance().register(this);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        ApiRouter.getInstance().unregister(this);
    }

    @Override
    public void onClick(View v) {
        // The following check blocks a second request while one is in flight or the user is
        // already followed.
        if(v != null && mFollowData != null && !following) {
            CyApiRouterUtil.requestLoginResult(new CyApiRouterUtil.ILoginResultByApiRouterListener() {
                @Override
                public void onLoginResultCompleteNotify(boolean loginResult) {
                    if(loginResult) {
                        // 登录成功
                        requestUserFollow();
                    } else {
                        // 跳转登录
                        mLoginPending = true;
                        RouteHelper.newJumpRouteBus()
                                .setTradeLine("core")
                                .setPageType("login")
                                .setAction("jump")
                                .setParam("LOGIN_TOKEN", FLAG)
                                .navigate(getContext());
                    }
                }
            });
            PageLogUtils.logEvent("pageCommunityImgTextPost", "communtiyImgTextPostAttationClick");
        }
    }

    @ApiAction(action = "notificationLoginResult", workThread = false)
    public void onLoginResult(EventMessage msg) {
        if (msg == null || msg.data == null) {
            return;
        }
        if ("notificationLoginResult".equals(msg.action)) {
            LoginResultParams loginResultParams = msg.data.getParcelable("loginResultParams");
            // Requires this instance's pending flag as well as the matching token, since every
            // instance sends the same token; a failed login only clears the flag.
            if (mLoginPending && loginResultParams != null && FLAG.equals(loginResultParams.getLoginToken())) {
                mLoginPending = false;
                if (loginResultParams.isLoginSuccess()) {
                    requestUserFollow();
                }
            }
        }
    }

    private void requestUserFollow() {
        if (getContext() instanceof BaseActivity && mFollowData != null && !UtilRegistry.getStringUtil().isNullOrEmpty(mFollowData.getUid(), true)) {
            BaseActivity activity = (BaseActivity) getContext();
            ArrayList<String> toUids = new ArrayList<>();
            toUids.add(mFollowData.getUid());
            // Shown as followed before the request is sent, which also disables the button; the
            // callbacks below undo this on error, failure or an empty response.
            setFollowStatus(true, mTop, mBottom);

            HttpRequestBuilder.create()
                    .createDefiner(FollowApi.class)
                    .setFollowParams(toUids, "2")
                    .send(activity.getCancellable(), new IReqWithEntityCaller<CyFollowRespVo>() {
                        @MainThread2(isMainThread = true)
                        @Override
                        public void onError(ReqError error, RequestTask requestTask) {
                            setFollowStatus(false, mTop, mBottom);
                            Toaster.makeWithStyle("网络错误，请稍后重试", ToastStyle.NETWORK_ERROR).show();
                            ZLog.infoFormat(TAG, "CyFollowReq onError: " + (requestTask == null ? null : requestTask.getCacheKey()));
                        }

                        @MainThread2(isMainThread = true)
                        @Override
                        public void onFail(HttpResponse2 response, RequestTask requestTask) {
                            setFollowStatus(false, mTop, mBottom);
                            Toaster.makeWithStyle(ErrorMessageUtils.getErrorMessage(response), ToastStyle.FAIL).show();
                            ZLog.infoFormat(TAG, "CyFollowReq onFail: " + (response == null ? null : response.respCode + "," + response.respMsg));
                        }

                        @MainThread2(isMainThread = true)
                        @Override
                        public void onSuccess(CyFollowRespVo vo, RequestTask requestTask) {
                            if (vo == null) {
                                setFollowStatus(false, mTop, mBottom);
                                return;
                            }
                            // On success, the followed state set before the request stays; the
                            // listener is told, and the server description is shown as a toast
                            // when it is not blank.
                            if (onFollowSuccess != null) {
                                onFollowSuccess.onFollowSuccess();
                            }
                            if (!UtilRegistry.getStringUtil().isNullOrEmpty(vo.getDesc(), true)) {
                                Toaster.makeWithStyle(vo.getDesc(), ToastStyle.SUCCESS).show();
                            }
                            ZLog.traceFormat(TAG, "CyFollowReq Success");
                        }
                    });
        }
    }

    public void setFollowData(CyFollowData followData, OnFollowSuccessListener followSuccessListener) {
        mFollowData = followData;
        onFollowSuccess = followSuccessListener;
        // followData must be non-null, since isMyself is read at once; the user's own entry hides
        // the button.
        setVisibility(mFollowData.isMyself() ? GONE : VISIBLE);
    }

    /**
     * Follows the given user at once; for a caller that has already made sure the user is logged in.
     */
    public void follow(CyFollowData followData, OnFollowSuccessListener followSuccessListener) {
        // Does not check the following flag, so a call during a pending request sends another one.
        setFollowData(followData, followSuccessListener);
        requestUserFollow();
    }

    public void setFollowStatus(boolean hasFollow) {
        // Resets the remembered padding to -1, so later reverts leave padding alone.
        setFollowStatus(hasFollow, -1, -1);
    }

    /**
     * status 为 "1" 时表示已关注
     */
    public void setFollowStatus(String status) {
        setFollowStatus("1".equals(status), -1, -1);
    }

    /**
     * Followed disables the view, so it gets no clicks, clears the icon and shows 已关注; not
     * followed re-enables it with the follow icon at the start.
     */
    public void setFollowStatus(boolean hasFollow, int top, int bottom) {
        this.following = hasFollow;
        mTop = top;
        mBottom = bottom;
        if (hasFollow) {
            setText("已关注");
            setEnabled(false);
            setBackgroundResource(DrawableIds.cy_background_followed_btn);
            setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
        } else {
            setText("关注");
            setEnabled(true);
            setBackgroundResource(DrawableIds.cy_background_not_follow_btn);
            setCompoundDrawablesRelativeWithIntrinsicBounds(DrawableIds.cy_icon_follow,0,0,0);
        }
        // If either value is -1, the current padding is kept; otherwise left and right padding are
        // set to 0 along with the given top and bottom.
        if (top != -1 && bottom != -1) {
            setPadding(0, top, 0, bottom);
        }
    }
}
