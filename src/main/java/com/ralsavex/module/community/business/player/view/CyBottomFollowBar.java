/*
 * Fetches a user's profile by follow id and shows it in a bottom bar with a follow button. The bar
 * slides in, then hides itself after a timeout, or when it is tapped, closed or followed. show()
 * checks the id and sends the request. A response with user info goes through handFollowSuccess,
 * which fills the views in setDataSource and starts the timed display in startShow. mRunnable is
 * the shared auto-hide task: startShow posts it, and both the end of the hide animation and
 * onDetachedFromWindow remove it.
 */
package com.ralsavex.module.community.business.player.view;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralsavex.module.community.business.home.vo.CyFollowData;
import com.ralsavex.module.community.business.player.vo.CyBottomFollowVo;
import com.ralsavex.module.community.common.view.CyArticleFollowButton;
import com.ralsavex.netcontroller.error.ReqError;
import com.ralsavex.netcontroller.interfaces.IReqWithEntityCaller;

import app.log.ZLog;
import app.ui.ids2.PublishLayouts;
import app.ui.ids2.ViewIds;
import view.holder.ViewHolder;
import request.params.ParamsRequest;
import tracking.ErrorMessageUtils;
import tracking.PageLogUtils;
import app.lib.community.ui.data.remote.follow.BottomFollowInfoRequest;
import app.net.callback2.RequestNode;
import app.net.callback2.RequestTask;
import app.http.HttpRequestBuilder;
import app.http.HttpResponse2;
import app.router.RouteHelper;
import app.util.impl.UtilRegistry;

/**
 * 底部关注栏.
 */
public class CyBottomFollowBar extends ConstraintLayout {

    /**
     * 默认显示时间.
     */
    public static final int DEFAULT_SHOW_TIME = 5;

    /**
     * Wraps the inflated layout; every view lookup, text, image and click binding in setDataSource
     * goes through it.
     */
    private ViewHolder mViewHolder;
    /**
     * The auto-hide task. startShow posts it with a delay of showTime seconds, and it is removed
     * when a new show starts, when the hide animation ends and on detach.
     */
    private Runnable mRunnable;
    /**
     * Kept as fields so onDetachedFromWindow can end an animation that is still running; each show
     * or hide replaces them with a new animator.
     */
    private ObjectAnimator mStartAnimator;
    private ObjectAnimator mEndAnimator;
    /**
     * Optional outside callback, run after the bar starts hiding on a successful follow.
     */
    private CyArticleFollowButton.OnFollowSuccessListener mOnFollowSuccessListener;
    /**
     * Page key for every PageLogUtils event, read when the event fires, so events logged before
     * setPageType carry null.
     */
    private String mPageType;
    public CyBottomFollowBar(Context context) {
        this(context, null);
    }

