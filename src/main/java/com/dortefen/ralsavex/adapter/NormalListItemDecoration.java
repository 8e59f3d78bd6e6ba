/*
 * Reserves and paints horizontal divider gaps for RecyclerView items. getItemOffsets adds space
 * below each item, a foot gap below the last item, and optionally a head gap above the first.
 * onDraw fills, with the divider colour, a gap below every visible child and, when the head is on,
 * a gap above every child. Each constructor turns on only the foot, sets head and foot heights to
 * 30 pixels, then sets divider height and colour. Height setters ignore values of zero or less, so
 * a field keeps its earlier value, which is 0 if it was never set.
 */
package com.dortefen.ralsavex.adapter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.R;

public class NormalListItemDecoration extends RecyclerView.ItemDecoration {

    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Heights here are in pixels, whether passed directly or converted from dimension resources.
     */
    private int mDividerHeight;
    private int mDividerColor;
    private int mHeadDividerHeight;
    private int mFootDividerHeight;
    private boolean mIsHeadEnable;
    private boolean mIsFootEnable;

    @Deprecated
    public NormalListItemDecoration(int listDivider) {
        enableHeaderFooterDecoration(false, true);
        setHeadDividerHeight(30);
        setFootDividerHeight(30);
        setDividerHeight(listDivider);
        setDividerColor(Color.parseColor("#ECEAE8"));
    }

    /**
     * 是否能添加装饰HeaderFooter
     *
     * @param head 头部
     * @param foot 尾部
     */
    public void enableHeaderFooterDecoration(boolean head, boolean foot) {
        this.mIsHeadEnable = head;
        this.mIsFootEnable = foot;
    }


    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (PatchProxy.proxy(new Object[]{outRect, view, parent, state}, this, changeQuickRedirect, false, 2446, new Class[]{Rect.class, View.class, RecyclerView.class, RecyclerView.State.class}, Void.TYPE).isSupported) {
            return;
        }
        // With divider 2, foot 30, head off and 5 items, position 0 gets top 0 and bottom 2, and
        // position 4 gets bottom 30; a disabled foot gives the last item 0.
        outRect.set(0, parent.getChildLayoutPosition(view) == 0 && mIsHeadEnable ? mHeadDividerHeight : 0, 0, parent.getChildLayoutPosition(view) == state.getItemCount() - 1 ? (mIsFootEnable ? mFootDividerHeight : 0) : mDividerHeight);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (PatchProxy.proxy(new Object[]{c, parent, state}, this, changeQuickRedirect, false, 2445, new Class[]{Canvas.class, RecyclerView.class, RecyclerView.State.class}, Void.TYPE).isSupported) {
            return;
        }
        //获取RecyclerView的左右坐标，以此作为分割线的左右坐标
        int left = parent.getLeft();
        int right = parent.getRight();
        //获取item的个数
        int childsCount = parent.getChildCount();

        //遍历
        for (int i = 0; i < childsCount; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Only the margins of this copy are read, to keep the rectangle outside the child's
            // margin box.
            params = new RecyclerView.LayoutParams(params);
            // Every child, the last included, gets a bar of mDividerHeight under its bottom
            // margin.
            int top = child.getBottom() + params.bottomMargin;
            int bottom = top + mDividerHeight;
            Paint paint = new Paint();
            //画笔颜色
            paint.setColor(mDividerColor);
            //使用canvas
            c.drawRect(new Rect(left, top, right, bottom), paint);

            if (mIsHeadEnable) {
                // With the head on, a bar of mHeadDividerHeight is painted above each child's top
                // margin, not just above the first.
                int bottomHeight = child.getTop() - params.topMargin;
                int topHeight = bottomHeight - mHeadDividerHeight;
                c.drawRect(new Rect(left, topHeight, right, bottomHeight), paint);
            }
        }
    }

    public void setDividerHeight(int dividerHeight) {
        // Non-positive input is ignored, so the divider stays at its previous height.
        if (dividerHeight > 0) {
            this.mDividerHeight = dividerHeight;
        }
    }

    public void setHeadDividerHeight(int headDividerHeight) {
        if (headDividerHeight > 0) {
            this.mHeadDividerHeight = headDividerHeight;
        }
    }

    public void setFootDividerHeight(int footDividerHeight) {
        if (footDividerHeight > 0) {
            this.mFootDividerHeight = footDividerHeight;
        }
    }

    public void setDividerColor(int dividerColor) {
        // Stored as a packed ARGB int with no check; it is used as-is by the Paint in onDraw.
        this.mDividerColor = dividerColor;
    }

    /**
     * dp
     *
     * @param context   context
     * @param resHeight resHeight
     */
    public void setHeadDividerHeight(Context context, int resHeight) {
        if (PatchProxy.proxy(new Object[]{context, new Integer(resHeight)}, this, changeQuickRedirect, false, 2443, new Class[]{Context.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (resHeight > 0) {
            // resHeight is a dimension resource id; getDimensionPixelOffset converts it to whole
            // pixels by truncation.
            mHeadDividerHeight = context.getResources().getDimensionPixelOffset(resHeight);
        }
    }

    public void setFootDividerHeight(Context context, int resHeight) {
        if (PatchProxy.proxy(new Object[]{context, new Integer(resHeight)}, this, changeQuickRedirect, false, 2444, new Class[]{Context.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (resHeight > 0) {
            mFootDividerHeight = context.getResources().getDimensionPixelOffset(resHeight);
        }
    }

    /**
     * 一个参数
     *
     * @param context 上下文
     */
    public NormalListItemDecoration(Context context) {
        enableHeaderFooterDecoration(false, true);
        setHeadDividerHeight(30);
        setFootDividerHeight(30);
        // Height and colour both come from app resources, so they follow the current resource
        // configuration.
        setDividerHeight(context.getResources().getDimensionPixelOffset(R.dimen.at2));
        setDividerColor(context.getResources().getColor(R.color.l1));
    }

    /**
     * 两个参数
     *
     * @param context   上下文
     * @param dimensRes resId
     */
    public NormalListItemDecoration(Context context, int dimensRes) {
        enableHeaderFooterDecoration(false, true);
        setHeadDividerHeight(30);
        setFootDividerHeight(30);
        // Only the height comes from the caller's resource; the colour is the same resource colour
        // as the one-argument constructor.
        setDividerHeight(context.getResources().getDimensionPixelOffset(dimensRes));
        setDividerColor(context.getResources().getColor(R.color.l1));
    }

    /**
     * 两个参数
     *
     * @param dividerHeight dividerHeight
     * @param dividerColor  dividerColor
     */
    public NormalListItemDecoration(int dividerHeight, int dividerColor) {
        enableHeaderFooterDecoration(false, true);
        setHeadDividerHeight(30);
        setFootDividerHeight(30);
        // Both values are used raw, so a height of zero or less leaves the divider height at 0.
        setDividerHeight(dividerHeight);
        setDividerColor(dividerColor);
    }
}
