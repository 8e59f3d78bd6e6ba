/*
 * Wraps an inflated R.layout.abd item in typed fields: a ZZLinearLayout root holding a hat image,
 * a CircleWithBorderView icon and a name text view. inflate builds the view, attaches it only on
 * request, and then calls bind. bind resolves the three children in a fixed order and stops at the
 * first one that is missing, throwing an exception that names its id. Every public method first
 * asks PatchProxy whether a patch handles the call, and if so returns the patch's result
 * unchanged.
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
import com.dortefen.ralsavex.view.CircleWithBorderView;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public final class ItemBillboardUserBinding implements ViewBinding {

    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final ZZLinearLayout rootView;

    @NonNull
    public final ZZSimpleDraweeView sdvUserHatIcon;

    @NonNull
    public final CircleWithBorderView sdvUserIcon;

    @NonNull
    public final ZZTextView tvUserName;

    /**
     * The constructor is private; bind calls it only after all three lookups return non-null
     * views.
     */
    private ItemBillboardUserBinding(@NonNull ZZLinearLayout rootView,
            @NonNull ZZSimpleDraweeView sdvUserHatIcon, @NonNull CircleWithBorderView sdvUserIcon,
            @NonNull ZZTextView tvUserName) {
        this.rootView = rootView;
        this.sdvUserHatIcon = sdvUserHatIcon;
        this.sdvUserIcon = sdvUserIcon;
        this.tvUserName = tvUserName;
    }

    @Override
    @NonNull
    public ZZLinearLayout getRoot() {
        // A patch that reports isSupported supplies the root instead, cast to ZZLinearLayout.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8964, new Class[0], View.class);
        if (result.isSupported) {
            return (ZZLinearLayout) result.result;
        }
        return rootView;
    }

    @NonNull
    public static ItemBillboardUserBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8961, new Class[]{LayoutInflater.class}, ItemBillboardUserBinding.class);
        if (result.isSupported) {
            return (ItemBillboardUserBinding) result.result;
        }
        // The one-argument form is shorthand for a null parent and no attaching.
        return ItemBillboardUserBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBillboardUserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean argument is packed into a Byte, 1 for true and 0 for false, because the
        // patch hook takes an Object[].
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 8962, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ItemBillboardUserBinding.class);
        if (result.isSupported) {
            return (ItemBillboardUserBinding) result.result;
        }
        // Inflates without attaching, so that attaching happens below only when the caller asks; a
        // non-null parent still supplies the layout params.
        View root = inflater.inflate(R.layout.abd, parent, false);
        if (attachToParent) {
            // Here parent must not be null; a null parent with attachToParent true throws a
            // NullPointerException.
            parent.addView(root);
        }
        return ItemBillboardUserBinding.bind(root);
    }

    @NonNull
    public static ItemBillboardUserBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 8963, new Class[]{View.class}, ItemBillboardUserBinding.class);
        if (result.isSupported) {
            return (ItemBillboardUserBinding) result.result;
        }
        // id holds the last looked-up view id, reported if that view is missing
        int id;
        // Each child's id is stored before its lookup. For example, if R.id.dud and R.id.due
        // resolve but R.id.fm3 does not, id still holds R.id.fm3 when the break reaches the throw
        // below.
        missingId: {
            id = R.id.dud;
            ZZSimpleDraweeView sdvUserHatIcon = rootView.findViewById(R.id.dud);
            if (sdvUserHatIcon == null) {
                break missingId;
            }

            id = R.id.due;
            CircleWithBorderView sdvUserIcon = rootView.findViewById(R.id.due);
            if (sdvUserIcon == null) {
                break missingId;
            }

            id = R.id.fm3;
            ZZTextView tvUserName = rootView.findViewById(R.id.fm3);
            if (tvUserName == null) {
                break missingId;
            }

            // The cast requires the given root to be a ZZLinearLayout; any other type throws
            // ClassCastException.
            return new ItemBillboardUserBinding((ZZLinearLayout) rootView, sdvUserHatIcon, sdvUserIcon, tvUserName);
        }
        // Converts the failing numeric id into its resource name so the message identifies the
        // missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
