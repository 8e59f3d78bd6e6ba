/*
 * Wraps one inflated layout in an object whose final fields point straight at its root and twenty
 * required members, so callers reach each child without searching the tree again. Eighteen members
 * are views of several custom types, and two are nested bindings built from included sub-layouts.
 * Control runs from inflate(inflater) to the three-argument inflate, then to bind, which looks up
 * every child and hands them all to the private constructor. Each public entry point first offers
 * the call to the Robust PatchProxy through the shared static changeQuickRedirect, and returns the
 * proxied result instead of running its own body whenever that result reports isSupported. bind
 * throws a NullPointerException naming the first child it fails to find, so a binding never exists
 * with a null member.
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
import com.dortefen.ralsavex.view.home.MySelfAutoScrollTopToBottomView;
import com.dortefen.ralsavex.view.home.MyselfHeaderContainer;
import com.dortefen.ralsavex.view.user.SellerLevelView;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.labinfo.ZZPhotoWithConnerAndBorderLayout;

/**
 * Implements the androidx ViewBinding contract, whose only required method is getRoot; every other
 * member is a public final reference fixed once in the constructor and never reassigned.
 */
public final class AdapterMyselfHeadV2Binding implements ViewBinding {
    /**
     * Public, static and non-final, so it can be assigned from outside and is shared by every
     * instance; getRoot, both inflate overloads and bind all pass it to PatchProxy.proxy.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Kept private and exposed through two getters: getRoot with the interface's View type, and
     * getRootLayout with the concrete ZZRelativeLayout type.
     */
    @NonNull
    private final ZZRelativeLayout rootView;

    @NonNull
    public final View deliverLineOne;

    @NonNull
    public final MySelfAutoScrollTopToBottomView headLogisticsLayout;

    /**
     * Not a View but a nested binding; bind builds it from the child found under R.id.b1z, so its
     * fields reach into that included sub-layout.
     */
    @NonNull
    public final MySelfHeadLogisticsInfoBinding headLogisticsOneLayout;

    @NonNull
    public final MyselfHeaderContainer honorIcons;

    @NonNull
    public final ZZImageView ivHeadFansUp;

    @NonNull
    public final ZZLinearLayout llHeadFellowAndFan;

    /**
     * Also a nested binding; in bind the local holding it is llHeadFourPartBinding, while the
     * local named llHeadFourLayou is the plain View it was built from.
     */
    @NonNull
    public final AdapterMyselfHeadFourPartsBinding llHeadFourLayou;

    @NonNull
    public final ConstraintLayout llHeadUserInfoLayout;

    @NonNull
    public final View locationVerticalLine;

    @NonNull
    public final ZZRelativeLayout rlHonor;

    @NonNull
    public final SellerLevelView rlUserLevel;

    @NonNull
    public final ZZPhotoWithConnerAndBorderLayout sdvHeadUserIconLogin;

    @NonNull
    public final ZZPhotoWithConnerAndBorderLayout sdvHeadUserIconNotLogin;

    @NonNull
    public final ZZTextView tvHeadFansCount;

    @NonNull
    public final ZZTextView tvHeadFellowCount;

    @NonNull
    public final ZZTextView tvHeadLoginNow;

    @NonNull
    public final ZZTextView tvHeadUserIntroduction;

    @NonNull
    public final ZZTextView tvHeadUserName;

    @NonNull
    public final ZZTextView tvHonorDesc;

    @NonNull
    public final View whiteDividerLine;

    private AdapterMyselfHeadV2Binding(@NonNull ZZRelativeLayout rootView,
                                       @NonNull View deliverLineOne,
                                       @NonNull MySelfAutoScrollTopToBottomView headLogisticsLayout,
                                       @NonNull MySelfHeadLogisticsInfoBinding headLogisticsOneLayout,
                                       @NonNull MyselfHeaderContainer honorIcons,
                                       @NonNull ZZImageView ivHeadFansUp,
                                       @NonNull ZZLinearLayout llHeadFellowAndFan,
                                       @NonNull AdapterMyselfHeadFourPartsBinding llHeadFourLayou,
                                       @NonNull ConstraintLayout llHeadUserInfoLayout,
                                       @NonNull View locationVerticalLine,
                                       @NonNull ZZRelativeLayout rlHonor,
                                       @NonNull SellerLevelView rlUserLevel,
                                       @NonNull ZZPhotoWithConnerAndBorderLayout sdvHeadUserIconLogin,
                                       @NonNull ZZPhotoWithConnerAndBorderLayout sdvHeadUserIconNotLogin,
                                       @NonNull ZZTextView tvHeadFansCount,
                                       @NonNull ZZTextView tvHeadFellowCount,
                                       @NonNull ZZTextView tvHeadLoginNow,
                                       @NonNull ZZTextView tvHeadUserIntroduction,
                                       @NonNull ZZTextView tvHeadUserName,
                                       @NonNull ZZTextView tvHonorDesc,
                                       @NonNull View whiteDividerLine) {
        this.rootView = rootView;
        this.deliverLineOne = deliverLineOne;
        this.headLogisticsLayout = headLogisticsLayout;
        this.headLogisticsOneLayout = headLogisticsOneLayout;
        this.honorIcons = honorIcons;
        this.ivHeadFansUp = ivHeadFansUp;
        this.llHeadFellowAndFan = llHeadFellowAndFan;
        this.llHeadFourLayou = llHeadFourLayou;
        this.llHeadUserInfoLayout = llHeadUserInfoLayout;
        this.locationVerticalLine = locationVerticalLine;
        this.rlHonor = rlHonor;
        this.rlUserLevel = rlUserLevel;
        this.sdvHeadUserIconLogin = sdvHeadUserIconLogin;
        this.sdvHeadUserIconNotLogin = sdvHeadUserIconNotLogin;
        this.tvHeadFansCount = tvHeadFansCount;
        this.tvHeadFellowCount = tvHeadFellowCount;
        this.tvHeadLoginNow = tvHeadLoginNow;
        this.tvHeadUserIntroduction = tvHeadUserIntroduction;
        this.tvHeadUserName = tvHeadUserName;
        this.tvHonorDesc = tvHonorDesc;
        this.whiteDividerLine = whiteDividerLine;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Passes an empty argument array, this as the receiver and false, while the static methods
        // below pass null and true; each method also passes its own number, and the Class arrays
        // mirror the real parameter and return types.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 6013, new Class[]{}, View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        // Delegates to getRootLayout, so both getters return the same object unless a patch
        // supplies a different result for getRoot.
        return getRootLayout();
    }

