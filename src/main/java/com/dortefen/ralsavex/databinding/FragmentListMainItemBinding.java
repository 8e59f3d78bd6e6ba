/*
 * Binds R.layout.a0a, a ZZFrameLayout root holding one ZZRecyclerView, to a typed instance.
 * inflate builds the hierarchy and passes it to bind, which needs only the rvLiveList lookup to
 * succeed. PatchProxy, checked through the static changeQuickRedirect, can supply any method's
 * result before its body runs.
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
import com.ralsavex.uilib.common.ZZFrameLayout;
import com.ralsavex.uilib.common.ZZRecyclerView;

public final class FragmentListMainItemBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final ZZFrameLayout rootView;

    @NonNull
    public final ZZRecyclerView rvLiveList;

    private FragmentListMainItemBinding(@NonNull ZZFrameLayout rootView,
            @NonNull ZZRecyclerView rvLiveList) {
        this.rootView = rootView;
        this.rvLiveList = rvLiveList;
    }

    @Override
    @NonNull
    public ZZFrameLayout getRoot() {
        // A supported proxy result is cast to ZZFrameLayout; otherwise the stored root is
        // returned.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7597,
                new Class[0], View.class);
        if (result.isSupported) {
            return (ZZFrameLayout) result.result;
        }
        return rootView;
    }

    @NonNull
    public static FragmentListMainItemBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 7594,
                new Class[]{LayoutInflater.class}, FragmentListMainItemBinding.class);
        if (result.isSupported) {
            return (FragmentListMainItemBinding) result.result;
        }
        // Inflates with no parent, so the root gets no container layout params and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentListMainItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult result = PatchProxy.proxy(
                new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 7595,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, FragmentListMainItemBinding.class);
        if (result.isSupported) {
            return (FragmentListMainItemBinding) result.result;
        }
        // false keeps the returned view as the layout root, and a non-null parent only shapes its
        // layout params.
        View root = inflater.inflate(R.layout.a0a, parent, false);
        // A true flag needs a non-null parent, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentListMainItemBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 7596,
                new Class[]{View.class}, FragmentListMainItemBinding.class);
        if (result.isSupported) {
            return (FragmentListMainItemBinding) result.result;
        }
        // With a single lookup, id can only be R.id.dg2 when the block is left by break.
        int id;
        missingId: {
            id = R.id.dg2;
            ZZRecyclerView rvLiveList = rootView.findViewById(R.id.dg2);
            if (rvLiveList == null) {
                break missingId;
            }

            // The root is cast rather than looked up, so a root of another type fails with
            // ClassCastException.
            return new FragmentListMainItemBinding((ZZFrameLayout) rootView, rvLiveList);
        }
        // The resource name of the missing ID is appended to the message of the
        // NullPointerException thrown here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
