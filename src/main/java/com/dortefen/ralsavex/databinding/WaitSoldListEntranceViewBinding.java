/*
 * Inflates or wraps the wait-sold list entrance layout and gives callers typed references to its
 * fourteen child views. Calls run from inflate to the three-argument inflate to bind. bind looks
 * up and checks every child by ID before it builds the object, so a binding either holds all its
 * views or is never created. getRoot, both inflate methods and bind first ask PatchProxy whether a
 * Robust patch handles the call, and return the patched result if one does.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZRedDotView;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public final class WaitSoldListEntranceViewBinding implements ViewBinding {
    /**
     * Static redirect that every PatchProxy.proxy call in this class receives; whenever the proxy
     * reports a call as unsupported, the method's own body runs instead.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Set only by bind, which casts the given root to FrameLayout, so a layout with any other top
     * element fails in bind with ClassCastException.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ZZLinearLayout btnLayout;

    /**
     * 左按钮
     */
    @NonNull
    public final ZZTextView btnLeftDelete;

    /**
     * 右按钮
     */
    @NonNull
    public final ZZTextView btnRightEdit;

    @NonNull
    public final ZZRelativeLayout goodsLayout;

    @NonNull
    public final ZZImageView ivRightArrow;

    @NonNull
    public final ZZImageView ivVideoMark;

    @NonNull
    public final ZZLinearLayout llRootView;

    @NonNull
    public final ZZRelativeLayout rlWaitSoldTitleLayout;

    @NonNull
    public final ZZSimpleDraweeView sdvWaitSoldGoodsImage;

    @NonNull
    public final ZZRedDotView tvWaitSoldCount;

    @NonNull
    public final ZZTextView tvWaitSoldDegree;

    @NonNull
    public final ZZTextView tvWaitSoldGoodsDesc;

    @NonNull
    public final ZZTextView tvWaitSoldGoodsTitle;

    @NonNull
    public final ZZTextView tvWaitSoldInfo;

    /**
     * Private so instances come only from bind, after every view has been found non-null; bind
     * passes its arguments in this same order.
     */
    private WaitSoldListEntranceViewBinding(@NonNull FrameLayout rootView,
            @NonNull ZZLinearLayout btnLayout, @NonNull ZZTextView btnLeftDelete,
            @NonNull ZZTextView btnRightEdit, @NonNull ZZRelativeLayout goodsLayout,
            @NonNull ZZImageView ivRightArrow, @NonNull ZZImageView ivVideoMark,
            @NonNull ZZLinearLayout llRootView, @NonNull ZZRelativeLayout rlWaitSoldTitleLayout,
            @NonNull ZZSimpleDraweeView sdvWaitSoldGoodsImage,
            @NonNull ZZRedDotView tvWaitSoldCount, @NonNull ZZTextView tvWaitSoldDegree,
            @NonNull ZZTextView tvWaitSoldGoodsDesc, @NonNull ZZTextView tvWaitSoldGoodsTitle,
            @NonNull ZZTextView tvWaitSoldInfo) {
        this.rootView = rootView;
        this.btnLayout = btnLayout;
        this.btnLeftDelete = btnLeftDelete;
        this.btnRightEdit = btnRightEdit;
        this.goodsLayout = goodsLayout;
        this.ivRightArrow = ivRightArrow;
        this.ivVideoMark = ivVideoMark;
        this.llRootView = llRootView;
        this.rlWaitSoldTitleLayout = rlWaitSoldTitleLayout;
        this.sdvWaitSoldGoodsImage = sdvWaitSoldGoodsImage;
        this.tvWaitSoldCount = tvWaitSoldCount;
        this.tvWaitSoldDegree = tvWaitSoldDegree;
        this.tvWaitSoldGoodsDesc = tvWaitSoldGoodsDesc;
        this.tvWaitSoldGoodsTitle = tvWaitSoldGoodsTitle;
        this.tvWaitSoldInfo = tvWaitSoldInfo;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Robust hot-patch hook: a loaded patch may supply the result instead
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11640, new Class[0], View.class);
        // Only a supported result short-circuits the call; otherwise the unpatched body below
        // runs.
        if (result.isSupported) {
            return (View) result.result;
        }
        return getRootLayout();
    }

    /**
     * Not routed through PatchProxy, so a patch on getRoot does not change what this returns.
     */
    @NonNull
    public FrameLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static WaitSoldListEntranceViewBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 11637, new Class[]{LayoutInflater.class}, WaitSoldListEntranceViewBinding.class);
        if (result.isSupported) {
            return (WaitSoldListEntranceViewBinding) result.result;
        }

        // Delegates instead of inflating here, so a patch on the three-argument method also covers
        // this path; with no parent, the root's layout_ attributes have nothing to resolve
        // against.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WaitSoldListEntranceViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean is boxed as a Byte, 1 for true and 0 for false, in the argument array for
        // the patch; the true flag marks a static call, which is why the receiver is null.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 11638, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, WaitSoldListEntranceViewBinding.class);
        if (result.isSupported) {
            return (WaitSoldListEntranceViewBinding) result.result;
        }

        // The parent is passed so its LayoutParams are built for the root, but attach is false so
        // that bind receives the layout's own root and not the parent.
        View root = inflater.inflate(R.layout.ba1, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true; with a null parent this
            // line throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * findViewById searches rootView and all of its descendants, so an already inflated tree can
     * be bound as well.
     */
    @NonNull
    public static WaitSoldListEntranceViewBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 11639, new Class[]{View.class}, WaitSoldListEntranceViewBinding.class);
        if (result.isSupported) {
            return (WaitSoldListEntranceViewBinding) result.result;
        }

        // id is set before each lookup so that, when control breaks out of the labeled block, it
        // still holds the ID that was not found.
        int id;
        // Views are checked in a fixed order and the first missing one ends the search; for
        // example, if goodsLayout is absent, the three button views were found, id equals
        // R.id.awr, and the later views are never looked up.
        missingId: {
            id = R.id.r0;
            ZZLinearLayout btnLayout = rootView.findViewById(id);
            if (btnLayout == null) {
                break missingId;
            }

            id = R.id.r5;
            ZZTextView btnLeftDelete = rootView.findViewById(id);
            if (btnLeftDelete == null) {
                break missingId;
            }

            id = R.id.ru;
            ZZTextView btnRightEdit = rootView.findViewById(id);
            if (btnRightEdit == null) {
                break missingId;
            }

            id = R.id.awr;
            ZZRelativeLayout goodsLayout = rootView.findViewById(id);
            if (goodsLayout == null) {
                break missingId;
            }

            id = R.id.bru;
            ZZImageView ivRightArrow = rootView.findViewById(id);
            if (ivRightArrow == null) {
                break missingId;
            }

            id = R.id.btp;
            ZZImageView ivVideoMark = rootView.findViewById(id);
            if (ivVideoMark == null) {
                break missingId;
            }

            id = R.id.c9i;
            ZZLinearLayout llRootView = rootView.findViewById(id);
            if (llRootView == null) {
                break missingId;
            }

            id = R.id.dej;
            ZZRelativeLayout rlWaitSoldTitleLayout = rootView.findViewById(id);
            if (rlWaitSoldTitleLayout == null) {
                break missingId;
            }

            id = R.id.duu;
            ZZSimpleDraweeView sdvWaitSoldGoodsImage = rootView.findViewById(id);
            if (sdvWaitSoldGoodsImage == null) {
                break missingId;
            }

            id = R.id.fn8;
            ZZRedDotView tvWaitSoldCount = rootView.findViewById(id);
            if (tvWaitSoldCount == null) {
                break missingId;
            }

            id = R.id.fn9;
            ZZTextView tvWaitSoldDegree = rootView.findViewById(id);
            if (tvWaitSoldDegree == null) {
                break missingId;
            }

            id = R.id.fn_;
            ZZTextView tvWaitSoldGoodsDesc = rootView.findViewById(id);
            if (tvWaitSoldGoodsDesc == null) {
                break missingId;
            }

            id = R.id.fna;
            ZZTextView tvWaitSoldGoodsTitle = rootView.findViewById(id);
            if (tvWaitSoldGoodsTitle == null) {
                break missingId;
            }

            id = R.id.fnb;
            ZZTextView tvWaitSoldInfo = rootView.findViewById(id);
            if (tvWaitSoldInfo == null) {
                break missingId;
            }

            // Reached only when all fourteen lookups returned non-null.
            return new WaitSoldListEntranceViewBinding((FrameLayout) rootView, btnLayout,
                    btnLeftDelete, btnRightEdit, goodsLayout, ivRightArrow, ivVideoMark, llRootView,
                    rlWaitSoldTitleLayout, sdvWaitSoldGoodsImage, tvWaitSoldCount, tvWaitSoldDegree,
                    tvWaitSoldGoodsDesc, tvWaitSoldGoodsTitle, tvWaitSoldInfo);
        }
        // Turns the numeric ID into its full resource name for the message; this runs only after a
        // break.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as NullPointerException, so callers that catch failures must
        // expect that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
