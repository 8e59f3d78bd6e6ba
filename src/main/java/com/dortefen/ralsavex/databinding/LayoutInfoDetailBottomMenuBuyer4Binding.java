/*
 * Binds the view tree of layout R.layout.ak3, whose root must be a ZZLinearLayout, to typed
 * references for seven child views and the root. Both inflate methods end in bind, and bind can
 * also wrap a tree inflated elsewhere. It looks up each child by ID in a fixed order and throws on
 * the first one that is absent. Several IDs here, such as R.id.bfl and R.id.bfm, are the same ones
 * the other bottom-menu bindings look up, so one ID can name a view in several layouts. Each
 * public method first hands its call to PatchProxy with the static changeQuickRedirect, and
 * returns that result when it reports isSupported.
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

public final class LayoutInfoDetailBottomMenuBuyer4Binding implements ViewBinding {
    /**
     * A shared static hook passed into every PatchProxy call in this class; as a static field
     * without an initializer, it starts as null.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The top-level view returned by getRoot; bind also stores this same object as
     * layoutBottomMenuBuyer.
     */
    @NonNull
    private final ZZLinearLayout rootView;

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
    public final ZZLinearLayout infoDetailBottomRight;

    /**
     * The same object as rootView; bind passes the root twice, once for each field.
     */
    @NonNull
    public final ZZLinearLayout layoutBottomMenuBuyer;

    /**
     * Only bind calls this private constructor, after every lookup has succeeded, so fields built
     * this way are never null.
     */
    private LayoutInfoDetailBottomMenuBuyer4Binding(@NonNull ZZLinearLayout rootView,
            @NonNull ZZTextView infoDetailBottomChatBefore,
            @NonNull ZZRelativeLayout infoDetailBottomCollect,
            @NonNull CollectView infoDetailBottomCollectIv,
            @NonNull ZZRelativeLayout infoDetailBottomComment,
            @NonNull ZZImageView infoDetailBottomCommentIv,
            @NonNull ZZTextView infoDetailBottomCommentTv,
            @NonNull ZZLinearLayout infoDetailBottomRight,
            @NonNull ZZLinearLayout layoutBottomMenuBuyer) {
        this.rootView = rootView;
        this.infoDetailBottomChatBefore = infoDetailBottomChatBefore;
        this.infoDetailBottomCollect = infoDetailBottomCollect;
        this.infoDetailBottomCollectIv = infoDetailBottomCollectIv;
        this.infoDetailBottomComment = infoDetailBottomComment;
        this.infoDetailBottomCommentIv = infoDetailBottomCommentIv;
        this.infoDetailBottomCommentTv = infoDetailBottomCommentTv;
        this.infoDetailBottomRight = infoDetailBottomRight;
        this.layoutBottomMenuBuyer = layoutBottomMenuBuyer;
    }

    @Override
    @NonNull
    public ZZLinearLayout getRoot() {
        // The receiver is this because getRoot is an instance method; the static factories pass
        // null instead.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9943,
                new Class[0], View.class);
        if (result.isSupported) {
            return (ZZLinearLayout) result.result;
        }
        return rootView;
    }

    @NonNull
    public static LayoutInfoDetailBottomMenuBuyer4Binding inflate(
            @NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 9940,
                new Class[]{LayoutInflater.class}, LayoutInfoDetailBottomMenuBuyer4Binding.class);
        if (result.isSupported) {
            return (LayoutInfoDetailBottomMenuBuyer4Binding) result.result;
        }
        // A null parent with no attach means the inflated root gets no layout params from a parent
        // and is left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutInfoDetailBottomMenuBuyer4Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent travels as a Byte of 1 or 0 inside the Object array, matched by
        // boolean.class in the type list.
        PatchProxyResult result = PatchProxy.proxy(
                new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 9941,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
                LayoutInfoDetailBottomMenuBuyer4Binding.class);
        if (result.isSupported) {
            return (LayoutInfoDetailBottomMenuBuyer4Binding) result.result;
        }
        // attachToRoot is false here, so inflation itself never attaches; the parent, if any, only
        // supplies layout params.
        View root = inflater.inflate(R.layout.ak3, parent, false);
        if (attachToParent) {
            // Requires parent to be non-null when attachToParent is true.
            parent.addView(root);
        }
        // If bind throws, the root has already been added to parent by this point.
        return bind(root);
    }

    @NonNull
    public static LayoutInfoDetailBottomMenuBuyer4Binding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 9942,
                new Class[]{View.class}, LayoutInfoDetailBottomMenuBuyer4Binding.class);
        if (result.isSupported) {
            return (LayoutInfoDetailBottomMenuBuyer4Binding) result.result;
        }
        // Leaves the block at the first missing view so its ID can be reported.
        int id;
        // For example, a tree lacking both R.id.bfo and R.id.bft fails on bfo, because the comment
        // icon is looked up before the right-hand container.
        missingId: {
            id = R.id.bfk;
            // findViewById returns null for an absent ID, while a view of an unexpected class
            // fails with ClassCastException at the assignment instead.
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

            id = R.id.bft;
            ZZLinearLayout infoDetailBottomRight = rootView.findViewById(id);
            if (infoDetailBottomRight == null) {
                break missingId;
            }

            // The root needs no lookup; the cast throws ClassCastException when the tree's top
            // view is not a ZZLinearLayout.
            ZZLinearLayout layoutBottomMenuBuyer = (ZZLinearLayout) rootView;

            return new LayoutInfoDetailBottomMenuBuyer4Binding((ZZLinearLayout) rootView,
                    infoDetailBottomChatBefore, infoDetailBottomCollect, infoDetailBottomCollectIv,
                    infoDetailBottomComment, infoDetailBottomCommentIv, infoDetailBottomCommentTv,
                    infoDetailBottomRight, layoutBottomMenuBuyer);
        }
        // id still holds the ID whose lookup returned null, and its resource name makes the
        // message identify that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
