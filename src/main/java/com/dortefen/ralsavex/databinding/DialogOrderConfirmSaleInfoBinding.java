/*
 * Binds the seven required views of layout R.layout.uv to typed final fields for a dialog with a
 * close image, a confirm button and a list between two separators. As in the other bindings here,
 * inflate creates the tree and bind checks each id in order, then either builds the instance or
 * throws, naming the first missing id. Its separators are typed as ZZView, and its R.id.a62 view
 * as CommonStyleButton. Each public method except getRootLayout gives PatchProxy the first chance
 * to answer through changeQuickRedirect.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.CommonStyleButton;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.common.ZZView;
import com.ralsavex.uilib.image.ZZImageView;

public final class DialogOrderConfirmSaleInfoBinding implements ViewBinding {
    /**
     * Consulted by every proxied method in this class; when the proxy result is not supported, the
     * method continues with its own code.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ZZTextView alertTitle;

    /**
     * A ZZLinearLayout found by R.id.nk among the root's views; bind fails with ClassCastException
     * if that view has another class.
     */
    @NonNull
    public final ZZLinearLayout bottomLayout;

    @NonNull
    public final ZZImageView close;

    /**
     * The R.id.a62 lookup must return a CommonStyleButton here, unlike the ZZTextView expected
     * under the same id by DialogOrderConfirmInsuranceRecBinding.
     */
    @NonNull
    public final CommonStyleButton confirmBtn;

    @NonNull
    public final RecyclerView descriptionList;

    /**
     * Both separators are typed as ZZView, not as the plain View used by the freight binding for
     * the same ids R.id.e0o and R.id.e0p.
     */
    @NonNull
    public final ZZView separator0;

    @NonNull
    public final ZZView separator1;

    /**
     * Private; bind supplies the arguments in this exact order after every lookup has succeeded.
     */
    private DialogOrderConfirmSaleInfoBinding(@NonNull ConstraintLayout rootView,
                                              @NonNull ZZTextView alertTitle, @NonNull ZZLinearLayout bottomLayout,
                                              @NonNull ZZImageView close, @NonNull CommonStyleButton confirmBtn,
                                              @NonNull RecyclerView descriptionList, @NonNull ZZView separator0,
                                              @NonNull ZZView separator1) {
        this.rootView = rootView;
        this.alertTitle = alertTitle;
        this.bottomLayout = bottomLayout;
        this.close = close;
        this.confirmBtn = confirmBtn;
        this.descriptionList = descriptionList;
        this.separator0 = separator0;
        this.separator1 = separator1;
    }

    /**
     * Typed root access that skips the PatchProxy check made by getRoot.
     */
    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static DialogOrderConfirmSaleInfoBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Static call with a null receiver; a supported patch result is returned in place of the
        // delegation below.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 6961, new Class[]{LayoutInflater.class}, DialogOrderConfirmSaleInfoBinding.class);
        if (proxyResult.isSupported) {
            return (DialogOrderConfirmSaleInfoBinding) proxyResult.result;
        }
        // Same as inflate(inflater, null, false): the root is built detached, with no
        // parent-derived LayoutParams.
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6964, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        return getRootLayout();
    }

    @NonNull
    public static DialogOrderConfirmSaleInfoBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The argument array carries attachToParent as a Byte, 1 or 0, next to the declared
        // boolean parameter type.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 6962, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, DialogOrderConfirmSaleInfoBinding.class);
        if (proxyResult.isSupported) {
            return (DialogOrderConfirmSaleInfoBinding) proxyResult.result;
        }
        // parent, when given, only shapes the root's LayoutParams because attachToRoot is false;
        // the explicit addView below does any attaching.
        View root = inflater.inflate(R.layout.uv, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException here; a later
            // failure in bind leaves the root attached to parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogOrderConfirmSaleInfoBinding bind(
            @NonNull View view) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 6963, new Class[]{View.class}, DialogOrderConfirmSaleInfoBinding.class);
        if (proxyResult.isSupported) {
            return (DialogOrderConfirmSaleInfoBinding) proxyResult.result;
        }
        // Leaves the block with id set to the first view that is missing
        int id;
        // Lookups run in the order fy, nk, a3r, a62, abv, e0o, e0p, and id tracks the current one.
        // For example, if R.id.a3r and R.id.e0o are both absent, the break happens at the third
        // lookup, and only R.id.a3r is named.
        missingId:
        {
            id = R.id.fy;
            ZZTextView alertTitle = view.findViewById(id);
            if (alertTitle == null) {
                break missingId;
            }

            id = R.id.nk;
            ZZLinearLayout bottomLayout = view.findViewById(id);
            if (bottomLayout == null) {
                break missingId;
            }

            id = R.id.a3r;
            ZZImageView close = view.findViewById(id);
            if (close == null) {
                break missingId;
            }

            id = R.id.a62;
            // If this view is present but not a CommonStyleButton, the implicit cast throws
            // ClassCastException rather than the missing-view exception.
            CommonStyleButton confirmBtn = view.findViewById(id);
            if (confirmBtn == null) {
                break missingId;
            }

            id = R.id.abv;
            RecyclerView descriptionList = view.findViewById(id);
            if (descriptionList == null) {
                break missingId;
            }

            id = R.id.e0o;
            ZZView separator0 = view.findViewById(id);
            if (separator0 == null) {
                break missingId;
            }

            id = R.id.e0p;
            ZZView separator1 = view.findViewById(id);
            if (separator1 == null) {
                break missingId;
            }

            // Requires a ConstraintLayout root; another root class throws ClassCastException here,
            // even though all seven lookups succeeded.
            return new DialogOrderConfirmSaleInfoBinding((ConstraintLayout) view, alertTitle,
                    bottomLayout, close, confirmBtn, descriptionList, separator0, separator1);
        }
        // The message uses the full resource name of the first missing id; an id with no name
        // throws Resources.NotFoundException instead.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