    /**
     * Unlike the other public methods this one is not routed through PatchProxy, so it always
     * returns the stored rootView with no cast needed by the caller.
     */
    @NonNull
    public ZZRelativeLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static AdapterMyselfHeadV2Binding inflate(@NonNull LayoutInflater inflater) {
        // Receiver is null and the flag is true because the method is static; the single inflater
        // argument is wrapped in the Object array.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 6010, new Class[]{LayoutInflater.class}, AdapterMyselfHeadV2Binding.class);
        if (proxyResult.isSupported) {
            return (AdapterMyselfHeadV2Binding) proxyResult.result;
        }
        // Inflating with a null parent means the root's own layout_ attributes produce no
        // LayoutParams, since LayoutInflater needs a parent to generate them; use the
        // three-argument overload when the view will sit in a known container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterMyselfHeadV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean is boxed as a Byte holding 1 or 0 because the argument array holds Objects,
        // while the Class array still lists boolean.class so the declared signature matches.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 6011, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, AdapterMyselfHeadV2Binding.class);
        if (proxyResult.isSupported) {
            return (AdapterMyselfHeadV2Binding) proxyResult.result;
        }
        // Always inflates with attachToRoot false, so the parent only supplies LayoutParams;
        // LayoutInflater would return the parent rather than the new root if asked to attach, and
        // bind must receive the root.
        View root = inflater.inflate(R.layout.i_, parent, false);
        // Attaching here, after inflation, keeps root as the object passed to bind; when
        // attachToParent is true the parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // Whether or not the view was attached, the returned binding wraps the freshly inflated
        // root, not the parent.
        return bind(root);
    }

