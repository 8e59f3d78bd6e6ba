/*
 * Shows up to nine avatar images in a square tile with 4dp rounded corners and a light grey fill.
 * setIcons attaches a FlexboxLayout as the only child, sized from this view's layout params minus
 * padding, and bindData fills it with one image view per URL. Rows wrap at three items and the
 * flexbox allows at most three lines, while each item's AvatarItemParams gives it a flex basis of
 * about one third of the row. The radius, gap and padding are set in initChild;
 * setPaddingAndDivider changes the padding and gap only for later calls.
 */
package com.dortefen.ralsavex.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.flexbox.FlexboxLayout;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.util.UIImageUtils;

import app.home.util.ScreenUtils;
import app.util.impl.UtilRegistry;

import java.util.List;

public class NineAvatar extends ZZRoundFrameLayout {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Items per row; used for each item's height and to find which items sit in the first row.
     */
    private int lineCount = 3;

    private FlexboxLayout flexboxLayout;

    private int radius;
    /**
     * First-row items always get this top margin, so no gap appears above the first row.
     */
    private int firstTopMargin = 0;
    private int itemMargin;
    private int padding;

    public NineAvatar(@NonNull Context context) {
        this(context, null);
    }

    public NineAvatar(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NineAvatar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initChild(context);
    }

    private void initChild(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 30306, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }
        flexboxLayout = new FlexboxLayout(context);
        flexboxLayout.setMaxLine(3);// 设置最大行数
        flexboxLayout.setAlignContent(2);// 内容居中对齐
        flexboxLayout.setFlexWrap(1); // 折行

