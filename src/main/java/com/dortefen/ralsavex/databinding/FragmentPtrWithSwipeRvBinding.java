/*
 * Binds a layout whose root is a ZZFrameLayout holding a PullToRefreshRecyclerView and a ViewStub,
 * and exposes them as final fields. Both inflate overloads end in bind, which looks up each
 * required child by id and builds the instance through the private constructor. The one-argument
 * inflate simply delegates with a null parent and no attaching. Every method except getRootView
 * first passes its arguments to PatchProxy.proxy together with the static changeQuickRedirect, and
 * returns the proxy's result instead of running its own body when isSupported is true.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZFrameLayout;
import com.ralsavex.uilib.pulltorefresh.PullToRefreshRecyclerView;

public final class FragmentPtrWithSwipeRvBinding implements ViewBinding {

    /**
     * Shared by all instances and static methods, and read by every PatchProxy.proxy call in this
     * class, but never assigned here.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final ZZFrameLayout rootView;
    /**
     * Same object as rootView, because bind casts the root itself into this field rather than
     * finding a child.
     */
    @NonNull
    public final ZZFrameLayout layoutPtrWidthSwipe;
    @NonNull
    public final PullToRefreshRecyclerView ptrRecyclerView;
    @NonNull
    public final ViewStub viewstubEmptyPrompt;

    private FragmentPtrWithSwipeRvBinding(@NonNull ZZFrameLayout rootView, @NonNull ZZFrameLayout layoutPtrWidthSwipe,
                                          @NonNull PullToRefreshRecyclerView ptrRecyclerView, @NonNull ViewStub viewstubEmptyPrompt) {
        this.rootView = rootView;
        this.layoutPtrWidthSwipe = layoutPtrWidthSwipe;
        this.ptrRecyclerView = ptrRecyclerView;
        this.viewstubEmptyPrompt = viewstubEmptyPrompt;
    }

    @NonNull
    public static FragmentPtrWithSwipeRvBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8013, new Class[]{LayoutInflater.class}, FragmentPtrWithSwipeRvBinding.class);
        if (patchProxyResult.isSupported) {
            return (FragmentPtrWithSwipeRvBinding) patchProxyResult.result;
        }
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPtrWithSwipeRvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                        boolean attachToParent) {

        // The boolean travels boxed as a Byte, 1 for true and 0 for false, while the class array
        // still declares boolean.class.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 8014, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, FragmentPtrWithSwipeRvBinding.class);
        if (proxyResult.isSupported) {
            return (FragmentPtrWithSwipeRvBinding) proxyResult.result;
        }
        // Passing false means parent only supplies layout params for the root. Attaching happens
        // separately below, so parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.a3a, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 8016, new Class[]{}, View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        return rootView;
    }

    /**
     * Returns the same root as getRoot, but typed as ZZFrameLayout and without the PatchProxy
     * check.
     */
    @NonNull
    public ZZFrameLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static FragmentPtrWithSwipeRvBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 8015, new Class[]{View.class}, FragmentPtrWithSwipeRvBinding.class);
        if (proxyResult.isSupported) {
            return (FragmentPtrWithSwipeRvBinding) proxyResult.result;
        }

        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId:
        {
            // This cast runs before any lookup, so a root of another type fails with
            // ClassCastException instead of the missing-view exception.
            ZZFrameLayout layoutPtrWidthSwipe = (ZZFrameLayout) rootView;

            // id is set before each lookup so that, after a break, it still names the view that
            // was not found.
            id = R.id.d2d;
            PullToRefreshRecyclerView ptrRecyclerView = rootView.findViewById(R.id.d2d);
            if (ptrRecyclerView == null) {
                break missingId;
            }

            id = R.id.fx5;
            ViewStub viewstubEmptyPrompt = rootView.findViewById(R.id.fx5);
            if (viewstubEmptyPrompt == null) {
                break missingId;
            }

            return new FragmentPtrWithSwipeRvBinding((ZZFrameLayout) rootView, layoutPtrWidthSwipe, ptrRecyclerView,
                    viewstubEmptyPrompt);
        }
        // Converts the recorded id into its resource name for the message; for example, a missing
        // recycler view reports the name of R.id.d2d.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
