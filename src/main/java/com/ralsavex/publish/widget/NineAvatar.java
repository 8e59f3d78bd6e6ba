/*
 * A square, rounded avatar grid that lays out up to three rows of three images on a light
 * background. setIcons places an inner FlexboxLayout inside the padding. It builds one image view
 * per icon, each sized to about a third of the width through AvatarItemParams, then sets margins
 * so that only the gaps between cells are spaced. onMeasure keeps the view square.
 */
package com.ralsavex.publish.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.flexbox.AlignContent;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayout;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.util.UIImageUtils;
import com.ralsavex.uilib.view.round.RoundFrameLayout;

import app.util.text.StringUtils2;
import app.util.impl.UtilRegistry;
import app.res5.DrawableIds;
import app.imagepipeline.ImageSizeConstants;

import java.util.List;

public class NineAvatar extends RoundFrameLayout {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Inner wrapping container holding the image views; limited to three lines, with content
     * centered.
     */
    public FlexboxLayout avatarLayout;
    /**
     * Gap between cells in pixels: the top margin for rows after the first, and the side margins
     * of the middle column.
     */
    public int itemMargin;
    public int cornerRadius;
    public int containerPadding;

    public NineAvatar(Context context) {
        this(context, null);
    }

    public NineAvatar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Every constructor ends here. Pixel sizes are converted from dp once, and all four corners
     * get the same radius.
     */
    public NineAvatar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 83733, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }
        avatarLayout = new FlexboxLayout(context);
        avatarLayout.setMaxLine(3);
        avatarLayout.setAlignContent(AlignContent.CENTER);
        avatarLayout.setFlexWrap(FlexWrap.WRAP);

        itemMargin = UtilRegistry.getMathUtil().dp2px(1.0F);
        cornerRadius = UtilRegistry.getMathUtil().dp2px(4.0F);
        containerPadding = UtilRegistry.getMathUtil().dp2px(1.0F);

        setRadius(cornerRadius, cornerRadius, cornerRadius, cornerRadius);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        if (PatchProxy.proxy(new Object[]{canvas}, this, changeQuickRedirect, false, 83734, new Class[]{Canvas.class}, Void.TYPE).isSupported) {
            return;
        }
        //绘制背景色
        if (!PatchProxy.proxy(new Object[]{canvas}, this, changeQuickRedirect, false, 83735, new Class[]{Canvas.class}, Void.TYPE).isSupported) {
            // Fills the canvas with a fixed background color before the children are drawn, so
            // empty cells show it.
            canvas.drawColor(Color.parseColor("#F8F8F8"));
        }
        super.dispatchDraw(canvas);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (PatchProxy.proxy(new Object[]{new Integer(widthMeasureSpec), new Integer(heightMeasureSpec)}, this, changeQuickRedirect, false, 83732, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Square by the smaller spec size, ignoring the spec modes. Example: specs of 120 and 100
        // give a 100x100 view.
        int size = Math.min(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec));
        setMeasuredDimension(size, size);
    }

    public void setIcons(List<String> icons) {
        if (PatchProxy.proxy(new Object[]{icons}, this, changeQuickRedirect, false, 83736, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        // Each call reattaches avatarLayout, so it is detached first along with any other child.
        if (getChildCount() > 0) {
            removeAllViews();
        }

        ViewGroup.LayoutParams selfParams = getLayoutParams();
        setPadding(containerPadding, containerPadding, containerPadding, containerPadding);
        // Relies on the view's layout params already holding pixel sizes. Example: 100x100 with
        // 3px padding gives a 94x94 inner grid.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(selfParams.width - 2 * containerPadding, selfParams.height - 2 * containerPadding);
        layoutParams.gravity = Gravity.CENTER;
        addView(avatarLayout, layoutParams);

        // An empty or null icon list leaves the empty grid attached and loads nothing.
        if (PatchProxy.proxy(new Object[]{icons}, this, changeQuickRedirect, false, 83737, new Class[]{List.class}, Void.TYPE).isSupported || UtilRegistry.getCollectionUtil().isEmpty(icons)) {
            return;
        }

        int size = icons.size();
        // Items are rebuilt and images loaded only when the icon count changes. With the same
        // count, the existing items and images stay as they are.
        if (size != avatarLayout.getChildCount()) {
            avatarLayout.removeAllViews();

            for (int i = 0; i < size; i++) {
                ViewGroup viewGroup = avatarLayout;
                Context context = viewGroup.getContext();
                PatchProxyResult proxy = PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 83738, new Class[]{Context.class}, View.class);
                View itemView;
                if (proxy.isSupported) {
                    itemView = (View) proxy.result;
                } else {
                    ZZSimpleDraweeView itemImage = new ZZSimpleDraweeView(context);
                    itemView = itemImage;
                    GenericDraweeHierarchyBuilder fromBuilder = new GenericDraweeHierarchyBuilder(context.getResources()).setPlaceholderImage(DrawableIds.image_default).setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP);
                    itemImage.setHierarchy(fromBuilder.build());//默认图片
                    // Falls back to the layout params when the view has not been laid out yet,
                    // when getWidth and getHeight still return 0.
                    int width = getWidth();
                    int height = getHeight();
                    ViewGroup.LayoutParams params = getLayoutParams();
                    if (width == 0) {
                        width = params.width;
                    }
                    if (height == 0) {
                        height = params.height;
                    }
                    // Height comes from computeOffsetDiv over the padding, the height and 3; the
                    // span count is 3.
                    AvatarItemParams itemParams = new AvatarItemParams(width, StringUtils2.computeOffsetDiv(containerPadding, 2, height, 3), 3);
                    itemParams.itemSpacing = itemMargin;
                    itemImage.setLayoutParams(itemParams);

                }
                viewGroup.addView(itemView);
            }

            // Index i is cell i in row-major order, so row = i / 3. Example: i = 5 gives row 1,
            // which gets a top margin; being column 2, it gets no side margins.
            for (int i = 0; i < avatarLayout.getChildCount(); i++) {
                String icon = icons.get(i);
                SimpleDraweeView imageView = (SimpleDraweeView) avatarLayout.getChildAt(i);
                UIImageUtils.loadImageNoAutoPlay(imageView, UIImageUtils.getImageUrl(icon, ImageSizeConstants.minSize));
                ViewGroup.MarginLayoutParams itemLayoutParams = (ViewGroup.MarginLayoutParams) imageView.getLayoutParams();
                int row = i / 3;
                if (row == 0) {
                    if (itemLayoutParams.topMargin != 0) {
                        itemLayoutParams.topMargin = 0;
                    }
                } else {
                    if (itemLayoutParams.topMargin != itemMargin) {
                        itemLayoutParams.topMargin = itemMargin;
                    }
                }
                // Only the middle column takes left and right margins, which leaves a gap on each
                // side of it.
                if (i == 1 || i == 4 || i == 7) {
                    itemLayoutParams.leftMargin = itemMargin;
                    itemLayoutParams.rightMargin = itemMargin;
                }
                imageView.setLayoutParams(itemLayoutParams);
            }
        }


    }

    /**
     * Per-cell layout params that turn the width into a flex-basis percentage, so that spanCount
     * cells plus their spacing fill one row.
     */
    public class AvatarItemParams extends FlexboxLayout.LayoutParams {
        public int spanCount = 3;
        public int itemSpacing = UtilRegistry.getMathUtil().dp2px(1.0F);
        public float widthRatio = 1f; //item占父容器宽度的比例

        public AvatarItemParams(int width, int height, int spanCount) {
            super(width, height);
            // 返回值未使用
            UtilRegistry.getMathUtil().dp2px(1.0F);
            this.spanCount = spanCount;
        }

        /**
         * Example: width 300, ratio 1, spacing 3, span 3 gives (300 - 6) / 3 / 300 ≈ 0.327 of the
         * row per cell.
         */
        @Override
        public float getFlexBasisPercent() {
            float containerWidth = width * widthRatio;
            return (containerWidth - itemSpacing * (spanCount - 1)) / spanCount / containerWidth;
        }
    }

}
