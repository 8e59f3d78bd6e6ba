/*
 * Binds the ten required child views of a layout with a ZZRelativeLayout root, made of image
 * views, text views, a frame layout and two plain views, to public final fields. Both inflate
 * overloads end in bind, which looks the children up one after another and builds the binding only
 * when all are found. A failed lookup leaves id on that child's resource, so the
 * NullPointerException message names it. getRoot, the inflate overloads and bind first pass their
 * arguments to PatchProxy together with the static changeQuickRedirect and return the proxy's
 * result instead when it is supported.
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
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;

public final class DialogPayAuthBinding implements ViewBinding {
    /**
     * Static hook handed to PatchProxy.proxy by getRoot, both inflate overloads and bind; nothing
     * else here reads it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final ZZRelativeLayout rootView;

    @NonNull
    public final ZZImageView closeIcon;

    @NonNull
    public final FrameLayout dialogBg;

    @NonNull
    public final ZZTextView payAuthBtn;

    @NonNull
    public final ZZTextView payAuthDes;

    @NonNull
    public final ZZImageView payAuthImg;

    /**
     * Held as a plain View: bind neither casts nor checks its type, only that it exists;
     * payAuthLineUp is handled the same way.
     */
    @NonNull
    public final View payAuthLineDown;

    @NonNull
    public final View payAuthLineUp;

    @NonNull
    public final ZZTextView payAuthMoneyTip;

    @NonNull
    public final ZZTextView payAuthTextId;

    @NonNull
    public final ZZImageView payAuthTitleImg;

    private DialogPayAuthBinding(@NonNull ZZRelativeLayout rootView,
                                 @NonNull ZZImageView closeIcon, @NonNull FrameLayout dialogBg,
                                 @NonNull ZZTextView payAuthBtn, @NonNull ZZTextView payAuthDes,
                                 @NonNull ZZImageView payAuthImg, @NonNull View payAuthLineDown,
                                 @NonNull View payAuthLineUp, @NonNull ZZTextView payAuthMoneyTip,
                                 @NonNull ZZTextView payAuthTextId, @NonNull ZZImageView payAuthTitleImg) {
        this.rootView = rootView;
        this.closeIcon = closeIcon;
        this.dialogBg = dialogBg;
        this.payAuthBtn = payAuthBtn;
        this.payAuthDes = payAuthDes;
        this.payAuthImg = payAuthImg;
        this.payAuthLineDown = payAuthLineDown;
        this.payAuthLineUp = payAuthLineUp;
        this.payAuthMoneyTip = payAuthMoneyTip;
        this.payAuthTextId = payAuthTextId;
        this.payAuthTitleImg = payAuthTitleImg;
    }

    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, DialogPayAuthBinding.changeQuickRedirect, false, 6972, new Class[0], View.class);
        // With no supported proxy result, returns rootView through getRootLayout.
        return result.isSupported ? (View) result.result : getRootLayout();
    }

    @NonNull
    public ZZRelativeLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static DialogPayAuthBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, DialogPayAuthBinding.changeQuickRedirect, true, 6969, new Class[]{LayoutInflater.class}, DialogPayAuthBinding.class);
        // Shorthand for inflating with no parent and no attaching; the resulting root is left
        // detached.
        return result.isSupported ? (DialogPayAuthBinding) result.result : inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPayAuthBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, DialogPayAuthBinding.changeQuickRedirect, true, 6970, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, DialogPayAuthBinding.class);
        if (result.isSupported) {
            return (DialogPayAuthBinding) result.result;
        } else {
            // attachToRoot is false here so that inflate returns the inflated root, which bind
            // must receive; addView below does the attaching, so parent must be non-null when
            // attachToParent is true.
            View root = inflater.inflate(R.layout.uy, parent, false);
            if (attachToParent) {
                parent.addView(root);
            }
            return bind(root);
        }
    }

    @NonNull
    public static DialogPayAuthBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, DialogPayAuthBinding.changeQuickRedirect, true, 6971, new Class[]{View.class}, DialogPayAuthBinding.class);
        if (result.isSupported) {
            return (DialogPayAuthBinding) result.result;
        } else {
            // Each step sets id before its lookup, so when a lookup returns null the chain falls
            // through to the throw with id still naming that view. For example, if closeIcon and
            // dialogBg are found but payAuthBtn is not, id is R.id.cvu when the throw runs.
            int id = R.id.a3v;
            // The casts assume each id maps to the declared type; a view of another class would
            // raise ClassCastException instead of the missing-view error.
            ZZImageView closeIcon = (ZZImageView) rootView.findViewById(R.id.a3v);
            if (closeIcon != null) {
                id = R.id.acm;
                FrameLayout dialogBg = (FrameLayout) rootView.findViewById(R.id.acm);
                if (dialogBg != null) {
                    id = R.id.cvu;
                    ZZTextView payAuthBtn = (ZZTextView) rootView.findViewById(R.id.cvu);
                    if (payAuthBtn != null) {
                        id = R.id.cvv;
                        ZZTextView payAuthDes = (ZZTextView) rootView.findViewById(R.id.cvv);
                        if (payAuthDes != null) {
                            id = R.id.cvw;
                            ZZImageView payAuthImg = (ZZImageView) rootView.findViewById(R.id.cvw);
                            if (payAuthImg != null) {
                                id = R.id.cvx;
                                View payAuthLineDown = rootView.findViewById(R.id.cvx);
                                if (payAuthLineDown != null) {
                                    id = R.id.cvy;
                                    View payAuthLineUp = rootView.findViewById(R.id.cvy);
                                    if (payAuthLineUp != null) {
                                        id = R.id.cvz;
                                        ZZTextView payAuthMoneyTip = (ZZTextView) rootView.findViewById(R.id.cvz);
                                        if (payAuthMoneyTip != null) {
                                            id = R.id.cw0;
                                            ZZTextView payAuthTextId = (ZZTextView) rootView.findViewById(R.id.cw0);
                                            if (payAuthTextId != null) {
                                                id = R.id.cw1;
                                                ZZImageView payAuthTitleImg = (ZZImageView) rootView.findViewById(R.id.cw1);
                                                if (payAuthTitleImg != null) {
                                                    // Reached only when all ten lookups succeeded; the
                                                    // root itself is cast to ZZRelativeLayout, so a root
                                                    // of another type throws here.
                                                    return new DialogPayAuthBinding((ZZRelativeLayout) rootView, closeIcon, dialogBg, payAuthBtn, payAuthDes, payAuthImg, payAuthLineDown, payAuthLineUp, payAuthMoneyTip, payAuthTextId, payAuthTitleImg);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // getResourceName turns the failed id into its package-qualified resource name, in the
            // form package:id/entry, for the message.
            String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
