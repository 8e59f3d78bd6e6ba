/*
 * Binds a hot-ranking row whose layout is inflated straight into a caller-supplied parent, and
 * exposes two image views and a text view. inflate attaches the layout's content to parent and
 * then binds parent itself. The root field is therefore the parent view, not a view this binding
 * created. bind looks up each child in order and throws with the name of the first missing id.
 * Both static entry points defer to the Robust patch proxy first.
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

public final class ItemHotRankingRecommondBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Typed as plain View because it is whatever view bind received, such as the parent given to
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

    private ItemHotRankingRecommondBinding(@NonNull View rootView,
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
     * A parent is required here and no single-argument overload exists, because the layout is
     * inflated into that parent.
     */
    @NonNull
    public static ItemHotRankingRecommondBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, parent}, null, changeQuickRedirect, true, 9229, new Class[]{LayoutInflater.class, ViewGroup.class}, ItemHotRankingRecommondBinding.class);
        if (proxy.isSupported) {
            return (ItemHotRankingRecommondBinding) proxy.result;
        }
        // Throws NullPointerException with the message "parent" before anything is inflated.
        Objects.requireNonNull(parent, "parent");
        // The two-argument inflate attaches the content to parent; its return value is ignored and
        // parent is bound instead.
        inflater.inflate(R.layout.ady, parent);
        return bind(parent);
    }

    @NonNull
    public static ItemHotRankingRecommondBinding bind(@NonNull View rootView) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 9230, new Class[]{View.class}, ItemHotRankingRecommondBinding.class);
        if (proxy.isSupported) {
            return (ItemHotRankingRecommondBinding) proxy.result;
        }
        int id;
        // id follows the lookup in progress, so a break leaves it at the missing one. For example,
        // if imgHotWordDesc is found and imgRankingNum is not, id is R.id.bdp.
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

            // No cast is applied to the root, so any View is accepted as long as the three
            // children exist.
            return new ItemHotRankingRecommondBinding(rootView, imgHotWordDesc, imgRankingNum,
                    tvHotWordText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
