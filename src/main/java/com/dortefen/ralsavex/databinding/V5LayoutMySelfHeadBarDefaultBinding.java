/*
 * Wraps the header-bar layout (R.layout.b8x) and gives typed, final access to its child views.
 * Either inflate overload builds the view tree and passes its root to bind. bind looks up each
 * child by id in a fixed order, and if any lookup fails it throws a NullPointerException that
 * names the first missing id. Each of the four methods first offers the call to PatchProxy with
 * the shared changeQuickRedirect, and returns the patch's result whenever isSupported is true. All
 * view fields are set once in the private constructor and never change afterwards.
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
import com.ralsavex.uilib.common.ZZRedDotView;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

/**
 * 我的tab默认头部
 */
public final class V5LayoutMySelfHeadBarDefaultBinding implements ViewBinding {
    /**
     * This static hook is read by every PatchProxy.proxy call in the class, so setting it once
     * affects all instances and all four methods together.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * This is the same object as rlHeadBarDefault, because bind passes the root view for both.
     */
    @NonNull
    private final ZZRelativeLayout rootView;

    @NonNull
    public final ZZSimpleDraweeView ivCallCenterDefault;

    /**
     * 设置按钮
     */
    @NonNull
    public final ZZImageView ivHeadBarSettingsDefault;

    @NonNull
    public final ZZImageView ivHeadBarUpdateDefault;

    /**
     * 消息入口
     */
    @NonNull
    public final ZZSimpleDraweeView ivMsgDefault;

    @NonNull
    public final ZZSimpleDraweeView ivRecordVideoDefault;

    /**
     * 扫码
     */
    @NonNull
    public final ZZSimpleDraweeView ivScannerDefault;

    /**
     * 消息提醒小气泡
     */
    @NonNull
    public final ZZRedDotView msgCountDefault;

    /**
     * bind does not look this up by id; it casts the root view itself, so this field and rootView
     * always hold the same view.
     */
    @NonNull
    public final ZZRelativeLayout rlHeadBarDefault;

    @NonNull
    public final TextView tvShoppingCount;

    /**
     * The constructor is private, so instances come only from bind, either directly or through
     * inflate. The views are stored exactly as bind found them.
     */
    private V5LayoutMySelfHeadBarDefaultBinding(@NonNull ZZRelativeLayout rootView,
            @NonNull ZZSimpleDraweeView ivCallCenterDefault, @NonNull ZZImageView ivHeadBarSettingsDefault,
            @NonNull ZZImageView ivHeadBarUpdateDefault, @NonNull ZZSimpleDraweeView ivMsgDefault,
            @NonNull ZZSimpleDraweeView ivRecordVideoDefault, @NonNull ZZSimpleDraweeView ivScannerDefault,
            @NonNull ZZRedDotView msgCountDefault, @NonNull ZZRelativeLayout rlHeadBarDefault,
            @NonNull TextView tvShoppingCount) {
        this.rootView = rootView;
        this.ivCallCenterDefault = ivCallCenterDefault;
        this.ivHeadBarSettingsDefault = ivHeadBarSettingsDefault;
        this.ivHeadBarUpdateDefault = ivHeadBarUpdateDefault;
        this.ivMsgDefault = ivMsgDefault;
        this.ivRecordVideoDefault = ivRecordVideoDefault;
        this.ivScannerDefault = ivScannerDefault;
        this.msgCountDefault = msgCountDefault;
        this.rlHeadBarDefault = rlHeadBarDefault;
        this.tvShoppingCount = tvShoppingCount;
    }

    @Override
    @NonNull
    public ZZRelativeLayout getRoot() {
        // This is an instance method, so this is passed as the receiver with the flag false. The
        // static methods below pass null and true instead. The empty arrays match a method that
        // takes no parameters.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11390, new Class[0], View.class);
        // When a patch handles the call, its result replaces the field read, and it is cast to
        // ZZRelativeLayout.
        if (result.isSupported) {
            return (ZZRelativeLayout) result.result;
        }
        return rootView;
    }

