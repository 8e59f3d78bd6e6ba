/*
 * Fills the base class's fields from the slot array built by mapBindings and forwards lifecycle,
 * invalidation and execution to the included count-down binding. It binds no variables, so its
 * only state is mDirtyFlags: invalidateAll sets it and requests a rebind, onFieldChange sets it
 * when the included binding reports a change, and executeBindings clears it and runs the included
 * binding's pending work. Reads and writes of the flags are synchronized on the instance so a
 * check and a reset cannot interleave.
 */
package com.dortefen.ralsavex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.airbnb.lottie.LottieAnimationView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.view.ExcludeFontPaddingTextView;

public class DialogNewUserWelcomePkgBindingImpl extends DialogNewUserWelcomePkgBinding {
   public static ChangeQuickRedirect changeQuickRedirect;
   @Nullable
   private static final ViewDataBinding.IncludedLayouts sIncludes;
   @Nullable
   private static final SparseIntArray sViewsWithIds;
   /**
    * Starts with every bit set so a new binding counts as pending; bit 1L marks a change reported
    * by the count-down binding and 2L a full invalidation.
    */
   private long mDirtyFlags = -1L;
   @NonNull
   private final ConstraintLayout mboundView0;

   static {
      // Declares 13 slots, matching the count given to mapBindings.
      ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(13);
      sIncludes = includes;
      // The included layout R.layout.ua sits inside the view in slot 1, and its binding is stored
      // in slot 2.
      includes.setIncludes(1, new String[]{"dialog_new_user_welcome_pkg_count_down"}, new int[]{2}, new int[]{R.layout.ua});
      // Maps view IDs to slots 3 to 12; slots 0 and 1, the root and the container of the include,
      // have no entry and are found through their binding tags instead.
      SparseIntArray viewsWithIds = new SparseIntArray();
      sViewsWithIds = viewsWithIds;
      viewsWithIds.put(R.id.lt, 3);
      sViewsWithIds.put(R.id.title, 4);
      sViewsWithIds.put(R.id.e9p, 5);
      sViewsWithIds.put(R.id.cyl, 6);
      sViewsWithIds.put(R.id.cyo, 7);
      sViewsWithIds.put(R.id.cyn, 8);
      sViewsWithIds.put(R.id.cym, 9);
      sViewsWithIds.put(R.id.tg, 10);
      sViewsWithIds.put(R.id.tj, 11);
      sViewsWithIds.put(R.id.a3r, 12);
   }

   public DialogNewUserWelcomePkgBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
      this(component, view, mapBindings(component, view, 13, sIncludes, sViewsWithIds));
   }

   private DialogNewUserWelcomePkgBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
      // Slots are passed in the base constructor's field order, not slot order: R.id.title was put
      // in slot 4, so bindings[4] becomes title, and slot 2, the included binding, becomes
      // countDown.
      super(component, view, 1, (ImageView)bindings[3], (ImageView)bindings[10], (LottieAnimationView)bindings[11], (ImageView)bindings[12], (DialogNewUserWelcomePkgCountDownBinding)bindings[2], (ConstraintLayout)bindings[1], (ConstraintLayout)bindings[6], (ExcludeFontPaddingTextView)bindings[9], (ExcludeFontPaddingTextView)bindings[8], (ExcludeFontPaddingTextView)bindings[7], (ExcludeFontPaddingTextView)bindings[5], (ExcludeFontPaddingTextView)bindings[4]);
      // Links the included binding to this one, so a rebind it requests is routed through this
      // binding.
      this.setContainedBinding(this.countDown);
      ConstraintLayout rootLayout = (ConstraintLayout)bindings[0];
      this.mboundView0 = rootLayout;
      // Clears the binding tags mapBindings used to find the root and slot 1, before setRootTag
      // stores this binding on the root view.
      rootLayout.setTag((Object)null);
      this.packageContainer.setTag((Object)null);
      this.setRootTag(view);
      this.invalidateAll();
   }

   /**
    * Only fieldId 0 sets bit 1L and returns true, telling the caller a rebind is needed; any other
    * field ID is ignored.
    */
   private boolean onChangeCountDown(DialogNewUserWelcomePkgCountDownBinding binding, int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.mDirtyFlags |= 1L;
            return true;
         }
      } else {
         return false;
      }
   }

   @Override
   public void executeBindings() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      Class[] types = new Class[0];
      PatchProxyResult result = PatchProxy.proxy(new Object[0], this, redirect, false, 6872, types, Void.TYPE);
      if (!result.isSupported) {
         synchronized(this) {
            // Flags are reset before the included binding runs, so a change it reports meanwhile
            // sets a bit again and stays pending.
            this.mDirtyFlags = 0L;
         }

         executeBindingsOn(this.countDown);
      }
   }

   @Override
   public boolean hasPendingBindings() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      Class[] types = new Class[0];
      PatchProxyResult result = PatchProxy.proxy(new Object[0], this, redirect, false, 6869, types, Boolean.TYPE);
      if (result.isSupported) {
         return (Boolean)result.result;
      } else {
         synchronized(this) {
            // Pending if any own bit is set; otherwise the answer comes from the included binding,
            // checked outside the lock.
            if (this.mDirtyFlags != 0L) {
               return true;
            }
         }

         return this.countDown.hasPendingBindings();
      }
   }

   @Override
   public void invalidateAll() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      Class[] types = new Class[0];
      PatchProxyResult result = PatchProxy.proxy(new Object[0], this, redirect, false, 6868, types, Void.TYPE);
      if (!result.isSupported) {
         synchronized(this) {
            // Replaces any earlier bits with 2L, then invalidates the included binding too, so
            // both rebuild on the next pass.
            this.mDirtyFlags = 2L;
         }

         this.countDown.invalidateAll();
         this.requestRebind();
      }
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      Object[] args = new Object[]{localFieldId, object, fieldId};
      ChangeQuickRedirect redirect = changeQuickRedirect;
      Class[] types = new Class[]{Integer.TYPE, Object.class, Integer.TYPE};
      PatchProxyResult result = PatchProxy.proxy(args, this, redirect, false, 6871, types, Boolean.TYPE);
      if (result.isSupported) {
         return (Boolean)result.result;
      } else {
         // Local field 0, the count-down binding, is the only observed field; any other ID reports
         // no change.
         return localFieldId != 0 ? false : this.onChangeCountDown((DialogNewUserWelcomePkgCountDownBinding)object, fieldId);
      }
   }

   @Override
   public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      Class[] types = new Class[]{LifecycleOwner.class};
      PatchProxyResult result = PatchProxy.proxy(new Object[]{owner}, this, redirect, false, 6870, types, Void.TYPE);
      if (!result.isSupported) {
         super.setLifecycleOwner(owner);
         // The included binding gets the same owner so it follows the same lifecycle.
         this.countDown.setLifecycleOwner(owner);
      }
   }

   @Override
   public boolean setVariable(int variableId, @Nullable Object value) {
      // Reports every variable ID as handled and stores nothing.
      return true;
   }
}
