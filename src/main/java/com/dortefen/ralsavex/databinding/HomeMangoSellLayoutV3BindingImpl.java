/*
 * Concrete binding for the same layout. A static table maps each view id to a slot index,
 * mapBindings fills an array of 45 views from the inflated tree using that table, and the private
 * constructor casts each slot into the matching parent field, with slot 0 kept as the root in
 * mboundView0. The layout declares no variables or expressions. The rebinding cycle of
 * invalidateAll, requestRebind and executeBindings therefore only sets and clears mDirtyFlags
 * under the object's lock and never touches a view.
 */
package com.dortefen.ralsavex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.dortefen.ralsavex.R;

public class HomeMangoSellLayoutV3BindingImpl extends HomeMangoSellLayoutV3Binding {

  /**
   * No included layouts are listed, so mapBindings treats every slot as a plain view.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Keys are view ids from R.id and values are slot indexes from 1 to 44; index 0 is reserved for
   * the root view.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Each index must match the cast at that position in the private constructor; for example
    // R.id.mw maps to 23, and bindings[23] is cast to SimpleDraweeView for bmImg.
    sViewsWithIds.put(R.id.drc, 1);
    sViewsWithIds.put(R.id.a0t, 2);
    sViewsWithIds.put(R.id.drb, 3);
    sViewsWithIds.put(R.id.f7t, 4);
    sViewsWithIds.put(R.id.f7u, 5);
    sViewsWithIds.put(R.id.f7s, 6);
    sViewsWithIds.put(R.id.a0g, 7);
    sViewsWithIds.put(R.id.dqj, 8);
    sViewsWithIds.put(R.id.eg6, 9);
    sViewsWithIds.put(R.id.azg, 10);
    sViewsWithIds.put(R.id.ayy, 11);
    sViewsWithIds.put(R.id.fjz, 12);
    sViewsWithIds.put(R.id.dzj, 13);
    sViewsWithIds.put(R.id.fj0, 14);
    sViewsWithIds.put(R.id.azn, 15);
    sViewsWithIds.put(R.id.ays, 16);
    sViewsWithIds.put(R.id.ayr, 17);
    sViewsWithIds.put(R.id.azf, 18);
    sViewsWithIds.put(R.id.azk, 19);
    sViewsWithIds.put(R.id.yh, 20);
    sViewsWithIds.put(R.id.mx, 21);
    sViewsWithIds.put(R.id.ayp, 22);
    sViewsWithIds.put(R.id.mw, 23);
    sViewsWithIds.put(R.id.fr7, 24);
    sViewsWithIds.put(R.id.ci_, 25);
    sViewsWithIds.put(R.id.afr, 26);
    sViewsWithIds.put(R.id.p_, 27);
    sViewsWithIds.put(R.id.d0w, 28);
    sViewsWithIds.put(R.id.d0g, 29);
    sViewsWithIds.put(R.id.fbn, 30);
    sViewsWithIds.put(R.id.a20, 31);
    sViewsWithIds.put(R.id.dx3, 32);
    sViewsWithIds.put(R.id.azd, 33);
    sViewsWithIds.put(R.id.dx0, 34);
    sViewsWithIds.put(R.id.a2n, 35);
    sViewsWithIds.put(R.id.eeh, 36);
    sViewsWithIds.put(R.id.azi, 37);
    sViewsWithIds.put(R.id.ee_, 38);
    sViewsWithIds.put(R.id.a1i, 39);
    sViewsWithIds.put(R.id.azc, 40);
    sViewsWithIds.put(R.id.dsk, 41);
    sViewsWithIds.put(R.id.dsl, 42);
    sViewsWithIds.put(R.id.fdx, 43);
    sViewsWithIds.put(R.id.fdw, 44);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * 45 is the slot count, one more than the highest index in sViewsWithIds, so indexes 0 to 44 are
   * all valid array positions.
   */
  public HomeMangoSellLayoutV3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
  }
  private HomeMangoSellLayoutV3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 is the local observable field count. The arguments follow the parent constructor's
    // parameter order, not slot order; for example clMain takes bindings[7] while the next
    // parameter, clNewMediaTitle, takes bindings[2].
    super(bindingComponent, root, 0
        , (com.facebook.drawee.view.SimpleDraweeView) bindings[23]
        , (com.ralsavex.uilib.view.ExcludeFontPaddingTextView) bindings[21]
        , (com.ralsavex.uilib.view.ExcludeFontPaddingTextView) bindings[27]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
        , (android.view.View) bindings[26]
        , (androidx.constraintlayout.widget.Guideline) bindings[22]
        , (androidx.constraintlayout.widget.Guideline) bindings[17]
        , (androidx.constraintlayout.widget.Guideline) bindings[16]
        , (androidx.constraintlayout.widget.Guideline) bindings[11]
        , (androidx.constraintlayout.widget.Guideline) bindings[40]
        , (androidx.constraintlayout.widget.Guideline) bindings[33]
        , (androidx.constraintlayout.widget.Guideline) bindings[18]
        , (androidx.constraintlayout.widget.Guideline) bindings[10]
        , (androidx.constraintlayout.widget.Guideline) bindings[37]
        , (androidx.constraintlayout.widget.Guideline) bindings[19]
        , (androidx.constraintlayout.widget.Guideline) bindings[15]
        , (com.ralsavex.uilib.view.ExcludeFontPaddingTextView) bindings[25]
        , (com.ralsavex.uilib.view.ExcludeFontPaddingTextView) bindings[29]
        , (android.widget.TextView) bindings[28]
        , (com.facebook.drawee.view.SimpleDraweeView) bindings[8]
        , (com.ralsavex.uilib.image.ZZSimpleDraweeView) bindings[3]
        , (com.ralsavex.uilib.image.ZZSimpleDraweeView) bindings[1]
        , (com.ralsavex.uilib.image.ZZSimpleDraweeView) bindings[41]
        , (com.ralsavex.uilib.image.ZZSimpleDraweeView) bindings[42]
        , (com.facebook.drawee.view.SimpleDraweeView) bindings[34]
        , (com.ralsavex.uilib.view.ExcludeFontPaddingTextView) bindings[32]
        , (com.ralsavex.uilib.image.ZZImageView) bindings[13]
        , (com.facebook.drawee.view.SimpleDraweeView) bindings[38]
        , (com.ralsavex.uilib.view.ExcludeFontPaddingTextView) bindings[36]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
        , (com.ralsavex.uilib.common.ZZTextView) bindings[6]
        , (com.ralsavex.uilib.common.ZZTextView) bindings[4]
        , (com.ralsavex.uilib.common.ZZTextView) bindings[5]
        , (com.ralsavex.home.view.ExcludeFontPaddingTextView) bindings[30]
        , (com.ralsavex.uilib.common.ZZTextView) bindings[44]
        , (com.ralsavex.uilib.common.ZZTextView) bindings[43]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[12]
        , (com.ralsavex.uilib.view.ExcludeFontPaddingTextView) bindings[24]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tag the root carried from the layout; setRootTag then records this binding on
    // root so later lookups of that view find it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules the first executeBindings, which for this layout only
    // resets the flag.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Only this method consults changeQuickRedirect in this class, so a patch can replace its body
    // entirely.
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8828, new Class[0], Void.TYPE).isSupported) {
      return;
    }
    synchronized(this) {
        // Bit 0 is the only flag ever set; any non-zero value makes hasPendingBindings report true
        // until executeBindings runs.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reads under the same lock as the writers, so a flag set on another thread is seen here.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no change notification ever leads to a rebind.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for every variableId and stores nothing, since executeBindings reads no
    // variables.
    return true;
  }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole binding pass; views keep whatever state callers set
            // on them directly.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
public static ChangeQuickRedirect changeQuickRedirect;
}
