/*
 * Wraps the layout R.layout.lx, a ZZLinearLayout root with one ZZImageView, in a typed holder so
 * callers reach the image without their own lookup. Both inflate overloads end in bind, which
 * looks the image up by id and fails with a NullPointerException naming that id when it is absent.
 * Each public method checks PatchProxy.proxy first and returns its result when isSupported is set,
 * skipping the shown body.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.image.ZZImageView;

public final class BestChoiceNoMoreDataLayoutBinding implements ViewBinding {

    /**
     * Static hook handed to every PatchProxy.proxy call in this class; nothing shown here assigns
     * it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final ZZLinearLayout rootView;

    @NonNull
    public final ZZImageView imgEmptyPrompt;

    /**
     * Private so that instances come only from bind, after the image has been found.
     */
    private BestChoiceNoMoreDataLayoutBinding(@NonNull ZZLinearLayout rootView,
                                              @NonNull ZZImageView imgEmptyPrompt) {
        this.rootView = rootView;
        this.imgEmptyPrompt = imgEmptyPrompt;
    }

    @Override
    @NonNull
    public ZZLinearLayout getRoot() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6404, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (ZZLinearLayout) proxyResult.result;
        }
        return rootView;
    }

    @NonNull
    public static BestChoiceNoMoreDataLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 6401, new Class[]{LayoutInflater.class}, BestChoiceNoMoreDataLayoutBinding.class);
        if (proxyResult.isSupported) {
            return (BestChoiceNoMoreDataLayoutBinding) proxyResult.result;
        }
        // Uses no parent and false, so the returned root is detached and has no container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BestChoiceNoMoreDataLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent,
                                                            boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 6402, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, BestChoiceNoMoreDataLayoutBinding.class);
        if (proxyResult.isSupported) {
            return (BestChoiceNoMoreDataLayoutBinding) proxyResult.result;
        }
        // Passing the parent with false gives the root the parent's layout params but returns the
        // root itself for bind; attachToParent true requires a non-null parent, or addView fails.
        View root = inflater.inflate(R.layout.lx, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BestChoiceNoMoreDataLayoutBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 6403, new Class[]{View.class}, BestChoiceNoMoreDataLayoutBinding.class);
        if (proxyResult.isSupported) {
            return (BestChoiceNoMoreDataLayoutBinding) proxyResult.result;
        }
        int id;
        // With a single child the labeled block has one exit, but it keeps the same shape as the
        // other bindings: a null lookup breaks out to the error path with id still set.
        missingId:
        {
            id = R.id.bba;
            ZZImageView imgEmptyPrompt = rootView.findViewById(id);
            if (imgEmptyPrompt == null) {
                break missingId;
            }
            // The cast throws ClassCastException if the root is not a ZZLinearLayout.
            return new BestChoiceNoMoreDataLayoutBinding((ZZLinearLayout) rootView, imgEmptyPrompt);
        }
        // The resource name of the missing id goes into the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
