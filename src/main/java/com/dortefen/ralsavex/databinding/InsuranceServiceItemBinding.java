/*
 * Holds the two text views of an insurance service row, one for its title and one for its price,
 * together with the row's root LinearLayout. Callers either inflate the layout, optionally
 * attaching it to a parent, or bind a view that is already inflated. Both paths end in bind, which
 * checks that both children exist before building the holder. PatchProxy can take over any public
 * method before its body runs.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;

public final class InsuranceServiceItemBinding implements ViewBinding {

    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvServicePrice;

    @NonNull
    public final TextView tvServiceTitle;

    /**
     * Private, so bind is the only way a holder is built and each field is known to be non-null.
     */
    private InsuranceServiceItemBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvServicePrice, @NonNull TextView tvServiceTitle) {
        this.rootView = rootView;
        this.tvServicePrice = tvServicePrice;
        this.tvServiceTitle = tvServiceTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8940, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        return getRootLayout();
    }

    @NonNull
    public LinearLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static InsuranceServiceItemBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8937, new Class[]{LayoutInflater.class}, InsuranceServiceItemBinding.class);
        if (proxyResult.isSupported) {
            return (InsuranceServiceItemBinding) proxyResult.result;
        }
        // Delegates to the three-argument form with no parent, so the result is detached and its
        // root has no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InsuranceServiceItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean argument is boxed as a Byte, 1 for true and 0 for false, to fit the Object
        // array; the Class array still records it as boolean.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 8938, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, InsuranceServiceItemBinding.class);
        if (proxyResult.isSupported) {
            return (InsuranceServiceItemBinding) proxyResult.result;
        }
        View root = inflater.inflate(R.layout.ab5, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InsuranceServiceItemBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 8939, new Class[]{View.class}, InsuranceServiceItemBinding.class);
        if (proxyResult.isSupported) {
            return (InsuranceServiceItemBinding) proxyResult.result;
        }
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        missingId: {
            // emq and emr are looked up by id anywhere under the root, not only among its direct
            // children.
            id = R.id.emq;
            TextView tvServicePrice = rootView.findViewById(id);
            if (tvServicePrice == null) {
                break missingId;
            }

            id = R.id.emr;
            TextView tvServiceTitle = rootView.findViewById(id);
            if (tvServiceTitle == null) {
                break missingId;
            }

            return new InsuranceServiceItemBinding((LinearLayout) rootView, tvServicePrice,
                    tvServiceTitle);
        }
        // getResourceName turns the failed id into its full resource name for the message. For
        // example, a missing price view is reported before the title is ever looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
