/*
 * Holds typed references to four text views of layout R.layout.ub and offers static factories to
 * bind or inflate it. Each non-deprecated factory first offers the call to the Robust PatchProxy
 * through changeQuickRedirect, then falls back to a deprecated overload with DataBindingUtil's
 * default component. Those overloads call ViewDataBinding.bind or inflateInternal with
 * R.layout.ub, which choose the concrete subclass that supplies the four views to the constructor.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.view.ExcludeFontPaddingTextView;

public abstract class DialogNewUserWelcomePkgCountDownV2Binding extends ViewDataBinding {
   /**
    * Robust patch hook shared by all instances; while it is null or does not handle a method, the
    * normal body runs.
    */
   public static ChangeQuickRedirect changeQuickRedirect;
   @NonNull
   public final ExcludeFontPaddingTextView numDay;
   @NonNull
   public final ExcludeFontPaddingTextView numHour;
   @NonNull
   public final ExcludeFontPaddingTextView numMinute;
   @NonNull
   public final ExcludeFontPaddingTextView numSecond;

   /**
    * Stores each view as given; localFieldCount sizes the base class's table of observed fields.
    */
   public DialogNewUserWelcomePkgCountDownV2Binding(Object bindingComponent, View root, int localFieldCount, ExcludeFontPaddingTextView numDay, ExcludeFontPaddingTextView numHour, ExcludeFontPaddingTextView numMinute, ExcludeFontPaddingTextView numSecond) {
      super(bindingComponent, root, localFieldCount);
      this.numDay = numDay;
      this.numHour = numHour;
      this.numMinute = numMinute;
      this.numSecond = numSecond;
   }

   public static DialogNewUserWelcomePkgCountDownV2Binding bind(@NonNull View view) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      Class[] types = new Class[]{View.class};
      PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, (Object)null, redirect, true, 6879, types, DialogNewUserWelcomePkgCountDownV2Binding.class);
      // Binds with DataBindingUtil's default component; the view must be the root inflated from
      // R.layout.ub.
      return result.isSupported ? (DialogNewUserWelcomePkgCountDownV2Binding)result.result : bind(view, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   public static DialogNewUserWelcomePkgCountDownV2Binding inflate(@NonNull LayoutInflater inflater) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      Class[] types = new Class[]{LayoutInflater.class};
      PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, (Object)null, redirect, true, 6878, types, DialogNewUserWelcomePkgCountDownV2Binding.class);
      // Delegates to the two-argument inflate, which inflates with no parent and does not attach.
      return result.isSupported ? (DialogNewUserWelcomePkgCountDownV2Binding)result.result : inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   public static DialogNewUserWelcomePkgCountDownV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      Class[] types = new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE};
      // attachToParent goes into the argument array as a Byte of 1 or 0, while types still names
      // boolean.
      PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, (Object)null, redirect, true, 6877, types, DialogNewUserWelcomePkgCountDownV2Binding.class);
      return result.isSupported ? (DialogNewUserWelcomePkgCountDownV2Binding)result.result : inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static DialogNewUserWelcomePkgCountDownV2Binding bind(@NonNull View view, @Nullable Object component) {
      // The existing view is bound, not inflated again; the cast holds because the class
      // registered for R.layout.ub extends this one.
      return (DialogNewUserWelcomePkgCountDownV2Binding)bind(component, view, R.layout.ub);
   }

   @Deprecated
   @NonNull
   public static DialogNewUserWelcomePkgCountDownV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
      // inflateInternal inflates R.layout.ub through data binding, so the result already holds all
      // four views.
      return (DialogNewUserWelcomePkgCountDownV2Binding)inflateInternal(inflater, R.layout.ub, parent, attachToParent, component);
   }

   @Deprecated
   @NonNull
   public static DialogNewUserWelcomePkgCountDownV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      // Same as the four-argument form with a null parent and no attaching.
      return (DialogNewUserWelcomePkgCountDownV2Binding)inflateInternal(inflater, R.layout.ub, (ViewGroup)null, false, component);
   }
}
