/*
 * Binds one inflated layout to typed references for its thirty-one named child views plus the
 * root, so callers reach each view through a field instead of repeated lookups. Both inflate
 * overloads lead into bind. Bind resolves every view by id in a fixed order, then either builds
 * the binding through the private constructor or throws naming the first id it could not find.
 * Every method first offers its call to PatchProxy with the shared static changeQuickRedirect, and
 * returns the proxy's result whenever that result reports isSupported, skipping the body below.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.view.GDCountDownView;
import com.ralsavex.uilib.common.AutoResizeTextView;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.common.ZZView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

import org.apmem.tools.layouts.FlowLayout;

/**
 * Instances come only from bind, since the constructor is private; once built, every view
 * reference is final and non-null, so callers need no null checks on these fields.
 */
public final class FragmentGoodsIntroductionBinding implements ViewBinding {
    /**
     * Shared by all four methods as the redirect handle given to PatchProxy; it has no initializer
     * here, so it starts as null until something assigns it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Kept private and exposed only through getRoot, where PatchProxy may substitute the returned
     * view.
     */
    @NonNull
    private final ZZRelativeLayout rootView;
    @NonNull
    public final ZZSimpleDraweeView activityLabel;
    @NonNull
    public final ZZTextView bannertop;
    @NonNull
    public final ZZSimpleDraweeView discountbt;
    @NonNull
    public final FlowLayout flErrorLabel;
    @NonNull
    public final FlowLayout flLabel;
    @NonNull
    public final FlowLayout flServiceLabel;
    @NonNull
    public final ZZTextView goodDesContent;
    @NonNull
    public final ZZLinearLayout goodsDesc;
    @NonNull
    public final GDCountDownView goodsDetailCountDownView;
    @NonNull
    public final ZZImageView ivStatus;
    @NonNull
    public final ZZImageView ivTranslateTipClose;
    @NonNull
    public final ZZLinearLayout layoutTranslateTip;
    @NonNull
    public final AutoResizeTextView originalPrice;
    @NonNull
    public final AutoResizeTextView price;
    @NonNull
    public final ZZRelativeLayout rlInfoBar;
    @NonNull
    public final ZZRelativeLayout rrPriceinfoLayout;
    @NonNull
    public final ZZSimpleDraweeView sdvNewLabel;
    @NonNull
    public final ZZTextView translatePrice;
    @NonNull
    public final ZZTextView tvLanrotixNameInfo;
    @NonNull
    public final ZZTextView tvGroupspeinfolabel;
    @NonNull
    public final ZZTextView tvOverview;
    @NonNull
    public final ZZTextView tvPosition;
    @NonNull
    public final ZZTextView tvPositionText;
    @NonNull
    public final ZZTextView tvRmb;
    @NonNull
    public final ZZTextView tvTranslateTip;
    @NonNull
    public final ZZTextView tvUpdateTimeDiff;
    @NonNull
    public final ZZTextView tvViewCount;
    /**
     * Typed as a plain TextView rather than the ZZ variants around it, so the lookup in bind only
     * needs the view with that id to be a TextView.
     */
    @NonNull
    public final TextView tvRalsavexSafe;
    @NonNull
    public final ZZTextView viewCountShadow;
    @NonNull
    public final ZZSimpleDraweeView vpGoodsImage;
    @NonNull
    public final ZZView whiteBar;
    /**
     * Stores each argument unchanged. The parameter order must match the call at the end of bind
     * exactly: many neighbouring parameters share a type, such as the run of ZZTextView, so a
     * swapped pair would still compile while wiring the wrong view to a field.
     */
    private FragmentGoodsIntroductionBinding(@NonNull ZZRelativeLayout rootView,
          @NonNull ZZSimpleDraweeView activityLabel, @NonNull ZZTextView bannertop,
          @NonNull ZZSimpleDraweeView discountbt, @NonNull FlowLayout flErrorLabel,
          @NonNull FlowLayout flLabel, @NonNull FlowLayout flServiceLabel,
          @NonNull ZZTextView goodDesContent, @NonNull ZZLinearLayout goodsDesc,
          @NonNull GDCountDownView goodsDetailCountDownView, @NonNull ZZImageView ivStatus,
          @NonNull ZZImageView ivTranslateTipClose, @NonNull ZZLinearLayout layoutTranslateTip,
          @NonNull AutoResizeTextView originalPrice, @NonNull AutoResizeTextView price,
          @NonNull ZZRelativeLayout rlInfoBar, @NonNull ZZRelativeLayout rrPriceinfoLayout,
          @NonNull ZZSimpleDraweeView sdvNewLabel, @NonNull ZZTextView translatePrice,
          @NonNull ZZTextView tvLanrotixNameInfo, @NonNull ZZTextView tvGroupspeinfolabel,
          @NonNull ZZTextView tvOverview, @NonNull ZZTextView tvPosition,
          @NonNull ZZTextView tvPositionText, @NonNull ZZTextView tvRmb,
          @NonNull ZZTextView tvTranslateTip, @NonNull ZZTextView tvUpdateTimeDiff,
          @NonNull ZZTextView tvViewCount, @NonNull TextView tvRalsavexSafe,
          @NonNull ZZTextView viewCountShadow, @NonNull ZZSimpleDraweeView vpGoodsImage,
          @NonNull ZZView whiteBar) {
        this.rootView = rootView;
        this.activityLabel = activityLabel;
        this.bannertop = bannertop;
        this.discountbt = discountbt;
        this.flErrorLabel = flErrorLabel;
        this.flLabel = flLabel;
        this.flServiceLabel = flServiceLabel;
        this.goodDesContent = goodDesContent;
        this.goodsDesc = goodsDesc;
        this.goodsDetailCountDownView = goodsDetailCountDownView;
        this.ivStatus = ivStatus;
        this.ivTranslateTipClose = ivTranslateTipClose;
        this.layoutTranslateTip = layoutTranslateTip;
        this.originalPrice = originalPrice;
        this.price = price;
        this.rlInfoBar = rlInfoBar;
        this.rrPriceinfoLayout = rrPriceinfoLayout;
        this.sdvNewLabel = sdvNewLabel;
        this.translatePrice = translatePrice;
        this.tvLanrotixNameInfo = tvLanrotixNameInfo;
        this.tvGroupspeinfolabel = tvGroupspeinfolabel;
        this.tvOverview = tvOverview;
        this.tvPosition = tvPosition;
        this.tvPositionText = tvPositionText;
        this.tvRmb = tvRmb;
        this.tvTranslateTip = tvTranslateTip;
        this.tvUpdateTimeDiff = tvUpdateTimeDiff;
        this.tvViewCount = tvViewCount;
        this.tvRalsavexSafe = tvRalsavexSafe;
        this.viewCountShadow = viewCountShadow;
        this.vpGoodsImage = vpGoodsImage;
        this.whiteBar = whiteBar;
    }

