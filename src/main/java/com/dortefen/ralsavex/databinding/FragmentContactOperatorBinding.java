/*
 * Holds typed references to the views of a layout whose root is a ConstraintLayout, so callers
 * look each view up once instead of on every use. Both inflate overloads end in bind, which finds
 * each child by ID in a fixed order and builds the holder only when every one is present;
 * otherwise it throws with the resource name of the first absent ID. Each public method except
 * getRootLayout first asks PatchProxy and returns the patch result instead whenever that result is
 * marked supported.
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
import com.ralsavex.uilib.common.AutoResizeTextView;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public final class FragmentContactOperatorBinding implements ViewBinding {

    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ZZLinearLayout buttonContainer;

    @NonNull
    public final AutoResizeTextView operateBtnRight0;

    @NonNull
    public final AutoResizeTextView operateBtnRight1;

    @NonNull
    public final ZZSimpleDraweeView orderContactUserHeaderSdv;

    @NonNull
    public final TextView orderContactUserNameTv;

    /**
     * Refers to the same object as rootView, since bind assigns the root view itself to this field
     * rather than looking it up.
     */
    @NonNull
    public final ConstraintLayout sellerLayout;

    private FragmentContactOperatorBinding(@NonNull ConstraintLayout rootView,
            @NonNull ZZLinearLayout buttonContainer, @NonNull AutoResizeTextView operateBtnRight0,
            @NonNull AutoResizeTextView operateBtnRight1,
            @NonNull ZZSimpleDraweeView orderContactUserHeaderSdv,
            @NonNull TextView orderContactUserNameTv, @NonNull ConstraintLayout sellerLayout) {
        this.rootView = rootView;
        this.buttonContainer = buttonContainer;
        this.operateBtnRight0 = operateBtnRight0;
        this.operateBtnRight1 = operateBtnRight1;
        this.orderContactUserHeaderSdv = orderContactUserHeaderSdv;
        this.orderContactUserNameTv = orderContactUserNameTv;
        this.sellerLayout = sellerLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        // A supported patch result replaces the root; otherwise the layout passed in at
        // construction is returned.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7268, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        return getRootLayout();
    }

    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static FragmentContactOperatorBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the layout's root gets no parent-generated layout params and
        // is not attached anywhere.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 7265, new Class[]{LayoutInflater.class}, FragmentContactOperatorBinding.class);
        if (proxyResult.isSupported) {
            return (FragmentContactOperatorBinding) proxyResult.result;
        }
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentContactOperatorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean is boxed as a Byte, 1 for true and 0 for false, to fit the Object array
        // PatchProxy receives.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 7266, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, FragmentContactOperatorBinding.class);
        if (proxyResult.isSupported) {
            return (FragmentContactOperatorBinding) proxyResult.result;
        }
        // Passing parent with attachToRoot false lets the inflater build layout params from parent
        // without adding the view; it is added only when attachToParent is true, which needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.xy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentContactOperatorBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 7267, new Class[]{View.class}, FragmentContactOperatorBinding.class);
        if (proxyResult.isSupported) {
            return (FragmentContactOperatorBinding) proxyResult.result;
        }

        int id;
        // Each lookup stores its ID in id first, so a break leaves id naming the view that was not
        // found; for example, if R.id.td resolves but R.id.cqb does not, id holds R.id.cqb and the
        // message names it.
        missingId: {
            id = R.id.td;
            ZZLinearLayout buttonContainer = rootView.findViewById(R.id.td);
            if (buttonContainer == null) {
                break missingId;
            }

            id = R.id.cqb;
            AutoResizeTextView operateBtnRight0 = rootView.findViewById(R.id.cqb);
            if (operateBtnRight0 == null) {
                break missingId;
            }

            id = R.id.cqc;
            AutoResizeTextView operateBtnRight1 = rootView.findViewById(R.id.cqc);
            if (operateBtnRight1 == null) {
                break missingId;
            }

            id = R.id.cr1;
            ZZSimpleDraweeView orderContactUserHeaderSdv = rootView.findViewById(R.id.cr1);
            if (orderContactUserHeaderSdv == null) {
                break missingId;
            }

            id = R.id.cr2;
            TextView orderContactUserNameTv = rootView.findViewById(R.id.cr2);
            if (orderContactUserNameTv == null) {
                break missingId;
            }

            // The root fills this field directly, so the cast throws ClassCastException if bind
            // receives a root that is not a ConstraintLayout.
            ConstraintLayout sellerLayout = (ConstraintLayout) rootView;

            return new FragmentContactOperatorBinding((ConstraintLayout) rootView, buttonContainer,
                    operateBtnRight0, operateBtnRight1, orderContactUserHeaderSdv,
                    orderContactUserNameTv, sellerLayout);
        }
        // Reached only through a break; getResourceName turns the stored ID into its full resource
        // name for the message, so callers never receive a binding with a null field.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
