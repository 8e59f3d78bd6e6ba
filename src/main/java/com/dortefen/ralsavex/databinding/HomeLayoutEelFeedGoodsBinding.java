/*
 * Binds one ConstraintLayout-rooted layout to typed references for its eighteen required child
 * views, so callers use fields instead of repeated lookups. Creation runs one way: the
 * one-argument inflate calls the three-argument inflate, which inflates the layout resource,
 * attaches it if asked, and hands the root to bind. bind looks up every child and is the only
 * caller of the private constructor. Each public method except getRootLayout first calls
 * PatchProxy.proxy with the shared static changeQuickRedirect and a per-method number, and returns
 * the proxy's result instead of running its own body whenever that result reports isSupported. A
 * missing child makes bind throw a NullPointerException that names that resource.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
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
import com.dortefen.ralsavex.view.LineView;
import com.dortefen.ralsavex.view.ZZListPicSimpleDraweeView;
import com.ralsavex.home.view.drawee.textview.SimpleDraweeSpanTextView;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.common.ZZView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.labinfo.ZZLabelsNormalLayout;

/**
 * Holds the root and child views of one inflated layout; instances come only from bind, so every
 * field is non-null for the object's lifetime.
 */
public final class HomeLayoutEelFeedGoodsBinding implements ViewBinding {
    /**
     * Static, so the static factories and the instance method getRoot all pass the same value to
     * PatchProxy.proxy.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Private, and reached through getRoot as a plain View or through getRootLayout with its
     * ConstraintLayout type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LineView homeEelFeedGoodsBottomLine;

    @NonNull
    public final ZZTextView homeEelFeedGoodsCity;

    @NonNull
    public final ZZSimpleDraweeView homeEelFeedGoodsConnerVerifyView;

    @NonNull
    public final SimpleDraweeSpanTextView homeEelFeedGoodsDescription;

    /**
     * Holds the ViewStub itself; once the stub is inflated it is removed from the hierarchy, so
     * this reference does not point to the inflated content.
     */
    @NonNull
    public final ViewStub homeEelFeedGoodsGuide;

    @NonNull
    public final ZZLabelsNormalLayout homeEelFeedGoodsLabelsImg;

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
    public final TextView homeEelFeedReasonDesc;

    @NonNull
    public final View homeEelFeedReasonPic;

    @NonNull
    public final ZZView labelGuideLine;

    @NonNull
    public final ZZLabelsNormalLayout lnlPicBottomLabel;

    @NonNull
    public final ZZTextView tvPricePrefix;

    @NonNull
    public final ZZTextView tvRedPacketDesc;

