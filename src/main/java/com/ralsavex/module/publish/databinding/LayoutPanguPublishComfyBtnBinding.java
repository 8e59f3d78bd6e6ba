/*
 * Binds the publish button views that are inflated directly into a caller-supplied parent, so the
 * parent itself becomes the holder's root. inflate requires a non-null parent, adds the layout's
 * views to it, and then calls bind on that parent. bind finds four children by id and throws,
 * naming the first one missing. Unlike the other holders here, it has no detached inflate, and
 * getRoot returns the stored view without consulting PatchProxy.
 */
package com.ralsavex.module.publish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

import app.res5.LayoutRes2;
import app.res5.ViewIds;

public final class LayoutPanguPublishComfyBtnBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Kept as a plain View because bind accepts any View; after inflate it is the parent
     * ViewGroup, not a view from the layout.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final ZZSimpleDraweeView publishIcon;

    @NonNull
    public final ZZTextView subTitle;

    @NonNull
    public final ZZSimpleDraweeView title;

    @NonNull
    public final ZZSimpleDraweeView titleLabel;

    private LayoutPanguPublishComfyBtnBinding(@NonNull View rootView,
                                              @NonNull ZZSimpleDraweeView publishIcon,
                                              @NonNull ZZTextView subTitle,
                                              @NonNull ZZSimpleDraweeView title,
                                              @NonNull ZZSimpleDraweeView titleLabel) {
        this.rootView = rootView;
        this.publishIcon = publishIcon;
        this.subTitle = subTitle;
        this.title = title;
        this.titleLabel = titleLabel;
    }

    /**
     * The explicit null check throws before inflating, because the inflater call below needs a
     * parent to attach to.
     */
    @NonNull
    public static LayoutPanguPublishComfyBtnBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater,parent}, null, changeQuickRedirect, true, 68383, new Class[]{LayoutInflater.class, ViewGroup.class}, LayoutPanguPublishComfyBtnBinding.class);
        if (proxyResult.isSupported) {
            return (LayoutPanguPublishComfyBtnBinding) proxyResult.result;
        }
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null root, the two-argument inflate attaches to parent, so the inflated views
        // become parent's children and the return value is not needed.
        inflater.inflate(LayoutRes2.layout_pangu_publish_comfy_btn, parent);
        // Binding the parent rather than the inflated view means the lookups search all of
        // parent's descendants, including any views it held before.
        return bind(parent);
    }

    @NonNull
    public static LayoutPanguPublishComfyBtnBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 68384, new Class[]{View.class}, LayoutPanguPublishComfyBtnBinding.class);
        if (proxyResult.isSupported) {
            return (LayoutPanguPublishComfyBtnBinding) proxyResult.result;
        }
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Lookups run in the order publish_icon, sub_title, title, title_label, and id records the
        // current one; if title is missing after the first two succeed, the message names title.
        missingId: {
            id = ViewIds.publish_icon;
            ZZSimpleDraweeView publishIcon = rootView.findViewById(id);
            if (publishIcon == null) {
                break missingId;
            }

            id = ViewIds.sub_title;
            ZZTextView subTitle = rootView.findViewById(id);
            if (subTitle == null) {
                break missingId;
            }

            id = ViewIds.title;
            ZZSimpleDraweeView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            id = ViewIds.title_label;
            ZZSimpleDraweeView titleLabel = rootView.findViewById(id);
            if (titleLabel == null) {
                break missingId;
            }

            return new LayoutPanguPublishComfyBtnBinding(rootView, publishIcon, subTitle, title,
                    titleLabel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
