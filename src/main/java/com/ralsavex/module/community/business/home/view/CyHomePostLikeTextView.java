/*
 * Shows a post's like count beside a left-side icon, with the text color and icon following the
 * like state in a CyLikeBtnVo. When attributes are given, the constructor reads the liked and
 * unliked text colors and the placeholder text for zero likes, then loads both icons. bindLikeData
 * stores the data and listener, calls setDrawableResource to pick the text, color and icon, and
 * makes the view its own click listener. A click only requests a login result through
 * CyApiRouterUtil, passing an AuthCenter built with this view. Most methods first let a Robust
 * patch replace their body.
 */
package com.ralsavex.module.community.business.home.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.module.community.business.home.vo.CyLikeBtnVo;
import com.ralsavex.module.community.common.utils.CyApiRouterUtil;
import com.ralsavex.uilib.common.ZZTextView;

import app.shortvideo.detail.data.NumberFormatter;
import app.common.util.impl.AppHelper;
import app.ui.ids2.DrawableIds;
import app.common.ui.res.ImagePresenter;
import app.common.ui.res.action.like.callback.AuthCenter;

/**
 * 圈子-点赞文本控件
 */
@NBSInstrumented
public class CyHomePostLikeTextView extends ZZTextView implements View.OnClickListener {
    /**
     * When a patch reports a method's PatchProxy.proxy call as supported, the patched result is
     * used and the rest of that method body is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Takes the old and new like status strings; this view only stores the listener in
     * likeListener.
     */
    public interface ILikeStatusChangeListener {
        void onLikeStatusChange(String oldLikeStatus, String newLikeStatus);
    }

    /**
     * 点赞和取消点赞Icon
     */
    public Drawable likeDrawable;
    public Drawable unlikeDrawable;

    /**
     * Icon edge in pixels, computed from 20dp once when the class loads; both icons get square
     * bounds of this size.
     */
    public static final int likeIconSize = AppHelper.getMathUtil().dp2px(20.0F);
    /**
     * Shown instead of a count when the like number is empty or "0"; a null value falls back to
     * "赞".
     */
    public String noneLikeText;
    /**
     * Stays 0 unless the matching styled attribute is present.
     */
    public int likeTextColor;
    public int unlikeTextColor;

    public CyLikeBtnVo likeBtnVo;
    public ILikeStatusChangeListener likeListener;
    /**
     * Per-instance name, so a subclass gets its own simple name, followed by a "%s-" placeholder;
     * getRequestTag returns it unchanged.
     */
    public String requestTag = this.getClass().getSimpleName() + "%s-";

    public CyHomePostLikeTextView(Context context) {
        this(context, null);
    }

