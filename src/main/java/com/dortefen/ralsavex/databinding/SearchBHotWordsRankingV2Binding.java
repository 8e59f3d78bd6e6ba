/*
 * Wraps the second ranking layout, whose list is a RecyclerView, exposing that list, a hint
 * TextView and a placeholder view next to its ConstraintLayout root. Inflation goes through the
 * three-argument inflate, which inflates without attaching, attaches on request, and then calls
 * bind. bind checks the three IDs in order and throws on the first missing one, so a built binding
 * never holds a null view. Each of inflate, bind and getRoot lets PatchProxy, with the shared
 * static changeQuickRedirect, return a result first, and runs its own body only when isSupported
 * is false.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;

public final class SearchBHotWordsRankingV2Binding implements ViewBinding {
    /**
     * Static, so the value seen by the PatchProxy calls is shared by all instances and both
     * factories.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView rvHotWordsRanking;

    @NonNull
    public final TextView tvHotWordsHint;

    @NonNull
    public final View viewPlaceHolder;

    /**
     * Called only from bind, once every lookup has produced a view.
     */
    private SearchBHotWordsRankingV2Binding(@NonNull ConstraintLayout rootView,
                                            @NonNull RecyclerView rvHotWordsRanking,
                                            @NonNull TextView tvHotWordsHint,
                                            @NonNull View viewPlaceHolder) {
        this.rootView = rootView;
        this.rvHotWordsRanking = rvHotWordsRanking;
        this.tvHotWordsHint = tvHotWordsHint;
        this.viewPlaceHolder = viewPlaceHolder;
    }

    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static SearchBHotWordsRankingV2Binding inflate(@NonNull LayoutInflater inflater) {
        // Falls back to the three-argument overload with parent null and attachToParent false.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 10993, new Class[]{LayoutInflater.class}, SearchBHotWordsRankingV2Binding.class);
        if (proxyResult.isSupported) {
            return (SearchBHotWordsRankingV2Binding) proxyResult.result;
        }
        return inflate(inflater, null, false);
    }

    @NonNull
    @Override
    public View getRoot() {
        // Returns getRootLayout's ConstraintLayout, widened to View, unless the proxy supplies the
        // result.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 10996, new Class[]{}, View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        return getRootLayout();
    }

    @NonNull
    public static SearchBHotWordsRankingV2Binding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean is packed as a Byte of 1 or 0 inside the proxy's argument array.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 10994, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, SearchBHotWordsRankingV2Binding.class);
        if (proxyResult.isSupported) {
            return (SearchBHotWordsRankingV2Binding) proxyResult.result;
        }
        // Layout params come from parent when it is given, but the view is not attached yet.
        // Attaching is decided by the flag below.
        final View root = inflater.inflate(R.layout.b2n, parent, false);
        if (attachToParent) {
            // parent must be non-null on this path, because it is dereferenced directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchBHotWordsRankingV2Binding bind(@NonNull View rootView) {
        // Accepts any root view. Lookups search its whole subtree, and the root itself is cast to
        // ConstraintLayout.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 10995, new Class[]{View.class}, SearchBHotWordsRankingV2Binding.class);
        if (proxyResult.isSupported) {
            return (SearchBHotWordsRankingV2Binding) proxyResult.result;
        }
        // Carries the ID under lookup out of the block, so the message below names the missing
        // view.
        int id;
        // break missingId skips the remaining lookups and the return, and goes straight to the
        // throw.
        missingId:
        {
            id = R.id.dhe;
            // Checked first, so if both this and a later view are missing, this ID is the one
            // reported.
            final RecyclerView rvHotWordsRanking = rootView.findViewById(id);
            if (rvHotWordsRanking == null) {
                break missingId;
            }

            id = R.id.f0r;
            final TextView tvHotWordsHint = rootView.findViewById(id);
            if (tvHotWordsHint == null) {
                break missingId;
            }

            id = R.id.fvf;
            final View viewPlaceHolder = rootView.findViewById(id);
            if (viewPlaceHolder == null) {
                break missingId;
            }

            // Reached only when all three lookups found views.
            return new SearchBHotWordsRankingV2Binding((ConstraintLayout) rootView, rvHotWordsRanking,
                    tvHotWordsHint, viewPlaceHolder);
        }
        // The ID is converted to its resource name for the exception text.
        final String missingId =
                rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
