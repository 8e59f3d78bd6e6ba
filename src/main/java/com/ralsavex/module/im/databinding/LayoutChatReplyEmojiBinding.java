/*
 * Binds the emoji reply panel, whose root linear layout contains a circles indicator, a recycler
 * view and a view pager. The inflate overloads end in bind, which resolves the three children by
 * ID and treats the root itself as layoutSelectFace. It builds the binding only when every lookup
 * succeeds and otherwise throws with the first missing ID's name. Every method asks PatchProxy
 * first, via the shared static changeQuickRedirect, and returns its result when that is supported.
 */
package com.ralsavex.module.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.uilib.common.ZZCirclesView;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZRecyclerView;

import app.activity.tracker.LayoutRes2;
import app.activity.tracker.ViewIds;

public final class LayoutChatReplyEmojiBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Returned by getRoot; bind casts the given root to ZZLinearLayout, so any other root type
     * fails with a ClassCastException.
     */
    @NonNull
    private final ZZLinearLayout rootView;

    @NonNull
    public final ZZCirclesView indicatorFace;

    /**
     * Same object as the root, assigned by cast in bind rather than found by ID.
     */
    @NonNull
    public final ZZLinearLayout layoutSelectFace;

    @NonNull
    public final ZZRecyclerView rvFaceGroup;

    /**
     * The framework ViewPager class, not one of the module's own widgets, so the layout must
     * declare vp_face as a ViewPager or subclass.
     */
    @NonNull
    public final ViewPager vpFace;

    /**
     * Only bind calls this, and only after all lookups have returned non-null.
     */
    private LayoutChatReplyEmojiBinding(@NonNull ZZLinearLayout rootView,
                                        @NonNull ZZCirclesView indicatorFace,
                                        @NonNull ZZLinearLayout layoutSelectFace,
                                        @NonNull ZZRecyclerView rvFaceGroup, @NonNull ViewPager vpFace) {
        this.rootView = rootView;
        this.indicatorFace = indicatorFace;
        this.layoutSelectFace = layoutSelectFace;
        this.rvFaceGroup = rvFaceGroup;
        this.vpFace = vpFace;
    }

    @Override
    @NonNull
    public ZZLinearLayout getRoot() {
        // The instance method passes this and false to PatchProxy; the static methods pass null
        // and true.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 61649, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (ZZLinearLayout)proxyResult.result;
        } else {
            return this.rootView;
        }
    }

    @NonNull
    public static LayoutChatReplyEmojiBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the three-argument inflate with a null parent and no attachment.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, (Object)null, changeQuickRedirect, true, 61646, new Class[]{LayoutInflater.class}, LayoutChatReplyEmojiBinding.class);
        if (proxyResult.isSupported) {
            return (LayoutChatReplyEmojiBinding)proxyResult.result;
        } else {
            return inflate(inflater, (ViewGroup)null, false);
        }
    }

    @NonNull
    public static LayoutChatReplyEmojiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean is packed as a Byte of 1 or 0, while Boolean.TYPE describes that slot in the
        // class array.
        Object[] param = new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)};
        ChangeQuickRedirect redirect = changeQuickRedirect;
        Class[] paramClass = new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE};
        PatchProxyResult proxyResult = PatchProxy.proxy(param, (Object)null, redirect, true, 61647, paramClass, LayoutChatReplyEmojiBinding.class);
        if (proxyResult.isSupported) {
            return (LayoutChatReplyEmojiBinding)proxyResult.result;
        } else {
            // The root is inflated unattached; the explicit addView below attaches it, and it
            // requires a non-null parent whenever attachToParent is true.
            View root = inflater.inflate(LayoutRes2.layout_chat_reply_emoji, parent, false);
            if (attachToParent) {
                parent.addView(root);
            }

            return bind(root);
        }
    }

    @NonNull
    public static LayoutChatReplyEmojiBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, (Object)null, changeQuickRedirect, true, 61648, new Class[]{View.class}, LayoutChatReplyEmojiBinding.class);
        if (proxyResult.isSupported) {
            return (LayoutChatReplyEmojiBinding)proxyResult.result;
        } else {
            // id tracks the lookup in progress. If rv_face_group is missing, id holds
            // ViewIds.rv_face_group at the throw, and vp_face is never searched.
            int id = ViewIds.indicator_face;
            ZZCirclesView indicatorFace = (ZZCirclesView)rootView.findViewById(id);
            if (indicatorFace != null) {
                // Done between lookups without touching id, so a missing rv_face_group or vp_face
                // is still reported under its own ID.
                ZZLinearLayout layoutSelectFace = (ZZLinearLayout)rootView;
                id = ViewIds.rv_face_group;
                ZZRecyclerView rvFaceGroup = (ZZRecyclerView)rootView.findViewById(id);
                if (rvFaceGroup != null) {
                    id = ViewIds.vp_face;
                    ViewPager vpFace = (ViewPager)rootView.findViewById(id);
                    if (vpFace != null) {
                        return new LayoutChatReplyEmojiBinding((ZZLinearLayout)rootView, indicatorFace, layoutSelectFace, rvFaceGroup, vpFace);
                    }
                }
            }

            // Resolves the numeric id to its resource name for the exception message; only the
            // first missing child is named.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
    }
}
