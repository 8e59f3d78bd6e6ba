/*
 * Binds the header layout of a single evaluation to typed fields: a bottom divider, an image view
 * and three text views under a ConstraintLayout root. Callers either inflate the layout through
 * one of the inflate methods or pass an existing root to bind. bind looks the children up in a
 * fixed order and throws with the resource name of the first one not found. Each public method
 * defers to the patch proxy first and uses its result when the proxy supports the call.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public final class SingleEvaluationHeaderBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View bottomLine;

    @NonNull
    public final ZZSimpleDraweeView sdvGoodsImage;

    @NonNull
    public final ZZTextView tvDealTime;

    @NonNull
    public final ZZTextView tvGoodsTitle;

    @NonNull
    public final ZZTextView tvPrivacyTip;

    private SingleEvaluationHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomLine, @NonNull ZZSimpleDraweeView sdvGoodsImage, @NonNull ZZTextView tvDealTime, @NonNull ZZTextView tvGoodsTitle, @NonNull ZZTextView tvPrivacyTip) {
        this.rootView = rootView;
        this.bottomLine = bottomLine;
        this.sdvGoodsImage = sdvGoodsImage;
        this.tvDealTime = tvDealTime;
        this.tvGoodsTitle = tvGoodsTitle;
        this.tvPrivacyTip = tvPrivacyTip;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11322, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (ConstraintLayout) proxyResult.result;
        }
        return rootView;
    }

    @NonNull
    public static SingleEvaluationHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 11319, new Class[]{LayoutInflater.class}, SingleEvaluationHeaderBinding.class);
        if (proxyResult.isSupported) {
            return (SingleEvaluationHeaderBinding) proxyResult.result;
        }
        // Equivalent to calling the three-argument form with a null parent and false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SingleEvaluationHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 11320, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, SingleEvaluationHeaderBinding.class);
        if (proxyResult.isSupported) {
            return (SingleEvaluationHeaderBinding) proxyResult.result;
        }
        // The root is inflated unattached and added separately, because inflating with attach
        // would return the parent and bind would then search the parent's tree.
        View root = inflater.inflate(R.layout.b6y, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true but parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SingleEvaluationHeaderBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 11321, new Class[]{View.class}, SingleEvaluationHeaderBinding.class);
        if (proxyResult.isSupported) {
            return (SingleEvaluationHeaderBinding) proxyResult.result;
        }
        int id;
        // Each lookup writes its ID into id before searching; on a null result the break skips the
        // remaining lookups and the constructor, so id identifies the missing view. For example,
        // if the image view is absent, id holds its ID and the three text views are never
        // searched.
        missingId: {
            id = R.id.np;
            View bottomLine = rootView.findViewById(R.id.np);
            if (bottomLine == null) {
                break missingId;
            }

            id = R.id.don;
            ZZSimpleDraweeView sdvGoodsImage = rootView.findViewById(R.id.don);
            if (sdvGoodsImage == null) {
                break missingId;
            }

            id = R.id.euk;
            ZZTextView tvDealTime = rootView.findViewById(R.id.euk);
            if (tvDealTime == null) {
                break missingId;
            }

            id = R.id.eyy;
            ZZTextView tvGoodsTitle = rootView.findViewById(R.id.eyy);
            if (tvGoodsTitle == null) {
                break missingId;
            }

            id = R.id.fc1;
            ZZTextView tvPrivacyTip = rootView.findViewById(R.id.fc1);
            if (tvPrivacyTip == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout or this cast throws ClassCastException.
            return new SingleEvaluationHeaderBinding((ConstraintLayout) rootView, bottomLine,
                    sdvGoodsImage, tvDealTime, tvGoodsTitle, tvPrivacyTip);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message ends with the full resource name that getResourceName returns for the
        // missing ID.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
