/*
 * Binds the six children of the R.layout.bi layout to typed fields, with a ZZRelativeLayout as the
 * root. The inflate overloads build the tree, attach it to a parent if asked, and pass it to bind.
 * bind looks up each child by id in a fixed order, stops at the first one that is missing, and
 * otherwise passes them all to the private constructor. Every public method except getRootView
 * asks PatchProxy first and returns the patched value when the proxy reports it as supported.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.BaseRecyclerView;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.image.ZZImageView;

public final class ActivityQueryTradeSearchResultBinding implements ViewBinding {
    /**
     * Shared patch hook that the PatchProxy calls in this class consult; with no matching patch,
     * each method runs its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    public final ImageView leftFinish;
    @NonNull
    public final ZZImageView queryTradePublish;
    @NonNull
    public final RelativeLayout queryTradeTopBar;
    @NonNull
    public final View queryTradeTopLine;
    @NonNull
    public final BaseRecyclerView recyclerView;
    @NonNull
    public final TextView topBarSearchBox;
    @NonNull
    private final ZZRelativeLayout rootView;

    /**
     * Only bind calls this, after it has checked every child for null, so each field is non-null
     * once construction finishes.
     */
    private ActivityQueryTradeSearchResultBinding(@NonNull ZZRelativeLayout rootView, @NonNull ImageView leftFinish, @NonNull ZZImageView queryTradePublish, @NonNull RelativeLayout queryTradeTopBar, @NonNull View queryTradeTopLine, @NonNull BaseRecyclerView recyclerView, @NonNull TextView topBarSearchBox) {
        this.rootView = rootView;
        this.leftFinish = leftFinish;
        this.queryTradePublish = queryTradePublish;
        this.queryTradeTopBar = queryTradeTopBar;
        this.queryTradeTopLine = queryTradeTopLine;
        this.recyclerView = recyclerView;
        this.topBarSearchBox = topBarSearchBox;
    }

    @Override
    @NonNull
    public View getRoot() {
        // A supported patch result replaces the whole body, including the delegation to
        // getRootView.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, ActivityQueryTradeSearchResultBinding.changeQuickRedirect, false, 5273, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        // Returns the same object as getRootView, typed as View to satisfy the ViewBinding
        // interface.
        return getRootView();
    }

    @NonNull
    public ZZRelativeLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static ActivityQueryTradeSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, ActivityQueryTradeSearchResultBinding.changeQuickRedirect, true, 5270, new Class[]{LayoutInflater.class}, ActivityQueryTradeSearchResultBinding.class);
                if (proxyResult.isSupported) {
            return (ActivityQueryTradeSearchResultBinding) proxyResult.result;
        }
        // Uses a null parent and no attach, so the returned root has no parent until the caller
        // adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityQueryTradeSearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot) {
        // The boolean argument is packed as a Byte, 1 for true and 0 for false, in the array
        // handed to the patch.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, ActivityQueryTradeSearchResultBinding.changeQuickRedirect, true, 5271, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ActivityQueryTradeSearchResultBinding.class);
        if (proxyResult.isSupported) {
            return (ActivityQueryTradeSearchResultBinding) proxyResult.result;
        }
        // Attach is always false at this call; parent only supplies layout params, and the
        // conditional addView below does the attaching.
        View root = inflater.inflate(R.layout.bi, parent, false);
        // With attachToRoot true and parent null, the addView call throws NullPointerException
        // before bind is reached.
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityQueryTradeSearchResultBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, ActivityQueryTradeSearchResultBinding.changeQuickRedirect, true, 5272, new Class[]{View.class}, ActivityQueryTradeSearchResultBinding.class);
        if (proxyResult.isSupported) {
            return (ActivityQueryTradeSearchResultBinding) proxyResult.result;
        }
        // id is updated before each lookup, so the exception below names the first missing id in
        // the order c25, d6c, d6n, d6o, d9i, ehv.
        int id = R.id.c25;
        ImageView leftFinish = (ImageView) rootView.findViewById(R.id.c25);
        if (leftFinish != null) {
            id = R.id.d6c;
            ZZImageView queryTradePublish = (ZZImageView) rootView.findViewById(R.id.d6c);
            if (queryTradePublish != null) {
                id = R.id.d6n;
                RelativeLayout queryTradeTopBar = (RelativeLayout) rootView.findViewById(R.id.d6n);
                if (queryTradeTopBar != null) {
                    id = R.id.d6o;
                    // A plain View lookup without a cast, so any view type under this id passes.
                    View queryTradeTopLine = rootView.findViewById(R.id.d6o);
                    if (queryTradeTopLine != null) {
                        id = R.id.d9i;
                        BaseRecyclerView recyclerView = (BaseRecyclerView) rootView.findViewById(R.id.d9i);
                        if (recyclerView != null) {
                            id = R.id.ehv;
                            TextView topBarSearchBox = (TextView) rootView.findViewById(R.id.ehv);
                            if (topBarSearchBox != null) {
                                // Casting rootView to ZZRelativeLayout can throw
                                // ClassCastException, but only after all six children have been
                                // found.
                                return new ActivityQueryTradeSearchResultBinding((ZZRelativeLayout) rootView, leftFinish, queryTradePublish, queryTradeTopBar, queryTradeTopLine, recyclerView, topBarSearchBox);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; the message ends with the resource name of
        // id.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
