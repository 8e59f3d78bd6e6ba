/*
 * Wraps layout R.layout.cf, whose root ZZRelativeLayout holds the two views this binding
 * references: a ZZImageView and a ZZTextView. inflate builds the layout, optionally adds it to a
 * parent and hands it to bind. bind finds both children by id and either builds the binding or
 * throws, naming the id it could not find. getRoot, bind and both inflate overloads first offer
 * the call to PatchProxy with changeQuickRedirect and return the proxy's result when it reports
 * isSupported.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;

public final class AdapterAreaSelectBinding implements ViewBinding {

    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final ZZRelativeLayout rootView;

    @NonNull
    public final ZZImageView areaSelectItemArrows;

    @NonNull
    public final ZZTextView areaSelectItemName;

    /**
     * Private, so the two view fields are set only by bind after both lookups returned non-null
     * views.
     */
    private AdapterAreaSelectBinding(@NonNull ZZRelativeLayout rootView,
            @NonNull ZZImageView areaSelectItemArrows, @NonNull ZZTextView areaSelectItemName) {
        this.rootView = rootView;
        this.areaSelectItemArrows = areaSelectItemArrows;
        this.areaSelectItemName = areaSelectItemName;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Instance call with no arguments and false for the static flag; a supported result is
        // cast to View and returned.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5359, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }

        return getRootLayout();
    }

    @NonNull
    public ZZRelativeLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static AdapterAreaSelectBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 5358, new Class[]{View.class}, AdapterAreaSelectBinding.class);
        if (proxyResult.isSupported) {
            return (AdapterAreaSelectBinding) proxyResult.result;
        }

        // Leaves the block with the id of the first missing view.
        int id;
        // The image view is looked up first, so when both children are absent the exception names
        // R.id.hx, and R.id.hy is reported only when the first lookup succeeds and the second
        // fails.
        missingId: {
            id = R.id.hx;
            ZZImageView areaSelectItemArrows = rootView.findViewById(id);
            if (areaSelectItemArrows == null) {
                break missingId;
            }

            id = R.id.hy;
            ZZTextView areaSelectItemName = rootView.findViewById(id);
            if (areaSelectItemName == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the view passed in is not a ZZRelativeLayout.
            return new AdapterAreaSelectBinding((ZZRelativeLayout) rootView, areaSelectItemArrows,
                    areaSelectItemName);
        }
        // Converts the failing numeric id into its resource name so the message identifies which
        // view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static AdapterAreaSelectBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 5356, new Class[]{LayoutInflater.class}, AdapterAreaSelectBinding.class);
        if (proxyResult.isSupported) {
            return (AdapterAreaSelectBinding) proxyResult.result;
        }

        // Delegates with a null parent and false, so the result is never attached to anything.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterAreaSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 5357, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, AdapterAreaSelectBinding.class);
        if (proxyResult.isSupported) {
            return (AdapterAreaSelectBinding) proxyResult.result;
        }

        // The parent only supplies layout parameters to the inflater; the view is added to it
        // below only when attachToParent is true, and then parent must be non-null.
        View root = inflater.inflate(R.layout.cf, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
