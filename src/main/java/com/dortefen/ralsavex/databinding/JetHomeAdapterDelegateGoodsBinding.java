/*
 * Binds one inflated goods-item layout to typed references for its root ConstraintLayout and
 * forty-one child views, so callers reach each view through a field instead of repeated lookups.
 * Callers either pass a LayoutInflater to inflate, which builds the layout and hands its root to
 * bind, or pass an existing root straight to bind. bind looks up every child ID in a fixed order
 * and builds the instance only when all are present; otherwise it throws with the resource name of
 * the first missing ID. Each public method first asks PatchProxy.proxy whether a replacement
 * result is supported and returns that result instead of running its own body. The only shared
 * state is the static changeQuickRedirect field, which every proxy call receives.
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
 * Each instance is immutable once built: every field is final and set once by the private
 * constructor, and bind only calls that constructor after every lookup has returned a non-null
 * view, so no field is null.
 */
public final class JetHomeAdapterDelegateGoodsBinding implements ViewBinding {
    /**
     * Static and shared by all instances; it is passed to every PatchProxy.proxy call here and is
     * never assigned in this class, so its value comes from outside.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Kept private and exposed through getRoot as a View and through getRootLayout as a
     * ConstraintLayout; both return this same object.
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
     * This field keeps the ViewStub itself. Inflating a ViewStub removes it from its parent and
     * puts the inflated layout in its place, so after inflation this reference no longer points at
     * a view shown on screen.
     */
    @NonNull
    public final ViewStub homeEelFeedGoodsGuide;

    @NonNull
    public final ZZLabelsNormalLayout homeEelFeedGoodsLabelsImg;

    /**
     * Also a ViewStub, so it keeps the same rule: after the stub is inflated this field still
     * holds the detached stub, not the content that replaced it.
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
     * Typed as a plain View, so only View methods are reachable without a cast.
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
    public final LinearLayout llDiscountInfoContainer;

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

    @NonNull
    public final ZZTextView tvTimeRealPriceInfo;

    @NonNull
    public final View viewBottomContainerPadding;

    /**
     * Only bind calls this constructor. Arguments are assigned to fields by position, and many
     * neighbours share a type, such as the runs of ZZTextView and ZZSimpleDraweeView, so
     * reordering the parameters without reordering the call in bind would compile and silently
     * attach the wrong views to fields.
     */
    private JetHomeAdapterDelegateGoodsBinding(@NonNull final ConstraintLayout rootView,
        @NonNull final ConstraintLayout clBottomContainer, @NonNull final ConstraintLayout cltItemActPriceContainer,
        @NonNull final RoundFrameLayout frmHomeEelFeedGoodsVideoContainer,
        @NonNull final ZZView homeEelFeedGoodsBottomLine, @NonNull final ZZTextView homeEelFeedGoodsCity,
        @NonNull final ZZSimpleDraweeView homeEelFeedGoodsConnerVerifyView,
        @NonNull final DraweeTextView homeEelFeedGoodsDescription, @NonNull final ViewStub homeEelFeedGoodsGuide,
        @NonNull final ZZLabelsNormalLayout homeEelFeedGoodsLabelsImg,
        @NonNull final ViewStub homeEelFeedGoodsMoreMain,
        @NonNull final ZZListPicSimpleDraweeView homeEelFeedGoodsPic, @NonNull final ZZTextView homeEelFeedGoodsPrice,
        @NonNull final ZZImageView homeEelFeedGoodsSellOut, @NonNull final ZZTextView homeEelFeedGoodsTime,
        @NonNull final SimpleDraweeView homeEelFeedGoodsUserIcon,
        @NonNull final VideoTextureView homeEelFeedGoodsVideo, @NonNull final View homeEelFeedGoodsVideoPlayIcon,
        @NonNull final ZZImageView ivUserStatus, @NonNull final ZZSimpleDraweeView joinActivityEntry,
        @NonNull final ZZLabelsNormalLayout labItemHomeDelegateGoodsLabels,
        @NonNull final ZZView labelGuideLine, @NonNull final ConstraintLayout layoutBGoodsAct,
        @NonNull final ZZLinearLayout llCreditContainer,
        @NonNull final LinearLayout llDiscountInfoContainer,
        @NonNull final ZZLinearLayout llItemGoodsActBottom,
        @NonNull final LinearLayout llLabelsContainer,
        @NonNull final ZZSimpleDraweeView sdvExtraPriceInfo,
        @NonNull final ZZListPicSimpleDraweeView sdvItemGoodsAct,
        @NonNull final ZZSimpleDraweeView sdvTimeRightEnd, @NonNull final TextView tvBGoodsActDiscount,
        @NonNull final TextView tvBGoodsActName, @NonNull final ETextView tvBGoodsActPrice,
        @NonNull final TextView tvBGoodsActPriceDesc, @NonNull final ZZTextView tvExtraLinePriceInfo,
        @NonNull final ZZTextView tvExtraPriceInfo, @NonNull final ZZTextView tvItemActDiscount,
        @NonNull final ETextView tvItemActPrice, @NonNull final ZZTextView tvItemActPriceTop,
        @NonNull final ZZTextView tvItemActRight, @NonNull final ZZTextView tvTimeRealPriceInfo,
        @NonNull final View viewBottomContainerPadding) {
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
        this.tvTimeRealPriceInfo = tvTimeRealPriceInfo;
        this.viewBottomContainerPadding = viewBottomContainerPadding;
    }

