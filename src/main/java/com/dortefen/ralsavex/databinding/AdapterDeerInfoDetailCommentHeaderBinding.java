/*
 * Binds the comment-section header layout R.layout.ex to final fields for the right arrow, the
 * empty-state frame and text, the all-comments label and the title. Both inflate overloads inflate
 * the layout and pass its root to bind, which looks up five IDs in a fixed order and either
 * returns a complete binding or throws naming the first absent one. When PatchProxy.proxy reports
 * that a patch supports a call, each method except getRootView returns the patch's result instead
 * of running its own body.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZTextView;

public final class AdapterDeerInfoDetailCommentHeaderBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final ImageView ivRightArrow;
    @NonNull
    public final FrameLayout layoutEmpty;
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final ZZTextView tvAllComments;
    @NonNull
    public final ZZTextView tvEmpty;
    @NonNull
    public final ZZTextView tvTitle;

    /**
     * Reached only from bind once every child has been found, so all fields are non-null and never
     * reassigned.
     */
    private AdapterDeerInfoDetailCommentHeaderBinding(@NonNull RelativeLayout relativeLayout, @NonNull ImageView imageView, @NonNull FrameLayout frameLayout, @NonNull ZZTextView allCommentsView, @NonNull ZZTextView emptyView, @NonNull ZZTextView titleView) {
        this.rootView = relativeLayout;
        this.ivRightArrow = imageView;
        this.layoutEmpty = frameLayout;
        this.tvAllComments = allCommentsView;
        this.tvEmpty = emptyView;
        this.tvTitle = titleView;
    }

    @NonNull
    public static AdapterDeerInfoDetailCommentHeaderBinding bind(@NonNull View view) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 5518, new Class[]{View.class}, AdapterDeerInfoDetailCommentHeaderBinding.class);
        if (proxy.isSupported) {
            return (AdapterDeerInfoDetailCommentHeaderBinding) proxy.result;
        }
        // i is reassigned before every lookup so the exception can name the view that was missing;
        // for example, if bru and bxc are found but eoa is not, i is eoa when the nesting falls
        // through.
        int i = R.id.bru;
        ImageView imageView = (ImageView) view.findViewById(R.id.bru);
        if (imageView != null) {
            i = R.id.bxc;
            FrameLayout frameLayout = (FrameLayout) view.findViewById(R.id.bxc);
            if (frameLayout != null) {
                i = R.id.eoa;
                ZZTextView allCommentsView = (ZZTextView) view.findViewById(R.id.eoa);
                if (allCommentsView != null) {
                    i = R.id.evx;
                    ZZTextView emptyView = (ZZTextView) view.findViewById(R.id.evx);
                    if (emptyView != null) {
                        i = R.id.fjz;
                        ZZTextView titleView = (ZZTextView) view.findViewById(R.id.fjz);
                        if (titleView != null) {
                            // The root is cast to RelativeLayout only after all five children are
                            // found, so a root of another type fails with ClassCastException, not
                            // the missing-view exception.
                            return new AdapterDeerInfoDetailCommentHeaderBinding((RelativeLayout) view, imageView, frameLayout, allCommentsView, emptyView, titleView);
                        }
                    }
                }
            }
        }
        // Only reached when a lookup returned null; the ID left in i is turned into its resource
        // name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static AdapterDeerInfoDetailCommentHeaderBinding inflate(@NonNull LayoutInflater layoutInflater) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{layoutInflater}, null, changeQuickRedirect, true, 5516, new Class[]{LayoutInflater.class}, AdapterDeerInfoDetailCommentHeaderBinding.class);
        // Delegates with a null parent and false, so no parent is involved and nothing is
        // attached.
        return proxy.isSupported ? (AdapterDeerInfoDetailCommentHeaderBinding) proxy.result : inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5519, new Class[0], View.class);
        // Same object as getRootView, typed as View for the ViewBinding contract.
        return proxy.isSupported ? (View) proxy.result : getRootView();
    }

    @NonNull
    public RelativeLayout getRootView() {
        return this.rootView;
    }

    @NonNull
    public static AdapterDeerInfoDetailCommentHeaderBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{layoutInflater, viewGroup, new Byte(z ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 5517, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, AdapterDeerInfoDetailCommentHeaderBinding.class);
        if (proxy.isSupported) {
            return (AdapterDeerInfoDetailCommentHeaderBinding) proxy.result;
        }
        // The parent is given so the root receives parent-typed layout params, while attach false
        // makes the call return the layout root that bind needs.
        View view = layoutInflater.inflate(R.layout.ex, viewGroup, false);
        // The root is added to the parent only when z is true; otherwise the parent is untouched
        // and the caller attaches the view later, for example through an adapter.
        if (z) {
            viewGroup.addView(view);
        }
        return bind(view);
    }
}
