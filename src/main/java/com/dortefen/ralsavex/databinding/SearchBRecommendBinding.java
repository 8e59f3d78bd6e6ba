/*
 * Exposes the search-recommendation layout as typed fields: a FlexboxLayout, a ZZLinearLayout, a
 * ZZSimpleDraweeView, two TextViews and a placeholder view, plus its ConstraintLayout root.
 * Callers reach it through inflate, which inflates the layout, attaches it only when asked, and
 * then calls bind. Callers who already have the view tree can call bind directly. bind looks up
 * the six children in a fixed order and stops with an exception at the first null. inflate, bind
 * and getRoot each defer first to PatchProxy with the static changeQuickRedirect, and use its
 * result whenever isSupported is true.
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
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public final class SearchBRecommendBinding implements ViewBinding {
    /**
     * Static, so the value read by every PatchProxy call here is the same for the whole class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FlexboxLayout flSearchRecommendMain;

    @NonNull
    public final ZZLinearLayout llChange;

    @NonNull
    public final ZZSimpleDraweeView sdvChangeImg;

    @NonNull
    public final TextView tvChange;

    @NonNull
    public final TextView tvSearchRecommendTitle;

    @NonNull
    public final View viewPlaceHolder;

    /**
     * Private, so the only path to an instance is bind, which rules out null views.
     */
    private SearchBRecommendBinding(@NonNull ConstraintLayout rootView,
                                    @NonNull FlexboxLayout flSearchRecommendMain,
                                    @NonNull ZZLinearLayout llChange,
                                    @NonNull ZZSimpleDraweeView sdvChangeImg,
                                    @NonNull TextView tvChange, @NonNull TextView tvSearchRecommendTitle,
                                    @NonNull View viewPlaceHolder) {
        this.rootView = rootView;
        this.flSearchRecommendMain = flSearchRecommendMain;
        this.llChange = llChange;
        this.sdvChangeImg = sdvChangeImg;
        this.tvChange = tvChange;
        this.tvSearchRecommendTitle = tvSearchRecommendTitle;
        this.viewPlaceHolder = viewPlaceHolder;
    }

    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static SearchBRecommendBinding inflate(@NonNull LayoutInflater inflater) {
        // A supported proxy result short-circuits the method. Otherwise the call becomes
        // inflate(inflater, null, false) and the new view is left unattached.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 10997, new Class[]{LayoutInflater.class}, SearchBRecommendBinding.class);
        if (proxyResult.isSupported) {
            return (SearchBRecommendBinding) proxyResult.result;
        }
        return inflate(inflater, null, false);
    }

    @NonNull
    @Override
    public View getRoot() {
        // Returns the same object as getRootLayout, unless the proxy answers first.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 11000, new Class[]{}, View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        return getRootLayout();
    }

    @NonNull
    public static SearchBRecommendBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // The flag is boxed as a Byte of 1 or 0 so it can sit in the proxy's Object array.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 10998, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, SearchBRecommendBinding.class);
        if (proxyResult.isSupported) {
            return (SearchBRecommendBinding) proxyResult.result;
        }
        // Inflated unattached every time, so bind always receives the inflated layout's own root.
        final View root = inflater.inflate(R.layout.b2o, parent, false);
        // When this is true, parent must be non-null, because addView is called on it without a
        // check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchBRecommendBinding bind(@NonNull View rootView) {
        // Also usable on a tree inflated elsewhere, provided its root is a ConstraintLayout and it
        // contains all six IDs.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 10999, new Class[]{View.class}, SearchBRecommendBinding.class);
        if (proxyResult.isSupported) {
            return (SearchBRecommendBinding) proxyResult.result;
        }
        // Set before each lookup, so the exception names exactly the view that was not found.
        int id;
        // Every null check jumps out of this labeled block to the shared throw. A successful pass
        // ends in the return and never leaves the block normally.
        missingId:
        {
            id = R.id.apd;
            final FlexboxLayout flSearchRecommendMain = rootView.findViewById(id);
            if (flSearchRecommendMain == null) {
                break missingId;
            }

            id = R.id.c50;
            // Assigned straight to a ZZLinearLayout, so the view found under this ID must be of
            // that type.
            final ZZLinearLayout llChange = rootView.findViewById(id);
            if (llChange == null) {
                break missingId;
            }

            id = R.id.dne;
            final ZZSimpleDraweeView sdvChangeImg = rootView.findViewById(id);
            if (sdvChangeImg == null) {
                break missingId;
            }

            id = R.id.er3;
            final TextView tvChange = rootView.findViewById(id);
            if (tvChange == null) {
                break missingId;
            }

            id = R.id.ffw;
            final TextView tvSearchRecommendTitle = rootView.findViewById(id);
            if (tvSearchRecommendTitle == null) {
                break missingId;
            }

            // This placeholder ID is also looked up by the other search bindings.
            id = R.id.fvf;
            final View viewPlaceHolder = rootView.findViewById(id);
            if (viewPlaceHolder == null) {
                break missingId;
            }

            // The cast to ConstraintLayout runs only after all six children have been found.
            return new SearchBRecommendBinding((ConstraintLayout) rootView, flSearchRecommendMain,
                    llChange, sdvChangeImg, tvChange, tvSearchRecommendTitle, viewPlaceHolder);
        }
        // Resolves the failing ID to its resource name for the message.
        final String missingId =
                rootView.getResources().getResourceName(id);
        // Missing views surface as a NullPointerException naming the first missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
