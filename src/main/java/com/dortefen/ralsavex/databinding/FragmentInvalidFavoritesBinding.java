/*
 * Wraps one inflated layout with typed references to its root and four child views, so callers
 * reach them without repeated lookups. Both inflate overloads end in bind, which finds each child
 * by ID and only then calls the private constructor, so no instance exists with a view missing.
 * Every public method except getRootLayout first offers its call to PatchProxy.proxy and returns
 * the patched result when isSupported is true; otherwise the local body runs.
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

public final class FragmentInvalidFavoritesBinding implements ViewBinding {
    // Robust hot-fix redirect; when a patch is installed, calls are routed through it.
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final ZZLinearLayout rootView;

    @NonNull
    public final ZZFrameLayout flFragmentContainer;

    @NonNull
    public final ZZImageView imgHeadBarLeft;

    @NonNull
    public final ZZTextView logisticsNumberActivityTitle;

    @NonNull
    public final ZZTextView tvHeadBarRight;

    private FragmentInvalidFavoritesBinding(@NonNull ZZLinearLayout rootView,
                                            @NonNull ZZFrameLayout flFragmentContainer,
                                            @NonNull ZZImageView imgHeadBarLeft,
                                            @NonNull ZZTextView logisticsNumberActivityTitle,
                                            @NonNull ZZTextView tvHeadBarRight) {
        this.rootView = rootView;
        this.flFragmentContainer = flFragmentContainer;
        this.imgHeadBarLeft = imgHeadBarLeft;
        this.logisticsNumberActivityTitle = logisticsNumberActivityTitle;
        this.tvHeadBarRight = tvHeadBarRight;
    }

    /**
     * Returns the View type that ViewBinding requires. Unless a patch answers, it delegates to
     * getRootLayout, so both getters yield the same root object.
     */
    @NonNull
    @Override
    public View getRoot() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7517,
                new Class[0], View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        return getRootLayout();
    }

    @NonNull
    public ZZLinearLayout getRootLayout() {
        return rootView;
    }

    /**
     * Same as calling the three-argument overload with no parent and no attaching, so the root
     * gets no layout params from a parent.
     */
    @NonNull
    public static FragmentInvalidFavoritesBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 7514,
                new Class[]{LayoutInflater.class}, FragmentInvalidFavoritesBinding.class);
        if (result.isSupported) {
            return (FragmentInvalidFavoritesBinding) result.result;
        }
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentInvalidFavoritesBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent,
                                                          boolean attachToParent) {
        // The boolean is boxed as a Byte of 1 or 0 in the argument array, while the Class array
        // still names boolean.class to describe the signature.
        PatchProxyResult result = PatchProxy.proxy(
                new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 7515,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
                FragmentInvalidFavoritesBinding.class);
        if (result.isSupported) {
            return (FragmentInvalidFavoritesBinding) result.result;
        }
        // Inflating with attachToRoot false still lets a non-null parent supply layout params, and
        // attaching is done by hand below. With attachToParent true the parent must be non-null,
        // because addView is called on it directly.
        View root = inflater.inflate(R.layout.zr, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The given view must be a ZZLinearLayout that contains all four IDs. Otherwise the final cast
     * throws ClassCastException or the code below throws NullPointerException.
     */
    @NonNull
    public static FragmentInvalidFavoritesBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 7516,
                new Class[]{View.class}, FragmentInvalidFavoritesBinding.class);
        if (result.isSupported) {
            return (FragmentInvalidFavoritesBinding) result.result;
        }
        int id;
        // Lookups run in order and break out at the first null, leaving id set to the ID that
        // failed. For example, if R.id.aod is found but R.id.bbh is not, the break leaves id equal
        // to R.id.bbh and the message names that resource.
        missingId: {
            id = R.id.aod;
            ZZFrameLayout flFragmentContainer = rootView.findViewById(id);
            if (flFragmentContainer == null) {
                break missingId;
            }

            id = R.id.bbh;
            ZZImageView imgHeadBarLeft = rootView.findViewById(id);
            if (imgHeadBarLeft == null) {
                break missingId;
            }

            id = R.id.cc_;
            ZZTextView logisticsNumberActivityTitle = rootView.findViewById(id);
            if (logisticsNumberActivityTitle == null) {
                break missingId;
            }

            id = R.id.eze;
            ZZTextView tvHeadBarRight = rootView.findViewById(id);
            if (tvHeadBarRight == null) {
                break missingId;
            }

            return new FragmentInvalidFavoritesBinding((ZZLinearLayout) rootView, flFragmentContainer,
                    imgHeadBarLeft, logisticsNumberActivityTitle, tvHeadBarRight);
        }
        // getResourceName returns the package:type/entry form, so the exception text names the
        // missing view's resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
