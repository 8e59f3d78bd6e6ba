/*
 * Wraps an inflated layout whose root view is itself a ZZTextView. There are no child lookups, so
 * that single view is both the whole binding and the root. inflate(inflater) calls the
 * three-argument inflate, which inflates the layout and passes the root to bind. The factory
 * methods and getRoot first call PatchProxy.proxy and, when its result reports isSupported, return
 * that result instead of running their own body.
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
import com.ralsavex.uilib.common.ZZTextView;

public final class SearchResultItemGreyBroderTextviewV4Binding implements ViewBinding {
   public static ChangeQuickRedirect changeQuickRedirect;
   @NonNull
   private final ZZTextView rootView;

   /**
    * Passes a null parent and false, so the root gets no layout params from a parent.
    */
   @NonNull
   public static SearchResultItemGreyBroderTextviewV4Binding inflate(@NonNull LayoutInflater inflater) {
      PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, (Object)null, changeQuickRedirect, true, 11057, new Class[]{LayoutInflater.class}, SearchResultItemGreyBroderTextviewV4Binding.class);
      return result.isSupported ? (SearchResultItemGreyBroderTextviewV4Binding)result.result : inflate(inflater, (ViewGroup)null, false);
   }

   @NonNull
   public static SearchResultItemGreyBroderTextviewV4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // The boolean travels to PatchProxy as a byte, 1 or 0.
      PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, attachToParent ? (byte)1 : 0}, (Object)null, changeQuickRedirect, true, 11058, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, SearchResultItemGreyBroderTextviewV4Binding.class);
      if (result.isSupported) {
         return (SearchResultItemGreyBroderTextviewV4Binding)result.result;
      } else {
         // Passing the parent with false lets the inflater build layout params from it without
         // attaching. Attaching happens next only when asked, so parent must be non-null whenever
         // attachToParent is true.
         View root = inflater.inflate(R.layout.b33, parent, false);
         if (attachToParent) {
            parent.addView(root);
         }

         return bind(root);
      }
   }

   /**
    * A null root throws NullPointerException with the message rootView. A root that is not a
    * ZZTextView fails the cast with ClassCastException.
    */
   @NonNull
   public static SearchResultItemGreyBroderTextviewV4Binding bind(@NonNull View rootView) {
      PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, (Object)null, changeQuickRedirect, true, 11059, new Class[]{View.class}, SearchResultItemGreyBroderTextviewV4Binding.class);
      if (result.isSupported) {
         return (SearchResultItemGreyBroderTextviewV4Binding)result.result;
      } else if (rootView == null) {
         throw new NullPointerException("rootView");
      } else {
         return new SearchResultItemGreyBroderTextviewV4Binding((ZZTextView)rootView);
      }
   }

   private SearchResultItemGreyBroderTextviewV4Binding(@NonNull ZZTextView rootView) {
      this.rootView = rootView;
   }

   @NonNull
   public ZZTextView getRootView() {
      return this.rootView;
   }

   /**
    * Falls back to getRootView, which returns the same view with its narrower type and does not
    * consult PatchProxy.
    */
   @NonNull
   public View getRoot() {
      PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11060, new Class[0], View.class);
      return result.isSupported ? (View)result.result : this.getRootView();
   }
}
