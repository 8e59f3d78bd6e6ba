/*
 * Binds the views of layout R.layout.us to typed final fields, so callers can reach them without
 * doing their own lookups. A caller either inflates, which builds the view tree and passes it to
 * bind, or calls bind on a tree it already has. bind looks up five required children by id and
 * throws if any is missing. Every public method except getRootLayout first asks PatchProxy whether
 * a patch in changeQuickRedirect handles the call, and returns that result when it does. Instances
 * hold nothing but the views, and only bind creates them.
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

public final class DialogOrderConfirmForbiddenSaleBinding implements ViewBinding {
    /**
     * Static slot that PatchProxy reads on every proxied call below; a method runs its own body
     * whenever the proxy reports the call as not supported.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView alertContent;

    @NonNull
    public final TextView alertTitle;

    @NonNull
    public final TextView cancel;

    @NonNull
    public final RecyclerView descriptionList;

    @NonNull
    public final View separator1;

    /**
     * Private, so bind is the only way to build an instance, and it passes only non-null views.
     */
    private DialogOrderConfirmForbiddenSaleBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView alertContent, @NonNull TextView alertTitle, @NonNull TextView cancel,
            @NonNull RecyclerView descriptionList, @NonNull View separator1) {
        this.rootView = rootView;
        this.alertContent = alertContent;
        this.alertTitle = alertTitle;
        this.cancel = cancel;
        this.descriptionList = descriptionList;
        this.separator1 = separator1;
    }

    /**
     * Returns the root with its ConstraintLayout type and without the patch check that getRoot
     * makes.
     */
    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static DialogOrderConfirmForbiddenSaleBinding inflate(
            @NonNull LayoutInflater inflater) {
        // The argument array, the static flag with no receiver, and the parameter and return types
        // let the proxy match this one-argument overload.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 6949, new Class[]{LayoutInflater.class}, DialogOrderConfirmForbiddenSaleBinding.class);
        if (proxyResult.isSupported) {
            return (DialogOrderConfirmForbiddenSaleBinding) proxyResult.result;
        }
        // Delegates with no parent and no attachment, so the root gets no parent-derived
        // LayoutParams until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6952, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        // ViewBinding callers get the same object that getRootLayout returns, typed as a plain
        // View.
        return getRootLayout();
    }

    @NonNull
    public static DialogOrderConfirmForbiddenSaleBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean goes into the argument array boxed as a Byte of 1 or 0, while the listed
        // parameter type stays boolean.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 6950, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, DialogOrderConfirmForbiddenSaleBinding.class);
        if (proxyResult.isSupported) {
            return (DialogOrderConfirmForbiddenSaleBinding) proxyResult.result;
        }
        // Passing parent with attachToRoot false lets the inflater give the root LayoutParams from
        // the parent, while this method decides on attaching below.
        View root = inflater.inflate(R.layout.us, parent, false);
        if (attachToParent) {
            // A non-null parent is needed whenever attachToParent is true; a null parent makes
            // this call throw a NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogOrderConfirmForbiddenSaleBinding bind(
            @NonNull View view) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 6951, new Class[]{View.class}, DialogOrderConfirmForbiddenSaleBinding.class);
        if (proxyResult.isSupported) {
            return (DialogOrderConfirmForbiddenSaleBinding) proxyResult.result;
        }
        // Leaves the block with id set to the first view that is missing
        int id;
        // The block ends in a return when every lookup succeeds, so leaving it always means a view
        // was missing. For example, if the views at R.id.ff and R.id.ue are both absent, the first
        // break leaves id at R.id.ff, and only that name is reported.
        missingId:
        {
            id = R.id.ff;
            // findViewById searches the view and its descendants, and the result is cast to the
            // declared type, so a different view class under this id throws ClassCastException
            // instead of a missing-view error.
            TextView alertContent = view.findViewById(id);
            if (alertContent == null) {
                break missingId;
            }

            id = R.id.fy;
            TextView alertTitle = view.findViewById(id);
            if (alertTitle == null) {
                break missingId;
            }

            id = R.id.ue;
            TextView cancel = view.findViewById(id);
            if (cancel == null) {
                break missingId;
            }

            id = R.id.abv;
            RecyclerView descriptionList = view.findViewById(id);
            if (descriptionList == null) {
                break missingId;
            }

            id = R.id.e0p;
            View separator1 = view.findViewById(id);
            if (separator1 == null) {
                break missingId;
            }

            // The root itself must be a ConstraintLayout; any other root class fails here with
            // ClassCastException, even though all five lookups succeeded.
            return new DialogOrderConfirmForbiddenSaleBinding((ConstraintLayout) view, alertContent,
                    alertTitle, cancel, descriptionList, separator1);
        }
        // getResourceName gives the full package:type/entry name used in the message, and throws
        // Resources.NotFoundException if id has no name.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
