/*
 * Binds a layout whose views are inflated straight into a caller-supplied parent, and that parent
 * becomes the binding's root. inflate adds R.layout.b9r under parent, then bind searches parent
 * for the two ImageViews. bind can also be called on any view that already contains them.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;

public final class ViewInfoCollectBinding implements ViewBinding {
   public static ChangeQuickRedirect changeQuickRedirect;
   @NonNull
   private final View rootView;
   @NonNull
   public final ImageView ivHeart;
   @NonNull
   public final ImageView ivHeartCover;

   private ViewInfoCollectBinding(@NonNull View rootView, @NonNull ImageView ivHeart, @NonNull ImageView ivHeartCover) {
      this.rootView = rootView;
      this.ivHeart = ivHeart;
      this.ivHeartCover = ivHeartCover;
   }

   @NonNull
   public static ViewInfoCollectBinding bind(@NonNull View rootView) {
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, (Object)null, changeQuickRedirect, true, 11488, new Class[]{View.class}, ViewInfoCollectBinding.class);
      if (proxyResult.isSupported) {
         return (ViewInfoCollectBinding)proxyResult.result;
      } else {
         // missingId is updated before each lookup, so the error names the lookup that failed.
         // With R.id.bog found and R.id.boh absent, the message names R.id.boh.
         int missingId = R.id.bog;
         ImageView ivHeart = rootView.findViewById(R.id.bog);
         if (ivHeart != null) {
            missingId = R.id.boh;
            ImageView ivHeartCover = rootView.findViewById(R.id.boh);
            if (ivHeartCover != null) {
               return new ViewInfoCollectBinding(rootView, ivHeart, ivHeartCover);
            }
         }

         String resourceName = rootView.getResources().getResourceName(missingId);
         throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      }
   }

   @NonNull
   public static ViewInfoCollectBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent}, (Object)null, changeQuickRedirect, true, 11487, new Class[]{LayoutInflater.class, ViewGroup.class}, ViewInfoCollectBinding.class);
      if (proxyResult.isSupported) {
         return (ViewInfoCollectBinding)proxyResult.result;
      } else if (parent == null) {
         throw new NullPointerException("parent");
      } else {
         // The two-argument inflate attaches to parent, so the children are found by searching
         // parent rather than the returned view.
         inflater.inflate(R.layout.b9r, parent);
         return bind(parent);
      }
   }

   @Override
   @NonNull
   public View getRoot() {
      return this.rootView;
   }
}
