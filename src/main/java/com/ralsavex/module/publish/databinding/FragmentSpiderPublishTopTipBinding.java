/*
 * Binds a tip layout whose ConstraintLayout root contains a ZZTextView, a ZZImageView and a
 * ZZLinearLayout, each found by id. Both inflate overloads lead into bind, which looks the three
 * views up under the root and hands them to the private constructor, so an instance exists only
 * when all three were found. Each public method starts by calling PatchProxy.proxy with the static
 * changeQuickRedirect and a number of its own. When that call's result reports isSupported, the
 * method returns it instead of running its own body.
 */
package com.ralsavex.module.publish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;

import app.publish.module.res.LayoutRes;
import app.res5.ViewIds;

public final class FragmentSpiderPublishTopTipBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Kept private and returned by getRoot; it is the same view that bind received, cast to
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ZZTextView tipContent;

    @NonNull
    public final ZZImageView tipIcon;

    @NonNull
    public final ZZLinearLayout tipLayout;

    private FragmentSpiderPublishTopTipBinding(@NonNull ConstraintLayout rootView,
                                               @NonNull ZZTextView tipContent, @NonNull ZZImageView tipIcon,
                                               @NonNull ZZLinearLayout tipLayout) {
        this.rootView = rootView;
        this.tipContent = tipContent;
        this.tipIcon = tipIcon;
        this.tipLayout = tipLayout;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        // When isSupported is set, the proxied result is returned instead of rootView, after a
        // cast from the declared View type.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 68274,
                new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (ConstraintLayout) proxyResult.result;
        }
        return rootView;
    }

    @NonNull
    public static FragmentSpiderPublishTopTipBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true,
                68271, new Class[]{LayoutInflater.class}, FragmentSpiderPublishTopTipBinding.class);
        if (proxyResult.isSupported) {
            return (FragmentSpiderPublishTopTipBinding) proxyResult.result;
        }
        // With a null parent and attachToParent false, the inflated root gets no layout params
        // from a parent and stays detached until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSpiderPublishTopTipBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent,
                new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 68272,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
                FragmentSpiderPublishTopTipBinding.class);
        if (proxyResult.isSupported) {
            return (FragmentSpiderPublishTopTipBinding) proxyResult.result;
        }
        // The layout is inflated unattached so that the returned view is the layout root itself;
        // when a parent is given, LayoutInflater still uses it to create fitting layout params.
        View root = inflater.inflate(LayoutRes.fragment_spider_publish_top_tip, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, and in that case parent must not be null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSpiderPublishTopTipBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true,
                68273, new Class[]{View.class}, FragmentSpiderPublishTopTipBinding.class);
        if (proxyResult.isSupported) {
            return (FragmentSpiderPublishTopTipBinding) proxyResult.result;
        }
        // id holds the last looked-up view so a missing one can be named in the error
        int id;
        // The labeled block lets each failed lookup jump straight to the exception below, with id
        // still holding the missing view's id; falling through to the return means all three views
        // were found.
        missingId:
        {
            id = ViewIds.tip_content;
            ZZTextView tipContent = rootView.findViewById(id);
            if (tipContent == null) {
                break missingId;
            }

            id = ViewIds.tip_icon;
            ZZImageView tipIcon = rootView.findViewById(id);
            if (tipIcon == null) {
                break missingId;
            }

            id = ViewIds.tip_layout;
            ZZLinearLayout tipLayout = rootView.findViewById(id);
            if (tipLayout == null) {
                break missingId;
            }

            // The root cast throws a ClassCastException if bind is handed a view that is not a
            // ConstraintLayout.
            return new FragmentSpiderPublishTopTipBinding((ConstraintLayout) rootView, tipContent, tipIcon, tipLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
