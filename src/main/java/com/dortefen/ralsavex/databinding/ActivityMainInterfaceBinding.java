/*
 * Binds layout R.layout.au, whose root is an ObserveScreenStateFrameLayout that also serves as the
 * single named view, so bind performs no child lookups. The inflate overloads end in bind, and
 * each factory and getRoot first gives PatchProxy the chance to return a patched result.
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
import com.dortefen.ralsavex.view.ObserveScreenStateFrameLayout;

public final class ActivityMainInterfaceBinding implements ViewBinding {
   // Robust hot-patch hook consulted at the start of each method
   public static ChangeQuickRedirect changeQuickRedirect;

   @NonNull
   private final ObserveScreenStateFrameLayout rootView;

   /**
    * Always the same object as rootView, because bind passes the one view for both.
    */
   @NonNull
   public final ObserveScreenStateFrameLayout flMainContent;

   private ActivityMainInterfaceBinding(@NonNull ObserveScreenStateFrameLayout rootView,
       @NonNull ObserveScreenStateFrameLayout flMainContent) {
     this.rootView = rootView;
     this.flMainContent = flMainContent;
   }

   @Override
   @NonNull
   public View getRoot() {
     PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5181, new Class[0],
         View.class);
     if (result.isSupported) {
       return (View) result.result;
     }
     return getRootView();
   }

   @NonNull
   public ObserveScreenStateFrameLayout getRootView() {
     return rootView;
   }

   @NonNull
   public static ActivityMainInterfaceBinding inflate(@NonNull LayoutInflater inflater) {
     PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 5178,
         new Class[]{LayoutInflater.class}, ActivityMainInterfaceBinding.class);
     if (result.isSupported) {
       return (ActivityMainInterfaceBinding) result.result;
     }
     return inflate(inflater, null, false);
   }

   @NonNull
   public static ActivityMainInterfaceBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
         null, changeQuickRedirect, true, 5179,
         new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ActivityMainInterfaceBinding.class);
     if (result.isSupported) {
       return (ActivityMainInterfaceBinding) result.result;
     }
     // As in the other binding, attaching is done by hand so that the returned root is the
     // inflated view; attachToParent true with a null parent throws NullPointerException.
     View root = inflater.inflate(R.layout.au, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static ActivityMainInterfaceBinding bind(@NonNull View rootView) {
     PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 5180,
         new Class[]{View.class}, ActivityMainInterfaceBinding.class);
     if (result.isSupported) {
       return (ActivityMainInterfaceBinding) result.result;
     }
     // Needed because nothing else dereferences rootView here: casting null succeeds in Java, so
     // without this check a binding with null fields would be returned.
     if (rootView == null) {
       throw new NullPointerException("rootView");
     }

     // The cast throws ClassCastException if the root is some other view type; no child id is
     // involved, so this cast and the null check above are the only failures.
     ObserveScreenStateFrameLayout flMainContent = (ObserveScreenStateFrameLayout) rootView;

     return new ActivityMainInterfaceBinding((ObserveScreenStateFrameLayout) rootView, flMainContent
         );
   }
}
