/*
 * Binds a ConstraintLayout root that holds a GridFeedWordLayout and a TextView, and exposes both
 * as final fields. inflate(inflater) calls the three-argument inflate, which inflates the layout
 * and passes its root to bind. bind finds both children in turn and constructs the binding only if
 * both exist, otherwise it throws. The factory methods and getRoot first call PatchProxy.proxy and
 * return its result when that result reports isSupported.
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
import com.ralsavex.searchresult.view.GridFeedWordLayout;

public final class SearchResultItemGridHotWordsV4Binding implements ViewBinding {
   public static ChangeQuickRedirect changeQuickRedirect;
   @NonNull
   private final ConstraintLayout rootView;
   @NonNull
   public final GridFeedWordLayout hotwordLayout;
   @NonNull
   public final TextView titleTv;

   /**
    * Inflates with a null parent and without attaching.
    */
   @NonNull
   public static SearchResultItemGridHotWordsV4Binding inflate(@NonNull LayoutInflater inflater) {
      PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, (Object)null, changeQuickRedirect, true, 11065, new Class[]{LayoutInflater.class}, SearchResultItemGridHotWordsV4Binding.class);
      return result.isSupported ? (SearchResultItemGridHotWordsV4Binding)result.result : inflate(inflater, (ViewGroup)null, false);
   }

   @NonNull
   public static SearchResultItemGridHotWordsV4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, attachToParent ? (byte)1 : 0}, (Object)null, changeQuickRedirect, true, 11066, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, SearchResultItemGridHotWordsV4Binding.class);
      if (result.isSupported) {
         return (SearchResultItemGridHotWordsV4Binding)result.result;
      } else {
         // Passing parent with false gives the root the parent's layout params without attaching.
         // Because addView is called on it directly, parent must be non-null when attachToParent
         // is true.
         View root = inflater.inflate(R.layout.b35, parent, false);
         if (attachToParent) {
            parent.addView(root);
         }

         return bind(root);
      }
   }

   /**
    * A child of the wrong type throws ClassCastException from its cast, not the missing-view
    * NullPointerException.
    */
   @NonNull
   public static SearchResultItemGridHotWordsV4Binding bind(@NonNull View rootView) {
      PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, (Object)null, changeQuickRedirect, true, 11067, new Class[]{View.class}, SearchResultItemGridHotWordsV4Binding.class);
      if (result.isSupported) {
         return (SearchResultItemGridHotWordsV4Binding)result.result;
      }

      // id holds the view that is looked up, so a missing one can be reported by name
      int id = R.id.b7q;
      // id is set before each lookup and a break leaves it unchanged. For example, if b7q is found
      // but efh is not, id stays efh and the message names that view.
      missingView: {
         GridFeedWordLayout hotwordLayout = (GridFeedWordLayout)rootView.findViewById(R.id.b7q);
         if (hotwordLayout == null) {
            break missingView;
         }

         id = R.id.efh;
         TextView titleTv = (TextView)rootView.findViewById(R.id.efh);
         if (titleTv == null) {
            break missingView;
         }

         // Runs only when both lookups succeed. The root must be a ConstraintLayout or the cast
         // throws.
         return new SearchResultItemGridHotWordsV4Binding((ConstraintLayout)rootView, hotwordLayout, titleTv);
      }

      // getResourceName turns the stored integer id into a readable resource name for the message.
      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   private SearchResultItemGridHotWordsV4Binding(@NonNull ConstraintLayout rootView, @NonNull GridFeedWordLayout hotwordLayout, @NonNull TextView titleTv) {
      this.rootView = rootView;
      this.hotwordLayout = hotwordLayout;
      this.titleTv = titleTv;
   }

   @NonNull
   public ConstraintLayout getRootView() {
      return this.rootView;
   }

   /**
    * Falls back to getRootView, which returns the same view and does not consult PatchProxy.
    */
   @NonNull
   public View getRoot() {
      PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11068, new Class[0], View.class);
      return result.isSupported ? (View)result.result : this.getRootView();
   }
}
