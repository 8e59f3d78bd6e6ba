/*
 * Wraps the view tree inflated from layout R.layout.a65 and exposes its root linear layout plus
 * seventeen named child views as final fields. Callers either call inflate, which inflates the
 * layout, optionally adds it to a parent and hands the root to bind, or call bind directly on a
 * tree they already hold. bind looks up every child by id in a fixed order and builds the binding
 * only when all are found; otherwise it throws naming the first missing id. Every public method
 * first asks PatchProxy whether the call is redirected through changeQuickRedirect and, if so,
 * returns that result instead of running its own body.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;

public final class FragmentWebviewBinding implements ViewBinding {
    /**
     * Shared by every instance and static method here; when PatchProxy.proxy reports the call as
     * supported for this field, the method returns the proxy's result and skips its own logic.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final ZZLinearLayout rootView;
    @NonNull
    public final ZZTextView activityTitle;
    @NonNull
    public final ZZImageView backBtn;
    @NonNull
    public final ZZLinearLayout buttonContainer;
    @NonNull
    public final ZZImageView closeBtn;
    @NonNull
    public final ZZRelativeLayout failTip;
    @NonNull
    public final ZZImageView innerBack;
    @NonNull
    public final ZZLinearLayout innerBackLayout;
    @NonNull
    public final ZZLinearLayout innerButtonContainer;
    @NonNull
    public final ZZImageView innerClose;
    @NonNull
    public final ZZImageView innerLeftBtn;
    @NonNull
    public final ZZLinearLayout innerOldButton;
    @NonNull
    public final ZZTextView innerRightBtn;
    @NonNull
    public final ZZImageView leftBtn;
    @NonNull
    public final ZZLinearLayout oldButton;
    @NonNull
    public final ZZTextView rightBtn;
    @NonNull
    public final ZZRelativeLayout titleLayout;
    @NonNull
    public final ZZRelativeLayout webviewContainer;

    /**
     * Only bind calls this, and only after all seventeen lookups returned non-null views, so every
     * field of a constructed binding is set and stays fixed.
     */
    private FragmentWebviewBinding(@NonNull ZZLinearLayout rootView, @NonNull ZZTextView activityTitle,
            @NonNull ZZImageView backBtn, @NonNull ZZLinearLayout buttonContainer,
            @NonNull ZZImageView closeBtn, @NonNull ZZRelativeLayout failTip,
            @NonNull ZZImageView innerBack, @NonNull ZZLinearLayout innerBackLayout,
            @NonNull ZZLinearLayout innerButtonContainer, @NonNull ZZImageView innerClose,
            @NonNull ZZImageView innerLeftBtn, @NonNull ZZLinearLayout innerOldButton,
            @NonNull ZZTextView innerRightBtn, @NonNull ZZImageView leftBtn,
            @NonNull ZZLinearLayout oldButton, @NonNull ZZTextView rightBtn,
            @NonNull ZZRelativeLayout titleLayout, @NonNull ZZRelativeLayout webviewContainer) {
        this.rootView = rootView;
        this.activityTitle = activityTitle;
        this.backBtn = backBtn;
        this.buttonContainer = buttonContainer;
        this.closeBtn = closeBtn;
        this.failTip = failTip;
        this.innerBack = innerBack;
        this.innerBackLayout = innerBackLayout;
        this.innerButtonContainer = innerButtonContainer;
        this.innerClose = innerClose;
        this.innerLeftBtn = innerLeftBtn;
        this.innerOldButton = innerOldButton;
        this.innerRightBtn = innerRightBtn;
        this.leftBtn = leftBtn;
        this.oldButton = oldButton;
        this.rightBtn = rightBtn;
        this.titleLayout = titleLayout;
        this.webviewContainer = webviewContainer;
    }

    @Override
    @NonNull
    public View getRoot() {
        // The empty argument array and false mark an instance call with no parameters; if
        // unsupported, the root comes from getRootLayout, so both accessors return the same
        // object.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8292, new Class[0], View.class);
        if (proxy.isSupported) {
            return (View) proxy.result;
        }
        return getRootLayout();
    }

    @NonNull
    public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attach flag, so the returned root is detached and the caller
        // must add it to a container itself.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8289, new Class[]{LayoutInflater.class}, FragmentWebviewBinding.class);
        if (proxy.isSupported) {
            return (FragmentWebviewBinding) proxy.result;
        }
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean is boxed as a Byte of 1 or 0 in the argument array, while the Class array
        // lists Boolean.TYPE so the redirect can match this overload's signature.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 8290, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, FragmentWebviewBinding.class);
        if (proxy.isSupported) {
            return (FragmentWebviewBinding) proxy.result;
        }
        // attachToRoot is always false here so that inflate returns the inflated root itself,
        // never the parent, which bind needs; the parent, when given, still supplies layout
        // parameters.
        View root = inflater.inflate(R.layout.a65, parent, false);
        // A true flag needs a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentWebviewBinding bind(@NonNull View rootView) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 8291, new Class[]{View.class}, FragmentWebviewBinding.class);
        if (proxy.isSupported) {
            return (FragmentWebviewBinding) proxy.result;
        }
        // Leaves the block with the id of the first missing view.
        int id;
        // Each step writes the id before the lookup, so a break leaves id holding the view that
        // was not found. Order matters: if both backBtn and closeBtn are absent, id is R.id.jo at
        // the break and only backBtn is reported.
        missingId: {
            id = R.id.dh;
            ZZTextView activityTitle = rootView.findViewById(id);
            if (activityTitle == null) {
                break missingId;
            }
            id = R.id.jo;
            ZZImageView backBtn = rootView.findViewById(id);
            if (backBtn == null) {
                break missingId;
            }
            id = R.id.td;
            ZZLinearLayout buttonContainer = rootView.findViewById(id);
            if (buttonContainer == null) {
                break missingId;
            }
            id = R.id.a3t;
            ZZImageView closeBtn = rootView.findViewById(id);
            if (closeBtn == null) {
                break missingId;
            }
            id = R.id.alk;
            ZZRelativeLayout failTip = rootView.findViewById(id);
            if (failTip == null) {
                break missingId;
            }
            id = R.id.bh8;
            ZZImageView innerBack = rootView.findViewById(id);
            if (innerBack == null) {
                break missingId;
            }
            id = R.id.bh9;
            ZZLinearLayout innerBackLayout = rootView.findViewById(id);
            if (innerBackLayout == null) {
                break missingId;
            }
            id = R.id.bh_;
            ZZLinearLayout innerButtonContainer = rootView.findViewById(id);
            if (innerButtonContainer == null) {
                break missingId;
            }
            id = R.id.bha;
            ZZImageView innerClose = rootView.findViewById(id);
            if (innerClose == null) {
                break missingId;
            }
            id = R.id.bhc;
            ZZImageView innerLeftBtn = rootView.findViewById(id);
            if (innerLeftBtn == null) {
                break missingId;
            }
            id = R.id.bhd;
            ZZLinearLayout innerOldButton = rootView.findViewById(id);
            if (innerOldButton == null) {
                break missingId;
            }
            id = R.id.bhe;
            ZZTextView innerRightBtn = rootView.findViewById(id);
            if (innerRightBtn == null) {
                break missingId;
            }
            id = R.id.c22;
            ZZImageView leftBtn = rootView.findViewById(id);
            if (leftBtn == null) {
                break missingId;
            }
            id = R.id.cps;
            ZZLinearLayout oldButton = rootView.findViewById(id);
            if (oldButton == null) {
                break missingId;
            }
            id = R.id.dc8;
            ZZTextView rightBtn = rootView.findViewById(id);
            if (rightBtn == null) {
                break missingId;
            }
            id = R.id.egd;
            ZZRelativeLayout titleLayout = rootView.findViewById(id);
            if (titleLayout == null) {
                break missingId;
            }
            id = R.id.g1z;
            ZZRelativeLayout webviewContainer = rootView.findViewById(id);
            if (webviewContainer == null) {
                break missingId;
            }

            // The cast requires the root passed to bind to be a ZZLinearLayout itself; a different
            // root type throws ClassCastException even when every child was found.
            return new FragmentWebviewBinding((ZZLinearLayout) rootView, activityTitle,
                    backBtn, buttonContainer, closeBtn, failTip, innerBack, innerBackLayout,
                    innerButtonContainer, innerClose, innerLeftBtn, innerOldButton, innerRightBtn,
                    leftBtn, oldButton, rightBtn, titleLayout, webviewContainer);
        }
        // Turns the numeric id into its full resource name for the message; this only runs when
        // the labeled block was left by a break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * @return the root view of this binding, as ZZLinearLayout.
     */
    @NonNull
    public ZZLinearLayout getRootLayout() {
        // Typed accessor for the root; getRoot delegates here unless the call is redirected.
        return rootView;
    }
}
