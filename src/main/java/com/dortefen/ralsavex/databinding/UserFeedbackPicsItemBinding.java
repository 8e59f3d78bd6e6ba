/*
 * Binds the feedback picture item layout, a LinearLayout root around one ZZSimpleDraweeView found
 * by ID. inflate creates the tree from the layout resource, optionally adds it to a parent, and
 * passes the root to bind. bind returns the holder or throws NullPointerException naming the
 * missing ID. Each method first checks PatchProxy and returns a patch's result when one reports
 * support.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public final class UserFeedbackPicsItemBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final LinearLayout rootView;

    /**
     * The only child this holder exposes; bind requires it, so it is never null here.
     */
    @NonNull
    public final ZZSimpleDraweeView sdPic;

    private UserFeedbackPicsItemBinding(@NonNull LinearLayout rootView,
            @NonNull ZZSimpleDraweeView sdPic) {
        this.rootView = rootView;
        this.sdPic = sdPic;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // If a patch handles this call, its result is cast to LinearLayout; otherwise the stored
        // root is returned.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 11362, new Class[]{}, View.class);
        if (proxy.isSupported) {
            return (LinearLayout) proxy.result;
        }
        return rootView;
    }

    @NonNull
    public static UserFeedbackPicsItemBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 11359, new Class[]{LayoutInflater.class}, UserFeedbackPicsItemBinding.class);
        if (proxy.isSupported) {
            return (UserFeedbackPicsItemBinding) proxy.result;
        }
        // Uses a null parent and false, so the root is returned detached and without parent layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserFeedbackPicsItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 11360, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, UserFeedbackPicsItemBinding.class);
        if (proxy.isSupported) {
            return (UserFeedbackPicsItemBinding) proxy.result;
        }
        // false keeps the inflater from attaching, so the explicit addView below decides whether
        // the root joins parent.
        View root = inflater.inflate(R.layout.b8q, parent, false);
        // parent must be non-null whenever attachToParent is true, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UserFeedbackPicsItemBinding bind(@NonNull View rootView) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 11361, new Class[]{View.class}, UserFeedbackPicsItemBinding.class);
        if (proxy.isSupported) {
            return (UserFeedbackPicsItemBinding) proxy.result;
        }
        // Holds the ID being looked up, so the error after the block can report it by name.
        int id;
        missingId:
        {
            id = R.id.dky;
            ZZSimpleDraweeView sdPic = rootView.findViewById(R.id.dky);
            if (sdPic == null) {
                break missingId;
            }

            // Only reached when dky was found; the root is cast to LinearLayout without a check,
            // so another root type throws ClassCastException.
            return new UserFeedbackPicsItemBinding((LinearLayout) rootView, sdPic);
        }
        // The integer ID is converted to its resource name so the exception message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
