/*
 * Gives typed access to the views of layout R.layout.g9: a ZZFrameLayout root holding a ZZTextView
 * content, a ZZSimpleDraweeView icon and a ZZTextView title. inflate creates the view tree without
 * attaching it, adds it to the parent on request, and passes the root to bind. bind looks up each
 * child by id in a fixed order and builds the binding only when all three are found. Otherwise it
 * throws an exception naming the first missing id. Every field is final, so a binding does not
 * change after construction.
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
import com.ralsavex.uilib.common.ZZFrameLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public final class AdapterEagleInfoDetailUnderAgeWarnBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final ZZFrameLayout rootView;
    @NonNull
    public final ZZTextView content;
    @NonNull
    public final ZZSimpleDraweeView icon;
    @NonNull
    public final ZZTextView title;
    /**
     * The constructor is private, so instances come only from bind.
     */
    private AdapterEagleInfoDetailUnderAgeWarnBinding(@NonNull ZZFrameLayout rootView, @NonNull ZZTextView content, @NonNull ZZSimpleDraweeView icon, @NonNull ZZTextView title) {
        this.rootView = rootView;
        this.content = content;
        this.icon = icon;
        this.title = title;
    }

    @Override
    @NonNull
    public ZZFrameLayout getRoot() {
        // A loaded patch may supply the root instead. Otherwise the stored root is returned.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5721, new Class[0], View.class);
        if (result.isSupported) {
            return (ZZFrameLayout) result.result;
        }
        return this.rootView;
    }

    @NonNull
    public static AdapterEagleInfoDetailUnderAgeWarnBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 5720, new Class[]{View.class}, AdapterEagleInfoDetailUnderAgeWarnBinding.class);
        if (result.isSupported) {
            return (AdapterEagleInfoDetailUnderAgeWarnBinding)result.result;
        }
        int id;
        // Each failed lookup records its id and breaks past the return to the throw below. When
        // all lookups succeed, the return exits first and the throw is not reached.
        missingId: {
            ZZTextView content = rootView.findViewById(R.id.a72);
            if(content == null) {
                id = R.id.a72;
                break missingId;
            }
            ZZSimpleDraweeView icon = rootView.findViewById(R.id.b8e);
            if(icon == null) {
                id = R.id.b8e;
                break missingId;
            }
            ZZTextView title = rootView.findViewById(R.id.title);
            if(title == null) {
                id = R.id.title;
                break missingId;
            }
            // The root is cast without a check. A root that is not a ZZFrameLayout throws
            // ClassCastException even when every child was found.
            return new AdapterEagleInfoDetailUnderAgeWarnBinding((ZZFrameLayout) rootView, content, icon, title);
        }
        // getResourceName gives the full "package:type/entry" name. For example, if content is
        // present but no view has R.id.b8e, id holds R.id.b8e and the message ends with that name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static AdapterEagleInfoDetailUnderAgeWarnBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 5718, new Class[]{LayoutInflater.class}, AdapterEagleInfoDetailUnderAgeWarnBinding.class);
        if (result.isSupported) {
            return (AdapterEagleInfoDetailUnderAgeWarnBinding)result.result;
        }
        // Inflates with no parent, so the root is returned unattached.
        return AdapterEagleInfoDetailUnderAgeWarnBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterEagleInfoDetailUnderAgeWarnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 5719, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, AdapterEagleInfoDetailUnderAgeWarnBinding.class);
        if (result.isSupported) {
            return (AdapterEagleInfoDetailUnderAgeWarnBinding)result.result;
        }
        // Inflating with false and adding the view afterwards keeps the returned view the layout
        // root. With attach set to true, LayoutInflater would return the parent instead.
        View root = inflater.inflate(R.layout.g9, parent, false);
        if(attachToParent) {
            // When attachToParent is true, parent must not be null; a null parent throws
            // NullPointerException here.
            parent.addView(root);
        }
        return AdapterEagleInfoDetailUnderAgeWarnBinding.bind(root);
    }
}