    @NonNull
    public static AdapterMyselfHeadV2Binding bind(@NonNull View rootView) {
        // Same static pattern as inflate: null receiver, true flag, and the root view as the only
        // argument.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 6012, new Class[]{View.class}, AdapterMyselfHeadV2Binding.class);
        if (proxyResult.isSupported) {
            return (AdapterMyselfHeadV2Binding) proxyResult.result;
        }
        // Holds the id of the lookup in progress; every step assigns it before calling
        // findViewById, so when a lookup returns null it still names that view for the message
        // built after the nested block.
        int id;
        missingId:
        {
            // Each required child is searched in turn, and a null at any level skips every deeper
            // check and falls through to the throw. Example: if the lookup for R.id.b78 returns
            // null, the three earlier checks have passed, id equals R.id.b78, and the exception
            // message names that resource.
            id = R.id.aam;
            View deliverLineOne = rootView.findViewById(id);
            if (deliverLineOne != null) {
                id = R.id.b1y;
                // The cast runs before the null check, so a child that exists under this id but
                // has another type throws ClassCastException here instead of the missing-view
                // error.
                MySelfAutoScrollTopToBottomView headLogisticsLayout = (MySelfAutoScrollTopToBottomView) rootView.findViewById(id);
                if (headLogisticsLayout != null) {
                    id = R.id.b1z;
                    View headLogisticsLayoutOne = rootView.findViewById(id);
                    if (headLogisticsLayoutOne != null) {
                        // Only the container found under R.id.b1z is checked here; whatever the
                        // nested bind throws propagates unchanged, and id is not updated for it.
                        MySelfHeadLogisticsInfoBinding headLogisticsOneLayout = MySelfHeadLogisticsInfoBinding.bind(headLogisticsLayoutOne);
                        id = R.id.b78;
                        MyselfHeaderContainer honorIcons = (MyselfHeaderContainer) rootView.findViewById(id);
                        if (honorIcons != null) {
                            id = R.id.boc;
                            ZZImageView ivHeadFansUp = (ZZImageView) rootView.findViewById(id);
                            if (ivHeadFansUp != null) {
                                id = R.id.c6m;
                                ZZLinearLayout llHeadFellowAndFan = (ZZLinearLayout) rootView.findViewById(id);
                                if (llHeadFellowAndFan != null) {
                                    id = R.id.c6n;
                                    View llHeadFourLayou = rootView.findViewById(id);
                                    if (llHeadFourLayou != null) {
                                        // Same pattern as the logistics sub-layout: the child
                                        // under R.id.c6n is checked for null, then handed to the
                                        // nested binding's own bind.
                                        AdapterMyselfHeadFourPartsBinding llHeadFourPartBinding = AdapterMyselfHeadFourPartsBinding.bind(llHeadFourLayou);
                                        id = R.id.c6o;
                                        ConstraintLayout llHeadUserInfoLayout = (ConstraintLayout) rootView.findViewById(id);
                                        if (llHeadUserInfoLayout != null) {
                                            id = R.id.cas;
                                            View locationVerticalLine = rootView.findViewById(id);
                                            if (locationVerticalLine != null) {
                                                id = R.id.ddh;
                                                ZZRelativeLayout rlHonor = (ZZRelativeLayout) rootView.findViewById(id);
                                                if (rlHonor != null) {
                                                    id = R.id.deg;
                                                    SellerLevelView rlUserLevel = (SellerLevelView) rootView.findViewById(id);
                                                    if (rlUserLevel != null) {
                                                        id = R.id.dow;
                                                        ZZPhotoWithConnerAndBorderLayout sdvHeadUserIconLogin = (ZZPhotoWithConnerAndBorderLayout) rootView.findViewById(id);
                                                        if (sdvHeadUserIconLogin != null) {
                                                            id = R.id.dox;
                                                            ZZPhotoWithConnerAndBorderLayout sdvHeadUserIconNotLogin = (ZZPhotoWithConnerAndBorderLayout) rootView.findViewById(id);
                                                            if (sdvHeadUserIconNotLogin != null) {
                                                                id = R.id.ezo;
                                                                ZZTextView tvHeadFansCount = (ZZTextView) rootView.findViewById(id);
                                                                if (tvHeadFansCount != null) {
                                                                    id = R.id.ezp;
                                                                    ZZTextView tvHeadFellowCount = (ZZTextView) rootView.findViewById(id);
                                                                    if (tvHeadFellowCount != null) {
                                                                        id = R.id.ezq;
                                                                        ZZTextView tvHeadLoginNow = (ZZTextView) rootView.findViewById(id);
                                                                        if (tvHeadLoginNow != null) {
                                                                            id = R.id.ezw;
                                                                            ZZTextView tvHeadUserIntroduction = (ZZTextView) rootView.findViewById(id);
                                                                            if (tvHeadUserIntroduction != null) {
                                                                                id = R.id.ezx;
                                                                                ZZTextView tvHeadUserName = (ZZTextView) rootView.findViewById(id);
                                                                                if (tvHeadUserName != null) {
                                                                                    id = R.id.f0m;
                                                                                    ZZTextView tvHonorDesc = (ZZTextView) rootView.findViewById(id);
                                                                                    if (tvHonorDesc != null) {
                                                                                        id = R.id.g2h;
                                                                                        View whiteDividerLine = rootView.findViewById(id);
                                                                                        if (whiteDividerLine != null) {
                                                                                            // Reached only when all twenty lookups succeed; the
                                                                                            // root itself is cast to ZZRelativeLayout at this
                                                                                            // point, so a root of any other type fails with
                                                                                            // ClassCastException after every child was found.
                                                                                            return new AdapterMyselfHeadV2Binding((ZZRelativeLayout) rootView,
                                                                                                    deliverLineOne,
                                                                                                    headLogisticsLayout,
                                                                                                    headLogisticsOneLayout,
                                                                                                    honorIcons,
                                                                                                    ivHeadFansUp,
                                                                                                    llHeadFellowAndFan,
                                                                                                    llHeadFourPartBinding,
                                                                                                    llHeadUserInfoLayout,
                                                                                                    locationVerticalLine,
                                                                                                    rlHonor,
                                                                                                    rlUserLevel,
                                                                                                    sdvHeadUserIconLogin,
                                                                                                    sdvHeadUserIconNotLogin,
                                                                                                    tvHeadFansCount,
                                                                                                    tvHeadFellowCount,
                                                                                                    tvHeadLoginNow,
                                                                                                    tvHeadUserIntroduction,
                                                                                                    tvHeadUserName,
                                                                                                    tvHonorDesc,
                                                                                                    whiteDividerLine);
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

        // getResourceName turns the numeric id into its full package:type/name string, which makes
        // the message readable; it can itself throw Resources.NotFoundException if the id is not
        // in the resource table.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown only when a lookup inside the nested block returned null; the message ends with
        // the resource name of that first missing child.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
