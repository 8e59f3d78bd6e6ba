/*
 * Fragment that hosts a vertical RecyclerView list and gives it to a ScrollableChild container as
 * its scrollable view. onCreateView inflates the layout and finds the list. It attaches the
 * container's scroll listener if one is already set, then installs a LinearLayoutManager and a
 * MyselfFeedAdapter. onStart and onResume only wrap the superclass calls in begin and end timing
 * markers from the NBS instrumentation. Each method first lets a PatchProxy patch take the call.
 */
package com.ralsavex.myself.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.ralsavex.myself.R;
import com.ralsavex.myself.adapter.MyselfFeedAdapter;
import com.ralsavex.uilib.homescroll.ScrollableChild;

@NBSInstrumented
public class MyselfFeedFragment extends ScrollableChild {
    public static ChangeQuickRedirect changeQuickRedirect;
    public View feedView;
    public RecyclerView feedRecyclerView;

    @Override
    public RecyclerView getScrollableView() {
        // Returns null until onCreateView has run the list setup step.
        return feedRecyclerView;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 68833, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        // This begin marker pairs with the end marker before the normal return; the patched early
        // return above skips both markers.
        NBSFragmentSession.fragmentOnCreateViewBegin(this, container);

        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        feedView = inflater.inflate(R.layout.outer_myself_feed_list, container, false);
        // The list setup has its own patch check; when a patch handles it, this block is skipped
        // and feedRecyclerView is not assigned here.
        if (!PatchProxy.proxy(new Object[]{feedView}, this, changeQuickRedirect, false, 68834, new Class[]{View.class}, Void.TYPE).isSupported) {
            feedRecyclerView = feedView.findViewById(R.id.feed_rv);
            feedRecyclerView.setFocusable(false);
            feedRecyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);

            // The scroll listener is added only if it is already present when the view is created;
            // a listener set later is not attached by this method.
            if (mScrollableChildListener != null) {
                feedRecyclerView.addOnScrollListener(mScrollableChildListener);
            }
            feedRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            MyselfFeedAdapter adapter = new MyselfFeedAdapter();
            feedRecyclerView.setAdapter(adapter);
        }
        View rootView = feedView;
        NBSFragmentSession.fragmentOnCreateViewEnd(this);
        return rootView;
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 68831, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        NBSFragmentSession.fragmentStartBegin(this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(this);
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 68832, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        NBSFragmentSession.fragmentResumeBegin(this);
        super.onResume();
        NBSFragmentSession.fragmentResumeEnd(this);
    }
}
