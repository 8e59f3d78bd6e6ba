/*
 * Wraps the view tree of layout R.layout.fe, a RelativeLayout with a single required ZZTextView
 * child named tvTitle. The inflate methods create the tree and pass it to bind, which finds that
 * child and builds the instance through the private constructor. Every public method except
 * getRootLayout checks the Robust patch hook first and returns the patch result when one is
 * supported.
 */
package com.dortefen.ralsavex.databinding;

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
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZTextView;

public final class AdapterDeerInfoDetailSpuMoreBinding implements ViewBinding {
    // Robust hotfix hook; when a patch supports a method, its result is returned instead.
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ZZTextView tvTitle;

    private AdapterDeerInfoDetailSpuMoreBinding(@NonNull RelativeLayout rootView,
            @NonNull ZZTextView tvTitle) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        // The this argument with false marks the instance call; the static calls below pass null
        // and true.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5591,
                new Class[0], View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        // getRootLayout has no hook, so a patch here changes getRoot only.
        return getRootLayout();
    }

    @NonNull
    public RelativeLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static AdapterDeerInfoDetailSpuMoreBinding inflate(
            @NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 5588,
                new Class[]{LayoutInflater.class}, AdapterDeerInfoDetailSpuMoreBinding.class);
        if (result.isSupported) {
            return (AdapterDeerInfoDetailSpuMoreBinding) result.result;
        }
        // No parent is given, so the inflated root carries no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterDeerInfoDetailSpuMoreBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The boolean parameter is boxed as a Byte, 1 or 0, in the argument array.
        PatchProxyResult result = PatchProxy.proxy(
                new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 5589,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
                AdapterDeerInfoDetailSpuMoreBinding.class);
        if (result.isSupported) {
            return (AdapterDeerInfoDetailSpuMoreBinding) result.result;
        }
        // parent only shapes layout params here; attaching is done below and only when asked.
        View root = inflater.inflate(R.layout.fe, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent throws at this call.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterDeerInfoDetailSpuMoreBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 5590,
                new Class[]{View.class}, AdapterDeerInfoDetailSpuMoreBinding.class);
        if (result.isSupported) {
            return (AdapterDeerInfoDetailSpuMoreBinding) result.result;
        }
        // With one child there is no labeled block; a single null check and a direct throw cover
        // the missing case.
        ZZTextView tvTitle = rootView.findViewById(R.id.fjz);
        if (tvTitle == null) {
            String missingResourceName = rootView.getResources().getResourceName(R.id.fjz);
            throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
        }
        // The root passed to bind must be a RelativeLayout, or this cast throws
        // ClassCastException.
        return new AdapterDeerInfoDetailSpuMoreBinding((RelativeLayout) rootView, tvTitle);
    }
}