    public CyBottomFollowBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CyBottomFollowBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Created before initView and setListener, so the task exists before any show can post it
        // or any hide can remove it.
        mRunnable = new Runnable() {
            @Override
            public void run() {
                setGoneWithAnim();
            }
        };
        initView(context);
        // Must run after initView: it looks up the close icon inside the inflated layout.
        setListener();
    }

    private void handFollowSuccess(@NonNull CyBottomFollowVo vo) {
        CyBottomFollowVo.UserInfoBean useInfo = vo.getUserInfo();
        // For example, showTime "3" parses to 3 and keeps the bar up for 3 s; a result of 0 or
        // below falls back to DEFAULT_SHOW_TIME, which is 5 s.
        int showTime = UtilRegistry.getParseUtil().parseInt(vo.getShowTime());
        if (showTime <= 0) {
            showTime = DEFAULT_SHOW_TIME;
        }
        // The views are filled before the slide-in, so the bar appears already showing this
        // response's user.
        setDataSource(useInfo);
        startShow(showTime);
    }

    private void initView(Context context) {
        View view = ViewGroup.inflate(context, PublishLayouts.cy_layout_follow_bottom, this);
        mViewHolder = new ViewHolder(view);
        // Stays hidden until a successful response reaches startShow.
        setVisibility(GONE);
    }

    /**
     * Failures and empty responses are only logged; the bar keeps its current state and nothing is
     * retried.
     */
    private void request(@NonNull String followId, @NonNull RequestNode requestNode) {
        ParamsRequest followRequest = HttpRequestBuilder.create().createDefiner(BottomFollowInfoRequest.class);
        followRequest.putParam("followId", followId);
        followRequest.sendWithParams(requestNode, new IReqWithEntityCaller<CyBottomFollowVo>() {
                    @Override
                    public void onError(ReqError reqError, RequestTask task) {
                        ZLog.debugFormat("request bottom follow info response is error:%s", "网络错误，请稍后重试");
                    }

                    @Override
                    public void onFail(HttpResponse2 httpResponse2, RequestTask task) {
                        ZLog.debugFormat("request bottom follow info response is fail:%s", ErrorMessageUtils.getErrorMessage(httpResponse2));
                    }

                    @Override
                    public void onSuccess(@Nullable CyBottomFollowVo data, RequestTask task) {
                        // Both the body and its user info are required, since setDataSource reads
                        // every field from the user info.
                        if (data == null || data.getUserInfo() == null) {
                            ZLog.debug("request bottom follow info response is empty");
                            return;
                        }
                        handFollowSuccess(data);
                        ZLog.debug("request bottom follow info success");
                    }
                });
    }

    private void setDataSource(@NonNull CyBottomFollowVo.UserInfoBean userInfo) {
        mViewHolder.loadImageAlt(ViewIds.img_cy_layout_follow_bottom_header, userInfo.getPortrait());
        mViewHolder.setViewText(ViewIds.tv_cy_layout_follow_bottom_follow_game_player, userInfo.getNickname());
        mViewHolder.setViewText(ViewIds.tv_cy_layout_follow_bottom_follow_game_player_desc, userInfo.getDesc());
        final CyArticleFollowButton button = (CyArticleFollowButton) mViewHolder.findView(ViewIds.tv_cy_layout_follow_bottom_follow);
        // Each time new data arrives, the button is reset to the not-followed state, with 11 dp,
        // converted to pixels, passed for both numeric arguments.
        button.setFollowStatus(false, UtilRegistry.getMathUtil().dp2px(11.0F), UtilRegistry.getMathUtil().dp2px(11.0F));
        // On a successful follow the bar starts hiding first and only then runs the outside
        // listener.
        button.setFollowData(new CyFollowData(userInfo.getUid(), "1", ""), new CyArticleFollowButton.OnFollowSuccessListener() {
            @Override
            public void onFollowSuccess() {
                setGoneWithAnim();
                if (mOnFollowSuccessListener != null) {
                    mOnFollowSuccessListener.onFollowSuccess();
                }
                ZLog.traceMessage("follow success");
            }
        }) ;
        // Tapping the portrait navigates to the user's jumpUrl through the route helper, using the
        // bar's context.
        mViewHolder.setClickListener(
                ViewIds.img_cy_layout_follow_bottom_header,
                view -> RouteHelper.parseRouteBusFromString(userInfo.getJumpUrl()).navigate(CyBottomFollowBar.this.getContext())
        );
    }

    private void setGoneWithAnim() {
        // Slides the bar down by its own measured height over 500 ms; for a height of 120 px,
        // translationY goes from 0 to 120.
        mEndAnimator = ObjectAnimator.ofFloat(this, "translationY", 0, getMeasuredHeight()).setDuration(500);
        mEndAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // The bar becomes GONE only once the slide finishes. Removing the task here stops
                // a pending timeout from running the hide again. The close event is logged once
                // per finished hide, whatever started it.
                CyBottomFollowBar.this.setVisibility(GONE);
                removeCallbacks(mRunnable);
                PageLogUtils.logEvent(CyBottomFollowBar.this.mPageType, "followGuideClose");
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        mEndAnimator.start();
    }

    private void setListener() {
        // A tap on the bar that no child view with its own listener consumes hides it and logs the
        // follow-click event.
        this.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setGoneWithAnim();
                PageLogUtils.logEvent(CyBottomFollowBar.this.mPageType, "followGuideFollowClick");
            }
        });
        // The close icon hides the bar without logging the follow click; the close event still
        // comes from the end of the hide animation.
        this.findViewById(ViewIds.img_cy_layout_follow_bottom_follow_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setGoneWithAnim();
            }
        });
    }

    private void setVisibleWithAnim() {
        // The start offset reads getMeasuredHeight() when the posted task runs, not at call time.
        // The bar slides from minus its height to 0 over 1000 ms and turns VISIBLE as the slide
        // starts. A GONE bar is first made INVISIBLE so it gets laid out and has a height.
        if (getVisibility() == GONE) {
            setVisibility(INVISIBLE);
        }
        post(new Runnable() {
            @Override
            public void run() {
                mStartAnimator = ObjectAnimator.ofFloat(CyBottomFollowBar.this, "translationY", -getMeasuredHeight(), 0).setDuration(1000);
                mStartAnimator.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animator) {
                        CyBottomFollowBar.this.setVisibility(VISIBLE);
                    }

                    @Override
                    public void onAnimationEnd(Animator animator) {

                    }

                    @Override
                    public void onAnimationCancel(Animator animator) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animator) {

                    }
                });
                mStartAnimator.start();
            }
        });
    }

    private void startShow(int showTime) {
        // Clears any timeout left by an earlier show, so the new showTime counts from now.
        removeCallbacks(mRunnable);
        setVisibleWithAnim();
        // For example, a showTime of 5 posts the hide 5000 ms later; that delay includes the 1000
        // ms slide-in, which starts only after the posted layout pass.
        postDelayed(mRunnable, showTime * 1000);
        PageLogUtils.logEvent(mPageType, "followGuideShow");
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // end() rather than cancel() still runs onAnimationEnd, so a hide that is ended here still
        // sets GONE and logs the close event.
        if (mStartAnimator != null && mStartAnimator.isRunning()) {
            mStartAnimator.end();
        }
        if (mEndAnimator != null && mEndAnimator.isRunning()) {
            mEndAnimator.end();
        }
        // Guarantees that no timeout fires on a detached view, even when no hide animation was
        // running.
        removeCallbacks(mRunnable);
    }

    public void setOnFollowSuccessListener(@NonNull CyArticleFollowButton.OnFollowSuccessListener onFollowSuccessListener) {
        mOnFollowSuccessListener = onFollowSuccessListener;
    }

    public void setPageType(String pageType) {
        mPageType = pageType;
    }

    public void show(@NonNull String followId, @NonNull RequestNode requestNode) {
        // An empty id only logs a trace and sends no request, so the bar keeps its current state.
        if (UtilRegistry.getStringUtil().isEmpty(followId)) {
            ZLog.traceMessage("CyBottomFollowBar followId is empty");
            return;
        }
        request(followId, requestNode);
    }
}
