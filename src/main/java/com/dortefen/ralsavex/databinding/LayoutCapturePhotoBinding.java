/*
 * Binds the capture-photo layout, whose views are inflated directly into a caller-supplied parent
 * rather than under a root of their own. inflate adds the contents of R.layout.ai7 to parent and
 * then binds parent itself, so the binding's root is that parent. bind finds the count label and
 * the photo image by id and throws if either is absent.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;

public final class LayoutCapturePhotoBinding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;
  
  @NonNull
  public final TextView captureCount;
  
  @NonNull
  public final ImageView capturePhoto;
  
  /**
   * Holds whatever view bind received; after inflate this is the caller's parent, not a view
   * defined by the layout.
   */
  @NonNull
  private final View rootView;
  
  private LayoutCapturePhotoBinding(@NonNull View rootView, @NonNull TextView captureCount, @NonNull ImageView capturePhoto) {
    this.rootView = rootView;
    this.captureCount = captureCount;
    this.capturePhoto = capturePhoto;
  }
  
  @NonNull
  public static LayoutCapturePhotoBinding bind(@NonNull View view) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[] { view }, null, changeQuickRedirect, true, 9791, new Class[] { View.class }, LayoutCapturePhotoBinding.class);
    if (patchProxyResult.isSupported)
      return (LayoutCapturePhotoBinding)patchProxyResult.result; 
    // i holds the id of the first required view that is missing
    int i = R.id.uq;
    // The count view is checked first, so if both views are missing the message names R.id.uq.
    TextView captureCount = (TextView)view.findViewById(R.id.uq);
    if (captureCount != null) {
      i = R.id.ur;
      ImageView capturePhoto = (ImageView)view.findViewById(R.id.ur);
      if (capturePhoto != null)
        return new LayoutCapturePhotoBinding(view, captureCount, capturePhoto); 
    } 
    String resourceName = view.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
  
  @NonNull
  public static LayoutCapturePhotoBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[] { inflater, parent }, null, changeQuickRedirect, true, 9790, new Class[] { LayoutInflater.class, ViewGroup.class }, LayoutCapturePhotoBinding.class);
    if (patchProxyResult.isSupported)
      return (LayoutCapturePhotoBinding)patchProxyResult.result; 
    // A parent is required because the inflated views have no root of their own to return; a null
    // parent throws NullPointerException with the message "parent" before anything is inflated.
    if (parent != null) {
      inflater.inflate(R.layout.ai7, parent);
      // Binding the parent works only while the two ids are unique inside it, since findViewById
      // returns the first match found in the whole parent subtree.
      return bind((View)parent);
    } 
    throw new NullPointerException("parent");
  }
  
  @Override
  @NonNull
  public View getRoot() {
    // Unlike the other entry points this is not routed through the patch hook.
    return this.rootView;
  }
}
