/*
 * Holds the indicator image, time text and title text of one layout as final fields for direct
 * use. The inflate overloads create R.layout.aeb and hand the root to bind, which looks up bf2,
 * eem and title in that order and throws on the first gap. Each of the four methods first passes
 * its arguments to PatchProxy with the shared static changeQuickRedirect and returns its result
 * when isSupported is true.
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
 * 鉴定过程 已完成节点
 */
public final class ItemInspectDynamicPastBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView indicator;

    @NonNull
    public final TextView time;

    @NonNull
    public final TextView title;

    /**
     * Reached only from bind, once all three lookups have returned non-null views.
     */
    private ItemInspectDynamicPastBinding(@NonNull ConstraintLayout rootView,
                                          @NonNull ImageView indicator,
                                          @NonNull TextView time,
                                          @NonNull TextView title) {
        this.rootView = rootView;
        this.indicator = indicator;
        this.time = time;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // The proxy gets no arguments, this as receiver and the static flag false; a supported
        // result is cast to ConstraintLayout.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9276, new Class[0], View.class);
        if(proxy.isSupported){
            return (ConstraintLayout) proxy.result;
        }
        return rootView;
    }

    @NonNull
    public static ItemInspectDynamicPastBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater},null, changeQuickRedirect, true, 9273, new Class[]{LayoutInflater.class},ItemInspectDynamicPastBinding.class);
        if(proxy.isSupported){
            return (ItemInspectDynamicPastBinding) proxy.result;
        }
        // Same as inflate(inflater, null, false): the root is created without a parent's layout
        // params and left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemInspectDynamicPastBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent travels as a Byte, 1 or 0, since the argument array holds only objects.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater,parent,new Byte(attachToParent?(byte)1:(byte)0)},null, changeQuickRedirect, true, 9274, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},ItemInspectDynamicPastBinding.class);
        if(proxy.isSupported){
            return (ItemInspectDynamicPastBinding) proxy.result;
        }
        // Passing false keeps the return value the new root instead of parent; attaching, if
        // asked, follows and needs a non-null parent.
        View root = inflater.inflate(R.layout.aeb, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemInspectDynamicPastBinding bind(@NonNull View rootView) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{rootView},null, changeQuickRedirect, true, 9275, new Class[]{View.class},ItemInspectDynamicPastBinding.class);
        if(proxy.isSupported){
            return (ItemInspectDynamicPastBinding) proxy.result;
        }
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.bf2;
            ImageView indicator = rootView.findViewById(id);
            if (indicator == null) {
                break missingId;
            }

            // Reached only when the indicator was found; a missing eem stops here before title is
            // checked.
            id = R.id.eem;
            TextView time = rootView.findViewById(id);
            if (time == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            return new ItemInspectDynamicPastBinding((ConstraintLayout) rootView, indicator, time,
                    title);
        }
        // getResourceName gives the full name of the id held at the break, which is appended to
        // the fixed message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
