/*
 * Binds a layout whose root is a ZZRoundConstraintLayout, exposed as contentView too, along with a
 * full-height recycler view and a banner image view. The inflate overloads inflate the layout,
 * attach it only on request, and call bind. bind casts the root, finds the two children by ID in
 * turn, and throws a NullPointerException naming the first missing one. Each public static method
 * and getRoot checks PatchProxy first and returns a patch's result when one handles the call.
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
import com.dortefen.ralsavex.view.recyclerview.FullHeightRecyclerView;
import com.ralsavex.searchresult.view.ZZRoundConstraintLayout;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public final class FragmentServiceWindowBinding implements ViewBinding {
    /**
     * Static hook consulted by each PatchProxy call below; while it holds no patch, every method
     * runs its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final ZZRoundConstraintLayout rootView;

    /**
     * Holds the same object as rootView, so changes made through either field affect one view.
     */
    @NonNull
    public final ZZRoundConstraintLayout contentView;

    @NonNull
    public final FullHeightRecyclerView recyclerView;

    @NonNull
    public final ZZSimpleDraweeView sdvBanner;

    private FragmentServiceWindowBinding(@NonNull ZZRoundConstraintLayout rootView,
                                         @NonNull ZZRoundConstraintLayout contentView,
                                         @NonNull FullHeightRecyclerView recyclerView,
                                         @NonNull ZZSimpleDraweeView sdvBanner) {
        this.rootView = rootView;
        this.contentView = contentView;
        this.recyclerView = recyclerView;
        this.sdvBanner = sdvBanner;
    }

    @NonNull
    public static FragmentServiceWindowBinding bind(@NonNull View rootView) {
        // Static call with a null instance; a supported patch result replaces the cast and both
        // lookups.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 8159, new Class[]{View.class}, FragmentServiceWindowBinding.class);
        if (proxyResult.isSupported) {
            return (FragmentServiceWindowBinding) proxyResult.result;
        }
        // The root view doubles as the content view
        final ZZRoundConstraintLayout contentView = (ZZRoundConstraintLayout) rootView;
        // The cast above runs before any lookup, so a root of another type fails with
        // ClassCastException before a missing child can be reported. id then tracks each lookup:
        // it holds the banner's ID when the recycler view is found and the banner is not.
        int id = R.id.d9d;
        final FullHeightRecyclerView recyclerView = (FullHeightRecyclerView) rootView.findViewById(id);
        if (recyclerView != null) {
            id = R.id.dm9;
            final ZZSimpleDraweeView sdvBanner = (ZZSimpleDraweeView) rootView.findViewById(id);
            if (sdvBanner != null) {
                // Both children were found; the root object is passed twice in effect, once as
                // root and once as contentView.
                return new FragmentServiceWindowBinding((ZZRoundConstraintLayout) rootView,
                        contentView, recyclerView, sdvBanner);
            }
        }
        final String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }

    @NonNull
    public static FragmentServiceWindowBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8157, new Class[]{LayoutInflater.class}, FragmentServiceWindowBinding.class);
        if (proxyResult.isSupported) {
            return (FragmentServiceWindowBinding) proxyResult.result;
        }
        // Delegates with a null parent and attachToParent false, so the returned root is detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentServiceWindowBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 8158, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, FragmentServiceWindowBinding.class);
        if (proxyResult.isSupported) {
            return (FragmentServiceWindowBinding) proxyResult.result;
        }
        // The inflater does not attach; addView below runs only when attachToParent is true, and
        // parent must then be non-null.
        final View root = inflater.inflate(R.layout.a4h, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public ZZRoundConstraintLayout getRootView() {
        return rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Instance call, so this is passed to the proxy, while the hook is still the static field.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8160, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        return rootView;
    }

}
