/*
 * Binds a layout rooted at a ZZLinearLayout that contains a PullToRefreshRecyclerView and two
 * ZZTextViews, and exposes them as final fields. inflate(inflater) delegates to the three-argument
 * inflate with a null parent; that overload inflates the layout and hands the root to bind. bind
 * finds each required child and constructs the instance. Each method except getRootView first
 * offers its call to PatchProxy.proxy with the static changeQuickRedirect, and returns that result
 * when isSupported is true.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.pulltorefresh.PullToRefreshRecyclerView;

public final class FragmentPtrWithSwipeRvLookHistoryBinding implements ViewBinding {

    /**
     * Static and shared; every PatchProxy.proxy call below reads it, but nothing in this class
     * sets it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final ZZLinearLayout rootView;
    /**
     * Holds the root view itself, so it is the same object as rootView.
     */
    @NonNull
    public final ZZLinearLayout layoutPtrWidthSwipe;
    @NonNull
    public final PullToRefreshRecyclerView ptrRecyclerView;
    @NonNull
    public final ZZTextView tvLookHistory;
    @NonNull
    public final ZZTextView tvReceiveVoucher;

    private FragmentPtrWithSwipeRvLookHistoryBinding(@NonNull ZZLinearLayout rootView,
                                                     @NonNull ZZLinearLayout layoutPtrWidthSwipe,
                                                     @NonNull PullToRefreshRecyclerView ptrRecyclerView,
                                                     @NonNull ZZTextView tvLookHistory,
                                                     @NonNull ZZTextView tvReceiveVoucher) {
        this.rootView = rootView;
        this.layoutPtrWidthSwipe = layoutPtrWidthSwipe;
        this.ptrRecyclerView = ptrRecyclerView;
        this.tvLookHistory = tvLookHistory;
        this.tvReceiveVoucher = tvReceiveVoucher;
    }

    @NonNull
    public static FragmentPtrWithSwipeRvLookHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Static methods here pass a null receiver with true, while the instance method getRoot
        // passes this with false.
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8017, new Class[]{LayoutInflater.class}, FragmentPtrWithSwipeRvLookHistoryBinding.class);
        if (patchProxyResult.isSupported) {
            return (FragmentPtrWithSwipeRvLookHistoryBinding) patchProxyResult.result;
        }
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPtrWithSwipeRvLookHistoryBinding inflate(@NonNull LayoutInflater inflater,
                                                                   @Nullable ViewGroup parent, boolean attachToParent) {

        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 8018, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, FragmentPtrWithSwipeRvLookHistoryBinding.class);
        if (proxyResult.isSupported) {
            return (FragmentPtrWithSwipeRvLookHistoryBinding) proxyResult.result;
        }
        // When given, parent is used only for layout params; the view joins parent solely through
        // the addView below.
        View root = inflater.inflate(R.layout.a3b, parent, false);
        // addView is called on parent, so a null parent with attachToParent true cannot work.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 8020, new Class[]{}, View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        return rootView;
    }

    /**
     * Typed access to the root that, unlike getRoot, skips the PatchProxy check.
     */
    @NonNull
    public ZZLinearLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static FragmentPtrWithSwipeRvLookHistoryBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 8019, new Class[]{View.class}, FragmentPtrWithSwipeRvLookHistoryBinding.class);
        if (proxyResult.isSupported) {
            return (FragmentPtrWithSwipeRvLookHistoryBinding) proxyResult.result;
        }

        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId:
        {
            // The root is cast first, so a root that is not a ZZLinearLayout throws
            // ClassCastException before any child is looked up.
            ZZLinearLayout layoutPtrWidthSwipe = (ZZLinearLayout) rootView;

            // Lookups run in a fixed order and stop at the first absent view. For example, if
            // tvLookHistory is missing, id holds R.id.f5_ and tvReceiveVoucher is never searched.
            id = R.id.d2d;
            PullToRefreshRecyclerView ptrRecyclerView = rootView.findViewById(R.id.d2d);
            if (ptrRecyclerView == null) {
                break missingId;
            }

            id = R.id.f5_;
            ZZTextView tvLookHistory = rootView.findViewById(R.id.f5_);
            if (tvLookHistory == null) {
                break missingId;
            }

            id = R.id.fdh;
            ZZTextView tvReceiveVoucher = rootView.findViewById(R.id.fdh);
            if (tvReceiveVoucher == null) {
                break missingId;
            }

            return new FragmentPtrWithSwipeRvLookHistoryBinding((ZZLinearLayout) rootView, layoutPtrWidthSwipe, ptrRecyclerView, tvLookHistory,
                    tvReceiveVoucher);
        }
        // getResourceName turns the recorded id into its resource name, which the thrown message
        // then carries.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
