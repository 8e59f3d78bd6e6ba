/*
 * Exposes four child views of one layout, content, indicator, riskTip and title, as final fields.
 * inflate creates the layout and hands its root to bind, which looks up each child by id in a
 * fixed order and throws naming the first one that is absent. Each method passes its arguments to
 * PatchProxy with the static changeQuickRedirect and, when the result is supported, returns it
 * directly instead of running its own body.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;

/**
 * 鉴定过程 进行中节点
 */
public final class ItemInspectDynamicCurrentBinding implements ViewBinding {
    /**
     * Public and not final; each method reads its current value when called, so a later assignment
     * takes effect on the next call.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView content;

    @NonNull
    public final ImageView indicator;

    @NonNull
    public final TextView riskTip;

    @NonNull
    public final TextView title;

    /**
     * Only bind calls this, after every lookup has succeeded, so each field is non-null.
     */
    private ItemInspectDynamicCurrentBinding(@NonNull ConstraintLayout rootView,
                                             @NonNull TextView content,
                                             @NonNull ImageView indicator,
                                             @NonNull TextView riskTip,
                                             @NonNull TextView title) {
        this.rootView = rootView;
        this.content = content;
        this.indicator = indicator;
        this.riskTip = riskTip;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // The proxy is told the return type is View, while a supported result is cast to
        // ConstraintLayout, so a replacement must return that type.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9264, new Class[0], View.class);
        if(proxy.isSupported){
            return (ConstraintLayout) proxy.result;
        }
        return rootView;
    }

    @NonNull
    public static ItemInspectDynamicCurrentBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater},null, changeQuickRedirect, true, 9261, new Class[]{LayoutInflater.class},ItemInspectDynamicCurrentBinding.class);
        if(proxy.isSupported){
            return (ItemInspectDynamicCurrentBinding) proxy.result;
        }
        // Same as passing a null parent and no attach, so the root gets no container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemInspectDynamicCurrentBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater,parent,new Byte(attachToParent?(byte)1:(byte)0)},null, changeQuickRedirect, true, 9262, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},ItemInspectDynamicCurrentBinding.class);
        if(proxy.isSupported){
            return (ItemInspectDynamicCurrentBinding) proxy.result;
        }
        // Attach is always false here, so inflate returns the new root rather than parent; the
        // attach flag is handled just below and then needs a non-null parent.
        View root = inflater.inflate(R.layout.ae9, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemInspectDynamicCurrentBinding bind(@NonNull View rootView) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{rootView},null, changeQuickRedirect, true, 9263, new Class[]{View.class},ItemInspectDynamicCurrentBinding.class);
        if(proxy.isSupported){
            return (ItemInspectDynamicCurrentBinding) proxy.result;
        }
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Example: with content and indicator present but dcu missing, the block breaks at riskTip
        // and title is never looked up.
        missingId: {
            id = R.id.a72;
            TextView content = rootView.findViewById(id);
            if (content == null) {
                break missingId;
            }

            id = R.id.bf2;
            ImageView indicator = rootView.findViewById(id);
            if (indicator == null) {
                break missingId;
            }

            id = R.id.dcu;
            TextView riskTip = rootView.findViewById(id);
            if (riskTip == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            // The cast needs rootView to be a ConstraintLayout; any other view type throws
            // ClassCastException.
            return new ItemInspectDynamicCurrentBinding((ConstraintLayout) rootView, content,
                    indicator, riskTip, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
