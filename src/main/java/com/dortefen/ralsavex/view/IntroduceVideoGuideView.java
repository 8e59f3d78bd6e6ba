/*
 * Shows a guide panel for an introduction video in one of two states: a promo filled from a
 * config, with title, description, picture and two link texts, or the cover of the user's own
 * video with a pull-down hint. setData(UserVideoPostConfigVo, int) fills the promo and leaves the
 * mode unchanged, while setData(UserVideoVo, boolean, int) hides the promo, shows the cover and
 * switches to MODE_PULL. Clicks on the picture, jump title, sub-jump title and close icon go to
 * onClick, which navigates to the URL stored as the view's tag, records an analytics event under
 * pageType, then notifies the listener; in MODE_PULL every click is ignored. isVideoData, set by
 * each setData, decides in setMode whether the close icon can show again.
 */
package com.dortefen.ralsavex.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.vo.UserVideoPostConfigVo;
import com.dortefen.ralsavex.vo.myself.UserVideoVo;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.util.UIImageUtils;

import app.main.apibridge.util.AnalyticsReporter;
import app.shortvideo.config.ShortVideoConfig2;
import app.util.impl.UtilRegistry;
import app.router.RouteHelper;

@NBSInstrumented
public class IntroduceVideoGuideView extends ConstraintLayout implements View.OnClickListener {
    /**
     * Every method here first asks PatchProxy whether a patch registered here handles the call,
     * and returns early without running its own body if so.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    //正常模式
    public final static int MODE_NORMAL = 0;
    //下拉模式
    public final static int MODE_PULL = 1;
    //控件属性
    private ZZTextView mTitleTv;
    private ZZTextView mDescTc;
    private ZZSimpleDraweeView mPicSdv;
    private ZZTextView mJumpTitleTv;
    private ZZTextView mSubJumpTitleTv;
    private ZZTextView mPullTipTv;
    private ZZImageView mCloseIv;
    private ZZSimpleDraweeView mVideoCoverSdv;
    //成员变量
    //当前模式
    private int mode;
    /**
     * Page name passed to AnalyticsReporter.trace with every click event; each setData switches it
     * by pageSource and keeps the old value for sources other than 1 and 2.
     */
    private String pageType = "PAGEMYSELF";
    /**
     * True after the video-cover setData; while true, setMode(MODE_NORMAL) keeps the close icon
     * invisible.
     */
    private boolean isVideoData = false;
    /**
     * May be null; every callback call in onClick is guarded by a null check.
     */
    private OnIntroduceVideoGuideListener listener;

    public interface OnIntroduceVideoGuideListener {

        void onCloseSecondFloor();

        void onClickExampleVideo(View view);

        void onClickIntroduceClose(View view);

        void onClickTakeAVideo(View view);
    }

    public IntroduceVideoGuideView(@NonNull Context context) {
        this(context, null);
    }

