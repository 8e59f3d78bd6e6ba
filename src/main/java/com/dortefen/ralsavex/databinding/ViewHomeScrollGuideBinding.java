/*
 * Wraps the layout R.layout.b9p in a typed holder whose root is a ZZLinearLayout and whose one
 * child reference is the ZZSimpleDraweeView with id R.id.dp4. Both inflate overloads end in bind.
 * bind looks up the child, casts the root and builds the instance, and callers that already hold
 * an inflated view can call it directly. Each public method except getRootView first offers its
 * arguments to PatchProxy, and a result from an installed patch is returned in place of the normal
 * path.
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
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public final class ViewHomeScrollGuideBinding implements ViewBinding {
   /**
    * Passed to every PatchProxy call in this class; a patch that fills it can take over any
    * proxied method here.
    */
   public static ChangeQuickRedirect changeQuickRedirect;
   @NonNull
   private final ZZLinearLayout rootView;
   @NonNull
   public final ZZSimpleDraweeView sdvHomeScrollGuide;

   private ViewHomeScrollGuideBinding(@NonNull ZZLinearLayout rootView, @NonNull ZZSimpleDraweeView sdvHomeScrollGuide) {
      this.rootView = rootView;
      this.sdvHomeScrollGuide = sdvHomeScrollGuide;
   }

   @NonNull
   public static ViewHomeScrollGuideBinding bind(@NonNull View rootView) {
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, (Object)null, changeQuickRedirect, true, 11481, new Class[]{View.class}, ViewHomeScrollGuideBinding.class);
      if (proxyResult.isSupported) {
         return (ViewHomeScrollGuideBinding)proxyResult.result;
      } else {
         // A missing child comes back as null rather than an exception, so the check below turns
         // it into a NullPointerException that names the resource.
         ZZSimpleDraweeView sdvHomeScrollGuide = rootView.findViewById(R.id.dp4);
         if (sdvHomeScrollGuide != null) {
            // The cast throws ClassCastException if the layout's root is not a ZZLinearLayout.
            return new ViewHomeScrollGuideBinding((ZZLinearLayout)rootView, sdvHomeScrollGuide);
         } else {
            String missingId = rootView.getResources().getResourceName(R.id.dp4);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
         }
      }
   }

   @NonNull
   public static ViewHomeScrollGuideBinding inflate(@NonNull LayoutInflater inflater) {
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, (Object)null, changeQuickRedirect, true, 11479, new Class[]{LayoutInflater.class}, ViewHomeScrollGuideBinding.class);
      return proxyResult.isSupported ? (ViewHomeScrollGuideBinding)proxyResult.result : inflate(inflater, (ViewGroup)null, false);
   }

   @NonNull
   public static ViewHomeScrollGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, attachToParent ? (byte)1 : 0}, (Object)null, changeQuickRedirect, true, 11480, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ViewHomeScrollGuideBinding.class);
      if (proxyResult.isSupported) {
         return (ViewHomeScrollGuideBinding)proxyResult.result;
      } else {
         // Inflates with attachToRoot false, so the parent only supplies layout params and the
         // returned view is the layout's own root. Attaching is done separately below, and a null
         // parent with attachToParent true fails at addView.
         View root = inflater.inflate(R.layout.b9p, parent, false);
         if (attachToParent) {
            parent.addView(root);
         }

         return bind(root);
      }
   }

   @Override
   @NonNull
   public View getRoot() {
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11482, new Class[0], View.class);
      return proxyResult.isSupported ? (View)proxyResult.result : this.getRootView();
   }

   @NonNull
   public ZZLinearLayout getRootView() {
      return this.rootView;
   }
}