        itemMargin = ScreenUtils.dipToPx(1);// 图片间隙1dp
        radius = ScreenUtils.dipToPx(4); //4dp
        padding = ScreenUtils.dipToPx(1);// 1dp
        // The same 4dp radius is passed to the parent layout for all four corners.
        setRoundLayoutRadius(radius, radius, radius, radius);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        if (PatchProxy.proxy(new Object[]{canvas}, this, changeQuickRedirect, false, 30307, new Class[]{Canvas.class}, Void.TYPE).isSupported) {
            return;
        }
        // The fill is drawn before the children, so the avatars appear on top of it.
        drawBg(canvas);
        super.dispatchDraw(canvas);
    }

    private void drawBg(Canvas canvas) {
        if (PatchProxy.proxy(new Object[]{canvas}, this, changeQuickRedirect, false, 30308, new Class[]{Canvas.class}, Void.TYPE).isSupported) {
            return;
        }
        canvas.drawColor(Color.parseColor("#F8F8F8"));
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (PatchProxy.proxy(new Object[]{widthMeasureSpec, heightMeasureSpec}, this, changeQuickRedirect, false, 30305, new Class[]{int.class, int.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The tile is square, with the smaller of the two spec sizes as its side: 120 by 200
        // becomes 120 by 120.
        int size = Math.min(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec));
        setMeasuredDimension(size, size);
    }

    public void setIcons(List<String> urls) {
        if (PatchProxy.proxy(new Object[]{urls}, this, changeQuickRedirect, false, 30309, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        // Detaches the previous flexbox before it is added again, since a view can have only one
        // parent.
        if (getChildCount() > 0) {
            removeAllViews();
        }
        // Requires layout params to be set already; their width and height, less the padding on
        // both sides, size the flexbox. A 90px tile with 3px padding gets an 84 by 84 flexbox.
        ViewGroup.LayoutParams lp = getLayoutParams();
        setPadding(padding, padding, padding, padding);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(lp.width - 2 * padding, lp.height - 2 * padding);
        params.gravity = Gravity.CENTER;
        addView(flexboxLayout, params);
        bindData(urls);
    }

    private void bindData(List<String> urls) {
        if (PatchProxy.proxy(new Object[]{urls}, this, changeQuickRedirect, false, 30310, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        // A null or empty list leaves the flexbox as it was.
        if (UtilRegistry.getListUtil().isEmpty(urls)) {
            return;
        }
        int allChildCount = urls.size();
        int orgChild = flexboxLayout.getChildCount();
        // Item views are rebuilt and rebound only when the URL count differs from the current
        // child count; a new list of the same size is not rebound.
        if (allChildCount != orgChild) {
            flexboxLayout.removeAllViews();
            for (int i = 0; i < allChildCount; i++) {
                flexboxLayout.addView(getItemView(flexboxLayout.getContext()));
            }
            // 绑定数据
            for (int i = 0; i < flexboxLayout.getChildCount(); i++) {
                String url = urls.get(i);
                SimpleDraweeView view = (SimpleDraweeView) flexboxLayout.getChildAt(i);
                UIImageUtils.displayImage(view, UIImageUtils.convertImageUrl(url, 0));
                // Indices 0 to 2 give i / lineCount == 0 and form the first row; every later row
                // gets itemMargin above it.
                ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
                // 第一行高度与其他高度不一样，第一行修复marginTop
                if (i / lineCount == 0) {
                    if (lp.topMargin != firstTopMargin) {
                        lp.topMargin = firstTopMargin;
                    }
                } else {
                    if (lp.topMargin != itemMargin) {
                        lp.topMargin = itemMargin;
                    }
                }
                // 中间一列 左右margin
                if (i == 1 || i == 4 || i == 7) {
                    // Indices 1, 4 and 7 are the middle column of a three-wide grid, so only they
                    // get side margins, leaving a gap on each side of the middle item.
                    lp.rightMargin = itemMargin;
                    lp.leftMargin = itemMargin;
                }
                view.setLayoutParams(lp);
            }
        }

    }

    /**
     * 获取条目；
     */
    private View getItemView(Context context) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 30311, new Class[]{Context.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        SimpleDraweeView view = new ZZSimpleDraweeView(context);
        GenericDraweeHierarchy hierarchy = new GenericDraweeHierarchyBuilder(context.getResources())
                .setPlaceholderImage(R.drawable.a5e)
                .setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                .build();
        view.setHierarchy(hierarchy);
        // Width is this view's current width and height is a third of the height inside the
        // padding: 96px tall with 3px padding gives 30px items.
        AvatarItemParams layoutParams = new AvatarItemParams(
                getWidth(),
                (getHeight() - 2 * padding) / lineCount, 3);
        layoutParams.setItemSpaceAndPadding(itemMargin, padding);
        view.setLayoutParams(layoutParams);
        return view;
    }

    /**
     * Stores the new padding and gap; setIcons applies the padding, and only item views built
     * after this call get the new gap.
     */
    public void setPaddingAndDivider(int padding, int divider) {
        this.padding = padding;
        this.itemMargin = divider;
    }

    public class AvatarItemParams extends FlexboxLayout.LayoutParams {
        public static ChangeQuickRedirect changeQuickRedirect;

        /**
         * 行数 默认3行
         */
        public int lineCount = 3;
        /**
         * item之间的间隙 默认1dp
         */
        public int itemSpace = ScreenUtils.dipToPx(1);
        /**
         * 内间距 默认1dp
         */
        public int lfPadding = ScreenUtils.dipToPx(1);


        /**
         * 宽度占父布局宽度的百分比 如果父布局全屏则给 1.0f
         */
        public float widthPercent = 1.0f;

        public AvatarItemParams(int width, int height, int lineCount) {
            super(width, height);
            this.lineCount = lineCount;
        }


        @Override
        public float getFlexBasisPercent() {
            // width is the item's own layout width, which getItemView sets from the tile width.
            float lpWidth = width * widthPercent;
            // Gives one item's share of the row after removing the gaps: width 300, itemSpace 3
            // and three per row give (300 - 6) / 3 / 300, about 0.327.
            return (lpWidth - (lineCount - 1) * itemSpace) / lineCount / lpWidth;
        }

        /**
         * 设置每个item之间的间隙 及外间距；
         */
        public void setItemSpaceAndPadding(int itemSpace, int lfPadding) {
            this.itemSpace = itemSpace;
            this.lfPadding = lfPadding;
        }

        /**
         * Scales the width used by getFlexBasisPercent; a smaller percent makes the gaps take a
         * larger share of each item's basis.
         */
        public void setParentWidthPercent(float percent) {
            widthPercent = percent;
        }


    }

}
