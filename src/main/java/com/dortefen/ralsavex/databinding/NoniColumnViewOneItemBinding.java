/*
 * Holds typed references to ten views that a layout adds directly into a caller-supplied parent: a
 * plain View, a ConstraintLayout, four drawee views and four text views. Here inflate does not
 * return a fresh root. It attaches the layout's views to the parent and binds against that parent,
 * so the holder's root is the parent itself. bind and inflate consult PatchProxy with the shared
 * changeQuickRedirect before running their own bodies; getRoot does not.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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

public final class NoniColumnViewOneItemBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Kept as a plain View with no cast, so bind accepts a root of any view type, including the
     * parent passed to inflate.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final View bgBelt;

    @NonNull
    public final ConstraintLayout clRoot;

    @NonNull
    public final SimpleDraweeView goodBg;

    @NonNull
    public final SimpleDraweeView goodImg;

    @NonNull
    public final ExcludeFontPaddingTextView goodSubTitle;

    @NonNull
    public final ExcludeFontPaddingTextView goodTitle;

    @NonNull
    public final SimpleDraweeView prefixLabel;

    @NonNull
    public final SimpleDraweeView tag;

    @NonNull
    public final ExcludeFontPaddingTextView title;

    @NonNull
    public final ExcludeFontPaddingTextView tvBelt;

    private NoniColumnViewOneItemBinding(@NonNull View rootView, @NonNull View bgBelt,
                                         @NonNull ConstraintLayout clRoot, @NonNull SimpleDraweeView goodBg,
                                         @NonNull SimpleDraweeView goodImg, @NonNull ExcludeFontPaddingTextView goodSubTitle,
                                         @NonNull ExcludeFontPaddingTextView goodTitle, @NonNull SimpleDraweeView prefixLabel,
                                         @NonNull SimpleDraweeView tag, @NonNull ExcludeFontPaddingTextView title,
                                         @NonNull ExcludeFontPaddingTextView tvBelt) {
        this.rootView = rootView;
        this.bgBelt = bgBelt;
        this.clRoot = clRoot;
        this.goodBg = goodBg;
        this.goodImg = goodImg;
        this.goodSubTitle = goodSubTitle;
        this.goodTitle = goodTitle;
        this.prefixLabel = prefixLabel;
        this.tag = tag;
        this.title = title;
        this.tvBelt = tvBelt;
    }

    @Override
    @NonNull
    public View getRoot() {
        // There is no PatchProxy check here, so this accessor always returns the stored root.
        return rootView;
    }

    @NonNull
    public static NoniColumnViewOneItemBinding inflate(@NonNull LayoutInflater inflater,
                                                       @NonNull ViewGroup parent) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, parent}, null, changeQuickRedirect, true, 10775, new Class[]{LayoutInflater.class, ViewGroup.class}, NoniColumnViewOneItemBinding.class);
        if (proxy.isSupported) {
            return (NoniColumnViewOneItemBinding) proxy.result;
        }
        // On a null parent this throws NullPointerException with the message parent before
        // anything is inflated, because the layout needs a parent to attach to.
        Objects.requireNonNull(parent, "parent");
        // The two-argument inflate attaches to a non-null root, so the layout's views become
        // children of parent, and the returned view is not kept.
        inflater.inflate(R.layout.axb, parent);
        // Binding the parent rather than an inflated root is what lets bind find the new children.
        // findViewById returns the first match in the parent's subtree, so a parent that already
        // holds views with these IDs yields those older views instead.
        return bind(parent);
    }

    @NonNull
    public static NoniColumnViewOneItemBinding bind(@NonNull View rootView) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 10776, new Class[]{View.class}, NoniColumnViewOneItemBinding.class);
        if (proxy.isSupported) {
            return (NoniColumnViewOneItemBinding) proxy.result;
        }
        int id;
        // Each lookup stores its ID in id before the null check, so a break leaves id at the
        // missing view's resource. For example, if goodBg is found but goodImg is missing, id is
        // left at R.id.atw.
        missingId:
        {
            id = R.id.lu;
            View bgBelt = rootView.findViewById(id);
            if (bgBelt == null) {
                break missingId;
            }

            id = R.id.a1k;
            ConstraintLayout clRoot = (ConstraintLayout) rootView.findViewById(id);
            if (clRoot == null) {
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

            id = R.id.d04;
            SimpleDraweeView prefixLabel = (SimpleDraweeView) rootView.findViewById(id);
            if (prefixLabel == null) {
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

            // Reached only when all ten lookups have succeeded, which is why every field can be
            // annotated NonNull.
            return new NoniColumnViewOneItemBinding(rootView, bgBelt, clRoot, goodBg, goodImg,
                    goodSubTitle, goodTitle, prefixLabel, tag, title, tvBelt);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
