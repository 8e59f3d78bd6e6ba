/*
 * Binds the hot-words ranking layout to typed fields holding its five child views and its
 * ConstraintLayout root. The flow is the same as the other bindings: either inflate overload
 * inflates the layout, optionally adds it to a parent, and passes the root to bind. bind resolves
 * each child by ID, failing on the first one absent, and then calls the private constructor.
 * Before running its own body, each of inflate, bind and getRoot offers the call to PatchProxy
 * with the static changeQuickRedirect, and returns the proxy's result when isSupported is true.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public final class SearchBHotWordsRankingBinding implements ViewBinding {
    /**
     * One static value used by every PatchProxy call in this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout llHotWordsRanking;

    @NonNull
    public final RelativeLayout rlShowEnd;

    @NonNull
    public final ZZSimpleDraweeView sdvIcon;

    @NonNull
    public final TextView tvHintText;

    @NonNull
    public final View viewPlaceHolder;

    /**
     * Reachable only through bind, which has already checked every view for null.
     */
    private SearchBHotWordsRankingBinding(@NonNull ConstraintLayout rootView,
                                          @NonNull LinearLayout llHotWordsRanking,
                                          @NonNull RelativeLayout rlShowEnd,
                                          @NonNull ZZSimpleDraweeView sdvIcon,
                                          @NonNull TextView tvHintText, @NonNull View viewPlaceHolder) {
        this.rootView = rootView;
        this.llHotWordsRanking = llHotWordsRanking;
        this.rlShowEnd = rlShowEnd;
        this.sdvIcon = sdvIcon;
        this.tvHintText = tvHintText;
        this.viewPlaceHolder = viewPlaceHolder;
    }

    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static SearchBHotWordsRankingBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a proxy result this becomes inflate(inflater, null, false): no parent for layout
        // params and nothing attached.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 10989, new Class[]{LayoutInflater.class}, SearchBHotWordsRankingBinding.class);
        if (proxyResult.isSupported) {
            return (SearchBHotWordsRankingBinding) proxyResult.result;
        }
        return inflate(inflater, null, false);
    }

    @NonNull
    @Override
    public View getRoot() {
        // The proxy can substitute the returned root. Otherwise the same ConstraintLayout as
        // getRootLayout is returned.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 10992, new Class[]{}, View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        return getRootLayout();
    }

    @NonNull
    public static SearchBHotWordsRankingBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent travels to the proxy as a Byte of 1 or 0, because the arguments are
        // packed into an Object array.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 10990, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, SearchBHotWordsRankingBinding.class);
        if (proxyResult.isSupported) {
            return (SearchBHotWordsRankingBinding) proxyResult.result;
        }
        // Inflated with attachToRoot false in every case, so root is always the layout's own top
        // view and attaching happens explicitly below.
        final View root = inflater.inflate(R.layout.b2m, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchBHotWordsRankingBinding bind(@NonNull View rootView) {
        // May be given a tree inflated elsewhere. It succeeds only when the root is a
        // ConstraintLayout and all five IDs are present below it.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 10991, new Class[]{View.class}, SearchBHotWordsRankingBinding.class);
        if (proxyResult.isSupported) {
            return (SearchBHotWordsRankingBinding) proxyResult.result;
        }
        // Updated before every lookup, so the error path always reports the ID that failed.
        int id;
        // A labeled block: a null lookup breaks here, skipping the constructor call and landing on
        // the throw.
        missingId:
        {
            id = R.id.c6v;
            final LinearLayout llHotWordsRanking = rootView.findViewById(id);
            if (llHotWordsRanking == null) {
                break missingId;
            }

            id = R.id.de4;
            final RelativeLayout rlShowEnd = rootView.findViewById(id);
            if (rlShowEnd == null) {
                break missingId;
            }

            id = R.id.dp_;
            // The looked-up view is assigned straight to a ZZSimpleDraweeView, so the view found
            // under this ID must be of that type.
            final ZZSimpleDraweeView sdvIcon = rootView.findViewById(id);
            if (sdvIcon == null) {
                break missingId;
            }

            id = R.id.f05;
            final TextView tvHintText = rootView.findViewById(id);
            if (tvHintText == null) {
                break missingId;
            }

            // This ID is also the one looked up for viewPlaceHolder by the other search bindings.
            id = R.id.fvf;
            final View viewPlaceHolder = rootView.findViewById(id);
            if (viewPlaceHolder == null) {
                break missingId;
            }

            // Casts rootView, so a root of any other type throws ClassCastException here, after
            // all the lookups have succeeded.
            return new SearchBHotWordsRankingBinding((ConstraintLayout) rootView, llHotWordsRanking,
                    rlShowEnd, sdvIcon, tvHintText, viewPlaceHolder);
        }
        // Converts the failing numeric ID into its resource name so the message is readable.
        final String missingId =
                rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