    @NonNull
    public static V5LayoutMySelfHeadBarDefaultBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 11387, new Class[]{LayoutInflater.class}, V5LayoutMySelfHeadBarDefaultBinding.class);
        if (result.isSupported) {
            return (V5LayoutMySelfHeadBarDefaultBinding) result.result;
        }
        // Delegates with a null parent and attachToParent false, so the returned root has no
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static V5LayoutMySelfHeadBarDefaultBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // The boolean goes into the argument array boxed as a Byte, 1 for true and 0 for false,
        // while the type array declares it as Boolean.TYPE.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 11388, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, V5LayoutMySelfHeadBarDefaultBinding.class);
        if (result.isSupported) {
            return (V5LayoutMySelfHeadBarDefaultBinding) result.result;
        }
        // The view is always inflated detached. A non-null parent still lets the inflater create
        // layout params that suit that parent.
        View root = inflater.inflate(R.layout.b8x, parent, false);
        // Attaching is done by hand after inflation, so attachToParent true needs a non-null
        // parent; otherwise addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static V5LayoutMySelfHeadBarDefaultBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 11389, new Class[]{View.class}, V5LayoutMySelfHeadBarDefaultBinding.class);
        if (result.isSupported) {
            return (V5LayoutMySelfHeadBarDefaultBinding) result.result;
        }
        // Any missing view breaks out with its id, which is reported below.
        int id;
        // After a break, id holds the last id that was tried, which is the missing one. For
        // example, if the first two views are found and the third lookup returns null, the block
        // exits with id equal to R.id.bl8.
        missingId: {
            id = R.id.bkz;
            ZZSimpleDraweeView ivCallCenterDefault = rootView.findViewById(id);
            if (ivCallCenterDefault == null) {
                break missingId;
            }

            id = R.id.bl6;
            ZZImageView ivHeadBarSettingsDefault = rootView.findViewById(id);
            if (ivHeadBarSettingsDefault == null) {
                break missingId;
            }

            id = R.id.bl8;
            ZZImageView ivHeadBarUpdateDefault = rootView.findViewById(id);
            if (ivHeadBarUpdateDefault == null) {
                break missingId;
            }

            id = R.id.blc;
            ZZSimpleDraweeView ivMsgDefault = rootView.findViewById(id);
            if (ivMsgDefault == null) {
                break missingId;
            }

            id = R.id.blh;
            ZZSimpleDraweeView ivRecordVideoDefault = rootView.findViewById(id);
            if (ivRecordVideoDefault == null) {
                break missingId;
            }

            id = R.id.blk;
            ZZSimpleDraweeView ivScannerDefault = rootView.findViewById(id);
            if (ivScannerDefault == null) {
                break missingId;
            }

            id = R.id.cjp;
            ZZRedDotView msgCountDefault = rootView.findViewById(id);
            if (msgCountDefault == null) {
                break missingId;
            }

            // The root is cast rather than looked up. A root that is not a ZZRelativeLayout throws
            // ClassCastException here, before tvShoppingCount is checked, instead of the
            // NullPointerException below.
            ZZRelativeLayout rlHeadBarDefault = (ZZRelativeLayout) rootView;

            id = R.id.fi8;
            TextView tvShoppingCount = rootView.findViewById(id);
            if (tvShoppingCount == null) {
                break missingId;
            }

            // Reached only when all eight findViewById calls returned non-null views.
            return new V5LayoutMySelfHeadBarDefaultBinding((ZZRelativeLayout) rootView, ivCallCenterDefault,
                    ivHeadBarSettingsDefault, ivHeadBarUpdateDefault, ivMsgDefault, ivRecordVideoDefault,
                    ivScannerDefault, msgCountDefault, rlHeadBarDefault, tvShoppingCount);
        }
        // Turns the numeric id into its resource name for the message. This line is reached only
        // through a break, so id is always set by then.
        String missingId = rootView.getResources().getResourceName(id);
        // Failing here means callers never get a binding with a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
