/*
 * Pull-to-refresh header whose root view fills the full screen height and contains an
 * IntroduceVideoGuideView. getView inflates and caches that root. setIntroduceVideoGuideListener
 * and setUserVideoData both pass their input on to the guide view, so getView must have run before
 * either is called. While the header is dragged, onUIPositionChange switches the guide view's mode
 * by comparing the pull offset with a width-based threshold. onExtraActionEnd reads the data
 * stored by setUserVideoData and opens the short-video detail route only when the user has at
 * least one video.
 */
package com.dortefen.ralsavex.view.pullrefreshui.header;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.dortefen.ralsavex.utils.ZZConfigManager;
import com.dortefen.ralsavex.view.IntroduceVideoGuideView;
import com.dortefen.ralsavex.vo.myself.UserVideoVo;
import com.ralsavex.login.vo.UserLoginInfo;
import com.ralsavex.uilib.ptrlayout.PtrFrameLayout;
import com.ralsavex.uilib.ptrlayout.header.IHeader;

import app.util.text.StringUtils2;
import app.util.AppHelper;
import app.util.JsonUtils2;
import app.util.NetworkUtils;
import app.util.DisplayUtils;
import app.ptr.indicator.ScrollState;
import app.router.RouteHelper;

import java.util.HashMap;
import java.util.Objects;

/**
 * Description : 首页刷新头，有二楼效果
 */
