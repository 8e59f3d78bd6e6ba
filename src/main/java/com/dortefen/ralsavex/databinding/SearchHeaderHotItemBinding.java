/*
 * Wraps layout b2s, whose LinearLayout root holds a TextView named tvSearchWord, in a small
 * holder. The inflate overloads inflate the layout and pass its root to bind, which looks up that
 * single child and throws if it is missing. Each public method first sends its call to PatchProxy
 * with the shared changeQuickRedirect, and returns the proxy's result when it is supported.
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

public final class SearchHeaderHotItemBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvSearchWord;

    private SearchHeaderHotItemBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvSearchWord) {
        this.rootView = rootView;
        this.tvSearchWord = tvSearchWord;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11016, new Class[0], View.class);
        if (result.isSupported) {
            return (LinearLayout) result.result;
        }
        return rootView;
    }

    @NonNull
    public static SearchHeaderHotItemBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 11013, new Class[]{LayoutInflater.class}, SearchHeaderHotItemBinding.class);
        if (result.isSupported) {
            return (SearchHeaderHotItemBinding) result.result;
        }
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchHeaderHotItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 11014, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, SearchHeaderHotItemBinding.class);
        if (result.isSupported) {
            return (SearchHeaderHotItemBinding) result.result;
        }
        // The parent provides layout params only; addView below does the attaching, so bind
        // receives the layout root, and a true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.b2s, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchHeaderHotItemBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 11015, new Class[]{View.class}, SearchHeaderHotItemBinding.class);
        if (result.isSupported) {
            return (SearchHeaderHotItemBinding) result.result;
        }
        // With only one child to find, there is no labelled block; the lookup is checked directly
        // against id fgf.
        TextView tvSearchWord = rootView.findViewById(R.id.fgf);
        if (tvSearchWord == null) {
            // Reports the full resource name of fgf instead of returning a holder with a null
            // field.
            String missingId = rootView.getResources().getResourceName(R.id.fgf);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root must be a LinearLayout, or this cast throws ClassCastException.
        return new SearchHeaderHotItemBinding((LinearLayout) rootView, tvSearchWord);
    }
}
