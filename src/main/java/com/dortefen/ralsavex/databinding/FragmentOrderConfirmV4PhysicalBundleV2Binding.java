/*
 * Wraps layout R.layout.a27 in a view-binding holder whose root must be a RoundConstraintLayout.
 * inflate always inflates the layout detached, attaches it to the parent only when asked, and then
 * calls bind. bind looks up nine required child views by id and builds the holder from them. If
 * any of those views is absent, bind throws a NullPointerException that names the missing
 * resource. Every public static method and getRoot first offer the call to the Robust PatchProxy.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.view.home.DraweeTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.view.ExcludeFontPaddingTextView;
import com.ralsavex.uilib.view.RoundConstraintLayout;

public final class FragmentOrderConfirmV4PhysicalBundleV2Binding implements ViewBinding {
    /**
     * Patch redirect read by every PatchProxy.proxy call below. When a call's result is not
     * supported, the method body runs unchanged.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final ImageView btSelect;
    @NonNull
    public final RoundConstraintLayout clCard;
    @NonNull
    public final ZZSimpleDraweeView goodsImg;
    @NonNull
    public final DraweeTextView goodsTitle;
    @NonNull
    public final ExcludeFontPaddingTextView nowPrice;
    @NonNull
    public final ExcludeFontPaddingTextView price;
    @NonNull
    public final ExcludeFontPaddingTextView reductionTag;
    /**
     * Kept private and exposed through getRoot. It is a different view from clCard, which is the
     * child with id yq, although both are RoundConstraintLayouts.
     */
    @NonNull
    private final RoundConstraintLayout rootView;
    @NonNull
    public final ExcludeFontPaddingTextView subTitle;
    @NonNull
    public final View viewStroke;

    /**
     * Only bind calls this constructor, and only after every lookup has succeeded, so all fields
     * are non-null once an instance exists.
     */
    private FragmentOrderConfirmV4PhysicalBundleV2Binding(@NonNull RoundConstraintLayout roundConstraintLayout, @NonNull ImageView imageView, @NonNull RoundConstraintLayout roundConstraintLayout2, @NonNull ZZSimpleDraweeView zZSimpleDraweeView, @NonNull DraweeTextView draweeTextView, @NonNull ExcludeFontPaddingTextView excludeFontPaddingTextView, @NonNull ExcludeFontPaddingTextView excludeFontPaddingTextView2, @NonNull ExcludeFontPaddingTextView excludeFontPaddingTextView3, @NonNull ExcludeFontPaddingTextView excludeFontPaddingTextView4, @NonNull View view) {
        this.rootView = roundConstraintLayout;
        this.btSelect = imageView;
        this.clCard = roundConstraintLayout2;
        this.goodsImg = zZSimpleDraweeView;
        this.goodsTitle = draweeTextView;
        this.nowPrice = excludeFontPaddingTextView;
        this.price = excludeFontPaddingTextView2;
        this.reductionTag = excludeFontPaddingTextView3;
        this.subTitle = excludeFontPaddingTextView4;
        this.viewStroke = view;
    }

    @NonNull
    public static FragmentOrderConfirmV4PhysicalBundleV2Binding bind(@NonNull View view) {
        // The index and parameter types let a patch replace this bind method on its own.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 7856, new Class[]{View.class}, FragmentOrderConfirmV4PhysicalBundleV2Binding.class);
        if (proxy.isSupported) {
            return (FragmentOrderConfirmV4PhysicalBundleV2Binding) proxy.result;
        }
        // i always holds the id being looked up at that moment, so the exception names the exact
        // view that failed. For example, if pe and yq are found but awh returns null, i is
        // R.id.awh and the message reports that resource's name.
        int i = R.id.pe;
        // findViewById searches the given view and all its descendants, so a view with a matching
        // id at any depth counts as found.
        ImageView imageView = (ImageView) view.findViewById(R.id.pe);
        if (imageView != null) {
            i = R.id.yq;
            RoundConstraintLayout roundConstraintLayout = (RoundConstraintLayout) view.findViewById(R.id.yq);
            if (roundConstraintLayout != null) {
                i = R.id.awh;
                ZZSimpleDraweeView zZSimpleDraweeView = (ZZSimpleDraweeView) view.findViewById(R.id.awh);
                if (zZSimpleDraweeView != null) {
                    i = R.id.axk;
                    DraweeTextView draweeTextView = (DraweeTextView) view.findViewById(R.id.axk);
                    if (draweeTextView != null) {
                        i = R.id.cog;
                        ExcludeFontPaddingTextView excludeFontPaddingTextView = (ExcludeFontPaddingTextView) view.findViewById(R.id.cog);
                        if (excludeFontPaddingTextView != null) {
                            i = R.id.d0g;
                            ExcludeFontPaddingTextView excludeFontPaddingTextView2 = (ExcludeFontPaddingTextView) view.findViewById(R.id.d0g);
                            if (excludeFontPaddingTextView2 != null) {
                                i = R.id.d9u;
                                ExcludeFontPaddingTextView excludeFontPaddingTextView3 = (ExcludeFontPaddingTextView) view.findViewById(R.id.d9u);
                                if (excludeFontPaddingTextView3 != null) {
                                    i = R.id.e93;
                                    ExcludeFontPaddingTextView excludeFontPaddingTextView4 = (ExcludeFontPaddingTextView) view.findViewById(R.id.e93);
                                    if (excludeFontPaddingTextView4 != null) {
                                        i = R.id.fwc;
                                        View findViewById = view.findViewById(R.id.fwc);
                                        if (findViewById != null) {
                                            // Casts the passed view itself to
                                            // RoundConstraintLayout. Binding any other root type
                                            // fails with a ClassCastException rather than the
                                            // missing-view exception.
                                            return new FragmentOrderConfirmV4PhysicalBundleV2Binding((RoundConstraintLayout) view, imageView, roundConstraintLayout, zZSimpleDraweeView, draweeTextView, excludeFontPaddingTextView, excludeFontPaddingTextView2, excludeFontPaddingTextView3, excludeFontPaddingTextView4, findViewById);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the id held in i into its full package:type/name form for the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static FragmentOrderConfirmV4PhysicalBundleV2Binding inflate(@NonNull LayoutInflater layoutInflater) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{layoutInflater}, null, changeQuickRedirect, true, 7854, new Class[]{LayoutInflater.class}, FragmentOrderConfirmV4PhysicalBundleV2Binding.class);
        if (proxy.isSupported) {
            return (FragmentOrderConfirmV4PhysicalBundleV2Binding) proxy.result;
        }
        // Inflates with no parent and without attaching. The root therefore has no parent to
        // resolve its layout_ parameters against.
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @Override
    @NonNull
    public RoundConstraintLayout getRoot() {
        // getRoot is patchable too. A supported patch result is cast to RoundConstraintLayout, so
        // the patch must return that type.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7857, new Class[0], View.class);
        if (proxy.isSupported) {
            return (RoundConstraintLayout) proxy.result;
        }
        return this.rootView;
    }

    @NonNull
    public static FragmentOrderConfirmV4PhysicalBundleV2Binding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The boolean is boxed as a Byte for the argument array, while clsArr declares it as
        // Boolean.TYPE.
        Object[] objArr = {layoutInflater, viewGroup, Byte.valueOf(z ? (byte) 1 : (byte) 0)};
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        Class[] clsArr = {LayoutInflater.class, ViewGroup.class, Boolean.TYPE};
        PatchProxyResult proxy = PatchProxy.proxy(objArr, null, changeQuickRedirect2, true, 7855, clsArr, FragmentOrderConfirmV4PhysicalBundleV2Binding.class);
        if (proxy.isSupported) {
            return (FragmentOrderConfirmV4PhysicalBundleV2Binding) proxy.result;
        }
        // Passes false for attachToRoot so that LayoutInflater returns the inflated root rather
        // than the parent, which bind needs. viewGroup still supplies the root's layout
        // parameters.
        View inflate = layoutInflater.inflate(R.layout.a27, viewGroup, false);
        if (z) {
            // Attaches manually when z is true, which requires a non-null viewGroup in that case.
            viewGroup.addView(inflate);
        }
        // Any missing child view makes this throw, after the view may already have been added to
        // viewGroup.
        return bind(inflate);
    }
}
