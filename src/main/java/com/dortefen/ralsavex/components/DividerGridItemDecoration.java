/*
 * Decorates a two-column grid inside a HeaderFooterRecyclerView. getItemOffsets gives each item a
 * 30dp outer inset and a 7.5dp inner one, plus a 15dp top gap after the first row; header and
 * footer items get no inset. drawHorizontal and drawVertical fill the gaps below and beside each
 * visible child with the white paint, using an odd/even column split. Both rely on the adapter's
 * item count to trim the last rows. onDraw hands off to the base onDrawOver.
 */
package com.dortefen.ralsavex.components;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.components.recyclerview.HeaderFooterRecyclerView;

import app.util.text.StringUtils2;
import app.util.DisplayUtils;

/**
 * Description: 宫格布局的每个Item之间绘制分割线
 */
public class DividerGridItemDecoration extends RecyclerView.ItemDecoration {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * White fill shared by both draw helpers, created once in the constructor.
     */
    private Paint mPaint;

    public DividerGridItemDecoration() {
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(Color.WHITE);
        mPaint.setStyle(Paint.Style.FILL);
    }

    public void drawHorizontal(Canvas c, RecyclerView parent) {
        if (PatchProxy.proxy(new Object[]{c, parent}, this, changeQuickRedirect, false, 3968, new Class[]{Canvas.class, RecyclerView.class}, Void.TYPE).isSupported) {
            return;
        }
        int childCount = parent.getChildCount();
        // The loop starts at child index 1, so the first attached child gets no strip.
        for (int i = 1; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child
                    .getLayoutParams();
            int viewPosition = params.getViewAdapterPosition();
            // The strip runs from the child's bottom margin down 15dp. Odd positions widen it 15dp
            // to the left and 7.5dp to the right, and even positions do the reverse.
            int left = child.getLeft() - params.leftMargin;
            final int right = child.getRight() + params.rightMargin;
            final int top = child.getBottom() + params.bottomMargin;
            int bottom = top + DisplayUtils.dpToPx(15);
            if (viewPosition % 2 != 0) {
                left = left - DisplayUtils.dpToPx(15);
                final int right1 = right + DisplayUtils.dpToPx(7.5f);
                // For the positions checked here (itemCount-3 and the itemCountMinus results for 2
                // and 1), bottom becomes 0, which is below top, in place of top+15dp.
                if (viewPosition == parent.getAdapter().getItemCount() - 3
                        || viewPosition == StringUtils2.itemCountMinus(parent, 2) || viewPosition == StringUtils2.itemCountMinus(parent, 1)) {
                    bottom = 0;
                }
                c.drawRect(left, top, right1, bottom, mPaint);
            }
            if (viewPosition % 2 == 0) {
                left = left - DisplayUtils.dpToPx(7.5f);
                final int right1 = right + DisplayUtils.dpToPx(15);
                if (viewPosition == parent.getAdapter().getItemCount() - 3
                        || viewPosition == StringUtils2.itemCountMinus(parent, 2) || viewPosition == StringUtils2.itemCountMinus(parent, 1)) {
                    bottom = 0;
                }
                c.drawRect(left, top, right1, bottom, mPaint);
            }
        }
    }

