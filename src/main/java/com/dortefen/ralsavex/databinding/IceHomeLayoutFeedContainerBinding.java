/*
 * Wraps a linear-layout root that holds a pager tab strip, that strip's container and an inner
 * view pager, and gives typed access to those three views. Callers either inflate the layout
 * through one of the two inflate overloads, which both end in bind, or hand an existing view tree
 * straight to bind. bind looks up each child by id and fails fast if any is absent, so an instance
 * exists only when all three views were found. Every public method except getRootView first offers
 * the call to a Robust patch through the shared changeQuickRedirect and runs its own body only
 * when no patch handles it.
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
import com.dortefen.ralsavex.view.home.HomeInnerViewPager;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.tablayout.HomePagerTab;

public final class IceHomeLayoutFeedContainerBinding implements ViewBinding {
    // Robust hot-patch hook
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Exposed twice: typed as ZZLinearLayout through getRootView and as a plain View through
     * getRoot.
     */
    @NonNull
    private final ZZLinearLayout rootView;

    @NonNull
    public final HomePagerTab homeTab;

    @NonNull
    public final HomeInnerViewPager pageContentViewpager;

    @NonNull
    public final ZZRelativeLayout rlTabLayoutContainer;

    /**
     * Private, so instances come only from bind, after it has checked that each child view is
     * non-null.
     */
    private IceHomeLayoutFeedContainerBinding(@NonNull ZZLinearLayout rootView,
            @NonNull HomePagerTab homeTab, @NonNull HomeInnerViewPager pageContentViewpager,
            @NonNull ZZRelativeLayout rlTabLayoutContainer) {
        this.rootView = rootView;
        this.homeTab = homeTab;
        this.pageContentViewpager = pageContentViewpager;
        this.rlTabLayoutContainer = rlTabLayoutContainer;
    }

    @Override
    @NonNull
    public View getRoot() {
        // When a patch set on changeQuickRedirect handles this method, its result replaces the
        // body. Otherwise isSupported is false and the stored root is returned.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8884,
                new Class[0], View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        return getRootView();
    }

    @NonNull
    public ZZLinearLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static IceHomeLayoutFeedContainerBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8881,
                new Class[]{LayoutInflater.class}, IceHomeLayoutFeedContainerBinding.class);
        if (result.isSupported) {
            return (IceHomeLayoutFeedContainerBinding) result.result;
        }
        // Same as inflate(inflater, null, false): the root is built detached, and no parent
        // supplies its layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IceHomeLayoutFeedContainerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean travels boxed as a Byte of 1 or 0 in the argument array, while the class
        // array still declares boolean.class, so a patch can match this overload's signature.
        PatchProxyResult result = PatchProxy.proxy(
                new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 8882,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
                IceHomeLayoutFeedContainerBinding.class);
        if (result.isSupported) {
            return (IceHomeLayoutFeedContainerBinding) result.result;
        }
        // Passing parent with attach false lets the inflater create layout params that suit
        // parent; attaching is then done by hand. attachToParent true with a null parent fails at
        // addView with a NullPointerException.
        View root = inflater.inflate(R.layout.a_y, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IceHomeLayoutFeedContainerBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 8883,
                new Class[]{View.class}, IceHomeLayoutFeedContainerBinding.class);
        if (result.isSupported) {
            return (IceHomeLayoutFeedContainerBinding) result.result;
        }
        int id;
        // Each lookup stores its id before searching. A null result breaks out with id still
        // naming that view, so if the tab is found but the pager isn't, the error names the
        // pager's id rather than the tab's.
        missingId: {
            id = R.id.b6v;
            HomePagerTab homeTab = rootView.findViewById(id);
            if (homeTab == null) {
                break missingId;
            }

            id = R.id.cuz;
            HomeInnerViewPager pageContentViewpager = rootView.findViewById(id);
            if (pageContentViewpager == null) {
                break missingId;
            }

            id = R.id.de6;
            ZZRelativeLayout rlTabLayoutContainer = rootView.findViewById(id);
            if (rlTabLayoutContainer == null) {
                break missingId;
            }

            // The cast requires the root itself to be a ZZLinearLayout; any other root type raises
            // ClassCastException.
            return new IceHomeLayoutFeedContainerBinding((ZZLinearLayout) rootView, homeTab,
                    pageContentViewpager, rlTabLayoutContainer);
        }
        // Reached only through a break; turns the failed id into its resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
