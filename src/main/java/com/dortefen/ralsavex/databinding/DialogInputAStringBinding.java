/*
 * Binds a small input dialog layout rooted in a RelativeLayout, exposing its confirm Button and
 * EditText as fields. Either inflate overload leads to bind, which can also be applied to a root
 * view inflated elsewhere from the same layout. Each public method first calls the Robust
 * PatchProxy with the static changeQuickRedirect hook. When that call reports a supported result,
 * the method returns the result in place of its own body.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;

public final class DialogInputAStringBinding implements ViewBinding {
    // Robust hotfix redirect hook
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button confirmBtn;

    @NonNull
    public final EditText editText;

    private DialogInputAStringBinding(@NonNull RelativeLayout rootView, @NonNull Button confirmBtn,
            @NonNull EditText editText) {
        this.rootView = rootView;
        this.confirmBtn = confirmBtn;
        this.editText = editText;
    }

    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6832,
                new Class[0], View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        return getRootView();
    }

    @NonNull
    public RelativeLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static DialogInputAStringBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 6829,
                new Class[]{LayoutInflater.class}, DialogInputAStringBinding.class);
        if (result.isSupported) {
            return (DialogInputAStringBinding) result.result;
        }
        // Delegates with no parent and no attachment, so the root keeps no container layout
        // parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogInputAStringBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult result = PatchProxy.proxy(
                new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 6830,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
                DialogInputAStringBinding.class);
        if (result.isSupported) {
            return (DialogInputAStringBinding) result.result;
        }
        // The view is inflated unattached and added afterwards so bind receives the inflated root.
        // Requesting attachment with a null parent throws a NullPointerException at addView.
        View root = inflater.inflate(R.layout.tw, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogInputAStringBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 6831,
                new Class[]{View.class}, DialogInputAStringBinding.class);
        if (result.isSupported) {
            return (DialogInputAStringBinding) result.result;
        }
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // If R.id.a62 is present but R.id.ah5 is not, id is left at R.id.ah5 when the block exits,
        // and the exception names that resource.
        missingId: {
            id = R.id.a62;
            Button confirmBtn = rootView.findViewById(id);
            if (confirmBtn == null) {
                break missingId;
            }

            id = R.id.ah5;
            EditText editText = rootView.findViewById(id);
            if (editText == null) {
                break missingId;
            }

            // This cast throws a ClassCastException when the root is not a RelativeLayout.
            return new DialogInputAStringBinding((RelativeLayout) rootView, confirmBtn, editText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
