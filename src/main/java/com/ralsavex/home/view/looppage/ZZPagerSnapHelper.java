/*
 * Snaps a horizontal pager so that the target item's left edge meets the parent's left edge, and
 * reports page changes to an optional listener. calculateDistanceToFinalSnap returns the snap
 * distance and also updates mCurrentPosition. It fires onPageSelector only when the target is
 * already aligned, or is the last item flush with the right edge, and differs from the stored
 * position. setCurrentPosition lets callers set that stored position, so the listener stays quiet
 * for the page already shown.
 */
package com.ralsavex.home.view.looppage;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class ZZPagerSnapHelper extends PagerSnapHelper {
    public static ChangeQuickRedirect changeQuickRedirect;
    private int mCurrentPosition = 0;
    private OnPageListener mOnPageListener;

    @Nullable
    @Override
    public int[] calculateDistanceToFinalSnap(@NonNull RecyclerView.LayoutManager layoutManager, @NonNull View targetView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{layoutManager, targetView}, this, changeQuickRedirect, false, 45889, new Class[]{RecyclerView.LayoutManager.class, View.class}, int[].class);
        if (result.isSupported) {
            return (int[]) result.result;
        }
        // 获取当前Item位置
        int pos = ((RecyclerView.LayoutParams) targetView.getLayoutParams()).getViewAdapterPosition();
        int left = targetView.getLeft();
        int right = targetView.getRight();
        ViewGroup recyclerView = (ViewGroup) targetView.getParent();
        // The last item may never reach left 0 because the list cannot scroll past its end, so
        // being flush with the parent's measured right edge counts as settled.
        boolean isLast = pos == layoutManager.getItemCount() - 1 && right == recyclerView.getMeasuredWidth();
        int[] out = new int[2];
        // The x distance is the view's current left offset, and y is always 0. For example, left =
        // 120 scrolls 120 px to bring the item to the start.
        out[0] = left;
        out[1] = 0;
        if (mOnPageListener != null && mCurrentPosition != pos) {
            // A left of 0 means no snap distance remains. For example, a target at position 5 with
            // left 0, while mCurrentPosition is 4, sets mCurrentPosition to 5 and calls the
            // listener once.
            if (out[0] == 0 || isLast) {
                mCurrentPosition = pos;
                mOnPageListener.onPageSelector(pos);
            }
        }
        return out;
    }

    public int getCurrentPosition() {
        return mCurrentPosition;
    }

    public ZZPagerSnapHelper setCurrentPosition(int currentPosition) {
        mCurrentPosition = currentPosition;
        return this;
    }

    public ZZPagerSnapHelper setOnPageListener(OnPageListener onPageListener) {
        mOnPageListener = onPageListener;
        return this;
    }


    public interface OnPageListener {
        void onPageSelector(int position);
    }
}