    private HomeLayoutEelFeedGoodsBinding(@NonNull ConstraintLayout rootView,
            @NonNull LineView homeEelFeedGoodsBottomLine, @NonNull ZZTextView homeEelFeedGoodsCity,
            @NonNull ZZSimpleDraweeView homeEelFeedGoodsConnerVerifyView,
            @NonNull SimpleDraweeSpanTextView homeEelFeedGoodsDescription,
            @NonNull ViewStub homeEelFeedGoodsGuide,
            @NonNull ZZLabelsNormalLayout homeEelFeedGoodsLabelsImg,
            @NonNull ViewStub homeEelFeedGoodsMoreMain,
            @NonNull ZZListPicSimpleDraweeView homeEelFeedGoodsPic,
            @NonNull ZZTextView homeEelFeedGoodsPrice, @NonNull ZZImageView homeEelFeedGoodsSellOut,
            @NonNull ZZTextView homeEelFeedGoodsTime,
            @NonNull SimpleDraweeView homeEelFeedGoodsUserIcon,
            @NonNull TextView homeEelFeedReasonDesc, @NonNull View homeEelFeedReasonPic,
            @NonNull ZZView labelGuideLine, @NonNull ZZLabelsNormalLayout lnlPicBottomLabel,
            @NonNull ZZTextView tvPricePrefix, @NonNull ZZTextView tvRedPacketDesc) {
        this.rootView = rootView;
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
        this.homeEelFeedReasonDesc = homeEelFeedReasonDesc;
        this.homeEelFeedReasonPic = homeEelFeedReasonPic;
        this.labelGuideLine = labelGuideLine;
        this.lnlPicBottomLabel = lnlPicBottomLabel;
        this.tvPricePrefix = tvPricePrefix;
        this.tvRedPacketDesc = tvRedPacketDesc;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Empty argument and type arrays describe this no-argument instance method; the false flag
        // and this mark it as non-static.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8655,
                new Class[0], View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        // Falls back to the typed root, so without a supported proxy result getRoot and
        // getRootLayout return the same object.
        return getRootLayout();
    }

    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static HomeLayoutEelFeedGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8652,
                new Class[]{LayoutInflater.class}, HomeLayoutEelFeedGoodsBinding.class);
        if (result.isSupported) {
            return (HomeLayoutEelFeedGoodsBinding) result.result;
        }
        // A null parent with attachToParent false means the root is built without parent layout
        // params and left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeLayoutEelFeedGoodsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean is boxed as a Byte of 1 or 0 to fit the Object array, while the Class array
        // still declares boolean.class for it.
        PatchProxyResult result = PatchProxy.proxy(
                new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 8653,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, HomeLayoutEelFeedGoodsBinding.class);
        if (result.isSupported) {
            return (HomeLayoutEelFeedGoodsBinding) result.result;
        }
        // Passing parent with false lets LayoutInflater build the root's layout params from the
        // parent without adding it, so the attach step below stays under this method's control.
        View root = inflater.inflate(R.layout.a9g, parent, false);
        // If attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after any attach, so bind sees the same root whether or not it was added
        // to parent.
        return bind(root);
    }

    @NonNull
    public static HomeLayoutEelFeedGoodsBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 8654,
                new Class[]{View.class}, HomeLayoutEelFeedGoodsBinding.class);
        if (result.isSupported) {
            return (HomeLayoutEelFeedGoodsBinding) result.result;
        }
        // Each required child is looked up in turn; a missing one leaves the block and is reported below.
        int id;
        // A break from any lookup skips the return and falls through to the error path; normal
        // completion always returns from inside the block.
        missingId: {
            // id is set before each lookup, so at a break it holds the failing ID; for example, if
            // only the third child is absent, id ends as R.id.b3h and the message names that
            // resource.
            id = R.id.b3f;
            LineView homeEelFeedGoodsBottomLine = rootView.findViewById(R.id.b3f);
            if (homeEelFeedGoodsBottomLine == null) {
                break missingId;
            }

            id = R.id.b3g;
            ZZTextView homeEelFeedGoodsCity = rootView.findViewById(R.id.b3g);
            if (homeEelFeedGoodsCity == null) {
                break missingId;
            }

            id = R.id.b3h;
            ZZSimpleDraweeView homeEelFeedGoodsConnerVerifyView = rootView.findViewById(R.id.b3h);
            if (homeEelFeedGoodsConnerVerifyView == null) {
                break missingId;
            }

            id = R.id.b3i;
            SimpleDraweeSpanTextView homeEelFeedGoodsDescription = rootView.findViewById(R.id.b3i);
            if (homeEelFeedGoodsDescription == null) {
                break missingId;
            }

            id = R.id.b3j;
            // findViewById finds the stub by its own ID only while the stub is still in the tree,
            // which holds right after inflation.
            ViewStub homeEelFeedGoodsGuide = rootView.findViewById(R.id.b3j);
            if (homeEelFeedGoodsGuide == null) {
                break missingId;
            }

            id = R.id.b3k;
            ZZLabelsNormalLayout homeEelFeedGoodsLabelsImg = rootView.findViewById(R.id.b3k);
            if (homeEelFeedGoodsLabelsImg == null) {
                break missingId;
            }

            id = R.id.b3l;
            ViewStub homeEelFeedGoodsMoreMain = rootView.findViewById(R.id.b3l);
            if (homeEelFeedGoodsMoreMain == null) {
                break missingId;
            }

            id = R.id.b3m;
            ZZListPicSimpleDraweeView homeEelFeedGoodsPic = rootView.findViewById(R.id.b3m);
            if (homeEelFeedGoodsPic == null) {
                break missingId;
            }

            id = R.id.b3n;
            ZZTextView homeEelFeedGoodsPrice = rootView.findViewById(R.id.b3n);
            if (homeEelFeedGoodsPrice == null) {
                break missingId;
            }

            id = R.id.b3o;
            ZZImageView homeEelFeedGoodsSellOut = rootView.findViewById(R.id.b3o);
            if (homeEelFeedGoodsSellOut == null) {
                break missingId;
            }

            id = R.id.b3q;
            ZZTextView homeEelFeedGoodsTime = rootView.findViewById(R.id.b3q);
            if (homeEelFeedGoodsTime == null) {
                break missingId;
            }

            id = R.id.b3r;
            SimpleDraweeView homeEelFeedGoodsUserIcon = rootView.findViewById(R.id.b3r);
            if (homeEelFeedGoodsUserIcon == null) {
                break missingId;
            }

            id = R.id.b3u;
            TextView homeEelFeedReasonDesc = rootView.findViewById(R.id.b3u);
            if (homeEelFeedReasonDesc == null) {
                break missingId;
            }

            id = R.id.b3v;
            View homeEelFeedReasonPic = rootView.findViewById(R.id.b3v);
            if (homeEelFeedReasonPic == null) {
                break missingId;
            }

            id = R.id.buw;
            ZZView labelGuideLine = rootView.findViewById(R.id.buw);
            if (labelGuideLine == null) {
                break missingId;
            }

            id = R.id.c_q;
            ZZLabelsNormalLayout lnlPicBottomLabel = rootView.findViewById(R.id.c_q);
            if (lnlPicBottomLabel == null) {
                break missingId;
            }

            id = R.id.fbp;
            ZZTextView tvPricePrefix = rootView.findViewById(R.id.fbp);
            if (tvPricePrefix == null) {
                break missingId;
            }

            id = R.id.fdx;
            ZZTextView tvRedPacketDesc = rootView.findViewById(R.id.fdx);
            if (tvRedPacketDesc == null) {
                break missingId;
            }

            // The root is cast without a check, so bind throws ClassCastException when given a
            // root that is not a ConstraintLayout.
            return new HomeLayoutEelFeedGoodsBinding((ConstraintLayout) rootView,
                    homeEelFeedGoodsBottomLine, homeEelFeedGoodsCity, homeEelFeedGoodsConnerVerifyView,
                    homeEelFeedGoodsDescription, homeEelFeedGoodsGuide, homeEelFeedGoodsLabelsImg,
                    homeEelFeedGoodsMoreMain, homeEelFeedGoodsPic, homeEelFeedGoodsPrice,
                    homeEelFeedGoodsSellOut, homeEelFeedGoodsTime, homeEelFeedGoodsUserIcon,
                    homeEelFeedReasonDesc, homeEelFeedReasonPic, labelGuideLine, lnlPicBottomLabel,
                    tvPricePrefix, tvRedPacketDesc);
        }
        // getResourceName turns the numeric ID into its package:type/entry form for a readable
        // error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
