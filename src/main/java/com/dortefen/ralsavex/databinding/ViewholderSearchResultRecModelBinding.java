/*
 * Binds the search result recommendation layout: a LinearLayout root with one FlexboxLayout child
 * found by id. The inflate methods inflate the layout without attaching, attach to parent only on
 * request, and pass the root to bind. bind returns the binding or throws naming the missing view.
 * Each public method lets Robust's PatchProxy return a patched result first when the patch reports
 * isSupported.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;

public final class ViewholderSearchResultRecModelBinding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FlexboxLayout flRecModel;

    /**
     * Called only from bind, after the child has been found non-null.
     */
    private ViewholderSearchResultRecModelBinding(@NonNull LinearLayout rootView,
        @NonNull FlexboxLayout flRecModel) {
        this.rootView = rootView;
        this.flRecModel = flRecModel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
      // The patched result is cast to LinearLayout, so a patch must return that type.
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 11616, new Class[]{}, View.class);
      if (proxyResult.isSupported) {
        return (LinearLayout) proxyResult.result;
      }
        return rootView;
    }

    @NonNull
    public static ViewholderSearchResultRecModelBinding inflate(
        @NonNull LayoutInflater inflater) {
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 11613, new Class[]{LayoutInflater.class}, ViewholderSearchResultRecModelBinding.class);
      if (proxyResult.isSupported) {
        return (ViewholderSearchResultRecModelBinding) proxyResult.result;
      }
        // Same as the three-argument form with a null parent and attachToParent false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewholderSearchResultRecModelBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // The boolean travels as a Byte, 1 or 0, in the argument array, alongside its Boolean.TYPE
      // entry in the class list.
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 11614, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ViewholderSearchResultRecModelBinding.class);
      if (proxyResult.isSupported) {
        return (ViewholderSearchResultRecModelBinding) proxyResult.result;
      }
        // Passing parent with false lets the inflater use parent for layout params without
        // attaching. attachToParent true with a null parent throws NullPointerException from
        // addView.
        View root = inflater.inflate(R.layout.b_v, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewholderSearchResultRecModelBinding bind(@NonNull View rootView) {
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 11615, new Class[]{View.class}, ViewholderSearchResultRecModelBinding.class);
      if (proxyResult.isSupported) {
        return (ViewholderSearchResultRecModelBinding) proxyResult.result;
      }
        // On a missing view, id names it in the exception below.
        int id;
        missingId: {
            // id is set before the lookup, so if R.id.ap3 is absent the break leaves it ready for
            // the exception message.
            id = R.id.ap3;
            FlexboxLayout flRecModel = rootView.findViewById(R.id.ap3);
            if (flRecModel == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root; otherwise ClassCastException is thrown
            // instead of the missing-view exception.
            return new ViewholderSearchResultRecModelBinding((LinearLayout) rootView, flRecModel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
