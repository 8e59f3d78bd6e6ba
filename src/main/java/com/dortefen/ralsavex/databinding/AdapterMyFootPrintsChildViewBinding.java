/*
 * View binding for a layout rooted at a ZZFrameLayout with ten required children of mixed custom
 * types, including a ZZRelativeLayout and image, button and text views. Both inflate overloads
 * inflate the layout and pass its root to bind. bind looks up the ten children by id in a fixed
 * order and stops at the first one absent. Otherwise it builds an immutable holder exposing each
 * child as a public final field. Each static method first offers the call to a Robust patch, whose
 * result, when supported, is returned instead.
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
import com.dortefen.ralsavex.view.ZZListPicSimpleDraweeView;
import com.dortefen.ralsavex.view.home.DraweeTextView;
import com.ralsavex.uilib.common.AutoResizeTextView;
import com.ralsavex.uilib.common.CommonStyleButton;
import com.ralsavex.uilib.common.ZZFrameLayout;
import com.ralsavex.uilib.common.ZZImageButton;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.common.ZZView;

public final class AdapterMyFootPrintsChildViewBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The frame root returned by getRoot; bind searches its subtree for every child below.
     */
    @NonNull
    private final ZZFrameLayout rootView;

    @NonNull
    public final ZZView assistMiddleView;

    @NonNull
    public final ZZView childDeliverLineBottom;

    @NonNull
    public final ZZImageButton ibSelectGoodsItem;

    @NonNull
    public final ZZTextView invalidText;

    @NonNull
    public final AutoResizeTextView nowPrice;

    /**
     * Children are looked up from the root, not from this layout, so their nesting does not matter
     * to bind.
     */
    @NonNull
    public final ZZRelativeLayout rlChildItemLayout;

    @NonNull
    public final ZZListPicSimpleDraweeView sdvGoodsPic;

    @NonNull
    public final CommonStyleButton tvFindSimilar;

    @NonNull
    public final DraweeTextView tvGoodsDesc;

    @NonNull
    public final ZZTextView tvRedPacketDesc;

    private AdapterMyFootPrintsChildViewBinding(@NonNull ZZFrameLayout rootView,
            @NonNull ZZView assistMiddleView, @NonNull ZZView childDeliverLineBottom,
            @NonNull ZZImageButton ibSelectGoodsItem, @NonNull ZZTextView invalidText,
            @NonNull AutoResizeTextView nowPrice, @NonNull ZZRelativeLayout rlChildItemLayout,
            @NonNull ZZListPicSimpleDraweeView sdvGoodsPic, @NonNull CommonStyleButton tvFindSimilar,
            @NonNull DraweeTextView tvGoodsDesc, @NonNull ZZTextView tvRedPacketDesc) {
        this.rootView = rootView;
        this.assistMiddleView = assistMiddleView;
        this.childDeliverLineBottom = childDeliverLineBottom;
        this.ibSelectGoodsItem = ibSelectGoodsItem;
        this.invalidText = invalidText;
        this.nowPrice = nowPrice;
        this.rlChildItemLayout = rlChildItemLayout;
        this.sdvGoodsPic = sdvGoodsPic;
        this.tvFindSimilar = tvFindSimilar;
        this.tvGoodsDesc = tvGoodsDesc;
        this.tvRedPacketDesc = tvRedPacketDesc;
    }

    @Override
    @NonNull
    public ZZFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterMyFootPrintsChildViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Robust hook with a null target because the method is static; an unsupported result falls
        // through to the normal path.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 5926, new Class[]{LayoutInflater.class}, AdapterMyFootPrintsChildViewBinding.class);
        if (result.isSupported) {
            return (AdapterMyFootPrintsChildViewBinding) result.result;
        }
        // Same as inflating with no parent and no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterMyFootPrintsChildViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent travels as a boxed Byte of 1 or 0 in the hook's argument array.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 5927, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, AdapterMyFootPrintsChildViewBinding.class);
        if (result.isSupported) {
            return (AdapterMyFootPrintsChildViewBinding) result.result;
        }
        // Inflated with attachToRoot false even when attaching, so the parent can still provide
        // layout params before the explicit add.
        View root = inflater.inflate(R.layout.hp, parent, false);
        // parent must be non-null in this branch, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterMyFootPrintsChildViewBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 5928, new Class[]{View.class}, AdapterMyFootPrintsChildViewBinding.class);
        if (result.isSupported) {
            return (AdapterMyFootPrintsChildViewBinding) result.result;
        }
        int id;
        // Each lookup first writes its id, so leaving the block through a break keeps the id that
        // failed. With all but tvGoodsDesc present, eight lookups pass and the ninth stops with id
        // at R.id.eye.
        missingId: {
            id = R.id.i_;
            // findViewById is generic, so a view of a different class under this id throws
            // ClassCastException here instead of yielding null.
            ZZView assistMiddleView = rootView.findViewById(id);
            if (assistMiddleView == null) {
                break missingId;
            }

            id = R.id.xg;
            ZZView childDeliverLineBottom = rootView.findViewById(id);
            if (childDeliverLineBottom == null) {
                break missingId;
            }

            id = R.id.b81;
            ZZImageButton ibSelectGoodsItem = rootView.findViewById(id);
            if (ibSelectGoodsItem == null) {
                break missingId;
            }

            id = R.id.bio;
            ZZTextView invalidText = rootView.findViewById(id);
            if (invalidText == null) {
                break missingId;
            }

            id = R.id.cog;
            AutoResizeTextView nowPrice = rootView.findViewById(id);
            if (nowPrice == null) {
                break missingId;
            }

            id = R.id.dd8;
            ZZRelativeLayout rlChildItemLayout = rootView.findViewById(id);
            if (rlChildItemLayout == null) {
                break missingId;
            }

            id = R.id.dop;
            ZZListPicSimpleDraweeView sdvGoodsPic = rootView.findViewById(id);
            if (sdvGoodsPic == null) {
                break missingId;
            }

            id = R.id.exe;
            CommonStyleButton tvFindSimilar = rootView.findViewById(id);
            if (tvFindSimilar == null) {
                break missingId;
            }

            id = R.id.eye;
            DraweeTextView tvGoodsDesc = rootView.findViewById(id);
            if (tvGoodsDesc == null) {
                break missingId;
            }

            id = R.id.fdx;
            ZZTextView tvRedPacketDesc = rootView.findViewById(id);
            if (tvRedPacketDesc == null) {
                break missingId;
            }

            // Reached only after all ten lookups succeed. The arguments follow the constructor's
            // parameter order, and the cast requires a ZZFrameLayout root.
            return new AdapterMyFootPrintsChildViewBinding((ZZFrameLayout) rootView,
                    assistMiddleView, childDeliverLineBottom, ibSelectGoodsItem, invalidText,
                    nowPrice, rlChildItemLayout, sdvGoodsPic, tvFindSimilar, tvGoodsDesc,
                    tvRedPacketDesc);
        }
        // Converts the failing id to its resource name for the exception message; the
        // NullPointerException then ends the bind.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
