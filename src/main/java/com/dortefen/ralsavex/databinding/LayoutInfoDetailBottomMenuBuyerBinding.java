/*
 * Binds the view tree of layout R.layout.ak0 to typed references for twelve child views plus the
 * root, which, unlike the numbered bottom-menu bindings, must be a ZZRelativeLayout. The two
 * inflate methods both finish in bind, and bind may also be handed a tree inflated elsewhere. bind
 * resolves each child by ID in a fixed order, stops at the first one that is absent and throws
 * with that ID's resource name. Its own lookup path therefore returns either a binding with every
 * field set or nothing at all. Every public method first routes through PatchProxy with the static
 * changeQuickRedirect, and returns its result when that result reports isSupported.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.components.view.CollectView;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public final class LayoutInfoDetailBottomMenuBuyerBinding implements ViewBinding {
    /**
     * A static hook shared by every instance and factory here; it is passed to each PatchProxy
     * call and starts as null, having no initializer.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The root of the inflated tree; getRoot returns it typed as ZZRelativeLayout, and bind also
     * stores it as layoutBottomMenuBuyer.
     */
    @NonNull
    private final ZZRelativeLayout rootView;

    @NonNull
    public final ZZTextView infoDetailBottomChat;

    @NonNull
    public final ZZTextView infoDetailBottomChatBefore;

    @NonNull
    public final ZZRelativeLayout infoDetailBottomCollect;

    @NonNull
    public final CollectView infoDetailBottomCollectIv;

    @NonNull
    public final ZZRelativeLayout infoDetailBottomComment;

    @NonNull
    public final ZZImageView infoDetailBottomCommentIv;

    @NonNull
    public final ZZTextView infoDetailBottomCommentTv;

    @NonNull
    public final ZZTextView infoDetailBottomOrder;

    @NonNull
    public final ZZLinearLayout infoDetailBottomRight;

    @NonNull
    public final ZZRelativeLayout infoDetailBottomSeller;

    /**
     * Uses the ZZSimpleDraweeView type, whereas LayoutInfoDetailBottomMenuBuyer3Binding holds its
     * seller image as a plain SimpleDraweeView.
     */
    @NonNull
    public final ZZSimpleDraweeView infoDetailBottomSellerAvatar;

    @NonNull
    public final ZZTextView infoDetailBottomSellerAvatarDesc;

    /**
     * The same object as rootView, filled from the one root reference in bind.
     */
    @NonNull
    public final ZZRelativeLayout layoutBottomMenuBuyer;

    /**
     * Private and reached only from bind once all twelve lookups have returned non-null views; it
     * performs no checks of its own.
     */
    private LayoutInfoDetailBottomMenuBuyerBinding(@NonNull ZZRelativeLayout rootView,
            @NonNull ZZTextView infoDetailBottomChat, @NonNull ZZTextView infoDetailBottomChatBefore,
            @NonNull ZZRelativeLayout infoDetailBottomCollect,
            @NonNull CollectView infoDetailBottomCollectIv,
            @NonNull ZZRelativeLayout infoDetailBottomComment,
            @NonNull ZZImageView infoDetailBottomCommentIv,
            @NonNull ZZTextView infoDetailBottomCommentTv,
            @NonNull ZZTextView infoDetailBottomOrder,
            @NonNull ZZLinearLayout infoDetailBottomRight,
            @NonNull ZZRelativeLayout infoDetailBottomSeller,
            @NonNull ZZSimpleDraweeView infoDetailBottomSellerAvatar,
            @NonNull ZZTextView infoDetailBottomSellerAvatarDesc,
            @NonNull ZZRelativeLayout layoutBottomMenuBuyer) {
        this.rootView = rootView;
        this.infoDetailBottomChat = infoDetailBottomChat;
        this.infoDetailBottomChatBefore = infoDetailBottomChatBefore;
        this.infoDetailBottomCollect = infoDetailBottomCollect;
        this.infoDetailBottomCollectIv = infoDetailBottomCollectIv;
        this.infoDetailBottomComment = infoDetailBottomComment;
        this.infoDetailBottomCommentIv = infoDetailBottomCommentIv;
        this.infoDetailBottomCommentTv = infoDetailBottomCommentTv;
        this.infoDetailBottomOrder = infoDetailBottomOrder;
        this.infoDetailBottomRight = infoDetailBottomRight;
        this.infoDetailBottomSeller = infoDetailBottomSeller;
        this.infoDetailBottomSellerAvatar = infoDetailBottomSellerAvatar;
        this.infoDetailBottomSellerAvatarDesc = infoDetailBottomSellerAvatarDesc;
        this.layoutBottomMenuBuyer = layoutBottomMenuBuyer;
    }

    @Override
    @NonNull
    public ZZRelativeLayout getRoot() {
        // Proxies with an empty argument array and this as the receiver, declaring View as the
        // return class, then casts a supported result to ZZRelativeLayout.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9947,
                new Class[0], View.class);
        if (result.isSupported) {
            return (ZZRelativeLayout) result.result;
        }
        return rootView;
    }

    @NonNull
    public static LayoutInfoDetailBottomMenuBuyerBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 9944,
                new Class[]{LayoutInflater.class}, LayoutInfoDetailBottomMenuBuyerBinding.class);
        if (result.isSupported) {
            return (LayoutInfoDetailBottomMenuBuyerBinding) result.result;
        }
        // Delegates with a null parent and no attach, so the root is returned detached and gets no
        // parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutInfoDetailBottomMenuBuyerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean is carried as a Byte of 1 or 0 in the Object array, with boolean.class
        // naming its type.
        PatchProxyResult result = PatchProxy.proxy(
                new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 9945,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
                LayoutInfoDetailBottomMenuBuyerBinding.class);
        if (result.isSupported) {
            return (LayoutInfoDetailBottomMenuBuyerBinding) result.result;
        }
        // attachToRoot is false, so the parent only informs the root's layout params here;
        // attaching happens separately.
        View root = inflater.inflate(R.layout.ak0, parent, false);
        if (attachToParent) {
            // A true attachToParent requires a non-null parent, because addView is invoked on it
            // directly.
            parent.addView(root);
        }
        // Runs after the optional addView, so a bind failure leaves the root already attached to
        // parent.
        return bind(root);
    }

    @NonNull
    public static LayoutInfoDetailBottomMenuBuyerBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 9946,
                new Class[]{View.class}, LayoutInfoDetailBottomMenuBuyerBinding.class);
        if (result.isSupported) {
            return (LayoutInfoDetailBottomMenuBuyerBinding) result.result;
        }
        // Leaves the block at the first missing view so its ID can be reported.
        int id;
        // If R.id.bfj is absent, the error names it even when every other view exists, since the
        // chat text is the first lookup; if only bfv and bfw are absent, bfv is named.
        missingId: {
            id = R.id.bfj;
            // findViewById checks the root and its descendants; an absent ID yields null, while a
            // view of the wrong class fails with ClassCastException at this assignment.
            ZZTextView infoDetailBottomChat = rootView.findViewById(id);
            if (infoDetailBottomChat == null) {
                break missingId;
            }

            id = R.id.bfk;
            ZZTextView infoDetailBottomChatBefore = rootView.findViewById(id);
            if (infoDetailBottomChatBefore == null) {
                break missingId;
            }

            id = R.id.bfl;
            ZZRelativeLayout infoDetailBottomCollect = rootView.findViewById(id);
            if (infoDetailBottomCollect == null) {
                break missingId;
            }

            id = R.id.bfm;
            CollectView infoDetailBottomCollectIv = rootView.findViewById(id);
            if (infoDetailBottomCollectIv == null) {
                break missingId;
            }

            id = R.id.bfn;
            ZZRelativeLayout infoDetailBottomComment = rootView.findViewById(id);
            if (infoDetailBottomComment == null) {
                break missingId;
            }

            id = R.id.bfo;
            ZZImageView infoDetailBottomCommentIv = rootView.findViewById(id);
            if (infoDetailBottomCommentIv == null) {
                break missingId;
            }

            id = R.id.bfp;
            ZZTextView infoDetailBottomCommentTv = rootView.findViewById(id);
            if (infoDetailBottomCommentTv == null) {
                break missingId;
            }

            id = R.id.bfs;
            ZZTextView infoDetailBottomOrder = rootView.findViewById(id);
            if (infoDetailBottomOrder == null) {
                break missingId;
            }

            // Here infoDetailBottomRight is looked up as a ZZLinearLayout inside the
            // relative-layout root; a view of another class with this ID fails with
            // ClassCastException rather than reaching the null check.
            id = R.id.bft;
            ZZLinearLayout infoDetailBottomRight = rootView.findViewById(id);
            if (infoDetailBottomRight == null) {
                break missingId;
            }

            id = R.id.bfu;
            ZZRelativeLayout infoDetailBottomSeller = rootView.findViewById(id);
            if (infoDetailBottomSeller == null) {
                break missingId;
            }

            id = R.id.bfv;
            ZZSimpleDraweeView infoDetailBottomSellerAvatar = rootView.findViewById(id);
            if (infoDetailBottomSellerAvatar == null) {
                break missingId;
            }

            id = R.id.bfw;
            ZZTextView infoDetailBottomSellerAvatarDesc = rootView.findViewById(id);
            if (infoDetailBottomSellerAvatarDesc == null) {
                break missingId;
            }

            // The root itself is not looked up; this cast throws ClassCastException if the tree's
            // top view is not a ZZRelativeLayout.
            ZZRelativeLayout layoutBottomMenuBuyer = (ZZRelativeLayout) rootView;

            return new LayoutInfoDetailBottomMenuBuyerBinding((ZZRelativeLayout) rootView,
                    infoDetailBottomChat, infoDetailBottomChatBefore, infoDetailBottomCollect,
                    infoDetailBottomCollectIv, infoDetailBottomComment, infoDetailBottomCommentIv,
                    infoDetailBottomCommentTv, infoDetailBottomOrder, infoDetailBottomRight,
                    infoDetailBottomSeller, infoDetailBottomSellerAvatar,
                    infoDetailBottomSellerAvatarDesc, layoutBottomMenuBuyer);
        }
        // Reached only by a break, with id holding the ID whose lookup returned null;
        // getResourceName gives its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown unchecked, so it also propagates out of both inflate methods, which end in bind.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
