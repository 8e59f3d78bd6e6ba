/*
 * Wraps the layout R.layout.yd, whose root is a ZZRelativeLayout, together with four FrameLayouts,
 * a ZZDialogFrameLayout and a RelativeLayout, in an object with a typed field for each. inflate
 * inflates the layout and passes the root to bind. bind resolves all six children by id before
 * casting the root, and throws naming the first absent child. Each public method except
 * getTypedRoot first lets PatchProxy answer, and returns the patch result when isSupported is set.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.view.ZZDialogFrameLayout;
import com.ralsavex.uilib.common.ZZRelativeLayout;

public final class FragmentDialogBinding implements ViewBinding {
    /**
     * Static hook passed to every PatchProxy.proxy call in this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Typed root returned by getTypedRoot and, through it, by getRoot.
     */
    @NonNull
    private final ZZRelativeLayout rootView;

    @NonNull
    public final FrameLayout allLayout;

    @NonNull
    public final FrameLayout bottomLayout;

    @NonNull
    public final FrameLayout bottomLayoutLayer2;

    @NonNull
    public final ZZDialogFrameLayout dialogBg;

    @NonNull
    public final RelativeLayout middleLayout;

    @NonNull
    public final FrameLayout topLayout;

    private FragmentDialogBinding(
            @NonNull ZZRelativeLayout rootView,
            @NonNull FrameLayout allLayout,
            @NonNull FrameLayout bottomLayout,
            @NonNull FrameLayout bottomLayoutLayer2,
            @NonNull ZZDialogFrameLayout dialogBg,
            @NonNull RelativeLayout middleLayout,
            @NonNull FrameLayout topLayout) {
        this.rootView = rootView;
        this.allLayout = allLayout;
        this.bottomLayout = bottomLayout;
        this.bottomLayoutLayer2 = bottomLayoutLayer2;
        this.dialogBg = dialogBg;
        this.middleLayout = middleLayout;
        this.topLayout = topLayout;
    }

    /**
     * Without a patch, getRoot returns the ZZRelativeLayout held by getTypedRoot.
     */
    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7324, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        return getTypedRoot();
    }

    @NonNull
    public ZZRelativeLayout getTypedRoot() {
        return rootView;
    }

    /**
     * Resolves allLayout, bottomLayout, bottomLayoutLayer2, dialogBg, middleLayout and topLayout
     * in that order. A root that is not a ZZRelativeLayout throws ClassCastException only once all
     * six are found.
     */
    @NonNull
    public static FragmentDialogBinding bind(@NonNull View view) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 7323, new Class[]{View.class}, FragmentDialogBinding.class);
        if (proxyResult.isSupported) {
            return (FragmentDialogBinding) proxyResult.result;
        }
        // On the first missing child, id holds the resource id reported in the exception.
        int id;
        missingId: {
            id = R.id.g2;
            FrameLayout allLayout = view.findViewById(R.id.g2);
            if (allLayout == null) {
                break missingId;
            }

            id = R.id.nk;
            FrameLayout bottomLayout = view.findViewById(R.id.nk);
            if (bottomLayout == null) {
                break missingId;
            }

            // bottomLayoutLayer2 is looked up separately from bottomLayout under its own id
            // R.id.nm. If only it is missing, id is R.id.nm at the break, and dialogBg,
            // middleLayout and topLayout are never searched.
            id = R.id.nm;
            FrameLayout bottomLayoutLayer2 = view.findViewById(R.id.nm);
            if (bottomLayoutLayer2 == null) {
                break missingId;
            }

            id = R.id.acm;
            ZZDialogFrameLayout dialogBg = view.findViewById(R.id.acm);
            if (dialogBg == null) {
                break missingId;
            }

            id = R.id.cgr;
            RelativeLayout middleLayout = view.findViewById(R.id.cgr);
            if (middleLayout == null) {
                break missingId;
            }

            id = R.id.ei8;
            FrameLayout topLayout = view.findViewById(R.id.ei8);
            if (topLayout == null) {
                break missingId;
            }

            // The binding is built only here, so callers never receive one with a missing child.
            return new FragmentDialogBinding((ZZRelativeLayout) view, allLayout, bottomLayout, bottomLayoutLayer2,
                    dialogBg, middleLayout, topLayout);
        }
        // Reached only through a break. id names the child whose lookup returned null, and its
        // resource name ends the exception message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * With a null parent, the root comes back unattached and without LayoutParams built from its
     * layout_ attributes.
     */
    @NonNull
    public static FragmentDialogBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 7321, new Class[]{LayoutInflater.class}, FragmentDialogBinding.class);
        if (proxyResult.isSupported) {
            return (FragmentDialogBinding) proxyResult.result;
        }
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDialogBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToParent is boxed as a Byte of 1 or 0 for the hook's argument array.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 7322, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, FragmentDialogBinding.class);
        if (proxyResult.isSupported) {
            return (FragmentDialogBinding) proxyResult.result;
        }
        // attachToRoot stays false, so parent only shapes LayoutParams and the new view is what
        // gets bound. When attachToParent is true, parent must be non-null, or addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.yd, parent, false);
        // The view is added to parent before bind runs, so a failed child lookup throws after
        // attachment.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
