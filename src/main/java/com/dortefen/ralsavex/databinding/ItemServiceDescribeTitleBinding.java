package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;

/**
 * View binding for layout agv, whose root is itself a TextView. There are no child views or
 * variables.
 */
public final class ItemServiceDescribeTitleBinding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  private final TextView rootView;

  /**
   * Private, so instances come only from bind or the inflate methods.
   */
  private ItemServiceDescribeTitleBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9638, new Class[0], View.class);
    if (result.isSupported) {
      return (View) result.result;
    }
    return getRootTextView();
  }

  /**
   * Returns the root view as its concrete type.
   */
  @NonNull
  public TextView getRootTextView() {
    return rootView;
  }

  /**
   * Static create method for ItemServiceDescribeTitleBinding.
   * @param rootView The root view.
   * @return The binding object.
   */
  @NonNull
  public static ItemServiceDescribeTitleBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 9637, new Class[]{View.class}, ItemServiceDescribeTitleBinding.class);
    if (result.isSupported) {
      return (ItemServiceDescribeTitleBinding) result.result;
    }
      // Checked explicitly despite @NonNull, because Java callers can still pass null. The message
      // names the parameter.
      if (rootView == null) {
          throw new NullPointerException("rootView");
      }
      // Throws ClassCastException if the view is not a TextView.
      return new ItemServiceDescribeTitleBinding((TextView) rootView);
  }

  /**
   * Static inflate method for ItemServiceDescribeTitleBinding with only layout inflater parameter.
   * @param inflater The layout inflater.
   * @return The binding object.
   */
  @NonNull
  public static ItemServiceDescribeTitleBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 9635, new Class[]{LayoutInflater.class}, ItemServiceDescribeTitleBinding.class);
    if (result.isSupported) {
      return (ItemServiceDescribeTitleBinding) result.result;
    }
    // No parent, so the root gets no layout params and is never attached.
    return inflate(inflater, null, false);
  }

  /**
   * Static inflate method for ItemServiceDescribeTitleBinding.
   * @param inflater The layout inflater.
   * @param parent The parent view group.
   * @param attachToParent Whether to attach to the parent.
   * @return The binding object.
   */
  @NonNull
  public static ItemServiceDescribeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, Byte.valueOf(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 9636, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemServiceDescribeTitleBinding.class);
    if (result.isSupported) {
      return (ItemServiceDescribeTitleBinding) result.result;
    }
    // Inflated unattached so the TextView itself is returned, not the parent. The parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.agv, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }
}
