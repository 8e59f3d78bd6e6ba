/*
 * Binds the six required views of layout R.layout.ut to typed final fields. It follows the same
 * inflate-then-bind path as the other dialog bindings here. It looks up R.id.fy, R.id.ue, R.id.abv
 * and R.id.e0p as DialogOrderConfirmForbiddenSaleBinding does, and adds R.id.fx and R.id.e0o.
 * Unlike that binding, it expects the view at R.id.ue to be a ZZTextView. Each public method
 * except getRootLayout first defers to a patch held in changeQuickRedirect when PatchProxy reports
 * one supports the call.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZTextView;

public final class DialogOrderConfirmFreightBinding implements ViewBinding {
    /**
     * Read by every PatchProxy.proxy call in this class; when the proxy result is not supported,
     * the method falls through to its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView alertSubTitle;

    @NonNull
    public final TextView alertTitle;

    @NonNull
    public final ZZTextView cancel;

    @NonNull
    public final RecyclerView descriptionList;

    @NonNull
    public final View separator0;

    @NonNull
    public final View separator1;

    /**
     * Reached only from bind, after all six lookups have returned non-null views.
     */
    private DialogOrderConfirmFreightBinding(@NonNull ConstraintLayout rootView,
                                             @NonNull TextView alertSubTitle, @NonNull TextView alertTitle, @NonNull ZZTextView cancel,
                                             @NonNull RecyclerView descriptionList, @NonNull View separator0, @NonNull View separator1) {
        this.rootView = rootView;
        this.alertSubTitle = alertSubTitle;
        this.alertTitle = alertTitle;
        this.cancel = cancel;
        this.descriptionList = descriptionList;
        this.separator0 = separator0;
        this.separator1 = separator1;
    }

    /**
     * Typed access to the root with no patch check; getRoot calls it on the unpatched path.
     */
    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static DialogOrderConfirmFreightBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Static call with no receiver, keyed by the single LayoutInflater parameter and this
        // binding's class as the return type.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 6953, new Class[]{LayoutInflater.class}, DialogOrderConfirmFreightBinding.class);
        if (proxyResult.isSupported) {
            return (DialogOrderConfirmFreightBinding) proxyResult.result;
        }
        // Equivalent to inflate(inflater, null, false): the new tree is detached and has no
        // LayoutParams from a parent.
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6956, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        // Same object as getRootLayout, widened to View for the ViewBinding interface.
        return getRootLayout();
    }

    @NonNull
    public static DialogOrderConfirmFreightBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent travels to the proxy as a Byte, 1 for true and 0 for false.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 6954, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, DialogOrderConfirmFreightBinding.class);
        if (proxyResult.isSupported) {
            return (DialogOrderConfirmFreightBinding) proxyResult.result;
        }
        // Attaching is never left to the inflater; parent only supplies LayoutParams here.
        View root = inflater.inflate(R.layout.ut, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true, or this throws a
            // NullPointerException; bind runs after attaching, so a failed lookup leaves the root
            // already added to parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogOrderConfirmFreightBinding bind(
            @NonNull View view) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 6955, new Class[]{View.class}, DialogOrderConfirmFreightBinding.class);
        if (proxyResult.isSupported) {
            return (DialogOrderConfirmFreightBinding) proxyResult.result;
        }
        // Leaves the block with id set to the first view that is missing
        int id;
        // id always holds the id of the most recent lookup, so a break reports the first missing
        // view in this order: fx, fy, ue, abv, e0o, e0p. If only the separator at R.id.e0p is
        // missing, all five earlier lookups pass and the message names R.id.e0p.
        missingId:
        {
            id = R.id.fx;
            TextView alertSubTitle = view.findViewById(id);
            if (alertSubTitle == null) {
                break missingId;
            }

            id = R.id.fy;
            TextView alertTitle = view.findViewById(id);
            if (alertTitle == null) {
                break missingId;
            }

            id = R.id.ue;
            // If the view at this id exists but is not a ZZTextView, the assignment throws
            // ClassCastException instead of reporting a missing view.
            ZZTextView cancel = view.findViewById(id);
            if (cancel == null) {
                break missingId;
            }

            id = R.id.abv;
            RecyclerView descriptionList = view.findViewById(id);
            if (descriptionList == null) {
                break missingId;
            }

            id = R.id.e0o;
            View separator0 = view.findViewById(id);
            if (separator0 == null) {
                break missingId;
            }

            id = R.id.e0p;
            View separator1 = view.findViewById(id);
            if (separator1 == null) {
                break missingId;
            }

            // Casts the given view to ConstraintLayout, so bind works only on a tree whose root
            // has that class.
            return new DialogOrderConfirmFreightBinding((ConstraintLayout) view, alertSubTitle,
                    alertTitle, cancel, descriptionList, separator0, separator1);
        }
        // Turns the numeric id into its resource name for the message; an id without a name throws
        // Resources.NotFoundException instead.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
