/*
 * Gives typed access to an inflated layout whose root is a ZZFrameLayout with one ImageView. Both
 * inflate overloads end in bind, which finds the ImageView by id and builds the instance, or
 * throws if it is absent. Each public method but getRootLayout first asks PatchProxy.proxy for a
 * result and returns that result when isSupported is set.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZFrameLayout;

/**
 * View binding for the guide image item layout.
 */
public final class FragmentGuideImageItemBinding implements ViewBinding {
   /**
    * Static and passed to every PatchProxy.proxy call here; nothing in this class assigns it.
    */
   public static ChangeQuickRedirect changeQuickRedirect;

   @NonNull
   private final ZZFrameLayout rootView;

   @NonNull
   public final ImageView guideImageView;

   private FragmentGuideImageItemBinding(@NonNull ZZFrameLayout rootView,
                                         @NonNull ImageView guideImageView) {
      this.rootView = rootView;
      this.guideImageView = guideImageView;
   }

   @Override
   @NonNull
   public View getRoot() {
      // As an instance method it passes this and false; the static methods pass null and true.
      PatchProxyResult _ppr_ = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7453, new Class[0], View.class);
      if(_ppr_.isSupported)return (View) _ppr_.result;
      return getRootLayout();
   }

   @NonNull
   public static FragmentGuideImageItemBinding inflate(@NonNull LayoutInflater inflater) {
      PatchProxyResult _ppr_ = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 7450, new Class[]{LayoutInflater.class}, FragmentGuideImageItemBinding.class);
      if(_ppr_.isSupported)return (FragmentGuideImageItemBinding) _ppr_.result;
      // Delegates with no parent, so the root is neither attached nor given layout params by a
      // container.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static FragmentGuideImageItemBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      // The boolean travels boxed as a Byte, 1 for true and 0 for false.
      PatchProxyResult _ppr_ = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent?(byte)1:(byte)0)}, null, changeQuickRedirect, true, 7451, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, FragmentGuideImageItemBinding.class);
      if(_ppr_.isSupported)return (FragmentGuideImageItemBinding) _ppr_.result;
      // attachToRoot is always false so inflate returns the layout root itself rather than parent;
      // attaching, if wanted, happens just below.
      View root = inflater.inflate(R.layout.z_, parent, false);
      // When attachToParent is true, parent must not be null or addView throws
      // NullPointerException.
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static FragmentGuideImageItemBinding bind(@NonNull View rootView) {
      PatchProxyResult _ppr_ = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 7452, new Class[]{View.class}, FragmentGuideImageItemBinding.class);
      if(_ppr_.isSupported)return (FragmentGuideImageItemBinding) _ppr_.result;
      // Leaves the block with the id of the first view that is missing.
      int id;
      missingId: {
        id = R.id.az1;
        ImageView guideImageView = (ImageView) rootView.findViewById(id);
        if (guideImageView == null) {
          break missingId;
        }

        // Casting the root means a view with another root type fails here with ClassCastException.
        return new FragmentGuideImageItemBinding((ZZFrameLayout) rootView, guideImageView);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   /**
    * Returns the root view with its layout type.
    */
   @NonNull
   public ZZFrameLayout getRootLayout() {
      return rootView;
   }
}