    @Override
    @NonNull
    public ZZRelativeLayout getRoot() {
        // Passes this with the static flag false because getRoot is an instance method. A
        // supported proxy result is cast to ZZRelativeLayout even though View.class is declared as
        // its return type, so a substituted result that is not a ZZRelativeLayout fails the cast.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7425, new Class[0], View.class);
        if (proxy.isSupported) {
            return (ZZRelativeLayout) proxy.result;
        }
        return rootView;
    }

    @NonNull
    public static FragmentGoodsIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
        // Static call, so null is passed as the receiver and the static flag is true.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{ inflater}, null, changeQuickRedirect, true, 7422, new Class[]{ LayoutInflater.class}, FragmentGoodsIntroductionBinding.class);
        if (proxy.isSupported) {
            return (FragmentGoodsIntroductionBinding) proxy.result;
        }
        // Delegates with no parent and no attaching, so the inflated root takes no layout params
        // from a parent and the caller must add it to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentGoodsIntroductionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean is boxed as a Byte holding 1 for true and 0 for false so it fits the Object
        // array handed to PatchProxy, while the Class array still lists boolean.class for it.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{ inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 7423, new Class[]{ LayoutInflater.class, ViewGroup.class, boolean.class}, FragmentGoodsIntroductionBinding.class);
        if (proxy.isSupported) {
            return (FragmentGoodsIntroductionBinding) proxy.result;
        }
        // Inflating against the parent with attach set to false lets the parent build layout
        // params for the root from its layout attributes without adding it yet; the explicit
        // addView below then does the attaching.
        View root = inflater.inflate(R.layout.z3, parent, false);
        if (attachToParent) {
            // Precondition: parent must be non-null whenever attachToParent is true, or this call
            // throws a NullPointerException; with attachToParent false a null parent is accepted.
            parent.addView(root);
        }
        // Binding runs after any attach, so if a child view is missing the exception is thrown
        // after the root may already sit inside parent.
        return bind(root);
    }

    @NonNull
    public static FragmentGoodsIntroductionBinding bind(@NonNull View rootView) {
        // Static like both inflate overloads, so the receiver is null; a supported result skips
        // every lookup below.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{ rootView}, null, changeQuickRedirect, true, 7424, new Class[]{ View.class}, FragmentGoodsIntroductionBinding.class);
        if (proxy.isSupported) {
            return (FragmentGoodsIntroductionBinding) proxy.result;
        }
        // Tracks the id being looked up so a missing view can be reported by its resource name.
        int id;
        // The labeled block acts as a single failure exit. Each lookup sets id first and breaks
        // out on null, so the code after the block always sees the id of the view that failed. The
        // return inside the block is the only way to skip the throw.
        missingId: {
            id = R.id.db;
            // findViewById searches rootView and its descendants, and its generic result is cast
            // on assignment, so a view found under this id with an unexpected class throws
            // ClassCastException rather than reaching the null path.
            ZZSimpleDraweeView activityLabel = rootView.findViewById(R.id.db);
            // Lookups stop at the first missing view. If R.id.db is present but R.id.kd is absent,
            // the break happens at the second check with id still equal to R.id.kd, and the
            // remaining twenty-nine views are never searched.
            if (activityLabel == null) {
                break missingId;
            }

            id = R.id.kd;
            ZZTextView bannertop = rootView.findViewById(R.id.kd);
            if (bannertop == null) {
                break missingId;
            }

            id = R.id.af_;
            ZZSimpleDraweeView discountbt = rootView.findViewById(R.id.af_);
            if (discountbt == null) {
                break missingId;
            }

            id = R.id.ao9;
            FlowLayout flErrorLabel = rootView.findViewById(R.id.ao9);
            if (flErrorLabel == null) {
                break missingId;
            }

            id = R.id.aon;
            FlowLayout flLabel = rootView.findViewById(R.id.aon);
            if (flLabel == null) {
                break missingId;
            }

            id = R.id.api;
            FlowLayout flServiceLabel = rootView.findViewById(R.id.api);
            if (flServiceLabel == null) {
                break missingId;
            }

            id = R.id.ats;
            ZZTextView goodDesContent = rootView.findViewById(R.id.ats);
            if (goodDesContent == null) {
                break missingId;
            }

            id = R.id.aup;
            ZZLinearLayout goodsDesc = rootView.findViewById(R.id.aup);
            if (goodsDesc == null) {
                break missingId;
            }

            id = R.id.av5;
            GDCountDownView goodsDetailCountDownView = rootView.findViewById(R.id.av5);
            if (goodsDetailCountDownView == null) {
                break missingId;
            }

            id = R.id.bsv;
            ZZImageView ivStatus = rootView.findViewById(R.id.bsv);
            if (ivStatus == null) {
                break missingId;
            }

            id = R.id.btc;
            ZZImageView ivTranslateTipClose = rootView.findViewById(R.id.btc);
            if (ivTranslateTipClose == null) {
                break missingId;
            }

            id = R.id.c1b;
            ZZLinearLayout layoutTranslateTip = rootView.findViewById(R.id.c1b);
            if (layoutTranslateTip == null) {
                break missingId;
            }

            id = R.id.cu1;
            AutoResizeTextView originalPrice = rootView.findViewById(R.id.cu1);
            if (originalPrice == null) {
                break missingId;
            }

            id = R.id.d0g;
            AutoResizeTextView price = rootView.findViewById(R.id.d0g);
            if (price == null) {
                break missingId;
            }

            id = R.id.ddi;
            ZZRelativeLayout rlInfoBar = rootView.findViewById(R.id.ddi);
            if (rlInfoBar == null) {
                break missingId;
            }

            id = R.id.dfn;
            ZZRelativeLayout rrPriceinfoLayout = rootView.findViewById(R.id.dfn);
            if (rrPriceinfoLayout == null) {
                break missingId;
            }

            id = R.id.dra;
            ZZSimpleDraweeView sdvNewLabel = rootView.findViewById(R.id.dra);
            if (sdvNewLabel == null) {
                break missingId;
            }

            id = R.id.eke;
            ZZTextView translatePrice = rootView.findViewById(R.id.eke);
            if (translatePrice == null) {
                break missingId;
            }

            id = R.id.et2;
            ZZTextView tvLanrotixNameInfo = rootView.findViewById(R.id.et2);
            if (tvLanrotixNameInfo == null) {
                break missingId;
            }

            id = R.id.ez5;
            ZZTextView tvGroupspeinfolabel = rootView.findViewById(R.id.ez5);
            if (tvGroupspeinfolabel == null) {
                break missingId;
            }

            id = R.id.f91;
            ZZTextView tvOverview = rootView.findViewById(R.id.f91);
            if (tvOverview == null) {
                break missingId;
            }

            id = R.id.f_h;
            ZZTextView tvPosition = rootView.findViewById(R.id.f_h);
            if (tvPosition == null) {
                break missingId;
            }

            id = R.id.f_i;
            ZZTextView tvPositionText = rootView.findViewById(R.id.f_i);
            if (tvPositionText == null) {
                break missingId;
            }

            id = R.id.fev;
            ZZTextView tvRmb = rootView.findViewById(R.id.fev);
            if (tvRmb == null) {
                break missingId;
            }

            id = R.id.fl8;
            ZZTextView tvTranslateTip = rootView.findViewById(R.id.fl8);
            if (tvTranslateTip == null) {
                break missingId;
            }

            id = R.id.fle;
            ZZTextView tvUpdateTimeDiff = rootView.findViewById(R.id.fle);
            if (tvUpdateTimeDiff == null) {
                break missingId;
            }

            id = R.id.fms;
            ZZTextView tvViewCount = rootView.findViewById(R.id.fms);
            if (tvViewCount == null) {
                break missingId;
            }

            id = R.id.fo1;
            TextView tvRalsavexSafe = rootView.findViewById(R.id.fo1);
            if (tvRalsavexSafe == null) {
                break missingId;
            }

            id = R.id.ftr;
            ZZTextView viewCountShadow = rootView.findViewById(R.id.ftr);
            if (viewCountShadow == null) {
                break missingId;
            }

            id = R.id.fy4;
            ZZSimpleDraweeView vpGoodsImage = rootView.findViewById(R.id.fy4);
            if (vpGoodsImage == null) {
                break missingId;
            }

            // Last lookup; getting past its check means all thirty-one views were found.
            id = R.id.g2g;
            ZZView whiteBar = rootView.findViewById(R.id.g2g);
            if (whiteBar == null) {
                break missingId;
            }

            // The root itself is cast to ZZRelativeLayout only here, after every child was found,
            // so a root of another type throws ClassCastException instead of the missing-view
            // exception.
            return new FragmentGoodsIntroductionBinding((ZZRelativeLayout) rootView, activityLabel,
                    bannertop, discountbt, flErrorLabel, flLabel, flServiceLabel, goodDesContent,
                    goodsDesc, goodsDetailCountDownView, ivStatus, ivTranslateTipClose,
                    layoutTranslateTip, originalPrice, price, rlInfoBar, rrPriceinfoLayout,
                    sdvNewLabel, translatePrice, tvLanrotixNameInfo, tvGroupspeinfolabel,
                    tvOverview, tvPosition, tvPositionText, tvRmb, tvTranslateTip,
                    tvUpdateTimeDiff, tvViewCount, tvRalsavexSafe, viewCountShadow,
                    vpGoodsImage, whiteBar);
        }
        // Turns the numeric id left by the failed lookup into its full resource name in
        // package:type/entry form, which reads more clearly in the message than the raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Failing with this exception means a layout that lacks any required view breaks at bind
        // time, not later when one of the fields would first be used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
