/*
 * Wraps layout b2p in one holder object that keeps direct references to its ConstraintLayout root,
 * a FlexboxLayout, a ZZSimpleDraweeView, a TextView and a placeholder View. Callers either use one
 * of the inflate overloads, which inflate the layout and hand its root to bind, or call bind on a
 * view that is already inflated. bind looks up each child by id and throws if any is absent, so a
 * holder is never built half-filled. Each public method first offers the call to PatchProxy with
 * the shared changeQuickRedirect, and returns the proxy's result instead whenever that result
 * reports isSupported.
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

import com.google.android.flexbox.FlexboxLayout;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public final class SearchBRecommendV2Binding implements ViewBinding {
    /**
     * Shared static value that every PatchProxy.proxy call in this class receives, together with
     * the method's arguments and a fixed per-method number.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The layout root given to bind, cast to ConstraintLayout; getRoot returns it whenever the
     * proxy does not answer.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FlexboxLayout flSearchRecommendMain;

    @NonNull
    public final ZZSimpleDraweeView sdvChangeImg;

    @NonNull
    public final TextView tvSearchRecommendTitle;

    @NonNull
    public final View viewPlaceHolder;

    private SearchBRecommendV2Binding(@NonNull ConstraintLayout rootView,
            @NonNull FlexboxLayout flSearchRecommendMain, @NonNull ZZSimpleDraweeView sdvChangeImg,
            @NonNull TextView tvSearchRecommendTitle, @NonNull View viewPlaceHolder) {
        this.rootView = rootView;
        this.flSearchRecommendMain = flSearchRecommendMain;
        this.sdvChangeImg = sdvChangeImg;
        this.tvSearchRecommendTitle = tvSearchRecommendTitle;
        this.viewPlaceHolder = viewPlaceHolder;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Passes an empty argument array and this as the receiver (isStatic false); a supported
        // proxy result replaces rootView.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11004, new Class[0], View.class);
        if (result.isSupported) {
            return (ConstraintLayout) result.result;
        }
        return rootView;
    }

    @NonNull
    public static SearchBRecommendV2Binding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 11001, new Class[]{LayoutInflater.class}, SearchBRecommendV2Binding.class);
        if (result.isSupported) {
            return (SearchBRecommendV2Binding) result.result;
        }
        // Delegates with a null parent and no attachment, so the root view is inflated without
        // layout params derived from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchBRecommendV2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean is boxed as a Byte of 1 or 0 to fit the Object array, while the Class array
        // still declares boolean.class.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 11002, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, SearchBRecommendV2Binding.class);
        if (result.isSupported) {
            return (SearchBRecommendV2Binding) result.result;
        }
        // Passing the parent with attach set to false lets the parent supply layout params;
        // attaching separately below means bind always gets the layout root, not the parent that
        // inflate with attach true would return.
        View root = inflater.inflate(R.layout.b2p, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchBRecommendV2Binding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 11003, new Class[]{View.class}, SearchBRecommendV2Binding.class);
        if (result.isSupported) {
            return (SearchBRecommendV2Binding) result.result;
        }
        // id holds the last id looked up, so that after a break out of the labelled block the
        // message names the view that was missing; lookups run apd, dne, ffw, fvf and stop at the
        // first null.
        int id;
        missingId: {
            id = R.id.apd;
            FlexboxLayout flSearchRecommendMain = rootView.findViewById(R.id.apd);
            if (flSearchRecommendMain == null) {
                break missingId;
            }

            id = R.id.dne;
            ZZSimpleDraweeView sdvChangeImg = rootView.findViewById(R.id.dne);
            if (sdvChangeImg == null) {
                break missingId;
            }

            id = R.id.ffw;
            TextView tvSearchRecommendTitle = rootView.findViewById(R.id.ffw);
            if (tvSearchRecommendTitle == null) {
                break missingId;
            }

            id = R.id.fvf;
            View viewPlaceHolder = rootView.findViewById(R.id.fvf);
            if (viewPlaceHolder == null) {
                break missingId;
            }

            // Reached only when all four views are found; the root must actually be a
            // ConstraintLayout, or the cast throws ClassCastException.
            return new SearchBRecommendV2Binding((ConstraintLayout) rootView, flSearchRecommendMain,
                    sdvChangeImg, tvSearchRecommendTitle, viewPlaceHolder);
        }
        // The id is turned into its full resource name for the message, and a NullPointerException
        // is thrown instead of returning a partly bound holder.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
