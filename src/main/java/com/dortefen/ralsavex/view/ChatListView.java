/*
 * A ListView that keeps an item in place when its height changes and can be told to jump to the
 * bottom on the next data refresh. onSizeChanged lets the superclass run, then sizeChange
 * re-anchors the list against the new height. setScrollToBottom sets a one-shot flag.
 * handleDataChanged consumes that flag by switching the transcript mode to always-scroll around
 * the superclass call, then restoring the previous mode.
 */
package com.dortefen.ralsavex.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;

import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.log.Logger;

/**
 * 聊天列表
 * 
 * <br>
 * 尺寸变化时保持可见条目位置，并支持在数据刷新时滚动到最底部
 * 
 */
public class ChatListView extends ListView {

    /**
     * 日志标签
     */
    private final String TAG = "ChatListView";

    /**
     * 是否要滚动到列表底部
     */
    private boolean scrollToBottom = false;

    /**
     * 构造
     * 
     * @param context
     */
    public ChatListView(Context context) {
        super(context);
    }

    /**
     * 构造
     * 
     * @param context
     * @param attrs
     */
    public ChatListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 构造
     * 
     * @param context
     * @param attrs
     * @param defStyle
     */
    public ChatListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * 尺寸变化时，保持可见条目的位置
     * 
     * @param w
     * @param h
     * @param oldw
     * @param oldh
     */
    private void sizeChange(int w, int h, int oldw, int oldh) {
        if (Wormhole.check(-1947566651)) {
            Wormhole.hook("8508abc40ce28e9ebd9a16dd2d19017b");
        };
        View view = null;
        // When the view gets shorter, the last visible item is the anchor, so the bottom of the
        // list stays in sight. Otherwise the first visible item is kept.
        int position = h < oldh ? getLastVisiblePosition() : getFirstVisiblePosition();

        // The search compares adapter positions rather than child indices, because child index 0
        // is the first visible row, not item 0.
        for (int i = 0; i < getChildCount(); i++) {
            view = getChildAt(i);
            if (view != null && getPositionForView(view) == position) {
                break;
            }
        }

        // Shifting the anchor's top by the height change keeps its distance to the bottom edge.
        // Shrinking from 1000 to 600 gives spacing -400, so a last item whose top was 500 is
        // placed at 100, still 500 above the bottom.
        int spacing = h - oldh;
        // With no children, view stays null, and an empty list reports position -1; either case
        // skips the reposition.
        if (view != null && position >= 0) {
            setSelectionFromTop(position, spacing + view.getTop());
        }
    }

    @Override
    protected void handleDataChanged() {
        if (Wormhole.check(424569457)) {
            Wormhole.hook("11a7a9554dd6f0b6c8b9d3066ea1ef02");
        };
        
        // The current mode is read first so it can be put back after the forced scroll.
        int mode = getTranscriptMode();
        if (scrollToBottom) {// 需要滚到底部时，临时切换为始终滚动模式
            setTranscriptMode(TRANSCRIPT_MODE_ALWAYS_SCROLL);
        }
        // The superclass applies the transcript mode while it processes the data change, so the
        // mode switch has to wrap this call.
        super.handleDataChanged();
        if (scrollToBottom) {// 恢复原来的模式
            setTranscriptMode(mode);
            // Clearing the flag makes the request one-shot: only the next data change scrolls to
            // the bottom.
            scrollToBottom = false;
        }
    }

    /**
     * 是否需要滚动到底部
     * 
     * @return the scrollToBottom
     */
    public boolean isScrollToBottom() {
        if (Wormhole.check(-583704782)) {
            Wormhole.hook("74ae155338dbf54f6a4ef718f93beda7");
        };
        return scrollToBottom;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        if (Wormhole.check(-1640194608)) {
            Wormhole.hook("c161323f383e4df1fd8ffb321ddadae4");
        };
        
        Logger.d(TAG, "onSizeChanged " + w + " " + h + " " + oldw + " " + oldh);
        // The superclass handles the size change first, then the list is re-anchored against the
        // new height.
        super.onSizeChanged(w, h, oldw, oldh);
        sizeChange(w, h, oldw, oldh);
    }

    /**
     * 是否需要滚动到底部
     * 
     * @param scrollToBottom the scrollToBottom to set
     */
    public void setScrollToBottom(boolean scrollToBottom) {
        if (Wormhole.check(2032831994)) {
            Wormhole.hook("b0880c920de6d960affb300d50f793e9");
        };
        this.scrollToBottom = scrollToBottom;
    }

}
