/*
 * Holds typed references to the views of one inflated layout whose root is a
 * RoundConstraintLayout, so callers reach each child without their own lookups. Callers either go
 * through one of two inflate overloads, both of which end in bind, or pass an existing root
 * straight to bind. bind finds eight children by id and throws if any is absent, so a constructed
 * binding never holds a null view. getRoot, both inflate overloads and bind first ask PatchProxy
 * for a replacement and return its result whenever it reports support, skipping their own body.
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

public final class GoodItemConfirmOrderPhysicalBundelDialogBinding implements ViewBinding {
    /**
     * Static hook passed to each PatchProxy.proxy call in this class; nothing in this class
     * assigns it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final RoundConstraintLayout rootView;
    @NonNull
    public final ImageView btSelect;

    /**
     * Found by its own id under the root, unlike rootView, which is the root itself.
     */
    @NonNull
    public final RoundConstraintLayout clCard;

    /**
     * 商品图片
     */
    @NonNull
    public final ZZSimpleDraweeView goodsImg;

    /**
     * 商品名称
     */
    @NonNull
    public final DraweeTextView goodsTitle;

    /**
     * 现价
     */
    @NonNull
    public final ExcludeFontPaddingTextView nowPrice;

    @NonNull
    public final ExcludeFontPaddingTextView price;

    @NonNull
    public final ExcludeFontPaddingTextView reductionTag;

    /**
     * 副标题
     */
    @NonNull
    public final ExcludeFontPaddingTextView subTitle;

    /**
     * Private so instances come only from bind, which has already checked every argument; the
     * constructor just stores them.
     */
    private GoodItemConfirmOrderPhysicalBundelDialogBinding(@NonNull RoundConstraintLayout rootView,
            @NonNull ImageView btSelect, @NonNull RoundConstraintLayout clCard,
            @NonNull ZZSimpleDraweeView goodsImg, @NonNull DraweeTextView goodsTitle,
            @NonNull ExcludeFontPaddingTextView nowPrice, @NonNull ExcludeFontPaddingTextView price,
            @NonNull ExcludeFontPaddingTextView reductionTag,
            @NonNull ExcludeFontPaddingTextView subTitle) {
        this.rootView = rootView;
        this.btSelect = btSelect;
        this.clCard = clCard;
        this.goodsImg = goodsImg;
        this.goodsTitle = goodsTitle;
        this.nowPrice = nowPrice;
        this.price = price;
        this.reductionTag = reductionTag;
        this.subTitle = subTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        // When the proxy reports isSupported, its result is returned; otherwise getRootView
        // supplies the stored root.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8304, new Class[0], View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        return getRootView();
    }

    @NonNull
    public RoundConstraintLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static GoodItemConfirmOrderPhysicalBundelDialogBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attachment, so the inflated root gets no layout
        // params from any parent.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8301, new Class[]{LayoutInflater.class}, GoodItemConfirmOrderPhysicalBundelDialogBinding.class);
        if (result.isSupported) {
            return (GoodItemConfirmOrderPhysicalBundelDialogBinding) result.result;
        }
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GoodItemConfirmOrderPhysicalBundelDialogBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean goes into the argument array as a Byte of 1 or 0, while Boolean.TYPE is
        // listed as its parameter type.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 8302, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, GoodItemConfirmOrderPhysicalBundelDialogBinding.class);
        if (result.isSupported) {
            return (GoodItemConfirmOrderPhysicalBundelDialogBinding) result.result;
        }
        // Inflating with attachToRoot false still lets a non-null parent supply layout params;
        // attachment is done by addView below, so attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.a6_, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GoodItemConfirmOrderPhysicalBundelDialogBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 8303, new Class[]{View.class}, GoodItemConfirmOrderPhysicalBundelDialogBinding.class);
        if (result.isSupported) {
            return (GoodItemConfirmOrderPhysicalBundelDialogBinding) result.result;
        }
        // id always holds the last id tried, so when any check fails the nested ifs fall through
        // to the throw with the first missing id; if R.id.pe is found but R.id.yq is not, the
        // message names R.id.yq.
        int id = R.id.pe;
        // Each lookup is cast to its field type, so a view with the right id but another class
        // raises ClassCastException instead of the missing-view error.
        ImageView btSelect = (ImageView) rootView.findViewById(id);
        if (btSelect != null) {
            id = R.id.yq;
            RoundConstraintLayout clCard = (RoundConstraintLayout) rootView.findViewById(id);
            if (clCard != null) {
                id = R.id.awh;
                ZZSimpleDraweeView goodsImg = (ZZSimpleDraweeView) rootView.findViewById(id);
                if (goodsImg != null) {
                    id = R.id.axk;
                    DraweeTextView goodsTitle = (DraweeTextView) rootView.findViewById(id);
                    if (goodsTitle != null) {
                        id = R.id.cog;
                        ExcludeFontPaddingTextView nowPrice = (ExcludeFontPaddingTextView) rootView.findViewById(id);
                        if (nowPrice != null) {
                            id = R.id.d0g;
                            ExcludeFontPaddingTextView price = (ExcludeFontPaddingTextView) rootView.findViewById(id);
                            if (price != null) {
                                id = R.id.d9u;
                                ExcludeFontPaddingTextView reductionTag = (ExcludeFontPaddingTextView) rootView.findViewById(id);
                                if (reductionTag != null) {
                                    id = R.id.e93;
                                    ExcludeFontPaddingTextView subTitle = (ExcludeFontPaddingTextView) rootView.findViewById(id);
                                    if (subTitle != null) {
                                        // The root is cast only after all eight children were
                                        // found, so a root of another type fails here with
                                        // ClassCastException.
                                        return new GoodItemConfirmOrderPhysicalBundelDialogBinding(
                                                (RoundConstraintLayout) rootView, btSelect, clCard,
                                                goodsImg, goodsTitle, nowPrice, price, reductionTag,
                                                subTitle);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its resource name for the message, and the
        // failure is raised as a NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
