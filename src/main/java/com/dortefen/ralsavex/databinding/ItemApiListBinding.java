/*
 * Exposes the single Button of an inflated R.layout.abb row through a typed field; the row's root
 * is a LinearLayout. inflate creates the view, attaches it to the parent only when asked, and
 * passes it to bind. bind finds the button by id or throws an exception naming the missing id.
 * Each of the four methods gives PatchProxy the first chance to answer, and uses the patch's
 * result when isSupported is true.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;

public final class ItemApiListBinding implements ViewBinding {

    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button itemName;

    /**
     * The constructor is private, so bind is the only place instances are made, and itemName is
     * known to be non-null.
     */
    private ItemApiListBinding(@NonNull LinearLayout rootView, @NonNull Button itemName) {
        this.rootView = rootView;
        this.itemName = itemName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8960, new Class[0], View.class);
        if (result.isSupported) {
            return (LinearLayout) result.result;
        }
        return rootView;
    }

    @NonNull
    public static ItemApiListBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8957, new Class[]{LayoutInflater.class}, ItemApiListBinding.class);
        if (result.isSupported) {
            return (ItemApiListBinding) result.result;
        }
        // Behaves the same as inflating with a null parent and no attaching.
        return ItemApiListBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static ItemApiListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The attachToParent flag travels to PatchProxy as a Byte, 1 or 0, alongside the boxed
        // inflater and parent.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 8958, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ItemApiListBinding.class);
        if (result.isSupported) {
            return (ItemApiListBinding) result.result;
        }
        // The parent is used only for layout params here; adding the view to it is left to the
        // next step.
        View root = inflater.inflate(R.layout.abb, parent, false);
        if (attachToParent) {
            // Fails with a NullPointerException if attachToParent is true but parent is null.
            parent.addView(root);
        }
        return ItemApiListBinding.bind(root);
    }

    @NonNull
    public static ItemApiListBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 8959, new Class[]{View.class}, ItemApiListBinding.class);
        if (result.isSupported) {
            return (ItemApiListBinding) result.result;
        }
        // id holds the last looked-up view id, reported if that view is missing
        int id;
        // id is assigned before the lookup so that the exception below can name the view that was
        // not found.
        missingId: {
            id = R.id.bk2;
            Button itemName = rootView.findViewById(R.id.bk2);
            if (itemName == null) {
                break missingId;
            }

            // The cast assumes the root is a LinearLayout; a different root type fails with
            // ClassCastException.
            return new ItemApiListBinding((LinearLayout) rootView, itemName);
        }
        // Turns the id into its resource name, so the message reads like "Missing required view
        // with ID: " followed by package:type/name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