    public IntroduceVideoGuideView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IntroduceVideoGuideView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Wires the picture, sub-jump title and close icon to onClick; the jump title only gets its
     * click listener in the promo setData.
     */
    private void init() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30185, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        ViewGroup.inflate(getContext(), R.layout.ak8, this);
        mTitleTv = findViewById(R.id.title);
        mDescTc = findViewById(R.id.aba);
        mPicSdv = findViewById(R.id.cxo);
        mPicSdv.setOnClickListener(this);
        mJumpTitleTv = findViewById(R.id.bu7);
        mSubJumpTitleTv = findViewById(R.id.e8z);
        mSubJumpTitleTv.setOnClickListener(this);
        mPullTipTv = findViewById(R.id.d4x);
        mCloseIv = findViewById(R.id.a3r);
        mCloseIv.setOnClickListener(this);
        mVideoCoverSdv = findViewById(R.id.frt);
        setMode(MODE_NORMAL);
    }

    public void setIntroduceVideoGuideListener(OnIntroduceVideoGuideListener listener) {
        this.listener = listener;
    }

    /**
     * 视频模式下隐藏掉其他文案信息
     */
    public void hideOther() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30191, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Unlike the video setData, this also hides the cover, and it leaves mode, isVideoData,
        // the pull tip and the close icon unchanged.
        mTitleTv.setVisibility(GONE);
        mDescTc.setVisibility(GONE);
        mJumpTitleTv.setVisibility(GONE);
        mSubJumpTitleTv.setVisibility(GONE);
        mPicSdv.setVisibility(GONE);
        mVideoCoverSdv.setVisibility(GONE);
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 30190, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        // In MODE_PULL a click is recorded by the instrumentation but causes no navigation, trace
        // or callback.
        if (mode == MODE_PULL) {
            // The exit call is needed on this early return too, so each onClickEventEnter stays
            // paired with an exit.
            NBSActionInstrumentation.onClickEventExit();
            return;
        }
        // Picture and jump title both carry the picJumpUrl tag, so either one opens the same route
        // and sends the same guideTakeVideoClick event.
        if (R.id.cxo == v.getId() || R.id.bu7 == v.getId()) {
            // A missing or non-String tag, as before the promo setData has run, skips navigation,
            // tracking and the callback together.
            if (v.getTag() instanceof String) {
                RouteHelper.parse((String) v.getTag()).navigate(getContext());
                AnalyticsReporter.trace(pageType, "guideTakeVideoClick");
                if (null != listener) {
                    listener.onClickTakeAVideo(v);
                }
            }
        } else if (R.id.e8z == v.getId()) {
            if (v.getTag() instanceof String) {
                RouteHelper.parse((String) v.getTag()).navigate(getContext());
                AnalyticsReporter.trace(pageType, "exampleVideoClick");
                if (null != listener) {
                    listener.onClickExampleVideo(v);
                }
            }
        } else if (R.id.a3r == v.getId()) {
            AnalyticsReporter.trace(pageType, "guideViewClose");
            if (null != listener) {
                listener.onClickIntroduceClose(v);
            }
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * vo must be non-null, because its getters are called without a check.
     */
    public void setData(UserVideoPostConfigVo vo, int pageSource) {
        if (PatchProxy.proxy(new Object[]{vo, pageSource}, this, changeQuickRedirect, false, 30186, new Class[]{UserVideoPostConfigVo.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (pageSource == 1) {
            pageType = "PAGEMYSELF";
        } else if (pageSource == 2) {
            pageType = "PAGEHOMEPAGE";
        }
        // Clearing the flag lets a later setMode(MODE_NORMAL) show the close icon again.
        isVideoData = false;
        mTitleTv.setText(vo.getTitle());
        mTitleTv.setVisibility(VISIBLE);
        mDescTc.setText(vo.getDesc());
        mDescTc.setVisibility(VISIBLE);
        mJumpTitleTv.setText(vo.getJumpTitle());
        mJumpTitleTv.setVisibility(VISIBLE);
        // The jump title routes with the picture's URL, not with a URL of its own.
        mJumpTitleTv.setTag(vo.getPicJumpUrl());
        mJumpTitleTv.setOnClickListener(this);
        mSubJumpTitleTv.setText(vo.getSubJumpTitle());
        mSubJumpTitleTv.setVisibility(VISIBLE);
        mSubJumpTitleTv.setTag(vo.getSubJumpUrl());
        mPicSdv.setImageURI(vo.getPicUrl());
        mPicSdv.setTag(vo.getPicJumpUrl());
        mPicSdv.setVisibility(VISIBLE);
        // Text and colour set here only appear once the mode is MODE_PULL, because MODE_NORMAL
        // hides the tip.
        mPullTipTv.setText("下拉拍摄「介绍」视频");
        mPullTipTv.setTextColor(UtilRegistry.getAppUtil().getColorById(R.color.fd));
        // Hides any cover left over from an earlier video setData.
        mVideoCoverSdv.setVisibility(GONE);
    }

    public void setData(UserVideoVo vo, boolean isSelf, int pageSource){
        if (PatchProxy.proxy(new Object[]{vo, new Byte(isSelf ? (byte) 1 : (byte) 0), pageSource}, this, changeQuickRedirect, false, 30187, new Class[]{UserVideoVo.class, Boolean.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (pageSource == 1) {
            pageType = "PAGEMYSELF";
        } else if (pageSource == 2) {
            pageType = "PAGEHOMEPAGE";
        }
        // The flag is set before the null check, so a null vo still marks video data, keeping the
        // close icon hidden in normal mode, but leaves the views and the mode unchanged.
        isVideoData = true;
        //回显视频
        if (vo == null) return;
        GenericDraweeHierarchy hierarchy = mVideoCoverSdv.getHierarchy();
        if (null != hierarchy) {
            // Full-fill render mode crops the cover to fill the view; otherwise the whole cover is
            // fitted inside it.
            if (vo.isRenderModeFullFillScreen()) {
                hierarchy.setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP);
            } else {
                hierarchy.setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER);
            }
        }
        UIImageUtils.loadImageNoAutoPlay(mVideoCoverSdv, UIImageUtils.getImageUrl(vo.getVideoPic(), ShortVideoConfig2.largeSizePx));
        mVideoCoverSdv.setVisibility(VISIBLE);
        // isSelf picks the wording for the user's own video or for another user's video.
        mPullTipTv.setText(isSelf ? "下拉查看「介绍」视频" : "下拉查看TA的「介绍」视频");
        // 将下拉文字改变颜色
        mPullTipTv.setTextColor(UtilRegistry.getAppUtil().getColorById(R.color.white));
        mTitleTv.setVisibility(GONE);
        mDescTc.setVisibility(GONE);
        mJumpTitleTv.setVisibility(GONE);
        mSubJumpTitleTv.setVisibility(GONE);
        mPicSdv.setVisibility(GONE);
        // Switching last hides the close icon and shows the pull tip; if the mode is already
        // MODE_PULL the call returns early and visibility stays as it was.
        setMode(MODE_PULL);
    }

    /**
     * Only MODE_NORMAL and MODE_PULL change visibility; any other value is still stored, and
     * onClick then handles clicks as in normal mode.
     */
    public void setMode(int mode) {
        if (PatchProxy.proxy(new Object[]{mode}, this, changeQuickRedirect, false, 30188, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if(this.mode == mode) return;
        if (mode == MODE_NORMAL) {
            // INVISIBLE rather than GONE keeps each view's space in the layout, so switching modes
            // does not move the views constrained to them.
            mCloseIv.setVisibility(isVideoData ? INVISIBLE : VISIBLE);
            mPullTipTv.setVisibility(INVISIBLE);
        } else if (mode == MODE_PULL) {
            mCloseIv.setVisibility(INVISIBLE);
            mPullTipTv.setVisibility(VISIBLE);
        }
        this.mode = mode;
    }

    /**
     * Replaces the tip text set by either setData; a later setData call replaces it again.
     */
    public void setPullTipText(String text){
        if (PatchProxy.proxy(new Object[]{text}, this, changeQuickRedirect, false, 30189, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        mPullTipTv.setText(text);
    }
}
