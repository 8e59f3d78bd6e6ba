/*
 * Inflates a dialog layout with a ConstraintLayout root and keeps three text views and a
 * Wheel3DView as final fields. inflate(inflater) delegates to the three-argument inflate with no
 * parent. That overload inflates detached, optionally adds the view to the parent, then calls
 * bind. bind looks up the four children in a fixed order and either builds the binding or throws a
 * NullPointerException naming the first id not found. Every public method first offers its call to
 * PatchProxy.proxy and returns that result instead when it reports isSupported.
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
import com.dortefen.ralsavex.view.Wheel3DView;

public final class DialogCancelOrderSelectReasonBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView cancel;

    @NonNull
    public final TextView sure;

    @NonNull
    public final TextView title;

    @NonNull
    public final Wheel3DView wheelView;

    /**
     * Only bind calls this, after confirming each view exists, so none of the fields is ever null.
     */
    private DialogCancelOrderSelectReasonBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView cancel, @NonNull TextView sure, @NonNull TextView title,
            @NonNull Wheel3DView wheelView) {
        this.rootView = rootView;
        this.cancel = cancel;
        this.sure = sure;
        this.title = title;
        this.wheelView = wheelView;
    }

    @NonNull
    public ConstraintLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static DialogCancelOrderSelectReasonBinding inflate(
            @NonNull LayoutInflater inflater) {
        // With isSupported false, the call goes on to the three-argument overload, which makes its
        // own proxy check before inflating.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 6661, new Class[]{LayoutInflater.class}, DialogCancelOrderSelectReasonBinding.class);
        if (result.isSupported) {
            return (DialogCancelOrderSelectReasonBinding) result.result;
        }
        return inflate(inflater, null, false);
    }

    @NonNull
    @Override
    public View getRoot() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6664, new Class[0], View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        // The returned view is the ConstraintLayout root, typed as View to satisfy the ViewBinding
        // interface.
        return getRootView();
    }

    @NonNull
    public static DialogCancelOrderSelectReasonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 6662, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, DialogCancelOrderSelectReasonBinding.class);
        if (result.isSupported) {
            return (DialogCancelOrderSelectReasonBinding) result.result;
        }
        // Inflated detached whatever attachToParent says, so the parent serves only for layout
        // parameters here.
        View root = inflater.inflate(R.layout.sl, parent, false);
        if (attachToParent) {
            // Needs a non-null parent when attachToParent is true; a null parent would throw
            // NullPointerException at this call.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCancelOrderSelectReasonBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 6663, new Class[]{View.class}, DialogCancelOrderSelectReasonBinding.class);
        if (result.isSupported) {
            return (DialogCancelOrderSelectReasonBinding) result.result;
        }
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // A break from this block leaves id holding the view that was not found, and the code
        // after the block turns it into the error message.
        missingId:
        {
            // The first lookup that returns null ends the search and later views are not checked,
            // so a layout missing both cancel and sure reports only R.id.ue.
            id = R.id.ue;
            TextView cancel = rootView.findViewById(id);
            if (cancel == null) {
                break missingId;
            }

            id = R.id.e_7;
            TextView sure = rootView.findViewById(id);
            if (sure == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            id = R.id.g2e;
            Wheel3DView wheelView = rootView.findViewById(id);
            if (wheelView == null) {
                break missingId;
            }

            // The root is cast only here, after all lookups succeed; a root of another type throws
            // ClassCastException instead of the missing-view error.
            return new DialogCancelOrderSelectReasonBinding((ConstraintLayout) rootView, cancel, sure,
                    title, wheelView);
        }
        // The resource name, not the raw integer, goes into the message, so the failing view can
        // be identified.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
