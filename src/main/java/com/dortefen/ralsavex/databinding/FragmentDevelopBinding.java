/*
 * Wraps the layout R.layout.yb, whose root is a ScrollView, together with a FlexboxLayout, two
 * Buttons and a LinearLayout found under it. inflate inflates the layout and passes the root to
 * bind. bind resolves the four children by id and throws a NullPointerException naming the first
 * one absent. Each public method except getTypedRoot first asks PatchProxy, and returns the patch
 * result when isSupported is set.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;

public final class FragmentDevelopBinding implements ViewBinding {
    /**
     * Static hook handed to every PatchProxy.proxy call in this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final FlexboxLayout flexboxLayout;

    @NonNull
    public final Button ibtShowCate;

    @NonNull
    public final Button ibtShowSearchParams;

    @NonNull
    public final LinearLayout llDevelop;

    private FragmentDevelopBinding(
            @NonNull ScrollView rootView,
            @NonNull FlexboxLayout flexboxLayout,
            @NonNull Button ibtShowCate,
            @NonNull Button ibtShowSearchParams,
            @NonNull LinearLayout llDevelop) {
        this.rootView = rootView;
        this.flexboxLayout = flexboxLayout;
        this.ibtShowCate = ibtShowCate;
        this.ibtShowSearchParams = ibtShowSearchParams;
        this.llDevelop = llDevelop;
    }

    /**
     * Without a patch, getRoot returns the same ScrollView as getTypedRoot.
     */
    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7316, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        return getTypedRoot();
    }

    @NonNull
    public ScrollView getTypedRoot() {
        return rootView;
    }

    /**
     * Resolves flexboxLayout, ibtShowCate, ibtShowSearchParams and llDevelop in that order, then
     * casts the root to ScrollView while building the binding. A root of another type throws
     * ClassCastException only after all four are found.
     */
    @NonNull
    public static FragmentDevelopBinding bind(@NonNull View view) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 7315, new Class[]{View.class}, FragmentDevelopBinding.class);
        if (proxyResult.isSupported) {
            return (FragmentDevelopBinding) proxyResult.result;
        }
        // On the first missing child, id holds the resource id reported in the exception.
        int id;
        missingId: {
            id = R.id.aq9;
            FlexboxLayout flexboxLayout = view.findViewById(R.id.aq9);
            if (flexboxLayout == null) {
                break missingId;
            }

            // The two buttons have separate ids (R.id.b82, R.id.b83). If the first is missing, id
            // is R.id.b82 at the break and the second is never searched.
            id = R.id.b82;
            Button ibtShowCate = view.findViewById(R.id.b82);
            if (ibtShowCate == null) {
                break missingId;
            }

            id = R.id.b83;
            Button ibtShowSearchParams = view.findViewById(R.id.b83);
            if (ibtShowSearchParams == null) {
                break missingId;
            }

            id = R.id.c5s;
            LinearLayout llDevelop = view.findViewById(R.id.c5s);
            if (llDevelop == null) {
                break missingId;
            }

            return new FragmentDevelopBinding((ScrollView) view, flexboxLayout, ibtShowCate, ibtShowSearchParams,
                    llDevelop);
        }
        // Runs only after a break. id still holds the last id assigned, which is the one whose
        // lookup returned null.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * The null parent leaves the root unattached and without LayoutParams built from its layout_
     * attributes.
     */
    @NonNull
    public static FragmentDevelopBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 7313, new Class[]{LayoutInflater.class}, FragmentDevelopBinding.class);
        if (proxyResult.isSupported) {
            return (FragmentDevelopBinding) proxyResult.result;
        }
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDevelopBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The argument array boxes the boolean as a Byte (1 or 0) for the patch hook.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 7314, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, FragmentDevelopBinding.class);
        if (proxyResult.isSupported) {
            return (FragmentDevelopBinding) proxyResult.result;
        }
        // Inflating with attachToRoot false keeps the inflated view as the return value, with
        // parent supplying only LayoutParams. The code adds it to parent itself, which requires a
        // non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.yb, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