    public CyHomePostLikeTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CyHomePostLikeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (PatchProxy.proxy(new Object[]{attrs}, this, changeQuickRedirect, false, 53914, new Class[]{AttributeSet.class}, Void.TYPE).isSupported) {
            return;
        }
        // Colors, placeholder text and both icons are set up only when attributes are given; the
        // context-only constructor passes null, so such a view keeps 0 colors and null icons.
        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, ImagePresenter.CyHomePostLikeTextView);
            if (typedArray.hasValue(ImagePresenter.CyHomePostLikeTextView_likeTextColor)) {
                // The current text color is only the fallback when the attribute is present but
                // cannot be read as a color.
                likeTextColor = typedArray.getColor(ImagePresenter.CyHomePostLikeTextView_likeTextColor, getCurrentTextColor());
            }
            if (typedArray.hasValue(ImagePresenter.CyHomePostLikeTextView_unlikeTextColor)) {
                unlikeTextColor = typedArray.getColor(ImagePresenter.CyHomePostLikeTextView_unlikeTextColor, getCurrentTextColor());
            }
            if (typedArray.hasValue(ImagePresenter.CyHomePostLikeTextView_noneLikeText)) {
                noneLikeText = typedArray.getString(ImagePresenter.CyHomePostLikeTextView_noneLikeText);
            }
            // Recycled before the icons are loaded, because nothing else is read from it.
            typedArray.recycle();
            if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 53913, new Class[0], Void.TYPE).isSupported) {
                // 初始化赋值
                likeDrawable = getLikeDrawable();
                unlikeDrawable = getUnlikeDrawable();
                // Keeps the count text vertically centered against the 20dp icon.
                setGravity(Gravity.CENTER_VERTICAL);
            }
        }
    }

    /**
     * 同时设置 点赞状态和点赞数量
     *
     * @param likeBtnVo          data
     * @param likeStatusListener listener
     */
    public void bindLikeData(CyLikeBtnVo likeBtnVo, ILikeStatusChangeListener likeStatusListener) {
        if (PatchProxy.proxy(new Object[]{likeBtnVo, likeStatusListener}, this, changeQuickRedirect, false, 53915, new Class[]{CyLikeBtnVo.class, ILikeStatusChangeListener.class}, Void.TYPE).isSupported) {
            return;
        }
        // Null data hides the view and leaves any earlier data, listener and click handler in
        // place.
        if (likeBtnVo == null) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        this.likeBtnVo = likeBtnVo;
        this.likeListener = likeStatusListener;
        // The data is stored before drawing, so a later click sees the same object that is on
        // screen.
        setDrawableResource(likeBtnVo);
        setOnClickListener(this);
    }

    /**
     * 获取点赞Icon
     */
    public Drawable getLikeDrawable() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 53909, new Class[0], Drawable.class);
        if (proxyResult.isSupported) {
            return (Drawable) proxyResult.result;
        }
        Drawable likeDrawable = ContextCompat.getDrawable(getContext(), DrawableIds.icon_like_home);
        // setCompoundDrawables draws a drawable at its own bounds, so without these the icon would
        // have zero size.
        likeDrawable.setBounds(0, 0, likeIconSize, likeIconSize);
        return likeDrawable;
    }

    /**
     * 获取取消点赞Icon
     */
    public Drawable getUnlikeDrawable() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 53910, new Class[0], Drawable.class);
        if (proxyResult.isSupported) {
            return (Drawable) proxyResult.result;
        }
        Drawable unlikeDrawable = ContextCompat.getDrawable(getContext(), DrawableIds.icon_like_home_default);
        unlikeDrawable.setBounds(0, 0, likeIconSize, likeIconSize);
        return unlikeDrawable;
    }

    /**
     * 设置点赞icon
     */
    public void setLikeDrawable(Drawable drawable) {
        if (PatchProxy.proxy(new Object[]{drawable}, this, changeQuickRedirect, false, 53911, new Class[]{Drawable.class}, Void.TYPE).isSupported) {
            return;
        }
        // Both setters put the icon on the left side and clear the other three sides.
        setCompoundDrawables(drawable, null, null, null);
    }

    /**
     * 设置取消点赞icon
     */
    public void setUnlikeDrawable(Drawable drawable) {
        if (PatchProxy.proxy(new Object[]{drawable}, this, changeQuickRedirect, false, 53912, new Class[]{Drawable.class}, Void.TYPE).isSupported) {
            return;
        }
        setCompoundDrawables(drawable, null, null, null);
    }

    public String getRequestTag() {
        return requestTag;
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 53920, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // The enter and exit calls bracket the handler for the instrumentation agent, so every
        // return path below calls onClickEventExit.
        NBSActionInstrumentation.onClickEventEnter(v);
        AutoTrackClick.INSTANCE.autoTrackOnClick(v);
        if (v == null || likeBtnVo == null) {
            NBSActionInstrumentation.onClickEventExit();
            return;
        }
        // Runs only when the view and data are both present.
        CyApiRouterUtil.requestLoginResult(new AuthCenter(this));
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * Example: likeNum "0" with likeStatus "1" shows the placeholder text in likeTextColor with
     * the liked icon.
     */
    public void setDrawableResource(CyLikeBtnVo likeVo) {
        if (PatchProxy.proxy(new Object[]{likeVo}, this, changeQuickRedirect, false, 53917, new Class[]{CyLikeBtnVo.class}, Void.TYPE).isSupported) {
            return;
        }
        if (likeVo == null) {
            return;
        }
        String countText = getCountText(likeVo);
        setText(countText);
        if (isCySelected(likeVo.getLikeStatus())) {
            setTextColor(likeTextColor);
            setLikeDrawable(likeDrawable);
        } else {
            setTextColor(unlikeTextColor);
            setUnlikeDrawable(unlikeDrawable);
        }
    }

    private String getCountText(CyLikeBtnVo likeVo) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{likeVo}, this, changeQuickRedirect, false, 53918, new Class[]{CyLikeBtnVo.class}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        String countText;
        // Both an empty value and the exact string "0" count as no likes; any other string, such
        // as "00", is passed to formatCountWan.
        if (AppHelper.getStringUtil().isEmpty(likeVo.getLikeNum()) || "0".equals(likeVo.getLikeNum())) {
            countText = noneLikeText == null ? "赞" : noneLikeText;
        } else {
            countText = NumberFormatter.formatCountWan(likeVo.getLikeNum());
        }
        return countText;
    }

    private boolean isCySelected(String status) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{status}, this, changeQuickRedirect, false, 53919, new Class[]{String.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        // Only the exact string "1" means liked; null and every other value read as not liked.
        return "1".equals(status);
    }
}
