/*
 * View binding for the top-tip layout R.layout.a2d, whose root is a ZZFrameLayout holding an image
 * view, a text view and a linear layout. inflate creates the view tree. bind finds the three views
 * by id and throws if any is absent. It then wraps them with the root in a new instance whose
 * fields never change. Every public method first consults PatchProxy and returns a patched result
 * when one is supported.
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
import com.ralsavex.uilib.common.ZZFrameLayout;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;

public final class FragmentOrderConfirmV4TopTipBinding implements ViewBinding {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Returned by getRoot. It is the view given to bind, cast to ZZFrameLayout.
     */
    @NonNull
    private final ZZFrameLayout rootView;

    @NonNull
    public final ZZImageView tipIcon;

    @NonNull
    public final ZZTextView tipText;

    @NonNull
    public final ZZLinearLayout topTipLayout;

    /**
     * Private, so instances come only from bind, and only after all three views were found.
     */
    private FragmentOrderConfirmV4TopTipBinding(@NonNull ZZFrameLayout rootView,
            @NonNull ZZImageView tipIcon, @NonNull ZZTextView tipText,
            @NonNull ZZLinearLayout topTipLayout) {
        this.rootView = rootView;
        this.tipIcon = tipIcon;
        this.tipText = tipText;
        this.topTipLayout = topTipLayout;
    }

    @Override
    @NonNull
    public ZZFrameLayout getRoot() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7885, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (ZZFrameLayout) proxyResult.result;
        }
        return rootView;
    }

    @NonNull
    public static FragmentOrderConfirmV4TopTipBinding inflate(
            @NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 7882, new Class[]{LayoutInflater.class}, FragmentOrderConfirmV4TopTipBinding.class);
        if (proxyResult.isSupported) {
            return (FragmentOrderConfirmV4TopTipBinding) proxyResult.result;
        }
        // Inflates with no parent and attaches nothing, so the caller must add getRoot() to a
        // hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOrderConfirmV4TopTipBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 7883, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, FragmentOrderConfirmV4TopTipBinding.class);
        if (proxyResult.isSupported) {
            return (FragmentOrderConfirmV4TopTipBinding) proxyResult.result;
        }
        // Inflating with false returns the layout's own root rather than parent, which is the view
        // bind needs; attaching is then done by hand. When attachToParent is true, parent must be
        // non-null or addView throws.
        View root = inflater.inflate(R.layout.a2d, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentOrderConfirmV4TopTipBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 7884, new Class[]{View.class}, FragmentOrderConfirmV4TopTipBinding.class);
        if (proxyResult.isSupported) {
            return (FragmentOrderConfirmV4TopTipBinding) proxyResult.result;
        }
        // id keeps the last id looked up, so after a break it names the view that was missing.
        int id;
        // A null lookup breaks out of this labeled block to the error path below; only a complete
        // set of three views reaches the constructor.
        missingId: {
            id = R.id.ef0;
            ZZImageView tipIcon = (ZZImageView) rootView.findViewById(id);
            if (tipIcon == null) {
                break missingId;
            }

            id = R.id.ef9;
            ZZTextView tipText = (ZZTextView) rootView.findViewById(id);
            if (tipText == null) {
                break missingId;
            }

            id = R.id.eij;
            ZZLinearLayout topTipLayout = (ZZLinearLayout) rootView.findViewById(id);
            if (topTipLayout == null) {
                break missingId;
            }

            // If the root of the inflated view is not a ZZFrameLayout, this cast throws
            // ClassCastException.
            return new FragmentOrderConfirmV4TopTipBinding((ZZFrameLayout) rootView, tipIcon,
                    tipText, topTipLayout);
        }
        // getResourceName turns the failing id into its full resource name for the message. For
        // example, a missing text view reports the name of R.id.ef9.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
