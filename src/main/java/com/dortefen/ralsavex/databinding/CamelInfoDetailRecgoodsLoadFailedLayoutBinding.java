/*
 * Gives typed access to a layout whose root is a LinearLayout containing a TextView. Both inflate
 * overloads inflate the layout detached, optionally add it to the parent, and pass its root to
 * bind. bind finds the text view by ID or throws with the missing resource name. Each public
 * method first calls PatchProxy with the static changeQuickRedirect and returns the proxy's result
 * instead of running its body when that result reports isSupported.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;

public final class CamelInfoDetailRecgoodsLoadFailedLayoutBinding implements ViewBinding {

    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvReTry;

    /**
     * Private, so a binding exists only after bind has found tvReTry.
     */
    private CamelInfoDetailRecgoodsLoadFailedLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvReTry) {
        this.rootView = rootView;
        this.tvReTry = tvReTry;
    }

    @Override
    @NonNull
    public View getRoot() {
        // The false flag and this as target differ from the static methods, which pass true and
        // null.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6435, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        return getRootView();
    }

    @NonNull
    public LinearLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static CamelInfoDetailRecgoodsLoadFailedLayoutBinding inflate(
            @NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 6432, new Class[]{LayoutInflater.class}, CamelInfoDetailRecgoodsLoadFailedLayoutBinding.class);
        if (proxyResult.isSupported) {
            return (CamelInfoDetailRecgoodsLoadFailedLayoutBinding) proxyResult.result;
        }
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CamelInfoDetailRecgoodsLoadFailedLayoutBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 6433, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, CamelInfoDetailRecgoodsLoadFailedLayoutBinding.class);
        if (proxyResult.isSupported) {
            return (CamelInfoDetailRecgoodsLoadFailedLayoutBinding) proxyResult.result;
        }
        // Inflating without attaching returns the layout's own root; when attachToParent is true
        // it is added to parent before bind runs.
        View root = inflater.inflate(R.layout.mb, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CamelInfoDetailRecgoodsLoadFailedLayoutBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 6434, new Class[]{View.class}, CamelInfoDetailRecgoodsLoadFailedLayoutBinding.class);
        if (proxyResult.isSupported) {
            return (CamelInfoDetailRecgoodsLoadFailedLayoutBinding) proxyResult.result;
        }
        // id is assigned before each lookup so the code after the labeled block can report which
        // view was absent; here it can only be R.id.em9.
        int id;
        missingId:
        {
            id = R.id.em9;
            TextView tvReTry = rootView.findViewById(id);
            if (tvReTry == null) {
                break missingId;
            }

            // The cast requires the root to be a LinearLayout.
            return new CamelInfoDetailRecgoodsLoadFailedLayoutBinding((LinearLayout) rootView,
                    tvReTry);
        }
        // getResourceName turns the numeric ID into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
