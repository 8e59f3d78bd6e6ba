/*
 * Binds the two children of meltevio_item_service_pentagon_label, a text view and a PentagonView,
 * into one object. inflate attaches the layout to the caller's parent and binds that parent. bind
 * checks tv_pentagon first and then view_pentagon, and throws with the resource name of the first
 * one that is absent. Each entry point returns PatchProxy's result instead when that result
 * reports isSupported.
 */
package com.ralsavex.module.meltevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.module.meltevio.view.element.inner.PentagonView;
import com.ralsavex.uilib.common.ZZTextView;

import app.resources.meltevio.values.GoodsActIds;
import app.resources.meltevio.values.GoodsActLayouts;

import java.util.Objects;

/**
 * Holds the text view and PentagonView from meltevio_item_service_pentagon_label. Both are
 * checked in bind before construction, so neither field is ever null.
 */
public final class MeltevioItemServicePentagonLabelBinding implements ViewBinding {
    /**
     * Set from bind's argument. After inflate this is the parent passed in, since the layout is
     * merged into it.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final ZZTextView tvPentagon;

    @NonNull
    public final PentagonView viewPentagon;

    /**
     * Reachable only from bind, once both lookups have succeeded.
     */
    private MeltevioItemServicePentagonLabelBinding(@NonNull View rootView,
            @NonNull ZZTextView tvPentagon, @NonNull PentagonView viewPentagon) {
        this.rootView = rootView;
        this.tvPentagon = tvPentagon;
        this.viewPentagon = viewPentagon;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static MeltevioItemServicePentagonLabelBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // When PatchProxy reports isSupported, its result is returned and the layout is not
        // inflated.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, parent}, null, changeQuickRedirect, true, 56228, new Class[]{LayoutInflater.class, ViewGroup.class}, MeltevioItemServicePentagonLabelBinding.class);
        if(proxy.isSupported) {
            return (MeltevioItemServicePentagonLabelBinding) proxy.result;
        }
        // Checked before inflating, because parent is both the attach target and the root that is
        // bound.
        Objects.requireNonNull(parent, "parent");
        // Attaches to parent, so bind(parent) below searches the newly added children.
        inflater.inflate(GoodsActLayouts.meltevio_item_service_pentagon_label, parent);
        return bind(parent);
    }

    @NonNull
    public static MeltevioItemServicePentagonLabelBinding bind(@NonNull View rootView) {
        // A supported PatchProxy result replaces the whole lookup.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 56229, new Class[]{View.class}, MeltevioItemServicePentagonLabelBinding.class);
        if(proxy.isSupported) {
            return (MeltevioItemServicePentagonLabelBinding) proxy.result;
        }
        // Looks up each required child; the first missing one breaks out with its id for the error.
        int id;
        // If tv_pentagon is missing, the block is left at once with id set to tv_pentagon, and
        // view_pentagon is never searched for.
        missingId: {
        id = GoodsActIds.tv_pentagon;
        ZZTextView tvPentagon = rootView.findViewById(id);
        if (tvPentagon == null) {
            break missingId;
        }

        id = GoodsActIds.view_pentagon;
        // The generic findViewById casts to PentagonView, so a view with this id of another type
        // throws a ClassCastException instead of taking the null branch.
        PentagonView viewPentagon = rootView.findViewById(id);
        if (viewPentagon == null) {
            break missingId;
        }

        return new MeltevioItemServicePentagonLabelBinding(rootView, tvPentagon, viewPentagon);
        }
        // Only reached through a break. id names the child that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
     /**
      * Never assigned in this class. It is passed to both PatchProxy calls.
      */
     public static ChangeQuickRedirect changeQuickRedirect;
    
}
