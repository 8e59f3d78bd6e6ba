/*
 * Wraps the layout R.layout.awm, whose root is a ZZLinearLayout, together with a container and a
 * title text view. inflate creates the tree and optionally attaches it to a parent by hand. It
 * then passes the tree to bind, which must find both children before it builds the binding. Each
 * public method first offers its call to PatchProxy.proxy and returns that result whenever
 * isSupported is true. Otherwise it falls through to the code shown.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;

public final class MyselfItemBottomFeedSingleBinding implements ViewBinding {
    /**
     * Shared static hook passed to PatchProxy.proxy by every method of this class, both instance
     * and static.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Kept private and exposed as View through getRoot and as ZZLinearLayout through
     * getRootLayout; bind's cast requires the layout root to be that type.
     */
    @NonNull
    private final ZZLinearLayout rootView;

    @NonNull
    public final FrameLayout flFeedContainer;

    @NonNull
    public final ZZTextView tvFeedTitle;

    private MyselfItemBottomFeedSingleBinding(@NonNull ZZLinearLayout rootView,
                                              @NonNull FrameLayout flFeedContainer, @NonNull ZZTextView tvFeedTitle) {
        this.rootView = rootView;
        this.flFeedContainer = flFeedContainer;
        this.tvFeedTitle = tvFeedTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 10678, new Class[]{}, View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        // Same object as getRootLayout returns, widened to View as ViewBinding requires.
        return getRootLayout();
    }

    @NonNull
    public ZZLinearLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static MyselfItemBottomFeedSingleBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 10675, new Class[]{LayoutInflater.class}, MyselfItemBottomFeedSingleBinding.class);
        if (proxyResult.isSupported) {
            return (MyselfItemBottomFeedSingleBinding) proxyResult.result;
        }
        // Delegates with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyselfItemBottomFeedSingleBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 10676, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, MyselfItemBottomFeedSingleBinding.class);
        if (proxyResult.isSupported) {
            return (MyselfItemBottomFeedSingleBinding) proxyResult.result;
        }
        // Inflating with attachToRoot false keeps root equal to the layout's top view even when a
        // parent is given.
        View root = inflater.inflate(R.layout.awm, parent, false);
        // parent must be non-null here because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyselfItemBottomFeedSingleBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 10677, new Class[]{View.class}, MyselfItemBottomFeedSingleBinding.class);
        if (proxyResult.isSupported) {
            return (MyselfItemBottomFeedSingleBinding) proxyResult.result;
        }
        int id;
        // Lookups run in order, first ao_ and then ex6, and the first null ends the block. If ao_
        // is found but ex6 is not, id was last set to R.id.ex6, so the thrown message names ex6.
        missingId:
        {
            id = R.id.ao_;
            FrameLayout flFeedContainer = rootView.findViewById(R.id.ao_);
            if (flFeedContainer == null) {
                break missingId;
            }

            id = R.id.ex6;
            ZZTextView tvFeedTitle = rootView.findViewById(R.id.ex6);
            if (tvFeedTitle == null) {
                break missingId;
            }

            // Casting the root to ZZLinearLayout throws ClassCastException if the given view is of
            // another type.
            return new MyselfItemBottomFeedSingleBinding((ZZLinearLayout) rootView, flFeedContainer,
                    tvFeedTitle);
        }
        // Reached only by a break from the block above, since the block otherwise returns.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
