/*
 * Binds a count-down layout with a LinearLayout root and eight views found by ID, passing those
 * views to the base constructor. It observes nothing and evaluates no expressions, so its binding
 * work reduces to setting and clearing one dirty flag.
 */
package com.dortefen.ralsavex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;

public class DialogNewUserWelcomePkgCountDownBindingImpl extends DialogNewUserWelcomePkgCountDownBinding {
   public static ChangeQuickRedirect changeQuickRedirect;
   @Nullable
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;
   @Nullable
   private static final SparseIntArray sViewsWithIds = new SparseIntArray();
   /**
    * -1L marks a new binding pending until invalidateAll sets it to 1L and executeBindings clears
    * it.
    */
   private long mDirtyFlags = -1L;
   @NonNull
   private final LinearLayout mboundView0;

   static {
      sViewsWithIds.put(R.id.coo, 1);
      sViewsWithIds.put(R.id.com, 2);
      sViewsWithIds.put(R.id.cor, 3);
      sViewsWithIds.put(R.id.coq, 4);
      sViewsWithIds.put(R.id.cov, 5);
      sViewsWithIds.put(R.id.cou, 6);
      sViewsWithIds.put(R.id.coy, 7);
      sViewsWithIds.put(R.id.cox, 8);
   }

   public DialogNewUserWelcomePkgCountDownBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
      this(component, view, mapBindings(component, view, 9, sIncludes, sViewsWithIds));
   }

   private DialogNewUserWelcomePkgCountDownBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
      // Slots go in swapped pairs, so bindings[2] (R.id.com) comes before bindings[1] (R.id.coo);
      // localFieldCount is 0 because no field is observed.
      super(component, view, 0, (TextView)bindings[2], (TextView)bindings[1], (TextView)bindings[4], (TextView)bindings[3], (TextView)bindings[6], (TextView)bindings[5], (TextView)bindings[8], (TextView)bindings[7]);
      LinearLayout rootLayout = (LinearLayout)bindings[0];
      this.mboundView0 = rootLayout;
      // Clears the root's binding tag before setRootTag stores this binding on it.
      rootLayout.setTag((Object)null);
      this.setRootTag(view);
      this.invalidateAll();
   }

   @Override
   public void executeBindings() {
      synchronized(this) {
         // Only clears the flag; there are no expressions to apply.
         this.mDirtyFlags = 0L;
      }
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         return this.mDirtyFlags != 0L;
      }
   }

   @Override
   public void invalidateAll() {
      ChangeQuickRedirect redirect = changeQuickRedirect;
      Class[] types = new Class[0];
      PatchProxyResult result = PatchProxy.proxy(new Object[0], this, redirect, false, 6876, types, Void.TYPE);
      if (!result.isSupported) {
         synchronized(this) {
            this.mDirtyFlags = 1L;
         }

         this.requestRebind();
      }
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Nothing is observed, so no change ever asks for a rebind.
      return false;
   }

   @Override
   public boolean setVariable(int variableId, @Nullable Object value) {
      return true;
   }
}
