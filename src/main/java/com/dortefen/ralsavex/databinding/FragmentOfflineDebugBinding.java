/*
 * Looks up the four required children of layout a1r under a ConstraintLayout root and holds them
 * in final fields, without data binding or rebinding. Both inflate overloads lead into bind, which
 * throws on the first missing child, so every instance that bind builds holds non-null views. Each
 * public method first offers the call to PatchProxy through changeQuickRedirect and returns that
 * result instead when it reports isSupported.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZRelativeLayout;

public final class FragmentOfflineDebugBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final ImageView back;

    @NonNull
    public final TextView hitRecordsLabel;

    @NonNull
    public final ZZRelativeLayout rlTitleLayout;

    @NonNull
    public final TextView title;
    @NonNull
    private final ConstraintLayout rootView;

    private FragmentOfflineDebugBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ImageView imageView, @NonNull TextView textView, @NonNull ZZRelativeLayout zZRelativeLayout, @NonNull TextView textView2) {
        this.rootView = constraintLayout;
        this.back = imageView;
        this.hitRecordsLabel = textView;
        this.rlTitleLayout = zZRelativeLayout;
        this.title = textView2;
    }

    @NonNull
    public static FragmentOfflineDebugBinding bind(@NonNull View view) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 7781, new Class[]{View.class}, FragmentOfflineDebugBinding.class);
        if (proxy.isSupported) {
            return (FragmentOfflineDebugBinding) proxy.result;
        }
        // i is reassigned before each lookup, so a null result falls through the nested ifs to the
        // throw with i naming that view. For example, if jn and b2x are found but de9 is missing,
        // the message names de9 and title is never looked up.
        int i = R.id.jn;
        ImageView imageView = (ImageView) view.findViewById(R.id.jn);
        if (imageView != null) {
            i = R.id.b2x;
            TextView textView = (TextView) view.findViewById(R.id.b2x);
            if (textView != null) {
                i = R.id.de9;
                ZZRelativeLayout zZRelativeLayout = (ZZRelativeLayout) view.findViewById(R.id.de9);
                if (zZRelativeLayout != null) {
                    i = R.id.title;
                    TextView textView2 = (TextView) view.findViewById(R.id.title);
                    if (textView2 != null) {
                        // The root is cast to ConstraintLayout, so a root of another type fails
                        // here with ClassCastException.
                        return new FragmentOfflineDebugBinding((ConstraintLayout) view, imageView, textView, zZRelativeLayout, textView2);
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static FragmentOfflineDebugBinding inflate(@NonNull LayoutInflater layoutInflater) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{layoutInflater}, null, changeQuickRedirect, true, 7779, new Class[]{LayoutInflater.class}, FragmentOfflineDebugBinding.class);
        if (proxy.isSupported) {
            return (FragmentOfflineDebugBinding) proxy.result;
        }
        // Same as passing no parent and false, so the root is returned detached.
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7782, new Class[0], View.class);
        if (proxy.isSupported) {
            return (View) proxy.result;
        }
        // Returns the same ConstraintLayout as getRootLayout, typed as View to satisfy
        // ViewBinding.
        return getRootLayout();
    }

    @NonNull
    public static FragmentOfflineDebugBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup,
            boolean z) {
        // The boolean is boxed as a Byte of 1 or 0, while the type array still declares
        // Boolean.TYPE.
        Object[] objArr = {layoutInflater, viewGroup, new Byte(z ? (byte) 1 : (byte) 0)};
        PatchProxyResult proxy = PatchProxy.proxy(objArr, null, changeQuickRedirect, true, 7780,
                new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, FragmentOfflineDebugBinding.class);
        if (proxy.isSupported) {
            return (FragmentOfflineDebugBinding) proxy.result;
        }
        // Inflating with attach false keeps the returned view as the layout's own root, which bind
        // needs for its cast. A given parent only supplies layout parameters.
        View inflate = layoutInflater.inflate(R.layout.a1r, viewGroup, false);
        if (z) {
            // When z is true, viewGroup must be non-null, because addView is called on it
            // directly. The view is attached before bind runs, so a failed lookup throws after it
            // is already in the parent.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public ConstraintLayout getRootLayout() {
        return this.rootView;
    }
}
