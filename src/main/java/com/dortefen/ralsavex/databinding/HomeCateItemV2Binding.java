/*
 * Holds a view binding for a ConstraintLayout item made of an image label and a name text view,
 * inflated from its own layout resource. It looks up the same two ids as HomeCateItemBinding and
 * follows the same inflate-then-bind path. bind either returns a binding holding both views or
 * throws, naming the first id it could not find. Every public method except getRootView first
 * gives PatchProxy the chance to answer the call through a patch.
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

public final class HomeCateItemV2Binding implements ViewBinding {

    /**
     * Hook read by PatchProxy; a call it reports as supported returns the patch's result, and the
     * rest of the method is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final SimpleDraweeView sdvHomeCateLabel;

    @NonNull
    public final TextView tvHomeCateName;

    private HomeCateItemV2Binding(@NonNull ConstraintLayout rootView,
                                  @NonNull SimpleDraweeView sdvHomeCateLabel, @NonNull TextView tvHomeCateName) {
        this.rootView = rootView;
        this.sdvHomeCateLabel = sdvHomeCateLabel;
        this.tvHomeCateName = tvHomeCateName;
    }

    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8497, new Class[0], View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        // Returns the same object that getRootView gives back, but typed as a plain View.
        return getRootView();
    }

    @NonNull
    public ConstraintLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static HomeCateItemV2Binding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8494, new Class[]{LayoutInflater.class}, HomeCateItemV2Binding.class);
        if (result.isSupported) {
            return (HomeCateItemV2Binding) result.result;
        }
        // Delegates with a null parent and no attaching, so the root has no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeCateItemV2Binding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 8495, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, HomeCateItemV2Binding.class);
        if (result.isSupported) {
            return (HomeCateItemV2Binding) result.result;
        }
        // The view is never attached by the inflater itself; parent only supplies layout params,
        // and addView below attaches it when asked, which needs a non-null parent.
        View root = inflater.inflate(R.layout.a8d, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeCateItemV2Binding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 8496, new Class[]{View.class}, HomeCateItemV2Binding.class);
        if (result.isSupported) {
            return (HomeCateItemV2Binding) result.result;
        }
        // id is updated before each lookup, so when the labeled block is left early it still holds
        // the id that failed.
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

            // Reached only when both lookups succeeded; the cast needs rootView to be a
            // ConstraintLayout.
            return new HomeCateItemV2Binding((ConstraintLayout) rootView, sdvHomeCateLabel,
                    tvHomeCateName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // If the label view is missing, the search stops at R.id.dp3, the name view is never
        // looked up, and the message names dp3's resource.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
