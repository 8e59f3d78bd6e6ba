/*
 * Turns an inflated R.layout.a_q hierarchy into one object that holds typed, non-null references
 * to its root ConstraintLayout and its child views, so callers read fields instead of repeating
 * findViewById. Control runs from inflate(inflater) to inflate(inflater, root, attachToRoot), then
 * to bind(rootView), then to the private constructor. Each public entry point, and getRoot, first
 * asks PatchProxy whether changeQuickRedirect supplies a result, and returns that result when it
 * does. The only mutable state is the static changeQuickRedirect; every view field is final and
 * set once. bind throws before any instance exists unless every id lookup succeeds.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.view.RoundFrameLayout;
import com.dortefen.ralsavex.view.ZZListPicSimpleDraweeView;
import com.dortefen.ralsavex.view.home.DraweeTextView;
import com.dortefen.ralsavex.view.home.VideoTextureView;
import com.ralsavex.uilib.common.ETextView;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.common.ZZView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.labinfo.ZZLabelsNormalLayout;

/**
 * Apart from the views themselves, instances are immutable. Calling bind twice on the same
 * hierarchy yields two objects whose fields point at the same view objects, because each lookup
 * searches the same tree.
 */
public final class IceHomeAdapterDelegateGoodsBinding implements ViewBinding {
    /**
     * Inflate view binding with passed layout inflater.
     */
    @NonNull
    public static IceHomeAdapterDelegateGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        // The null target and the true flag go with a static method, while getRoot passes this and
        // false. Only when the returned PatchProxyResult has isSupported set is its result cast
        // and returned in place of the normal body, which skips inflation entirely.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8849, new Class[]{LayoutInflater.class}, IceHomeAdapterDelegateGoodsBinding.class);
        if (result.isSupported) {
            return (IceHomeAdapterDelegateGoodsBinding) result.result;
        }
        // Delegates with no parent and no attachment. With a null root, the inflater has no parent
        // from which to build layout params for the new root view.
        return inflate(inflater, (ViewGroup)null, false);
    }

    /**
     * Inflate view binding.
     *
     * @param root the parent view group
     * @param attachToRoot whether inflated hierarchy should be attached to {@code root}
     */
    @NonNull
    public static IceHomeAdapterDelegateGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The argument array carries attachToRoot boxed as a Byte of 1 or 0, while the class array
        // declares Boolean.TYPE for that position. Both arrays follow the parameter order
        // inflater, root, attachToRoot.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 8850, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, IceHomeAdapterDelegateGoodsBinding.class);
        if (result.isSupported) {
            return (IceHomeAdapterDelegateGoodsBinding) result.result;
        }
        // The attach argument is false here even when attachToRoot is true. That way inflate
        // returns the new layout's own root rather than the parent. Passing root still lets the
        // parent supply layout params for the inflated view.
        View rootView = inflater.inflate(R.layout.a_q, root, false);
        // With attachToRoot true, root must be non-null, because addView is called on it directly.
        // The view is appended after any children root already has.
        if (attachToRoot) {
            root.addView(rootView);
        }
        // bind receives the freshly inflated view, so a layout that lacks any required id fails
        // here with the NullPointerException built at the end of bind.
        return bind(rootView);
    }

    /**
     * Accepts an already inflated hierarchy, such as an item view a caller inflated itself, and
     * checks it. The root must be a ConstraintLayout because the constructor call casts it. Each
     * child's actual class must match the cast at its lookup, or a ClassCastException is thrown
     * instead of the missing-id error.
     */
    @NonNull
    public static IceHomeAdapterDelegateGoodsBinding bind(@NonNull View rootView) {
        // A supported patch result here bypasses every lookup and every check below.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 8851, new Class[]{View.class}, IceHomeAdapterDelegateGoodsBinding.class);
        if (result.isSupported) {
            return (IceHomeAdapterDelegateGoodsBinding) result.result;
        }
        // Every required child is looked up in turn; the first missing one ends the block with its id.
        int id;
        // The labeled block works as a forward jump: break missingId skips the return and lands on
        // the error path, with id still holding the failed lookup. For example, if ym, a3z, as4
        // and b3f are found but b3g is not, the break at the city lookup leaves id equal to
        // R.id.b3g, and the message names that resource.
        missingId: {
            id = R.id.ym;
            // findViewById searches the whole subtree under rootView, not only direct children,
            // and each result is cast to the type its field declares.
            ConstraintLayout clBottomContainer = (ConstraintLayout) rootView.findViewById(id);
            if (clBottomContainer == null) {
                break missingId;
            }

            id = R.id.a3z;
            ConstraintLayout cltItemActPriceContainer = (ConstraintLayout) rootView.findViewById(id);
            if (cltItemActPriceContainer == null) {
                break missingId;
            }

            id = R.id.as4;
            RoundFrameLayout frmHomeEelFeedGoodsVideoContainer = (RoundFrameLayout) rootView.findViewById(id);
            if (frmHomeEelFeedGoodsVideoContainer == null) {
                break missingId;
            }

            id = R.id.b3f;
            ZZView homeEelFeedGoodsBottomLine = (ZZView) rootView.findViewById(id);
            if (homeEelFeedGoodsBottomLine == null) {
                break missingId;
            }

            id = R.id.b3g;
            ZZTextView homeEelFeedGoodsCity = (ZZTextView) rootView.findViewById(id);
            if (homeEelFeedGoodsCity == null) {
                break missingId;
            }

            id = R.id.b3h;
            ZZSimpleDraweeView homeEelFeedGoodsConnerVerifyView = (ZZSimpleDraweeView) rootView.findViewById(id);
            if (homeEelFeedGoodsConnerVerifyView == null) {
                break missingId;
            }

            id = R.id.b3i;
            DraweeTextView homeEelFeedGoodsDescription = (DraweeTextView) rootView.findViewById(id);
            if (homeEelFeedGoodsDescription == null) {
                break missingId;
            }

            id = R.id.b3j;
            // This lookup succeeds only while the stub is still in the hierarchy. Once inflate()
            // has run, the stub removes itself from its parent, so bind on such a hierarchy no
            // longer finds a ViewStub under this id.
            ViewStub homeEelFeedGoodsGuide = (ViewStub) rootView.findViewById(id);
            if (homeEelFeedGoodsGuide == null) {
                break missingId;
            }

            id = R.id.b3k;
            ZZLabelsNormalLayout homeEelFeedGoodsLabelsImg = (ZZLabelsNormalLayout) rootView.findViewById(id);
            if (homeEelFeedGoodsLabelsImg == null) {
                break missingId;
            }

            id = R.id.b3l;
            ViewStub homeEelFeedGoodsMoreMain = (ViewStub) rootView.findViewById(id);
            if (homeEelFeedGoodsMoreMain == null) {
                break missingId;
            }

            id = R.id.b3m;
            ZZListPicSimpleDraweeView homeEelFeedGoodsPic = (ZZListPicSimpleDraweeView) rootView.findViewById(id);
            if (homeEelFeedGoodsPic == null) {
                break missingId;
            }

            id = R.id.b3n;
            ZZTextView homeEelFeedGoodsPrice = (ZZTextView) rootView.findViewById(id);
            if (homeEelFeedGoodsPrice == null) {
                break missingId;
            }

            id = R.id.b3o;
            ZZImageView homeEelFeedGoodsSellOut = (ZZImageView) rootView.findViewById(id);
            if (homeEelFeedGoodsSellOut == null) {
                break missingId;
            }

            id = R.id.b3q;
            ZZTextView homeEelFeedGoodsTime = (ZZTextView) rootView.findViewById(id);
            if (homeEelFeedGoodsTime == null) {
                break missingId;
            }

            id = R.id.b3r;
            SimpleDraweeView homeEelFeedGoodsUserIcon = (SimpleDraweeView) rootView.findViewById(id);
            if (homeEelFeedGoodsUserIcon == null) {
                break missingId;
            }

            id = R.id.b3s;
            VideoTextureView homeEelFeedGoodsVideo = (VideoTextureView) rootView.findViewById(id);
            if (homeEelFeedGoodsVideo == null) {
                break missingId;
            }

            id = R.id.b3t;
            // No cast is applied here, so a view of any class under this id passes the check.
            View homeEelFeedGoodsVideoPlayIcon = rootView.findViewById(id);
            if (homeEelFeedGoodsVideoPlayIcon == null) {
                break missingId;
            }

            id = R.id.btj;
            ZZImageView ivUserStatus = (ZZImageView) rootView.findViewById(id);
            if (ivUserStatus == null) {
                break missingId;
            }

            id = R.id.bu0;
            ZZSimpleDraweeView joinActivityEntry = (ZZSimpleDraweeView) rootView.findViewById(id);
            if (joinActivityEntry == null) {
                break missingId;
            }

            id = R.id.buo;
            ZZLabelsNormalLayout labItemHomeDelegateGoodsLabels = (ZZLabelsNormalLayout) rootView.findViewById(id);
            if (labItemHomeDelegateGoodsLabels == null) {
                break missingId;
            }

            id = R.id.buw;
            ZZView labelGuideLine = (ZZView) rootView.findViewById(id);
            if (labelGuideLine == null) {
                break missingId;
            }

            id = R.id.bw5;
            ConstraintLayout layoutBGoodsAct = (ConstraintLayout) rootView.findViewById(id);
            if (layoutBGoodsAct == null) {
                break missingId;
            }

            id = R.id.c5j;
            ZZLinearLayout llCreditContainer = (ZZLinearLayout) rootView.findViewById(id);
            if (llCreditContainer == null) {
                break missingId;
            }

            id = R.id.c5x;
            ZZLinearLayout llDiscountInfoContainer = (ZZLinearLayout) rootView.findViewById(id);
            if (llDiscountInfoContainer == null) {
                break missingId;
            }

            id = R.id.c73;
            ZZLinearLayout llItemGoodsActBottom = (ZZLinearLayout) rootView.findViewById(id);
            if (llItemGoodsActBottom == null) {
                break missingId;
            }

            id = R.id.c75;
            LinearLayout llLabelsContainer = (LinearLayout) rootView.findViewById(id);
            if (llLabelsContainer == null) {
                break missingId;
            }

            id = R.id.do3;
            ZZSimpleDraweeView sdvExtraPriceInfo = (ZZSimpleDraweeView) rootView.findViewById(id);
            if (sdvExtraPriceInfo == null) {
                break missingId;
            }

            id = R.id.dpy;
            ZZListPicSimpleDraweeView sdvItemGoodsAct = (ZZListPicSimpleDraweeView) rootView.findViewById(id);
            if (sdvItemGoodsAct == null) {
                break missingId;
            }

            id = R.id.dtt;
            ZZSimpleDraweeView sdvTimeRightEnd = (ZZSimpleDraweeView) rootView.findViewById(id);
            if (sdvTimeRightEnd == null) {
                break missingId;
            }

            id = R.id.eos;
            TextView tvBGoodsActDiscount = (TextView) rootView.findViewById(id);
            if (tvBGoodsActDiscount == null) {
                break missingId;
            }

            id = R.id.eot;
            TextView tvBGoodsActName = (TextView) rootView.findViewById(id);
            if (tvBGoodsActName == null) {
                break missingId;
            }

            id = R.id.eou;
            ETextView tvBGoodsActPrice = (ETextView) rootView.findViewById(id);
            if (tvBGoodsActPrice == null) {
                break missingId;
            }

            id = R.id.eov;
            TextView tvBGoodsActPriceDesc = (TextView) rootView.findViewById(id);
            if (tvBGoodsActPriceDesc == null) {
                break missingId;
            }

            id = R.id.ewu;
            ZZTextView tvExtraLinePriceInfo = (ZZTextView) rootView.findViewById(id);
            if (tvExtraLinePriceInfo == null) {
                break missingId;
            }

            id = R.id.ewv;
            ZZTextView tvExtraPriceInfo = (ZZTextView) rootView.findViewById(id);
            if (tvExtraPriceInfo == null) {
                break missingId;
            }

            id = R.id.f28;
            ZZTextView tvItemActDiscount = (ZZTextView) rootView.findViewById(id);
            if (tvItemActDiscount == null) {
                break missingId;
            }

            id = R.id.f2b;
            ETextView tvItemActPrice = (ETextView) rootView.findViewById(id);
            if (tvItemActPrice == null) {
                break missingId;
            }

            id = R.id.f2c;
            ZZTextView tvItemActPriceTop = (ZZTextView) rootView.findViewById(id);
            if (tvItemActPriceTop == null) {
                break missingId;
            }

            id = R.id.f2d;
            ZZTextView tvItemActRight = (ZZTextView) rootView.findViewById(id);
            if (tvItemActRight == null) {
                break missingId;
            }

            // Reaching this point means every lookup succeeded. The cast of rootView is the one
            // check not guarded by an id lookup, so a root that is not a ConstraintLayout throws
            // ClassCastException. The argument order must match the constructor's parameters
            // exactly. Several neighbours share a type, such as the ZZTextView runs, where a swap
            // would still compile and silently bind the wrong views.
            return new IceHomeAdapterDelegateGoodsBinding((ConstraintLayout) rootView, clBottomContainer,
                    cltItemActPriceContainer, frmHomeEelFeedGoodsVideoContainer, homeEelFeedGoodsBottomLine,
                    homeEelFeedGoodsCity, homeEelFeedGoodsConnerVerifyView, homeEelFeedGoodsDescription,
                    homeEelFeedGoodsGuide, homeEelFeedGoodsLabelsImg, homeEelFeedGoodsMoreMain, homeEelFeedGoodsPic,
                    homeEelFeedGoodsPrice, homeEelFeedGoodsSellOut, homeEelFeedGoodsTime, homeEelFeedGoodsUserIcon,
                    homeEelFeedGoodsVideo, homeEelFeedGoodsVideoPlayIcon, ivUserStatus, joinActivityEntry,
                    labItemHomeDelegateGoodsLabels, labelGuideLine, layoutBGoodsAct, llCreditContainer,
                    llDiscountInfoContainer, llItemGoodsActBottom, llLabelsContainer, sdvExtraPriceInfo,
                    sdvItemGoodsAct, sdvTimeRightEnd, tvBGoodsActDiscount, tvBGoodsActName, tvBGoodsActPrice,
                    tvBGoodsActPriceDesc, tvExtraLinePriceInfo, tvExtraPriceInfo, tvItemActDiscount, tvItemActPrice,
                    tvItemActPriceTop, tvItemActRight);
        }
        // getResourceName gives the package-qualified name of the id in package:type/entry form,
        // which is readable in a crash report where the raw integer is not.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here means a null reference never reaches the constructor, so a failed bind
        // never creates an instance.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Public and static, so code outside this class can set it, and one value serves every
     * instance. The four hooked methods (both inflate overloads, bind and getRoot) pass it to
     * PatchProxy. getRootConstraintLayout never consults it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Kept as ConstraintLayout because bind casts the root to that type; getRoot widens it back to
     * View.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clBottomContainer;

    @NonNull
    public final ConstraintLayout cltItemActPriceContainer;

    @NonNull
    public final RoundFrameLayout frmHomeEelFeedGoodsVideoContainer;

    @NonNull
    public final ZZView homeEelFeedGoodsBottomLine;

    @NonNull
    public final ZZTextView homeEelFeedGoodsCity;

    @NonNull
    public final ZZSimpleDraweeView homeEelFeedGoodsConnerVerifyView;

    @NonNull
    public final DraweeTextView homeEelFeedGoodsDescription;

    /**
     * Holds the stub object itself. After a caller inflates it, this reference still points at the
     * detached stub, not at the inflated content, and calling inflate on it a second time throws.
     */
    @NonNull
    public final ViewStub homeEelFeedGoodsGuide;

    @NonNull
    public final ZZLabelsNormalLayout homeEelFeedGoodsLabelsImg;

    /**
     * The same stub rules as for homeEelFeedGoodsGuide apply here.
     */
    @NonNull
    public final ViewStub homeEelFeedGoodsMoreMain;

    @NonNull
    public final ZZListPicSimpleDraweeView homeEelFeedGoodsPic;

    @NonNull
    public final ZZTextView homeEelFeedGoodsPrice;

    @NonNull
    public final ZZImageView homeEelFeedGoodsSellOut;

    @NonNull
    public final ZZTextView homeEelFeedGoodsTime;

    @NonNull
    public final SimpleDraweeView homeEelFeedGoodsUserIcon;

    @NonNull
    public final VideoTextureView homeEelFeedGoodsVideo;

    /**
     * Typed as plain View because bind does not cast this lookup; a caller that needs a subclass
     * API must cast it itself.
     */
    @NonNull
    public final View homeEelFeedGoodsVideoPlayIcon;

    @NonNull
    public final ZZImageView ivUserStatus;

    @NonNull
    public final ZZSimpleDraweeView joinActivityEntry;

    @NonNull
    public final ZZLabelsNormalLayout labItemHomeDelegateGoodsLabels;

    @NonNull
    public final ZZView labelGuideLine;

    @NonNull
    public final ConstraintLayout layoutBGoodsAct;

    @NonNull
    public final ZZLinearLayout llCreditContainer;

    @NonNull
    public final ZZLinearLayout llDiscountInfoContainer;

    @NonNull
    public final ZZLinearLayout llItemGoodsActBottom;

    @NonNull
    public final LinearLayout llLabelsContainer;

    @NonNull
    public final ZZSimpleDraweeView sdvExtraPriceInfo;

    @NonNull
    public final ZZListPicSimpleDraweeView sdvItemGoodsAct;

    @NonNull
    public final ZZSimpleDraweeView sdvTimeRightEnd;

    @NonNull
    public final TextView tvBGoodsActDiscount;

    @NonNull
    public final TextView tvBGoodsActName;

    @NonNull
    public final ETextView tvBGoodsActPrice;

    @NonNull
    public final TextView tvBGoodsActPriceDesc;

    @NonNull
    public final ZZTextView tvExtraLinePriceInfo;

    @NonNull
    public final ZZTextView tvExtraPriceInfo;

    @NonNull
    public final ZZTextView tvItemActDiscount;

    @NonNull
    public final ETextView tvItemActPrice;

    @NonNull
    public final ZZTextView tvItemActPriceTop;

    @NonNull
    public final ZZTextView tvItemActRight;

    private IceHomeAdapterDelegateGoodsBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clBottomContainer, @NonNull ConstraintLayout cltItemActPriceContainer,
            @NonNull RoundFrameLayout frmHomeEelFeedGoodsVideoContainer, @NonNull ZZView homeEelFeedGoodsBottomLine,
            @NonNull ZZTextView homeEelFeedGoodsCity, @NonNull ZZSimpleDraweeView homeEelFeedGoodsConnerVerifyView,
            @NonNull DraweeTextView homeEelFeedGoodsDescription, @NonNull ViewStub homeEelFeedGoodsGuide,
            @NonNull ZZLabelsNormalLayout homeEelFeedGoodsLabelsImg, @NonNull ViewStub homeEelFeedGoodsMoreMain,
            @NonNull ZZListPicSimpleDraweeView homeEelFeedGoodsPic, @NonNull ZZTextView homeEelFeedGoodsPrice,
            @NonNull ZZImageView homeEelFeedGoodsSellOut, @NonNull ZZTextView homeEelFeedGoodsTime,
            @NonNull SimpleDraweeView homeEelFeedGoodsUserIcon, @NonNull VideoTextureView homeEelFeedGoodsVideo,
            @NonNull View homeEelFeedGoodsVideoPlayIcon, @NonNull ZZImageView ivUserStatus,
            @NonNull ZZSimpleDraweeView joinActivityEntry, @NonNull ZZLabelsNormalLayout labItemHomeDelegateGoodsLabels,
            @NonNull ZZView labelGuideLine, @NonNull ConstraintLayout layoutBGoodsAct,
            @NonNull ZZLinearLayout llCreditContainer, @NonNull ZZLinearLayout llDiscountInfoContainer,
            @NonNull ZZLinearLayout llItemGoodsActBottom, @NonNull LinearLayout llLabelsContainer,
            @NonNull ZZSimpleDraweeView sdvExtraPriceInfo, @NonNull ZZListPicSimpleDraweeView sdvItemGoodsAct,
            @NonNull ZZSimpleDraweeView sdvTimeRightEnd, @NonNull TextView tvBGoodsActDiscount,
            @NonNull TextView tvBGoodsActName, @NonNull ETextView tvBGoodsActPrice,
            @NonNull TextView tvBGoodsActPriceDesc, @NonNull ZZTextView tvExtraLinePriceInfo,
            @NonNull ZZTextView tvExtraPriceInfo, @NonNull ZZTextView tvItemActDiscount,
            @NonNull ETextView tvItemActPrice, @NonNull ZZTextView tvItemActPriceTop,
            @NonNull ZZTextView tvItemActRight) {
        // Plain assignments of the references passed in. The views remain part of, and are laid
        // out by, the hierarchy under rootView.
        this.rootView = rootView;
        this.clBottomContainer = clBottomContainer;
        this.cltItemActPriceContainer = cltItemActPriceContainer;
        this.frmHomeEelFeedGoodsVideoContainer = frmHomeEelFeedGoodsVideoContainer;
        this.homeEelFeedGoodsBottomLine = homeEelFeedGoodsBottomLine;
        this.homeEelFeedGoodsCity = homeEelFeedGoodsCity;
        this.homeEelFeedGoodsConnerVerifyView = homeEelFeedGoodsConnerVerifyView;
        this.homeEelFeedGoodsDescription = homeEelFeedGoodsDescription;
        this.homeEelFeedGoodsGuide = homeEelFeedGoodsGuide;
        this.homeEelFeedGoodsLabelsImg = homeEelFeedGoodsLabelsImg;
        this.homeEelFeedGoodsMoreMain = homeEelFeedGoodsMoreMain;
        this.homeEelFeedGoodsPic = homeEelFeedGoodsPic;
        this.homeEelFeedGoodsPrice = homeEelFeedGoodsPrice;
        this.homeEelFeedGoodsSellOut = homeEelFeedGoodsSellOut;
        this.homeEelFeedGoodsTime = homeEelFeedGoodsTime;
        this.homeEelFeedGoodsUserIcon = homeEelFeedGoodsUserIcon;
        this.homeEelFeedGoodsVideo = homeEelFeedGoodsVideo;
        this.homeEelFeedGoodsVideoPlayIcon = homeEelFeedGoodsVideoPlayIcon;
        this.ivUserStatus = ivUserStatus;
        this.joinActivityEntry = joinActivityEntry;
        this.labItemHomeDelegateGoodsLabels = labItemHomeDelegateGoodsLabels;
        this.labelGuideLine = labelGuideLine;
        this.layoutBGoodsAct = layoutBGoodsAct;
        this.llCreditContainer = llCreditContainer;
        this.llDiscountInfoContainer = llDiscountInfoContainer;
        this.llItemGoodsActBottom = llItemGoodsActBottom;
        this.llLabelsContainer = llLabelsContainer;
        this.sdvExtraPriceInfo = sdvExtraPriceInfo;
        this.sdvItemGoodsAct = sdvItemGoodsAct;
        this.sdvTimeRightEnd = sdvTimeRightEnd;
        this.tvBGoodsActDiscount = tvBGoodsActDiscount;
        this.tvBGoodsActName = tvBGoodsActName;
        this.tvBGoodsActPrice = tvBGoodsActPrice;
        this.tvBGoodsActPriceDesc = tvBGoodsActPriceDesc;
        this.tvExtraLinePriceInfo = tvExtraLinePriceInfo;
        this.tvExtraPriceInfo = tvExtraPriceInfo;
        this.tvItemActDiscount = tvItemActDiscount;
        this.tvItemActPrice = tvItemActPrice;
        this.tvItemActPriceTop = tvItemActPriceTop;
        this.tvItemActRight = tvItemActRight;
    }

    /**
     * Implements the ViewBinding contract. Apart from the patch hook, it returns the same object
     * as getRootConstraintLayout, only typed as View.
     */
    @Override
    @NonNull
    public View getRoot() {
        // Unlike the static entry points, this call passes this as the target with false as the
        // static flag, and an empty argument and class array because getRoot takes no parameters.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8852, new Class[0], View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        return getRootConstraintLayout();
    }

    /**
     * Typed accessor for callers that need ConstraintLayout APIs on the root. It has no patch
     * hook, so it returns the stored root even when a replacement for getRoot is active.
     */
    @NonNull
    public ConstraintLayout getRootConstraintLayout() {
        return rootView;
    }
}
