/*
 * Binds the retry and loading layout R.layout.a3y, whose root RelativeLayout also serves as the
 * zzRetryContent field. Both inflate overloads end in bind. bind finds the loading view, an image
 * and two text views under the root and passes them to the private constructor. It passes the root
 * twice, as rootView and as zzRetryContent. Each public method first lets PatchProxy return a
 * patch result through the static changeQuickRedirect, and runs its own body only when no patch
 * supports it.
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

public final class FragmentRetry4HomeBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final ZZLoadingView zzLoadingContent;
    @NonNull
    public final RelativeLayout zzRetryContent;
    @NonNull
    public final ImageView zzRetryImage;
    @NonNull
    public final TextView zzRetryText;
    @NonNull
    public final TextView zzRetryTextClick;
    @NonNull
    private final RelativeLayout rootView;

    /**
     * bind passes the same RelativeLayout for rootView and zzRetryContent, so both fields always
     * refer to one view.
     */
    private FragmentRetry4HomeBinding(@NonNull RelativeLayout rootView, @NonNull ZZLoadingView zzLoadingContent, @NonNull RelativeLayout zzRetryContent, @NonNull ImageView zzRetryImage, @NonNull TextView zzRetryText, @NonNull TextView zzRetryTextClick) {
        this.rootView = rootView;
        this.zzLoadingContent = zzLoadingContent;
        this.zzRetryContent = zzRetryContent;
        this.zzRetryImage = zzRetryImage;
        this.zzRetryText = zzRetryText;
        this.zzRetryTextClick = zzRetryTextClick;
    }

    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8084, new Class[0], View.class);
        // A supported patch supplies the View; otherwise the root RelativeLayout is returned.
        return proxy.isSupported ? (View) proxy.result : getRootLayout();
    }

    @NonNull
    public RelativeLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static FragmentRetry4HomeBinding inflate(@NonNull LayoutInflater layoutInflater) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{layoutInflater}, null, changeQuickRedirect, true, 8081, new Class[]{LayoutInflater.class}, FragmentRetry4HomeBinding.class);
        // Delegates with a null parent and attachToParent false, so the result is not attached to
        // any parent.
        return proxy.isSupported ? (FragmentRetry4HomeBinding) proxy.result : inflate(layoutInflater, null, false);
    }

    @NonNull
    public static FragmentRetry4HomeBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{layoutInflater, viewGroup, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 8082, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, FragmentRetry4HomeBinding.class);
        if (proxy.isSupported) {
            return (FragmentRetry4HomeBinding) proxy.result;
        }
        // Inflated detached so that the add below is explicit. When attachToParent is true,
        // viewGroup must be non-null.
        View inflate = layoutInflater.inflate(R.layout.a3y, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static FragmentRetry4HomeBinding bind(@NonNull View view) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 8083, new Class[]{View.class}, FragmentRetry4HomeBinding.class);
        if (proxy.isSupported) {
            return (FragmentRetry4HomeBinding) proxy.result;
        }
        // i always holds the ID of the lookup in progress, so the exception names the first
        // missing view.
        int i = R.id.g4a;
        ZZLoadingView zzLoadingContent = (ZZLoadingView) view.findViewById(R.id.g4a);
        if (zzLoadingContent != null) {
            // The root itself is used as zzRetryContent instead of a child lookup, so i is not
            // updated and no null check is needed. The cast throws ClassCastException if the root
            // is not a RelativeLayout.
            RelativeLayout zzRetryContent = (RelativeLayout) view;
            i = R.id.g4n;
            ImageView zzRetryImage = (ImageView) view.findViewById(R.id.g4n);
            if (zzRetryImage != null) {
                i = R.id.g4p;
                TextView zzRetryText = (TextView) view.findViewById(R.id.g4p);
                if (zzRetryText != null) {
                    i = R.id.g4q;
                    TextView zzRetryTextClick = (TextView) view.findViewById(R.id.g4q);
                    if (zzRetryTextClick != null) {
                        // zzRetryContent is passed twice because it is both the constructor's
                        // rootView argument and its zzRetryContent argument.
                        return new FragmentRetry4HomeBinding(zzRetryContent, zzLoadingContent, zzRetryContent, zzRetryImage, zzRetryText, zzRetryTextClick);
                    }
                }
            }
        }
        // Reached only after a failed lookup. For example, if the image is missing, i is R.id.g4n
        // and the message ends with that ID's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