    @NonNull
    @Override
    public View getRoot() {
        // The first argument is an empty array because getRoot takes no parameters; the constant
        // and the View.class return type go with the call. It differs from the constant used by
        // each of the other three proxied methods.
        final PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9737, new Class[0], View.class);
        // Only a result that reports isSupported short-circuits the method; any other result falls
        // through to the ordinary path.
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        // Delegates rather than reading rootView directly, so getRoot and getRootLayout return the
        // same object, with getRoot widening its type to View.
        return getRootLayout();
    }

    @NonNull
    public ConstraintLayout getRootLayout() {
        // Unlike the other public methods, this one has no proxy check and returns the field
        // directly.
        return rootView;
    }

    @NonNull
    public static JetHomeAdapterDelegateGoodsBinding inflate(@NonNull final LayoutInflater inflater) {
        // A static method, so the proxy call passes null in place of this and true for the static
        // flag, unlike getRoot, which passes this and false.
        final PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 9734, new Class[]{LayoutInflater.class}, JetHomeAdapterDelegateGoodsBinding.class);
        if (proxyResult.isSupported) {
            return (JetHomeAdapterDelegateGoodsBinding) proxyResult.result;
        }
        // Delegates with a null parent and no attachment. With no parent, LayoutInflater cannot
        // build layout parameters for the root, so the root's own layout_ attributes are not
        // applied until a caller adds it to a parent.
        return JetHomeAdapterDelegateGoodsBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static JetHomeAdapterDelegateGoodsBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        // The boolean argument is boxed as a byte, 1 for true and 0 for false, in the argument
        // array, while the class array still declares boolean.class for that slot.
        final PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, attachToParent ? (byte) 1 : (byte) 0}, null, changeQuickRedirect, true, 9735, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, JetHomeAdapterDelegateGoodsBinding.class);
        if (proxyResult.isSupported) {
            return (JetHomeAdapterDelegateGoodsBinding) proxyResult.result;
        }
        // The layout is always inflated with attachToRoot false, even when the caller asks to
        // attach. The parent is still passed so the inflater can build layout parameters that
        // match it, and attachment is done by hand on the next lines.
        final View root = inflater.inflate(R.layout.ahl, parent, false);
        // attachToParent true needs a non-null parent: with a null parent, addView is called on
        // null and throws a NullPointerException.
        if (attachToParent) {
            // Adding the root here, not through the inflater, means the method can still return
            // the root of this layout; with attachToRoot true, LayoutInflater returns the parent
            // instead.
            parent.addView(root);
        }
        // Both inflate paths end here, so the same lookups and missing-view check apply to a
        // freshly inflated layout and to one passed in from elsewhere.
        return JetHomeAdapterDelegateGoodsBinding.bind(root);
    }

    @NonNull
    public static JetHomeAdapterDelegateGoodsBinding bind(@NonNull final View rootView) {
        // When no replacement result is supported, the lookups below run against rootView and the
        // instance is built from their results.
        final PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 9736, new Class[]{View.class}, JetHomeAdapterDelegateGoodsBinding.class);
        if (proxyResult.isSupported) {
            return (JetHomeAdapterDelegateGoodsBinding) proxyResult.result;
        }
        // Holds the ID being looked up so a missing view can be reported by name
        int id;
        // A labeled block gives a single failure exit. Each missing view breaks out of the block,
        // and the only normal exit is the return at its end, so the code after the block runs only
        // when some required view is absent.
        missingId: {
            // id is set before each lookup so that, when the lookup fails, id still holds the ID
            // that was not found.
            id = R.id.ym;
            // findViewById checks rootView itself and then its descendants. The result is cast to
            // the declared type at this assignment, so a view that exists under this ID but is of
            // a different class throws ClassCastException here rather than being reported as
            // missing.
            final ConstraintLayout clBottomContainer = rootView.findViewById(R.id.ym);
            // Lookups run in declaration order and stop at the first miss. For example, if both
            // homeEelFeedGoodsBottomLine and homeEelFeedGoodsCity are absent, the loop breaks at
            // the bottom line and the thrown message names only that ID.
            if (clBottomContainer == null) {
                break missingId;
            }
            id = R.id.a3z;
            final ConstraintLayout cltItemActPriceContainer = rootView.findViewById(R.id.a3z);
            if (cltItemActPriceContainer == null) {
                break missingId;
            }
            id = R.id.as4;
            final RoundFrameLayout frmHomeEelFeedGoodsVideoContainer = rootView.findViewById(R.id.as4);
            if (frmHomeEelFeedGoodsVideoContainer == null) {
                break missingId;
            }
            id = R.id.b3f;
            final ZZView homeEelFeedGoodsBottomLine = rootView.findViewById(R.id.b3f);
            if (homeEelFeedGoodsBottomLine == null) {
                break missingId;
            }
            id = R.id.b3g;
            final ZZTextView homeEelFeedGoodsCity = rootView.findViewById(R.id.b3g);
            if (homeEelFeedGoodsCity == null) {
                break missingId;
            }
            id = R.id.b3h;
            final ZZSimpleDraweeView homeEelFeedGoodsConnerVerifyView = rootView.findViewById(R.id.b3h);
            if (homeEelFeedGoodsConnerVerifyView == null) {
                break missingId;
            }
            id = R.id.b3i;
            final DraweeTextView homeEelFeedGoodsDescription = rootView.findViewById(R.id.b3i);
            if (homeEelFeedGoodsDescription == null) {
                break missingId;
            }
            id = R.id.b3j;
            // This finds the stub only while it is still in the hierarchy. Once a ViewStub is
            // inflated it is removed from its parent, so binding the same root again would no
            // longer find a ViewStub under this ID.
            final ViewStub homeEelFeedGoodsGuide = rootView.findViewById(R.id.b3j);
            if (homeEelFeedGoodsGuide == null) {
                break missingId;
            }
            id = R.id.b3k;
            final ZZLabelsNormalLayout homeEelFeedGoodsLabelsImg = rootView.findViewById(R.id.b3k);
            if (homeEelFeedGoodsLabelsImg == null) {
                break missingId;
            }
            id = R.id.b3l;
            // The same rule holds for this second stub: once inflated, a later bind on the same
            // root no longer finds it as a ViewStub under this ID.
            final ViewStub homeEelFeedGoodsMoreMain = rootView.findViewById(R.id.b3l);
            if (homeEelFeedGoodsMoreMain == null) {
                break missingId;
            }
            id = R.id.b3m;
            final ZZListPicSimpleDraweeView homeEelFeedGoodsPic = rootView.findViewById(R.id.b3m);
            if (homeEelFeedGoodsPic == null) {
                break missingId;
            }
            id = R.id.b3n;
            final ZZTextView homeEelFeedGoodsPrice = rootView.findViewById(R.id.b3n);
            if (homeEelFeedGoodsPrice == null) {
                break missingId;
            }
            id = R.id.b3o;
            final ZZImageView homeEelFeedGoodsSellOut = rootView.findViewById(R.id.b3o);
            if (homeEelFeedGoodsSellOut == null) {
                break missingId;
            }
            id = R.id.b3q;
            final ZZTextView homeEelFeedGoodsTime = rootView.findViewById(R.id.b3q);
            if (homeEelFeedGoodsTime == null) {
                break missingId;
            }
            id = R.id.b3r;
            final SimpleDraweeView homeEelFeedGoodsUserIcon = rootView.findViewById(R.id.b3r);
            if (homeEelFeedGoodsUserIcon == null) {
                break missingId;
            }
            id = R.id.b3s;
            final VideoTextureView homeEelFeedGoodsVideo = rootView.findViewById(R.id.b3s);
            if (homeEelFeedGoodsVideo == null) {
                break missingId;
            }
            id = R.id.b3t;
            // Only the View type is required here, so any view class found under this ID satisfies
            // the lookup.
            final View homeEelFeedGoodsVideoPlayIcon = rootView.findViewById(R.id.b3t);
            if (homeEelFeedGoodsVideoPlayIcon == null) {
                break missingId;
            }
            id = R.id.btj;
            final ZZImageView ivUserStatus = rootView.findViewById(R.id.btj);
            if (ivUserStatus == null) {
                break missingId;
            }
            id = R.id.bu0;
            final ZZSimpleDraweeView joinActivityEntry = rootView.findViewById(R.id.bu0);
            if (joinActivityEntry == null) {
                break missingId;
            }
            id = R.id.buo;
            final ZZLabelsNormalLayout labItemHomeDelegateGoodsLabels = rootView.findViewById(R.id.buo);
            if (labItemHomeDelegateGoodsLabels == null) {
                break missingId;
            }
            id = R.id.buw;
            final ZZView labelGuideLine = rootView.findViewById(R.id.buw);
            if (labelGuideLine == null) {
                break missingId;
            }
            id = R.id.bw5;
            final ConstraintLayout layoutBGoodsAct = rootView.findViewById(R.id.bw5);
            if (layoutBGoodsAct == null) {
                break missingId;
            }
            id = R.id.c5j;
            final ZZLinearLayout llCreditContainer = rootView.findViewById(R.id.c5j);
            if (llCreditContainer == null) {
                break missingId;
            }
            id = R.id.c5x;
            final LinearLayout llDiscountInfoContainer = rootView.findViewById(R.id.c5x);
            if (llDiscountInfoContainer == null) {
                break missingId;
            }
            id = R.id.c73;
            final ZZLinearLayout llItemGoodsActBottom = rootView.findViewById(R.id.c73);
            if (llItemGoodsActBottom == null) {
                break missingId;
            }
            id = R.id.c75;
            final LinearLayout llLabelsContainer = rootView.findViewById(R.id.c75);
            if (llLabelsContainer == null) {
                break missingId;
            }
            id = R.id.do3;
            final ZZSimpleDraweeView sdvExtraPriceInfo = rootView.findViewById(R.id.do3);
            if (sdvExtraPriceInfo == null) {
                break missingId;
            }
            id = R.id.dpy;
            final ZZListPicSimpleDraweeView sdvItemGoodsAct = rootView.findViewById(R.id.dpy);
            if (sdvItemGoodsAct == null) {
                break missingId;
            }
            id = R.id.dtt;
            final ZZSimpleDraweeView sdvTimeRightEnd = rootView.findViewById(R.id.dtt);
            if (sdvTimeRightEnd == null) {
                break missingId;
            }
            id = R.id.eos;
            final TextView tvBGoodsActDiscount = rootView.findViewById(R.id.eos);
            if (tvBGoodsActDiscount == null) {
                break missingId;
            }
            id = R.id.eot;
            final TextView tvBGoodsActName = rootView.findViewById(R.id.eot);
            if (tvBGoodsActName == null) {
                break missingId;
            }
            id = R.id.eou;
            final ETextView tvBGoodsActPrice = rootView.findViewById(R.id.eou);
            if (tvBGoodsActPrice == null) {
                break missingId;
            }
            id = R.id.eov;
            final TextView tvBGoodsActPriceDesc = rootView.findViewById(R.id.eov);
            if (tvBGoodsActPriceDesc == null) {
                break missingId;
            }
            id = R.id.ewu;
            final ZZTextView tvExtraLinePriceInfo = rootView.findViewById(R.id.ewu);
            if (tvExtraLinePriceInfo == null) {
                break missingId;
            }
            id = R.id.ewv;
            final ZZTextView tvExtraPriceInfo = rootView.findViewById(R.id.ewv);
            if (tvExtraPriceInfo == null) {
                break missingId;
            }
            id = R.id.f28;
            final ZZTextView tvItemActDiscount = rootView.findViewById(R.id.f28);
            if (tvItemActDiscount == null) {
                break missingId;
            }
            id = R.id.f2b;
            final ETextView tvItemActPrice = rootView.findViewById(R.id.f2b);
            if (tvItemActPrice == null) {
                break missingId;
            }
            id = R.id.f2c;
            final ZZTextView tvItemActPriceTop = rootView.findViewById(R.id.f2c);
            if (tvItemActPriceTop == null) {
                break missingId;
            }
            id = R.id.f2d;
            final ZZTextView tvItemActRight = rootView.findViewById(R.id.f2d);
            if (tvItemActRight == null) {
                break missingId;
            }
            id = R.id.fjq;
            final ZZTextView tvTimeRealPriceInfo = rootView.findViewById(R.id.fjq);
            if (tvTimeRealPriceInfo == null) {
                break missingId;
            }
            id = R.id.ftg;
            // This is the last of the forty-one lookups. Reaching the return below means every
            // required child was found.
            final View viewBottomContainerPadding = rootView.findViewById(R.id.ftg);
            if (viewBottomContainerPadding == null) {
                break missingId;
            }

            // rootView is cast to ConstraintLayout only after all child lookups succeed, so a root
            // of another type throws ClassCastException here, not the missing-view exception. The
            // arguments follow the constructor's parameter order one for one.
            return new JetHomeAdapterDelegateGoodsBinding((ConstraintLayout) rootView, clBottomContainer,
                cltItemActPriceContainer, frmHomeEelFeedGoodsVideoContainer, homeEelFeedGoodsBottomLine,
                homeEelFeedGoodsCity, homeEelFeedGoodsConnerVerifyView, homeEelFeedGoodsDescription,
                homeEelFeedGoodsGuide, homeEelFeedGoodsLabelsImg, homeEelFeedGoodsMoreMain, homeEelFeedGoodsPic,
                homeEelFeedGoodsPrice, homeEelFeedGoodsSellOut, homeEelFeedGoodsTime, homeEelFeedGoodsUserIcon,
                homeEelFeedGoodsVideo, homeEelFeedGoodsVideoPlayIcon, ivUserStatus, joinActivityEntry,
                labItemHomeDelegateGoodsLabels, labelGuideLine, layoutBGoodsAct, llCreditContainer,
                llDiscountInfoContainer, llItemGoodsActBottom, llLabelsContainer, sdvExtraPriceInfo, sdvItemGoodsAct,
                sdvTimeRightEnd, tvBGoodsActDiscount, tvBGoodsActName, tvBGoodsActPrice, tvBGoodsActPriceDesc,
                tvExtraLinePriceInfo, tvExtraPriceInfo, tvItemActDiscount, tvItemActPrice, tvItemActPriceTop,
                tvItemActRight, tvTimeRealPriceInfo, viewBottomContainerPadding);
        }
        // Reached only through a break, with id holding the ID whose lookup returned null.
        // getResourceName gives the full resource name in package:type/entry form and throws
        // Resources.NotFoundException if the ID cannot be resolved.
        final String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as a NullPointerException whose message ends with that
        // resource name, rather than as a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
