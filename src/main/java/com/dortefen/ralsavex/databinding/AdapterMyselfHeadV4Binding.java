/*
 * Binds the views of layout R.layout.ib to typed fields, either by inflating that layout or by
 * looking up children of an existing view. Both inflate overloads lead to bind, which finds every
 * child by ID in a fixed order and builds the instance only when each lookup succeeds; otherwise
 * it throws naming the first missing ID. Every public method other than getRootLayout first offers
 * its call to PatchProxy through the shared static changeQuickRedirect, and returns the proxy's
 * result instead whenever isSupported is true. Instances hold no state beyond the found views and
 * cannot change after construction.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.flexbox.FlexboxLayout;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.fragment.myself.v4.childfragment.MemberCenterViewStyleOne;
import com.dortefen.ralsavex.fragment.myself.v4.childfragment.MemberCenterViewStyleTwo;
import com.ralsavex.home.view.ExcludeFontPaddingTextView;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.labinfo.ZZPhotoWithConnerAndBorderLayout;

/**
 * Each field below holds the view found under one ID in bind; the constructor is private, so bind
 * is the only way to obtain an instance and every field is set exactly once.
 */
public final class AdapterMyselfHeadV4Binding implements ViewBinding {
    /**
     * Shared by all instances and the static methods; it is passed to every PatchProxy.proxy call,
     * so one value here decides for the whole class whether calls are redirected.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * The view passed to bind, kept as a FrameLayout because bind casts it to that type before
     * construction; getRoot and getRootLayout both return it.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * Declared as plain View, so bind accepts any view class under this ID and does no cast for
     * it.
     */
    @NonNull
    public final View activityRedDot;

    @NonNull
    public final ConstraintLayout clActivityEnter;

    @NonNull
    public final ConstraintLayout clLoginState;

    @NonNull
    public final ConstraintLayout clMedal;

    @NonNull
    public final ConstraintLayout clMetNumber;

    @NonNull
    public final ConstraintLayout clUnloginState;

    @NonNull
    public final ConstraintLayout clUserAccountBind;

    @NonNull
    public final ConstraintLayout clUserSettingBar;

    @NonNull
    public final FrameLayout flShoppingCart;

    /**
     * Both guidelines are required like every other field: if the layout lacks either one, bind
     * throws even though nothing else here reads them.
     */
    @NonNull
    public final Guideline guidelineBottom;

    @NonNull
    public final Guideline guidelineTop;

    @NonNull
    public final ImageView imgUserSettingBarClose;

    @NonNull
    public final ImageView ivSetting;

    @NonNull
    public final LinearLayout layoutCheckVideo;

    @NonNull
    public final ConstraintLayout layoutVideoIcons;

    @NonNull
    public final ZZLinearLayout llHeadContent;

    @NonNull
    public final ViewFlipper marqueeView;

    @NonNull
    public final ImageView medalIcon;

    @NonNull
    public final FrameLayout myselfMemberCenterContainer;

    /**
     * This field and the next are both looked up and both required, so the layout must contain the
     * two views at once rather than either one alone.
     */
    @NonNull
    public final MemberCenterViewStyleOne myselfMemberCenterStyleOne;

    @NonNull
    public final MemberCenterViewStyleTwo myselfMemberCenterStyleTwo;

    @NonNull
    public final FlexboxLayout publishContainer;

    @NonNull
    public final ZZSimpleDraweeView sdv0;

    @NonNull
    public final ZZSimpleDraweeView sdv1;

    @NonNull
    public final ZZSimpleDraweeView sdv2;

    @NonNull
    public final ZZSimpleDraweeView sdvActivityBg;

    @NonNull
    public final ZZPhotoWithConnerAndBorderLayout sdvHeadUserIconlogin;

    @NonNull
    public final ZZSimpleDraweeView svdActivityIcon;

    @NonNull
    public final ZZSimpleDraweeView svdShoppingCart;

