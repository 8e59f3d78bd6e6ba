/*
 * Binds a ConstraintLayout root that holds a HotWordLayout, two plain views and a TextView, and
 * exposes the four children as final fields. inflate(inflater) leads to the three-argument
 * inflate, which inflates the layout and hands its root to bind. bind looks the children up one by
 * one and builds the instance only if all four are found. The factory methods and getRoot first
 * call PatchProxy.proxy; when its result reports isSupported, they return that result in place of
 * their own logic.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.view.search.HotWordLayout;

public final class SearchResultItemGridHotWordsBinding implements ViewBinding {
   public static ChangeQuickRedirect changeQuickRedirect;
   @NonNull
   private final ConstraintLayout rootView;
   /**
    * This and the other child fields are never null, because bind throws before construction if
    * any lookup comes back null.
    */
   @NonNull
   public final HotWordLayout hotwordLayout;
   @NonNull
   public final View placeholder1;
   @NonNull
   public final View placeholder2;
   @NonNull
   public final TextView titleTv;

   /**
    * Inflates with no parent and without attaching.
    */
   @NonNull
   public static SearchResultItemGridHotWordsBinding inflate(@NonNull LayoutInflater inflater) {
      PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, (Object)null, changeQuickRedirect, true, 11061, new Class[]{LayoutInflater.class}, SearchResultItemGridHotWordsBinding.class);
      return result.isSupported ? (SearchResultItemGridHotWordsBinding)result.result : inflate(inflater, (ViewGroup)null, false);
   }

   @NonNull
   public static SearchResultItemGridHotWordsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, attachToParent ? (byte)1 : 0}, (Object)null, changeQuickRedirect, true, 11062, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, SearchResultItemGridHotWordsBinding.class);
      if (result.isSupported) {
         return (SearchResultItemGridHotWordsBinding)result.result;
      } else {
         // Inflating against the parent but with false keeps the parent's layout params without
         // attaching. The manual addView that follows needs a non-null parent when attachToParent
         // is true.
         View root = inflater.inflate(R.layout.b34, parent, false);
         if (attachToParent) {
            parent.addView(root);
         }

         return bind(root);
      }
   }

   /**
    * Searches the whole tree under rootView, so the children can sit at any depth. The casts mean
    * a view of the wrong type throws ClassCastException rather than the missing-view error.
    */
   @NonNull
   public static SearchResultItemGridHotWordsBinding bind(@NonNull View rootView) {
      PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, (Object)null, changeQuickRedirect, true, 11063, new Class[]{View.class}, SearchResultItemGridHotWordsBinding.class);
      if (result.isSupported) {
         return (SearchResultItemGridHotWordsBinding)result.result;
      }

      // id holds the view that is looked up, so a missing one can be reported by name
      int id = R.id.b7q;
      // Each step sets id before its lookup, so a break leaves id at the view that was not found.
      // Only the first missing view is reported: if b7q and cyt are found but cyu is not, the
      // message names cyu and efh is never searched.
      missingView: {
         HotWordLayout hotwordLayout = (HotWordLayout)rootView.findViewById(R.id.b7q);
         if (hotwordLayout == null) {
            break missingView;
         }

         id = R.id.cyt;
         View placeholder1 = rootView.findViewById(R.id.cyt);
         if (placeholder1 == null) {
            break missingView;
         }

         id = R.id.cyu;
         View placeholder2 = rootView.findViewById(R.id.cyu);
         if (placeholder2 == null) {
            break missingView;
         }

         id = R.id.efh;
         TextView titleTv = (TextView)rootView.findViewById(R.id.efh);
         if (titleTv == null) {
            break missingView;
         }

         // Reached only after all four lookups succeed. A root that is not a ConstraintLayout
         // throws ClassCastException here.
         return new SearchResultItemGridHotWordsBinding((ConstraintLayout)rootView, hotwordLayout, placeholder1, placeholder2, titleTv);
      }

      // Turns the integer id left by the failed step into its full resource name for the message.
      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   private SearchResultItemGridHotWordsBinding(@NonNull ConstraintLayout rootView, @NonNull HotWordLayout hotwordLayout, @NonNull View placeholder1, @NonNull View placeholder2, @NonNull TextView titleTv) {
      this.rootView = rootView;
      this.hotwordLayout = hotwordLayout;
      this.placeholder1 = placeholder1;
      this.placeholder2 = placeholder2;
      this.titleTv = titleTv;
   }

   @NonNull
   public ConstraintLayout getRootView() {
      return this.rootView;
   }

   /**
    * Falls back to getRootView, which returns the same ConstraintLayout and does not consult
    * PatchProxy.
    */
   @NonNull
   public View getRoot() {
      PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11064, new Class[0], View.class);
      return result.isSupported ? (View)result.result : this.getRootView();
   }
}
