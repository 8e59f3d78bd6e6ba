/*
 * Binds one inflated layout whose root is a ConstraintLayout to typed fields: a nested
 * ConstraintLayout, four ExcludeFontPaddingTextViews, a LinearLayout, a Fresco SimpleDraweeView,
 * an ImageView and a plain View. Either inflate overload creates the tree and passes its root to
 * bind, and bind can also wrap a tree inflated elsewhere. bind finds all nine children by id in a
 * fixed order and throws on the first one that is absent, so a returned binding never holds a null
 * field. Each static method and getRoot first offers the call to the Robust PatchProxy.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.view.ExcludeFontPaddingTextView;

public final class DialogUpdateVersionV2Binding implements ViewBinding {
    /**
     * Passed to every PatchProxy.proxy call in this class, which consults it to decide whether a
     * patch returns the result instead of the body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Found by id under the root, so it is a separate field from rootView even though both are
     * ConstraintLayouts.
     */
    @NonNull
    public final ConstraintLayout clRoot;

    @NonNull
    public final ExcludeFontPaddingTextView dialogUpdateVersionBtnLater;

    @NonNull
    public final ExcludeFontPaddingTextView dialogUpdateVersionBtnRight;

    @NonNull
    public final LinearLayout dialogUpdateVersionContentList;

    @NonNull
    public final ExcludeFontPaddingTextView dialogUpdateVersionContentTitle;

    @NonNull
    public final SimpleDraweeView dialogUpdateVersionImgBg;

    @NonNull
    public final ImageView dialogUpdateVersionImgClose;

    @NonNull
    public final ExcludeFontPaddingTextView dialogUpdateVersionMainTitle;

    /**
     * Typed only as View, so bind accepts any view type under this id.
     */
    @NonNull
    public final View view;

    /**
     * Private; only bind constructs instances, after each argument has been found.
     */
    private DialogUpdateVersionV2Binding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clRoot,
            @NonNull ExcludeFontPaddingTextView dialogUpdateVersionBtnLater,
            @NonNull ExcludeFontPaddingTextView dialogUpdateVersionBtnRight,
            @NonNull LinearLayout dialogUpdateVersionContentList,
            @NonNull ExcludeFontPaddingTextView dialogUpdateVersionContentTitle,
            @NonNull SimpleDraweeView dialogUpdateVersionImgBg,
            @NonNull ImageView dialogUpdateVersionImgClose,
            @NonNull ExcludeFontPaddingTextView dialogUpdateVersionMainTitle, @NonNull View view) {
        this.rootView = rootView;
        this.clRoot = clRoot;
        this.dialogUpdateVersionBtnLater = dialogUpdateVersionBtnLater;
        this.dialogUpdateVersionBtnRight = dialogUpdateVersionBtnRight;
        this.dialogUpdateVersionContentList = dialogUpdateVersionContentList;
        this.dialogUpdateVersionContentTitle = dialogUpdateVersionContentTitle;
        this.dialogUpdateVersionImgBg = dialogUpdateVersionImgBg;
        this.dialogUpdateVersionImgClose = dialogUpdateVersionImgClose;
        this.dialogUpdateVersionMainTitle = dialogUpdateVersionMainTitle;
        this.view = view;
    }

    @NonNull
    public ConstraintLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static DialogUpdateVersionV2Binding inflate(@NonNull LayoutInflater inflater) {
        // A supported proxy result is returned directly and the delegation below is skipped.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 7061, new Class[]{LayoutInflater.class}, DialogUpdateVersionV2Binding.class);
        if (proxyResult.isSupported) {
            return (DialogUpdateVersionV2Binding) proxyResult.result;
        }
        // Delegates with a null parent and attachToParent false, giving a detached root without
        // parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogUpdateVersionV2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, attachToParent ? (byte) 1 : (byte) 0}, null, changeQuickRedirect, true, 7062, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, DialogUpdateVersionV2Binding.class);
        if (proxyResult.isSupported) {
            return (DialogUpdateVersionV2Binding) proxyResult.result;
        }
        // attachToRoot stays false so the inflater returns the layout's own root for bind; the
        // parent, if any, only supplies layout params.
        View root = inflater.inflate(R.layout.w2, parent, false);
        // When true, parent must be non-null, since addView is called on it without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogUpdateVersionV2Binding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 7063, new Class[]{View.class}, DialogUpdateVersionV2Binding.class);
        if (proxyResult.isSupported) {
            return (DialogUpdateVersionV2Binding) proxyResult.result;
        }
        // id is updated before each lookup, so after a break it holds the id of the first missing
        // child.
        int id;
        missingId: {
            id = R.id.a1k;
            // Lookups run in field order and stop at the first null; if both clRoot and view were
            // absent, only clRoot's id would be named.
            ConstraintLayout clRoot = rootView.findViewById(R.id.a1k);
            if (clRoot == null) {
                break missingId;
            }

            // This id and those up to R.id.aek are the same ones DialogUpdateVersionBinding looks
            // up, but here the views are expected as ExcludeFontPaddingTextView, ImageView and
            // SimpleDraweeView, so a tree bound by one class does not fit the other.
            id = R.id.aee;
            ExcludeFontPaddingTextView dialogUpdateVersionBtnLater = rootView.findViewById(R.id.aee);
            if (dialogUpdateVersionBtnLater == null) {
                break missingId;
            }

            id = R.id.aef;
            ExcludeFontPaddingTextView dialogUpdateVersionBtnRight = rootView.findViewById(R.id.aef);
            if (dialogUpdateVersionBtnRight == null) {
                break missingId;
            }

            id = R.id.aeg;
            LinearLayout dialogUpdateVersionContentList = rootView.findViewById(R.id.aeg);
            if (dialogUpdateVersionContentList == null) {
                break missingId;
            }

            id = R.id.aeh;
            ExcludeFontPaddingTextView dialogUpdateVersionContentTitle = rootView.findViewById(R.id.aeh);
            if (dialogUpdateVersionContentTitle == null) {
                break missingId;
            }

            id = R.id.aei;
            SimpleDraweeView dialogUpdateVersionImgBg = rootView.findViewById(R.id.aei);
            if (dialogUpdateVersionImgBg == null) {
                break missingId;
            }

            id = R.id.aej;
            ImageView dialogUpdateVersionImgClose = rootView.findViewById(R.id.aej);
            if (dialogUpdateVersionImgClose == null) {
                break missingId;
            }

            id = R.id.aek;
            ExcludeFontPaddingTextView dialogUpdateVersionMainTitle = rootView.findViewById(R.id.aek);
            if (dialogUpdateVersionMainTitle == null) {
                break missingId;
            }

            // Final lookup; passing it means all nine children were found and the constructor
            // below gets no null argument.
            id = R.id.fsx;
            View view = rootView.findViewById(R.id.fsx);
            if (view == null) {
                break missingId;
            }

            // The root itself is cast to ConstraintLayout; a root of another type throws
            // ClassCastException here.
            return new DialogUpdateVersionV2Binding((ConstraintLayout) rootView, clRoot, dialogUpdateVersionBtnLater, dialogUpdateVersionBtnRight, dialogUpdateVersionContentList, dialogUpdateVersionContentTitle, dialogUpdateVersionImgBg, dialogUpdateVersionImgClose, dialogUpdateVersionMainTitle, view);
        }
        // Only reachable by breaking out of the labeled block; the resource name of the recorded
        // id goes into the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public View getRoot() {
        // A patched result, when supported, is returned in place of getRootView.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7064, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        // Returns the same ConstraintLayout as getRootView, typed as View to satisfy ViewBinding.
        return getRootView();
    }
}
