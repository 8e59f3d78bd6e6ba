/*
 * Gives typed access to three ViewStubs that a layout adds directly into a caller's parent view.
 * Unlike the other bindings, the root here is the parent passed to inflate. The only inflate
 * method requires that parent, inflates the layout into it and then binds the parent, so getRoot
 * returns it. The static methods route through PatchProxy with the shared changeQuickRedirect
 * first, while getRoot does not.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;

import java.util.Objects;

public final class LayoutHomePageHeaderBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final View rootView;
    @NonNull
    public final ViewStub vsFiveFriends;
    @NonNull
    public final ViewStub vsThreeFriends;
    @NonNull
    public final ViewStub vsTwoFriends;

    private LayoutHomePageHeaderBinding(@NonNull View rootView, @NonNull ViewStub vsFiveFriends,
            @NonNull ViewStub vsThreeFriends, @NonNull ViewStub vsTwoFriends) {
        this.rootView = rootView;
        this.vsFiveFriends = vsFiveFriends;
        this.vsThreeFriends = vsThreeFriends;
        this.vsTwoFriends = vsTwoFriends;
    }

    @NonNull
    public static LayoutHomePageHeaderBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 9901, new Class[]{View.class}, LayoutHomePageHeaderBinding.class);
        // With a supported proxy result, no stub is looked up.
        if (proxyResult.isSupported) return (LayoutHomePageHeaderBinding) proxyResult.result;

                // id is set before each lookup so a failure names the missing stub. For example,
                // if vsThreeFriends is absent, id is R.id.fyq.
                int id;
        missingId: {
            id = R.id.fy9;
            ViewStub vsFiveFriends = rootView.findViewById(id);
            if (vsFiveFriends != null) {
                id = R.id.fyq;
                ViewStub vsThreeFriends = rootView.findViewById(id);
                if (vsThreeFriends != null) {
                    id = R.id.fys;
                    ViewStub vsTwoFriends = rootView.findViewById(id);
                    if (vsTwoFriends != null) {

                        // No cast is made, so a root of any view type is accepted.
                        return new LayoutHomePageHeaderBinding(rootView, vsFiveFriends, vsThreeFriends, vsTwoFriends);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static LayoutHomePageHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater,parent}, null, changeQuickRedirect, true, 9900, new Class[]{LayoutInflater.class, ViewGroup.class}, LayoutHomePageHeaderBinding.class);
        if (proxyResult.isSupported) return (LayoutHomePageHeaderBinding) proxyResult.result;

        // Rejects a null parent with a NullPointerException whose message is parent, before
        // anything is inflated.
        Objects.requireNonNull(parent, "parent");
        // The two-argument inflate attaches the inflated layout to parent, and bind then searches
        // the whole parent, so the stubs must be reachable from it by ID.
        inflater.inflate(R.layout.ajo, parent);
        return bind(parent);
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
