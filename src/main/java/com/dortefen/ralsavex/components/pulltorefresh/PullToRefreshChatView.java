package com.dortefen.ralsavex.components.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.dortefen.ralsavex.view.ChatListView;

/**
 * Pull-to-refresh wrapper of the chat's message list (ChatListView): pulling down at the top of
 * the list loads older messages. It remembers the last pull offset it was scrolled to (negative
 * while the header is pulled down), so the chat can keep a message in place while rows are added
 * above it.
 */
public class PullToRefreshChatView extends PullToRefreshBase<ChatListView> {

    private int lastScrollValue;

    public PullToRefreshChatView(Context context) {
        super(context);
    }

    public PullToRefreshChatView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PullToRefreshChatView(Context context, Mode mode) {
        super(context, mode);
    }

    public PullToRefreshChatView(Context context, Mode mode, AnimationStyle style) {
        super(context, mode, style);
    }

    @Override
    public final Orientation getPullToRefreshScrollDirection() {
        return Orientation.VERTICAL;
    }

    @Override
    public ChatListView createRefreshableView(Context context, AttributeSet attrs) {
        ChatListView listView = new ChatListView(context, attrs);
        listView.setId(android.R.id.list);
        return listView;
    }

    /** Ready when the list is empty or its first row is fully shown at the top. */
    @Override
    protected boolean isReadyForPullStart() {
        ChatListView list = getRefreshableView();
        if (list.getCount() == 0) {
            return true;
        }
        if (list.getFirstVisiblePosition() > 0) {
            return false;
        }
        View first = list.getChildAt(0);
        return first == null || first.getTop() >= list.getTop() + list.getPaddingTop();
    }

    /** Ready when the list is empty or its last row is fully shown at the bottom. */
    @Override
    protected boolean isReadyForPullEnd() {
        ChatListView list = getRefreshableView();
        int count = list.getCount();
        if (count == 0) {
            return true;
        }
        if (list.getLastVisiblePosition() < count - 1) {
            return false;
        }
        View last = list.getChildAt(list.getChildCount() - 1);
        return last == null || last.getBottom() <= list.getBottom();
    }

    @Override
    public void scrollTo(int x, int y) {
        lastScrollValue = getPullToRefreshScrollDirection() == Orientation.VERTICAL ? y : x;
        super.scrollTo(x, y);
    }

    /** The last pull offset: negative while the header is pulled, positive for the footer, 0 at rest. */
    public int getLastScrollValue() {
        return lastScrollValue;
    }
}
