/*
 * A view binding for a seller-info layout whose root is a ZZLinearLayout, holding typed references
 * to the root and twenty-six child views. inflate builds the tree, optionally adds it to a parent,
 * and then hands it to bind, which looks up all twenty-six children one at a time in a fixed
 * order. An instance is constructed only when every lookup returns non-null; otherwise bind
 * throws, and the message names the first ID that was missing. The root view is stored twice, as
 * the private rootView and as the public layoutRootSellerInfo. Each public method other than
 * getRootLayout first offers the call to PatchProxy through the static changeQuickRedirect.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.view.LineView;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.labinfo.ZZLabelsNormalLayout;
import com.ralsavex.uilib.labinfo.ZZPhotoWithConnerAndBorderLayout;

public final class FragmentCamelInfoDetailSellerBinding implements ViewBinding {
    /**
     * Static and shared by every instance and every method of this class; each PatchProxy.proxy
     * call reads it to decide whether the call is redirected.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Holds the same object as layoutRootSellerInfo, because bind passes the cast root for both
     * constructor arguments.
     */
    @NonNull
    private final ZZLinearLayout rootView;

    @NonNull
    public final LineView devider;

    @NonNull
    public final ZZTextView infoDetailIntroTitle;

    @NonNull
    public final ZZPhotoWithConnerAndBorderLayout infoDetailUserAvatar;

    @NonNull
    public final ZZTextView infoDetailUserDesc;

    /**
     * The pager, its indicator and the three page views below are separate views in the layout;
     * this class binds them and does not connect them.
     */
    @NonNull
    public final ViewPager infoDetailUserInfos;

    @NonNull
    public final ZZLinearLayout infoDetailUserInfosIndicator;

    /**
     * The three page views are stored as plain View with no cast in bind, so any view type under
     * those IDs is accepted.
     */
    @NonNull
    public final View infoDetailUserInfosPage0;

    @NonNull
    public final View infoDetailUserInfosPage1;

    @NonNull
    public final View infoDetailUserInfosPage2;

    @NonNull
    public final ZZTextView infoDetailUserName;

    @NonNull
    public final ZZLabelsNormalLayout infoDetailUserNameLabel;

    @NonNull
    public final ZZTextView infoDetailUserReplayrate;

    @NonNull
    public final ZZTextView infoDetailUserReplayrateTv;

    @NonNull
    public final ZZTextView infoDetailUserSellingcount;

    @NonNull
    public final ZZTextView infoDetailUserTradecount;

    /**
     * The root itself, not a child: bind passes appView here and as rootView, so changing one
     * changes what the other shows.
     */
    @NonNull
    public final ZZLinearLayout layoutRootSellerInfo;

    @NonNull
    public final ConstraintLayout layoutSellerInfo;

    @NonNull
    public final ZZLinearLayout layoutSellerInfoInfo;

    @NonNull
    public final ZZLinearLayout layoutSellerLevel;

    @NonNull
    public final LinearLayout llPhoneStore;

    @NonNull
    public final ZZTextView sellerLevelDes;

    @NonNull
    public final ZZSimpleDraweeView sellerLevelIcon;

    @NonNull
    public final ZZSimpleDraweeView sellerLevelImage;

    @NonNull
    public final ZZLinearLayout sellerLevelLayout;

    @NonNull
    public final TextView tvGotoStore;

    @NonNull
    public final TextView tvPhoneStoreDes;

    @NonNull
    public final ZZImageView userRightArrow;

    /**
     * Several parameters share a type, such as the many ZZTextView and ZZLinearLayout arguments,
     * so passing two of them in the wrong order would still compile; the order must match the
     * field list that bind relies on.
     */
    private FragmentCamelInfoDetailSellerBinding(@NonNull ZZLinearLayout rootView, @NonNull LineView devider, @NonNull ZZTextView infoDetailIntroTitle, @NonNull ZZPhotoWithConnerAndBorderLayout infoDetailUserAvatar, @NonNull ZZTextView infoDetailUserDesc, @NonNull ViewPager infoDetailUserInfos, @NonNull ZZLinearLayout infoDetailUserInfosIndicator, @NonNull View infoDetailUserInfosPage0, @NonNull View infoDetailUserInfosPage1, @NonNull View infoDetailUserInfosPage2, @NonNull ZZTextView infoDetailUserName, @NonNull ZZLabelsNormalLayout infoDetailUserNameLabel, @NonNull ZZTextView infoDetailUserReplayrate, @NonNull ZZTextView infoDetailUserReplayrateTv, @NonNull ZZTextView infoDetailUserSellingcount, @NonNull ZZTextView infoDetailUserTradecount, @NonNull ZZLinearLayout layoutRootSellerInfo, @NonNull ConstraintLayout layoutSellerInfo, @NonNull ZZLinearLayout layoutSellerInfoInfo, @NonNull ZZLinearLayout layoutSellerLevel, @NonNull LinearLayout llPhoneStore, @NonNull ZZTextView sellerLevelDes, @NonNull ZZSimpleDraweeView sellerLevelIcon, @NonNull ZZSimpleDraweeView sellerLevelImage, @NonNull ZZLinearLayout sellerLevelLayout, @NonNull TextView tvGotoStore, @NonNull TextView tvPhoneStoreDes, @NonNull ZZImageView userRightArrow) {
        this.rootView = rootView;
        this.devider = devider;
        this.infoDetailIntroTitle = infoDetailIntroTitle;
        this.infoDetailUserAvatar = infoDetailUserAvatar;
        this.infoDetailUserDesc = infoDetailUserDesc;
        this.infoDetailUserInfos = infoDetailUserInfos;
        this.infoDetailUserInfosIndicator = infoDetailUserInfosIndicator;
        this.infoDetailUserInfosPage0 = infoDetailUserInfosPage0;
        this.infoDetailUserInfosPage1 = infoDetailUserInfosPage1;
        this.infoDetailUserInfosPage2 = infoDetailUserInfosPage2;
        this.infoDetailUserName = infoDetailUserName;
        this.infoDetailUserNameLabel = infoDetailUserNameLabel;
        this.infoDetailUserReplayrate = infoDetailUserReplayrate;
        this.infoDetailUserReplayrateTv = infoDetailUserReplayrateTv;
        this.infoDetailUserSellingcount = infoDetailUserSellingcount;
        this.infoDetailUserTradecount = infoDetailUserTradecount;
        this.layoutRootSellerInfo = layoutRootSellerInfo;
        this.layoutSellerInfo = layoutSellerInfo;
        this.layoutSellerInfoInfo = layoutSellerInfoInfo;
        this.layoutSellerLevel = layoutSellerLevel;
        this.llPhoneStore = llPhoneStore;
        this.sellerLevelDes = sellerLevelDes;
        this.sellerLevelIcon = sellerLevelIcon;
        this.sellerLevelImage = sellerLevelImage;
        this.sellerLevelLayout = sellerLevelLayout;
        this.tvGotoStore = tvGotoStore;
        this.tvPhoneStoreDes = tvPhoneStoreDes;
        this.userRightArrow = userRightArrow;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Instance call: the receiver is this and the static flag is false, with no arguments; a
        // supported result is returned in place of the root.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7216, new Class[0], View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        // Both getters return the rootView field, so the ViewBinding root and the typed root are
        // the same object.
        return getRootLayout();
    }

    @NonNull
    public ZZLinearLayout getRootLayout() {
        return this.rootView;
    }

    @NonNull
    public static FragmentCamelInfoDetailSellerBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 7213, new Class[]{LayoutInflater.class}, FragmentCamelInfoDetailSellerBinding.class);
        if (result.isSupported) {
            return (FragmentCamelInfoDetailSellerBinding) result.result;
        }
        // With a null parent and false, no parent supplies layout params and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCamelInfoDetailSellerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is boxed as a Byte of 1 or 0 to fit the Object[] passed to the proxy,
        // while the Class[] still declares Boolean.TYPE.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 7214, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, FragmentCamelInfoDetailSellerBinding.class);
        if (result.isSupported) {
            return (FragmentCamelInfoDetailSellerBinding) result.result;
        }
        // attachToRoot is always false here, so the parent only provides layout params; attaching
        // happens in the next step when requested.
        View root = inflater.inflate(R.layout.xf, parent, false);
        // Requires a non-null parent when true; with a null parent, addView throws a
        // NullPointerException before bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        // The freshly inflated root goes through the same lookups as any externally inflated tree,
        // so both paths share one validation.
        return bind(root);
    }

    @NonNull
    public static FragmentCamelInfoDetailSellerBinding bind(@NonNull View rootView) {
        // Static call: the receiver is null and the static flag is true; the single argument is
        // the root view to bind.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 7215, new Class[]{View.class}, FragmentCamelInfoDetailSellerBinding.class);
        if (result.isSupported) {
            return (FragmentCamelInfoDetailSellerBinding) result.result;
        }
        // i is updated just before each lookup, so it always names the view currently being
        // searched for; the nested ifs stop at the first null and leave i pointing at that ID.
        int i = R.id.ack;
        LineView lineView = (LineView) rootView.findViewById(R.id.ack);
        if (lineView != null) {
            i = R.id.bg2;
            ZZTextView introTitle = (ZZTextView) rootView.findViewById(R.id.bg2);
            if (introTitle != null) {
                i = R.id.bgb;
                ZZPhotoWithConnerAndBorderLayout userAvatar = (ZZPhotoWithConnerAndBorderLayout) rootView.findViewById(R.id.bgb);
                if (userAvatar != null) {
                    i = R.id.bgd;
                    ZZTextView userDesc = (ZZTextView) rootView.findViewById(R.id.bgd);
                    if (userDesc != null) {
                        i = R.id.bgg;
                        ViewPager viewPager = (ViewPager) rootView.findViewById(R.id.bgg);
                        if (viewPager != null) {
                            i = R.id.bgh;
                            ZZLinearLayout infosIndicator = (ZZLinearLayout) rootView.findViewById(R.id.bgh);
                            if (infosIndicator != null) {
                                i = R.id.bgi;
                                // No cast here, unlike the other lookups, because the fields for
                                // the three pages are typed as View.
                                View infosPage0 = rootView.findViewById(R.id.bgi);
                                if (infosPage0 != null) {
                                    i = R.id.bgj;
                                    View infosPage1 = rootView.findViewById(R.id.bgj);
                                    if (infosPage1 != null) {
                                        i = R.id.bgk;
                                        View infosPage2 = rootView.findViewById(R.id.bgk);
                                        if (infosPage2 != null) {
                                            i = R.id.bgn;
                                            ZZTextView userName = (ZZTextView) rootView.findViewById(R.id.bgn);
                                            if (userName != null) {
                                                i = R.id.bgo;
                                                ZZLabelsNormalLayout userNameLabel = (ZZLabelsNormalLayout) rootView.findViewById(R.id.bgo);
                                                if (userNameLabel != null) {
                                                    i = R.id.bgp;
                                                    ZZTextView replayRate = (ZZTextView) rootView.findViewById(R.id.bgp);
                                                    if (replayRate != null) {
                                                        i = R.id.bgr;
                                                        ZZTextView replayRateTv = (ZZTextView) rootView.findViewById(R.id.bgr);
                                                        if (replayRateTv != null) {
                                                            i = R.id.bgs;
                                                            ZZTextView sellingCount = (ZZTextView) rootView.findViewById(R.id.bgs);
                                                            if (sellingCount != null) {
                                                                i = R.id.bgt;
                                                                ZZTextView tradeCount = (ZZTextView) rootView.findViewById(R.id.bgt);
                                                                if (tradeCount != null) {
                                                                    // The cast happens after the first fifteen lookups
                                                                    // succeed, so a root of the wrong type is reported
                                                                    // as a ClassCastException only when those fifteen
                                                                    // views exist; if one of them is missing, the
                                                                    // missing-view error comes first.
                                                                    ZZLinearLayout appView = (ZZLinearLayout) rootView;
                                                                    i = R.id.c0p;
                                                                    // From here on, lookups continue the same way
                                                                    // against the original rootView, and i moves to each
                                                                    // new ID.
                                                                    ConstraintLayout constraintLayout = (ConstraintLayout) rootView.findViewById(R.id.c0p);
                                                                    if (constraintLayout != null) {
                                                                        i = R.id.c0q;
                                                                        ZZLinearLayout sellerInfoInfo = (ZZLinearLayout) rootView.findViewById(R.id.c0q);
                                                                        if (sellerInfoInfo != null) {
                                                                            i = R.id.c0r;
                                                                            ZZLinearLayout sellerLevel = (ZZLinearLayout) rootView.findViewById(R.id.c0r);
                                                                            if (sellerLevel != null) {
                                                                                i = R.id.c47;
                                                                                // Bound as a plain LinearLayout rather than a
                                                                                // ZZLinearLayout, so the cast succeeds for any
                                                                                // LinearLayout subclass under this ID.
                                                                                LinearLayout linearLayout = (LinearLayout) rootView.findViewById(R.id.c47);
                                                                                if (linearLayout != null) {
                                                                                    i = R.id.e00;
                                                                                    ZZTextView levelDes = (ZZTextView) rootView.findViewById(R.id.e00);
                                                                                    if (levelDes != null) {
                                                                                        i = R.id.e01;
                                                                                        ZZSimpleDraweeView levelIcon = (ZZSimpleDraweeView) rootView.findViewById(R.id.e01);
                                                                                        if (levelIcon != null) {
                                                                                            i = R.id.e02;
                                                                                            ZZSimpleDraweeView levelImage = (ZZSimpleDraweeView) rootView.findViewById(R.id.e02);
                                                                                            if (levelImage != null) {
                                                                                                i = R.id.e03;
                                                                                                ZZLinearLayout levelLayout = (ZZLinearLayout) rootView.findViewById(R.id.e03);
                                                                                                if (levelLayout != null) {
                                                                                                    i = R.id.el2;
                                                                                                    // The two store text views are cast to plain
                                                                                                    // TextView, which accepts ZZTextView or any other
                                                                                                    // TextView subclass.
                                                                                                    TextView gotoStore = (TextView) rootView.findViewById(R.id.el2);
                                                                                                    if (gotoStore != null) {
                                                                                                        i = R.id.em1;
                                                                                                        TextView phoneStoreDes = (TextView) rootView.findViewById(R.id.em1);
                                                                                                        if (phoneStoreDes != null) {
                                                                                                            i = R.id.fql;
                                                                                                            // The last of the twenty-six lookups; once it is
                                                                                                            // non-null, every constructor argument has been
                                                                                                            // found.
                                                                                                            ZZImageView rightArrow = (ZZImageView) rootView.findViewById(R.id.fql);
                                                                                                            if (rightArrow != null) {
                                                                                                                // appView appears twice, first as rootView and again
                                                                                                                // as layoutRootSellerInfo, matching the
                                                                                                                // constructor's parameter order.
                                                                                                                return new FragmentCamelInfoDetailSellerBinding(appView, lineView, introTitle, userAvatar, userDesc, viewPager, infosIndicator, infosPage0, infosPage1, infosPage2, userName, userNameLabel, replayRate, replayRateTv, sellingCount, tradeCount, appView, constraintLayout, sellerInfoInfo, sellerLevel, linearLayout, levelDes, levelIcon, levelImage, levelLayout, gotoStore, phoneStoreDes, rightArrow);
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if everything up to bgd resolves but bgg returns null, i still holds
        // R.id.bgg, and the message ends with that ID's resource name in package:type/entry form;
        // no partial binding is returned.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(i));
    }
}
