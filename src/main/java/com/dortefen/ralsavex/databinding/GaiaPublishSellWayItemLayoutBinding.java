/*
 * Binds a small item view inflated from layout R.layout.a69, a FrameLayout root holding a title
 * and a subtitle text view. inflate builds the tree detached, optionally adds it to a parent, then
 * passes it to bind, which finds both children by id and constructs the binding or throws naming
 * the first missing id. As in the other bindings, each public method first lets PatchProxy answer
 * through changeQuickRedirect.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZTextView;

public final class GaiaPublishSellWayItemLayoutBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final ZZTextView itemSubTitle;
    @NonNull
    public final ZZTextView itemTitle;

    /**
     * Called only from bind once both child lookups succeeded, so both text fields are always
     * non-null.
     */
    private GaiaPublishSellWayItemLayoutBinding(@NonNull FrameLayout rootView,
            @NonNull ZZTextView itemSubTitle, @NonNull ZZTextView itemTitle) {
        this.rootView = rootView;
        this.itemSubTitle = itemSubTitle;
        this.itemTitle = itemTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8300, new Class[0], View.class);
        if (proxy.isSupported) {
            return (View) proxy.result;
        }
        return getRootLayout();
    }

    @NonNull
    public static GaiaPublishSellWayItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8297, new Class[]{LayoutInflater.class}, GaiaPublishSellWayItemLayoutBinding.class);
        if (proxy.isSupported) {
            return (GaiaPublishSellWayItemLayoutBinding) proxy.result;
        }
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GaiaPublishSellWayItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 8298, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, GaiaPublishSellWayItemLayoutBinding.class);
        if (proxy.isSupported) {
            return (GaiaPublishSellWayItemLayoutBinding) proxy.result;
        }
        // attachToRoot false keeps the inflated root as the return value; a true attachToParent
        // then requires a non-null parent for addView.
        View root = inflater.inflate(R.layout.a69, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GaiaPublishSellWayItemLayoutBinding bind(@NonNull View rootView) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 8299, new Class[]{View.class}, GaiaPublishSellWayItemLayoutBinding.class);
        if (proxy.isSupported) {
            return (GaiaPublishSellWayItemLayoutBinding) proxy.result;
        }
        // Leaves the block with the id of the first missing view.
        int id;
        // The subtitle is looked up before the title, so if both ids are absent the error reports
        // R.id.bkg.
        missingId: {
            id = R.id.bkg;
            ZZTextView itemSubTitle = rootView.findViewById(id);
            if (itemSubTitle == null) {
                break missingId;
            }
            id = R.id.bkk;
            ZZTextView itemTitle = rootView.findViewById(id);
            if (itemTitle == null) {
                break missingId;
            }

            // The root passed to bind must itself be a FrameLayout, or this cast throws
            // ClassCastException after both children were found.
            return new GaiaPublishSellWayItemLayoutBinding((FrameLayout) rootView, itemSubTitle,
                    itemTitle);
        }
        // Builds the error text from the id held at the break, then throws NullPointerException
        // with it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * @return the root view of this binding, as FrameLayout.
     */
    @NonNull
    public FrameLayout getRootLayout() {
        return rootView;
    }
}
