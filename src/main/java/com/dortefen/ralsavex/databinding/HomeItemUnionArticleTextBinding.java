/*
 * Wraps an inflated R.layout.a99 view whose root is itself the text view, so one ZZTextView is
 * exposed under two names: the private root and the public homeItemUnionArticleText field. Both
 * inflate overloads end in bind, and callers may also call bind directly on an existing view.
 * Every public method first hands its arguments to PatchProxy with changeQuickRedirect and returns
 * the redirected result when it reports support; otherwise the ordinary logic runs.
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
import com.ralsavex.uilib.common.ZZTextView;

/**
 * View binding for the layout {@code R.layout.a99}, whose root is a single text view.
 */
public final class HomeItemUnionArticleTextBinding implements ViewBinding {

    /**
     * Static redirect passed to every PatchProxy.proxy call in this class, shared by all instances
     * and the static factories alike; whenever the returned result reports isSupported, its result
     * replaces the method's own logic.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final ZZTextView rootView;

    @NonNull
    public final ZZTextView homeItemUnionArticleText;

    private HomeItemUnionArticleTextBinding(
            @NonNull ZZTextView rootView,
            @NonNull ZZTextView homeItemUnionArticleText
    ) {
        this.rootView = rootView;
        this.homeItemUnionArticleText = homeItemUnionArticleText;
    }

    @Override
    @NonNull
    public View getRoot() {
        // The empty Object and Class arrays describe a call with no arguments, and false matches
        // this being an instance method passing this as receiver, while the static methods pass
        // true and a null receiver.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8623, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        // getTypedRoot returns the same object typed as ZZTextView; getRoot widens it to View for
        // the ViewBinding contract.
        return getTypedRoot();
    }

    @NonNull
    public ZZTextView getTypedRoot() {
        return this.rootView;
    }

    /**
     * bind View to the Binding
     *
     * @param rootView means the view that will bind
     * @return HomeItemUnionArticleTextBinding
     */
    @NonNull
    public static HomeItemUnionArticleTextBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 8622, new Class[]{View.class}, HomeItemUnionArticleTextBinding.class);
        if (proxyResult.isSupported) {
            return (HomeItemUnionArticleTextBinding) proxyResult.result;
        }
        // Without this check the casts below would succeed on null and build a binding whose
        // fields are null, breaking the @NonNull promise on them.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No lookup by ID is needed because the root is the text view; the cast throws
        // ClassCastException for a view of another type, and both constructor arguments are the
        // same object.
        ZZTextView homeItemUnionArticleText = (ZZTextView) rootView;

        return new HomeItemUnionArticleTextBinding((ZZTextView) rootView, homeItemUnionArticleText);
    }

    /**
     * inflate the layout and bind it
     *
     * @param inflater means the LayoutInflater
     * @return HomeItemUnionArticleTextBinding
     */
    @NonNull
    public static HomeItemUnionArticleTextBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8620, new Class[]{LayoutInflater.class}, HomeItemUnionArticleTextBinding.class);
        if (proxyResult.isSupported) {
            return (HomeItemUnionArticleTextBinding) proxyResult.result;
        }
        // Delegates with a null parent and no attaching, so the inflated root gets no layout
        // parameters from any parent.
        return inflate(inflater, null, false);
    }

    /**
     * inflate the layout and bind it
     *
     * @param inflater LayoutInflater
     * @param parent ViewGroup
     * @param attachToParent boolean
     * @return HomeItemUnionArticleTextBinding
     */
    @NonNull
    public static HomeItemUnionArticleTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean is boxed for PatchProxy as a byte, 1 for true and 0 for false, while
        // boolean.class still describes the parameter type.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, attachToParent ? (byte) 1 : (byte) 0}, null, changeQuickRedirect, true, 8621, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, HomeItemUnionArticleTextBinding.class);
        if (proxyResult.isSupported) {
            return (HomeItemUnionArticleTextBinding) proxyResult.result;
        }
        // False is always passed so attaching happens explicitly below; the parent, when given,
        // still supplies the root's layout parameters.
        View root = inflater.inflate(R.layout.a99, parent, false);
        // With attachToParent true the parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
