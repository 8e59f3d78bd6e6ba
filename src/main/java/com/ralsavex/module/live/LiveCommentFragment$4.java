/*
 * Copies the list's scroll state into the fragment, and turns auto-scroll back on once the user
 * leaves the list resting on its last item. It reads and writes the fragment's public fields
 * directly. scrollState and autoScroll are therefore shared with CommentAdapter.addComments, which
 * checks both before jumping to the bottom.
 */
package com.ralsavex.module.live;

import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public class LiveCommentFragment$4 extends RecyclerView.OnScrollListener {
    
    public final LiveCommentFragment fragment;
    
    public static ChangeQuickRedirect changeQuickRedirect;
    
    public LiveCommentFragment$4(LiveCommentFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        Object[] proxyArgs = new Object[2];
        proxyArgs[0] = recyclerView;
        proxyArgs[1] = Integer.valueOf(newState);
        PatchProxyResult proxy_result = PatchProxy.proxy(proxyArgs, this, changeQuickRedirect, false, 58702, new Class[] { RecyclerView.class, int.class }, Void.TYPE);
        if (proxy_result.isSupported)
            return; 
        // The state is stored before the check below, so addComments always sees the current state
        // even when auto-scroll stays off.
        this.fragment.scrollState = newState;
        // A state of 0 means idle. Auto-scroll resumes only when nothing is dragging and the last
        // visible position equals itemCount - 1. For example, with 20 comments and position 19
        // visible, autoScroll becomes true. With 20 comments and position 15 as the last visible
        // one, it stays off.
        if (newState == 0 && 
                !this.fragment.userDragging && !this.fragment.autoScroll && this.fragment.layoutManager != null && this.fragment.adapter != null && this.fragment.layoutManager.findLastVisibleItemPosition() == this.fragment.adapter.getItemCount() - 1)
            this.fragment.autoScroll = true; 
    }
}
