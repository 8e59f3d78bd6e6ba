/*
 * Wraps a single-select layout, exposing its root linear layout, a title frame, a LoopTextView for
 * the selected value, a confirm text button and a title text. inflate inflates the layout resource
 * and hands the root to bind, which looks up the four children in order and throws, naming the
 * first missing ID. Each static method first consults the Robust PatchProxy through the shared
 * changeQuickRedirect and returns its result when the proxy supports the call.
 */
package com.ralsavex.module.publish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.publish.widget.LoopTextView;
import com.ralsavex.uilib.common.ZZFrameLayout;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;

import app.res5.ViewIds;
import app.res5.LayoutRes2;

public final class LayoutPublishSingleSelectBinding implements ViewBinding {

    /**
     * One static redirect read by all three static methods' proxy calls.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final ZZLinearLayout rootView;

    @NonNull
    public final ZZFrameLayout layoutTitle;

    @NonNull
    public final LoopTextView loopSelectedValue;

    @NonNull
    public final ZZTextView sureBtn;

    @NonNull
    public final ZZTextView titleTv;

    /**
     * Private; bind is the only caller, and it passes each view only after checking it is
     * non-null.
     */
    private LayoutPublishSingleSelectBinding(@NonNull ZZLinearLayout rootView, @NonNull ZZFrameLayout layoutTitle, @NonNull LoopTextView loopSelectedValue, @NonNull ZZTextView sureBtn, @NonNull ZZTextView titleTv) {
        this.rootView = rootView;
        this.layoutTitle = layoutTitle;
        this.loopSelectedValue = loopSelectedValue;
        this.sureBtn = sureBtn;
        this.titleTv = titleTv;
    }

    @Override
    @NonNull
    public ZZLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPublishSingleSelectBinding inflate(@NonNull LayoutInflater inflater) {
        // Unless the proxy supplies a result, this delegates to the three-argument inflate with a
        // null parent and attach off.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 68515, new Class[]{LayoutInflater.class}, LayoutPublishSingleSelectBinding.class);
        if (result.isSupported) {
            return (LayoutPublishSingleSelectBinding) result.result;
        }
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPublishSingleSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is converted to a Byte of 1 or 0 so the proxy receives it as an Object.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 68516, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, LayoutPublishSingleSelectBinding.class);
        if (result.isSupported) {
            return (LayoutPublishSingleSelectBinding) result.result;
        }
        // Inflating unattached returns the layout's root view itself; attaching, when asked for,
        // is done afterwards.
        View root = inflater.inflate(LayoutRes2.layout_publish_single_select, parent, false);
        // A true flag needs a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPublishSingleSelectBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 68517, new Class[]{View.class}, LayoutPublishSingleSelectBinding.class);
        if (result.isSupported) {
            return (LayoutPublishSingleSelectBinding) result.result;
        }
        // id is updated before each lookup so the error path reports the view that failed.
        int id;
        missingId:
        {
            // Order of lookups decides which ID is reported: layout_title, then
            // loop_selected_value, sure_btn and title_tv.
            id = ViewIds.layout_title;
            ZZFrameLayout layoutTitle = rootView.findViewById(id);
            if (layoutTitle == null) {
                break missingId;
            }
            id = ViewIds.loop_selected_value;
            LoopTextView loopSelectedValue = rootView.findViewById(id);
            if (loopSelectedValue == null) {
                break missingId;
            }
            id = ViewIds.sure_btn;
            ZZTextView sureBtn = rootView.findViewById(id);
            if (sureBtn == null) {
                break missingId;
            }
            id = ViewIds.title_tv;
            ZZTextView titleTv = rootView.findViewById(id);
            if (titleTv == null) {
                break missingId;
            }
            // The root is cast to ZZLinearLayout; a root of any other type throws
            // ClassCastException here.
            return new LayoutPublishSingleSelectBinding((ZZLinearLayout) rootView, layoutTitle, loopSelectedValue,
                    sureBtn, titleTv);
        }
        // Example: if the first three views exist but title_tv does not, id is title_tv and the
        // message ends with its resource name, such as package:id/entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
