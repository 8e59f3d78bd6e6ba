/*
 * View binding for a tab row holding an action view and a title text. inflate adds R.layout.ou
 * straight into the required parent, and bind then searches that parent for the two ids. As a
 * result, the binding's root is the parent itself rather than a new child. bind throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.view.ConditionExtTabTextView;

import java.util.Objects;

public final class ConditionSearchExtTabBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final ConditionExtTabTextView action;
    @NonNull
    private final View rootView;
    @NonNull
    public final TextView tvTitle;

    private ConditionSearchExtTabBinding(@NonNull View rootView, @NonNull ConditionExtTabTextView action, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.action = action;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ConditionSearchExtTabBinding bind(@NonNull View view) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 6598, new Class[]{View.class}, ConditionSearchExtTabBinding.class);
        if (proxy.isSupported) {
            return (ConditionSearchExtTabBinding) proxy.result;
        }
        // i10 always holds the id being searched, so the exception names the first missing view.
        // For example, if bl is found but fjz is not, the message carries the resource name of
        // fjz.
        int i10 = R.id.bl;
        ConditionExtTabTextView conditionExtTabTextView = (ConditionExtTabTextView) view.findViewById(R.id.bl);
        if (conditionExtTabTextView != null) {
            i10 = R.id.fjz;
            TextView textView = (TextView) view.findViewById(R.id.fjz);
            if (textView != null) {
                return new ConditionSearchExtTabBinding(view, conditionExtTabTextView, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i10)));
    }

    @NonNull
    public static ConditionSearchExtTabBinding inflate(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{layoutInflater, viewGroup}, null, changeQuickRedirect, true, 6597, new Class[]{LayoutInflater.class, ViewGroup.class}, ConditionSearchExtTabBinding.class);
        if (proxy.isSupported) {
            return (ConditionSearchExtTabBinding) proxy.result;
        }
        // The layout is inflated into the parent, so the parent is required. A null parent fails
        // here with the message "parent" before any inflation.
        Objects.requireNonNull(viewGroup, "parent");
        layoutInflater.inflate(R.layout.ou, viewGroup);
        // findViewById searches descendants, so the views just added are found. The parent becomes
        // rootView, and getRoot returns it.
        return bind(viewGroup);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
