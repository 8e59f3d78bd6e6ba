/*
 * Default pull-to-refresh header that shows a rotating prompt text and drives the refreshLoading
 * animation. Prompts live in static arrays shared by every instance: the server's reload text is
 * split on '|' and placed ahead of 27 local string resources in sLocalPromptText.
 * getRandomPromptText then walks that array round-robin with one shared index. One attached
 * instance at a time subscribes to ConfigInfoEvent to rebuild the prompts. Across a pull,
 * releaseToRefreshImpl sets mIsSecondPullToRefreshImpl so the next pullToRefreshImpl keeps the
 * same prompt; refreshingImpl starts the animation and resetImpl stops it.
 */
package com.dortefen.ralsavex.components.pulltorefresh;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.event.ConfigInfoEvent;
import com.dortefen.ralsavex.framework.event.EventProxy;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.log.Logger;
import com.ralsavex.uilib.pulltorefresh.LoadingLayout;
import com.dortefen.ralsavex.utils.AppUtils;
import com.dortefen.ralsavex.utils.ConfigInfoUtils;
import com.dortefen.ralsavex.utils.DimensUtil;
import com.dortefen.ralsavex.utils.ArrayUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.vo.ConfigInfoVo;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 下拉刷新样式
 */
public class ZZPullToRefreshLayout extends LoadingLayout {

    /**
     * The currently used prompt text
     */
    protected static String sCurrentPromptText;
    /**
     * Get the prompt text from server
     */
    protected static String sServerPromptText[];
    /**
     * Local prompt text used
     */
    protected static String sLocalPromptText[];
    /**
     * Index of one of server or local prompt text used
     */
    protected static int sPromptIndex = 0;
    /**
     * Hash code of the view registered to receive server prompt text
     */
    protected static int sRegisterId = 0;

    /**
     * Converted to pixels per instance. At density 2.0 this gives 90 px, and JUMPING_UP_HEIGHT
     * below gives 24 px, so LOADING_LAYOUT_HEIGHT is 90 + 24 * 2 = 138 px. The (int) cast applies
     * to the jump height before it is doubled.
     */
    private int LOADING_IMAGE_SIZE = DimensUtil.dip2px(45);

    private float JUMPING_UP_HEIGHT = DimensUtil.dip2px(12);

    /**
     * Set when released past the threshold. It makes the next pullToRefreshImpl keep the current
     * prompt instead of advancing, and is cleared by that call and by refreshingImpl.
     */
    protected boolean mIsSecondPullToRefreshImpl = false;

    /**
     * refreshLoading view height
     */
    public int LOADING_LAYOUT_HEIGHT = LOADING_IMAGE_SIZE + (int) JUMPING_UP_HEIGHT * 2;

    AtomicBoolean shouldFinishRefresh = new AtomicBoolean(false);

    /**
     * Construct the LoadingLayout
     *
     * @param context     Context
     * @param mode        Mode
     * @param scrollDirection Orientation
     * @param attrs       TypedArray
     */
    public ZZPullToRefreshLayout(Context context, PullToRefreshBase.Mode mode, PullToRefreshBase.Orientation scrollDirection, TypedArray attrs) {
        super(context, mode, scrollDirection, attrs);
        // Field initializers run only after super returns, so this is the first point where
        // LOADING_LAYOUT_HEIGHT holds its computed value for sizing mLoadingLayout.
        mLoadingLayout.getLayoutParams().height = LOADING_LAYOUT_HEIGHT;
        // Seeds the prompts from the cached config file, so texts exist before any ConfigInfoEvent
        // arrives.
        initPromptText(ConfigInfoUtils.getCacheConfigInfoFromFile());
    }

