/*
 * Binds a channel page layout made of a ScrollCollisionRecyclerView, a ZZPlaceholderLayout and a
 * ViewStub, all under a FrameLayout root. Creation flows from inflate(inflater) through
 * inflate(inflater, parent, attach) to bind, and each of those, like getRoot, first lets
 * PatchProxy return a supported result before its own body runs.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.home.scrollable.ScrollCollisionRecyclerView;
import com.ralsavex.uilib.zzplaceholder.ZZPlaceholderLayout;

@SuppressWarnings("all")
public final class FragmentMangoChannelLayoutBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ScrollCollisionRecyclerView channelRv;

    @NonNull
    public final ZZPlaceholderLayout placeHolder;

    /**
     * The field still refers to the stub after it is inflated; a ViewStub can be inflated only
     * once, because it leaves the hierarchy when it does.
     */
    @NonNull
    public final ViewStub viewStubCoreFilter;

    private FragmentMangoChannelLayoutBinding(@NonNull FrameLayout rootView,
            @NonNull ScrollCollisionRecyclerView channelRv, @NonNull ZZPlaceholderLayout placeHolder,
            @NonNull ViewStub viewStubCoreFilter) {
        this.rootView = rootView;
        this.channelRv = channelRv;
        this.placeHolder = placeHolder;
        this.viewStubCoreFilter = viewStubCoreFilter;
    }

    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7645,
                new Class[0], View.class);
        if (proxy.isSupported) {
            return (View) proxy.result;
        }
        // The unpatched path returns the same FrameLayout as getRootLayout.
        return getRootLayout();
    }

    @NonNull
    public FrameLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static FragmentMangoChannelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 7642,
                new Class[]{LayoutInflater.class}, FragmentMangoChannelLayoutBinding.class);
        if (proxy.isSupported) {
            return (FragmentMangoChannelLayoutBinding) proxy.result;
        }
        // A null parent means the root gets no parent-derived layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMangoChannelLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxy = PatchProxy.proxy(
                new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null,
                changeQuickRedirect, true, 7643, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
                FragmentMangoChannelLayoutBinding.class);
        if (proxy.isSupported) {
            return (FragmentMangoChannelLayoutBinding) proxy.result;
        }
        
        // The root is inflated against parent but attached manually, so parent must be non-null
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.a0o, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMangoChannelLayoutBinding bind(@NonNull View rootView) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{rootView},
                null, changeQuickRedirect, true, 7644, new Class[]{View.class},
        FragmentMangoChannelLayoutBinding.class);
        if (proxy.isSupported) {
            return (FragmentMangoChannelLayoutBinding) proxy.result;
        }
        
        int id;
        // The three ids are looked up in order, and a missing one ends bind with a
        // NullPointerException carrying its resource name. The stub has to be looked up before it
        // is inflated, since an inflated stub is no longer in the tree.
        id = R.id.x1;
        // The declared type is checked when the lookup result is assigned, so a different view
        // class under this id throws ClassCastException.
        ScrollCollisionRecyclerView channelRv = rootView.findViewById(id);
        if (channelRv == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.cyr;
        ZZPlaceholderLayout placeHolder = rootView.findViewById(id);
        if (placeHolder == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.fwd;
        ViewStub viewStubCoreFilter = rootView.findViewById(id);
        if (viewStubCoreFilter == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // rootView is cast to FrameLayout only after all three children are found, so a root of
        // another type fails last.
        return new FragmentMangoChannelLayoutBinding((FrameLayout) rootView, channelRv, placeHolder, viewStubCoreFilter);
    }
}
