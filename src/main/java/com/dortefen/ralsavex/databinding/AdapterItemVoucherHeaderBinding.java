/*
 * Wraps a view inflated from R.layout.hi in a typed ViewBinding. The root must be a
 * ConstraintLayout and must contain a TextView with id R.id.b2e. The inflate overloads funnel into
 * the three-argument form, which inflates, attaches the root only on request and then calls bind.
 * bind either returns a binding or throws NullPointerException naming the missing id. Every static
 * method first lets PatchProxy.proxy return a replacement result when it reports isSupported.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;

public final class AdapterItemVoucherHeaderBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The only child looked up by bind, so a layout without R.id.b2e cannot be bound.
     */
    @NonNull
    public final TextView headerText;

    private AdapterItemVoucherHeaderBinding(@NonNull ConstraintLayout rootView,
                                            @NonNull TextView headerText) {
        this.rootView = rootView;
        this.headerText = headerText;
    }

    /**
     * Returns the root layout view.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterItemVoucherHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 5898, new Class[]{LayoutInflater.class}, AdapterItemVoucherHeaderBinding.class);
        if (proxyResult.isSupported) {
            return (AdapterItemVoucherHeaderBinding) proxyResult.result;
        }
        // Shortcut for no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterItemVoucherHeaderBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 5899, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, AdapterItemVoucherHeaderBinding.class);
        if (proxyResult.isSupported) {
            return (AdapterItemVoucherHeaderBinding) proxyResult.result;
        }
        // Passing parent with attachToRoot false lets LayoutInflater build layout params from the
        // parent without adding the view. The check below attaches manually, and it needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.hi, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterItemVoucherHeaderBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 5900, new Class[]{View.class}, AdapterItemVoucherHeaderBinding.class);
        if (proxyResult.isSupported) {
            return (AdapterItemVoucherHeaderBinding) proxyResult.result;
        }
        int id;
        missingId:
        {
            // Recorded first so the exception after the labeled block can name this id.
            id = R.id.b2e;
            TextView headerText = rootView.findViewById(R.id.b2e);
            if (headerText == null) {
                break missingId;
            }

            // The cast runs only after the child lookup succeeds, so a root that is not a
            // ConstraintLayout fails here with ClassCastException.
            return new AdapterItemVoucherHeaderBinding((ConstraintLayout) rootView, headerText);
        }
        // Reached only through the break above. getResourceName turns the int id into its full
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
