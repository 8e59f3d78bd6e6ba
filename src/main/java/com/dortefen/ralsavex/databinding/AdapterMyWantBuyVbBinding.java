/*
 * Holds typed references to the views of one inflated list row, so callers reach each child
 * without searching the view tree again. Both inflate overloads end in bind: the one-argument form
 * passes no parent, and the three-argument form inflates the layout, attaches it if asked, then
 * hands the root to bind. bind finds each required child by id, throws a NullPointerException
 * naming the first id it cannot find, and otherwise builds the binding through the private
 * constructor. Every static entry point first asks PatchProxy for a replacement result and returns
 * that result unchanged when the proxy reports it as supported.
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
import com.dortefen.ralsavex.view.ZZHeaderSimpleDraweeView;
import com.ralsavex.home.view.SpecialScrollCollisionRecyclerView;
import com.ralsavex.uilib.common.ZZButton;
import com.ralsavex.uilib.common.ZZImageButton;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.common.ZZView;
import com.ralsavex.uilib.labinfo.ZZLabelsNormalLayout;
import com.ralsavex.uilib.labinfo.ZZLabelsWithNameLayout;

public final class AdapterMyWantBuyVbBinding implements ViewBinding {
    /**
     * Static, so one value is shared by every instance and read by each PatchProxy.proxy call
     * below; nothing in this class assigns it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final ZZLinearLayout rootView;

    @NonNull
    public final ZZButton buyNow;

    @NonNull
    public final ZZButton contactSeller;

    @NonNull
    public final ZZLinearLayout depreciateLayout;

    @NonNull
    public final ZZButton findSimilarButton;

    @NonNull
    public final SpecialScrollCollisionRecyclerView goodPics;

    @NonNull
    public final ZZTextView goodsDepreciateTip;

    @NonNull
    public final ZZTextView goodsDesc;

    @NonNull
    public final ZZTextView infoCity;

    @NonNull
    public final ZZTextView infoFavorite;

    @NonNull
    public final ZZTextView infoMessage;

    @NonNull
    public final ZZTextView infoPrice;

    @NonNull
    public final ZZTextView infoVillage;

    @NonNull
    public final ZZTextView invalidText;

    @NonNull
    public final ZZLabelsNormalLayout labelsLayout;

    @NonNull
    public final ZZTextView lastTime;

    @NonNull
    public final ZZLinearLayout myWantBuyLayout;

    @NonNull
    public final ZZView partingLine;

    @NonNull
    public final ZZImageButton selectGoodsImg;

    @NonNull
    public final ZZLinearLayout selectGoodsLayout;

    @NonNull
    public final ZZRelativeLayout userLayout;

    @NonNull
    public final ZZLabelsWithNameLayout userName;

    @NonNull
    public final ZZHeaderSimpleDraweeView userPortrait;

    /**
     * Only bind calls this, and only after every lookup returned a view, so each final field holds
     * a non-null view and is never reassigned.
     */
    private AdapterMyWantBuyVbBinding(@NonNull ZZLinearLayout rootView, @NonNull ZZButton buyNow,
        @NonNull ZZButton contactSeller, @NonNull ZZLinearLayout depreciateLayout,
        @NonNull ZZButton findSimilarButton, @NonNull SpecialScrollCollisionRecyclerView goodPics,
        @NonNull ZZTextView goodsDepreciateTip, @NonNull ZZTextView goodsDesc, @NonNull ZZTextView infoCity,
        @NonNull ZZTextView infoFavorite, @NonNull ZZTextView infoMessage, @NonNull ZZTextView infoPrice,
        @NonNull ZZTextView infoVillage, @NonNull ZZTextView invalidText,
        @NonNull ZZLabelsNormalLayout labelsLayout, @NonNull ZZTextView lastTime,
        @NonNull ZZLinearLayout myWantBuyLayout, @NonNull ZZView partingLine,
        @NonNull ZZImageButton selectGoodsImg, @NonNull ZZLinearLayout selectGoodsLayout,
        @NonNull ZZRelativeLayout userLayout, @NonNull ZZLabelsWithNameLayout userName,
        @NonNull ZZHeaderSimpleDraweeView userPortrait) {
        this.rootView = rootView;
        this.buyNow = buyNow;
        this.contactSeller = contactSeller;
        this.depreciateLayout = depreciateLayout;
        this.findSimilarButton = findSimilarButton;
        this.goodPics = goodPics;
        this.goodsDepreciateTip = goodsDepreciateTip;
        this.goodsDesc = goodsDesc;
        this.infoCity = infoCity;
        this.infoFavorite = infoFavorite;
        this.infoMessage = infoMessage;
        this.infoPrice = infoPrice;
        this.infoVillage = infoVillage;
        this.invalidText = invalidText;
        this.labelsLayout = labelsLayout;
        this.lastTime = lastTime;
        this.myWantBuyLayout = myWantBuyLayout;
        this.partingLine = partingLine;
        this.selectGoodsImg = selectGoodsImg;
        this.selectGoodsLayout = selectGoodsLayout;
        this.userLayout = userLayout;
        this.userName = userName;
        this.userPortrait = userPortrait;
    }

    /**
     * The return type is narrowed to ZZLinearLayout, which a covariant override of
     * ViewBinding.getRoot allows, so callers need no cast.
     */
    @Override
    @NonNull
    public ZZLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterMyWantBuyVbBinding inflate(@NonNull LayoutInflater inflater) {
        // The boxed arguments and their Class array describe this method's signature; when the
        // result reports isSupported, it is returned and the default inflation is skipped.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 5954, new Class[]{LayoutInflater.class}, AdapterMyWantBuyVbBinding.class);
        if (result.isSupported) {
            return (AdapterMyWantBuyVbBinding) result.result;
        }
        // Passes no parent and no attaching, so the root gets no layout parameters from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterMyWantBuyVbBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The boolean travels boxed as a Byte of 1 or 0, while the Class array declares it as
        // Boolean.TYPE.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 5955, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, AdapterMyWantBuyVbBinding.class);
        if (result.isSupported) {
            return (AdapterMyWantBuyVbBinding) result.result;
        }
        // With attachToRoot false, inflate returns the row's own root rather than the parent,
        // which is the view bind needs; a non-null parent still supplies layout parameters for it.
        View root = inflater.inflate(R.layout.hw, parent, false);
        // Attaching is done by hand after inflation, so parent must be non-null whenever
        // attachToParent is true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        // If a required child is missing from the inflated tree, bind throws here, and the new
        // view stays attached to parent if it was added above.
        return bind(root);
    }

    @NonNull
    public static AdapterMyWantBuyVbBinding bind(@NonNull View rootView) {
        // When a replacement result is supported, no lookup runs, so no missing-view exception can
        // arise from this call.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 5956, new Class[]{View.class}, AdapterMyWantBuyVbBinding.class);
        if (result.isSupported) {
            return (AdapterMyWantBuyVbBinding) result.result;
        }
        // Each lookup records its id first, so a missing view is reported by its resource name.
        int id;
        // A break from this labeled block skips the constructor and falls through to the error
        // path, with id holding the failed lookup; lookups run in a fixed order, so only the first
        // missing view is reported.
        missingId: {
            id = R.id.tu;
            // The cast throws ClassCastException if a view with this id exists but is not a
            // ZZButton; each typed lookup below behaves the same way for its own type.
            ZZButton buyNow = (ZZButton) rootView.findViewById(id);
            if (buyNow == null) {
                break missingId;
            }

            id = R.id.a6l;
            ZZButton contactSeller = (ZZButton) rootView.findViewById(id);
            if (contactSeller == null) {
                break missingId;
            }

            id = R.id.ab9;
            ZZLinearLayout depreciateLayout = (ZZLinearLayout) rootView.findViewById(id);
            if (depreciateLayout == null) {
                break missingId;
            }

            id = R.id.amy;
            ZZButton findSimilarButton = (ZZButton) rootView.findViewById(id);
            if (findSimilarButton == null) {
                break missingId;
            }

            id = R.id.au5;
            SpecialScrollCollisionRecyclerView goodPics = (SpecialScrollCollisionRecyclerView) rootView.findViewById(id);
            if (goodPics == null) {
                break missingId;
            }

            id = R.id.auo;
            ZZTextView goodsDepreciateTip = (ZZTextView) rootView.findViewById(id);
            if (goodsDepreciateTip == null) {
                break missingId;
            }

            id = R.id.aup;
            ZZTextView goodsDesc = (ZZTextView) rootView.findViewById(id);
            if (goodsDesc == null) {
                break missingId;
            }

            id = R.id.bfa;
            ZZTextView infoCity = (ZZTextView) rootView.findViewById(id);
            if (infoCity == null) {
                break missingId;
            }

            id = R.id.bgv;
            ZZTextView infoFavorite = (ZZTextView) rootView.findViewById(id);
            if (infoFavorite == null) {
                break missingId;
            }

            id = R.id.bgx;
            ZZTextView infoMessage = (ZZTextView) rootView.findViewById(id);
            if (infoMessage == null) {
                break missingId;
            }

            id = R.id.bh3;
            ZZTextView infoPrice = (ZZTextView) rootView.findViewById(id);
            if (infoPrice == null) {
                break missingId;
            }

            id = R.id.bh4;
            ZZTextView infoVillage = (ZZTextView) rootView.findViewById(id);
            if (infoVillage == null) {
                break missingId;
            }

            id = R.id.bio;
            ZZTextView invalidText = (ZZTextView) rootView.findViewById(id);
            if (invalidText == null) {
                break missingId;
            }

            id = R.id.bv5;
            ZZLabelsNormalLayout labelsLayout = (ZZLabelsNormalLayout) rootView.findViewById(id);
            if (labelsLayout == null) {
                break missingId;
            }

            id = R.id.bv7;
            ZZTextView lastTime = (ZZTextView) rootView.findViewById(id);
            if (lastTime == null) {
                break missingId;
            }

            // This step needs no lookup because the root itself fills the field, so rootView must
            // be a ZZLinearLayout or the cast throws; id is not updated here since this step
            // cannot fail by null.
            ZZLinearLayout myWantBuyLayout = (ZZLinearLayout) rootView;

            id = R.id.cvm;
            ZZView partingLine = (ZZView) rootView.findViewById(id);
            if (partingLine == null) {
                break missingId;
            }

            id = R.id.dy0;
            ZZImageButton selectGoodsImg = (ZZImageButton) rootView.findViewById(id);
            if (selectGoodsImg == null) {
                break missingId;
            }

            id = R.id.dy1;
            ZZLinearLayout selectGoodsLayout = (ZZLinearLayout) rootView.findViewById(id);
            if (selectGoodsLayout == null) {
                break missingId;
            }

            id = R.id.fq8;
            ZZRelativeLayout userLayout = (ZZRelativeLayout) rootView.findViewById(id);
            if (userLayout == null) {
                break missingId;
            }

            id = R.id.fqb;
            ZZLabelsWithNameLayout userName = (ZZLabelsWithNameLayout) rootView.findViewById(id);
            if (userName == null) {
                break missingId;
            }

            id = R.id.fqf;
            ZZHeaderSimpleDraweeView userPortrait = (ZZHeaderSimpleDraweeView) rootView.findViewById(id);
            if (userPortrait == null) {
                break missingId;
            }

            // myWantBuyLayout is passed twice, once as the root and once as its own public field.
            return new AdapterMyWantBuyVbBinding(myWantBuyLayout, buyNow, contactSeller, depreciateLayout,
                    findSimilarButton, goodPics, goodsDepreciateTip, goodsDesc, infoCity, infoFavorite, infoMessage,
                    infoPrice, infoVillage, invalidText, labelsLayout, lastTime, myWantBuyLayout, partingLine,
                    selectGoodsImg, selectGoodsLayout, userLayout, userName, userPortrait);
        }
        // getResourceName turns the numeric id of the failed lookup into its package:type/entry
        // form, and it throws Resources.NotFoundException if these resources do not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here rather than returning a partial binding means callers never receive a
        // binding with null fields.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