public class HomePagePtrHeader implements IHeader, Animator.AnimatorListener, ValueAnimator.AnimatorUpdateListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    private Activity mActivity;
    /**
     * Pull threshold in pixels. It stays 0 until the first position change computes it, then keeps
     * that value.
     */
    private int mPullOperationOffset;
    //视频引导功能
    public final static int MYSELF = 1;
    public final static int HOMEPAGE = 2;
    private IntroduceVideoGuideView mGuideView;
    private IntroduceVideoGuideView.OnIntroduceVideoGuideListener mOnIntroduceVideoGuideListener;
    /**
     * uid, mUserVideoVo and from are written only by setUserVideoData and read later by
     * onExtraActionEnd.
     */
    private String uid;
    private UserVideoVo mUserVideoVo;
    private int from;

    /**
     * Cached root view, so repeated getView calls return the same instance.
     */
    private View mRootView;

    public HomePagePtrHeader(Activity activity) {
        mActivity = activity;
    }

    /**
     * 创建刷新头View，已创建时直接复用
     */
    @Override
    public View getView(ViewGroup parent) {
        // If PatchProxy reports the call as supported, its result is returned in place of this
        // body.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{parent}, this, changeQuickRedirect, false, 32303, new Class[]{ViewGroup.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        Objects.requireNonNull(parent, "HomePagePtrHeader's parentView not be null");
        // Reuse means the layout, its parameters and mGuideView are set up only on the first call.
        if (mRootView != null) {
            return mRootView;
        }

        mRootView = StringUtils2.inflateViewWithAttach(parent, R.layout.ajq, parent, false);
        // The height is the full screen height rather than wrap_content.
        mRootView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                DisplayUtils.getScreenHeight(AppHelper.appContext)));
        mGuideView = (IntroduceVideoGuideView) mRootView.findViewById(R.id.azo);

        return mRootView;
    }

    /*********************** 抽象View的生命周期*****************/
    @Override
    public void onUIRefreshPrepare(PtrFrameLayout frame) {

    }

    @Override
    public void onUIRefreshBegin(PtrFrameLayout frame) {

    }

    public void onExtraActionEnd(String from) {
        if (PatchProxy.proxy(new Object[]{from}, this, changeQuickRedirect, false, 32307, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Does nothing, not even closing the listener, when no data was set or the video count is
        // 0 or less.
        if (mUserVideoVo != null && mUserVideoVo.getVideoCount() > 0) {
            HashMap<String, String> params = new HashMap<>();
            params.put("indexuserid", uid);
            params.put("offset", "0");
            params.put("pagesize", "10");
            // This uses the int field this.from given to setUserVideoData, not the String argument
            // of the same name, which is sent separately as the route's "from" parameter.
            params.put("from", String.valueOf(this.from));
            // Uses mRootView's context, so getView must have run first. The logged-in uid comes
            // from UserLoginInfo, while setUserVideoData compares against LoginInfo.
            RouteHelper.newJumpRouteBus()
                    .setTradeLine("shortVideo")
                    .setPageType("shortVideoDetail")
                    .setAction("jump")
                    .putParam("loginUserId", UserLoginInfo.getInstance().getUid())
                    .putParam("requestUrl", "getshortvideoprofilelist")
                    .putParam("commonParams", JsonUtils2.toJsonMap(params))
                    .putParam("videoPageType", "2")
                    .putParam("from", from)
                    .navigate(mRootView.getContext());
            // Applies the custom transition right after navigate, and only when an Activity was
            // supplied to the constructor.
            if (mActivity != null) {
                mActivity.overridePendingTransition(R.anim.az, R.anim.b0);
            }
            // The listener is told to close the second floor only after a jump has been started.
            if (mOnIntroduceVideoGuideListener != null) {
                mOnIntroduceVideoGuideListener.onCloseSecondFloor();
            }
        }

    }

    @Override
    public void onUIReset(PtrFrameLayout frame) {

    }

    @Override
    public void onUIRefreshComplete(PtrFrameLayout frame) {

    }

    @Override
    public void onUIExtraActionPrepare(PtrFrameLayout frame) {

    }

    @Override
    public void onUIExtraAction(PtrFrameLayout frame) {

    }

    @Override
    public void onUIPositionChange(PtrFrameLayout frame, boolean isUnderTouch, byte status, ScrollState lastFrame) {
        if (PatchProxy.proxy(new Object[]{frame, new Byte(isUnderTouch ? (byte) 1 : (byte) 0), new Byte(status), lastFrame}, this, changeQuickRedirect, false, 32306, new Class[]{PtrFrameLayout.class, Boolean.TYPE, Byte.TYPE, ScrollState.class}, Void.TYPE).isSupported) {
            return;
        }
        // Lazy setup: for example, a 1080-pixel-wide screen gives 1080 * 3 / 5 = 648.
        if (mPullOperationOffset <= 0) {
            mPullOperationOffset = (NetworkUtils.getScreenWidth() * 3) / 5;
        }
        // Strictly greater: with a threshold of 648, an offset of 649 selects mode 0, while 648
        // itself selects mode 1. This runs on every position change, so the mode follows the drag
        // in both directions.
        if (lastFrame.currentOffset > mPullOperationOffset) {
            mGuideView.setMode(0);
        } else {
            mGuideView.setMode(1);
        }
    }

    @Override
    public void onViewAttachedToWindow(View v) {

    }

    @Override
    public void onViewDetachedFromWindow(View v) {

    }

    /*********************** Animator的生命周期*****************/
    @Override
    public void onAnimationStart(Animator animation) {

    }

    @Override
    public void onAnimationEnd(Animator animation) {

    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {

    }

    /**
     * 设置视频引导功能的事件
     */
    public void setIntroduceVideoGuideListener(IntroduceVideoGuideView.OnIntroduceVideoGuideListener listener) {
        if (PatchProxy.proxy(new Object[]{listener}, this, changeQuickRedirect, false, 32305, new Class[]{IntroduceVideoGuideView.OnIntroduceVideoGuideListener.class}, Void.TYPE).isSupported) {
            return;
        }
        // The listener is kept here so onExtraActionEnd can call it, and it is also given to the
        // guide view.
        mOnIntroduceVideoGuideListener = listener;
        mGuideView.setIntroduceVideoGuideListener(listener);
    }

    /**
     * 设置视频引导功能数据
     */
    public void setUserVideoData(String uid, UserVideoVo userVideoVo, int from) {
        if (PatchProxy.proxy(new Object[]{uid, userVideoVo, new Integer(from)}, this, changeQuickRedirect, false, 32304, new Class[]{String.class, UserVideoVo.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // All three values are stored before branching, so onExtraActionEnd sees them even when
        // the fallback branch is taken.
        this.uid = uid;
        this.from = from;
        mUserVideoVo = userVideoVo;
        if (mUserVideoVo != null && mUserVideoVo.getVideoCount() > 0) {
            // The boolean is true when the given uid equals the logged-in uid from LoginInfo.
            mGuideView.setData(mUserVideoVo, LoginInfo.getInstance().getUid().equals(uid), from);
        } else {
            // With no video data, or a count of 0 or less, the guide view receives the user video
            // post config instead.
            mGuideView.setData(ZZConfigManager.getInstance().getUserVideoPostConfig(), from);
        }

    }
}
