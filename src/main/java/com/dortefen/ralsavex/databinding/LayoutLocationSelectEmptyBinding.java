/*
 * Binds the empty-result view for location selection: a ZZLinearLayout root holding an icon, a tip
 * text and a selectLocation TextView. inflate builds the view tree and hands it to bind, which
 * looks up the three child views in a fixed order and fails on the first one that is absent. The
 * root is stored twice, as rootView for getRoot and as the public layoutEmpty, so both refer to
 * the same view. Each public method asks PatchProxy.proxy first and skips its own body when that
 * result reports isSupported.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;

public final class LayoutLocationSelectEmptyBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final ZZLinearLayout rootView;

    @NonNull
    public final ZZImageView emptyResultIcon;

    @NonNull
    public final ZZTextView emptyResultTip;

    @NonNull
    public final ZZLinearLayout layoutEmpty;

    /**
     * Typed as a plain TextView, not a ZZTextView, so only TextView methods are available on it
     * without a cast.
     */
    @NonNull
    public final TextView selectLocation;

    private LayoutLocationSelectEmptyBinding(@NonNull ZZLinearLayout rootView, @NonNull ZZImageView emptyResultIcon,
                                             @NonNull ZZTextView emptyResultTip, @NonNull ZZLinearLayout layoutEmpty,
                                             @NonNull TextView selectLocation) {
        this.rootView = rootView;
        this.emptyResultIcon = emptyResultIcon;
        this.emptyResultTip = emptyResultTip;
        this.layoutEmpty = layoutEmpty;
        this.selectLocation = selectLocation;
    }

    @Override
    @NonNull
    public ZZLinearLayout getRoot() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10014, new Class[0], View.class);
        if (proxy.isSupported) {
            return (ZZLinearLayout) proxy.result;
        }
        return rootView;
    }

    @NonNull
    public static LayoutLocationSelectEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 10011, new Class[]{LayoutInflater.class}, LayoutLocationSelectEmptyBinding.class);
        if (proxy.isSupported) {
            return (LayoutLocationSelectEmptyBinding) proxy.result;
        }
        // Same as inflate(inflater, null, false): no parent layout params, nothing attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutLocationSelectEmptyBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 10012, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, LayoutLocationSelectEmptyBinding.class);
        if (proxy.isSupported) {
            return (LayoutLocationSelectEmptyBinding) proxy.result;
        }
        // The parent is passed only for layout params; attaching happens below, and attachToParent
        // true needs a non-null parent.
        View root = inflater.inflate(R.layout.akn, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutLocationSelectEmptyBinding bind(@NonNull View rootView) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 10013, new Class[]{View.class}, LayoutLocationSelectEmptyBinding.class);
        if (proxy.isSupported) {
            return (LayoutLocationSelectEmptyBinding) proxy.result;
        }
        int id;
        missingId:
        {
            // Lookups run in the order ai9, ai_, dy3, and each sets id first; if the icon is found
            // but the tip is not, id holds R.id.ai_ and the message names that view.
            id = R.id.ai9;
            ZZImageView emptyResultIcon = rootView.findViewById(R.id.ai9);
            if (emptyResultIcon != null) {
                id = R.id.ai_;
                ZZTextView emptyResultTip = rootView.findViewById(R.id.ai_);
                if (emptyResultTip != null) {
                    // The root doubles as layoutEmpty; it is cast only after the icon and tip are
                    // found, and a root that is not a ZZLinearLayout throws ClassCastException.
                    ZZLinearLayout layoutEmpty = (ZZLinearLayout) rootView;

                    id = R.id.dy3;
                    TextView selectLocation = rootView.findViewById(R.id.dy3);
                    if (selectLocation != null) {
                        // layoutEmpty fills both the rootView and layoutEmpty slots of the
                        // constructor.
                        return new LayoutLocationSelectEmptyBinding(layoutEmpty, emptyResultIcon, emptyResultTip, layoutEmpty, selectLocation);
                    }
                }
            }
            break missingId;
        }
        // Only reached when some lookup returned null; the resource name in package:type/entry
        // form ends the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
