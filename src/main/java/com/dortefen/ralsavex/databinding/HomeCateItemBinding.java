/*
 * Holds a view binding for a ConstraintLayout item that has an image label and a name text view.
 * inflate builds the view tree from the layout resource, attaches it to a parent if asked, and
 * passes it to bind. bind looks up both children by id and throws if either one is absent. Each
 * public method except getRootView first asks PatchProxy whether a patch handles the call and, if
 * it does, returns the patch's result instead.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;

public final class HomeCateItemBinding implements ViewBinding {

    /**
     * Hook read by PatchProxy; a call it reports as supported skips the method's own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final SimpleDraweeView sdvHomeCateLabel;

    @NonNull
    public final TextView tvHomeCateName;

    private HomeCateItemBinding(@NonNull ConstraintLayout rootView,
                                @NonNull SimpleDraweeView sdvHomeCateLabel, @NonNull TextView tvHomeCateName) {
        this.rootView = rootView;
        this.sdvHomeCateLabel = sdvHomeCateLabel;
        this.tvHomeCateName = tvHomeCateName;
    }

    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8493, new Class[0], View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        // getRootView returns the same view, typed as ConstraintLayout.
        return getRootView();
    }

    @NonNull
    public ConstraintLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static HomeCateItemBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8490, new Class[]{LayoutInflater.class}, HomeCateItemBinding.class);
        if (result.isSupported) {
            return (HomeCateItemBinding) result.result;
        }
        // With no parent, the inflated root gets no layout params from a parent and is not
        // attached to anything.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeCateItemBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 8491, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, HomeCateItemBinding.class);
        if (result.isSupported) {
            return (HomeCateItemBinding) result.result;
        }
        // Passing parent with attach set to false lets the inflater build layout params from
        // parent without adding the view, which is done separately below; when attachToParent is
        // true, parent must be non-null or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.a8c, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeCateItemBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 8492, new Class[]{View.class}, HomeCateItemBinding.class);
        if (result.isSupported) {
            return (HomeCateItemBinding) result.result;
        }
        // id holds the id currently being looked up, so after a break it names the first missing
        // view for the error message.
        int id;
        missingId: {
            id = R.id.dp3;
            SimpleDraweeView sdvHomeCateLabel = rootView.findViewById(id);
            if (sdvHomeCateLabel == null) {
                break missingId;
            }

            id = R.id.f0a;
            TextView tvHomeCateName = rootView.findViewById(id);
            if (tvHomeCateName == null) {
                break missingId;
            }

            // rootView must be a ConstraintLayout, or this cast throws a ClassCastException.
            return new HomeCateItemBinding((ConstraintLayout) rootView, sdvHomeCateLabel,
                    tvHomeCateName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // For example, if the label is found but the name is not, id still holds R.id.f0a and the
        // message names that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
