/*
 * Shows a photo with an optional corner image and an optional border image on top of the layout
 * inherited from ZZLabelWithPhotoLayout. initViews adds the corner view before super.initViews
 * runs and the border view after it, both full size and hidden. show loads whichever URIs are set,
 * then runs layoutImages, posting it while the width is still 0; onSizeChanged reruns it.
 * layoutImages sizes avatarView to cornerScale/cornerUnit of the control with matching parity and
 * gives cornerView and overlayView right and bottom margins of about an eighth of the width.
 */
package com.ralsavex.uilib.labinfo;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

/**
 * 带边角、描边的图像
 */

public class ZZPhotoWithConnerAndBorderLayout extends ZZLabelWithPhotoLayout {
    public static ChangeQuickRedirect changeQuickRedirect;
    // 头像尺寸比例的分母
    public int cornerUnit = 41;
    // 头像尺寸比例的分子：头像尺寸 = 控件尺寸 * cornerScale / cornerUnit
    public int cornerScale = 30;
    // 角标地址
    public Uri cornerImageUri;
    // 角标对象
    public ZZSimpleDraweeView cornerImageView;
    // 描边图片地址
    public Uri borderImageUri;
    // 描边图片对象
    public ZZSimpleDraweeView borderImageView;

    public ZZPhotoWithConnerAndBorderLayout(Context context) {
        super(context);
    }

    public ZZPhotoWithConnerAndBorderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ZZPhotoWithConnerAndBorderLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void initViews(Context context, AttributeSet attrs, int defStyleAttr) {
        if (PatchProxy.proxy(new Object[]{context, attrs, new Integer(defStyleAttr)}, this, changeQuickRedirect, false, 91797, new Class[]{Context.class, AttributeSet.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Later children draw over earlier ones by default, so this order puts the corner image
        // beneath whatever super.initViews adds and the border image above it.
        initCorner(context, attrs, defStyleAttr);
        super.initViews(context, attrs, defStyleAttr);
        initBorder(context, attrs, defStyleAttr);
    }

    /**
     * 初始化描边
     *
     * @param context      上下文
     * @param attrs        属性
     * @param defStyleAttr 属性
     */
    private void initBorder(Context context, AttributeSet attrs, int defStyleAttr) {
        if (PatchProxy.proxy(new Object[]{context, attrs, new Integer(defStyleAttr)}, this, changeQuickRedirect, false, 91799, new Class[]{Context.class, AttributeSet.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Fills the whole control; a FIT_CENTER hierarchy is built only when the view has none,
        // and the view stays hidden until show finds borderImageUri.
        borderImageView = new ZZSimpleDraweeView(context);
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        addView(borderImageView, lp);
        if (null == borderImageView.getHierarchy()) {
            GenericDraweeHierarchyBuilder builder1 = new GenericDraweeHierarchyBuilder(getResources());
            GenericDraweeHierarchy hierarchy1 = builder1.setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER)
                    .build();
            borderImageView.setHierarchy(hierarchy1);
        }
        borderImageView.setVisibility(GONE);
    }

    /**
     * 初始化角标
     *
     * @param context      上下文
     * @param attrs        属性
     * @param defStyleAttr 默认属性
     */
    private void initCorner(Context context, AttributeSet attrs, int defStyleAttr) {
        if (PatchProxy.proxy(new Object[]{context, attrs, new Integer(defStyleAttr)}, this, changeQuickRedirect, false, 91798, new Class[]{Context.class, AttributeSet.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Same setup as the border view: full size, FIT_CENTER when no hierarchy exists, hidden
        // until show finds cornerImageUri.
        cornerImageView = new ZZSimpleDraweeView(context);
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        addView(cornerImageView, lp);
        if (null == cornerImageView.getHierarchy()) {
            GenericDraweeHierarchyBuilder builder1 = new GenericDraweeHierarchyBuilder(getResources());
            GenericDraweeHierarchy hierarchy1 = builder1.setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER)
                    .build();

            cornerImageView.setHierarchy(hierarchy1);
        }
        cornerImageView.setVisibility(GONE);
    }

    /**
     * Reads the current width and height, so it needs a laid-out view; show posts it while the
     * width is still 0.
     */
    public final void layoutImages() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 91802, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        // Width / 8 rounded to nearest: a remainder of 4 or more rounds up. Example: width 100
        // gives 12 remainder 4, so 13; width 99 gives 12.
        int margin = getWidth() % 8 >= 4 ? getWidth() / 8 + 1 : getWidth() / 8;
        int cornerWidth;
        int cornerHeight;

        // Multiplied before dividing by cornerUnit so integer division loses only the final
        // remainder.
        cornerWidth = getWidth() * cornerScale;
        cornerHeight = getHeight() * cornerScale;

        int half = cornerUnit / 2;
        RelativeLayout.LayoutParams avatarLp = (RelativeLayout.LayoutParams) avatarView.getLayoutParams();
        // Rounds up only when the remainder exceeds half, which is 20 with cornerUnit 41. Example:
        // width 100 gives 3000 / 41 = 73 remainder 7, so 73.
        avatarLp.width = cornerWidth / cornerUnit + (cornerWidth % cornerUnit > half ? 1 : 0);
        avatarLp.height = cornerHeight / cornerUnit + (cornerHeight % cornerUnit > half ? 1 : 0);

        // 头像宽高与控件宽高保持相同的奇偶性
        if (getWidth() % 2 == 0 && avatarLp.width % 2 != 0) {
            avatarLp.width = avatarLp.width - 1;
        }

        if (getWidth() % 2 != 0 && avatarLp.width % 2 == 0) {
            avatarLp.width = avatarLp.width - 1;
        }

        if (getHeight() % 2 == 0 && avatarLp.height % 2 != 0) {
            avatarLp.height = avatarLp.height - 1;
        }

        if (getHeight() % 2 != 0 && avatarLp.height % 2 == 0) {
            avatarLp.height = avatarLp.height - 1;
        }
        // 右、下边距约为控件宽度的八分之一
        ViewGroup.MarginLayoutParams cornerMlp = (ViewGroup.MarginLayoutParams) cornerView.getLayoutParams();
        cornerMlp.setMargins(0, 0, margin, margin);


        ViewGroup.MarginLayoutParams overlayMlp = (ViewGroup.MarginLayoutParams) overlayView.getLayoutParams();
        overlayMlp.setMargins(0, 0, margin, margin);


        // All params are applied after every size is computed; the avatar becomes visible here
        // even though show hid it.
        avatarView.setLayoutParams(avatarLp);
        cornerView.setLayoutParams(cornerMlp);
        overlayView.setLayoutParams(overlayMlp);
        avatarView.setVisibility(VISIBLE);
        // requestLayout is posted so it runs after the current pass, since layoutImages is also
        // called from onSizeChanged during layout.
        post(new Runnable() {
            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

            @Override
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 91805, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                NBSRunnableInstrumentation.preRunMethod(this);
                avatarView.requestLayout();
                NBSRunnableInstrumentation.sufRunMethod(this);
            }
        });
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        if (PatchProxy.proxy(new Object[]{new Integer(w), new Integer(h), new Integer(oldw), new Integer(oldh)}, this, changeQuickRedirect, false, 91801, new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        super.onSizeChanged(w, h, oldw, oldh);
        // Recomputes avatar size and margins on every size change, including the first one.
        layoutImages();
    }

    @Override
    public void show() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 91800, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        // A null cornerImageUri hides the corner view, so clearing the field and calling show
        // again removes it.
        if (cornerImageUri != null) {
            cornerImageView.setImageURI(cornerImageUri);
            cornerImageView.setVisibility(VISIBLE);
        } else {
            cornerImageView.setVisibility(GONE);
        }
        super.show();
        // The avatar stays hidden until layoutImages makes it visible, so it is not shown before
        // its size is computed.
        avatarView.setVisibility(GONE);
        // With width 0 the size math would give zeros, so layoutImages is deferred with post;
        // onSizeChanged also reruns it once a size is set.
        if (getWidth() == 0) {
            post(new Runnable() {
                public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

                @Override
                public void run() {
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 91804, new Class[0], Void.TYPE).isSupported) {
                        return;
                    }
                    NBSRunnableInstrumentation.preRunMethod(this);
                    ZZPhotoWithConnerAndBorderLayout.this.layoutImages();
                    NBSRunnableInstrumentation.sufRunMethod(this);
                }
            });
        } else {
            layoutImages();
        }
        // Same rule as the corner image: a null borderImageUri hides the border view.
        if (borderImageUri != null) {
            borderImageView.setImageURI(borderImageUri);
            borderImageView.setVisibility(VISIBLE);
        } else {
            borderImageView.setVisibility(GONE);
        }
    }
}
