/*
 * Wraps an inflated menu_total_station_pop view tree, a RelativeLayout root, with final references
 * to its four required children. The inflate overloads build the tree and hand its root to bind,
 * which finds each child by id in a fixed order and either builds the binding or throws on the
 * first absent one. Every public method except getRootLayout first passes its arguments to
 * Robust's PatchProxy with the shared static changeQuickRedirect, and returns the proxied result
 * instead whenever that result is marked supported.
 */
package com.ralsavex.module.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.uilib.common.AutoResizeTextView;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

import app.activity.tracker.LayoutRes2;
import app.activity.tracker.ViewIds;

public final class MenuTotalStationPopBinding implements ViewBinding {

    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ZZTextView contentText;

    @NonNull
    public final ZZTextView contentTitle;

    @NonNull
    public final ZZSimpleDraweeView dialogUrl;

    @NonNull
    public final AutoResizeTextView stationBtn;

    /**
     * Private so that instances come only from bind, after every child has been found.
     */
    private MenuTotalStationPopBinding(@NonNull RelativeLayout rootView, @NonNull ZZTextView contentText,
        @NonNull ZZTextView contentTitle, @NonNull ZZSimpleDraweeView dialogUrl,
        @NonNull AutoResizeTextView stationBtn) {
        this.rootView = rootView;
        this.contentText = contentText;
        this.contentTitle = contentTitle;
        this.dialogUrl = dialogUrl;
        this.stationBtn = stationBtn;
    }

    /**
     * Returns the same object as getRootLayout, typed as View for ViewBinding, unless the proxy
     * supplies a result.
     */
    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 61717, new Class[0],
            View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        return getRootLayout();
    }

    @NonNull
    public RelativeLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static MenuTotalStationPopBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 61714,
            new Class[]{LayoutInflater.class}, MenuTotalStationPopBinding.class);
        if (result.isSupported) {
            return (MenuTotalStationPopBinding) result.result;
        }
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MenuTotalStationPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
        // The flag is boxed as a Byte of 1 or 0 in the argument array, while the type array still
        // lists boolean.class.
        PatchProxyResult result = PatchProxy.proxy(
            new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null,
            changeQuickRedirect, true, 61715, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
            MenuTotalStationPopBinding.class);
        if (result.isSupported) {
            return (MenuTotalStationPopBinding) result.result;
        }
        // Passing false here makes inflate return the layout's own root rather than the parent,
        // and bind casts that root to RelativeLayout; a non-null parent still supplies layout
        // parameters.
        View root = inflater.inflate(LayoutRes2.menu_total_station_pop, parent, false);
        // With attachToParent true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MenuTotalStationPopBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 61716,
            new Class[]{View.class}, MenuTotalStationPopBinding.class);
        if (result.isSupported) {
            return (MenuTotalStationPopBinding) result.result;
        }
        // The id of the first required child that is not found is reported.
        int id;
        // A failed lookup breaks out with id still set to the id being searched; if content_text
        // is found but content_title is not, id equals ViewIds.content_title and the last two
        // lookups never run.
        missingId: {
            id = ViewIds.content_text;
            ZZTextView contentText = rootView.findViewById(id);
            if (contentText == null) {
                break missingId;
            }

            id = ViewIds.content_title;
            ZZTextView contentTitle = rootView.findViewById(id);
            if (contentTitle == null) {
                break missingId;
            }

            id = ViewIds.dialog_url;
            ZZSimpleDraweeView dialogUrl = rootView.findViewById(id);
            if (dialogUrl == null) {
                break missingId;
            }

            id = ViewIds.station_btn;
            AutoResizeTextView stationBtn = rootView.findViewById(id);
            if (stationBtn == null) {
                break missingId;
            }

            return new MenuTotalStationPopBinding((RelativeLayout) rootView, contentText, contentTitle, dialogUrl,
                stationBtn);
        }
        // getResourceName turns the numeric id into its full resource name for the message, and
        // itself throws if the id has no resource entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
