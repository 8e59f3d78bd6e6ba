/*
 * Scroll listener for the danmu list that tracks user drags on the shared DanmuListHelper. When a
 * drag ends and the list comes to rest, it shows or hides the new-message tip depending on whether
 * the list is at its bottom. Each step first offers a Robust patch the chance to replace an
 * accessor or helper call, and falls back to the inlined logic.
 */
package com.ralsavex.module.live.liveroom.view.helper;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.core.live.room.ui.view.helper.DanmuListHelper;

public class LiveDanmuViewHelper$1 extends RecyclerView.OnScrollListener {

    public static ChangeQuickRedirect changeQuickRedirect;
    public final DanmuListHelper danmuHelper;

    public LiveDanmuViewHelper$1(DanmuListHelper danmuHelper) {
        this.danmuHelper = danmuHelper;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        if (PatchProxy.proxy(new Object[]{recyclerView, new Integer(newState)}, this, changeQuickRedirect, false, 60470, new Class[]{RecyclerView.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The tip is only re-evaluated when the list comes to rest after a drag; resting after a
        // programmatic scroll leaves it alone.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            if (this.danmuHelper.isDragging) {
                boolean b;
                PatchProxyResult result = PatchProxy.proxy(new Object[]{this.danmuHelper}, null, DanmuListHelper.changeQuickRedirect, true, 60467, new Class[]{DanmuListHelper.class}, Boolean.TYPE);
                if (result.isSupported) {
                    b = (boolean) result.result;
                } else {
                    // At the bottom when the visible child count plus the first visible position
                    // reaches the item count. For example, 5 children + position 15 >= 20 items
                    // means at bottom, while position 14 does not.
                    PatchProxyResult innerResult = PatchProxy.proxy(new Object[0], this.danmuHelper, DanmuListHelper.changeQuickRedirect, false, 60455, new Class[0], Boolean.TYPE);
                    // 已滚动到列表底部
                    b = innerResult.isSupported ? (boolean) innerResult.result : this.danmuHelper.layoutManager.getChildCount() + this.danmuHelper.layoutManager.findFirstVisibleItemPosition() >= this.danmuHelper.layoutManager.getItemCount();
                }
                if ((!b)) {
                    // Text and visibility are set only on the transition to visible, so repeated
                    // drags do not reset the view.
                    if (this.danmuHelper.newMessageTips.getVisibility() != View.VISIBLE) {
                        this.danmuHelper.newMessageTips.setVisibility(View.VISIBLE);
                        this.danmuHelper.newMessageTips.setText("回到最新消息");
                    }
                } else {
                    DanmuListHelper danmuListHelper = this.danmuHelper;
                    TextView newMessageTips = danmuListHelper.newMessageTips;
                    Object[] params = {danmuListHelper, newMessageTips, new Byte((byte) 0)};
                    // Hides the tip through setViewVisible(tips, false) unless a patch handles
                    // that call.
                    if (!PatchProxy.proxy(params, null, DanmuListHelper.changeQuickRedirect, true, 60468, new Class[]{DanmuListHelper.class, View.class, Boolean.TYPE}, Void.TYPE).isSupported) {
                        danmuListHelper.setViewVisible(newMessageTips, false);
                    }
                }
            }
            // Cleared on every idle state, so a later idle without a new drag skips the check.
            this.danmuHelper.isDragging = false;
        } else if (newState == 1) {
            this.danmuHelper.isDragging = true;
        }
    }
}
