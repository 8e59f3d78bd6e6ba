/*
 * Wraps the detail-page layout as a typed binding: inflate builds the tree from the layout
 * resource and bind looks up twenty-one required children, including two ViewStubs, before calling
 * the private constructor with the root and all of them. Lookups run in a fixed order inside a
 * labeled block, and the first absent ID stops the search and becomes the message of a
 * NullPointerException. Each public method first offers the call to PatchProxy with the shared
 * static changeQuickRedirect, and when the proxy result is supported that result is returned and
 * the method body is skipped. Callers get one immutable object whose fields all point at views of
 * the same inflated tree.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.GoodsDetailRecyclerView;
import com.dortefen.ralsavex.fragment.info.deer.bottom.DeerInfoDetailBottomBarView;
import com.dortefen.ralsavex.view.GDCamelCountDownView;
import com.dortefen.ralsavex.view.GoodsDetailMarqueeView;
import com.ralsavex.module.community.business.player.view.CyBottomFollowBar;
import com.ralsavex.uilib.bubble.BubbleContent;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.common.ZZView;
import com.ralsavex.uilib.image.ZZImageView;

public final class FragmentDeerInfoDetailBinding implements ViewBinding {
    /**
     * Read by all four proxied methods of this class; a method body runs only when PatchProxy's
     * result is not supported.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final ZZTextView abnormalStateTip;

    @NonNull
    public final BubbleContent bmDiscountTipView;

    @NonNull
    public final FrameLayout bottomLayout;

    @NonNull
    public final CyBottomFollowBar btDeerInfoDetailGuideFollow;

    @NonNull
    public final BubbleContent callPhoneTipView;

    @NonNull
    public final ZZView dividerAboveBottomMenu;

    @NonNull
    public final ZZView dividerBelowAnchorLocate;

    @NonNull
    public final ViewStub fragmentInfoDetailBottomBar;

    @NonNull
    public final GoodsDetailMarqueeView goodsDetailMarqueeView;

    @NonNull
    public final ZZImageView imgToTop;

    @NonNull
    public final DeerInfoDetailBottomBarView infoBottomBar;

    @NonNull
    public final ImageView ivBubbleIcon;

    @NonNull
    public final RelativeLayout layoutAnchor;

    @NonNull
    public final ViewStub liveVideoStub;

    @NonNull
    public final GoodsDetailRecyclerView recyclerView;

    @NonNull
    public final TextView tagGoods;

    @NonNull
    public final TextView tagInteraction;

    @NonNull
    public final TextView tagRecommend;

    @NonNull
    public final TextView tagSeller;

    @NonNull
    public final ZZTextView tvHasOrder;

    @NonNull
    public final GDCamelCountDownView tvTimingSellHint;

    private FragmentDeerInfoDetailBinding(@NonNull RelativeLayout rootView,
            @NonNull ZZTextView abnormalStateTip, @NonNull BubbleContent bmDiscountTipView,
            @NonNull FrameLayout bottomLayout,
            @NonNull CyBottomFollowBar btDeerInfoDetailGuideFollow,
            @NonNull BubbleContent callPhoneTipView, @NonNull ZZView dividerAboveBottomMenu,
            @NonNull ZZView dividerBelowAnchorLocate, @NonNull ViewStub fragmentInfoDetailBottomBar,
            @NonNull GoodsDetailMarqueeView goodsDetailMarqueeView, @NonNull ZZImageView imgToTop,
            @NonNull DeerInfoDetailBottomBarView infoBottomBar,
            @NonNull ImageView ivBubbleIcon, @NonNull RelativeLayout layoutAnchor,
            @NonNull ViewStub liveVideoStub, @NonNull GoodsDetailRecyclerView recyclerView,
            @NonNull TextView tagGoods, @NonNull TextView tagInteraction,
            @NonNull TextView tagRecommend, @NonNull TextView tagSeller,
            @NonNull ZZTextView tvHasOrder, @NonNull GDCamelCountDownView tvTimingSellHint) {
        this.rootView = rootView;
        this.abnormalStateTip = abnormalStateTip;
        this.bmDiscountTipView = bmDiscountTipView;
        this.bottomLayout = bottomLayout;
        this.btDeerInfoDetailGuideFollow = btDeerInfoDetailGuideFollow;
        this.callPhoneTipView = callPhoneTipView;
        this.dividerAboveBottomMenu = dividerAboveBottomMenu;
        this.dividerBelowAnchorLocate = dividerBelowAnchorLocate;
        this.fragmentInfoDetailBottomBar = fragmentInfoDetailBottomBar;
        this.goodsDetailMarqueeView = goodsDetailMarqueeView;
        this.imgToTop = imgToTop;
        this.infoBottomBar = infoBottomBar;
        this.ivBubbleIcon = ivBubbleIcon;
        this.layoutAnchor = layoutAnchor;
        this.liveVideoStub = liveVideoStub;
        this.recyclerView = recyclerView;
        this.tagGoods = tagGoods;
        this.tagInteraction = tagInteraction;
        this.tagRecommend = tagRecommend;
        this.tagSeller = tagSeller;
        this.tvHasOrder = tvHasOrder;
        this.tvTimingSellHint = tvTimingSellHint;
    }

    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7300, new Class[0], View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        // Same object as getRootLayout, widened to View because the ViewBinding interface requires
        // that return type.
        return getRootLayout();
    }

    /** Typed root view of this binding. */
    @NonNull
    public RelativeLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static FragmentDeerInfoDetailBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 7297, new Class[]{LayoutInflater.class}, FragmentDeerInfoDetailBinding.class);
        if (result.isSupported) {
            return (FragmentDeerInfoDetailBinding) result.result;
        }
        // Calls the three-argument form with a null parent and no attach, so the inflated root
        // gets no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDeerInfoDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToParent travels to the proxy as a Byte of 1 or 0 because the argument array holds
        // only Objects; boolean.class in the class array describes the declared parameter type.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 7298, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, FragmentDeerInfoDetailBinding.class);
        if (result.isSupported) {
            return (FragmentDeerInfoDetailBinding) result.result;
        }
        // The root is inflated with attach false even when attachToParent is true, so the parent
        // only supplies layout params here and the view is added in a separate step; a null parent
        // with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.y8, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The tree is handed to bind, so a layout that lacks any required ID fails here rather
        // than on first use.
        return bind(root);
    }

    @NonNull
    public static FragmentDeerInfoDetailBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 7299, new Class[]{View.class}, FragmentDeerInfoDetailBinding.class);
        if (result.isSupported) {
            return (FragmentDeerInfoDetailBinding) result.result;
        }
        // Before each lookup, id is set to that view's ID, so after a break it holds the ID that
        // was not found. For example, if v, mv and nk resolve but p3 does not, id ends as p3 and
        // the remaining lookups are skipped.
        int id;
        missingId: {
            id = R.id.v;
            // findViewById searches the whole subtree of the root, so the required views may sit
            // at any depth in the layout.
            ZZTextView abnormalStateTip = rootView.findViewById(R.id.v);
            if (abnormalStateTip == null) {
                break missingId;
            }

            id = R.id.mv;
            BubbleContent bmDiscountTipView = rootView.findViewById(R.id.mv);
            if (bmDiscountTipView == null) {
                break missingId;
            }

            id = R.id.nk;
            FrameLayout bottomLayout = rootView.findViewById(R.id.nk);
            if (bottomLayout == null) {
                break missingId;
            }

            id = R.id.p3;
            CyBottomFollowBar btDeerInfoDetailGuideFollow = rootView.findViewById(R.id.p3);
            if (btDeerInfoDetailGuideFollow == null) {
                break missingId;
            }

            id = R.id.u4;
            BubbleContent callPhoneTipView = rootView.findViewById(R.id.u4);
            if (callPhoneTipView == null) {
                break missingId;
            }

            id = R.id.afh;
            ZZView dividerAboveBottomMenu = rootView.findViewById(R.id.afh);
            if (dividerAboveBottomMenu == null) {
                break missingId;
            }

            id = R.id.afl;
            ZZView dividerBelowAnchorLocate = rootView.findViewById(R.id.afl);
            if (dividerBelowAnchorLocate == null) {
                break missingId;
            }

            // The stub is looked up itself, not the view it later inflates; because
            // ViewStub.inflate removes the stub from the hierarchy, bind must run before this stub
            // is inflated, or the lookup returns null and bind throws.
            id = R.id.ara;
            ViewStub fragmentInfoDetailBottomBar = rootView.findViewById(R.id.ara);
            if (fragmentInfoDetailBottomBar == null) {
                break missingId;
            }

            id = R.id.avk;
            GoodsDetailMarqueeView goodsDetailMarqueeView = rootView.findViewById(R.id.avk);
            if (goodsDetailMarqueeView == null) {
                break missingId;
            }

            id = R.id.beo;
            ZZImageView imgToTop = rootView.findViewById(R.id.beo);
            if (imgToTop == null) {
                break missingId;
            }

            id = R.id.bf9;
            DeerInfoDetailBottomBarView infoBottomBar = rootView.findViewById(R.id.bf9);
            if (infoBottomBar == null) {
                break missingId;
            }

            id = R.id.bmj;
            ImageView ivBubbleIcon = rootView.findViewById(R.id.bmj);
            if (ivBubbleIcon == null) {
                break missingId;
            }

            id = R.id.bvx;
            RelativeLayout layoutAnchor = rootView.findViewById(R.id.bvx);
            if (layoutAnchor == null) {
                break missingId;
            }

            id = R.id.c3s;
            // Like the bottom bar stub, this stub is only present until it is inflated, so binding
            // must happen first.
            ViewStub liveVideoStub = rootView.findViewById(R.id.c3s);
            if (liveVideoStub == null) {
                break missingId;
            }

            id = R.id.d9i;
            // The remaining lookups keep the same pattern: each view type is taken from the cast
            // in the assignment, so a view with the right ID but a different class fails with
            // ClassCastException instead of a null break.
            GoodsDetailRecyclerView recyclerView = rootView.findViewById(R.id.d9i);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.ebk;
            TextView tagGoods = rootView.findViewById(R.id.ebk);
            if (tagGoods == null) {
                break missingId;
            }

            id = R.id.ebl;
            TextView tagInteraction = rootView.findViewById(R.id.ebl);
            if (tagInteraction == null) {
                break missingId;
            }

            id = R.id.ebv;
            TextView tagRecommend = rootView.findViewById(R.id.ebv);
            if (tagRecommend == null) {
                break missingId;
            }

            id = R.id.ec0;
            TextView tagSeller = rootView.findViewById(R.id.ec0);
            if (tagSeller == null) {
                break missingId;
            }

            id = R.id.eza;
            ZZTextView tvHasOrder = rootView.findViewById(R.id.eza);
            if (tvHasOrder == null) {
                break missingId;
            }

            id = R.id.fjr;
            GDCamelCountDownView tvTimingSellHint = rootView.findViewById(R.id.fjr);
            if (tvTimingSellHint == null) {
                break missingId;
            }

            // Reached only when all twenty-one lookups succeeded; the root is cast to
            // RelativeLayout, so a layout with a different root type throws ClassCastException
            // here.
            return new FragmentDeerInfoDetailBinding((RelativeLayout) rootView, abnormalStateTip,
                bmDiscountTipView, bottomLayout, btDeerInfoDetailGuideFollow, callPhoneTipView,
                dividerAboveBottomMenu, dividerBelowAnchorLocate, fragmentInfoDetailBottomBar,
                goodsDetailMarqueeView, imgToTop, infoBottomBar, ivBubbleIcon, layoutAnchor,
                liveVideoStub, recyclerView, tagGoods, tagInteraction, tagRecommend, tagSeller,
                tvHasOrder, tvTimingSellHint);
        }
        // The numeric ID is turned into its full resource name for the message, so the exception
        // names the missing view instead of a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
