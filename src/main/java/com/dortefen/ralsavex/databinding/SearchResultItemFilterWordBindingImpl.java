/*
 * A data-binding class with no bindable variables. The static table puts three view ids into slots
 * 1 to 3 of the array that mapBindings fills, and slot 0 holds the root ConstraintLayout. The
 * constructor hands a ConstraintLayout, a Flow and a ZZTextView from those slots to the
 * superclass. Because nothing is bound, executing bindings only clears the dirty flag.
 */
package com.dortefen.ralsavex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZTextView;

public class SearchResultItemFilterWordBindingImpl extends SearchResultItemFilterWordBinding {
   public static ChangeQuickRedirect changeQuickRedirect;
   @Nullable
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;
   @Nullable
   private static final SparseIntArray sViewsWithIds;
   /**
    * Starts at -1, with every bit set, so a new instance reports pending bindings. invalidateAll
    * narrows this to 1, and only executeBindings brings it to 0.
    */
   private long mDirtyFlags = -1L;
   @NonNull
   private final ConstraintLayout mboundView0;

   /**
    * With no variables or expressions to apply, the run only clears the flags. It locks the same
    * monitor as hasPendingBindings and invalidateAll so that they see consistent values.
    */
   public void executeBindings() {
      synchronized(this) {
         this.mDirtyFlags = 0L;
      }
   }

   public boolean hasPendingBindings() {
      synchronized(this) {
         return this.mDirtyFlags != 0L;
      }
   }

   public void invalidateAll() {
      // When the PatchProxy result reports isSupported, both the flag reset and the rebind request
      // are skipped.
      if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11056, new Class[0], Void.TYPE).isSupported) {
         synchronized(this) {
            this.mDirtyFlags = 1L;
         }

         this.requestRebind();
      }
   }

   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   /**
    * Stores nothing and returns true for any variable id.
    */
   public boolean setVariable(int variableId, @Nullable Object variable) {
      return true;
   }

   static {
      // The value is the slot index. Slot 0 is not listed because it is the root, which is why the
      // constructor asks mapBindings for 4 slots.
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.fjz, 1);
      sViewsWithIds.put(R.id.yo, 2);
      sViewsWithIds.put(R.id.aqi, 3);
   }

   public SearchResultItemFilterWordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
   }

   private SearchResultItemFilterWordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slots go to the superclass in the order 2, 3, 1, so the superclass parameter order decides
      // which field gets which view, not the order of the table above.
      super(bindingComponent, root, 0, (ConstraintLayout)bindings[2], (Flow)bindings[3], (ZZTextView)bindings[1]);
      this.mboundView0 = (ConstraintLayout)bindings[0];
      // Clears the root's plain tag. setRootTag then records this binding on the root, and
      // invalidateAll comes last so the rebind is requested only after every field is assigned.
      this.mboundView0.setTag((Object)null);
      this.setRootTag(root);
      this.invalidateAll();
   }
}
