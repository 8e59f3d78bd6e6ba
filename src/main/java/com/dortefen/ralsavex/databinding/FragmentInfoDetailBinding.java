/*
 * Holds direct references to the root and thirteen child views of one inflated layout, so callers
 * reach each view through a final field. Both inflate overloads end in bind, and bind also accepts
 * a root inflated elsewhere. bind searches the root for each child by id in a fixed order. It
 * builds the instance only when every child is present, and otherwise throws with the first id it
 * could not find. Each static method first hands its arguments to PatchProxy.proxy with
 * changeQuickRedirect, and returns the proxy's result instead of running its own body when that
 * result reports isSupported.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.dreamtobe.kpswitch.widget.KPSwitchRootRelativeLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.GoodsDetailRecyclerView;
import com.dortefen.ralsavex.view.GoodsDetailMarqueeView;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.common.ZZView;
import com.ralsavex.uilib.image.ZZImageView;

public final class FragmentInfoDetailBinding implements ViewBinding {
    /**
     * Passed to PatchProxy.proxy at the top of every static method; a method's own body runs only
     * when that call's result has isSupported false.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Private, unlike the child fields, so outside code reaches the root only through getRoot;
     * bind supplies it by casting the inflated root to this type.
     */
    @NonNull
    private final KPSwitchRootRelativeLayout rootView;

    @NonNull
    public final FrameLayout bottomLayout;

    @NonNull
    public final ZZView dividerAboveBottomMenu;

    /**
     * Holds the stub itself, not the view it inflates into; a stub removes itself from its parent
     * when inflated, so after that this field points at a view no longer in the hierarchy.
     */
    @NonNull
    public final ViewStub fragmentInfoDetailBottomBar;

    @NonNull
    public final GoodsDetailMarqueeView goodsDetailMarqueeView;

    @NonNull
    public final ImageView guideQuickDialogue;

    @NonNull
    public final ZZImageView imgToTop;

    @NonNull
    public final ImageView ivBubbleIcon;

    @NonNull
    public final ImageView ivSendQuickTip;

    @NonNull
    public final ZZImageView quickChatControl;

    @NonNull
    public final RecyclerView quickChatRv;

    @NonNull
    public final GoodsDetailRecyclerView recyclerView;

    @NonNull
    public final LottieAnimationView sendSuccess;

    @NonNull
    public final ZZTextView tvHasOrder;

    private FragmentInfoDetailBinding(@NonNull KPSwitchRootRelativeLayout rootView,
            @NonNull FrameLayout bottomLayout, @NonNull ZZView dividerAboveBottomMenu,
            @NonNull ViewStub fragmentInfoDetailBottomBar,
            @NonNull GoodsDetailMarqueeView goodsDetailMarqueeView,
            @NonNull ImageView guideQuickDialogue, @NonNull ZZImageView imgToTop,
            @NonNull ImageView ivBubbleIcon, @NonNull ImageView ivSendQuickTip,
            @NonNull ZZImageView quickChatControl, @NonNull RecyclerView quickChatRv,
            @NonNull GoodsDetailRecyclerView recyclerView, @NonNull LottieAnimationView sendSuccess,
            @NonNull ZZTextView tvHasOrder) {
        this.rootView = rootView;
        this.bottomLayout = bottomLayout;
        this.dividerAboveBottomMenu = dividerAboveBottomMenu;
        this.fragmentInfoDetailBottomBar = fragmentInfoDetailBottomBar;
        this.goodsDetailMarqueeView = goodsDetailMarqueeView;
        this.guideQuickDialogue = guideQuickDialogue;
        this.imgToTop = imgToTop;
        this.ivBubbleIcon = ivBubbleIcon;
        this.ivSendQuickTip = ivSendQuickTip;
        this.quickChatControl = quickChatControl;
        this.quickChatRv = quickChatRv;
        this.recyclerView = recyclerView;
        this.sendSuccess = sendSuccess;
        this.tvHasOrder = tvHasOrder;
    }

    @Override
    @NonNull
    public KPSwitchRootRelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentInfoDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // When a patch answers through the proxy, its result is returned unchanged and the call
        // below never runs.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 7490,
                new Class[]{LayoutInflater.class}, FragmentInfoDetailBinding.class);
        if (result.isSupported) {
            return (FragmentInfoDetailBinding) result.result;
        }
        // Uses no parent and no attachment, so the view comes back detached and its root layout
        // params are not derived from any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentInfoDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean is boxed as a Byte holding 1 or 0 so it fits the Object[] handed to the
        // proxy, while the Class[] still names boolean.
        PatchProxyResult result = PatchProxy.proxy(
                new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 7491,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, FragmentInfoDetailBinding.class);
        if (result.isSupported) {
            return (FragmentInfoDetailBinding) result.result;
        }
        // Inflates with attachToParent always false so the returned view is the layout root rather
        // than the parent; parent, when given, still supplies the root's layout params. The manual
        // addView below then requires parent to be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.zj, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The inflated root goes through bind in both cases, so a layout lacking a required id
        // fails here with the missing-view exception.
        return bind(root);
    }

    @NonNull
    public static FragmentInfoDetailBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 7492,
                new Class[]{View.class}, FragmentInfoDetailBinding.class);
        if (result.isSupported) {
            return (FragmentInfoDetailBinding) result.result;
        }
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each lookup stores its id in id before searching, so any break out of this labeled block
        // leaves id naming exactly the view that was absent, and all failures share the single
        // throw after the block.
        missingId: {
            id = R.id.nk;
            FrameLayout bottomLayout = rootView.findViewById(R.id.nk);
            if (bottomLayout == null) {
                break missingId;
            }

            // Lookups run in field order and stop at the first miss: if R.id.nk is found but
            // R.id.afh is not, id holds R.id.afh at the break and none of the later ids is
            // searched.
            id = R.id.afh;
            ZZView dividerAboveBottomMenu = rootView.findViewById(R.id.afh);
            if (dividerAboveBottomMenu == null) {
                break missingId;
            }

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

            id = R.id.azb;
            ImageView guideQuickDialogue = rootView.findViewById(R.id.azb);
            if (guideQuickDialogue == null) {
                break missingId;
            }

            id = R.id.beo;
            ZZImageView imgToTop = rootView.findViewById(R.id.beo);
            if (imgToTop == null) {
                break missingId;
            }

            id = R.id.bmj;
            ImageView ivBubbleIcon = rootView.findViewById(R.id.bmj);
            if (ivBubbleIcon == null) {
                break missingId;
            }

            id = R.id.bsj;
            ImageView ivSendQuickTip = rootView.findViewById(R.id.bsj);
            if (ivSendQuickTip == null) {
                break missingId;
            }

            id = R.id.d6s;
            ZZImageView quickChatControl = rootView.findViewById(R.id.d6s);
            if (quickChatControl == null) {
                break missingId;
            }

            id = R.id.d6t;
            RecyclerView quickChatRv = rootView.findViewById(R.id.d6t);
            if (quickChatRv == null) {
                break missingId;
            }

            id = R.id.d9i;
            GoodsDetailRecyclerView recyclerView = rootView.findViewById(R.id.d9i);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.e0a;
            LottieAnimationView sendSuccess = rootView.findViewById(R.id.e0a);
            if (sendSuccess == null) {
                break missingId;
            }

            id = R.id.eza;
            ZZTextView tvHasOrder = rootView.findViewById(R.id.eza);
            if (tvHasOrder == null) {
                break missingId;
            }

            // Reached only after all thirteen lookups returned non-null. The root is cast rather
            // than looked up, so a root of another type throws ClassCastException here instead of
            // the missing-view error.
            return new FragmentInfoDetailBinding((KPSwitchRootRelativeLayout) rootView, bottomLayout,
                    dividerAboveBottomMenu, fragmentInfoDetailBottomBar, goodsDetailMarqueeView,
                    guideQuickDialogue, imgToTop, ivBubbleIcon, ivSendQuickTip, quickChatControl,
                    quickChatRv, recyclerView, sendSuccess, tvHasOrder);
        }
        // Turns the id left by the break back into its resource name for the message;
        // getResourceName throws Resources.NotFoundException if these resources do not know the
        // id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
