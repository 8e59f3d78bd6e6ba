/*
 * Binds a loading layout whose views inflate puts straight into the given parent. It then binds
 * the parent itself, so the binding's root is that parent rather than a new view. bind finds the
 * single Lottie animation view or throws naming its id. inflate and bind first let Robust's
 * PatchProxy return a patched result, but getRoot does not.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;

import java.util.Objects;

public final class ViewZzLoadingBinding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final View rootView;

    @NonNull
    public final LottieAnimationView loadingImageView;

    private ViewZzLoadingBinding(@NonNull View rootView,
        @NonNull LottieAnimationView loadingImageView) {
        this.rootView = rootView;
        this.loadingImageView = loadingImageView;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Unlike the other methods here, getRoot is not routed through PatchProxy.
        return rootView;
    }

    @NonNull
    public static ViewZzLoadingBinding inflate(@NonNull LayoutInflater inflater,
        @NonNull ViewGroup parent) {
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent}, null, changeQuickRedirect, true, 11611, new Class[]{LayoutInflater.class, ViewGroup.class}, ViewZzLoadingBinding.class);
      if (proxyResult.isSupported) {
        return (ViewZzLoadingBinding) proxyResult.result;
      }
        // Fails fast with a NullPointerException carrying the message "parent" before any
        // inflation happens.
        Objects.requireNonNull(parent, "parent");
        // The two-argument inflate attaches the inflated views to parent, which is why parent, not
        // the inflate result, is passed to bind.
        inflater.inflate(R.layout.b_u, parent);
        return bind(parent);
    }

    @NonNull
    public static ViewZzLoadingBinding bind(@NonNull View rootView) {
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 11612, new Class[]{View.class}, ViewZzLoadingBinding.class);
      if (proxyResult.isSupported) {
        return (ViewZzLoadingBinding) proxyResult.result;
      }
        // On a missing view, id names it in the exception below.
        int id;
        missingId: {
            id = R.id.c_z;
            LottieAnimationView loadingImageView = rootView.findViewById(R.id.c_z);
            if (loadingImageView == null) {
                break missingId;
            }

            // rootView is stored as given, with no cast, so any View type is accepted as the root.
            return new ViewZzLoadingBinding(rootView, loadingImageView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
