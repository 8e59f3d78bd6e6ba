/*
 * Holds typed references to eighteen views that a layout attaches directly into a caller's parent.
 * These include two ConstraintLayouts, firstGood and secondGood, and a set of sec-prefixed views
 * that parallels the unprefixed ones. inflate adds the layout into the parent and then calls bind
 * on that parent, so the parent becomes the holder's root. bind can also be called directly on any
 * view that already contains these children. bind and inflate return PatchProxy's result with the
 * shared changeQuickRedirect when the proxy reports support, while getRoot returns the stored root
 * directly.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.view.ExcludeFontPaddingTextView;

import java.util.Objects;

public final class NoniColumnViewTwoItemBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * A plain View with no cast, so the parent passed to inflate, or any view handed to bind, can
     * serve as the root.
     */
    @NonNull
    private final View rootView;

    /**
     * Looked up without a cast, as secBgBelt is, so any view type with this ID is accepted.
     */
    @NonNull
    public final View bgBelt;

    /**
     * firstGood and secondGood are found by ID from the root like every other view. No other field
     * is looked up inside them, so how the views are grouped comes only from the layout.
     */
    @NonNull
    public final ConstraintLayout firstGood;

    @NonNull
    public final SimpleDraweeView goodBg;

    @NonNull
    public final SimpleDraweeView goodImg;

    @NonNull
    public final ExcludeFontPaddingTextView goodSubTitle;

    @NonNull
    public final ExcludeFontPaddingTextView goodTitle;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final SimpleDraweeView prefixLabel;

    @NonNull
    public final View secBgBelt;

    @NonNull
    public final SimpleDraweeView secGoodBg;

    @NonNull
    public final SimpleDraweeView secGoodImg;

    @NonNull
    public final ExcludeFontPaddingTextView secGoodSubTitle;

    @NonNull
    public final ExcludeFontPaddingTextView secGoodTitle;

    @NonNull
    public final ExcludeFontPaddingTextView secTvBelt;

    @NonNull
    public final ConstraintLayout secondGood;

    @NonNull
    public final SimpleDraweeView tag;

    @NonNull
    public final ExcludeFontPaddingTextView title;

    @NonNull
    public final ExcludeFontPaddingTextView tvBelt;

    private NoniColumnViewTwoItemBinding(@NonNull View rootView, @NonNull View bgBelt,
                                         @NonNull ConstraintLayout firstGood, @NonNull SimpleDraweeView goodBg,
                                         @NonNull SimpleDraweeView goodImg,
                                         @NonNull ExcludeFontPaddingTextView goodSubTitle,
                                         @NonNull ExcludeFontPaddingTextView goodTitle, @NonNull ImageView icon,
                                         @NonNull SimpleDraweeView prefixLabel, @NonNull View secBgBelt,
                                         @NonNull SimpleDraweeView secGoodBg, @NonNull SimpleDraweeView secGoodImg,
                                         @NonNull ExcludeFontPaddingTextView secGoodSubTitle,
                                         @NonNull ExcludeFontPaddingTextView secGoodTitle,
                                         @NonNull ExcludeFontPaddingTextView secTvBelt,
                                         @NonNull ConstraintLayout secondGood, @NonNull SimpleDraweeView tag,
                                         @NonNull ExcludeFontPaddingTextView title,
                                         @NonNull ExcludeFontPaddingTextView tvBelt) {
        this.rootView = rootView;
        this.bgBelt = bgBelt;
        this.firstGood = firstGood;
        this.goodBg = goodBg;
        this.goodImg = goodImg;
        this.goodSubTitle = goodSubTitle;
        this.goodTitle = goodTitle;
        this.icon = icon;
        this.prefixLabel = prefixLabel;
        this.secBgBelt = secBgBelt;
        this.secGoodBg = secGoodBg;
        this.secGoodImg = secGoodImg;
        this.secGoodSubTitle = secGoodSubTitle;
        this.secGoodTitle = secGoodTitle;
        this.secTvBelt = secTvBelt;
        this.secondGood = secondGood;
        this.tag = tag;
        this.title = title;
        this.tvBelt = tvBelt;
    }

    @Override
    @NonNull
    public View getRoot() {
        // There is no PatchProxy check here, so the stored root is returned on every call.
        return rootView;
    }

    @NonNull
    public static NoniColumnViewTwoItemBinding inflate(@NonNull LayoutInflater inflater,
                                                       @NonNull ViewGroup parent) {
        // When the proxy reports support, its result is returned and the layout is neither
        // inflated nor bound.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, parent}, null, changeQuickRedirect, true, 10777, new Class[]{LayoutInflater.class, ViewGroup.class}, NoniColumnViewTwoItemBinding.class);
        if (proxy.isSupported) {
            return (NoniColumnViewTwoItemBinding) proxy.result;
        }
        // A null parent is rejected here with the message parent, before the inflater is touched.
        Objects.requireNonNull(parent, "parent");
        // Inflating into a non-null root attaches the layout's views to parent, so parent now
        // contains every view that bind looks for.
        inflater.inflate(R.layout.axc, parent);
        // The lookups below run against the whole parent. A parent already holding views with
        // these IDs would make findViewById return those earlier matches.
        return bind(parent);
    }

    @NonNull
    public static NoniColumnViewTwoItemBinding bind(@NonNull View rootView) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 10778, new Class[]{View.class}, NoniColumnViewTwoItemBinding.class);
        if (proxy.isSupported) {
            return (NoniColumnViewTwoItemBinding) proxy.result;
        }
        int id;
        // Lookups follow the alphabetical order of the field names, and the first null ends the
        // block. If the first fourteen succeed and secondGood is missing, id is R.id.dx6 at the
        // break and the exception names that resource.
        missingId:
        {
            // The unprefixed views use the same IDs that NoniColumnViewOneItemBinding looks up
            // (lu, atq, atw, au8, au9, d04, ebe, title, ep3), so one layout naming convention
            // serves both holders.
            id = R.id.lu;
            View bgBelt = rootView.findViewById(id);
            if (bgBelt == null) {
                break missingId;
            }

            id = R.id.an0;
            ConstraintLayout firstGood = (ConstraintLayout) rootView.findViewById(id);
            if (firstGood == null) {
                break missingId;
            }

            id = R.id.atq;
            SimpleDraweeView goodBg = (SimpleDraweeView) rootView.findViewById(id);
            if (goodBg == null) {
                break missingId;
            }

            id = R.id.atw;
            SimpleDraweeView goodImg = (SimpleDraweeView) rootView.findViewById(id);
            if (goodImg == null) {
                break missingId;
            }

            id = R.id.au8;
            ExcludeFontPaddingTextView goodSubTitle = (ExcludeFontPaddingTextView) rootView.findViewById(id);
            if (goodSubTitle == null) {
                break missingId;
            }

            id = R.id.au9;
            ExcludeFontPaddingTextView goodTitle = (ExcludeFontPaddingTextView) rootView.findViewById(id);
            if (goodTitle == null) {
                break missingId;
            }

            id = R.id.b8e;
            ImageView icon = (ImageView) rootView.findViewById(id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.d04;
            SimpleDraweeView prefixLabel = (SimpleDraweeView) rootView.findViewById(id);
            if (prefixLabel == null) {
                break missingId;
            }

            // The sec-prefixed views use IDs distinct from the unprefixed ones. Because
            // findViewById returns the first match, reusing an unprefixed ID here would return the
            // same view found earlier.
            id = R.id.dwv;
            View secBgBelt = rootView.findViewById(id);
            if (secBgBelt == null) {
                break missingId;
            }

            id = R.id.dww;
            SimpleDraweeView secGoodBg = (SimpleDraweeView) rootView.findViewById(id);
            if (secGoodBg == null) {
                break missingId;
            }

            id = R.id.dwx;
            SimpleDraweeView secGoodImg = (SimpleDraweeView) rootView.findViewById(id);
            if (secGoodImg == null) {
                break missingId;
            }

            id = R.id.dwy;
            ExcludeFontPaddingTextView secGoodSubTitle = (ExcludeFontPaddingTextView) rootView.findViewById(id);
            if (secGoodSubTitle == null) {
                break missingId;
            }

            id = R.id.dwz;
            ExcludeFontPaddingTextView secGoodTitle = (ExcludeFontPaddingTextView) rootView.findViewById(id);
            if (secGoodTitle == null) {
                break missingId;
            }

            id = R.id.dx4;
            ExcludeFontPaddingTextView secTvBelt = (ExcludeFontPaddingTextView) rootView.findViewById(id);
            if (secTvBelt == null) {
                break missingId;
            }

            id = R.id.dx6;
            ConstraintLayout secondGood = (ConstraintLayout) rootView.findViewById(id);
            if (secondGood == null) {
                break missingId;
            }

            id = R.id.ebe;
            SimpleDraweeView tag = (SimpleDraweeView) rootView.findViewById(id);
            if (tag == null) {
                break missingId;
            }

            id = R.id.title;
            ExcludeFontPaddingTextView title = (ExcludeFontPaddingTextView) rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            id = R.id.ep3;
            ExcludeFontPaddingTextView tvBelt = (ExcludeFontPaddingTextView) rootView.findViewById(id);
            if (tvBelt == null) {
                break missingId;
            }

            // Reached only after all eighteen lookups succeed; the arguments are passed in the
            // same order as the constructor's parameters.
            return new NoniColumnViewTwoItemBinding(rootView, bgBelt, firstGood, goodBg, goodImg,
                    goodSubTitle, goodTitle, icon, prefixLabel, secBgBelt, secGoodBg, secGoodImg,
                    secGoodSubTitle, secGoodTitle, secTvBelt, secondGood, tag, title, tvBelt);
        }
        // The missing ID is resolved to its resource name so the exception says which view the
        // layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
