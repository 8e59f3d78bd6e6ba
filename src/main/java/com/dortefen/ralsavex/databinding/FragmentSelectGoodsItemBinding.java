/*
 * Binds a layout whose root is a ZZFrameLayout containing a ZZRecyclerView and a ViewStub, both
 * required. The inflate overloads inflate the layout and call bind. bind uses the root itself as
 * layoutContainer, then looks up the recycler and the stub in that order, throwing with the first
 * missing id. PatchProxy may answer any method except getRootView in place of its own body.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZFrameLayout;
import com.ralsavex.uilib.common.ZZRecyclerView;

public final class FragmentSelectGoodsItemBinding implements ViewBinding {
    /**
     * Static hook passed to PatchProxy by each proxied method; one shared value governs all
     * instances.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final ZZFrameLayout rootView;

    /**
     * The root view itself.
     */
    @NonNull
    public final ZZFrameLayout layoutContainer;

    @NonNull
    public final ZZRecyclerView recyclerView;

    @NonNull
    public final ViewStub viewstubEmptyPrompt;

    private FragmentSelectGoodsItemBinding(@NonNull ZZFrameLayout rootView,
            @NonNull ZZFrameLayout layoutContainer, @NonNull ZZRecyclerView recyclerView,
            @NonNull ViewStub viewstubEmptyPrompt) {
        this.rootView = rootView;
        this.layoutContainer = layoutContainer;
        this.recyclerView = recyclerView;
        this.viewstubEmptyPrompt = viewstubEmptyPrompt;
    }

    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8124,
                new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        return getRootView();
    }

    @NonNull
    public ZZFrameLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static FragmentSelectGoodsItemBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null,
                changeQuickRedirect, true, 8123, new Class[]{View.class},
                FragmentSelectGoodsItemBinding.class);
        if (proxyResult.isSupported) {
            return (FragmentSelectGoodsItemBinding) proxyResult.result;
        }
        String missingId;
        // id of the view currently looked up, reported if it is missing
        int id;
        // This needs no lookup because the container is the root. The cast requires a
        // ZZFrameLayout root and throws ClassCastException otherwise, and layoutContainer and
        // rootView end up as the same object.
        ZZFrameLayout layoutContainer = (ZZFrameLayout) rootView;
        // id follows the current lookup. If R.id.d9d is found but R.id.fx5 is not, id is R.id.fx5
        // when control reaches the throw.
        id = R.id.d9d;
        ZZRecyclerView recyclerView = rootView.findViewById(R.id.d9d);
        if (recyclerView != null) {
            id = R.id.fx5;
            ViewStub viewstubEmptyPrompt = rootView.findViewById(R.id.fx5);
            if (viewstubEmptyPrompt != null) {
                // The root is passed twice, once as rootView and once as layoutContainer.
                return new FragmentSelectGoodsItemBinding((ZZFrameLayout) rootView, layoutContainer, recyclerView,
                        viewstubEmptyPrompt);
            }
        }
        // This is reached when either lookup fails. getResourceName supplies the full resource
        // name for the message.
        missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FragmentSelectGoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null,
                changeQuickRedirect, true, 8121, new Class[]{LayoutInflater.class},
                FragmentSelectGoodsItemBinding.class);
        if (proxyResult.isSupported) {
            return (FragmentSelectGoodsItemBinding) proxyResult.result;
        }
        // This overload delegates with a null parent and false, so the view is neither given
        // parent layout parameters nor attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSelectGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(
                        attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 8122,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
                FragmentSelectGoodsItemBinding.class);
        if (proxyResult.isSupported) {
            return (FragmentSelectGoodsItemBinding) proxyResult.result;
        }
        // With attachToRoot false, the inflater returns the layout root itself, which bind expects
        // to be a ZZFrameLayout.
        View root = inflater.inflate(R.layout.a48, parent, false);
        if (attachToParent) {
            // This attaches manually only on request, and requires parent to be non-null when
            // attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

}
