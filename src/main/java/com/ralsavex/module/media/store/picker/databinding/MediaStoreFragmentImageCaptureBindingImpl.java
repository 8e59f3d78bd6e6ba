/*
 * Concrete binding for the image-capture layout. A static table maps thirty view ids to slots 1 to
 * 30 of the array that mapBindings fills, and slot 0 holds the root. The constructor casts each
 * slot into the matching parent field. The layout declares no variables and no observable fields,
 * so the dirty-flag cycle only records that a pass is pending: invalidateAll marks the binding
 * dirty and requests a rebind, and executeBindings clears the flag without touching any view.
 */
package com.ralsavex.module.media.store.picker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import app.media.model.ViewIds;

public class MediaStoreFragmentImageCaptureBindingImpl extends MediaStoreFragmentImageCaptureBinding {

  /**
   * Starts at -1L, with all bits set, so the binding counts as pending from the start.
   * invalidateAll sets it to 1 and executeBindings resets it to 0.
   */
  private long mDirtyFlags = -1L;
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * Null because the layout includes no other layouts.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Keys are view ids from ViewIds and values are slots in the bindings array. Slot 0 is not
    // listed; it is the root view, which the constructor reads as contentCapture.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.camera_preview, 1);
    sViewsWithIds.put(ViewIds.focus_point_view, 2);
    sViewsWithIds.put(ViewIds.camera_recommend_area, 3);
    sViewsWithIds.put(ViewIds.camera_template_recommend_area, 4);
    sViewsWithIds.put(ViewIds.cl_tips, 5);
    sViewsWithIds.put(ViewIds.tips, 6);
    sViewsWithIds.put(ViewIds.camera_recommend_area_text, 7);
    sViewsWithIds.put(ViewIds.title_bar_container, 8);
    sViewsWithIds.put(ViewIds.title_bar_close, 9);
    sViewsWithIds.put(ViewIds.switch_button_container, 10);
    sViewsWithIds.put(ViewIds.switch_camera_button, 11);
    sViewsWithIds.put(ViewIds.switch_torch_button, 12);
    sViewsWithIds.put(ViewIds.title_bar_text, 13);
    sViewsWithIds.put(ViewIds.save_button, 14);
    sViewsWithIds.put(ViewIds.template_sample, 15);
    sViewsWithIds.put(ViewIds.template_sample_img, 16);
    sViewsWithIds.put(ViewIds.template_sample_des, 17);
    sViewsWithIds.put(ViewIds.template_sample_bottom_text, 18);
    sViewsWithIds.put(ViewIds.bottom_layout_content, 19);
    sViewsWithIds.put(ViewIds.description_text, 20);
    sViewsWithIds.put(ViewIds.selected_container, 21);
    sViewsWithIds.put(ViewIds.multi_shot_hint, 22);
    sViewsWithIds.put(ViewIds.capture_button, 23);
    sViewsWithIds.put(ViewIds.submit_button, 24);
    sViewsWithIds.put(ViewIds.group_prev_button, 25);
    sViewsWithIds.put(ViewIds.group_prev_button_title, 26);
    sViewsWithIds.put(ViewIds.group_prev_button_group_name, 27);
    sViewsWithIds.put(ViewIds.group_next_button, 28);
    sViewsWithIds.put(ViewIds.group_next_button_title, 29);
    sViewsWithIds.put(ViewIds.group_next_button_group_name, 30);
  }

  public MediaStoreFragmentImageCaptureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 31 is the array size, covering slots 0 to 30. The filled array goes to the private
    // constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
  }
  private MediaStoreFragmentImageCaptureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow the parent's alphabetical parameter order, so the indices jump around. For
    // example, bottomLayoutContent is bindings[19] because bottom_layout_content is mapped to 19.
    // The 0 is the local field count, since nothing is observed.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[19]
        , (PreviewView) bindings[1]
        , (ImageView) bindings[3]
        , (TextView) bindings[7]
        , (ImageView) bindings[4]
        , (View) bindings[23]
        , (ConstraintLayout) bindings[5]
        , (ConstraintLayout) bindings[0]
        , (TextView) bindings[20]
        , (View) bindings[2]
        , (ConstraintLayout) bindings[28]
        , (AppCompatTextView) bindings[30]
        , (AppCompatTextView) bindings[29]
        , (ConstraintLayout) bindings[25]
        , (AppCompatTextView) bindings[27]
        , (AppCompatTextView) bindings[26]
        , (AppCompatImageView) bindings[22]
        , (AppCompatTextView) bindings[14]
        , (RecyclerView) bindings[21]
        , (TextView) bindings[24]
        , (LinearLayoutCompat) bindings[10]
        , (AppCompatImageView) bindings[11]
        , (AppCompatImageView) bindings[12]
        , (ConstraintLayout) bindings[15]
        , (TextView) bindings[18]
        , (TextView) bindings[17]
        , (ImageView) bindings[16]
        , (AppCompatTextView) bindings[6]
        , (AppCompatImageView) bindings[9]
        , (ConstraintLayout) bindings[8]
        , (AppCompatTextView) bindings[13]
        );
    // Clears the tag on the root view before setRootTag stores this binding on root, so the
    // binding can later be looked up from that view.
    this.contentCapture.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and asks for a first binding pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // When the proxy handles the call, the method returns without changing the flags or requesting
    // a rebind.
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 66733, new Class[0], Void.TYPE).isSupported) {
      return;
    }
    // Flag writes hold this object's lock, and hasPendingBindings and executeBindings take the
    // same lock.
    synchronized(this) {
        mDirtyFlags = 1L;
    }
    // Called after the lock is released. It schedules executeBindings instead of running it here.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero value means invalidateAll or the initial -1L has not yet been followed by
      // executeBindings.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variable is stored, and every id is reported as set.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observable fields, a change notice never triggers a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    // Only clears the flags, because there are no expressions to apply to views.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
