/*
 * Wraps the view tree of layout R.layout.fd, a RelativeLayout holding four required ZZTextView
 * children, and exposes those children as non-null public fields. Creation always ends in bind:
 * the no-parent inflate forwards to the parent-aware one, which inflates, attaches if asked and
 * then calls bind. bind looks the children up in a fixed order and either builds the instance or
 * throws on the first child it cannot find. Every public method except getRootLayout is routed
 * through the Robust patch hook first.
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

public final class AdapterDeerInfoDetailSpuCommentBinding implements ViewBinding {
    // Robust hotfix hook; when a patch supports a method, its result is returned instead.
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ZZTextView tvCountComment;

    @NonNull
    public final ZZTextView tvCountPv;

    @NonNull
    public final ZZTextView tvTime;

    @NonNull
    public final ZZTextView tvTitle;

    private AdapterDeerInfoDetailSpuCommentBinding(@NonNull RelativeLayout rootView,
            @NonNull ZZTextView tvCountComment, @NonNull ZZTextView tvCountPv,
            @NonNull ZZTextView tvTime, @NonNull ZZTextView tvTitle) {
        this.rootView = rootView;
        this.tvCountComment = tvCountComment;
        this.tvCountPv = tvCountPv;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        // The instance method passes this, and the static ones pass null with the flag set to
        // true.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5587,
                new Class[0], View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        // Without a patch result the root comes from getRootLayout, which has no hook of its own.
        return getRootLayout();
    }

    @NonNull
    public RelativeLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static AdapterDeerInfoDetailSpuCommentBinding inflate(
            @NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 5584,
                new Class[]{LayoutInflater.class}, AdapterDeerInfoDetailSpuCommentBinding.class);
        if (result.isSupported) {
            return (AdapterDeerInfoDetailSpuCommentBinding) result.result;
        }
        // Same as calling the three-argument form with a null parent and false, so the result is
        // not attached and has no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterDeerInfoDetailSpuCommentBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The Byte in the argument array stands for the boolean parameter, 1 when attaching and 0
        // otherwise.
        PatchProxyResult result = PatchProxy.proxy(
                new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 5585,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
                AdapterDeerInfoDetailSpuCommentBinding.class);
        if (result.isSupported) {
            return (AdapterDeerInfoDetailSpuCommentBinding) result.result;
        }
        // attachToRoot is always false here even when parent is given; parent then only supplies
        // layout params, and the addView below does the attaching.
        View root = inflater.inflate(R.layout.fd, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, which requires parent to be non-null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterDeerInfoDetailSpuCommentBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 5586,
                new Class[]{View.class}, AdapterDeerInfoDetailSpuCommentBinding.class);
        if (result.isSupported) {
            return (AdapterDeerInfoDetailSpuCommentBinding) result.result;
        }
        int id;
        // Breaking out of this labeled block skips the return, and id then still holds the id of
        // the failed lookup; if et6 and et_ resolve but fjp does not, the message names R.id.fjp
        // and tvTitle is never searched.
        missingId: {
            id = R.id.et6;
            ZZTextView tvCountComment = rootView.findViewById(R.id.et6);
            if (tvCountComment == null) {
                break missingId;
            }
            id = R.id.et_;
            ZZTextView tvCountPv = rootView.findViewById(R.id.et_);
            if (tvCountPv == null) {
                break missingId;
            }
            id = R.id.fjp;
            ZZTextView tvTime = rootView.findViewById(R.id.fjp);
            if (tvTime == null) {
                break missingId;
            }
            id = R.id.fjz;
            ZZTextView tvTitle = rootView.findViewById(R.id.fjz);
            if (tvTitle == null) {
                break missingId;
            }
            // All four lookups succeeded; the cast needs the passed root to be a RelativeLayout,
            // otherwise it throws ClassCastException.
            return new AdapterDeerInfoDetailSpuCommentBinding((RelativeLayout) rootView,
                    tvCountComment, tvCountPv, tvTime, tvTitle);
        }
        String missingResourceName = rootView.getResources().getResourceName(id);
        // The message is the fixed prefix joined with the full resource name of the missing id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
