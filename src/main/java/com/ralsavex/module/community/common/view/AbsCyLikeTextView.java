/*
 * Abstract like button that shows a like count as text, plus a liked or not-liked icon and text
 * color. Subclasses supply the two drawables and decide where they sit. The constructors cache
 * those drawables and read the colors and zero-count text from XML. bind stores the item data and
 * draws it, refreshLikeBtn applies later count or status changes to that same object, and both
 * render through setDrawableResource. A click passes this view to a LikeLoginListener through the
 * login-result check, so it acts only after bind has given non-null data.
 */
package com.ralsavex.module.community.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.ralsavex.module.community.business.home.vo.CyLikeBtnVo;
import com.ralsavex.module.community.business.home.vo.CyRefreshLikeBtnVo;
import com.ralsavex.module.community.common.utils.CyApiRouterUtil;
import com.ralsavex.uilib.common.ZZTextView;

import app.lib.community.module.StyleableIds;
import app.community.like.LikeLoginListener;
import app.shortvideo.detail.data.NumberFormatter;
import app.util.impl.UtilRegistry;

/**
 * 功能描述：点赞
 */
public abstract class AbsCyLikeTextView extends ZZTextView implements View.OnClickListener {
    /**
     * Bound data; null until bind receives non-null data, and refreshLikeBtn writes into this same
     * object.
     */
    public CyLikeBtnVo likeBtnVo;
    public ILikeStatusChangeListener listener;
    /**
     * Format-style tag made of the concrete class's simple name followed by "%s-", returned by
     * getRequestTag.
     */
    public String logTag = getClass().getSimpleName() + "%s-";
    public Drawable likeDrawable;
    public Drawable unlikeDrawable;

    public int likeTextColor;
    public int unlikeTextColor;
    public String zeroLikeText;

    public boolean showLike = false;

    /**
     * This constructor skips initAttributes, so the colors and zeroLikeText keep their field
     * defaults.
     */
    public AbsCyLikeTextView(Context context) {
        super(context);
        initDrawables();
    }

    public AbsCyLikeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initDrawables();
        initAttributes(attrs);
    }

    public AbsCyLikeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initDrawables();
        initAttributes(attrs);
    }

    /**
     * Each attribute overwrites its field only when the XML sets it, and the TypedArray is
     * recycled once reading is done.
     */
    public final void initAttributes(AttributeSet attrs) {
        if (attrs == null) {
            return;
        }
        TypedArray ta = getContext().obtainStyledAttributes(attrs, StyleableIds.AbsCyLikeTextView);

        if (ta.hasValue(StyleableIds.AbsCyLikeTextView_textColorLike)) {
            likeTextColor = ta.getColor(StyleableIds.AbsCyLikeTextView_textColorLike, getCurrentTextColor());
        }
        if (ta.hasValue(StyleableIds.AbsCyLikeTextView_textColorUnlike)) {
            unlikeTextColor = ta.getColor(StyleableIds.AbsCyLikeTextView_textColorUnlike, getCurrentTextColor());
        }
        if (ta.hasValue(StyleableIds.AbsCyLikeTextView_zeroLikeText)) {
            zeroLikeText = ta.getString(StyleableIds.AbsCyLikeTextView_zeroLikeText);
        }
        ta.recycle();
    }

    public abstract Drawable getLikeDrawable();

    public abstract Drawable getUnlikeDrawable();

    /**
     * Called from every constructor, before the subclass constructor body and its instance field
     * initializers run, so implementations may rely only on the context and static state.
     */
    public void initDrawables() {
        likeDrawable = getLikeDrawable();
        unlikeDrawable = getUnlikeDrawable();
    }

    public abstract void setLikeDrawable(Drawable d);

    public abstract void setUnlikeDrawable(Drawable d);

    /**
     * Null data hides the view and keeps the previous data and listener; otherwise the view is
     * shown, rendered and made clickable.
     */
    public void bind(CyLikeBtnVo likeBtnVo, ILikeStatusChangeListener listener) {
        if (likeBtnVo == null) {
            setVisibility(View.GONE);
            return;
        }
        setVisibility(View.VISIBLE);
        this.likeBtnVo = likeBtnVo;
        this.listener = listener;
        setDrawableResource(likeBtnVo);
        setOnClickListener(this);
    }

    public String getRequestTag() {
        return logTag;
    }

    public void onClick(View v) {
        if(v != null && likeBtnVo != null){
            CyApiRouterUtil.requestLoginResult(new LikeLoginListener(this));
        }
    }

    /** Applies a new like status and count; does nothing before bind or when both already match. */
    public void refreshLikeBtn(CyRefreshLikeBtnVo vo) {
        if (vo == null || likeBtnVo == null) {
            return;
        }
        // When both values match there is nothing to redraw; for example, count "5" and status "1"
        // on both sides returns here.
        if (TextUtils.equals(likeBtnVo.getLikeNum(), vo.getLikeNum()) && TextUtils.equals(likeBtnVo.getLikeStatus(), vo.getLikeStatus())) {
            return;
        }
        likeBtnVo.setLikeNum(vo.getLikeNum());
        likeBtnVo.setLikeStatus(vo.getLikeStatus());
        setDrawableResource(likeBtnVo);
    }

    public void setDrawableResource(CyLikeBtnVo likeBtnVo) {
        if (likeBtnVo == null) {
            return;
        }
        setText(getLikeNumString(likeBtnVo));
        if (isLike(likeBtnVo.getLikeStatus())) {
            setTextColor(likeTextColor);
            setLikeDrawable(likeDrawable);
        } else {
            setTextColor(unlikeTextColor);
            setUnlikeDrawable(unlikeDrawable);
        }
    }

    private String getLikeNumString(CyLikeBtnVo likeBtnVo) {

        // An empty count or "0" shows zeroLikeText, or "0" when no XML text was given; any other
        // value is formatted by NumberFormatter.formatCountWan.
        if (UtilRegistry.getStringUtil().isEmpty(likeBtnVo.getLikeNum()) || "0".equals(likeBtnVo.getLikeNum())) {
            return zeroLikeText == null ? "0" : zeroLikeText;
        } else {
            return NumberFormatter.formatCountWan(likeBtnVo.getLikeNum());
        }
    }

    /**
     * Only the exact status "1" counts as liked; null, "0" or any other value draws the not-liked
     * state.
     */
    private boolean isLike(String likeStatus) {
        return "1".equals(likeStatus);
    }

    public void setShowLike(boolean showLike) {
        this.showLike = showLike;
    }

    public interface ILikeStatusChangeListener {
        void onLikeStatusChange(String oldStatus, String newStatus);
    }
}
