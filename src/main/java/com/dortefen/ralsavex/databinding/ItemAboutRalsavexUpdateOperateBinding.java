/*
 * Binds a layout whose ZZRelativeLayout root holds two text views and an image view into one
 * holder, with a field per view. inflate creates the views from the layout and hands its root to
 * bind. bind looks up the three children in a fixed order and throws on the first one missing,
 * with that id's resource name. If all three are present, it casts the root and builds the holder.
 * Each public method asks PatchProxy first and returns its result instead when it reports support.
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

public final class ItemAboutRalsavexUpdateOperateBinding implements ViewBinding {

    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final ZZRelativeLayout rootView;

    @NonNull
    public final ZZTextView itemCanUpdate;

    @NonNull
    public final ZZImageView settingAboutZzArrow;

    @NonNull
    public final ZZTextView tvItemAboutRalsavexDesc;

    /**
     * Takes views that bind has already checked to be non-null; nothing else calls it.
     */
    private ItemAboutRalsavexUpdateOperateBinding(@NonNull ZZRelativeLayout rootView,
            @NonNull ZZTextView itemCanUpdate, @NonNull ZZImageView settingAboutZzArrow,
            @NonNull ZZTextView tvItemAboutRalsavexDesc) {
        this.rootView = rootView;
        this.itemCanUpdate = itemCanUpdate;
        this.settingAboutZzArrow = settingAboutZzArrow;
        this.tvItemAboutRalsavexDesc = tvItemAboutRalsavexDesc;
    }

    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8948, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        return getRootLayout();
    }

    @NonNull
    public ZZRelativeLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static ItemAboutRalsavexUpdateOperateBinding inflate(
            @NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8945, new Class[]{LayoutInflater.class}, ItemAboutRalsavexUpdateOperateBinding.class);
        if (proxyResult.isSupported) {
            return (ItemAboutRalsavexUpdateOperateBinding) proxyResult.result;
        }
        // Same as the three-argument form with a null parent and no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAboutRalsavexUpdateOperateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 8946, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ItemAboutRalsavexUpdateOperateBinding.class);
        if (proxyResult.isSupported) {
            return (ItemAboutRalsavexUpdateOperateBinding) proxyResult.result;
        }
        // false defers attaching, so the inflater returns this layout's root and bind checks it;
        // attachToParent true with a null parent throws on addView.
        View root = inflater.inflate(R.layout.ab7, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAboutRalsavexUpdateOperateBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 8947, new Class[]{View.class}, ItemAboutRalsavexUpdateOperateBinding.class);
        if (proxyResult.isSupported) {
            return (ItemAboutRalsavexUpdateOperateBinding) proxyResult.result;
        }
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        missingId: {
            // Order matters for the error: if both bjb and f27 are absent, the message names bjb,
            // since the lookup stops at the first break.
            id = R.id.bjb;
            ZZTextView itemCanUpdate = rootView.findViewById(id);
            if (itemCanUpdate == null) {
                break missingId;
            }

            id = R.id.e1k;
            ZZImageView settingAboutZzArrow = rootView.findViewById(id);
            if (settingAboutZzArrow == null) {
                break missingId;
            }

            // Shares this id with ItemAboutRalsavexCommonOperateBinding; a root from that layout
            // would already have stopped at bjb or e1k unless it contains them too.
            id = R.id.f27;
            ZZTextView tvItemAboutRalsavexDesc = rootView.findViewById(id);
            if (tvItemAboutRalsavexDesc == null) {
                break missingId;
            }

            // The cast happens only after all three lookups succeed, so a wrong root type with all
            // children present throws ClassCastException here.
            return new ItemAboutRalsavexUpdateOperateBinding((ZZRelativeLayout) rootView,
                    itemCanUpdate, settingAboutZzArrow, tvItemAboutRalsavexDesc);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
