/*
 * Wraps a layout rooted at a RoundRelativeLayout whose only bound child is the LinearLayout
 * priceLayout. Both inflate overloads feed the inflated root into bind, which looks up that child
 * and builds the holder through the private constructor. Each public method except getRootLayout
 * first yields to a supported PatchProxy result via the static changeQuickRedirect.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.view.RoundRelativeLayout;

public final class FragmentItemOrderConfirmPriceStructureBinding implements ViewBinding {
    // Robust hot-patch redirect
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final RoundRelativeLayout rootView;

    @NonNull
    public final LinearLayout priceLayout;

    /**
     * Reached only through bind once priceLayout is found, so both fields are non-null.
     */
    private FragmentItemOrderConfirmPriceStructureBinding(@NonNull RoundRelativeLayout rootView,
            @NonNull LinearLayout priceLayout) {
        this.rootView = rootView;
        this.priceLayout = priceLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Without a supported patch result, this returns the same root that getRootLayout does.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7545, new Class[0],
                View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        return getRootLayout();
    }

    @NonNull
    public RoundRelativeLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static FragmentItemOrderConfirmPriceStructureBinding inflate(
            @NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 7542,
                new Class[]{LayoutInflater.class}, FragmentItemOrderConfirmPriceStructureBinding.class);
        if (result.isSupported) {
            return (FragmentItemOrderConfirmPriceStructureBinding) result.result;
        }
        // Shorthand for a parentless, unattached inflate.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentItemOrderConfirmPriceStructureBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult result = PatchProxy.proxy(
                new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 7543,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
                FragmentItemOrderConfirmPriceStructureBinding.class);
        if (result.isSupported) {
            return (FragmentItemOrderConfirmPriceStructureBinding) result.result;
        }
        // Returns the layout's own root because attachToRoot is false. Attaching happens below by
        // hand and needs a non-null parent.
        View root = inflater.inflate(R.layout.zy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentItemOrderConfirmPriceStructureBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 7544,
                new Class[]{View.class}, FragmentItemOrderConfirmPriceStructureBinding.class);
        if (result.isSupported) {
            return (FragmentItemOrderConfirmPriceStructureBinding) result.result;
        }
        int id;
        // With one lookup, the only way out through a break is a missing priceLayout, and the
        // exception then names the resource behind R.id.d0r.
        missingId: {
            id = R.id.d0r;
            // Matches a view with this id anywhere in rootView's subtree. A match of a class other
            // than LinearLayout raises ClassCastException at this assignment.
            LinearLayout priceLayout = rootView.findViewById(id);
            if (priceLayout == null) {
                break missingId;
            }

            // A root that is not a RoundRelativeLayout fails here with ClassCastException, even
            // when priceLayout was found.
            return new FragmentItemOrderConfirmPriceStructureBinding((RoundRelativeLayout) rootView,
                    priceLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
