/*
 * Binds a small rank item layout with two image views and two text views, subTitle and title,
 * under a ConstraintLayout root. The inflate overloads both end in bind. bind checks four IDs in
 * order and passes the found views to the private constructor. Each public method first passes its
 * call to PatchProxy with the shared static changeQuickRedirect and returns the proxy's result
 * when it is marked supported.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public final class HomeLayoutIceHotRankItemBinding implements ViewBinding {
    /**
     * Non-final static shared by all methods here; each passes it to PatchProxy.proxy.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ZZSimpleDraweeView goodsImg;

    @NonNull
    public final ZZSimpleDraweeView goodsIndex;

    @NonNull
    public final ZZTextView subTitle;

    @NonNull
    public final ZZTextView title;

    /**
     * Stores the four views and the root exactly as bind found them, without checks of its own.
     */
    private HomeLayoutIceHotRankItemBinding(@NonNull ConstraintLayout rootView, @NonNull ZZSimpleDraweeView goodsImg,
            @NonNull ZZSimpleDraweeView goodsIndex, @NonNull ZZTextView subTitle, @NonNull ZZTextView title) {
        this.rootView = rootView;
        this.goodsImg = goodsImg;
        this.goodsIndex = goodsIndex;
        this.subTitle = subTitle;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {

        // Instance call with this as receiver and false as the static flag; a supported result is
        // cast to ConstraintLayout.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8707, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (ConstraintLayout) proxyResult.result;
        }
        return rootView;
    }

    @NonNull
    public static HomeLayoutIceHotRankItemBinding inflate(@NonNull LayoutInflater inflater) {

        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8704, new Class[]{LayoutInflater.class}, HomeLayoutIceHotRankItemBinding.class);
        if (proxyResult.isSupported) {
            return (HomeLayoutIceHotRankItemBinding) proxyResult.result;
        }
        // Delegates with a null parent and no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeLayoutIceHotRankItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {

        // Static call with a null receiver; the boolean is boxed as a Byte of 1 or 0.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater,parent,new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 8705, new Class[]{LayoutInflater.class,ViewGroup.class,boolean.class}, HomeLayoutIceHotRankItemBinding.class);
        if (proxyResult.isSupported) {
            return (HomeLayoutIceHotRankItemBinding) proxyResult.result;
        }
        // With attachToRoot false, inflate returns the item root, not the parent.
        View root = inflater.inflate(R.layout.a9t, parent, false);
        // attachToParent true needs a non-null parent, or addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeLayoutIceHotRankItemBinding bind(@NonNull View rootView) {

        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 8706, new Class[]{View.class}, HomeLayoutIceHotRankItemBinding.class);
        if (proxyResult.isSupported) {
            return (HomeLayoutIceHotRankItemBinding) proxyResult.result;
        }
        // A missing view breaks out with its ID for the error message.
        int id;
        // The lookups run in field order, and id is updated before each one. Example: if awh is
        // present but awk is absent, the message names awk and e93 is never searched.
        missingId: {
            id = R.id.awh;
            ZZSimpleDraweeView goodsImg = rootView.findViewById(R.id.awh);
            if (goodsImg == null) {
                break missingId;
            }

            id = R.id.awk;
            ZZSimpleDraweeView goodsIndex = rootView.findViewById(R.id.awk);
            if (goodsIndex == null) {
                break missingId;
            }

            id = R.id.e93;
            ZZTextView subTitle = rootView.findViewById(R.id.e93);
            if (subTitle == null) {
                break missingId;
            }

            // findViewById returns the first match in the subtree. If another child also used
            // R.id.title, that child could be returned, and if it were not a ZZTextView the
            // assignment would throw a ClassCastException.
            id = R.id.title;
            ZZTextView title = rootView.findViewById(R.id.title);
            if (title == null) {
                break missingId;
            }

            // Reached only when all four views were found; the root must be a ConstraintLayout for
            // this cast.
            return new HomeLayoutIceHotRankItemBinding((ConstraintLayout) rootView, goodsImg, goodsIndex, subTitle,
                    title);
        }
        // Converts the failing ID to its resource name for the NullPointerException message. An ID
        // without a name makes getResourceName throw Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
