/*
 * Gives typed access to a layout whose root holds a pull-to-refresh list and a ViewStub. inflate
 * creates the tree and passes it to bind. bind resolves both children by id and throws if either
 * is absent. getRoot returns the root that was cast during bind. Each public method lets
 * PatchProxy answer first.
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
import com.dortefen.ralsavex.components.pulltorefresh.PullToRefreshListView;
import com.ralsavex.uilib.common.ZZRelativeLayout;

public final class FragmentMyFriendBinding implements ViewBinding {
    /**
     * The proxy calls in this class receive this field. Their isSupported result decides whether
     * the normal body runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final ZZRelativeLayout rootView;

    @NonNull
    public final PullToRefreshListView ptrListview;

    @NonNull
    public final ViewStub viewstubEmptyPrompt;

    /**
     * The constructor is private and is reached only from bind, after both lookups have succeeded.
     */
    private FragmentMyFriendBinding(@NonNull ZZRelativeLayout rootView,
            @NonNull PullToRefreshListView ptrListview, @NonNull ViewStub viewstubEmptyPrompt) {
        this.rootView = rootView;
        this.ptrListview = ptrListview;
        this.viewstubEmptyPrompt = viewstubEmptyPrompt;
    }

    @NonNull
    public static FragmentMyFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // true is passed as Byte 1 and false as Byte 0, alongside a class array that names
        // boolean.class.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null,changeQuickRedirect, true,7715, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},FragmentMyFriendBinding.class);
        if (proxyResult.isSupported) {
            return (FragmentMyFriendBinding) proxyResult.result;
        }
        // Inflating without attaching keeps the returned value equal to the new layout root.
        // Attaching happens separately, in the next step.
        View root = inflater.inflate(R.layout.a1a, parent, false);
        // Passing true together with a null parent throws at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMyFriendBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null,changeQuickRedirect, true, 7714, new Class[]{LayoutInflater.class},FragmentMyFriendBinding.class);
        if (proxyResult.isSupported) {
            return (FragmentMyFriendBinding) proxyResult.result;
        }
        // The tree comes back with no parent and unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMyFriendBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null,changeQuickRedirect, true,7716, new Class[]{View.class},FragmentMyFriendBinding.class);
        if (proxyResult.isSupported) {
            return (FragmentMyFriendBinding) proxyResult.result;
        }
        int id;
        // The list is looked up before the stub, so if both are missing, the error names the list.
        missingId: {
            id = R.id.d2_;
            PullToRefreshListView ptrListview = rootView.findViewById(id);
            if (ptrListview == null) {
                break missingId;
            }
            id = R.id.fx5;
            ViewStub viewstubEmptyPrompt = rootView.findViewById(id);
            if (viewstubEmptyPrompt == null) {
                break missingId;
            }

            // The root is cast to ZZRelativeLayout here, so a root of another type throws
            // ClassCastException instead of returning a binding.
            return new FragmentMyFriendBinding((ZZRelativeLayout) rootView, ptrListview, viewstubEmptyPrompt);
        }
        // getResourceName converts the failing id into a readable resource name for the exception
        // text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect,
                false, 7717, new Class[]{}, View.class);
        if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
        // When not patched, this delegates to getRootView and returns the same stored root.
        return getRootView();
    }

    @NonNull
    public ZZRelativeLayout getRootView() {
        return rootView;
    }

}
