/*
 * Binds a layout whose root is a ZZLinearLayout with an address list, a head bar icon and title,
 * and a service tip text, exposing each as a typed final field. inflate inflates the layout
 * without attaching, adds it to parent only when asked, and hands the root to bind. bind looks the
 * four children up in a fixed order and builds the binding only when all are present, otherwise
 * throwing with the name of the missing ID. Before running its own body, each public static method
 * and getRoot lets PatchProxy return a patch's result.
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
import com.ralsavex.uilib.common.ZZRecyclerView;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;

/**
 * Holds only references to views inside the inflated hierarchy; every field is set once in the
 * private constructor.
 */
public final class FragmentServiceAddressBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final ZZLinearLayout rootView;

    @NonNull
    public final ZZRecyclerView addressList;

    @NonNull
    public final ZZImageView imgHeadBarLeft;

    @NonNull
    public final ZZTextView tvHeadBarTitle;

    @NonNull
    public final ZZTextView tvServiceTip;

    private FragmentServiceAddressBinding(@NonNull ZZLinearLayout rootView,
                                          @NonNull ZZRecyclerView addressList,
                                          @NonNull ZZImageView imgHeadBarLeft,
                                          @NonNull ZZTextView tvHeadBarTitle,
                                          @NonNull ZZTextView tvServiceTip) {
        this.rootView = rootView;
        this.addressList = addressList;
        this.imgHeadBarLeft = imgHeadBarLeft;
        this.tvHeadBarTitle = tvHeadBarTitle;
        this.tvServiceTip = tvServiceTip;
    }

    @NonNull
    public static FragmentServiceAddressBinding bind(@NonNull View rootView) {
        // When the hook holds a patch that handles this method, isSupported is true and none of
        // the lookups below run.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 8155, new Class[]{View.class}, FragmentServiceAddressBinding.class);
        if (proxyResult.isSupported) {
            return (FragmentServiceAddressBinding) proxyResult.result;
        }
        // The four lookups are nested in this order: address list, head bar icon, title, tip.
        // Reaching the throw with id still set to the icon's ID, for instance, means the list was
        // found and the icon was not.
        int id = R.id.f0;
        final ZZRecyclerView addressList = (ZZRecyclerView) rootView.findViewById(id);
        if (addressList != null) {
            id = R.id.bbh;
            final ZZImageView imgHeadBarLeft = (ZZImageView) rootView.findViewById(id);
            if (imgHeadBarLeft != null) {
                id = R.id.ezi;
                final ZZTextView tvHeadBarTitle = (ZZTextView) rootView.findViewById(id);
                if (tvHeadBarTitle != null) {
                    id = R.id.fhl;
                    final ZZTextView tvServiceTip = (ZZTextView) rootView.findViewById(id);
                    if (tvServiceTip != null) {
                        // All four children were found; the root cast throws ClassCastException if
                        // the layout root is not a ZZLinearLayout.
                        return new FragmentServiceAddressBinding((ZZLinearLayout) rootView, addressList,
                                imgHeadBarLeft, tvHeadBarTitle, tvServiceTip);
                    }
                }
            }
        }
        // Reached only after a failed lookup; getResourceName turns the numeric ID into its
        // resource name for the message.
        final String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }

    @NonNull
    public static FragmentServiceAddressBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8153, new Class[]{LayoutInflater.class}, FragmentServiceAddressBinding.class);
        if (proxyResult.isSupported) {
            return (FragmentServiceAddressBinding) proxyResult.result;
        }
        // Delegates with no parent and no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentServiceAddressBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent goes into the proxy argument array boxed as a Byte, 1 for true and 0 for
        // false.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 8154, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, FragmentServiceAddressBinding.class);
        if (proxyResult.isSupported) {
            return (FragmentServiceAddressBinding) proxyResult.result;
        }
        // false is passed here in every case; attaching happens below only when requested, and
        // then parent must not be null.
        final View root = inflater.inflate(R.layout.a4g, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public ZZLinearLayout getRootView() {
        return rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8156, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        return rootView;
    }

}
