/*
 * Binds an inflated layout whose root is a ZZLinearLayout holding one ZZRecyclerView, and exposes
 * that list as a field. inflate(inflater) forwards to the three-argument inflate, which inflates,
 * optionally attaches and calls bind; bind resolves the list by id and wraps it together with the
 * root. PatchProxy.proxy is consulted at the top of each public method except getRootLayout, and
 * its result wins whenever isSupported is true.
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
import com.ralsavex.uilib.common.ZZRecyclerView;

/**
 * View binding for the help center layout.
 */
public final class FragmentHelpCenterBinding implements ViewBinding {
   /**
    * Read by every PatchProxy.proxy call in the class; it is never written here.
    */
   public static ChangeQuickRedirect changeQuickRedirect;

   @NonNull
   private final ZZLinearLayout rootView;

   @NonNull
   public final ZZRecyclerView recyclerView;

   private FragmentHelpCenterBinding(@NonNull ZZLinearLayout rootView,
                                     @NonNull ZZRecyclerView recyclerView) {
      this.rootView = rootView;
      // Both references are fixed at construction, and the constructor only stores views that bind
      // has already found.
      this.recyclerView = recyclerView;
   }

   @Override
   @NonNull
   public View getRoot() {
      PatchProxyResult _ppr_ = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7457, new Class[0], View.class);
      if(_ppr_.isSupported)return (View) _ppr_.result;
      return getRootLayout();
   }

   @NonNull
   public static FragmentHelpCenterBinding inflate(@NonNull LayoutInflater inflater) {
      PatchProxyResult _ppr_ = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 7454, new Class[]{LayoutInflater.class}, FragmentHelpCenterBinding.class);
      if(_ppr_.isSupported)return (FragmentHelpCenterBinding) _ppr_.result;
      return inflate(inflater, null, false);
   }

   @NonNull
   public static FragmentHelpCenterBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
      PatchProxyResult _ppr_ = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent?(byte)1:(byte)0)}, null, changeQuickRedirect, true, 7455, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, FragmentHelpCenterBinding.class);
      if(_ppr_.isSupported)return (FragmentHelpCenterBinding) _ppr_.result;
      // parent only informs layout params here; passing false keeps root as the returned view so
      // bind can search it.
      View root = inflater.inflate(R.layout.za, parent, false);
      if (attachToParent) {
         // Reached only with attachToParent true, which requires a non-null parent.
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static FragmentHelpCenterBinding bind(@NonNull View rootView) {
      PatchProxyResult _ppr_ = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 7456, new Class[]{View.class}, FragmentHelpCenterBinding.class);
      if(_ppr_.isSupported)return (FragmentHelpCenterBinding) _ppr_.result;
      // Leaves the block with the id of the first view that is missing.
      int id;
      missingId: {
        id = R.id.d9i;
        ZZRecyclerView recyclerView = (ZZRecyclerView) rootView.findViewById(id);
        if (recyclerView == null) {
          break missingId;
        }

        return new FragmentHelpCenterBinding((ZZLinearLayout) rootView, recyclerView);
      }
      // If R.id.d9i is not found, id still equals it, so getResourceName turns it into the name
      // put in the message.
      String missingId = rootView.getResources().getResourceName(id);
      // Callers get a NullPointerException instead of a null field, so recyclerView is never null
      // in a built binding.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   /**
    * Returns the root view with its layout type.
    */
   @NonNull
   public ZZLinearLayout getRootLayout() {
      return rootView;
   }
}
