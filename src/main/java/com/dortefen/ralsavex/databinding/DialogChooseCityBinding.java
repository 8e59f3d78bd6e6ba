/*
 * Inflates a layout whose root is a MaxHeightView and exposes an image view, a ViewPager and a
 * HomePagerTab as final fields. The inflate overloads funnel into bind, which looks up the three
 * children in a fixed order. bind builds the binding only when every child is found; otherwise it
 * throws a NullPointerException naming the first missing id. Before any of this, each public
 * method passes its arguments to PatchProxy.proxy and returns that result when it reports
 * isSupported.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.view.MaxHeightView;
import com.ralsavex.uilib.tablayout.HomePagerTab;

public final class DialogChooseCityBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final MaxHeightView rootView;

    @NonNull
    public final ImageView dialogChooseCityClose;

    @NonNull
    public final ViewPager dialogChooseCityMain;

    @NonNull
    public final HomePagerTab dialogChooseCityTabs;

    /**
     * Reached only from bind after all three lookups succeed, so the non-null annotations hold for
     * every instance.
     */
    private DialogChooseCityBinding(@NonNull MaxHeightView rootView,
            @NonNull ImageView dialogChooseCityClose, @NonNull ViewPager dialogChooseCityMain,
            @NonNull HomePagerTab dialogChooseCityTabs) {
        this.rootView = rootView;
        this.dialogChooseCityClose = dialogChooseCityClose;
        this.dialogChooseCityMain = dialogChooseCityMain;
        this.dialogChooseCityTabs = dialogChooseCityTabs;
    }

    @NonNull
    public MaxHeightView getRootView() {
        // Returns the root with its MaxHeightView type, while getRoot returns the same object as a
        // plain View.
        return rootView;
    }

    @NonNull
    public static DialogChooseCityBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 6669, new Class[]{LayoutInflater.class}, DialogChooseCityBinding.class);
        if (result.isSupported) {
            return (DialogChooseCityBinding) result.result;
        }
        // Forwards a null parent and false, giving a detached view for the caller to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    @Override
    public View getRoot() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6672, new Class[0], View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        return getRootView();
    }

    @NonNull
    public static DialogChooseCityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean is sent as a Byte, 1 or 0, inside the argument array.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 6670, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, DialogChooseCityBinding.class);
        if (result.isSupported) {
            return (DialogChooseCityBinding) result.result;
        }
        // Inflated detached in every case; the parent, if any, only supplies layout parameters.
        View root = inflater.inflate(R.layout.so, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true; otherwise this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogChooseCityBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 6671, new Class[]{View.class}, DialogChooseCityBinding.class);
        if (result.isSupported) {
            return (DialogChooseCityBinding) result.result;
        }
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Breaking out of this block skips construction and leaves id naming the lookup that
        // failed.
        missingId:
        {
            // Lookups stop at the first null; for example, if the image view is found but the
            // ViewPager is not, id is R.id.acr on exit and the tab view is never searched.
            id = R.id.aco;
            ImageView dialogChooseCityClose = rootView.findViewById(id);
            if (dialogChooseCityClose == null) {
                break missingId;
            }

            id = R.id.acr;
            ViewPager dialogChooseCityMain = rootView.findViewById(id);
            if (dialogChooseCityMain == null) {
                break missingId;
            }

            id = R.id.acs;
            HomePagerTab dialogChooseCityTabs = rootView.findViewById(id);
            if (dialogChooseCityTabs == null) {
                break missingId;
            }

            // A root that is not a MaxHeightView throws ClassCastException here, after the
            // lookups, instead of the missing-view error.
            return new DialogChooseCityBinding((MaxHeightView) rootView, dialogChooseCityClose,
                    dialogChooseCityMain, dialogChooseCityTabs);
        }
        // Converts the id to its package:type/entry resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
