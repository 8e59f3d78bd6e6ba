/*
 * Wraps a packing list item whose LinearLayout root holds one AutofitTextView, giving adapter code
 * a typed reference to it. inflate builds the root from the layout resource and passes it to bind.
 * bind finds the text view by ID and throws a NullPointerException naming that ID if it is absent.
 * Every method except getRootLayout first routes through the Robust PatchProxy and uses its own
 * body only when no patch handles the call.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.view.AutofitTextView;

public final class AdapterPackingListItemBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AutofitTextView packingItem;

    /**
     * Only bind calls this, after confirming that packingItem exists.
     */
    private AdapterPackingListItemBinding(@NonNull LinearLayout rootView,
                                          @NonNull AutofitTextView packingItem) {
        this.rootView = rootView;
        this.packingItem = packingItem;
    }

    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6129,
                new Class[0], View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        // Without a patch, this returns the same LinearLayout that getRootLayout returns.
        return getRootLayout();
    }

    @NonNull
    public LinearLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static AdapterPackingListItemBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 6126,
                new Class[]{LayoutInflater.class}, AdapterPackingListItemBinding.class);
        if (result.isSupported) {
            return (AdapterPackingListItemBinding) result.result;
        }
        // Forwards with a null parent and attachToParent false, so the root comes back detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterPackingListItemBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent,
                                                        boolean attachToParent) {
        PatchProxyResult result = PatchProxy.proxy(
                new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 6127,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, AdapterPackingListItemBinding.class);
        if (result.isSupported) {
            return (AdapterPackingListItemBinding) result.result;
        }
        // The parent only supplies layout params here. With attachToParent true the parent must be
        // non-null, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.j1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterPackingListItemBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 6128,
                new Class[]{View.class}, AdapterPackingListItemBinding.class);
        if (result.isSupported) {
            return (AdapterPackingListItemBinding) result.result;
        }
        // With a single lookup, a break can only leave id at R.id.cun, so that is the only name
        // the exception below can report.
        int id;
        missingId: {
            id = R.id.cun;
            AutofitTextView packingItem = rootView.findViewById(id);
            if (packingItem == null) {
                break missingId;
            }

            // Throws ClassCastException if the root passed to bind is not a LinearLayout.
            return new AdapterPackingListItemBinding((LinearLayout) rootView, packingItem);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