    public void drawVertical(Canvas c, RecyclerView parent) {
        if (PatchProxy.proxy(new Object[]{c, parent}, this, changeQuickRedirect, false, 3969, new Class[]{Canvas.class, RecyclerView.class}, Void.TYPE).isSupported) {
            return;
        }
        final int childCount = parent.getChildCount();
        // Like drawHorizontal, this starts at child index 1.
        for (int i = 1; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child
                    .getLayoutParams();
            int viewPosition = params.getViewAdapterPosition();
            // Each child gets two vertical strips spanning its height plus 15dp below. Odd
            // positions get 15dp on the left and 7.5dp on the right; even positions get 7.5dp left
            // and 15dp right.
            if (viewPosition % 2 != 0) {
                int left = child.getLeft() - params.leftMargin - DisplayUtils.dpToPx(15);
                int top = child.getTop() - params.topMargin;
                int right = child.getLeft() - params.leftMargin;
                int bottom = child.getBottom() + params.bottomMargin + DisplayUtils.dpToPx(15);
                //末尾几项的高度特殊处理
                if (viewPosition == parent.getAdapter().getItemCount() - 3
                        || viewPosition == StringUtils2.itemCountMinus(parent, 2)) {
                    // Positions at itemCount-3 or matching itemCountMinus(parent, 2) stop at the
                    // child's bottom margin instead of extending 15dp further.
                    bottom = child.getBottom() + params.bottomMargin;
                }
                c.drawRect(left, top, right, bottom, mPaint);
                left = child.getRight() + params.rightMargin;
                top = child.getTop() - params.topMargin;
                right = left + DisplayUtils.dpToPx(7.5f);
                bottom = child.getBottom() + params.bottomMargin + DisplayUtils.dpToPx(15);
                //末尾几项的高度特殊处理
                if (viewPosition == parent.getAdapter().getItemCount() - 3
                        || viewPosition == StringUtils2.itemCountMinus(parent, 2)) {
                    bottom = child.getBottom() + params.bottomMargin;
                }
                c.drawRect(left, top, right, bottom, mPaint);
            }
            if (viewPosition % 2 == 0) {
                int left = child.getLeft() - params.leftMargin - DisplayUtils.dpToPx(7.5f);
                int top = child.getTop() - params.topMargin;
                int right = child.getLeft() - params.leftMargin;
                int bottom = child.getBottom() + params.bottomMargin + DisplayUtils.dpToPx(15);
                //末尾几项的高度特殊处理
                if (viewPosition == parent.getAdapter().getItemCount() - 3
                        || viewPosition == StringUtils2.itemCountMinus(parent, 2)) {
                    bottom = child.getBottom() + params.bottomMargin;
                }
                c.drawRect(left, top, right, bottom, mPaint);
                left = child.getRight() + params.rightMargin;
                top = child.getTop() - params.topMargin;
                right = left + DisplayUtils.dpToPx(15);
                bottom = child.getBottom() + params.bottomMargin + DisplayUtils.dpToPx(15);
                //末尾几项的高度特殊处理
                if (viewPosition == parent.getAdapter().getItemCount() - 3
                        || viewPosition == StringUtils2.itemCountMinus(parent, 2)) {
                    bottom = child.getBottom() + params.bottomMargin;
                }
                c.drawRect(left, top, right, bottom, mPaint);
            }
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (PatchProxy.proxy(new Object[]{outRect, view, parent, state}, this, changeQuickRedirect, false, 3970, new Class[]{Rect.class, View.class, RecyclerView.class, RecyclerView.State.class}, Void.TYPE).isSupported) {
            return;
        }
        // The position comes from the layout params. The parent is cast to
        // HeaderFooterRecyclerView so its wrap adapter can classify the view type; any other
        // RecyclerView throws ClassCastException here.
        int pos = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewAdapterPosition();
        HeaderFooterRecyclerView rv = (HeaderFooterRecyclerView) parent;
        if (rv.getWrapAdapter().isHeader(rv.getAdapter().getItemViewType(pos)) || rv.getWrapAdapter().isFooter(parent.getAdapter().getItemViewType(pos))) {
            outRect.set(0, 0, 0, 0);
        } else {
            // Positions 1 and 2 form the first row with no top gap: 1 gets 30dp left and 7.5dp
            // right, and 2 gets the mirror.
            if (pos == 1) {
                outRect.set(DisplayUtils.dpToPx(30), 0, DisplayUtils.dpToPx(7.5f), 0);
            } else if (pos == 2) {
                outRect.set(DisplayUtils.dpToPx(7.5f), 0, DisplayUtils.dpToPx(30), 0);
            } else if ((pos - 1) % 2 != 0) {
                // Later even positions, e.g. 4 where (4-1)%2 is 1, sit in the right column with
                // 7.5dp left, 30dp right and 15dp top. Odd positions such as 3 fall to the else
                // branch as the left column. Java's remainder keeps the sign, so a non-header
                // position 0 gives -1 and takes this right-column branch.
                outRect.set(DisplayUtils.dpToPx(7.5f), DisplayUtils.dpToPx(15), DisplayUtils.dpToPx(30), 0);
            } else {
                outRect.set(DisplayUtils.dpToPx(30), DisplayUtils.dpToPx(15), DisplayUtils.dpToPx(7.5f), 0);
            }
        }
    }


    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (PatchProxy.proxy(new Object[]{c, parent, state}, this, changeQuickRedirect, false, 3967, new Class[]{Canvas.class, RecyclerView.class, RecyclerView.State.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onDrawOver(c, parent, state);
    }
}
