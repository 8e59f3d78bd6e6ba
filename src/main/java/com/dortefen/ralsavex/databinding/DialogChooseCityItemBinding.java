/*
 * Wraps a LinearLayout row and keeps typed references to its two required children, a ZZTextView
 * and a ZZImageView, which bind finds by id. A caller either hands an existing view to bind or
 * uses an inflate overload. The inflate overloads build the view from R.layout.sp and then pass it
 * to bind, so both paths share the same lookups and failure rules. Each public method except
 * getRootLayout first offers the call to PatchProxy.proxy with the shared static
 * changeQuickRedirect. Whenever that result reports isSupported, the method returns the proxy's
 * result instead of running its own body.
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
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;

public final class DialogChooseCityItemBinding implements ViewBinding {
    /**
     * Static, so one value serves every instance and the static factories; this class never
     * assigns it, so it stays null until set from outside.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ZZTextView dialogChooseCityItemCity;
    @NonNull
    public final ZZImageView dialogChooseCityItemCitySelState;

    /**
     * Private, so instances come only from bind, after both children have been found.
     */
    private DialogChooseCityItemBinding(@NonNull LinearLayout rootView, @NonNull ZZTextView dialogChooseCityItemCity, @NonNull ZZImageView dialogChooseCityItemCitySelState) {
        this.rootView = rootView;
        this.dialogChooseCityItemCity = dialogChooseCityItemCity;
        this.dialogChooseCityItemCitySelState = dialogChooseCityItemCitySelState;
    }

    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6676, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        return getRootLayout();
    }

    // Root view with its concrete layout type.
    @NonNull
    public LinearLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static DialogChooseCityItemBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 6675, new Class[]{View.class}, DialogChooseCityItemBinding.class);
        if (proxyResult.isSupported) {
            return (DialogChooseCityItemBinding) proxyResult.result;
        }
        // Holds the id being looked up at each step, so after a break it still names the first
        // view that was not found.
        int id;
        missingId: {
            id = R.id.acp;
            ZZTextView dialogChooseCityItemCity = rootView.findViewById(id);
            if (dialogChooseCityItemCity == null) {
                break missingId;
            }

            id = R.id.acq;
            ZZImageView dialogChooseCityItemCitySelState = rootView.findViewById(id);
            if (dialogChooseCityItemCitySelState == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the given root is not a LinearLayout, even
            // when both children exist.
            return new DialogChooseCityItemBinding((LinearLayout) rootView, dialogChooseCityItemCity,
                    dialogChooseCityItemCitySelState);
        }
        // Example: if R.id.acp is found but R.id.acq is not, id is R.id.acq here and the message
        // ends with that id's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static DialogChooseCityItemBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 6673, new Class[]{LayoutInflater.class}, DialogChooseCityItemBinding.class);
        if (proxyResult.isSupported) {
            return (DialogChooseCityItemBinding) proxyResult.result;
        }
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogChooseCityItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 6674, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, DialogChooseCityItemBinding.class);
        if (proxyResult.isSupported) {
            return (DialogChooseCityItemBinding) proxyResult.result;
        }
        // Inflating with attachToRoot false returns the layout's own root rather than the parent,
        // which is what bind needs; a non-null parent still supplies layout params.
        View root = inflater.inflate(R.layout.sp, parent, false);
        if (attachToParent) {
            // Attaching happens by hand after inflation; attachToParent true with a null parent
            // throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }
}
