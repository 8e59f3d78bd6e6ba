/*
 * Binds a two-view layout, an indicator image and a title, behind final fields. The short inflate
 * passes a null parent and no attach to the long one, which inflates R.layout.ae_, attaches if
 * asked, then calls bind; bind checks both ids and throws if either is absent. Each of the four
 * methods first offers its arguments to PatchProxy with the static changeQuickRedirect and returns
 * the supported result in place of its own.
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
 * 鉴定过程 需要进行的节点
 */
public final class ItemInspectDynamicFutureBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView indicator;

    @NonNull
    public final TextView title;

    private ItemInspectDynamicFutureBinding(@NonNull ConstraintLayout rootView,
                                            @NonNull ImageView indicator,
                                            @NonNull TextView title) {
        this.rootView = rootView;
        this.indicator = indicator;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // An instance call, so this is passed and the static flag is false, unlike the three
        // static methods.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9268, new Class[0], View.class);
        if(proxy.isSupported){
            return (ConstraintLayout) proxy.result;
        }
        return rootView;
    }

    @NonNull
    public static ItemInspectDynamicFutureBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater},null, changeQuickRedirect, true, 9265, new Class[]{LayoutInflater.class},ItemInspectDynamicFutureBinding.class);
        if(proxy.isSupported){
            return (ItemInspectDynamicFutureBinding) proxy.result;
        }
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemInspectDynamicFutureBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // A Byte of 1 or 0 carries attachToParent into the object array, while the class array
        // lists boolean.class.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater,parent,new Byte(attachToParent?(byte)1:(byte)0)},null, changeQuickRedirect, true, 9266, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},ItemInspectDynamicFutureBinding.class);
        if(proxy.isSupported){
            return (ItemInspectDynamicFutureBinding) proxy.result;
        }
        View root = inflater.inflate(R.layout.ae_, parent, false);
        // Done by hand after inflating unattached, so the binding keeps the new root; requires a
        // non-null parent when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemInspectDynamicFutureBinding bind(@NonNull View rootView) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{rootView},null, changeQuickRedirect, true, 9267, new Class[]{View.class},ItemInspectDynamicFutureBinding.class);
        if(proxy.isSupported){
            return (ItemInspectDynamicFutureBinding) proxy.result;
        }
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // indicator is looked up before title, so if both are missing the message names bf2.
        missingId: {
            id = R.id.bf2;
            ImageView indicator = rootView.findViewById(id);
            if (indicator == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout, so bind only accepts views of that type.
            return new ItemInspectDynamicFutureBinding((ConstraintLayout) rootView, indicator, title);
        }
        // getResourceName turns the failing id into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
