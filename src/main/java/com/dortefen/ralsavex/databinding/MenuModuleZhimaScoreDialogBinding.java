/*
 * Binds one inflated dialog layout to typed references for its close icon, an inner relative
 * layout, a ZhimaScore view and a text view. The static inflate overloads build the tree and
 * delegate to bind, which resolves each child by id in declaration order and fails fast on the
 * first one missing. Every public method except getRootLayout checks the Robust patch hook first
 * and uses a patched result if one is supported.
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
import com.dortefen.ralsavex.view.ZhimaScore;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;

public final class MenuModuleZhimaScoreDialogBinding implements ViewBinding {
    /**
     * Null unless a hot patch assigns it, in which case the PatchProxy.proxy calls below may
     * divert to patched code.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final ZZRelativeLayout rootView;

    @NonNull
    public final ZZImageView closeIcon;

    @NonNull
    public final ZZRelativeLayout zhimaLayout;

    @NonNull
    public final ZhimaScore zhimaScore;

    @NonNull
    public final ZZTextView zhimaText;

    private MenuModuleZhimaScoreDialogBinding(@NonNull ZZRelativeLayout rootView,
            @NonNull ZZImageView closeIcon, @NonNull ZZRelativeLayout zhimaLayout,
            @NonNull ZhimaScore zhimaScore, @NonNull ZZTextView zhimaText) {
        this.rootView = rootView;
        this.closeIcon = closeIcon;
        this.zhimaLayout = zhimaLayout;
        this.zhimaScore = zhimaScore;
        this.zhimaText = zhimaText;
    }

    @Override
    @NonNull
    public View getRoot() {
        // this is passed as the target because getRoot is an instance method; the static methods
        // pass null.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10545,
                new Class[0], View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        return getRootLayout();
    }

    @NonNull
    public ZZRelativeLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static MenuModuleZhimaScoreDialogBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 10542,
                new Class[]{LayoutInflater.class}, MenuModuleZhimaScoreDialogBinding.class);
        if (result.isSupported) {
            return (MenuModuleZhimaScoreDialogBinding) result.result;
        }
        // Equivalent to inflating with no parent: XML layout params on the root are dropped and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MenuModuleZhimaScoreDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult result = PatchProxy.proxy(
                new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 10543,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
                MenuModuleZhimaScoreDialogBinding.class);
        if (result.isSupported) {
            return (MenuModuleZhimaScoreDialogBinding) result.result;
        }
        // Passing parent here still lets it generate layout params, while false keeps the root
        // view, not the parent, as the result. addView attaches it afterwards, and attachToParent
        // true with a null parent throws there.
        View root = inflater.inflate(R.layout.atw, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MenuModuleZhimaScoreDialogBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 10544,
                new Class[]{View.class}, MenuModuleZhimaScoreDialogBinding.class);
        if (result.isSupported) {
            return (MenuModuleZhimaScoreDialogBinding) result.result;
        }
        // Declared outside the labelled block so its last value survives a break and identifies
        // the missing view.
        int id;
        missingId: {
            id = R.id.a3v;
            ZZImageView closeIcon = (ZZImageView) rootView.findViewById(id);
            if (closeIcon == null) {
                break missingId;
            }

            id = R.id.g3i;
            ZZRelativeLayout zhimaLayout = (ZZRelativeLayout) rootView.findViewById(id);
            if (zhimaLayout == null) {
                break missingId;
            }

            id = R.id.g3j;
            // Each cast assumes the view with that id has the declared type; a mismatch throws
            // ClassCastException instead of the missing-view error.
            ZhimaScore zhimaScore = (ZhimaScore) rootView.findViewById(id);
            if (zhimaScore == null) {
                break missingId;
            }

            id = R.id.g3k;
            ZZTextView zhimaText = (ZZTextView) rootView.findViewById(id);
            if (zhimaText == null) {
                break missingId;
            }

            // Reached only when all four lookups succeed; the root itself is cast to the relative
            // layout type.
            return new MenuModuleZhimaScoreDialogBinding((ZZRelativeLayout) rootView, closeIcon,
                    zhimaLayout, zhimaScore, zhimaText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message carries the full resource name, in package:id/name form, for the first
        // missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
