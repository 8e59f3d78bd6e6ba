/*
 * Binds a dialog layout whose root is a ConstraintLayout holding one image view and four text
 * views, and exposes them as final fields. Both inflate overloads end in bind, which looks each
 * child up by ID and throws if any is absent. Every public entry point first offers the call to
 * the Robust PatchProxy through the shared static changeQuickRedirect, and the normal body runs
 * only when no patch handles it.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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

public final class DialogMyselfDesktopWidgetLayoutBinding implements ViewBinding {
   /**
    * Robust patch hook shared by all instances; while it is null or the patch does not handle a
    * method, PatchProxy reports the call unsupported and the regular code runs.
    */
   public static ChangeQuickRedirect changeQuickRedirect;
   @NonNull
   private final ConstraintLayout rootView;
   @NonNull
   public final ZZSimpleDraweeView sdvPic;
   @NonNull
   public final ZZTextView tvCancel;
   @NonNull
   public final ZZTextView tvConfirm;
   @NonNull
   public final ZZTextView tvSubtitle;
   @NonNull
   public final ZZTextView tvTitle;

   private DialogMyselfDesktopWidgetLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ZZSimpleDraweeView sdvPic, @NonNull ZZTextView tvCancel, @NonNull ZZTextView tvConfirm, @NonNull ZZTextView tvSubtitle, @NonNull ZZTextView tvTitle) {
      this.rootView = rootView;
      this.sdvPic = sdvPic;
      this.tvCancel = tvCancel;
      this.tvConfirm = tvConfirm;
      this.tvSubtitle = tvSubtitle;
      this.tvTitle = tvTitle;
   }

   @NonNull
   public static DialogMyselfDesktopWidgetLayoutBinding bind(@NonNull View view) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      Class[] types = new Class[]{View.class};
      PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, (Object)null, redirect, true, 6863, types, DialogMyselfDesktopWidgetLayoutBinding.class);
      if (result.isSupported) {
         return (DialogMyselfDesktopWidgetLayoutBinding)result.result;
      } else {
         // missingId is moved forward before each lookup, so when the chain stops it holds the ID
         // of the first view not found; e.g. with sdvPic present and tvCancel absent it is
         // R.id.eqm and the exception names that resource.
         int missingId = R.id.drp;
         ZZSimpleDraweeView sdvPic = (ZZSimpleDraweeView)view.findViewById(R.id.drp);
         if (sdvPic != null) {
            missingId = R.id.eqm;
            ZZTextView tvCancel = (ZZTextView)view.findViewById(R.id.eqm);
            if (tvCancel != null) {
               missingId = R.id.esk;
               ZZTextView tvConfirm = (ZZTextView)view.findViewById(R.id.esk);
               if (tvConfirm != null) {
                  missingId = R.id.fj0;
                  ZZTextView tvSubtitle = (ZZTextView)view.findViewById(R.id.fj0);
                  if (tvSubtitle != null) {
                     missingId = R.id.fjz;
                     ZZTextView tvTitle = (ZZTextView)view.findViewById(R.id.fjz);
                     if (tvTitle != null) {
                        // The cast requires the bound view itself to be a ConstraintLayout; any
                        // other root type throws ClassCastException here.
                        return new DialogMyselfDesktopWidgetLayoutBinding((ConstraintLayout)view, sdvPic, tvCancel, tvConfirm, tvSubtitle, tvTitle);
                     }
                  }
               }
            }
         }

         // Reached only when a lookup returned null; getResourceName turns the numeric ID into its
         // resource name for the message.
         String resourceName = view.getResources().getResourceName(missingId);
         throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      }
   }

   @NonNull
   public static DialogMyselfDesktopWidgetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      Class[] types = new Class[]{LayoutInflater.class};
      PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, (Object)null, redirect, true, 6861, types, DialogMyselfDesktopWidgetLayoutBinding.class);
      // Passes a null parent, so the root gets no layout params from a container and is not
      // attached.
      return result.isSupported ? (DialogMyselfDesktopWidgetLayoutBinding)result.result : inflate(inflater, (ViewGroup)null, false);
   }

   @NonNull
   public static DialogMyselfDesktopWidgetLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      Class[] types = new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE};
      PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, (Object)null, redirect, true, 6862, types, DialogMyselfDesktopWidgetLayoutBinding.class);
      if (result.isSupported) {
         return (DialogMyselfDesktopWidgetLayoutBinding)result.result;
      } else {
         // The parent is passed only so LayoutInflater can build layout params for the root;
         // attaching is done separately below, so the view handed to bind is always the layout's
         // own root. When attachToParent is true, parent must be non-null because addView is
         // called on it.
         View root = inflater.inflate(R.layout.u9, parent, false);
         if (attachToParent) {
            parent.addView(root);
         }

         return bind(root);
      }
   }

   @Override
   @NonNull
   public View getRoot() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      Class[] types = new Class[0];
      PatchProxyResult result = PatchProxy.proxy(new Object[0], this, redirect, false, 6864, types, View.class);
      // Delegates to getRootLayout, which returns the same ConstraintLayout with its concrete type
      // and has no patch check.
      return result.isSupported ? (View)result.result : this.getRootLayout();
   }

   @NonNull
   public ConstraintLayout getRootLayout() {
      return this.rootView;
   }
}
