/*
 * Binds a ConstraintLayout root that holds eleven children: two ImageViews, four
 * ZZSimpleDraweeViews and five ZZTextViews, each exposed as a final field. inflate(inflater) calls
 * the three-argument inflate, which inflates the layout and gives its root to bind. bind looks the
 * children up in a fixed order and constructs the binding only if every one is found, otherwise it
 * throws with the name of the first missing view. The factory methods and getRoot first call
 * PatchProxy.proxy and return its result whenever that result reports isSupported.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public final class SearchResultItemGridRecommendBinding implements ViewBinding {
   public static ChangeQuickRedirect changeQuickRedirect;
   /**
    * The children are all non-null once constructed, because bind throws before calling the
    * constructor if any lookup fails.
    */
   @NonNull
   private final ConstraintLayout rootView;
   @NonNull
   public final ImageView imgLineLeft;
   @NonNull
   public final ImageView imgLineRight;
   @NonNull
   public final ZZSimpleDraweeView sdvImage0;
   @NonNull
   public final ZZSimpleDraweeView sdvImage1;
   @NonNull
   public final ZZSimpleDraweeView sdvImage2;
   @NonNull
   public final ZZSimpleDraweeView sdvImage3;
   @NonNull
   public final ZZTextView tvImage0;
   @NonNull
   public final ZZTextView tvImage1;
   @NonNull
   public final ZZTextView tvImage2;
   @NonNull
   public final ZZTextView tvImage3;
   @NonNull
   public final ZZTextView tvTitle;

   /**
    * Passes a null parent and false, so the root is neither attached nor given layout params from
    * a parent.
    */
   @NonNull
   public static SearchResultItemGridRecommendBinding inflate(@NonNull LayoutInflater inflater) {
      PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, (Object)null, changeQuickRedirect, true, 11069, new Class[]{LayoutInflater.class}, SearchResultItemGridRecommendBinding.class);
      return result.isSupported ? (SearchResultItemGridRecommendBinding)result.result : inflate(inflater, (ViewGroup)null, false);
   }

   @NonNull
   public static SearchResultItemGridRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, attachToParent ? (byte)1 : 0}, (Object)null, changeQuickRedirect, true, 11070, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, SearchResultItemGridRecommendBinding.class);
      if (result.isSupported) {
         return (SearchResultItemGridRecommendBinding)result.result;
      } else {
         // The inflater gets parent only to build layout params. Attaching is done by hand just
         // below, which needs parent to be non-null when attachToParent is true.
         View root = inflater.inflate(R.layout.b36, parent, false);
         if (attachToParent) {
            parent.addView(root);
         }

         return bind(root);
      }
   }

   /**
    * Searches the whole subtree of rootView, so children may be nested. Each cast throws
    * ClassCastException if the view found has another type, which is a different error from a
    * missing view.
    */
   @NonNull
   public static SearchResultItemGridRecommendBinding bind(@NonNull View rootView) {
      PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, (Object)null, changeQuickRedirect, true, 11071, new Class[]{View.class}, SearchResultItemGridRecommendBinding.class);
      if (result.isSupported) {
         return (SearchResultItemGridRecommendBinding)result.result;
      }

      // id holds the view that is looked up, so a missing one can be reported by name
      int id = R.id.bcv;
      // Lookups run in this fixed order, and each one sets id first. A break therefore leaves id
      // at the first view not found. For example, if bcv through dpf are found but dpg is missing,
      // id stays dpg, the message names dpg, and f10 to fjz are never searched.
      missingView: {
         ImageView imgLineLeft = (ImageView)rootView.findViewById(R.id.bcv);
         if (imgLineLeft == null) {
            break missingView;
         }

         id = R.id.bcw;
         ImageView imgLineRight = (ImageView)rootView.findViewById(R.id.bcw);
         if (imgLineRight == null) {
            break missingView;
         }

         id = R.id.dpd;
         ZZSimpleDraweeView sdvImage0 = (ZZSimpleDraweeView)rootView.findViewById(R.id.dpd);
         if (sdvImage0 == null) {
            break missingView;
         }

         id = R.id.dpe;
         ZZSimpleDraweeView sdvImage1 = (ZZSimpleDraweeView)rootView.findViewById(R.id.dpe);
         if (sdvImage1 == null) {
            break missingView;
         }

         id = R.id.dpf;
         ZZSimpleDraweeView sdvImage2 = (ZZSimpleDraweeView)rootView.findViewById(R.id.dpf);
         if (sdvImage2 == null) {
            break missingView;
         }

         id = R.id.dpg;
         ZZSimpleDraweeView sdvImage3 = (ZZSimpleDraweeView)rootView.findViewById(R.id.dpg);
         if (sdvImage3 == null) {
            break missingView;
         }

         // The four ZZTextView lookups and the one after them share one type, so a wrong id here
         // still passes the cast and binds the wrong view without any error.
         id = R.id.f10;
         ZZTextView tvImage0 = (ZZTextView)rootView.findViewById(R.id.f10);
         if (tvImage0 == null) {
            break missingView;
         }

         id = R.id.f11;
         ZZTextView tvImage1 = (ZZTextView)rootView.findViewById(R.id.f11);
         if (tvImage1 == null) {
            break missingView;
         }

         id = R.id.f12;
         ZZTextView tvImage2 = (ZZTextView)rootView.findViewById(R.id.f12);
         if (tvImage2 == null) {
            break missingView;
         }

         id = R.id.f13;
         ZZTextView tvImage3 = (ZZTextView)rootView.findViewById(R.id.f13);
         if (tvImage3 == null) {
            break missingView;
         }

         id = R.id.fjz;
         ZZTextView tvTitle = (ZZTextView)rootView.findViewById(R.id.fjz);
         if (tvTitle == null) {
            break missingView;
         }

         // Reached only when all eleven lookups succeed, and the root must be a ConstraintLayout.
         // Many arguments share a type, so a swapped pair such as tvImage1 and tvImage2 would
         // still compile. The argument order must match the constructor's parameter order exactly.
         return new SearchResultItemGridRecommendBinding((ConstraintLayout)rootView, imgLineLeft, imgLineRight, sdvImage0, sdvImage1, sdvImage2, sdvImage3, tvImage0, tvImage1, tvImage2, tvImage3, tvTitle);
      }

      // Converts the integer id left by the failing step into its resource name for the exception
      // text.
      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   /**
    * Assigns each parameter to the field of the same name. The values come from bind and are never
    * null there, so this constructor adds no checks.
    */
   private SearchResultItemGridRecommendBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgLineLeft, @NonNull ImageView imgLineRight, @NonNull ZZSimpleDraweeView sdvImage0, @NonNull ZZSimpleDraweeView sdvImage1, @NonNull ZZSimpleDraweeView sdvImage2, @NonNull ZZSimpleDraweeView sdvImage3, @NonNull ZZTextView tvImage0, @NonNull ZZTextView tvImage1, @NonNull ZZTextView tvImage2, @NonNull ZZTextView tvImage3, @NonNull ZZTextView tvTitle) {
      this.rootView = rootView;
      this.imgLineLeft = imgLineLeft;
      this.imgLineRight = imgLineRight;
      this.sdvImage0 = sdvImage0;
      this.sdvImage1 = sdvImage1;
      this.sdvImage2 = sdvImage2;
      this.sdvImage3 = sdvImage3;
      this.tvImage0 = tvImage0;
      this.tvImage1 = tvImage1;
      this.tvImage2 = tvImage2;
      this.tvImage3 = tvImage3;
      this.tvTitle = tvTitle;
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
      PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11072, new Class[0], View.class);
      return result.isSupported ? (View)result.result : this.getRootView();
   }
}
