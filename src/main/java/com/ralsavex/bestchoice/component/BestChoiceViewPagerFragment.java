/*
 * Hosts a BestChoiceFeedsListFragment inside a row of the parent HomeRecyclerView and relays that
 * list's scrolling to the parent. onCreateViewHolder takes the parent list and its
 * scrollable-child callback, inflates the row, and puts a new feed fragment into container
 * R.id.ar3 through the parent fragment's child fragment manager. It then hands the fragment the
 * scroll listener and the parent list. The listener forwards each scroll state change and offset
 * to the callback, and a posted task later names the feed fragment as the callback's scrollable
 * child. Binds are passed on to the feed fragment once it exists.
 */
package com.ralsavex.bestchoice.component;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.homescroll.HomeRecyclerView;

import app.util.text.StringUtils2;

public class BestChoiceViewPagerFragment extends BestChoiceBaseChildSingleFragment {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Null until onCreateViewHolder runs, which is why onBindViewHolder checks it.
     */
    private BestChoiceFeedsListFragment mFeedsListFragment;

    private HomeRecyclerView mHomeRecyclerView;
    /**
     * Taken from the parent list and possibly null, so each use is guarded.
     */
    private HomeRecyclerView.OnScrollableChildCallback mScrollableChildCallback;
    private View mRootView;

    private void setFragmentCommonArgs(@NonNull BestChoiceFeedsListFragment fragment) {
        if (PatchProxy.proxy(new Object[]{fragment}, this, changeQuickRedirect, false, 39152, new Class[]{BestChoiceFeedsListFragment.class}, Void.TYPE).isSupported) {
            return;
        }
        // The listener is a field initialized at construction, so it is already non-null when
        // passed here.
        fragment.setScrollableChildListener(mOnScrollChildListener);
        fragment.setParentRecyclerView(mHomeRecyclerView);
    }

    @Override
    public boolean isChildNecessary() {
        return false;
    }

    /**
     * Relays the feed list's scroll events to the parent's callback, so the outer list can follow
     * the inner one's movement.
     */
    private final RecyclerView.OnScrollListener mOnScrollChildListener = new RecyclerView.OnScrollListener() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            if (PatchProxy.proxy(new Object[]{recyclerView, new Integer(newState)}, this, changeQuickRedirect, false, 39154, new Class[]{RecyclerView.class, Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            super.onScrollStateChanged(recyclerView, newState);
            // Calling super first keeps the base listener behaviour before forwarding; with no
            // callback, events simply stop here.
            if (mScrollableChildCallback != null) {
                mScrollableChildCallback.onScrollStateChanged(recyclerView,newState);
            }
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            if (PatchProxy.proxy(new Object[]{recyclerView, new Integer(dx), new Integer(dy)}, this, changeQuickRedirect, false, 39155, new Class[]{RecyclerView.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            super.onScrolled(recyclerView, dx, dy);
            if (mScrollableChildCallback != null) {
                mScrollableChildCallback.onScrolled(recyclerView, dx,dy);
            }
        }
    };

    @Override
    public void onBindViewHolder(@NonNull View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 39151, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onBindViewHolder(view);
        // Binds that arrive before the feed fragment is created are ignored.
        if (mFeedsListFragment != null) {
            mFeedsListFragment.onBindViewHolder(view);
        }
    }

    @Override
    public void onCreateView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 39149, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onCreateView();
        // The fragment is marked visible before initialization is reported finished.
        mVisible = true;
        notifyInitializeFinish(1);
    }

    @Override
    @NonNull
    public View onCreateViewHolder(@NonNull ViewGroup viewGroup) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{viewGroup}, this, changeQuickRedirect, false, 39150, new Class[]{ViewGroup.class}, View.class);
        if (proxy.isSupported) {
            return (View) proxy.result;
        }
        // The parent must be a HomeRecyclerView; any other ViewGroup throws a ClassCastException
        // here.
        mHomeRecyclerView = (HomeRecyclerView) viewGroup;
        mScrollableChildCallback = mHomeRecyclerView.getOnScrollableChildCallback();
        mRootView = StringUtils2.inflateViewWithAttach(viewGroup, R.layout.x9,
                viewGroup, false);
        mFeedsListFragment = BestChoiceFeedsListFragment.newInstance("recommendProduct");
        // commitAllowingStateLoss lets the replace proceed even after the parent's state was
        // saved, at the risk that it is not restored later.
        getParentFragment().getChildFragmentManager().beginTransaction().replace(
                R.id.ar3, mFeedsListFragment).commitAllowingStateLoss();
        setFragmentCommonArgs(mFeedsListFragment);
        // Deferred to a later main-thread pass, so the selection happens after this row view has
        // been returned to the parent.
        viewGroup.post(() -> {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 39153, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            if (mScrollableChildCallback != null) {
                mScrollableChildCallback.onScrollableChildSelected(mFeedsListFragment);
            }
        });
        return mRootView;
    }
    
}
