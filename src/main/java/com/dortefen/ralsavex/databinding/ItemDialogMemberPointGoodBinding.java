/*
 * Binds the member-point goods item layout `R.layout.abz` without data binding. The root must be a
 * `RoundConstraintLayout` holding an image view and three text views. `inflate` always inflates
 * detached, adds the view to the parent itself if asked, and then calls `bind`. `bind` looks up
 * each required child by id in a fixed order and throws on the first one that is missing. Each
 * public entry first offers the call to `PatchProxy.proxy` and returns the proxy's result when it
 * reports `isSupported`.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.view.ExcludeFontPaddingTextView;
import com.ralsavex.uilib.view.RoundConstraintLayout;

public final class ItemDialogMemberPointGoodBinding implements ViewBinding {
    /**
     * Redirect passed to every `PatchProxy.proxy` call in this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final RoundConstraintLayout rootView;

    @NonNull
    public final ZZSimpleDraweeView goodsImg;

    @NonNull
    public final ExcludeFontPaddingTextView goodsTitle;

    @NonNull
    public final ExcludeFontPaddingTextView price;

    @NonNull
    public final ExcludeFontPaddingTextView subTitle;

    /**
     * Private, so instances are only built by `bind` after every child view has been found.
     */
    private ItemDialogMemberPointGoodBinding(@NonNull RoundConstraintLayout rootView,
            @NonNull ZZSimpleDraweeView goodsImg, @NonNull ExcludeFontPaddingTextView goodsTitle,
            @NonNull ExcludeFontPaddingTextView price,
            @NonNull ExcludeFontPaddingTextView subTitle) {
        this.rootView = rootView;
        this.goodsImg = goodsImg;
        this.goodsTitle = goodsTitle;
        this.price = price;
        this.subTitle = subTitle;
    }

    @Override
    @NonNull
    public RoundConstraintLayout getRoot() {
        // The null target and `false` mark an instance call. When the proxy does not handle it,
        // the stored root is returned.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this,
                changeQuickRedirect, false, 9045, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (RoundConstraintLayout) proxyResult.result;
        }
        return rootView;
    }

    @NonNull
    public static ItemDialogMemberPointGoodBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null,
                changeQuickRedirect, true, 9042, new Class[]{LayoutInflater.class}, ItemDialogMemberPointGoodBinding.class);
        if (proxyResult.isSupported) {
            return (ItemDialogMemberPointGoodBinding) proxyResult.result;
        }
        // Inflates with no parent and no attachment, so the caller must add the view to a
        // hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDialogMemberPointGoodBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent,
                new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect,
                true, 9043, new Class[]{LayoutInflater.class,
                        ViewGroup.class, boolean.class}, ItemDialogMemberPointGoodBinding.class);
        if (proxyResult.isSupported) {
            return (ItemDialogMemberPointGoodBinding) proxyResult.result;
        }
        // Inflating with `false` and adding the view afterwards keeps the root as the inflated
        // view itself, which `bind` expects. If `attachToParent` is true, `parent` must be
        // non-null, otherwise `addView` throws `NullPointerException`.
        View root = inflater.inflate(R.layout.abz, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDialogMemberPointGoodBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null,
                changeQuickRedirect, true, 9044, new Class[]{View.class},
                ItemDialogMemberPointGoodBinding.class);
        if (proxyResult.isSupported) {
            return (ItemDialogMemberPointGoodBinding) proxyResult.result;
        }
        int id;
        // The labeled block lets each failed lookup jump straight to the error path with `id`
        // still holding the id that was not found.
        missingId: {
            // `id` is updated before each lookup, so the error message names the exact view that
            // is missing.
            id = R.id.awh;
            ZZSimpleDraweeView goodsImg = rootView.findViewById(id);
            if (goodsImg == null) {
                break missingId;
            }

            id = R.id.axk;
            ExcludeFontPaddingTextView goodsTitle = rootView.findViewById(id);
            if (goodsTitle == null) {
                break missingId;
            }

            id = R.id.d0g;
            ExcludeFontPaddingTextView price = rootView.findViewById(id);
            if (price == null) {
                break missingId;
            }

            id = R.id.e93;
            ExcludeFontPaddingTextView subTitle = rootView.findViewById(id);
            if (subTitle == null) {
                break missingId;
            }

            // The root is cast without a check, so binding a view whose root is not a
            // `RoundConstraintLayout` throws `ClassCastException`.
            return new ItemDialogMemberPointGoodBinding((RoundConstraintLayout) rootView, goodsImg,
                    goodsTitle, price, subTitle);
        }
        // Reached only through a `break`. The resource name of the missing id is put into the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
