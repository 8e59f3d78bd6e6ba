/*
 * Binds layout a0j, whose root is a ZZLinearLayout, and exposes its one required child, a
 * FlexboxLayout, as packingListLayout. The inflate overloads load the layout and pass the root to
 * bind, which checks that child and casts the root. As in the other bindings, each method first
 * offers its call to the Robust PatchProxy and returns the patch result when the call is
 * supported.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZLinearLayout;

public final class FragmentLogisticsInfoPackingListBinding implements ViewBinding {
    /**
     * Static patch hook shared by every method's PatchProxy call; one assignment redirects all of
     * them.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final FlexboxLayout packingListLayout;
    /**
     * Typed as ZZLinearLayout for getRootLayout; getRoot returns the same object as View.
     */
    @NonNull
    private final ZZLinearLayout rootView;

    /**
     * Only bind calls this private constructor, after packingListLayout has been checked as
     * non-null.
     */
    private FragmentLogisticsInfoPackingListBinding(@NonNull ZZLinearLayout rootView,
            @NonNull FlexboxLayout packingListLayout) {
        this.rootView = rootView;
        this.packingListLayout = packingListLayout;
    }

    @NonNull
    public static FragmentLogisticsInfoPackingListBinding bind(@NonNull View rootView) {
        PatchProxyResult proxy = PatchProxy
                .proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 7628, new Class[]{View.class}, FragmentLogisticsInfoPackingListBinding.class);
        if (proxy.isSupported) {
            return (FragmentLogisticsInfoPackingListBinding) proxy.result;
        }
        // The only lookup, so the error path below can name R.id.cup directly, without tracking
        // the last tried ID.
        FlexboxLayout packingListLayout = rootView.findViewById(R.id.cup);
        if (packingListLayout == null) {
            // getResourceName yields the full resource name for the message; it throws
            // Resources.NotFoundException if the ID is unknown.
            String missingId = rootView.getResources().getResourceName(R.id.cup);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root cast throws ClassCastException when the root is not a ZZLinearLayout; it runs
        // only after the child lookup succeeded.
        return new FragmentLogisticsInfoPackingListBinding((ZZLinearLayout) rootView, packingListLayout);
    }

    @NonNull
    public static FragmentLogisticsInfoPackingListBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxy = PatchProxy
                .proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 7626, new Class[]{LayoutInflater.class}, FragmentLogisticsInfoPackingListBinding.class);
        if (proxy.isSupported) {
            return (FragmentLogisticsInfoPackingListBinding) proxy.result;
        }
        // No parent is given, so the view gets no container layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    @Override
    public View getRoot() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7629, new Class[0], View.class);
        if (proxy.isSupported) {
            return (View) proxy.result;
        }
        return getRootLayout();
    }

    @NonNull
    public static FragmentLogisticsInfoPackingListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(
                attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 7627, new Class[]{LayoutInflater.class, ViewGroup.class,
                boolean.class}, FragmentLogisticsInfoPackingListBinding.class);
        if (proxy.isSupported) {
            return (FragmentLogisticsInfoPackingListBinding) proxy.result;
        }
        // attachToRoot is always false, so parent only supplies layout params; a true
        // attachToParent with a null parent makes the addView below throw NullPointerException.
        View root = inflater.inflate(R.layout.a0j, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so a missing child throws once the view is already in
        // parent.
        return bind(root);
    }

    @NonNull
    public ZZLinearLayout getRootLayout() {
        return rootView;
    }

}
