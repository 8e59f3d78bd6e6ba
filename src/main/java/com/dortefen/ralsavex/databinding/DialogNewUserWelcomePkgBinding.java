/*
 * Holds typed references to the views of layout R.layout.u_, including the nested binding of an
 * included layout, and gives static factories to create it. The three non-deprecated factories
 * first offer the call to the Robust PatchProxy, then fall back to the deprecated overloads with
 * DataBindingUtil's default component. Those call ViewDataBinding.bind or inflateInternal with the
 * layout ID, which pick the concrete subclass, such as DialogNewUserWelcomePkgBindingImpl, that
 * fills these fields through the constructor.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.view.ExcludeFontPaddingTextView;

public abstract class DialogNewUserWelcomePkgBinding extends ViewDataBinding {
   /**
    * Robust patch hook shared by all instances; when null or not handling a method, the ordinary
    * body runs.
    */
   public static ChangeQuickRedirect changeQuickRedirect;
   @NonNull
   public final ImageView bgAnim;
   @NonNull
   public final ImageView buttonImg;
   @NonNull
   public final LottieAnimationView buttonLottie;
   @NonNull
   public final ImageView close;
   /**
    * Binding of an included layout rather than a view; its own views are reached through its
    * fields, and the subclass links it as a contained binding.
    */
   @NonNull
   public final DialogNewUserWelcomePkgCountDownBinding countDown;
   @NonNull
   public final ConstraintLayout packageContainer;
   @NonNull
   public final ConstraintLayout pkgContainer;
   @NonNull
   public final ExcludeFontPaddingTextView pkgContainerDesc;
   @NonNull
   public final ExcludeFontPaddingTextView pkgContainerPkgTotalNum;
   @NonNull
   public final ExcludeFontPaddingTextView pkgContainerTag;
   @NonNull
   public final ExcludeFontPaddingTextView subtitle;
   @NonNull
   public final ExcludeFontPaddingTextView title;

   /**
    * localFieldCount sizes the base class's table of observed fields;
    * DialogNewUserWelcomePkgBindingImpl passes 1, for the count-down binding. Every view argument
    * is stored as given, so the caller must supply them already resolved.
    */
   public DialogNewUserWelcomePkgBinding(Object bindingComponent, View root, int localFieldCount, ImageView bgAnim, ImageView buttonImg, LottieAnimationView buttonLottie, ImageView close, DialogNewUserWelcomePkgCountDownBinding countDown, ConstraintLayout packageContainer, ConstraintLayout pkgContainer, ExcludeFontPaddingTextView pkgContainerDesc, ExcludeFontPaddingTextView pkgContainerPkgTotalNum, ExcludeFontPaddingTextView pkgContainerTag, ExcludeFontPaddingTextView subtitle, ExcludeFontPaddingTextView title) {
      super(bindingComponent, root, localFieldCount);
      this.bgAnim = bgAnim;
      this.buttonImg = buttonImg;
      this.buttonLottie = buttonLottie;
      this.close = close;
      this.countDown = countDown;
      this.packageContainer = packageContainer;
      this.pkgContainer = pkgContainer;
      this.pkgContainerDesc = pkgContainerDesc;
      this.pkgContainerPkgTotalNum = pkgContainerPkgTotalNum;
      this.pkgContainerTag = pkgContainerTag;
      this.subtitle = subtitle;
      this.title = title;
   }

   public static DialogNewUserWelcomePkgBinding bind(@NonNull View view) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      Class[] types = new Class[]{View.class};
      PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, (Object)null, redirect, true, 6867, types, DialogNewUserWelcomePkgBinding.class);
      // Binds with DataBindingUtil's default component; the view must be the root inflated from
      // R.layout.u_ so the matching binding class can be found.
      return result.isSupported ? (DialogNewUserWelcomePkgBinding)result.result : bind(view, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   public static DialogNewUserWelcomePkgBinding inflate(@NonNull LayoutInflater inflater) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      Class[] types = new Class[]{LayoutInflater.class};
      PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, (Object)null, redirect, true, 6866, types, DialogNewUserWelcomePkgBinding.class);
      // Delegates to the deprecated two-argument inflate, which creates the view with no parent
      // and does not attach it.
      return result.isSupported ? (DialogNewUserWelcomePkgBinding)result.result : inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   public static DialogNewUserWelcomePkgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      Class[] types = new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE};
      // The boolean goes into the argument array as a Byte of 1 or 0, while types still names
      // boolean.
      PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, (Object)null, redirect, true, 6865, types, DialogNewUserWelcomePkgBinding.class);
      return result.isSupported ? (DialogNewUserWelcomePkgBinding)result.result : inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static DialogNewUserWelcomePkgBinding bind(@NonNull View view, @Nullable Object component) {
      // ViewDataBinding.bind looks up the binding class registered for R.layout.u_ and binds the
      // existing view; the cast holds because that class extends this one.
      return (DialogNewUserWelcomePkgBinding)bind(component, view, R.layout.u_);
   }

   @Deprecated
   @NonNull
   public static DialogNewUserWelcomePkgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
      // inflateInternal inflates R.layout.u_ through data binding, so the returned object already
      // holds all views; parent and attachToParent mean the same as in LayoutInflater.inflate.
      return (DialogNewUserWelcomePkgBinding)inflateInternal(inflater, R.layout.u_, parent, attachToParent, component);
   }

   @Deprecated
   @NonNull
   public static DialogNewUserWelcomePkgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      // Same as the four-argument form with a null parent and no attaching.
      return (DialogNewUserWelcomePkgBinding)inflateInternal(inflater, R.layout.u_, (ViewGroup)null, false, component);
   }
}
