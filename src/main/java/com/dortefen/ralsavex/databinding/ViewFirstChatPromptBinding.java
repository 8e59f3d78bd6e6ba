/*
 * Gives typed access to a prompt layout made of a relative-layout root, a button, a close image
 * and two container views. Either inflate overload builds the layout and passes its root to bind,
 * which looks up each required child and throws if one is absent; a caller holding an
 * already-inflated view can call bind directly. Each public method except getRootView first asks
 * the Robust patch proxy whether an installed hot-fix replaces it, and runs its own body only when
 * no replacement is reported. The root and the four children are set once in the constructor and
 * never reassigned.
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
import com.ralsavex.uilib.common.ZZButton;
import com.ralsavex.uilib.common.ZZFrameLayout;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.image.ZZImageView;

public final class ViewFirstChatPromptBinding implements ViewBinding {
    /**
     * Static hook read by every proxy call in this class; the Robust library fills it when a fix
     * for this class is installed.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Kept private with its concrete type, so getRoot can expose it as a plain View while
     * getRootView keeps the relative-layout type.
     */
    @NonNull
    private final ZZRelativeLayout rootView;

    @NonNull
    public final ZZButton btnSetRead;

    @NonNull
    public final ZZImageView imgClose;

    @NonNull
    public final ZZFrameLayout layoutBg;

    @NonNull
    public final ZZLinearLayout layoutFg;

    private ViewFirstChatPromptBinding(@NonNull ZZRelativeLayout rootView, @NonNull ZZButton btnSetRead,
            @NonNull ZZImageView imgClose, @NonNull ZZFrameLayout layoutBg, @NonNull ZZLinearLayout layoutFg) {
        this.rootView = rootView;
        this.btnSetRead = btnSetRead;
        this.imgClose = imgClose;
        this.layoutBg = layoutBg;
        this.layoutFg = layoutFg;
    }

    @Override
    @NonNull
    public View getRoot() {
        // When a patch redirects this method its result is returned instead; otherwise the root
        // comes from getRootView.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11444, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        return getRootView();
    }

    @NonNull
    public ZZRelativeLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static ViewFirstChatPromptBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 11441, new Class[]{LayoutInflater.class}, ViewFirstChatPromptBinding.class);
        if (proxyResult.isSupported) {
            return (ViewFirstChatPromptBinding) proxyResult.result;
        }
        // With a null parent, the inflater has no container to build layout params for the root,
        // and the view is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewFirstChatPromptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The boolean is boxed as a Byte of 1 or 0 because the proxy takes all arguments in an
        // Object array.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 11442, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ViewFirstChatPromptBinding.class);
        if (proxyResult.isSupported) {
            return (ViewFirstChatPromptBinding) proxyResult.result;
        }
        // Passing parent with attach set to false lets parent build layout params for the root
        // while still returning the layout's own root; attaching is done separately below, so a
        // true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.b9d, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewFirstChatPromptBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 11443, new Class[]{View.class}, ViewFirstChatPromptBinding.class);
        if (proxyResult.isSupported) {
            return (ViewFirstChatPromptBinding) proxyResult.result;
        }
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id always holds the ID being looked up, so a break leaves it naming the first child not
        // found; for example, if R.id.s8 resolves but R.id.ban does not, the exception names ban
        // and the found button is discarded.
        missingId:
        {
            id = R.id.s8;
            ZZButton btnSetRead = rootView.findViewById(R.id.s8);
            if (btnSetRead == null) {
                break missingId;
            }
            id = R.id.ban;
            ZZImageView imgClose = rootView.findViewById(R.id.ban);
            if (imgClose == null) {
                break missingId;
            }
            id = R.id.bw6;
            ZZFrameLayout layoutBg = rootView.findViewById(R.id.bw6);
            if (layoutBg == null) {
                break missingId;
            }
            id = R.id.bxj;
            ZZLinearLayout layoutFg = rootView.findViewById(R.id.bxj);
            if (layoutFg == null) {
                break missingId;
            }
            // The root is cast here, so a root of another type throws ClassCastException even when
            // all four children exist.
            return new ViewFirstChatPromptBinding((ZZRelativeLayout) rootView, btnSetRead, imgClose, layoutBg, layoutFg);
        }
        // getResourceName turns the numeric ID into its full package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
