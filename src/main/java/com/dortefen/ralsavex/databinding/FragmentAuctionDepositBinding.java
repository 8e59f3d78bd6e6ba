/*
 * Wraps the fragment_auction_deposit-style layout inflated from R.layout.x2 in a view binding that
 * holds typed references to 26 required child views plus the FrameLayout root. Callers either
 * inflate through one of the two inflate overloads or hand an existing root to bind, and both
 * paths end in bind, which looks up every child and throws if any is absent. Each public method
 * first asks the Robust PatchProxy whether a hot patch replaces it, using the shared static
 * changeQuickRedirect. Only when no patch handles the call does the method fall through to its own
 * body.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.ZZOverScrollView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public final class FragmentAuctionDepositBinding implements ViewBinding {
    /**
     * Static and shared by every instance. Each method passes it to PatchProxy.proxy, and while no
     * patch is installed the proxy reports isSupported as false, so the normal body runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Kept private and reached only through getRoot, so a patch installed for getRoot can
     * substitute what callers receive as the root.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView activityTitle;

    @NonNull
    public final TextView addAddress;

    @NonNull
    public final TextView addressInfoAddress;

    @NonNull
    public final TextView addressInfoConsignee;

    @NonNull
    public final LinearLayout addressInfoLayout;

    @NonNull
    public final TextView addressInfoPhone;

    @NonNull
    public final LinearLayout addressLayout;

    @NonNull
    public final TextView auctionDepositAddressTips;

    @NonNull
    public final ZZSimpleDraweeView auctionDepositIcon;

    @NonNull
    public final TextView auctionDepositPrice;

    @NonNull
    public final LinearLayout auctionDepositRules;

    @NonNull
    public final TextView auctionDepositTitle;

    @NonNull
    public final LinearLayout auctionDepositTitleContent;

    @NonNull
    public final LinearLayout auctionInfoRules;

    @NonNull
    public final TextView auctionInfoRulesLink;

    @NonNull
    public final ImageView auctionInfoRulesState;

    @NonNull
    public final TextView auctionInfoRulesText;

    @NonNull
    public final ImageView backBtn;

    @NonNull
    public final TextView confirmButt;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final ImageView payRightArrow;

    @NonNull
    public final RelativeLayout payWayLayout;

    @NonNull
    public final TextView payWayText;

    @NonNull
    public final TextView payWayTip;

    @NonNull
    public final ZZOverScrollView scrollLayout;

    @NonNull
    public final FrameLayout titleLayout;

    /**
     * Private, so instances come only from bind, which passes views it has already found. The
     * argument order must match the call in bind exactly, because many arguments share the type
     * TextView or LinearLayout and a swap would still compile.
     */
    private FragmentAuctionDepositBinding(@NonNull FrameLayout rootView, @NonNull TextView activityTitle,
        @NonNull TextView addAddress, @NonNull TextView addressInfoAddress, @NonNull TextView addressInfoConsignee,
        @NonNull LinearLayout addressInfoLayout, @NonNull TextView addressInfoPhone,
        @NonNull LinearLayout addressLayout, @NonNull TextView auctionDepositAddressTips,
        @NonNull ZZSimpleDraweeView auctionDepositIcon, @NonNull TextView auctionDepositPrice,
        @NonNull LinearLayout auctionDepositRules, @NonNull TextView auctionDepositTitle,
        @NonNull LinearLayout auctionDepositTitleContent, @NonNull LinearLayout auctionInfoRules,
        @NonNull TextView auctionInfoRulesLink, @NonNull ImageView auctionInfoRulesState,
        @NonNull TextView auctionInfoRulesText, @NonNull ImageView backBtn, @NonNull TextView confirmButt,
        @NonNull LinearLayout contentLayout, @NonNull ImageView payRightArrow, @NonNull RelativeLayout payWayLayout,
        @NonNull TextView payWayText, @NonNull TextView payWayTip, @NonNull ZZOverScrollView scrollLayout,
        @NonNull FrameLayout titleLayout) {
        this.rootView = rootView;
        this.activityTitle = activityTitle;
        this.addAddress = addAddress;
        this.addressInfoAddress = addressInfoAddress;
        this.addressInfoConsignee = addressInfoConsignee;
        this.addressInfoLayout = addressInfoLayout;
        this.addressInfoPhone = addressInfoPhone;
        this.addressLayout = addressLayout;
        this.auctionDepositAddressTips = auctionDepositAddressTips;
        this.auctionDepositIcon = auctionDepositIcon;
        this.auctionDepositPrice = auctionDepositPrice;
        this.auctionDepositRules = auctionDepositRules;
        this.auctionDepositTitle = auctionDepositTitle;
        this.auctionDepositTitleContent = auctionDepositTitleContent;
        this.auctionInfoRules = auctionInfoRules;
        this.auctionInfoRulesLink = auctionInfoRulesLink;
        this.auctionInfoRulesState = auctionInfoRulesState;
        this.auctionInfoRulesText = auctionInfoRulesText;
        this.backBtn = backBtn;
        this.confirmButt = confirmButt;
        this.contentLayout = contentLayout;
        this.payRightArrow = payRightArrow;
        this.payWayLayout = payWayLayout;
        this.payWayText = payWayText;
        this.payWayTip = payWayTip;
        this.scrollLayout = scrollLayout;
        this.titleLayout = titleLayout;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        // The empty argument arrays and false mark this as an instance method with no parameters.
        // The declared return type is View, so a patched result is cast to FrameLayout before it
        // is returned.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7156, new Class[0],
            View.class);
        if (result.isSupported) {
            return (FrameLayout) result.result;
        }
        return rootView;
    }

    @NonNull
    public static FragmentAuctionDepositBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the inflated root gets no layout
        // params generated from a parent.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 7153,
            new Class[]{LayoutInflater.class}, FragmentAuctionDepositBinding.class);
        if (result.isSupported) {
            return (FragmentAuctionDepositBinding) result.result;
        }
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAuctionDepositBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // The boolean is boxed as a Byte of 1 or 0 inside the argument array, while the type array
        // still declares boolean.class for that slot.
        PatchProxyResult result = PatchProxy.proxy(
            new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
            null, changeQuickRedirect, true, 7154,
            new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, FragmentAuctionDepositBinding.class);
        if (result.isSupported) {
            return (FragmentAuctionDepositBinding) result.result;
        }
        // Inflates with attachToRoot false even when attaching is requested. If attachToRoot were
        // true, inflate would return the parent instead of the layout root, and bind would then
        // search for, and cast, the wrong view. Passing parent still lets its LayoutParams be
        // applied to the root.
        View root = inflater.inflate(R.layout.x2, parent, false);
        // When attachToParent is true the caller must supply a non-null parent, because addView is
        // called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAuctionDepositBinding bind(@NonNull View rootView) {
        // true marks a static method, so no instance is passed, only the rootView argument.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 7155,
            new Class[]{View.class}, FragmentAuctionDepositBinding.class);
        if (result.isSupported) {
            return (FragmentAuctionDepositBinding) result.result;
        }
        // Holds the ID of the lookup in progress. When a lookup fails, the break leaves this set
        // to the first missing view's ID, which is what the exception reports.
        int id;
        // Each lookup runs in fixed order and breaks out on the first null. For example, if
        // activityTitle is found but addAddress is not, id is R.id.eb at the break and the later
        // lookups never run. Only a full pass reaches the return inside the block.
        missingId: {
            id = R.id.dh;
            TextView activityTitle = rootView.findViewById(id);
            if (activityTitle == null) {
                break missingId;
            }

            id = R.id.eb;
            TextView addAddress = rootView.findViewById(id);
            if (addAddress == null) {
                break missingId;
            }

            id = R.id.ev;
            TextView addressInfoAddress = rootView.findViewById(id);
            if (addressInfoAddress == null) {
                break missingId;
            }

            id = R.id.ew;
            TextView addressInfoConsignee = rootView.findViewById(id);
            if (addressInfoConsignee == null) {
                break missingId;
            }

            id = R.id.ex;
            LinearLayout addressInfoLayout = rootView.findViewById(id);
            if (addressInfoLayout == null) {
                break missingId;
            }

            id = R.id.ey;
            TextView addressInfoPhone = rootView.findViewById(id);
            if (addressInfoPhone == null) {
                break missingId;
            }

            id = R.id.ez;
            LinearLayout addressLayout = rootView.findViewById(id);
            if (addressLayout == null) {
                break missingId;
            }

            id = R.id.ie;
            TextView auctionDepositAddressTips = rootView.findViewById(id);
            if (auctionDepositAddressTips == null) {
                break missingId;
            }

            // This lookup uses a literal integer instead of an R.id field, so it only matches
            // while that value equals the generated ID of the icon view in this layout.
            id = 2131362129;
            ZZSimpleDraweeView auctionDepositIcon = rootView.findViewById(id);
            if (auctionDepositIcon == null) {
                break missingId;
            }

            id = R.id.ig;
            TextView auctionDepositPrice = rootView.findViewById(id);
            if (auctionDepositPrice == null) {
                break missingId;
            }

            id = R.id.ih;
            LinearLayout auctionDepositRules = rootView.findViewById(id);
            if (auctionDepositRules == null) {
                break missingId;
            }

            id = R.id.ii;
            TextView auctionDepositTitle = rootView.findViewById(id);
            if (auctionDepositTitle == null) {
                break missingId;
            }

            id = R.id.ij;
            LinearLayout auctionDepositTitleContent = rootView.findViewById(id);
            if (auctionDepositTitleContent == null) {
                break missingId;
            }

            id = R.id.ik;
            LinearLayout auctionInfoRules = rootView.findViewById(id);
            if (auctionInfoRules == null) {
                break missingId;
            }

            id = R.id.il;
            TextView auctionInfoRulesLink = rootView.findViewById(id);
            if (auctionInfoRulesLink == null) {
                break missingId;
            }

            id = R.id.im;
            ImageView auctionInfoRulesState = rootView.findViewById(id);
            if (auctionInfoRulesState == null) {
                break missingId;
            }

            id = R.id.in;
            TextView auctionInfoRulesText = rootView.findViewById(id);
            if (auctionInfoRulesText == null) {
                break missingId;
            }

            id = R.id.jo;
            ImageView backBtn = rootView.findViewById(id);
            if (backBtn == null) {
                break missingId;
            }

            id = R.id.a63;
            TextView confirmButt = rootView.findViewById(id);
            if (confirmButt == null) {
                break missingId;
            }

            id = R.id.a7_;
            LinearLayout contentLayout = rootView.findViewById(id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.cw9;
            ImageView payRightArrow = rootView.findViewById(id);
            if (payRightArrow == null) {
                break missingId;
            }

            id = R.id.cwb;
            RelativeLayout payWayLayout = rootView.findViewById(id);
            if (payWayLayout == null) {
                break missingId;
            }

            id = R.id.cwd;
            TextView payWayText = rootView.findViewById(id);
            if (payWayText == null) {
                break missingId;
            }

            id = R.id.cwe;
            TextView payWayTip = rootView.findViewById(id);
            if (payWayTip == null) {
                break missingId;
            }

            id = R.id.dkg;
            ZZOverScrollView scrollLayout = rootView.findViewById(id);
            if (scrollLayout == null) {
                break missingId;
            }

            id = R.id.egd;
            FrameLayout titleLayout = rootView.findViewById(id);
            if (titleLayout == null) {
                break missingId;
            }

            // The cast requires the layout root itself to be a FrameLayout. Any other root type
            // fails here with a ClassCastException, not the missing-view exception.
            return new FragmentAuctionDepositBinding((FrameLayout) rootView, activityTitle, addAddress,
                addressInfoAddress, addressInfoConsignee, addressInfoLayout, addressInfoPhone, addressLayout,
                auctionDepositAddressTips, auctionDepositIcon, auctionDepositPrice, auctionDepositRules,
                auctionDepositTitle, auctionDepositTitleContent, auctionInfoRules, auctionInfoRulesLink,
                auctionInfoRulesState, auctionInfoRulesText, backBtn, confirmButt, contentLayout, payRightArrow,
                payWayLayout, payWayText, payWayTip, scrollLayout, titleLayout);
        }
        // Reached only through a break. getResourceName converts the failing ID into its full
        // resource name for the message, and it throws Resources.NotFoundException if the ID is
        // unknown to the view's resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
