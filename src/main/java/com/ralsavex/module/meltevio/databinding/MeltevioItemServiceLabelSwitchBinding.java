/*
 * Wraps a view tree built from meltevio_item_service_label_switch in a binding object that holds
 * its six stub children. inflate adds the layout straight into the given parent and then hands
 * that same parent to bind, so the binding's root is the parent itself. bind finds the stubs by id
 * one after another, and either builds the binding or throws an exception naming the first id it
 * could not find. Both static entry points first offer the call to PatchProxy and return its
 * result instead when it reports support.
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
import com.ralsavex.module.meltevio.view.stub.MelteVioViewStub;

import app.resources.meltevio.values.GoodsActIds;
import app.resources.meltevio.values.GoodsActLayouts;

import java.util.Objects;

/**
 * Typed handles to the six MelteVioViewStub children of meltevio_item_service_label_switch.
 * Instances come only from bind, which throws rather than build one with a child missing, so no
 * field here is ever null.
 */
public final class MeltevioItemServiceLabelSwitchBinding implements ViewBinding {
    /**
     * The view bind was called with. For a binding made by inflate this is the caller's parent,
     * not a newly created child view.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final MelteVioViewStub vsBillionSubsidies;

    @NonNull
    public final MelteVioViewStub vsEdgeAlign;

    @NonNull
    public final MelteVioViewStub vsImgTextLabel;

    @NonNull
    public final MelteVioViewStub vsImgTextText;

    @NonNull
    public final MelteVioViewStub vsPentagonView;

    @NonNull
    public final MelteVioViewStub vsTextText;

    /**
     * Private, so an instance can only be created by bind after all six lookups return views.
     */
    private MeltevioItemServiceLabelSwitchBinding(@NonNull View rootView,
            @NonNull MelteVioViewStub vsBillionSubsidies, @NonNull MelteVioViewStub vsEdgeAlign,
            @NonNull MelteVioViewStub vsImgTextLabel,     @NonNull MelteVioViewStub vsImgTextText,
            @NonNull MelteVioViewStub vsPentagonView,     @NonNull MelteVioViewStub vsTextText) {
        this.rootView = rootView;
        this.vsBillionSubsidies = vsBillionSubsidies;
        this.vsEdgeAlign = vsEdgeAlign;
        this.vsImgTextLabel = vsImgTextLabel;
        this.vsImgTextText = vsImgTextText;
        this.vsPentagonView = vsPentagonView;
        this.vsTextText = vsTextText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static MeltevioItemServiceLabelSwitchBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // PatchProxy is asked first, with the arguments and the return type. When its result
        // reports isSupported, that result is returned as is and nothing is inflated.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, parent}, null, changeQuickRedirect, true, 56226, new Class[]{LayoutInflater.class, ViewGroup.class}, MeltevioItemServiceLabelSwitchBinding.class);
        if(proxy.isSupported) {
            return (MeltevioItemServiceLabelSwitchBinding) proxy.result;
        }
        // A null parent fails here with the message "parent" before any inflation. The layout is
        // attached to parent, and parent is then the root handed to bind.
        Objects.requireNonNull(parent, "parent");
        // The two-argument inflate attaches the new content to parent. That makes the stubs
        // descendants of parent, so bind(parent) can find them.
        inflater.inflate(GoodsActLayouts.meltevio_item_service_label_switch, parent);
        return bind(parent);
    }

    @NonNull
    public static MeltevioItemServiceLabelSwitchBinding bind(@NonNull View rootView) {
        // The same PatchProxy gate as in inflate. A supported result skips every lookup below.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 56227, new Class[]{View.class}, MeltevioItemServiceLabelSwitchBinding.class);
        if(proxy.isSupported) {
            return (MeltevioItemServiceLabelSwitchBinding) proxy.result;
        }
        // Looks up each required child; the first missing one breaks out with its id for the error.
        int id;
        // Each step sets id before its lookup, so a break leaves the id of the missing stub
        // behind. For example, if vs_billion_subsidies is found but vs_edge_align is not, the
        // error names vs_edge_align and the last four ids are never looked up.
        missingId: {
        id = GoodsActIds.vs_billion_subsidies;
        // findViewById searches rootView and its descendants. The result is cast to
        // MelteVioViewStub, so a view with this id but of another class fails with a
        // ClassCastException rather than giving null.
        MelteVioViewStub vsBillionSubsidies = rootView.findViewById(id);
        if (vsBillionSubsidies == null) {
            break missingId;
        }

        id = GoodsActIds.vs_edge_align;
        MelteVioViewStub vsEdgeAlign = rootView.findViewById(id);
        if (vsEdgeAlign == null) {
            break missingId;
        }

        id = GoodsActIds.vs_img_text_label;
        MelteVioViewStub vsImgTextLabel = rootView.findViewById(id);
        if (vsImgTextLabel == null) {
            break missingId;
        }

        id = GoodsActIds.vs_img_text_text;
        MelteVioViewStub vsImgTextText = rootView.findViewById(id);
        if (vsImgTextText == null) {
            break missingId;
        }

        id = GoodsActIds.vs_pentagon_view;
        MelteVioViewStub vsPentagonView = rootView.findViewById(id);
        if (vsPentagonView == null) {
            break missingId;
        }

        id = GoodsActIds.vs_text_text;
        MelteVioViewStub vsTextText = rootView.findViewById(id);
        if (vsTextText == null) {
            break missingId;
        }

        // Reached only when all six lookups have returned non-null views.
        return new MeltevioItemServiceLabelSwitchBinding(rootView, vsBillionSubsidies, vsEdgeAlign,
            vsImgTextLabel, vsImgTextText, vsPentagonView, vsTextText);
        }
        // Runs only after a break. getResourceName turns the numeric id into its resource name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
     /**
      * Static and never assigned in this class, so it stays null unless set from elsewhere. It is
      * the value passed to both PatchProxy calls above.
      */
     public static ChangeQuickRedirect changeQuickRedirect;
    
}
