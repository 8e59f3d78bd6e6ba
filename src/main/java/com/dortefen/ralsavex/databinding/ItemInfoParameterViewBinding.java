/*
 * Gives a layout's text view and divider as fields, so callers need no lookups of their own. Both
 * inflate overloads end in bind, which finds the two children by id and builds the binding; bind
 * also works on a root inflated elsewhere. Each of the four methods first asks PatchProxy, through
 * the shared static changeQuickRedirect, for a replacement result, and returns that instead of
 * running its body when it is supported.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * 参数item view
 */
public final class ItemInfoParameterViewBinding implements ViewBinding {
    /**
     * Static and shared by all methods here, so one assignment changes how every proxy call below
     * behaves.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView paramDesc;

    @NonNull
    public final View viewDivider;

    private ItemInfoParameterViewBinding(@NonNull ConstraintLayout rootView,
                                         @NonNull TextView paramDesc,
                                         @NonNull View viewDivider) {
        this.rootView = rootView;
        this.paramDesc = paramDesc;
        this.viewDivider = viewDivider;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9260, new Class[0], View.class);
        if(proxy.isSupported){
            return (ConstraintLayout) proxy.result;
        }
        return rootView;
    }

    @NonNull
    public static ItemInfoParameterViewBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater},null, changeQuickRedirect, true, 9257, new Class[]{LayoutInflater.class},ItemInfoParameterViewBinding.class);
        if(proxy.isSupported){
            return (ItemInfoParameterViewBinding) proxy.result;
        }
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemInfoParameterViewBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean is boxed as a Byte, 1 for true and 0 for false, since the argument array
        // holds objects.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater,parent,new Byte(attachToParent?(byte)1:(byte)0)},null, changeQuickRedirect, true, 9258, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},ItemInfoParameterViewBinding.class);
        if(proxy.isSupported){
            return (ItemInfoParameterViewBinding) proxy.result;
        }
        // Inflating with attach false returns the layout root itself, not parent; parent only
        // lends layout params. Attaching, when asked, is done by hand below and then needs parent
        // to be non-null.
        View root = inflater.inflate(R.layout.ae6, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemInfoParameterViewBinding bind(@NonNull View rootView) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{rootView},null, changeQuickRedirect, true, 9259, new Class[]{View.class},ItemInfoParameterViewBinding.class);
        if(proxy.isSupported){
            return (ItemInfoParameterViewBinding) proxy.result;
        }
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Lookups run in order and leave at the first miss, so only that view is named: if cv_ is
        // found but ftt is not, id still holds R.id.ftt when the block is left.
        missingId: {
            id = R.id.cv_;
            TextView paramDesc = rootView.findViewById(id);
            if (paramDesc == null) {
                break missingId;
            }

            id = R.id.ftt;
            View viewDivider = rootView.findViewById(id);
            if (viewDivider == null) {
                break missingId;
            }

            // rootView must itself be a ConstraintLayout, or this cast throws ClassCastException.
            return new ItemInfoParameterViewBinding((ConstraintLayout) rootView, paramDesc,
                    viewDivider);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