    private int getPicByPercent(float pullScale) {
        if (Wormhole.check(2044781186)) {Wormhole.hook("18812f97ce03c1a515f4c24672f45354");};
        // Maps pull scale to an index from 0 to 32 for non-negative input. For example, 0.5 gives
        // 50/3 = 16, minus 1 = 15; 1.0 gives 33, which is not above 33, so 32; 1.05 gives 35,
        // capped at 32; 0 stays 0.
        int ride = (int) ((pullScale * 100) / 3);
        return ride > 33 ? 32 : ride == 0 ? ride : ride - 1;
    }


    @Override
    public int getDefaultDrawableResId() {
        if (Wormhole.check(1077464870)) {Wormhole.hook("23243ca3e77e7ce5b839c7dda3e159c6");};

        return R.drawable.ic_user_default;
    }

    @Override
    public void finishRefreshImpl() {
        if (Wormhole.check(1449317119)) {Wormhole.hook("385583e28fbab606827a9d0fb437b981");};
        // Finishing only logs; the animation is stopped later in resetImpl.
        Logger.d("testLoading","finishRefreshImpl");
    }

    /**
     * Receives config updates while this instance is registered in onAttachedToWindow. A null
     * event or null ConfigInfoVo leaves the current prompts untouched.
     */
    public void onEventMainThread(ConfigInfoEvent event) {
        if (Wormhole.check(407298598)) {Wormhole.hook("5fda437747a76ef196fa0011bce2be74");};
        if (event != null) {
            ConfigInfoVo configInfoVo = event.getConfigInfoVo();
            if (configInfoVo != null) {
                initPromptText(configInfoVo);
            }
        }
    }

    /**
     * Rebuilds sLocalPromptText from scratch on each call: first the non-empty server entries,
     * then the 27 local strings. For example, server text "A||B" yields A, B and then the local
     * texts, 29 entries in all.
     */
    private synchronized void initPromptText(ConfigInfoVo vo) {
        if (Wormhole.check(1601870808)) {Wormhole.hook("4c43d5df848ef29a38ee008acb17c6c7");};
        // Runs first, so sServerPromptText matches this vo and is null when vo or its reload text
        // is empty.
        initServerPromptText(vo);
        ArrayList<String> texts = new ArrayList<String>();
        // Prefer the prompt text from server
        if (!ArrayUtils.isEmpty(sServerPromptText)) {
            for (String prompt : sServerPromptText) {
                if (!StringUtils.isEmpty(prompt)) {
                    texts.add(prompt);
                }
            }
        }
        // Add local prompt text
        Context context = AppUtils.context;
        // Without an application context only the server entries remain. If those are absent too,
        // the array ends up with no entries and callers fall back to the default pull and release
        // strings.
        if (context != null) {
            texts.add(context.getString(R.string.ptr_prompt_text0));
            texts.add(context.getString(R.string.ptr_prompt_text1));
            texts.add(context.getString(R.string.ptr_prompt_text2));
            texts.add(context.getString(R.string.ptr_prompt_text3));
            texts.add(context.getString(R.string.ptr_prompt_text4));
            texts.add(context.getString(R.string.ptr_prompt_text5));
            texts.add(context.getString(R.string.ptr_prompt_text6));
            texts.add(context.getString(R.string.ptr_prompt_text7));
            texts.add(context.getString(R.string.ptr_prompt_text8));
            texts.add(context.getString(R.string.ptr_prompt_text9));
            texts.add(context.getString(R.string.ptr_prompt_text10));
            texts.add(context.getString(R.string.ptr_prompt_text11));
            texts.add(context.getString(R.string.ptr_prompt_text12));
            texts.add(context.getString(R.string.ptr_prompt_text13));
            texts.add(context.getString(R.string.ptr_prompt_text14));
            texts.add(context.getString(R.string.ptr_prompt_text15));
            texts.add(context.getString(R.string.ptr_prompt_text16));
            texts.add(context.getString(R.string.ptr_prompt_text17));
            texts.add(context.getString(R.string.ptr_prompt_text18));
            texts.add(context.getString(R.string.ptr_prompt_text19));
            texts.add(context.getString(R.string.ptr_prompt_text20));
            texts.add(context.getString(R.string.ptr_prompt_text21));
            texts.add(context.getString(R.string.ptr_prompt_text22));
            texts.add(context.getString(R.string.ptr_prompt_text23));
            texts.add(context.getString(R.string.ptr_prompt_text24));
            texts.add(context.getString(R.string.ptr_prompt_text25));
            texts.add(context.getString(R.string.ptr_prompt_text26));
        }

        try {
            // The array is sized exactly to the list, so toArray fills it in place; any failure
            // leaves null, which getRandomPromptText treats as no prompts.
            sLocalPromptText = new String[texts.size()];
            texts.toArray(sLocalPromptText);
        } catch (Exception e) {
            e.printStackTrace();
            sLocalPromptText = null;
        }

    }

