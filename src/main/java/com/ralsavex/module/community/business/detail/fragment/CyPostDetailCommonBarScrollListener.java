/*
 * Keeps a fixed bottom comment bar hidden while the comment bar inside the post-detail list is
 * above it on screen, and shown once the in-list bar drops to or below it. On each scroll it asks
 * the adapter for the in-list bar, reads both bars' screen Y, and sets the bottom bar's
 * visibility. A Y of 0 for the in-list bar is treated as not measurable, so the last non-zero Y is
 * used against half the display height instead.
 */
package com.ralsavex.module.community.business.detail.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.module.community.business.detail.adapter.CyPostDetailAdapter;

import app.base.lib.util.UtilExport;

public class CyPostDetailCommonBarScrollListener extends RecyclerView.OnScrollListener {

    public static ChangeQuickRedirect changeQuickRedirect;

    private final CyPostDetailAdapter mAdapter;
    private final View mLayoutBottomComment;
    private View mCommentBarInList;
    /**
     * Reused on every scroll so getLocationOnScreen does not allocate; index 1 holds the Y.
     */
    private int[] locationBarInList = new int[2];
    private int halfScreenHeight = UtilExport.device().getDisplayHeight() / 2;

    /**
     * Screen Y of the bottom bar, measured lazily; while it reads 0 it is measured again on the
     * next scroll.
     */
    private int mLayoutBottomCommentLocation;
    /**
     * 列表中评论条上次不为0的屏幕纵坐标
     */
    private int mLastBarInListNotZeroY;


    public CyPostDetailCommonBarScrollListener(CyPostDetailAdapter mAdapter,
                                               View mLayoutBottomComment) {
        this.mAdapter = mAdapter;
        this.mLayoutBottomComment = mLayoutBottomComment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (PatchProxy.proxy(new Object[]{recyclerView, dx, dy}, this, changeQuickRedirect, false, 52669, new Class[]{RecyclerView.class, int.class, int.class}, Void.TYPE).isSupported) {
            return;
        }
        mCommentBarInList = mAdapter.getCommentBarInList();
        if (mCommentBarInList == null) {
            return;
        }
        mCommentBarInList.getLocationOnScreen(locationBarInList);
        if (mLayoutBottomCommentLocation == 0) {
            int[] location = new int[2];
            mLayoutBottomComment.getLocationOnScreen(location);
            mLayoutBottomCommentLocation = location[1];
        }
        // 评论条还没有出现在屏幕上
        if (mLastBarInListNotZeroY == 0 && locationBarInList[1] == 0) {
            return;
        }
        // 评论条已出现过但当前位置为0，按上次位置在屏幕上半部还是下半部决定底部评论条是否显示
        if (mLastBarInListNotZeroY != 0 && locationBarInList[1] == 0) {
            // For example, with a 2000px display the threshold is 1000, so a last Y of 300 hides
            // the bottom bar.
            if (mLastBarInListNotZeroY < halfScreenHeight) {
                mLayoutBottomComment.setVisibility(View.INVISIBLE);
            } else {
                mLayoutBottomComment.setVisibility(View.VISIBLE);
            }
            return;
        }
        mLastBarInListNotZeroY = locationBarInList[1];
        // For example, with the bottom bar at Y 1800, an in-list bar at 1500 hides it and one at
        // 1900 shows it.
        if (locationBarInList[1] < mLayoutBottomCommentLocation) {
            mLayoutBottomComment.setVisibility(View.INVISIBLE);
        } else {
            mLayoutBottomComment.setVisibility(View.VISIBLE);
        }
    }
}
