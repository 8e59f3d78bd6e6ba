/*
 * Binds the search-result header, whose ZZRelativeLayout root holds two header item views, a
 * spacer, top and bottom lines and a title. The one-argument inflate delegates to the
 * three-argument form with no parent. That form inflates without attaching, optionally adds the
 * root to parent, then calls bind. bind finds each child by id, reports the first missing one by
 * resource name, and reuses the root itself as headerContent. Every public method, getRoot
 * included, first lets PatchProxy supply a replacement result.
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
import com.dortefen.ralsavex.view.LineView;
import com.dortefen.ralsavex.view.querytrade.QueryTradeHeaderItemView;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;

public final class QueryTradeSearchResultHeaderBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Same object as headerContent; both come from the view passed to bind.
     */
    @NonNull
    private final ZZRelativeLayout rootView;

    @NonNull
    public final LineView bottomLine;

    /**
     * Never looked up by id: bind assigns the root view here, so it cannot be the reported missing
     * view.
     */
    @NonNull
    public final ZZRelativeLayout headerContent;

    @NonNull
    public final ZZLinearLayout itemLayout;

    @NonNull
    public final QueryTradeHeaderItemView itemOne;

    @NonNull
    public final View itemSpace;

    @NonNull
    public final QueryTradeHeaderItemView itemTwo;

    @NonNull
    public final ZZTextView searchTitle;

    @NonNull
    public final LineView topLine;

    private QueryTradeSearchResultHeaderBinding(@NonNull ZZRelativeLayout rootView,
            @NonNull LineView bottomLine, @NonNull ZZRelativeLayout headerContent,
            @NonNull ZZLinearLayout itemLayout, @NonNull QueryTradeHeaderItemView itemOne,
            @NonNull View itemSpace, @NonNull QueryTradeHeaderItemView itemTwo,
            @NonNull ZZTextView searchTitle, @NonNull LineView topLine) {
        this.rootView = rootView;
        this.bottomLine = bottomLine;
        this.headerContent = headerContent;
        this.itemLayout = itemLayout;
        this.itemOne = itemOne;
        this.itemSpace = itemSpace;
        this.itemTwo = itemTwo;
        this.searchTitle = searchTitle;
        this.topLine = topLine;
    }

    @Override
    @NonNull
    public ZZRelativeLayout getRoot() {
        // Unlike the static methods, this passes the binding instance as target and false where
        // they pass true. The declared return class is View, so the proxied result is cast back to
        // ZZRelativeLayout.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10948,
                new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (ZZRelativeLayout) proxyResult.result;
        }
        return rootView;
    }

    @NonNull
    public static QueryTradeSearchResultHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null,
                changeQuickRedirect, true, 10945, new Class[]{LayoutInflater.class},
                QueryTradeSearchResultHeaderBinding.class);
        if (proxyResult.isSupported) {
            return (QueryTradeSearchResultHeaderBinding) proxyResult.result;
        }
        // A null parent and false produce a detached header; the caller must add getRoot to a
        // container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QueryTradeSearchResultHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean is boxed as a Byte of 1 or 0 for the Object array, while the type array
        // still lists boolean.class.
        PatchProxyResult proxyResult = PatchProxy.proxy(
                new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null,
                changeQuickRedirect, true, 10946,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
                QueryTradeSearchResultHeaderBinding.class);
        if (proxyResult.isSupported) {
            return (QueryTradeSearchResultHeaderBinding) proxyResult.result;
        }
        // attachToRoot is false, so parent only supplies layout parameters and the returned view
        // is the header root rather than parent.
        View root = inflater.inflate(R.layout.b1d, parent, false);
        // Passing true requires a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QueryTradeSearchResultHeaderBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null,
                changeQuickRedirect, true, 10947, new Class[]{View.class},
                QueryTradeSearchResultHeaderBinding.class);
        if (proxyResult.isSupported) {
            return (QueryTradeSearchResultHeaderBinding) proxyResult.result;
        }
        // A missing view breaks out of the block with its id left in "id" for the error below.
        int id;
        missingId: {
            // The first missing view wins: if bottomLine and topLine are both absent, the message
            // names np.
            id = R.id.np;
            LineView bottomLine = rootView.findViewById(R.id.np);
            if (bottomLine == null) {
                break missingId;
            }

            // The cast runs after the bottomLine lookup but before the others, so a root of
            // another type fails with ClassCastException even if the remaining children exist.
            ZZRelativeLayout headerContent = (ZZRelativeLayout) rootView;

            id = R.id.bjw;
            ZZLinearLayout itemLayout = rootView.findViewById(R.id.bjw);
            if (itemLayout == null) {
                break missingId;
            }

            id = R.id.bk5;
            QueryTradeHeaderItemView itemOne = rootView.findViewById(R.id.bk5);
            if (itemOne == null) {
                break missingId;
            }

            id = R.id.bke;
            View itemSpace = rootView.findViewById(R.id.bke);
            if (itemSpace == null) {
                break missingId;
            }

            id = R.id.bkq;
            QueryTradeHeaderItemView itemTwo = rootView.findViewById(R.id.bkq);
            if (itemTwo == null) {
                break missingId;
            }

            id = R.id.dwj;
            ZZTextView searchTitle = rootView.findViewById(R.id.dwj);
            if (searchTitle == null) {
                break missingId;
            }

            id = R.id.ei_;
            LineView topLine = rootView.findViewById(R.id.ei_);
            if (topLine == null) {
                break missingId;
            }

            // The root is cast again for the constructor; headerContent already holds the same
            // reference.
            return new QueryTradeSearchResultHeaderBinding((ZZRelativeLayout) rootView, bottomLine,
                    headerContent, itemLayout, itemOne, itemSpace, itemTwo, searchTitle, topLine);
        }
        // Only reachable through a break, with id holding the view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
