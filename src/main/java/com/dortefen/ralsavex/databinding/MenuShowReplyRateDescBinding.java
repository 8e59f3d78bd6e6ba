/*
 * Gives typed access to a layout whose root is a plain RelativeLayout with three children: a close
 * icon, a text view and a drawee image. inflate produces the root detached, optionally adds it to
 * a parent, and calls bind. bind resolves the children in order and throws as soon as one is
 * missing, naming that id. Every public method except getRootLayout first routes through
 * PatchProxy with changeQuickRedirect and returns its result when that result is supported.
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
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public final class MenuShowReplyRateDescBinding implements ViewBinding {
    /**
     * Static hook given to each proxied method; the static methods pass a null receiver and true,
     * and getRoot passes this and false.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * The root view handed to bind; getRoot and getRootLayout both return this exact object.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ZZImageView closeIcon;

    @NonNull
    public final ZZTextView knowIt;

    @NonNull
    public final ZZSimpleDraweeView rateDescUrl;

    private MenuShowReplyRateDescBinding(@NonNull RelativeLayout rootView, @NonNull ZZImageView closeIcon,
                                         @NonNull ZZTextView knowIt, @NonNull ZZSimpleDraweeView rateDescUrl) {
        this.rootView = rootView;
        this.closeIcon = closeIcon;
        this.knowIt = knowIt;
        this.rateDescUrl = rateDescUrl;
    }

    @Override
    @NonNull
    public View getRoot() {
        // getRoot has no parameters, so both arrays are empty; the unproxied path returns
        // getRootLayout.
        PatchProxyResult _proxyResultGetRoot = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10569,
                new Class[0], View.class);
        if (_proxyResultGetRoot.isSupported) {
            return (View) _proxyResultGetRoot.result;
        }
        return getRootLayout();
    }

    @NonNull
    public RelativeLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static MenuShowReplyRateDescBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult _proxyResultInflate = PatchProxy.proxy(new Object[]{
                inflater}, null, changeQuickRedirect, true, 10566, new Class[]{LayoutInflater.class}, MenuShowReplyRateDescBinding.class);
        if (_proxyResultInflate.isSupported) {
            return (MenuShowReplyRateDescBinding) _proxyResultInflate.result;
        }
        // Uses a null parent and no attaching, leaving the caller to add the returned root to a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MenuShowReplyRateDescBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult _proxyResultInflate = PatchProxy.proxy(new Object[]{
                inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 10567, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, MenuShowReplyRateDescBinding.class);
        if (_proxyResultInflate.isSupported) {
            return (MenuShowReplyRateDescBinding) _proxyResultInflate.result;
        }
        // Inflation never attaches (false), so bind always gets the inflated root itself; parent
        // only supplies layout params, and the optional attach follows.
        View root = inflater.inflate(R.layout.au3, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true; otherwise this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MenuShowReplyRateDescBinding bind(@NonNull View rootView) {
        PatchProxyResult _proxyResultBind = PatchProxy.proxy(new Object[]{
                rootView}, null, changeQuickRedirect, true, 10568, new Class[]{View.class}, MenuShowReplyRateDescBinding.class);
        if (_proxyResultBind.isSupported) {
            return (MenuShowReplyRateDescBinding) _proxyResultBind.result;
        }
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        // Order matters for the error message: close icon, then the text view, then the drawee;
        // whichever null is found first decides the id that is reported.
        missingId: {
            id = R.id.a3v;
            // R.id.a3v is looked up by other bindings as well; since the search is limited to this
            // root, only the view inside this layout is returned.
            ZZImageView closeIcon = rootView.findViewById(R.id.a3v);
            if (closeIcon == null) {
                break missingId;
            }

            id = R.id.buj;
            ZZTextView knowIt = rootView.findViewById(R.id.buj);
            if (knowIt == null) {
                break missingId;
            }

            id = R.id.d7m;
            ZZSimpleDraweeView rateDescUrl = rootView.findViewById(R.id.d7m);
            if (rateDescUrl == null) {
                break missingId;
            }

            // Casting here requires a RelativeLayout root; a root of another type fails with
            // ClassCastException after all three lookups succeed.
            return new MenuShowReplyRateDescBinding((RelativeLayout) rootView, closeIcon, knowIt,
                    rateDescUrl);
        }
        // id holds the id that failed; for instance, if only the drawee is absent, the message
        // names R.id.d7m.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