    @NonNull
    public final TextView tvActivityDesc01;

    @NonNull
    public final TextView tvActivityDesc02;

    @NonNull
    public final TextView tvAutoTitle;

    @NonNull
    public final TextView tvCheckVideo;

    @NonNull
    public final TextView tvLogin;

    @NonNull
    public final TextView tvMedalNumber;

    @NonNull
    public final TextView tvMetNumber;

    @NonNull
    public final TextView tvShoppingCount;

    @NonNull
    public final TextView tvUnloginSub;

    @NonNull
    public final AppCompatTextView tvUnloginTitle;

    @NonNull
    public final AppCompatTextView tvUserName;

    @NonNull
    public final ExcludeFontPaddingTextView tvUserSettingBarArrow;

    @NonNull
    public final ExcludeFontPaddingTextView tvUserSettingBarContent;

    /**
     * Typed as the library's SimpleDraweeView rather than the ZZSimpleDraweeView used by the other
     * drawee fields, so bind's cast accepts the base class or any subclass.
     */
    @NonNull
    public final SimpleDraweeView vipHeadLabel;

    private AdapterMyselfHeadV4Binding(@NonNull FrameLayout rootView, @NonNull View activityRedDot,
            @NonNull ConstraintLayout clActivityEnter, @NonNull ConstraintLayout clLoginState,
            @NonNull ConstraintLayout clMedal, @NonNull ConstraintLayout clMetNumber,
            @NonNull ConstraintLayout clUnloginState, @NonNull ConstraintLayout clUserAccountBind,
            @NonNull ConstraintLayout clUserSettingBar, @NonNull FrameLayout flShoppingCart,
            @NonNull Guideline guidelineBottom, @NonNull Guideline guidelineTop,
            @NonNull ImageView imgUserSettingBarClose, @NonNull ImageView ivSetting,
            @NonNull LinearLayout layoutCheckVideo, @NonNull ConstraintLayout layoutVideoIcons,
            @NonNull ZZLinearLayout llHeadContent, @NonNull ViewFlipper marqueeView,
            @NonNull ImageView medalIcon, @NonNull FrameLayout myselfMemberCenterContainer,
            @NonNull MemberCenterViewStyleOne myselfMemberCenterStyleOne,
            @NonNull MemberCenterViewStyleTwo myselfMemberCenterStyleTwo,
            @NonNull FlexboxLayout publishContainer, @NonNull ZZSimpleDraweeView sdv0,
            @NonNull ZZSimpleDraweeView sdv1, @NonNull ZZSimpleDraweeView sdv2,
            @NonNull ZZSimpleDraweeView sdvActivityBg,
            @NonNull ZZPhotoWithConnerAndBorderLayout sdvHeadUserIconlogin,
            @NonNull ZZSimpleDraweeView svdActivityIcon, @NonNull ZZSimpleDraweeView svdShoppingCart,
            @NonNull TextView tvActivityDesc01, @NonNull TextView tvActivityDesc02,
            @NonNull TextView tvAutoTitle, @NonNull TextView tvCheckVideo, @NonNull TextView tvLogin,
            @NonNull TextView tvMedalNumber, @NonNull TextView tvMetNumber,
            @NonNull TextView tvShoppingCount, @NonNull TextView tvUnloginSub,
            @NonNull AppCompatTextView tvUnloginTitle, @NonNull AppCompatTextView tvUserName,
            @NonNull ExcludeFontPaddingTextView tvUserSettingBarArrow,
            @NonNull ExcludeFontPaddingTextView tvUserSettingBarContent,
            @NonNull SimpleDraweeView vipHeadLabel) {
        // Plain assignments with no checks; the argument order must match the call at the end of
        // bind exactly, since many parameters share a type and a swap would still compile.
        this.rootView = rootView;
        this.activityRedDot = activityRedDot;
        this.clActivityEnter = clActivityEnter;
        this.clLoginState = clLoginState;
        this.clMedal = clMedal;
        this.clMetNumber = clMetNumber;
        this.clUnloginState = clUnloginState;
        this.clUserAccountBind = clUserAccountBind;
        this.clUserSettingBar = clUserSettingBar;
        this.flShoppingCart = flShoppingCart;
        this.guidelineBottom = guidelineBottom;
        this.guidelineTop = guidelineTop;
        this.imgUserSettingBarClose = imgUserSettingBarClose;
        this.ivSetting = ivSetting;
        this.layoutCheckVideo = layoutCheckVideo;
        this.layoutVideoIcons = layoutVideoIcons;
        this.llHeadContent = llHeadContent;
        this.marqueeView = marqueeView;
        this.medalIcon = medalIcon;
        this.myselfMemberCenterContainer = myselfMemberCenterContainer;
        this.myselfMemberCenterStyleOne = myselfMemberCenterStyleOne;
        this.myselfMemberCenterStyleTwo = myselfMemberCenterStyleTwo;
        this.publishContainer = publishContainer;
        this.sdv0 = sdv0;
        this.sdv1 = sdv1;
        this.sdv2 = sdv2;
        this.sdvActivityBg = sdvActivityBg;
        this.sdvHeadUserIconlogin = sdvHeadUserIconlogin;
        this.svdActivityIcon = svdActivityIcon;
        this.svdShoppingCart = svdShoppingCart;
        this.tvActivityDesc01 = tvActivityDesc01;
        this.tvActivityDesc02 = tvActivityDesc02;
        this.tvAutoTitle = tvAutoTitle;
        this.tvCheckVideo = tvCheckVideo;
        this.tvLogin = tvLogin;
        this.tvMedalNumber = tvMedalNumber;
        this.tvMetNumber = tvMetNumber;
        this.tvShoppingCount = tvShoppingCount;
        this.tvUnloginSub = tvUnloginSub;
        this.tvUnloginTitle = tvUnloginTitle;
        this.tvUserName = tvUserName;
        this.tvUserSettingBarArrow = tvUserSettingBarArrow;
        this.tvUserSettingBarContent = tvUserSettingBarContent;
        this.vipHeadLabel = vipHeadLabel;
    }

