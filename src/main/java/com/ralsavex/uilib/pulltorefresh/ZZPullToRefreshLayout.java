/*
 * A pull-to-refresh header that drives a two-sided loading animation from pull progress and sets
 * its prompt text as the gesture moves through pull, release and refreshing states. The pull and
 * release callbacks share mIsSecondPullToRefreshImpl, so a new prompt is fetched only when pulling
 * starts fresh, not when the user drags back from the release state. The chosen prompt sits in a
 * static field shared by every instance. Attach and detach record the first attached
 * pull-from-start layout of show type 1 in a static id, and clear the id when that same layout
 * detaches.
 */
package com.ralsavex.uilib.pulltorefresh;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

import app.log.ZLog;
import app.pulltorefresh.ui.PtrPromptTextProvider;
import app.pulltorefresh.ui.DrawableRes2;
import app.login.StringResourceIds;
import app.util.impl.UtilRegistry;
import app.util.text.StringUtils2;

import java.util.concurrent.atomic.AtomicBoolean;

public class ZZPullToRefreshLayout extends LoadingLayout {
    private int LOADING_IMAGE_SIZE = UtilRegistry.getMathUtil().dp2px(45.0F);
    private float JUMPING_UP_HEIGHT = UtilRegistry.getMathUtil().dp2px(12.0F);
    /**
     * The jump height is truncated to int before doubling, so the header is 2×12dp plus 45dp, in
     * pixels.
     */
    public int LOADING_LAYOUT_HEIGHT = (int) JUMPING_UP_HEIGHT * 2 + LOADING_IMAGE_SIZE;
    public AtomicBoolean shouldFinishRefresh = new AtomicBoolean(false);
    public boolean mIsSecondPullToRefreshImpl = false;
    public static String sCurrentPromptText;
    public static int sRegisterId;

    public ZZPullToRefreshLayout(Context context, PullToRefreshBase.Mode mode, PullToRefreshBase.Orientation scrollDirection, TypedArray attrs) {
        super(context, mode, scrollDirection, attrs);
        // Replaces the inherited loading view height with the computed header height.
        mLoadingLayout.getLayoutParams().height = LOADING_LAYOUT_HEIGHT;
    }

    /**
     * 判断是否是下拉刷新模式
     *
     */
    private boolean isPullFromStart() {
        return mMode != null && PullToRefreshBase.Mode.PULL_FROM_START == mMode;
    }

    @Override
    public int getDefaultDrawableResId() {
        return DrawableRes2.ic_user_default;
    }

    @Override
    public void onLoadingDrawableSet(Drawable imageDrawable) {

    }

    @Override
    public void onPullImpl(float scaleOfLayout) {
        // A scale up to 1 moves both sides in proportion; 0.5 gives half of getMaxDistance. Past
        // 1, both sides stay clamped at the maximum.
        if (scaleOfLayout <= 1f) {
            ZLog.traceMessage("loading -> onPullImp " + scaleOfLayout);
            refreshLoading.setRightMoveDistance(scaleOfLayout * refreshLoading.getMaxDistance());
            refreshLoading.setLeftMoveDistance(scaleOfLayout * refreshLoading.getMaxDistance());
        } else {
            refreshLoading.setRightMoveDistance(refreshLoading.getMaxDistance());
            refreshLoading.setLeftMoveDistance(refreshLoading.getMaxDistance());
        }
    }

    @TargetApi(android.os.Build.VERSION_CODES.HONEYCOMB)
    @Override
    public void pullToRefreshImpl() {
        StringUtils2.appendBoolAndLog(StringUtils2.newBuilderWithString("testLoading -> pullToRefreshImpl "),mIsSecondPullToRefreshImpl);
        // False means pulling began fresh, so a new prompt is taken. True means the user came back
        // from release, so the current text is kept and only the flag is cleared.
        if (!mIsSecondPullToRefreshImpl) {
            sCurrentPromptText = PtrPromptTextProvider.getInstance().nextPromptText();
            // With no prompt available, the default pull string is shown.
            if (sCurrentPromptText == null) {
                mLoadingText.setText(StringResourceIds.ptr_pull_down_to_refresh);
            } else {
                mLoadingText.setText(sCurrentPromptText);
            }
        }
        if (mIsSecondPullToRefreshImpl) {
            mIsSecondPullToRefreshImpl = false;
        }
    }

    @Override
    public void refreshingImpl() {
        mIsSecondPullToRefreshImpl = false;
        ZLog.traceMessage(StringUtils2.newBuilderWithString("testLoading -> refreshingImpl ").append(mIsSecondPullToRefreshImpl).toString());
        // For show type 2, the prompt chosen during the pull stays visible while refreshing.
        if (getShowType() == 2) {
            if (sCurrentPromptText != null) {
                mLoadingText.setText(sCurrentPromptText);
            }
        }
        // Starts the animation in status 2; resetImpl stops it and returns it to status 1.
        refreshLoading.setRunnable(true);
        refreshLoading.setStatus(2);
    }

    @Override
    public void releaseToRefreshImpl() {
        // Lets the next pull callback know it is a return from release.
        mIsSecondPullToRefreshImpl = true;
        StringUtils2.appendBoolAndLog(StringUtils2.newBuilderWithString("testLoading -> releaseToRefreshImpl "),mIsSecondPullToRefreshImpl);
        if (sCurrentPromptText == null) {
            mLoadingText.setText(StringResourceIds.ptr_release_to_refresh);
        } else {
            mLoadingText.setText(sCurrentPromptText);
        }
    }

    @Override
    public void resetImpl() {
        ZLog.traceMessage("testLoading -> resetImpl");
        refreshLoading.setRunnable(false);
        refreshLoading.setStatus(1);

        // Recreates the flag if the public field was set to null, so later reads need no null
        // check.
        if (shouldFinishRefresh == null) {
            shouldFinishRefresh = new AtomicBoolean(false);
        }
    }

    @Override
    public void finishRefreshImpl() {
        ZLog.traceMessage("testLoading -> finishRefreshImpl");
    }

    /**
     * 只让第一个挂载的下拉刷新布局登记到sRegisterId
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        int flag = 0;
        // Zero means no layout is registered, so only the first qualifying layout takes the id.
        if (getShowType() == 1 && sRegisterId == 0 && isPullFromStart()) {
            flag = 1;
            sRegisterId = hashCode();
        }
        ZLog.traceMessage("ZZPullToRefreshLayout -> onAttachedToWindow " + flag + " " + this);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        int flag = 0;
        if (getShowType() == 1 &&
                hashCode() == sRegisterId) {
            flag = 1;
            sRegisterId = 0;
        }
        ZLog.traceMessage("ZZPullToRefreshLayout -> onDetachedFromWindow " + flag + " " + this);
    }

    /**
     * 根据下拉百分比返回动画图片的序号
     *
     * @param percent 百分比
     * @return 图片序号
     */
    private int getPicByPercent(float percent) {
        // Truncates percent×100/3 to an int; 0.5 gives 16, returned as 15. Values below 0.03 give
        // 0, and anything from 0.33 up is capped at 32.
        int temp = (int) (percent * 100 / 3);
        if (temp > 33) {
            return 32;
        }
        return (temp == 0) ? 0 : (temp - 1);
    }
}
