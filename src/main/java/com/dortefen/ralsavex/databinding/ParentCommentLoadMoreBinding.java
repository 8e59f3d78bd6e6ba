/*
 * Builds typed references to the views of one inflated layout: a LinearLayout root that holds a
 * ZZView and a TextView. Both inflate overloads create the layout and pass its root to bind, which
 * looks up each child by id and throws if one is absent, so a built instance never has a null
 * field. getRoot, inflate and bind first call PatchProxy.proxy with the static
 * changeQuickRedirect, and when the returned result is marked supported they return that result
 * instead of running their own body.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZView;

public final class ParentCommentLoadMoreBinding implements ViewBinding {
    /**
     * Static hook that every PatchProxy.proxy call in this class reads; nothing in this class
     * assigns it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ZZView commentImaginaryLine;

    @NonNull
    public final TextView tvLoadMore;

    private ParentCommentLoadMoreBinding(@NonNull LinearLayout rootView,
            @NonNull ZZView commentImaginaryLine, @NonNull TextView tvLoadMore) {
        this.rootView = rootView;
        this.commentImaginaryLine = commentImaginaryLine;
        this.tvLoadMore = tvLoadMore;
    }

    @Override
    @NonNull
    public View getRoot() {
        // The empty arrays mean the call has no arguments; when no patch handles it, the root
        // comes from getRootLayout, which is the LinearLayout that bind cast.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect,
                false, 10814, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }

        return getRootLayout();
    }

    @NonNull
    public LinearLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static ParentCommentLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null,
                changeQuickRedirect, true, 10811, new Class[]{LayoutInflater.class},
                ParentCommentLoadMoreBinding.class);
        if (proxyResult.isSupported) {
            return (ParentCommentLoadMoreBinding) proxyResult.result;
        }

        // Passing null and false inflates with no parent, so the returned root is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ParentCommentLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(
                new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 10812, new Class[]{LayoutInflater.class,
                        ViewGroup.class, boolean.class}, ParentCommentLoadMoreBinding.class);
        if (proxyResult.isSupported) {
            return (ParentCommentLoadMoreBinding) proxyResult.result;
        }

        // Inflating with attachToRoot false and then adding the view by hand lets the parent
        // supply layout params while the caller decides on attachment; attachToParent true with a
        // null parent throws a NullPointerException at addView.
        View root = inflater.inflate(R.layout.ayn, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ParentCommentLoadMoreBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null,
                changeQuickRedirect, true, 10813, new Class[]{View.class},
                ParentCommentLoadMoreBinding.class);
        if (proxyResult.isSupported) {
            return (ParentCommentLoadMoreBinding) proxyResult.result;
        }

        // id always holds the id of the lookup in progress, so after a break it names the first
        // view that was missing.
        int id;
        missingId:
        {
            id = R.id.a4h;
            ZZView commentImaginaryLine = rootView.findViewById(id);
            if (commentImaginaryLine == null) {
                break missingId;
            }

            id = R.id.f4y;
            TextView tvLoadMore = rootView.findViewById(id);
            if (tvLoadMore == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the view given to bind is not a LinearLayout.
            return new ParentCommentLoadMoreBinding((LinearLayout) rootView, commentImaginaryLine,
                    tvLoadMore);
        }
        // getResourceName turns the int id into its resource name, so the exception names the
        // missing view rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
