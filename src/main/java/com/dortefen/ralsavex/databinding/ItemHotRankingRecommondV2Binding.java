/*
 * Binds the second variant of the hot-ranking row, which also inflates into a caller-supplied
 * parent and exposes two image views and a text view. inflate attaches the layout's content to
 * parent and binds parent, so getRoot returns that parent. bind looks up the same three ids as
 * ItemHotRankingRecommondBinding and fails on the first missing one; only the inflated layout
 * differs. Both static entry points defer to the Robust patch proxy first.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

import java.util.Objects;

public final class ItemHotRankingRecommondV2Binding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Plain View, because the root is the view handed to bind, usually the parent used during
     * inflate.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final ZZSimpleDraweeView imgHotWordDesc;

    @NonNull
    public final ZZSimpleDraweeView imgRankingNum;

    @NonNull
    public final TextView tvHotWordText;

    private ItemHotRankingRecommondV2Binding(@NonNull View rootView,
                                             @NonNull ZZSimpleDraweeView imgHotWordDesc,
                                             @NonNull ZZSimpleDraweeView imgRankingNum,
                                             @NonNull TextView tvHotWordText) {
        this.rootView = rootView;
        this.imgHotWordDesc = imgHotWordDesc;
        this.imgRankingNum = imgRankingNum;
        this.tvHotWordText = tvHotWordText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Takes a mandatory parent since the content is attached to it instead of getting a root of
     * its own.
     */
    @NonNull
    public static ItemHotRankingRecommondV2Binding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, parent}, null, changeQuickRedirect, true, 9231, new Class[]{LayoutInflater.class, ViewGroup.class}, ItemHotRankingRecommondV2Binding.class);
        if (proxy.isSupported) {
            return (ItemHotRankingRecommondV2Binding) proxy.result;
        }
        // Fails fast with a NullPointerException whose message is "parent".
        Objects.requireNonNull(parent, "parent");
        // Attaches the inflated content to parent and discards the returned view; bind then
        // searches parent for the children.
        inflater.inflate(R.layout.adz, parent);
        return bind(parent);
    }

    @NonNull
    public static ItemHotRankingRecommondV2Binding bind(@NonNull View rootView) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 9232, new Class[]{View.class}, ItemHotRankingRecommondV2Binding.class);
        if (proxy.isSupported) {
            return (ItemHotRankingRecommondV2Binding) proxy.result;
        }
        int id;
        // Each lookup stores its id first, so a break leaves id naming the view that was not
        // found, e.g. R.id.f0p when only the text view is missing.
        missingId: {
            id = R.id.bc7;
            ZZSimpleDraweeView imgHotWordDesc = rootView.findViewById(id);
            if (imgHotWordDesc == null) {
                break missingId;
            }
            id = R.id.bdp;
            ZZSimpleDraweeView imgRankingNum = rootView.findViewById(id);
            if (imgRankingNum == null) {
                break missingId;
            }
            id = R.id.f0p;
            TextView tvHotWordText = rootView.findViewById(id);
            if (tvHotWordText == null) {
                break missingId;
            }

            // The root is stored uncast, so any View that contains the three children is accepted.
            return new ItemHotRankingRecommondV2Binding(rootView, imgHotWordDesc, imgRankingNum,
                    tvHotWordText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
