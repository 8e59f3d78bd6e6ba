/*
 * Gives typed access to the ten child views of one list-item layout whose root is a
 * ZZRelativeLayout. The layout is either inflated from R.layout.la or an existing view is bound.
 * The one-argument inflate passes a null parent to the three-argument inflate, which inflates,
 * optionally attaches, and always ends in bind. bind finds each required child by ID, then either
 * builds the instance or throws with the name of the first ID it could not find. Each method first
 * asks PatchProxy.proxy, and a supported result from it replaces the method body.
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
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.common.ZZView;
import com.ralsavex.uilib.image.ZZImageView;

public final class AdapterWaitSoldListBinding implements ViewBinding {
    /**
     * Static hook that every PatchProxy.proxy call in this class reads; the numbers 6357 to 6360
     * passed beside it tell the hook which method is asking.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Set once in the constructor and exposed only through getRoot, so callers cannot swap the
     * root of a bound instance.
     */
    @NonNull
    private final ZZRelativeLayout rootView;
    /**
     * 分割线
     */
    @NonNull
    public final ZZView bottomLine;
    /**
     * 操作按钮区域
     */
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
    /**
     * 商品内容区域
     */
    @NonNull
    public final ZZRelativeLayout goodsLayout;
    /**
     * 一个标致视频商品的图标
     */
    @NonNull
    public final ZZImageView ivVideoMark;
    /**
     * 商品图片
     */
    @NonNull
    public final ZZListPicSimpleDraweeView sdvWaitSoldGoodsImage;
    /**
     * 成色
     */
    @NonNull
    public final ZZTextView tvWaitSoldDegree;
    /**
     * 商品描述
     */
    @NonNull
    public final ZZTextView tvWaitSoldGoodsDesc;
    /**
     * 商品标题
     */
    @NonNull
    public final ZZTextView tvWaitSoldGoodsTitle;

    /**
     * Private, so instances come only from bind, after every view has been found non-null.
     */
    private AdapterWaitSoldListBinding(@NonNull ZZRelativeLayout rootView, @NonNull ZZView bottomLine,
            @NonNull ZZLinearLayout btnLayout, @NonNull ZZTextView btnLeftDelete,
            @NonNull ZZTextView btnRightEdit, @NonNull ZZRelativeLayout goodsLayout,
            @NonNull ZZImageView ivVideoMark, @NonNull ZZListPicSimpleDraweeView sdvWaitSoldGoodsImage,
            @NonNull ZZTextView tvWaitSoldDegree, @NonNull ZZTextView tvWaitSoldGoodsDesc,
            @NonNull ZZTextView tvWaitSoldGoodsTitle) {
        this.rootView = rootView;
        this.bottomLine = bottomLine;
        this.btnLayout = btnLayout;
        this.btnLeftDelete = btnLeftDelete;
        this.btnRightEdit = btnRightEdit;
        this.goodsLayout = goodsLayout;
        this.ivVideoMark = ivVideoMark;
        this.sdvWaitSoldGoodsImage = sdvWaitSoldGoodsImage;
        this.tvWaitSoldDegree = tvWaitSoldDegree;
        this.tvWaitSoldGoodsDesc = tvWaitSoldGoodsDesc;
        this.tvWaitSoldGoodsTitle = tvWaitSoldGoodsTitle;
    }

    @Override
    @NonNull
    public ZZRelativeLayout getRoot() {
        // The proxy declares View as its return type, but a supported result is cast to
        // ZZRelativeLayout; a patch returning another View type would throw ClassCastException
        // here.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6360,
                new Class[0], View.class);
        if (result.isSupported) {
            return (ZZRelativeLayout) result.result;
        }
        return rootView;
    }

    @NonNull
    public static AdapterWaitSoldListBinding inflate(@NonNull LayoutInflater inflater) {
        // With no patch result this is the same as inflate(inflater, null, false), giving a
        // detached root with no parent layout params.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 6357,
                new Class[]{LayoutInflater.class}, AdapterWaitSoldListBinding.class);
        if (result.isSupported) {
            return (AdapterWaitSoldListBinding) result.result;
        }
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterWaitSoldListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean is boxed as a Byte of 1 or 0 to fit the Object[] argument array, while the
        // Class[] still declares boolean.class for the signature match.
        PatchProxyResult result = PatchProxy.proxy(
                new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 6358,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, AdapterWaitSoldListBinding.class);
        if (result.isSupported) {
            return (AdapterWaitSoldListBinding) result.result;
        }
        // Inflating with attach false returns the item root itself rather than parent, so bind
        // always receives the layout root even when attaching is requested.
        View root = inflater.inflate(R.layout.la, parent, false);
        // Precondition: attachToParent true needs a non-null parent, otherwise addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterWaitSoldListBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 6359,
                new Class[]{View.class}, AdapterWaitSoldListBinding.class);
        if (result.isSupported) {
            return (AdapterWaitSoldListBinding) result.result;
        }
        // Look up each child view; the first one missing is reported by its resource name.
        int id;
        // Each lookup sets id before searching, so a break leaves id on the view that was missing.
        // Example: if bottomLine is found but R.id.r0 is absent, id holds R.id.r0 and the throw
        // names that resource.
        missingId: {
            id = R.id.np;
            ZZView bottomLine = rootView.findViewById(R.id.np);
            if (bottomLine == null) {
                break missingId;
            }

            id = R.id.r0;
            ZZLinearLayout btnLayout = rootView.findViewById(R.id.r0);
            if (btnLayout == null) {
                break missingId;
            }

            id = R.id.r5;
            ZZTextView btnLeftDelete = rootView.findViewById(R.id.r5);
            if (btnLeftDelete == null) {
                break missingId;
            }

            id = R.id.ru;
            ZZTextView btnRightEdit = rootView.findViewById(R.id.ru);
            if (btnRightEdit == null) {
                break missingId;
            }

            // goodsLayout is not looked up: it is the root itself, so in a bound instance
            // goodsLayout and the stored root are the same object, and a root of another type
            // throws ClassCastException here.
            ZZRelativeLayout goodsLayout = (ZZRelativeLayout) rootView;

            id = R.id.btp;
            ZZImageView ivVideoMark = rootView.findViewById(R.id.btp);
            if (ivVideoMark == null) {
                break missingId;
            }

            id = R.id.duu;
            ZZListPicSimpleDraweeView sdvWaitSoldGoodsImage = rootView.findViewById(R.id.duu);
            if (sdvWaitSoldGoodsImage == null) {
                break missingId;
            }

            id = R.id.fn9;
            ZZTextView tvWaitSoldDegree = rootView.findViewById(R.id.fn9);
            if (tvWaitSoldDegree == null) {
                break missingId;
            }

            id = R.id.fn_;
            ZZTextView tvWaitSoldGoodsDesc = rootView.findViewById(R.id.fn_);
            if (tvWaitSoldGoodsDesc == null) {
                break missingId;
            }

            id = R.id.fna;
            ZZTextView tvWaitSoldGoodsTitle = rootView.findViewById(R.id.fna);
            if (tvWaitSoldGoodsTitle == null) {
                break missingId;
            }

            // Reached only when all nine lookups succeeded; argument order must match the
            // constructor, since several parameters share the ZZTextView type and a swap would
            // still compile.
            return new AdapterWaitSoldListBinding((ZZRelativeLayout) rootView, bottomLine, btnLayout,
                    btnLeftDelete, btnRightEdit, goodsLayout, ivVideoMark, sdvWaitSoldGoodsImage,
                    tvWaitSoldDegree, tvWaitSoldGoodsDesc, tvWaitSoldGoodsTitle);
        }
        // Reached only by a break; getResourceName gives the package:type/entry form of the
        // missing ID for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
