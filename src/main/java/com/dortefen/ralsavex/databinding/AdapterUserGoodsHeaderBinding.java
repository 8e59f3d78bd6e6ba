/*
 * Binds a header layout whose root is a ZZLinearLayout to its two text views. inflate inflates
 * R.layout.kr and passes the tree to bind; bind looks up both text views by ID and either builds
 * the binding or throws, naming the first ID that was not found. The static methods and getRoot
 * each let the patch proxy, via changeQuickRedirect, supply the result before running their own
 * code.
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
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;

public final class AdapterUserGoodsHeaderBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final ZZTextView tvCateInfoDesc;
    @NonNull
    public final ZZTextView userGoodsHeaderDesc;
    @NonNull
    private final ZZLinearLayout rootView;

    /**
     * Only bind calls this, after confirming that both children exist.
     */
    private AdapterUserGoodsHeaderBinding(@NonNull ZZLinearLayout rootView, @NonNull ZZTextView tvCateInfoDesc, @NonNull ZZTextView userGoodsHeaderDesc) {
        this.rootView = rootView;
        this.tvCateInfoDesc = tvCateInfoDesc;
        this.userGoodsHeaderDesc = userGoodsHeaderDesc;
    }

    @NonNull
    public static AdapterUserGoodsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 6277, new Class[]{LayoutInflater.class}, AdapterUserGoodsHeaderBinding.class);
        if (proxyResult.isSupported) {
            return (AdapterUserGoodsHeaderBinding) proxyResult.result;
        }
        // Inflates with no parent, so the root's layout attributes have no container to resolve
        // against until the caller adds the view somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterUserGoodsHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 6278, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, AdapterUserGoodsHeaderBinding.class);
        if (proxyResult.isSupported) {
            return (AdapterUserGoodsHeaderBinding) proxyResult.result;
        }
        // Inflates detached and attaches with addView afterwards, so the returned root is the
        // inflated view, not parent; attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.kr, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6280, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        // Unpatched, getRoot and getRootView return the same object.
        return getRootView();
    }

    @NonNull
    public ZZLinearLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static AdapterUserGoodsHeaderBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 6279, new Class[]{View.class}, AdapterUserGoodsHeaderBinding.class);
        if (proxyResult.isSupported) {
            return (AdapterUserGoodsHeaderBinding) proxyResult.result;
        }
        int id;
        missingId:
        {
            // Lookups run in field order, and id tracks the current one: if R.id.er0 is found but
            // R.id.fpw is not, id is left as R.id.fpw for the error message.
            id = R.id.er0;
            ZZTextView tvCateInfoDesc = rootView.findViewById(id);
            if (tvCateInfoDesc != null) {
                id = R.id.fpw;
                ZZTextView userGoodsHeaderDesc = rootView.findViewById(id);
                if (userGoodsHeaderDesc != null) {
                    // The root cast happens last, so a wrong root type surfaces as
                    // ClassCastException only when both children exist.
                    return new AdapterUserGoodsHeaderBinding((ZZLinearLayout) rootView, tvCateInfoDesc, userGoodsHeaderDesc);
                }
            }
        }
        // Only reached after a failed lookup; the resource name makes the exception message
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
