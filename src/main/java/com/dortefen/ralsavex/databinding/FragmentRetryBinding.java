/*
 * Binds the retry and loading layout R.layout.a3x, whose root RelativeLayout also serves as the
 * zzRetryContent field. Both inflate overloads end in bind. bind finds the loading view, an image,
 * a ZZTextView field named zzRetrySubscribe and a text view under the root, then passes them to
 * the private constructor. Each public method first lets PatchProxy return a patch result through
 * the static changeQuickRedirect, and runs its own body only when no patch supports it.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.view.ZZLoadingView;
import com.ralsavex.uilib.common.ZZTextView;

public final class FragmentRetryBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final ZZLoadingView zzLoadingContent;
    @NonNull
    public final RelativeLayout zzRetryContent;
    @NonNull
    public final ImageView zzRetryImage;
    @NonNull
    public final ZZTextView zzRetrySubscribe;
    @NonNull
    public final TextView zzRetryText;
    @NonNull
    private final RelativeLayout rootView;

    /**
     * bind supplies the same RelativeLayout for rootView and zzRetryContent, so both fields always
     * refer to one view.
     */
    private FragmentRetryBinding(@NonNull RelativeLayout rootView, @NonNull ZZLoadingView zzLoadingContent, @NonNull RelativeLayout zzRetryContent, @NonNull ImageView zzRetryImage, @NonNull ZZTextView zzRetrySubscribe, @NonNull TextView zzRetryText) {
        this.rootView = rootView;
        this.zzLoadingContent = zzLoadingContent;
        this.zzRetryContent = zzRetryContent;
        this.zzRetryImage = zzRetryImage;
        this.zzRetrySubscribe = zzRetrySubscribe;
        this.zzRetryText = zzRetryText;
    }

    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8088, new Class[0], View.class);
        // A supported patch supplies the View; otherwise the root RelativeLayout is returned.
        return proxy.isSupported ? (View) proxy.result : getRootLayout();
    }

    @NonNull
    public RelativeLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static FragmentRetryBinding inflate(@NonNull LayoutInflater layoutInflater) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{layoutInflater}, null, changeQuickRedirect, true, 8085, new Class[]{LayoutInflater.class}, FragmentRetryBinding.class);
        // Delegates with a null parent and attachToParent false, so the result is not attached to
        // any parent.
        return proxy.isSupported ? (FragmentRetryBinding) proxy.result : inflate(layoutInflater, null, false);
    }

    @NonNull
    public static FragmentRetryBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{layoutInflater, viewGroup, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 8086, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, FragmentRetryBinding.class);
        if (proxy.isSupported) {
            return (FragmentRetryBinding) proxy.result;
        }
        // Inflated detached so that the add below is explicit. When attachToParent is true,
        // viewGroup must be non-null.
        View inflate = layoutInflater.inflate(R.layout.a3x, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static FragmentRetryBinding bind(@NonNull View view) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 8087, new Class[]{View.class}, FragmentRetryBinding.class);
        if (proxy.isSupported) {
            return (FragmentRetryBinding) proxy.result;
        }
        // i always holds the ID of the lookup in progress, so the exception names the first
        // missing view. Lookups run in the order g4a, g4n, g4o, g4p.
        int i = R.id.g4a;
        ZZLoadingView zzLoadingContent = (ZZLoadingView) view.findViewById(R.id.g4a);
        if (zzLoadingContent != null) {
            // The root view itself is used as zzRetryContent, so no lookup or null check is
            // needed. The cast throws ClassCastException if the root is not a RelativeLayout.
            RelativeLayout zzRetryContent = (RelativeLayout) view;
            i = R.id.g4n;
            ImageView zzRetryImage = (ImageView) view.findViewById(R.id.g4n);
            if (zzRetryImage != null) {
                i = R.id.g4o;
                // The field is typed ZZTextView, so the view found here must be a ZZTextView or
                // the cast throws ClassCastException.
                ZZTextView zzRetrySubscribe = (ZZTextView) view.findViewById(R.id.g4o);
                if (zzRetrySubscribe != null) {
                    i = R.id.g4p;
                    TextView zzRetryText = (TextView) view.findViewById(R.id.g4p);
                    if (zzRetryText != null) {
                        // The root is passed twice, as the constructor's rootView and
                        // zzRetryContent arguments.
                        return new FragmentRetryBinding(zzRetryContent, zzLoadingContent, zzRetryContent, zzRetryImage, zzRetrySubscribe, zzRetryText);
                    }
                }
            }
        }
        // Reached only after a failed lookup. For example, if zzRetrySubscribe is missing, i is
        // R.id.g4o and the message ends with that ID's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
