/*
 * Binds the layout R.layout.b9t, a ZZLinearLayout root holding a ZZImageView and a ZZTextView. The
 * root is exposed twice: as the private rootView behind getRootView, and as the public
 * viewLoadFailed. Both are set from the same view in bind. The inflate overloads funnel into bind
 * after inflating and optionally attaching, and bind checks the two children in order before
 * building the instance. Every method but getRootView can be answered by an installed patch
 * through PatchProxy.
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
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;

public final class ViewLoadFailedBinding implements ViewBinding {
   public static ChangeQuickRedirect changeQuickRedirect;
   @NonNull
   private final ZZLinearLayout rootView;
   @NonNull
   public final ZZLinearLayout viewLoadFailed;
   @NonNull
   public final ZZImageView viewLoadFailedImage;
   @NonNull
   public final ZZTextView viewLoadFailedText;

   private ViewLoadFailedBinding(@NonNull ZZLinearLayout rootView, @NonNull ZZLinearLayout viewLoadFailed, @NonNull ZZImageView viewLoadFailedImage, @NonNull ZZTextView viewLoadFailedText) {
      this.rootView = rootView;
      this.viewLoadFailed = viewLoadFailed;
      this.viewLoadFailedImage = viewLoadFailedImage;
      this.viewLoadFailedText = viewLoadFailedText;
   }

   @NonNull
   public static ViewLoadFailedBinding bind(@NonNull View rootView) {
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, (Object)null, changeQuickRedirect, true, 11495, new Class[]{View.class}, ViewLoadFailedBinding.class);
      if (proxyResult.isSupported) {
         return (ViewLoadFailedBinding)proxyResult.result;
      } else {
         // The cast happens before any lookup, so a root of the wrong type throws
         // ClassCastException even when both children exist.
         ZZLinearLayout viewLoadFailed = (ZZLinearLayout)rootView;
         // Tracks the id being looked up. If R.id.fut is found but R.id.fuu is not, the message
         // names R.id.fuu.
         int missingId = R.id.fut;
         ZZImageView viewLoadFailedImage = rootView.findViewById(R.id.fut);
         if (viewLoadFailedImage != null) {
            missingId = R.id.fuu;
            ZZTextView viewLoadFailedText = rootView.findViewById(R.id.fuu);
            if (viewLoadFailedText != null) {
               return new ViewLoadFailedBinding((ZZLinearLayout)rootView, viewLoadFailed, viewLoadFailedImage, viewLoadFailedText);
            }
         }

         String resourceName = rootView.getResources().getResourceName(missingId);
         throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      }
   }

   @NonNull
   public static ViewLoadFailedBinding inflate(@NonNull LayoutInflater inflater) {
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, (Object)null, changeQuickRedirect, true, 11493, new Class[]{LayoutInflater.class}, ViewLoadFailedBinding.class);
      // Inflates with no parent and no attaching, so the caller must add getRoot() to a container
      // itself.
      return proxyResult.isSupported ? (ViewLoadFailedBinding)proxyResult.result : inflate(inflater, (ViewGroup)null, false);
   }

   @NonNull
   public static ViewLoadFailedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, attachToParent ? (byte)1 : 0}, (Object)null, changeQuickRedirect, true, 11494, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ViewLoadFailedBinding.class);
      if (proxyResult.isSupported) {
         return (ViewLoadFailedBinding)proxyResult.result;
      } else {
         // attachToRoot stays false so the inflater returns the layout's own root, which bind
         // needs; parent still supplies the layout params.
         View root = inflater.inflate(R.layout.b9t, parent, false);
         if (attachToParent) {
            parent.addView(root);
         }

         return bind(root);
      }
   }

   @Override
   @NonNull
   public View getRoot() {
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11496, new Class[0], View.class);
      // Returns the same object as viewLoadFailed unless a patch supplies another view.
      return proxyResult.isSupported ? (View)proxyResult.result : this.getRootView();
   }

   @NonNull
   public ZZLinearLayout getRootView() {
      return this.rootView;
   }
}
