/*
 * Builds a tab cell from three children: a Lottie animation view and an image view, both centred,
 * and a small text label pinned to the bottom. The icon comes from a decoded bitmap (normal,
 * selected or switch), a drawable resource id, or a Lottie animation that plays when the tab is
 * selected. setDefaultRes and setDefaultUrl load these sources and recycle the bitmaps they
 * replace. setSelected, switchView and the animation listener then go through setTabImage or
 * setSelectedEnd, which choose what to show for the current selected and switch state. A decoded
 * bitmap hides the label, while a resource-id icon keeps it visible in a selected or default
 * colour.
 */
package com.dortefen.ralsavex.view;

import android.animation.Animator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.R;
import com.ralsavex.module.coreutils.impl.UtilExport;

import app.core.base.ImEventDispatcher;
import app.util.AppHelper;
import app.util.ImageUtils;
import app.util.TextSpanUtils;

/**
 * 首页tab
 */
public class MainTabItemView extends RelativeLayout {

    /**
     * Passed to every PatchProxy.proxy call in this class; when that call reports isSupported, the
     * method returns at once and its own body does not run.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    private LottieAnimationView mAnimationView;

    private ImageView mImageView;

    private TextView mTvTab;

    /**
     * Normal and selected bitmaps are owned by this view and recycled before being replaced; a
     * null or recycled bitmap means the matching resource id is used instead.
     */
    private Bitmap mNormalBitmap;

    private Bitmap mSelectBitmap;


    /**
     * Resource ids passed to AppHelper.getDrawable2 whenever no usable bitmap exists for the
     * state.
     */
    private int mDefaultNormalId;

    private int mDefaultSelectId;

    private String mTabType;

    private boolean isPublish = false;

    /**
     * Set by setDefaultRes to whether an animation name was given; even when true, the animation
     * plays only if mAnimationView holds a LottieDrawable.
     */
    private boolean needAnimate = true;

    /**
     * 开关切换的bitmap
     */
    private Bitmap mSwitchBitmap;

    /**
     * 开关切换图片的default下标
     */
    private int mDefaultSwitchId = -1;


    /**
     * 开关是否打开
     */
    private boolean hasSwitch = false;

    public MainTabItemView(Context context) {
        // Both shorter constructors chain here, so initViewGroup runs exactly once per instance.
        this(context, null);
    }