    /**
     * Satisfies the ViewBinding contract; callers that need the FrameLayout type without the proxy
     * check can use getRootLayout.
     */
    @Override
    @NonNull
    public View getRoot() {

        // The empty Object and Class arrays describe a call with no arguments, and View.class is
        // the expected result type; when isSupported is false the normal path below runs.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6021, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        // Delegates to getRootLayout, so both methods return the same object when no redirect
        // applies.
        return getRootLayout();
    }

    /**
     * Unlike the other public methods, this one makes no PatchProxy check and always returns the
     * stored root.
     */
    @NonNull
    public FrameLayout getRootLayout() {

        return rootView;
    }

    /**
     * Convenience form with no parent, so the inflated root gets no layout params from a parent
     * and is not attached anywhere.
     */
    @NonNull
    public static AdapterMyselfHeadV4Binding inflate(@NonNull LayoutInflater inflater) {

        // The static methods pass null as the target object and true as the static flag, unlike
        // getRoot, which passes this and false.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 6018, new Class[]{LayoutInflater.class}, AdapterMyselfHeadV4Binding.class);
        if (proxyResult.isSupported) {
            return (AdapterMyselfHeadV4Binding) proxyResult.result;
        }
        // Passing a null parent with attachToParent false keeps the two-argument path from
        // reaching parent.addView.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterMyselfHeadV4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {

        // The boolean is boxed as a Byte for the argument array: true becomes 1 and false becomes
        // 0, while the Class array still lists boolean.class to describe the parameter.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 6019, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, AdapterMyselfHeadV4Binding.class);
        if (proxyResult.isSupported) {
            return (AdapterMyselfHeadV4Binding) proxyResult.result;
        }
        // Always inflates with attach set to false: LayoutInflater returns the parent rather than
        // the new view when attaching, and bind needs the inflated root itself, whose layout
        // params are still built from the parent when one is given.
        View root = inflater.inflate(R.layout.ib, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // The attached and detached cases both end here, so an attached view gets the same
        // complete check for missing children.
        return bind(root);
    }

    /**
     * Works on any already inflated view, for example one inflated elsewhere, and fails fast with
     * an exception rather than returning a partly filled binding.
     */
    @NonNull
    public static AdapterMyselfHeadV4Binding bind(@NonNull View rootView) {

        // Same redirect check as the inflate methods; a supported result skips every lookup below.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 6020, new Class[]{View.class}, AdapterMyselfHeadV4Binding.class);
        if (proxyResult.isSupported) {
            return (AdapterMyselfHeadV4Binding) proxyResult.result;
        }
        // Declared outside the labeled block so that it still holds the last ID tried after a
        // break jumps to the exception code.
        int id;
        // Each lookup sets id first, searches, then breaks out on null; the break skips the
        // constructor call, so control reaches the throw only with id naming the view that was not
        // found.
        missingId: {
            // Lookups run in this fixed order and stop at the first miss, so when several views
            // are missing only the first one in this sequence is reported.
            id = R.id.df;
            // findViewById searches rootView and its descendants, so a match can come from
            // anywhere inside the inflated tree.
            View activityRedDot = rootView.findViewById(id);
            if (activityRedDot == null) {
                break missingId;
            }

            id = R.id.yb;
            // The casts assume the layout declares views of these classes; a view of another class
            // under the ID fails here with a ClassCastException rather than with the missing-view
            // message.
            ConstraintLayout clActivityEnter = (ConstraintLayout) rootView.findViewById(id);
            if (clActivityEnter == null) {
                break missingId;
            }

            id = R.id.a0f;
            ConstraintLayout clLoginState = (ConstraintLayout) rootView.findViewById(id);
            if (clLoginState == null) {
                break missingId;
            }

            id = R.id.a0i;
            ConstraintLayout clMedal = (ConstraintLayout) rootView.findViewById(id);
            if (clMedal == null) {
                break missingId;
            }

            id = R.id.a0k;
            ConstraintLayout clMetNumber = (ConstraintLayout) rootView.findViewById(id);
            if (clMetNumber == null) {
                break missingId;
            }

            id = R.id.a2x;
            ConstraintLayout clUnloginState = (ConstraintLayout) rootView.findViewById(id);
            if (clUnloginState == null) {
                break missingId;
            }

            id = R.id.a2y;
            ConstraintLayout clUserAccountBind = (ConstraintLayout) rootView.findViewById(id);
            if (clUserAccountBind == null) {
                break missingId;
            }

            id = R.id.a31;
            ConstraintLayout clUserSettingBar = (ConstraintLayout) rootView.findViewById(id);
            if (clUserSettingBar == null) {
                break missingId;
            }

            id = R.id.apk;
            FrameLayout flShoppingCart = (FrameLayout) rootView.findViewById(id);
            if (flShoppingCart == null) {
                break missingId;
            }

            // Example of how a miss unwinds: if the views up to flShoppingCart exist but nothing
            // carries R.id.b02, id holds R.id.b02, the break skips all later lookups, and the
            // message names that resource.
            id = R.id.b02;
            Guideline guidelineBottom = (Guideline) rootView.findViewById(id);
            if (guidelineBottom == null) {
                break missingId;
            }

            id = R.id.b1k;
            Guideline guidelineTop = (Guideline) rootView.findViewById(id);
            if (guidelineTop == null) {
                break missingId;
            }

            id = R.id.bes;
            ImageView imgUserSettingBarClose = (ImageView) rootView.findViewById(id);
            if (imgUserSettingBarClose == null) {
                break missingId;
            }

            id = R.id.bsl;
            ImageView ivSetting = (ImageView) rootView.findViewById(id);
            if (ivSetting == null) {
                break missingId;
            }

            id = R.id.bwr;
            LinearLayout layoutCheckVideo = (LinearLayout) rootView.findViewById(id);
            if (layoutCheckVideo == null) {
                break missingId;
            }

            id = R.id.c1h;
            ConstraintLayout layoutVideoIcons = (ConstraintLayout) rootView.findViewById(id);
            if (layoutVideoIcons == null) {
                break missingId;
            }

            id = R.id.c6l;
            ZZLinearLayout llHeadContent = (ZZLinearLayout) rootView.findViewById(id);
            if (llHeadContent == null) {
                break missingId;
            }

            id = R.id.cec;
            ViewFlipper marqueeView = (ViewFlipper) rootView.findViewById(id);
            if (marqueeView == null) {
                break missingId;
            }

            id = R.id.cf7;
            ImageView medalIcon = (ImageView) rootView.findViewById(id);
            if (medalIcon == null) {
                break missingId;
            }

            id = R.id.cl8;
            FrameLayout myselfMemberCenterContainer = (FrameLayout) rootView.findViewById(id);
            if (myselfMemberCenterContainer == null) {
                break missingId;
            }

            // The StyleOne and StyleTwo views are looked up one after the other and each is
            // mandatory.
            id = R.id.cl9;
            MemberCenterViewStyleOne myselfMemberCenterStyleOne = (MemberCenterViewStyleOne) rootView.findViewById(id);
            if (myselfMemberCenterStyleOne == null) {
                break missingId;
            }

            id = R.id.cl_;
            MemberCenterViewStyleTwo myselfMemberCenterStyleTwo = (MemberCenterViewStyleTwo) rootView.findViewById(id);
            if (myselfMemberCenterStyleTwo == null) {
                break missingId;
            }

            id = R.id.d2v;
            FlexboxLayout publishContainer = (FlexboxLayout) rootView.findViewById(id);
            if (publishContainer == null) {
                break missingId;
            }

            id = R.id.dl9;
            ZZSimpleDraweeView sdv0 = (ZZSimpleDraweeView) rootView.findViewById(id);
            if (sdv0 == null) {
                break missingId;
            }

            id = R.id.dl_;
            ZZSimpleDraweeView sdv1 = (ZZSimpleDraweeView) rootView.findViewById(id);
            if (sdv1 == null) {
                break missingId;
            }

            id = R.id.dla;
            ZZSimpleDraweeView sdv2 = (ZZSimpleDraweeView) rootView.findViewById(id);
            if (sdv2 == null) {
                break missingId;
            }

            id = R.id.dlw;
            ZZSimpleDraweeView sdvActivityBg = (ZZSimpleDraweeView) rootView.findViewById(id);
            if (sdvActivityBg == null) {
                break missingId;
            }

            // Every lookup repeats the same three steps; a new view added to this binding needs
            // its own step, a field, a constructor parameter and a place in the constructor call
            // at the end.
            id = R.id.dlh;
            ZZPhotoWithConnerAndBorderLayout sdvHeadUserIconlogin = (ZZPhotoWithConnerAndBorderLayout) rootView.findViewById(id);
            if (sdvHeadUserIconlogin == null) {
                break missingId;
            }

            id = R.id.e_u;
            ZZSimpleDraweeView svdActivityIcon = (ZZSimpleDraweeView) rootView.findViewById(id);
            if (svdActivityIcon == null) {
                break missingId;
            }

            id = R.id.e_w;
            ZZSimpleDraweeView svdShoppingCart = (ZZSimpleDraweeView) rootView.findViewById(id);
            if (svdShoppingCart == null) {
                break missingId;
            }

            id = R.id.en_;
            TextView tvActivityDesc01 = (TextView) rootView.findViewById(id);
            if (tvActivityDesc01 == null) {
                break missingId;
            }

            id = R.id.ena;
            TextView tvActivityDesc02 = (TextView) rootView.findViewById(id);
            if (tvActivityDesc02 == null) {
                break missingId;
            }

            id = R.id.eop;
            TextView tvAutoTitle = (TextView) rootView.findViewById(id);
            if (tvAutoTitle == null) {
                break missingId;
            }

            id = R.id.er8;
            TextView tvCheckVideo = (TextView) rootView.findViewById(id);
            if (tvCheckVideo == null) {
                break missingId;
            }

            id = R.id.f55;
            TextView tvLogin = (TextView) rootView.findViewById(id);
            if (tvLogin == null) {
                break missingId;
            }

            id = R.id.f5j;
            TextView tvMedalNumber = (TextView) rootView.findViewById(id);
            if (tvMedalNumber == null) {
                break missingId;
            }

            id = R.id.f69;
            TextView tvMetNumber = (TextView) rootView.findViewById(id);
            if (tvMetNumber == null) {
                break missingId;
            }

            id = R.id.fi8;
            TextView tvShoppingCount = (TextView) rootView.findViewById(id);
            if (tvShoppingCount == null) {
                break missingId;
            }

            id = R.id.flc;
            TextView tvUnloginSub = (TextView) rootView.findViewById(id);
            if (tvUnloginSub == null) {
                break missingId;
            }

            id = R.id.fld;
            AppCompatTextView tvUnloginTitle = (AppCompatTextView) rootView.findViewById(id);
            if (tvUnloginTitle == null) {
                break missingId;
            }

            // Like tvUnloginTitle above, this one is cast to AppCompatTextView, so a plain
            // TextView under this ID would fail the cast.
            id = R.id.emx;
            AppCompatTextView tvUserName = (AppCompatTextView) rootView.findViewById(id);
            if (tvUserName == null) {
                break missingId;
            }

            id = R.id.fmb;
            ExcludeFontPaddingTextView tvUserSettingBarArrow = (ExcludeFontPaddingTextView) rootView.findViewById(id);
            if (tvUserSettingBarArrow == null) {
                break missingId;
            }

            id = R.id.fmc;
            ExcludeFontPaddingTextView tvUserSettingBarContent = (ExcludeFontPaddingTextView) rootView.findViewById(id);
            if (tvUserSettingBarContent == null) {
                break missingId;
            }

            // Last lookup; passing it means every field has a non-null value and construction can
            // proceed.
            id = R.id.fxb;
            SimpleDraweeView vipHeadLabel = (SimpleDraweeView) rootView.findViewById(id);
            if (vipHeadLabel == null) {
                break missingId;
            }

            // rootView is cast to FrameLayout here, so a root of any other type fails with
            // ClassCastException even when every child was found.
            return new AdapterMyselfHeadV4Binding((FrameLayout) rootView, activityRedDot, clActivityEnter,
                    clLoginState, clMedal, clMetNumber, clUnloginState, clUserAccountBind,
                    clUserSettingBar, flShoppingCart, guidelineBottom, guidelineTop,
                    imgUserSettingBarClose, ivSetting, layoutCheckVideo, layoutVideoIcons, llHeadContent,
                    marqueeView, medalIcon, myselfMemberCenterContainer, myselfMemberCenterStyleOne,
                    myselfMemberCenterStyleTwo, publishContainer, sdv0, sdv1, sdv2, sdvActivityBg,
                    sdvHeadUserIconlogin, svdActivityIcon, svdShoppingCart, tvActivityDesc01,
                    tvActivityDesc02, tvAutoTitle, tvCheckVideo, tvLogin, tvMedalNumber, tvMetNumber,
                    tvShoppingCount, tvUnloginSub, tvUnloginTitle, tvUserName, tvUserSettingBarArrow,
                    tvUserSettingBarContent, vipHeadLabel);
        }
        // Reached only when a required child view is missing
        String resourceName = rootView.getResources().getResourceName(id);
        // getResourceName turns the numeric ID into its resource name for the message, so the
        // exception reports which view the layout lacks.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
