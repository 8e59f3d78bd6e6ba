/*
 * Gives typed access to the views of layout R.layout.b2u, whose root is a ConstraintLayout holding
 * a RelativeLayout, a RecyclerView and a plain View. The inflate overloads build the view tree and
 * pass it to bind. bind looks up the three children by id and builds the binding only when all of
 * them are found. Every public method first offers its call to the Robust PatchProxy through the
 * static changeQuickRedirect hook. When the proxy reports the call as supported, its result is
 * returned instead of running the method body.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;

public final class SearchNewUserRecViewBinding implements ViewBinding {
    /**
     * Hook read by each PatchProxy.proxy call in this class; the class never assigns it, so it
     * stays null unless it is set from outside.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RelativeLayout rlShowEnd;

    @NonNull
    public final RecyclerView rvSearchNewUserRec;

    @NonNull
    public final View viewPlaceHolder;

    /**
     * Private, so instances come only from bind, after every view has been found.
     */
    private SearchNewUserRecViewBinding(@NonNull ConstraintLayout rootView, @NonNull RelativeLayout rlShowEnd, @NonNull RecyclerView rvSearchNewUserRec, @NonNull View viewPlaceHolder) {
        this.rootView = rootView;
        this.rlShowEnd = rlShowEnd;
        this.rvSearchNewUserRec = rvSearchNewUserRec;
        this.viewPlaceHolder = viewPlaceHolder;
    }

    @Override
    @NonNull
    public View getRoot() {
        // The false flag and the this receiver mark an instance call to the proxy; the static
        // methods below pass true and null instead.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11024, new Class[0], View.class);
        if (proxy.isSupported) {
            return (View) proxy.result;
        }
        // Without a patch this delegates to getRootLayout, so both getters return the same root
        // object.
        return getRootLayout();
    }

    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static SearchNewUserRecViewBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 11021, new Class[]{LayoutInflater.class}, SearchNewUserRecViewBinding.class);
        if (proxy.isSupported) {
            return (SearchNewUserRecViewBinding) proxy.result;
        }
        // With no parent, the root gets no layout params derived from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchNewUserRecViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, parent, attachToParent ? (byte) 1 : (byte) 0}, null, changeQuickRedirect, true, 11022, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, SearchNewUserRecViewBinding.class);
        if (proxy.isSupported) {
            return (SearchNewUserRecViewBinding) proxy.result;
        }
        // Inflating with attachToRoot false keeps root as the layout's own root view, not the
        // parent, while a non-null parent still lets the inflater build matching layout params;
        // attaching is then done by hand below.
        View root = inflater.inflate(R.layout.b2u, parent, false);
        // A true attachToParent needs a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchNewUserRecViewBinding bind(@NonNull View rootView) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 11023, new Class[]{View.class}, SearchNewUserRecViewBinding.class);
        if (proxy.isSupported) {
            return (SearchNewUserRecViewBinding) proxy.result;
        }
        // id always holds the id looked up last, so the exception names the first missing view; if
        // R.id.de4 and R.id.dic resolve but R.id.fvf does not, the message carries the resource
        // name of R.id.fvf.
        int id = R.id.de4;
        RelativeLayout rlShowEnd = (RelativeLayout) rootView.findViewById(id);
        if (rlShowEnd != null) {
            id = R.id.dic;
            RecyclerView rvSearchNewUserRec = (RecyclerView) rootView.findViewById(id);
            if (rvSearchNewUserRec != null) {
                id = R.id.fvf;
                View viewPlaceHolder = rootView.findViewById(id);
                if (viewPlaceHolder != null) {
                    // rootView is cast to ConstraintLayout, so a root of any other type fails here
                    // with ClassCastException.
                    return new SearchNewUserRecViewBinding((ConstraintLayout) rootView, rlShowEnd, rvSearchNewUserRec, viewPlaceHolder);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
