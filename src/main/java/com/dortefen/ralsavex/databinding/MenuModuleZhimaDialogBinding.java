/*
 * Wraps one inflated dialog layout and exposes its two bordered text views, divider and title as
 * typed final fields. inflate creates the tree, optionally adds it to a parent, and passes the
 * root to bind. bind finds each child by id, throws when one is absent, and otherwise calls the
 * private constructor. Before any of that, each public method except getRootLayout runs the Robust
 * patch hook and returns a patched result when one is supported.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;

public final class MenuModuleZhimaDialogBinding implements ViewBinding {
    /**
     * Set only when a hot patch is loaded; the PatchProxy.proxy calls below pass null as the
     * target for the static methods and this for getRoot.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final ZZLinearLayout rootView;

    @NonNull
    public final TextView borderTextviewFirst;

    @NonNull
    public final TextView borderTextviewSecond;

    @NonNull
    public final View divider;

    @NonNull
    public final ZZTextView title;

    private MenuModuleZhimaDialogBinding(@NonNull ZZLinearLayout rootView,
            @NonNull TextView borderTextviewFirst, @NonNull TextView borderTextviewSecond,
            @NonNull View divider, @NonNull ZZTextView title) {
        this.rootView = rootView;
        this.borderTextviewFirst = borderTextviewFirst;
        this.borderTextviewSecond = borderTextviewSecond;
        this.divider = divider;
        this.title = title;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the root as a plain View to satisfy ViewBinding; getRootLayout gives the same
        // object with its concrete type.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10541,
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

    @NonNull
    public static MenuModuleZhimaDialogBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 10538,
                new Class[]{LayoutInflater.class}, MenuModuleZhimaDialogBinding.class);
        if (result.isSupported) {
            return (MenuModuleZhimaDialogBinding) result.result;
        }
        // Delegates with a null parent and no attach, so the returned root is standalone.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MenuModuleZhimaDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean is boxed as a Byte of 1 or 0 so it fits the Object array the patch hook
        // receives, while the parameter type list still names boolean.
        PatchProxyResult result = PatchProxy.proxy(
                new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 10539,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, MenuModuleZhimaDialogBinding.class);
        if (result.isSupported) {
            return (MenuModuleZhimaDialogBinding) result.result;
        }
        // Inflating with attachToRoot false keeps the layout root as the return value; the
        // explicit addView below does the attaching and needs a non-null parent.
        View root = inflater.inflate(R.layout.atv, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MenuModuleZhimaDialogBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 10540,
                new Class[]{View.class}, MenuModuleZhimaDialogBinding.class);
        if (result.isSupported) {
            return (MenuModuleZhimaDialogBinding) result.result;
        }
        // id tracks the lookup in progress so the exception can name whichever view was missing
        // first.
        int id;
        missingId: {
            id = R.id.n0;
            TextView borderTextviewFirst = (TextView) rootView.findViewById(id);
            if (borderTextviewFirst == null) {
                break missingId;
            }

            id = R.id.n1;
            TextView borderTextviewSecond = (TextView) rootView.findViewById(id);
            if (borderTextviewSecond == null) {
                break missingId;
            }

            id = R.id.afe;
            // The divider needs no cast because the binding only requires it to be some View.
            View divider = rootView.findViewById(id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.title;
            ZZTextView title = (ZZTextView) rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            // Casting the root throws ClassCastException if the layout's top view is not the
            // linear layout type.
            return new MenuModuleZhimaDialogBinding((ZZLinearLayout) rootView,
                    borderTextviewFirst, borderTextviewSecond, divider, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
