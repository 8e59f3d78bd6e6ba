/*
 * Wraps layout R.layout.aqo: a RelativeLayout root holding two ImageViews and one TextView, built
 * from plain Android widgets. The inflate overloads create the tree and call bind. bind checks all
 * three children in order and throws on the first missing one, so a constructed binding always has
 * every field set. Every public method first tries PatchProxy.proxy with changeQuickRedirect and
 * returns that result instead of running its body when it reports isSupported.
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

public final class LikeLayoutBinding implements ViewBinding {
    /**
     * Static hook shared by all instances and passed to every PatchProxy.proxy call below.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final ImageView ivThumb;
    @NonNull
    public final ImageView ivThumbCover;
    @NonNull
    public final TextView tvCount;

    /**
     * Called only from bind once all three children are known to be non-null.
     */
    private LikeLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivThumb, @NonNull ImageView ivThumbCover, @NonNull TextView tvCount) {
        this.rootView = rootView;
        this.ivThumb = ivThumb;
        this.ivThumbCover = ivThumbCover;
        this.tvCount = tvCount;
    }

    @NonNull
    public static LikeLayoutBinding bind(@NonNull View view) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 10400, new Class[]{View.class}, LikeLayoutBinding.class);
        if (proxy.isSupported) {
            return (LikeLayoutBinding) proxy.result;
        }
        // i follows the current lookup. If both images are found but R.id.et5 is not, i equals
        // R.id.et5 when the chain falls through, and the message names it.
        int i = R.id.bt5;
        ImageView ivThumb = (ImageView) view.findViewById(R.id.bt5);
        if (ivThumb != null) {
            i = R.id.bt6;
            ImageView ivThumbCover = (ImageView) view.findViewById(R.id.bt6);
            if (ivThumbCover != null) {
                i = R.id.et5;
                TextView tvCount = (TextView) view.findViewById(R.id.et5);
                if (tvCount != null) {
                    // The root is cast to RelativeLayout, so a root of another type throws
                    // ClassCastException here.
                    return new LikeLayoutBinding((RelativeLayout) view, ivThumb, ivThumbCover, tvCount);
                }
            }
        }
        // Only a failed lookup reaches this line. The resource name of the ID left in i is
        // appended to the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static LikeLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{layoutInflater}, null, changeQuickRedirect, true, 10398, new Class[]{LayoutInflater.class}, LikeLayoutBinding.class);
        // Inflates with no parent and without attaching, via the three-argument overload.
        return proxy.isSupported ? (LikeLayoutBinding) proxy.result : inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10401, new Class[0], View.class);
        // Returns the RelativeLayout from getRootView, widened to View as ViewBinding requires.
        return proxy.isSupported ? (View) proxy.result : getRootView();
    }

    @NonNull
    public static LikeLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{layoutInflater, viewGroup, new Byte(z ? (byte) 1 : 0)}, null, changeQuickRedirect, true, 10399, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, LikeLayoutBinding.class);
        if (proxy.isSupported) {
            return (LikeLayoutBinding) proxy.result;
        }
        // attachToRoot is false so that bind receives the RelativeLayout rather than the parent
        // the inflater would otherwise return.
        View inflate = layoutInflater.inflate(R.layout.aqo, viewGroup, false);
        if (z) {
            // viewGroup must be non-null whenever z is true, since addView is called on it
            // directly.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public RelativeLayout getRootView() {
        return this.rootView;
    }
}