    /**
     * Init server prompt text
     *
     * @param vo
     */
    private void initServerPromptText(ConfigInfoVo vo) {
        if (Wormhole.check(142214366)) {Wormhole.hook("20f04e9dea86688a3ab3a18b1a81a378");};
        if (vo == null) {
            sServerPromptText = null;
            return;
        }
        String promptText = vo.getReloadText();
        if (StringUtils.isEmpty(promptText)) {
            sServerPromptText = null;
            return;
        }
        try {
            // The pipe is escaped because split takes a regex. Trailing empty pieces are dropped
            // by split, and inner empty ones are filtered in initPromptText; for example, "A||B|"
            // splits to A, "", B.
            sServerPromptText = promptText.split("\\|");
        } catch (Exception e) {
            e.printStackTrace();
            sServerPromptText = null;
        }

    }

    private boolean isPullFromStart() {
        if (Wormhole.check(-494910065)) {Wormhole.hook("74098a9202918bd0546fd0443d52348e");};


        // A null mode counts as not pulling from start.
        return mMode != null && PullToRefreshBase.Mode.PULL_FROM_START == mMode;
    }


    /**
     * Get the next one of the server or local prompt text
     *
     * @return next one of the prompt text
     */
    protected String getRandomPromptText() {
        if (Wormhole.check(-678626527)) {Wormhole.hook("3812b1c62bbe8f657e8953c7ccd0626f");};
        String promptText[] = sLocalPromptText;
        if (ArrayUtils.isEmpty(promptText)) {
            return null;
        }
        // The index is reduced before use because the array may have shrunk after a config update;
        // with 30 entries, index 30 wraps to 0. The index is static, so pulls on any instance
        // advance the same sequence.
        sPromptIndex = (sPromptIndex) % promptText.length;
        String text = promptText[(sPromptIndex)];
        sPromptIndex++;
        return text;
    }

    @Override
    protected void onAttachedToWindow() {
        if (Wormhole.check(497478725)) {Wormhole.hook("00a50659ffd980d53c8307f48674677d");};
        super.onAttachedToWindow();
        int register = 0;
        // Only the first view attached registers for the event
        if (getShowType() == 1
                && sRegisterId == 0
                && isPullFromStart()) {
            EventProxy.register(this);
            sRegisterId = this.hashCode();
            register = 1;
        }
        Logger.d("ZZPullToRefreshLayout", "onAttachedToWindow "
                + register + " " + this);
    }

    @Override
    protected void onDetachedFromWindow() {
        if (Wormhole.check(1487937795)) {Wormhole.hook("efb9afe0afde9a10442520d514d0f7ea");};
        super.onDetachedFromWindow();
        int unregister = 0;
        // Only the instance whose hash code was recorded unsubscribes and clears sRegisterId,
        // freeing the slot for the next qualifying view to attach.
        if (getShowType() == 1
                && hashCode() == sRegisterId) {

            EventProxy.unregister(this);
            sRegisterId = 0;
            unregister = 1;
        }
        Logger.d("ZZPullToRefreshLayout", "onDetachedFromWindow "
                + unregister + " " + this);
    }

