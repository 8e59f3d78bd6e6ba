/*
 * Binds a layout whose FrameLayout root contains one BaseRecyclerView, exposing that recycler view
 * as a typed field. The inflate overloads create the layout and pass its root to bind, which finds
 * the recycler view by id, throws with the id's name if it is missing, and otherwise builds the
 * holder. Each public static method runs its own body only when PatchProxy reports that the
 * redirect in changeQuickRedirect does not support the call.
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
import com.ralsavex.uilib.common.BaseRecyclerView;

public final class MyselfLayoutFeedFlowBinding implements ViewBinding {
    /**
     * Static redirect hook read by each PatchProxy.proxy call below; a supported result replaces
     * the method's own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * bind casts its argument to FrameLayout only after the child lookup succeeds, so a root of
     * another type fails with ClassCastException instead of the missing-view message.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * A descendant of the root, not the root itself, found in bind by id; it is never null once
     * constructed.
     */
    @NonNull
    public final BaseRecyclerView homeLayoutFeedFlowRecyclerview;

    private MyselfLayoutFeedFlowBinding(@NonNull FrameLayout rootView,
                                        @NonNull BaseRecyclerView homeLayoutFeedFlowRecyclerview) {
        this.rootView = rootView;
        this.homeLayoutFeedFlowRecyclerview = homeLayoutFeedFlowRecyclerview;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MyselfLayoutFeedFlowBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 10731, new Class[]{LayoutInflater.class}, MyselfLayoutFeedFlowBinding.class);
        if (proxyResult.isSupported) {
            return (MyselfLayoutFeedFlowBinding) proxyResult.result;
        }
        // Without a redirect, delegates with no parent and no attach, so the root gets no parent
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyselfLayoutFeedFlowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(
                attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 10732, new Class[]{LayoutInflater.class,
                ViewGroup.class, boolean.class}, MyselfLayoutFeedFlowBinding.class);
        if (proxyResult.isSupported) {
            return (MyselfLayoutFeedFlowBinding) proxyResult.result;
        }
        // Returns the layout's own FrameLayout root rather than parent, since attachToRoot is
        // false.
        View root = inflater.inflate(R.layout.ax0, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true, otherwise this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyselfLayoutFeedFlowBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 10733, new Class[]{View.class}, MyselfLayoutFeedFlowBinding.class);
        if (proxyResult.isSupported) {
            return (MyselfLayoutFeedFlowBinding) proxyResult.result;
        }
        // The id is recorded before its lookup so a missing view can be reported by name.
        int id;
        missingId:
        {
            id = R.id.b5r;
            // findViewById checks rootView and all of its descendants, so the recycler view may
            // sit at any depth under the root.
            BaseRecyclerView homeLayoutFeedFlowRecyclerview = rootView.findViewById(R.id.b5r);
            if (homeLayoutFeedFlowRecyclerview == null) {
                break missingId;
            }

            return new MyselfLayoutFeedFlowBinding((FrameLayout) rootView, homeLayoutFeedFlowRecyclerview);
        }
        // Reached only by the break above; getResourceName turns the recorded id into its
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