    public MainTabItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MainTabItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Every public setter dereferences the three children created here, so this must run
        // before any of them.
        initViewGroup(context, attrs);
    }

    /**
     * Does nothing for null or already-recycled bitmaps; callers null the field afterwards, so
     * later checks see null.
     */
    private void recycleBitmap(Bitmap bitmap) {
        if (PatchProxy.proxy(new Object[]{bitmap}, this, changeQuickRedirect, false, 30229, new Class[]{Bitmap.class}, Void.TYPE).isSupported) {
            return;
        }

        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }

    private void initViewGroup(Context context, AttributeSet attrs) {
        if (PatchProxy.proxy(new Object[]{context, attrs}, this, changeQuickRedirect, false, 30225, new Class[]{Context.class, AttributeSet.class}, Void.TYPE).isSupported) {
            return;
        }
        mAnimationView = new LottieAnimationView(context);
        mImageView = new ImageView(context);
        mTvTab = new TextView(context);
        String tabText;
        int tabTextColor;
        boolean fitImgXY;

        RelativeLayout.LayoutParams layoutParamsAnim;
        RelativeLayout.LayoutParams layoutParamsIm;
        RelativeLayout.LayoutParams layoutParamsText;

        layoutParamsIm = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        // The image fills the parent; the animation fills the height but wraps its width; the
        // label wraps its content.
        layoutParamsAnim = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        layoutParamsText = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

        layoutParamsIm.addRule(RelativeLayout.CENTER_IN_PARENT);
        layoutParamsAnim.addRule(RelativeLayout.CENTER_IN_PARENT);
        layoutParamsText.addRule(RelativeLayout.CENTER_HORIZONTAL);
        layoutParamsText.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        // The label sits at the bottom, centred horizontally, lifted by the R.dimen.a2b margin.
        layoutParamsText.setMargins(0, 0, 0, (int) UtilExport.APP.getDimension(R.dimen.a2b));

        // Later children are drawn on top, so the label overlays the icon; only one of the
        // animation and image views is visible at a time.
        addView(mAnimationView, layoutParamsAnim);
        addView(mImageView, layoutParamsIm);
        addView(mTvTab, layoutParamsText);

        // Styled attributes are read by index: 0 is the fit flag, 1 the label text, 2 the label
        // colour, which falls back to R.color.fb, the same colour setTextDefaultStyle uses.
        TypedArray a = context.obtainStyledAttributes(attrs, ImEventDispatcher.MainTabItemView);
        tabText = a.getString(1);
        tabTextColor = a.getColor(2, UtilExport.APP.getColorById(R.color.fb));
        fitImgXY = a.getBoolean(0, false);
        // Recycling the TypedArray is valid only after all three reads above.
        a.recycle();

        mTvTab.setVisibility(VISIBLE);
        mTvTab.setText(tabText);
        mTvTab.setTextColor(tabTextColor);
        mTvTab.setTextSize(TypedValue.COMPLEX_UNIT_PX, UtilExport.MATH.dp2px(9.0f));

        // The starting state matches setImageViewShow, with the image shown and the animation
        // hidden.
        mImageView.setVisibility(VISIBLE);
        mAnimationView.setVisibility(GONE);

        // FIT_XY stretches the icon to the view bounds; FIT_CENTER keeps its aspect ratio. Both
        // branches keep the width at MATCH_PARENT.
        if (fitImgXY) {
            mImageView.setScaleType(ImageView.ScaleType.FIT_XY);
            layoutParamsIm.width = LayoutParams.MATCH_PARENT;
        } else {
            mImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            layoutParamsIm.width = LayoutParams.MATCH_PARENT;
        }
        mAnimationView.setScaleType(ImageView.ScaleType.FIT_CENTER);

        // When the animation ends or is cancelled, setSelectedEnd replaces it with the static icon
        // for the tab's current state.
        mAnimationView.addAnimatorListener(new Animator.AnimatorListener() {

            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onAnimationCancel(Animator animator) {
                if (PatchProxy.proxy(new Object[]{animator}, this, changeQuickRedirect, false, 30245, new Class[]{Animator.class}, Void.TYPE).isSupported) {
                    return;
                }

                setSelectedEnd();
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                if (PatchProxy.proxy(new Object[]{animator}, this, changeQuickRedirect, false, 30244, new Class[]{Animator.class}, Void.TYPE).isSupported) {
                    return;
                }

                setSelectedEnd();
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }

            @Override
            public void onAnimationStart(Animator animator) {
            }
        });
    }

    private void decodeDefaultBitmap(String drawableNorPath, String drawableSelPath) {
        if (PatchProxy.proxy(new Object[]{drawableNorPath, drawableSelPath}, this, changeQuickRedirect, false, 30231, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }

        // Both paths must be non-empty. For example, ("a.png", "") decodes nothing, so the fields
        // keep the nulls set by the caller and resource ids are used.
        if (!TextUtils.isEmpty(drawableSelPath) && !TextUtils.isEmpty(drawableNorPath)) {
            mNormalBitmap = ImageUtils.decodeBitmap(getContext(), drawableNorPath);
            mSelectBitmap = ImageUtils.decodeBitmap(getContext(), drawableSelPath);
        }
    }

    /**
     * 取消动画
     */
    public void cancelAnimation() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30241, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        // mAnimationView is assigned in initViewGroup.
        if (mAnimationView != null) {
            mAnimationView.cancelAnimation();
        }
    }

    /**
     * 获取tab类型
     *
     * @return tab type
     */
    public String getTabType() {
        return mTabType;
    }

    /**
     * 是否有开关
     */
    public boolean isSwitch() {
        return this.hasSwitch;
    }

    public void setDefaultRes(int defaultNormalId, int defaultSelectId, String animator) {

        if (PatchProxy.proxy(new Object[]{defaultNormalId, defaultSelectId, animator}, this, changeQuickRedirect, false, 30226, new Class[]{int.class, int.class, String.class}, Void.TYPE).isSupported) {
            return;
        }

        // The old bitmaps are freed so the new resource ids take effect. The switch id and switch
        // bitmap are left unchanged.
        recycleBitmap(mNormalBitmap);
        recycleBitmap(mSelectBitmap);
        mNormalBitmap = null;
        mSelectBitmap = null;

        mDefaultNormalId = defaultNormalId;
        mDefaultSelectId = defaultSelectId;
        // Shows the static icon for the current state before any animation is loaded.
        setSelectedEnd();

        // LottieAnimationView.setAnimation(String) loads an animation by asset name. A blank name
        // sets needAnimate to false, so setTabImage only ever shows static images.
        if (TextSpanUtils.notBlank(animator)) {
            mAnimationView.setAnimation(animator);
            needAnimate = true;
        } else {
            needAnimate = false;
        }
    }

    public void setDefaultUrl(String drawableNorPath, String drawableSelPath) {

        if (PatchProxy.proxy(new Object[]{drawableNorPath, drawableSelPath}, this, changeQuickRedirect, false, 30230, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }

        // Resource ids and needAnimate are kept. Only the bitmaps change.
        recycleBitmap(mNormalBitmap);
        recycleBitmap(mSelectBitmap);
        mNormalBitmap = null;
        mSelectBitmap = null;

        decodeDefaultBitmap(drawableNorPath, drawableSelPath);
        // This goes through setTabImage. If the tab is selected and animated and has no selected
        // bitmap (for example, both paths were empty), the animation plays again.
        setSelected(isSelected());
    }

    public void setPublish(boolean publish) {
        isPublish = publish;
    }

    @Override
    public void setSelected(boolean selected) {

        if (PatchProxy.proxy(new Object[]{(byte) (selected ? 1 : 0)}, this, changeQuickRedirect, false, 30234, new Class[]{boolean.class}, Void.TYPE).isSupported) {
            return;
        }

        // super runs first so that isSelected() already returns the new state inside setTabImage.
        super.setSelected(selected);
        setTabImage(isSelected(), needAnimate, mDefaultSelectId, mDefaultNormalId, mDefaultSwitchId);
    }

    /**
     * 设置开关图标
     *
     * @param path 路径
     */
    public void setSwitchPath(String path) {
        if (PatchProxy.proxy(new Object[]{path}, this, changeQuickRedirect, false, 30232, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }

        // The old switch bitmap is freed even when path is empty, so an empty path drops the
        // custom switch icon.
        recycleBitmap(mSwitchBitmap);
        mSwitchBitmap = null;

        if (!TextUtils.isEmpty(path)) {
            mSwitchBitmap = ImageUtils.decodeBitmap(getContext(), path);
        }
        // The view is refreshed only while the switch icon is on screen; otherwise the new bitmap
        // is used on the next selection.
        if (isSelected() && hasSwitch) {
            setSelectedEnd();
        }
    }

    public void setTabImage(boolean haveSelected, boolean needAnimate, int defaultSelectId, int defaultNormalId, int defaultSwitchId) {
        if (PatchProxy.proxy(new Object[]{(byte) (haveSelected ? 1 : 0), (byte) (needAnimate ? 1 : 0), defaultSelectId, defaultNormalId, defaultSwitchId}, this, changeQuickRedirect, false, 30242, new Class[]{boolean.class, boolean.class, int.class, int.class, int.class}, Void.TYPE).isSupported) {
            return;
        }

        // When selected, the switch icon takes precedence if the switch is on and a switch id
        // other than -1 is set; that branch returns early and skips the select icon.
        if (haveSelected) {
            if (hasSwitch && defaultSwitchId != -1) {
                if (mSwitchBitmap == null || mSwitchBitmap.isRecycled()) {
                    setTextSelectStyle();
                    // The animation plays only when needAnimate is true and the animation view
                    // holds a LottieDrawable; otherwise the resource icon is shown with the
                    // selected label style.
                    if (!needAnimate || !(mAnimationView.getDrawable() instanceof LottieDrawable)) {
                        setImageViewShow(AppHelper.getDrawable2(defaultSwitchId));
                    } else {
                        setAnimationViewShow();
                    }
                } else {
                    // A decoded bitmap stands in for both icon and label, so the label is hidden.
                    mTvTab.setVisibility(GONE);
                    setImageViewShow(mSwitchBitmap);
                }
                return;
            }
            if (mSelectBitmap == null || mSelectBitmap.isRecycled()) {
                setTextSelectStyle();
                if (!needAnimate || !(mAnimationView.getDrawable() instanceof LottieDrawable)) {
                    setImageViewShow(AppHelper.getDrawable2(defaultSelectId));
                } else {
                    setAnimationViewShow();
                }
            } else {
                mTvTab.setVisibility(GONE);
                setImageViewShow(mSelectBitmap);
            }
        } else {
            // An unselected tab never animates: it shows the normal bitmap, or the normal resource
            // with the default label style.
            if (mNormalBitmap == null || mNormalBitmap.isRecycled()) {
                setImageViewShow(AppHelper.getDrawable2(defaultNormalId));
                setTextDefaultStyle();
            } else {
                mTvTab.setVisibility(GONE);
                setImageViewShow(mNormalBitmap);
            }
        }
    }

    /**
     * Both label styles make the label visible; only the colour differs (R.color.fb here,
     * R.color.ed when selected).
     */
    private void setTextDefaultStyle() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30239, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        mTvTab.setVisibility(VISIBLE);
        mTvTab.setTextColor(UtilExport.APP.getColorById(R.color.fb));
    }

    private void setTextSelectStyle() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30240, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        mTvTab.setVisibility(VISIBLE);
        mTvTab.setTextColor(UtilExport.APP.getColorById(R.color.ed));
    }

    public void setTabText(String text) {
        if (PatchProxy.proxy(new Object[]{text}, this, changeQuickRedirect, false, 30228, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }

        // Only the text changes; label visibility stays as the current icon state set it.
        mTvTab.setText(text);
    }

    public void setTabType(String type) {
        mTabType = type;
    }

    public void setDefaultRes(int defaultNormalId, int defaultSelectId, int switchId, @Nullable String[] paths, String animator) {

        if (PatchProxy.proxy(new Object[]{defaultNormalId, defaultSelectId, switchId, paths, animator}, this, changeQuickRedirect, false, 30227, new Class[]{int.class, int.class, int.class, String[].class, String.class}, Void.TYPE).isSupported) {
            return;
        }

        // All three bitmaps, the switch one included, are freed because every source is replaced
        // here.
        recycleBitmap(mNormalBitmap);
        recycleBitmap(mSelectBitmap);
        recycleBitmap(mSwitchBitmap);
        mSwitchBitmap = null;
        mNormalBitmap = null;
        mSelectBitmap = null;

        mDefaultNormalId = defaultNormalId;
        mDefaultSelectId = defaultSelectId;
        mDefaultSwitchId = switchId;

        // paths[0] is normal, paths[1] selected and an optional paths[2] the switch icon. With
        // fewer than two entries, no bitmaps are decoded. For example, {"n", "s"} leaves the
        // switch bitmap null, so the switch resource id is used.
        if (paths != null && paths.length >= 2) {
            decodeDefaultBitmap(paths[0], paths[1]);
            if (paths.length > 2) {
                // setSwitchPath may refresh on its own; the setSelectedEnd call below refreshes
                // for every state anyway.
                setSwitchPath(paths[2]);
            }
        }
        // The static icon is shown before the animation is loaded, as in the three-argument
        // overload.
        setSelectedEnd();

        if (TextSpanUtils.notBlank(animator)) {
            mAnimationView.setAnimation(animator);
            needAnimate = true;
        } else {
            needAnimate = false;
        }
    }

    public void switchView(boolean show) {
        if (PatchProxy.proxy(new Object[]{(byte) (show ? 1 : 0)}, this, changeQuickRedirect, false, 30233, new Class[]{boolean.class}, Void.TYPE).isSupported) {
            return;
        }

        // hasSwitch changes only while the tab is selected. For example, switchView(true) on an
        // unselected tab leaves hasSwitch false, so a later selection shows the normal selected
        // icon.
        if (isSelected()) {
            hasSwitch = show;
            setTabImage(isSelected(), needAnimate, mDefaultSelectId, mDefaultNormalId, mDefaultSwitchId);
        }
    }

    private void setAnimationViewShow() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30237, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        // The label is left as the caller set it; setTabImage applies the selected style before
        // calling this.
        mImageView.setVisibility(GONE);
        mAnimationView.setVisibility(VISIBLE);
        mAnimationView.playAnimation();
    }

    private void setImageViewShow(Drawable drawable) {
        if (PatchProxy.proxy(new Object[]{drawable}, this, changeQuickRedirect, false, 30236, new Class[]{Drawable.class}, Void.TYPE).isSupported) {
            return;
        }

        // Both setImageViewShow overloads hide the animation view so only one icon layer is
        // visible.
        mImageView.setVisibility(VISIBLE);
        mAnimationView.setVisibility(GONE);

        mImageView.setImageDrawable(drawable);
    }

    private void setImageViewShow(Bitmap bitmap) {
        if (PatchProxy.proxy(new Object[]{bitmap}, this, changeQuickRedirect, false, 30235, new Class[]{Bitmap.class}, Void.TYPE).isSupported) {
            return;
        }

        mImageView.setVisibility(VISIBLE);
        mAnimationView.setVisibility(GONE);
        mImageView.setImageBitmap(bitmap);
    }

    private void setSelectedEnd() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30238, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        // Follows the same order as setTabImage (switch bitmap, switch resource, select bitmap,
        // select resource) but never starts the animation. This lets it safely run from the
        // animation listener to show the final static state.
        if (isSelected()) {
            if (hasSwitch && mDefaultSwitchId != -1 && mSwitchBitmap != null && !mSwitchBitmap.isRecycled()) {
                setImageViewShow(mSwitchBitmap);
                mTvTab.setVisibility(GONE);
            } else if (hasSwitch && mDefaultSwitchId != -1) {
                setImageViewShow(AppHelper.getDrawable2(mDefaultSwitchId));
                setTextSelectStyle();
            } else if (mSelectBitmap == null || mSelectBitmap.isRecycled()) {
                setImageViewShow(AppHelper.getDrawable2(mDefaultSelectId));
                setTextSelectStyle();
            } else {
                setImageViewShow(mSelectBitmap);
                mTvTab.setVisibility(GONE);
            }
        } else {
            // The unselected case matches setTabImage.
            if (mNormalBitmap == null || mNormalBitmap.isRecycled()) {
                setImageViewShow(AppHelper.getDrawable2(mDefaultNormalId));
                setTextDefaultStyle();
            } else {
                setImageViewShow(mNormalBitmap);
                mTvTab.setVisibility(GONE);
            }
        }
    }
}
