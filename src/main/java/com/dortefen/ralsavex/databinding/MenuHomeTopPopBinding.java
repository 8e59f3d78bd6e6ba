/*
 * Holds the R.layout.ati view tree, which has a ZZRelativeLayout root and three typed children:
 * two ZZTextViews and a ZZSimpleDraweeView. The one-argument inflate calls the three-argument one,
 * which inflates, optionally attaches to the parent and passes the root to bind. bind can also be
 * called directly on an existing tree. Each public method other than getRootView lets PatchProxy
 * answer first through changeQuickRedirect.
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
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public final class MenuHomeTopPopBinding implements ViewBinding {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The root is typed as ZZRelativeLayout, so bind's cast fails with ClassCastException for a
     * root of any other class.
     */
    @NonNull
    private final ZZRelativeLayout rootView;

    /**
     * contentText, contentTitle and dialogUrl are non-null on any object built by bind, because
     * bind constructs nothing until all three are found.
     */
    @NonNull
    public final ZZTextView contentText;

    @NonNull
    public final ZZTextView contentTitle;

    @NonNull
    public final ZZSimpleDraweeView dialogUrl;

    private MenuHomeTopPopBinding(@NonNull ZZRelativeLayout rootView,
                                  @NonNull ZZTextView contentText,
                                  @NonNull ZZTextView contentTitle,
                                  @NonNull ZZSimpleDraweeView dialogUrl) {
        this.rootView = rootView;
        this.contentText = contentText;
        this.contentTitle = contentTitle;
        this.dialogUrl = dialogUrl;
    }

    @Override
    @NonNull
    public View getRoot() {

        // A supported proxy result replaces the normal return of getRootView.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10493, new Class[0], View.class);
        if (result.isSupported) {
            return (View) result.result;
        }

        return getRootView();
    }

    @NonNull
    public ZZRelativeLayout getRootView() {

        return rootView;
    }

    @NonNull
    public static MenuHomeTopPopBinding inflate(@NonNull LayoutInflater inflater) {

        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 10490, new Class[]{LayoutInflater.class}, MenuHomeTopPopBinding.class);
        if (result.isSupported) {
            return (MenuHomeTopPopBinding) result.result;
        }

        // Same as inflating with parent null and attachToParent false, so the returned root is
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MenuHomeTopPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {

        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 10491, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, MenuHomeTopPopBinding.class);
        if (result.isSupported) {
            return (MenuHomeTopPopBinding) result.result;
        }

        // Attaching, if requested, happens in the next step rather than inside inflate, so root is
        // the inflated layout's own root and not the parent.
        View root = inflater.inflate(R.layout.ati, parent, false);
        // A true flag with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MenuHomeTopPopBinding bind(@NonNull View rootView) {

        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 10492, new Class[]{View.class}, MenuHomeTopPopBinding.class);
        if (result.isSupported) {
            return (MenuHomeTopPopBinding) result.result;
        }

        int id;
        missingId:
        {
            // Checks run in the order contentText, contentTitle, dialogUrl; if contentTitle is
            // absent, the block stops there and the message names R.id.a7c even when dialogUrl is
            // absent too.
            id = R.id.a7b;
            ZZTextView contentText = rootView.findViewById(id);
            if (contentText == null) {
                break missingId;
            }

            id = R.id.a7c;
            ZZTextView contentTitle = rootView.findViewById(id);
            if (contentTitle == null) {
                break missingId;
            }

            id = R.id.aen;
            ZZSimpleDraweeView dialogUrl = rootView.findViewById(id);
            if (dialogUrl == null) {
                break missingId;
            }

            // The cast of the root succeeds only when the view passed to bind is a
            // ZZRelativeLayout.
            return new MenuHomeTopPopBinding((ZZRelativeLayout) rootView, contentText, contentTitle,
                    dialogUrl);
        }
        // Only reached by a break, when id still holds the first absent id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
