/*
 * Wraps the layout R.layout.b9q, whose root view is itself a CoreFilterView, so the binding holds
 * one object under two names: rootView and viewCoreFilter. inflate(inflater) forwards to the
 * three-argument inflate with no parent. That overload inflates, optionally attaches and hands the
 * root to bind. Each method except getRootView first gives PatchProxy the chance to return a
 * patched result.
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
import com.ralsavex.module.searchfilter.module.corefilter.CoreFilterView;

public final class ViewHomeTopCoreFilterViewBinding implements ViewBinding {
   /**
    * Handed to every PatchProxy call in this class; only a result flagged isSupported replaces the
    * normal path.
    */
   public static ChangeQuickRedirect changeQuickRedirect;
   @NonNull
   private final CoreFilterView rootView;
   @NonNull
   public final CoreFilterView viewCoreFilter;

   private ViewHomeTopCoreFilterViewBinding(@NonNull CoreFilterView rootView, @NonNull CoreFilterView viewCoreFilter) {
      this.rootView = rootView;
      this.viewCoreFilter = viewCoreFilter;
   }

   @NonNull
   public static ViewHomeTopCoreFilterViewBinding bind(@NonNull View rootView) {
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, (Object)null, changeQuickRedirect, true, 11485, new Class[]{View.class}, ViewHomeTopCoreFilterViewBinding.class);
      if (proxyResult.isSupported) {
         return (ViewHomeTopCoreFilterViewBinding)proxyResult.result;
      } else if (rootView == null) {
         throw new NullPointerException("rootView");
      } else {
         // Same reference as the root; a root of another type throws ClassCastException rather
         // than the NullPointerException above.
         CoreFilterView viewCoreFilter = (CoreFilterView)rootView;
         return new ViewHomeTopCoreFilterViewBinding((CoreFilterView)rootView, viewCoreFilter);
      }
   }

   @NonNull
   public static ViewHomeTopCoreFilterViewBinding inflate(@NonNull LayoutInflater inflater) {
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, (Object)null, changeQuickRedirect, true, 11483, new Class[]{LayoutInflater.class}, ViewHomeTopCoreFilterViewBinding.class);
      // With a null parent, the layout_ attributes on the XML root are not turned into layout
      // params, and the caller must add the view to a container itself.
      return proxyResult.isSupported ? (ViewHomeTopCoreFilterViewBinding)proxyResult.result : inflate(inflater, (ViewGroup)null, false);
   }

   @NonNull
   public static ViewHomeTopCoreFilterViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, attachToParent ? (byte)1 : 0}, (Object)null, changeQuickRedirect, true, 11484, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ViewHomeTopCoreFilterViewBinding.class);
      if (proxyResult.isSupported) {
         return (ViewHomeTopCoreFilterViewBinding)proxyResult.result;
      } else {
         View root = inflater.inflate(R.layout.b9q, parent, false);
         if (attachToParent) {
            // Attaching after inflating with attachToRoot false keeps the returned root as the
            // inflated view instead of the parent. parent must be non-null on this branch.
            parent.addView(root);
         }

         return bind(root);
      }
   }

   @Override
   @NonNull
   public View getRoot() {
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11486, new Class[0], View.class);
      return proxyResult.isSupported ? (View)proxyResult.result : this.getRootView();
   }

   @NonNull
   public CoreFilterView getRootView() {
      return this.rootView;
   }
}
