/*
 * View binding for the recommendation layout R.layout.a0q. inflate loads the layout detached,
 * optionally adds it to a parent, and passes the root to bind. bind looks up the recycler view and
 * the view stub by id and builds the holder. Every public entry first offers its arguments to
 * PatchProxy.proxy and returns the proxy's result when isSupported is true. The instance only
 * keeps references and does not inflate the stub.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.home.scrollable.ScrollCollisionRecyclerView;

public final class FragmentMangoRecommendBinding implements ViewBinding {
    @NonNull
    public final ScrollCollisionRecyclerView rvRecommend;

    /**
     * Kept as the raw ViewStub; the layout it stands in for exists only after a caller inflates
     * it.
     */
    @NonNull
    public final ViewStub viewStubCoreFilter;
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * bind casts the root to ConstraintLayout, so a layout with another root type fails there with
     * ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    private FragmentMangoRecommendBinding(@NonNull ConstraintLayout rootView, @NonNull ScrollCollisionRecyclerView rvRecommend, @NonNull ViewStub viewStubCoreFilter) {
        this.rootView = rootView;
        this.rvRecommend = rvRecommend;
        this.viewStubCoreFilter = viewStubCoreFilter;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Satisfies ViewBinding with a plain View; callers who need the ConstraintLayout type use
        // getRootView.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7654, new Class[0], View.class);
        if (proxy.isSupported) {
            return (View) proxy.result;
        }
        return getRootView();
    }

    @NonNull
    public ConstraintLayout getRootView() {
        return this.rootView;
    }

    @NonNull
    public static FragmentMangoRecommendBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxy = PatchProxy
                .proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 7651, new Class[]{LayoutInflater
                        .class}, FragmentMangoRecommendBinding.class);
        // A null parent and false leave the returned root unattached.
        return proxy.isSupported ? (FragmentMangoRecommendBinding) proxy.result : inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static FragmentMangoRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 7652, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, FragmentMangoRecommendBinding.class);
        if (proxy.isSupported) {
            return (FragmentMangoRecommendBinding) proxy.result;
        } else {
            // attachToRoot is false so the inflater returns the layout root itself, which bind
            // needs; a given parent still supplies layout parameters.
            View root = inflater.inflate(R.layout.a0q, parent, false);
            // Attaching happens only here, so attachToParent true with a null parent throws
            // NullPointerException.
            if (attachToParent) {
                parent.addView(root);
            }

            return bind(root);
        }
    }

    @NonNull
    public static FragmentMangoRecommendBinding bind(@NonNull View rootView) {
        //查找视图id
        PatchProxyResult proxy = PatchProxy
                .proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 7653, new Class[]{View
                        .class}, FragmentMangoRecommendBinding.class);
        if (proxy.isSupported) {
            return (FragmentMangoRecommendBinding) proxy.result;
        } else {
            // id is reassigned before each lookup so that on failure it names the first view not
            // found. Example: if R.id.di6 is found but R.id.fwd is not, id holds R.id.fwd and the
            // message names that resource.
            int id = R.id.di6;
            ScrollCollisionRecyclerView rvRecommend = (ScrollCollisionRecyclerView) rootView.findViewById(id);
            if (rvRecommend != null) {
                id = R.id.fwd;
                ViewStub viewStubCoreFilter = (ViewStub) rootView.findViewById(id);
                if (viewStubCoreFilter != null) {
                    return new FragmentMangoRecommendBinding((ConstraintLayout) rootView, rvRecommend, viewStubCoreFilter);
                }
            }

            // Reached when either lookup returns null; getResourceName turns the int id into its
            // resource name for the message.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
    }
}