    @Override
    public void onPullImpl(float pullScale) {
        if (Wormhole.check(843435728)) {Wormhole.hook("268866d6de00b24fef4170d34dd477d5");};
        // Both arms of the animation move in proportion to the pull: at 0.4 each moves 40% of
        // getMaxDistance(). Past a scale of 1.0 both stay at the maximum.
        if (pullScale <= 1.0f) {
            Logger.d("loading","onPullImp "+ pullScale);
            refreshLoading.setRightMoveDistance(refreshLoading.getMaxDistance() * pullScale);
            refreshLoading.setLeftMoveDistance(refreshLoading.getMaxDistance() * pullScale);
        } else {
            refreshLoading.setRightMoveDistance(refreshLoading.getMaxDistance());
            refreshLoading.setLeftMoveDistance(refreshLoading.getMaxDistance());
        }
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @Override
    public void pullToRefreshImpl() {
        if (Wormhole.check(1188782689)) {Wormhole.hook("7eb8cf15e9f3d5d6337bfdf1866d0bbb");};
        Logger.d("testLoading","pullToRefreshImpl "+mIsSecondPullToRefreshImpl);
        // A new prompt is chosen only when this call does not follow a release; if none is
        // available, the default pull-down string is shown.
        if (!mIsSecondPullToRefreshImpl) {
            sCurrentPromptText = getRandomPromptText();
            if (sCurrentPromptText == null) {
                mLoadingText.setText(R.string.ptr_pull_down_to_refresh);
            } else {
                mLoadingText.setText(sCurrentPromptText);
            }
        }
        // Clearing the flag means the following pull cycle advances to the next prompt.
        if (mIsSecondPullToRefreshImpl) {
            mIsSecondPullToRefreshImpl = false;
        }

    }

    @Override
    public void refreshingImpl() {

        if (Wormhole.check(736252548)) {Wormhole.hook("1456c8be4ec9ddc969c9757c197eaf8e");};
        // Refreshing ends the release cycle, so the next pullToRefreshImpl picks a fresh prompt.
        mIsSecondPullToRefreshImpl = false;
        Logger.d("testLoading","refreshingImpl "+ mIsSecondPullToRefreshImpl);

        // sCurrentPromptText is null when no prompt text is available
        if (getShowType() == 2 && sCurrentPromptText != null) {
            mLoadingText.setText(sCurrentPromptText);
        }
        refreshLoading.setRunnable(true);
        refreshLoading.setStatus(2);

    }

    @Override
    public void releaseToRefreshImpl() {
        if (Wormhole.check(-1868616752)) {Wormhole.hook("a792bdef544732c2c633309b1758f574");};
        // Marks the release so that a pullToRefreshImpl arriving next keeps the prompt already
        // shown.
        mIsSecondPullToRefreshImpl = true;
        Logger.d("testLoading","releaseToRefreshImpl " + mIsSecondPullToRefreshImpl);

        // The text stays the same as during the pull; only when no prompt exists does it switch to
        // the release string.
        if (sCurrentPromptText == null) {
            mLoadingText.setText(R.string.ptr_release_to_refresh);
        } else {
            mLoadingText.setText(sCurrentPromptText);
        }

    }

    @Override
    public void resetImpl() {
        if (Wormhole.check(1814514122)) {Wormhole.hook("ed94681e1123b74ab364e28c8b3a8385");};
        Logger.d("testLoading","resetImpl");
        // Stops the animation and returns it to status 1, undoing refreshingImpl's status 2.
        refreshLoading.setRunnable(false);
        refreshLoading.setStatus(1);
        // Recreates the flag if it is missing, so shouldFinishRefresh is never null after a reset.
        if(shouldFinishRefresh == null){
            shouldFinishRefresh = new AtomicBoolean(false);
        }

    }

    @Override
    public void onLoadingDrawableSet(Drawable imageDrawable) {
        if (Wormhole.check(478790970)) {Wormhole.hook("882406cf0346605dd630fbe8abcd79ba");};
    }
}
