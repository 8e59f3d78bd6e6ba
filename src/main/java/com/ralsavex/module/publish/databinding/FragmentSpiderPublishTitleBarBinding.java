/*
 * Binds a title bar layout whose ConstraintLayout root holds three ZZTextView buttons, and exposes
 * them as public final fields. Callers get an instance from either inflate overload, both of which
 * end in bind, or by calling bind on a view already inflated from that layout. Every method first
 * offers its call to PatchProxy.proxy with the shared static changeQuickRedirect, and returns the
 * proxy's result in place of its own code whenever that result is marked isSupported. The
 * constructor is private, so bind is the only place that builds an instance, and it does so only
 * once all three buttons are found.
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
import com.ralsavex.uilib.common.ZZTextView;

import app.publish.module.res.LayoutRes;
import app.res5.ViewIds;

public final class FragmentSpiderPublishTitleBarBinding implements ViewBinding {
    /**
     * Every method here, instance or static, hands this redirect to PatchProxy.proxy; because it
     * is static, one value covers all instances of this binding.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ZZTextView cancelBtn;

    @NonNull
    public final ZZTextView draftBtn;

    @NonNull
    public final ZZTextView publishBtn;

    private FragmentSpiderPublishTitleBarBinding(@NonNull ConstraintLayout rootView,
                                                 @NonNull ZZTextView cancelBtn, @NonNull ZZTextView draftBtn,
                                                 @NonNull ZZTextView publishBtn) {
        this.rootView = rootView;
        this.cancelBtn = cancelBtn;
        this.draftBtn = draftBtn;
        this.publishBtn = publishBtn;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        // The empty argument and type arrays match getRoot taking no parameters, and View is
        // passed as the declared return type, so a supported result is cast down to
        // ConstraintLayout.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 68270,
                new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (ConstraintLayout) proxyResult.result;
        }
        return rootView;
    }

    @NonNull
    public static FragmentSpiderPublishTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true,
                68267, new Class[]{LayoutInflater.class}, FragmentSpiderPublishTitleBarBinding.class);
        if (proxyResult.isSupported) {
            return (FragmentSpiderPublishTitleBarBinding) proxyResult.result;
        }
        // Same as inflating with no parent: the layout gets no parent layout params and is never
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSpiderPublishTitleBarBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean flag goes into the Object array boxed as a Byte, 1 for true and 0 for false,
        // while the Class array still names boolean.class as the parameter type.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent,
                new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 68268,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
                FragmentSpiderPublishTitleBarBinding.class);
        if (proxyResult.isSupported) {
            return (FragmentSpiderPublishTitleBarBinding) proxyResult.result;
        }
        // With attachToRoot false, inflate returns the layout's own root rather than the parent,
        // yet still uses parent, when given, to build its layout params; attaching is then done by
        // hand below.
        View root = inflater.inflate(LayoutRes.fragment_spider_publish_title_bar, parent, false);
        // A true flag needs a non-null parent, since parent.addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSpiderPublishTitleBarBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true,
                68269, new Class[]{View.class}, FragmentSpiderPublishTitleBarBinding.class);
        if (proxyResult.isSupported) {
            return (FragmentSpiderPublishTitleBarBinding) proxyResult.result;
        }
        // id holds the last looked-up view so a missing one can be named in the error
        int id;
        missingId:
        {
            id = ViewIds.cancel_btn;
            ZZTextView cancelBtn = rootView.findViewById(id);
            if (cancelBtn == null) {
                break missingId;
            }

            id = ViewIds.draft_btn;
            ZZTextView draftBtn = rootView.findViewById(id);
            if (draftBtn == null) {
                break missingId;
            }

            id = ViewIds.publish_btn;
            ZZTextView publishBtn = rootView.findViewById(id);
            if (publishBtn == null) {
                break missingId;
            }

            return new FragmentSpiderPublishTitleBarBinding((ConstraintLayout) rootView, cancelBtn, draftBtn,
                    publishBtn);
        }
        // getResourceName turns the id of the first missing button, checked in the order cancel,
        // draft, publish, into its full package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
