/*
 * Wraps a label item laid out in a ZZRelativeLayout root that contains a TextView and a
 * ZZTextView, found by the new_flag and tv_title ids. Callers get it through inflate, which
 * inflates the layout, attaches it when asked and then binds. They can also call bind on a view
 * already inflated from that layout. bind checks both children in order and stops at the first
 * missing one with a NullPointerException carrying its resource name. Each public method gives
 * PatchProxy and the static changeQuickRedirect the first chance to return a result.
 */
package com.ralsavex.module.publish.databinding;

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
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;

import app.res5.ViewIds;
import app.publish.module.res.LayoutIds;

public final class PublishServiceLabelItemBinding implements ViewBinding {
    /**
     * Static hook shared by all bindings of this class. A supported PatchProxy result
     * short-circuits whichever method asked.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final ZZRelativeLayout rootView;

    @NonNull
    public final TextView newFlag;

    @NonNull
    public final ZZTextView tvTitle;

    private PublishServiceLabelItemBinding(@NonNull ZZRelativeLayout rootView,
            @NonNull TextView newFlag, @NonNull ZZTextView tvTitle) {
        this.rootView = rootView;
        this.newFlag = newFlag;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        // getRoot is not static, so this instance is the target and the static flag is false.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 68790, new Class[0],
                View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        return getRootView();
    }

    @NonNull
    public ZZRelativeLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static PublishServiceLabelItemBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 68787,
                new Class[]{LayoutInflater.class}, PublishServiceLabelItemBinding.class);
        if (result.isSupported) {
            return (PublishServiceLabelItemBinding) result.result;
        }
        // Inflates without a parent and leaves the view detached for the caller to add.
        return inflate(inflater, null, false);
    }

    @NonNull
    @SuppressWarnings("unused")
    public static PublishServiceLabelItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The boolean argument is carried as a Byte of 1 or 0 so it fits the Object array.
        PatchProxyResult result = PatchProxy.proxy(
                new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 68788,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, PublishServiceLabelItemBinding.class);
        if (result.isSupported) {
            return (PublishServiceLabelItemBinding) result.result;
        }

        // Inflated unattached even when attaching is wanted, so the layout's own root comes back
        // and can be passed to bind.
        @NonNull
        View root = inflater.inflate(LayoutIds.publish_service_label_item, parent, false);
        // Requires a non-null parent when true, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PublishServiceLabelItemBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 68789,
                new Class[]{View.class}, PublishServiceLabelItemBinding.class);
        if (result.isSupported) {
            return (PublishServiceLabelItemBinding) result.result;
        }

        int id;
        // id tracks the current lookup so the code after this block can name whichever one broke
        // out.
        missingId:
        {
            id = ViewIds.new_flag;
            TextView newFlag = rootView.findViewById(id);
            if (newFlag == null) {
                break missingId;
            }

            id = ViewIds.tv_title;
            ZZTextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only with both children found. The root must be a ZZRelativeLayout or the
            // cast throws ClassCastException.
            return new PublishServiceLabelItemBinding((ZZRelativeLayout) rootView, newFlag, tvTitle);
        }
        // If new_flag is missing, the block breaks at once and tv_title is never looked up, so the
        // message names new_flag only.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
