/*
 * Binds a list item layout to typed fields. inflate builds R.layout.b39, optionally adds it to a
 * parent, and calls bind. bind looks up four children by ID and passes them, with the root, to the
 * private constructor. Each public method first calls PatchProxy.proxy with the static
 * changeQuickRedirect and returns the proxy's result instead of its own when that result reports
 * isSupported.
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
import com.ralsavex.searchresult.view.SearchResultLinearFeedWordLayout;

public final class SearchResultItemListHotWordsBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final SearchResultLinearFeedWordLayout hotwordLayout;
    /**
     * placeholder1 and placeholder2 are plain Views because bind stores the R.id.cyt and R.id.cyu
     * results without a cast.
     */
    @NonNull
    public final View placeholder1;
    @NonNull
    public final View placeholder2;
    @NonNull
    public final TextView titleTv;

    private SearchResultItemListHotWordsBinding(@NonNull ConstraintLayout rootView, @NonNull SearchResultLinearFeedWordLayout hotwordLayout, @NonNull View placeholder1, @NonNull View placeholder2, @NonNull TextView titleTv) {
        this.rootView = rootView;
        this.hotwordLayout = hotwordLayout;
        this.placeholder1 = placeholder1;
        this.placeholder2 = placeholder2;
        this.titleTv = titleTv;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11084, new Class[0], View.class);
        // A supported proxy result must be a ConstraintLayout, or this cast throws
        // ClassCastException.
        return proxy.isSupported ? (ConstraintLayout) proxy.result : this.rootView;
    }

    @NonNull
    public static SearchResultItemListHotWordsBinding inflate(@NonNull LayoutInflater layoutInflater) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{layoutInflater}, null, changeQuickRedirect, true, 11081, new Class[]{LayoutInflater.class}, SearchResultItemListHotWordsBinding.class);
        return proxy.isSupported ? (SearchResultItemListHotWordsBinding) proxy.result : inflate(layoutInflater, null, false);
    }

    /**
     * Inflates without attaching and adds the root to viewGroup only when z is true, so the
     * binding's root is always the item view and never the parent. If z is true with a null
     * viewGroup, addView throws NullPointerException.
     */
    @NonNull
    public static SearchResultItemListHotWordsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{layoutInflater, viewGroup, Byte.valueOf(z ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 11082, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, SearchResultItemListHotWordsBinding.class);
        if (proxy.isSupported) {
            return (SearchResultItemListHotWordsBinding) proxy.result;
        }
        View inflate = layoutInflater.inflate(R.layout.b39, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static SearchResultItemListHotWordsBinding bind(@NonNull View view) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 11083, new Class[]{View.class}, SearchResultItemListHotWordsBinding.class);
        if (proxy.isSupported) {
            return (SearchResultItemListHotWordsBinding) proxy.result;
        }
        // i tracks the ID being tried so the exception names the first missing view. For example,
        // if R.id.b7q resolves but R.id.cyt does not, the message names R.id.cyt's resource.
        int i = R.id.b7q;
        SearchResultLinearFeedWordLayout searchResultLinearFeedWordLayout = (SearchResultLinearFeedWordLayout) view.findViewById(R.id.b7q);
        if (searchResultLinearFeedWordLayout != null) {
            i = R.id.cyt;
            View findViewById = view.findViewById(R.id.cyt);
            if (findViewById != null) {
                i = R.id.cyu;
                View findViewById2 = view.findViewById(R.id.cyu);
                if (findViewById2 != null) {
                    i = R.id.efh;
                    TextView textView = (TextView) view.findViewById(R.id.efh);
                    if (textView != null) {
                        // Reached only after all four lookups return views. view is cast to
                        // ConstraintLayout as the root, which throws ClassCastException if the
                        // layout's root is another class.
                        return new SearchResultItemListHotWordsBinding((ConstraintLayout) view, searchResultLinearFeedWordLayout, findViewById, findViewById2, textView);
                    }
                }
            }
        }
        // Every failed null test falls through to this line. getResourceName throws
        // Resources.NotFoundException if i is not a known resource.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
