/*
 * Binds the child views of the R.layout.eg item layout to typed final fields for adapter code.
 * inflate inflates the layout and passes the new root to bind, or a caller calls bind on a root it
 * already has. bind casts the root to ZZRelativeLayout first, then looks up five child views by id
 * in a fixed order and throws a NullPointerException naming the first id that is missing. getRoot,
 * both inflate methods and bind first offer the call to the patch proxy through the shared static
 * changeQuickRedirect.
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
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.labinfo.ZZLabelWithPhotoLayout;
import com.ralsavex.uilib.labinfo.ZZLabelsNormalLayout;

/**
 * 共同好友列表 Item
 */
public final class AdapterCommonFriendItemBinding implements ViewBinding {

    /**
     * One static value shared by all bindings of this class and passed to every proxy call in it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The item root; bind stores the same object here and in commonFriendItem.
     */
    @NonNull
    private final ZZRelativeLayout rootView;

    /** 根布局 */
    @NonNull
    public final ZZRelativeLayout commonFriendItem;

    /** 箭头 */
    @NonNull
    public final ZZImageView commonFriendItemArrow;

    /** 用户头像 */
    @NonNull
    public final ZZLabelWithPhotoLayout commonFriendItemAvatar;

    /** 标签 */
    @NonNull
    public final ZZLabelsNormalLayout commonFriendItemLabels;

    /** 用户名字 */
    @NonNull
    public final ZZTextView commonFriendItemName;

    /** 在售量 */
    @NonNull
    public final ZZTextView commonFriendItemSellingCount;

    /**
     * Private, so only bind builds instances, and only after all five lookups have succeeded.
     */
    private AdapterCommonFriendItemBinding(@NonNull ZZRelativeLayout rootView,
                                           @NonNull ZZRelativeLayout commonFriendItem,
                                           @NonNull ZZImageView commonFriendItemArrow,
                                           @NonNull ZZLabelWithPhotoLayout commonFriendItemAvatar,
                                           @NonNull ZZLabelsNormalLayout commonFriendItemLabels,
                                           @NonNull ZZTextView commonFriendItemName,
                                           @NonNull ZZTextView commonFriendItemSellingCount) {
        this.rootView = rootView;
        this.commonFriendItem = commonFriendItem;
        this.commonFriendItemArrow = commonFriendItemArrow;
        this.commonFriendItemAvatar = commonFriendItemAvatar;
        this.commonFriendItemLabels = commonFriendItemLabels;
        this.commonFriendItemName = commonFriendItemName;
        this.commonFriendItemSellingCount = commonFriendItemSellingCount;
    }

    @Override
    @NonNull
    public View getRoot() {
        // When the proxy reports the call as supported its result is returned; otherwise the typed
        // root from getRootLayout is returned.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5459, new Class[0],
                View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        return getRootLayout();
    }

    /**
     * Returns the root with its concrete type and does not go through the patch proxy.
     */
    @NonNull
    public ZZRelativeLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static AdapterCommonFriendItemBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 5456, new Class[]{
                LayoutInflater.class}, AdapterCommonFriendItemBinding.class);
        if (result.isSupported) {
            return (AdapterCommonFriendItemBinding) result.result;
        }
        // Inflates with no parent and no attachment, so the root gets no parent layout params
        // here.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterCommonFriendItemBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent,
                                                         boolean attachToParent) {
        // The attach flag is passed to the proxy as a Byte of 1 or 0, while Boolean.TYPE is listed
        // as its type.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 5457, new Class[]{
                LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, AdapterCommonFriendItemBinding.class);
        if (result.isSupported) {
            return (AdapterCommonFriendItemBinding) result.result;
        }
        // attachToRoot is always false so the returned View is the item root itself; the parent,
        // if any, still supplies layout params.
        View root = inflater.inflate(R.layout.eg, parent, false);
        // A true flag needs a non-null parent, since the root is added to it by hand.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterCommonFriendItemBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 5458, new Class[]{
                View.class}, AdapterCommonFriendItemBinding.class);
        if (result.isSupported) {
            return (AdapterCommonFriendItemBinding) result.result;
        }
        // Cast before any lookup, so a root of the wrong type throws ClassCastException before
        // findViewById is called; this object is also what the rootView field receives.
        ZZRelativeLayout commonFriendItem = (ZZRelativeLayout) rootView;

        // Tracks the id of the lookup in progress so the error after the block can name it.
        int id;
        missingId:
        {
            // Lookups run in order; each success opens the next check, and the first null falls
            // through to the throw below.
            id = R.id.a57;
            ZZImageView commonFriendItemArrow = rootView.findViewById(R.id.a57);
            if (commonFriendItemArrow != null) {
                id = R.id.a58;
                ZZLabelWithPhotoLayout commonFriendItemAvatar = rootView.findViewById(R.id.a58);
                if (commonFriendItemAvatar != null) {
                    id = R.id.a59;
                    ZZLabelsNormalLayout commonFriendItemLabels = rootView.findViewById(R.id.a59);
                    if (commonFriendItemLabels != null) {
                        id = R.id.a5_;
                        ZZTextView commonFriendItemName = rootView.findViewById(R.id.a5_);
                        if (commonFriendItemName != null) {
                            id = R.id.a5a;
                            ZZTextView commonFriendItemSellingCount = rootView.findViewById(R.id.a5a);
                            if (commonFriendItemSellingCount != null) {
                                // Reached only when all five views were found.
                                return new AdapterCommonFriendItemBinding((ZZRelativeLayout) rootView,
                                        commonFriendItem, commonFriendItemArrow, commonFriendItemAvatar,
                                        commonFriendItemLabels, commonFriendItemName,
                                        commonFriendItemSellingCount);
                            }
                        }
                    }
                }
            }
        }
        // Example: if the arrow and avatar were found but the labels view was not, id still holds
        // R.id.a59 and its resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
