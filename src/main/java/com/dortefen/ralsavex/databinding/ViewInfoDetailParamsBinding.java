/*
 * Holds the two TextViews of the layout R.layout.b9s, with ids R.id.a72 and R.id.title, under a
 * ZZLinearLayout root. Inflation goes through the three-argument inflate. It inflates without
 * attaching, adds the root to parent when asked and passes it to bind. bind finds both children
 * and throws a NullPointerException naming the first id it cannot find. Each public method except
 * getRootView is first offered to PatchProxy, and a supported result wins.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZLinearLayout;

public final class ViewInfoDetailParamsBinding implements ViewBinding {
   /**
    * Shared by every PatchProxy call in this class; the int constant passed with it differs per
    * method.
    */
   public static ChangeQuickRedirect changeQuickRedirect;
   @NonNull
   private final ZZLinearLayout rootView;
   @NonNull
   public final TextView content;
   @NonNull
   public final TextView title;

   private ViewInfoDetailParamsBinding(@NonNull ZZLinearLayout rootView, @NonNull TextView content, @NonNull TextView title) {
      this.rootView = rootView;
      this.content = content;
      this.title = title;
   }

   @NonNull
   public static ViewInfoDetailParamsBinding bind(@NonNull View rootView) {
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, (Object)null, changeQuickRedirect, true, 11491, new Class[]{View.class}, ViewInfoDetailParamsBinding.class);
      if (proxyResult.isSupported) {
         return (ViewInfoDetailParamsBinding)proxyResult.result;
      } else {
         // Lookups run in order, content then title, and missingId is updated before each, so a
         // root lacking both reports R.id.a72.
         int missingId = R.id.a72;
         TextView content = rootView.findViewById(R.id.a72);
         if (content != null) {
            missingId = R.id.title;
            TextView title = rootView.findViewById(R.id.title);
            if (title != null) {
               // Both children were found. The root cast still throws ClassCastException if the
               // layout's root is not a ZZLinearLayout.
               return new ViewInfoDetailParamsBinding((ZZLinearLayout)rootView, content, title);
            }
         }

         String resourceName = rootView.getResources().getResourceName(missingId);
         throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      }
   }

   @NonNull
   public static ViewInfoDetailParamsBinding inflate(@NonNull LayoutInflater inflater) {
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, (Object)null, changeQuickRedirect, true, 11489, new Class[]{LayoutInflater.class}, ViewInfoDetailParamsBinding.class);
      return proxyResult.isSupported ? (ViewInfoDetailParamsBinding)proxyResult.result : inflate(inflater, (ViewGroup)null, false);
   }

   @NonNull
   public static ViewInfoDetailParamsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // attachToParent reaches the proxy as a byte, 1 or 0, inside the Object array, with
      // Boolean.TYPE in the signature array.
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, attachToParent ? (byte)1 : 0}, (Object)null, changeQuickRedirect, true, 11490, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ViewInfoDetailParamsBinding.class);
      if (proxyResult.isSupported) {
         return (ViewInfoDetailParamsBinding)proxyResult.result;
      } else {
         View root = inflater.inflate(R.layout.b9s, parent, false);
         // With attachToParent true and a null parent this throws NullPointerException; with it
         // false, parent may be null.
         if (attachToParent) {
            parent.addView(root);
         }

         return bind(root);
      }
   }

   @Override
   @NonNull
   public View getRoot() {
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11492, new Class[0], View.class);
      return proxyResult.isSupported ? (View)proxyResult.result : this.getRootView();
   }

   @NonNull
   public ZZLinearLayout getRootView() {
      return this.rootView;
   }
}
