/*
 * Holds typed references to the six views of the camera bottom-control layout so callers can reach
 * them without repeated lookups. The inflate overloads create the layout from R.layout.ai4 and
 * pass the new view to bind. bind looks up each required child by id and fails at once if any is
 * absent. getRoot returns the ZZRelativeLayout root through getRootLayout. Each entry point except
 * getRootLayout first consults the static changeQuickRedirect patch hook, and when a patch takes
 * the call its result is returned unchanged.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.view.CapturePhotoView;
import com.ralsavex.uilib.common.ZZRelativeLayout;

public final class LayoutCameraControlBottomBinding implements ViewBinding {
  /**
   * Static patch hook passed to every PatchProxy.proxy call in this class; each method identifies
   * itself to it by its own index, 9786 to 9789.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  
  @NonNull
  public final TextView aspectRatio;
  
  @NonNull
  public final CapturePhotoView capturePhoto;
  
  @NonNull
  public final ImageView confirmPics;
  
  /**
   * Private, so callers reach the root only through getRoot or getRootLayout; bind casts the bound
   * view to ZZRelativeLayout, so the layout's top-level view must be of that type.
   */
  @NonNull
  private final ZZRelativeLayout rootView;
  
  @NonNull
  public final TextView shootTip;
  
  @NonNull
  public final TextView takePhotoTip;
  
  private LayoutCameraControlBottomBinding(@NonNull ZZRelativeLayout rootView, @NonNull TextView aspectRatio, @NonNull CapturePhotoView capturePhoto, @NonNull ImageView confirmPics, @NonNull TextView shootTip, @NonNull TextView takePhotoTip) {
    this.rootView = rootView;
    this.aspectRatio = aspectRatio;
    this.capturePhoto = capturePhoto;
    this.confirmPics = confirmPics;
    this.shootTip = shootTip;
    this.takePhotoTip = takePhotoTip;
  }
  
  @NonNull
  public static LayoutCameraControlBottomBinding bind(@NonNull View view) {
    // Static call, so null is passed as the target and true marks it static; if a patch takes the
    // call its result is returned and none of the lookups below run.
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[] { view }, null, changeQuickRedirect, true, 9788, new Class[] { View.class }, LayoutCameraControlBottomBinding.class);
    if (patchProxyResult.isSupported)
      return (LayoutCameraControlBottomBinding)patchProxyResult.result; 
    // i holds the id of the first required view that is missing
    int i = R.id.i8;
    // Lookups run in field order and stop at the first null, so i names exactly the view that was
    // missing: a missing capturePhoto with a present aspectRatio leaves i at R.id.un.
    TextView aspectRatio = (TextView)view.findViewById(R.id.i8);
    if (aspectRatio != null) {
      i = R.id.un;
      CapturePhotoView capturePhoto = (CapturePhotoView)view.findViewById(R.id.un);
      if (capturePhoto != null) {
        i = R.id.a66;
        ImageView confirmPics = (ImageView)view.findViewById(R.id.a66);
        if (confirmPics != null) {
          i = R.id.e2g;
          TextView shootTip = (TextView)view.findViewById(R.id.e2g);
          if (shootTip != null) {
            i = R.id.ec9;
            TextView takePhotoTip = (TextView)view.findViewById(R.id.ec9);
            // Reached only when all five children were found; the root cast throws
            // ClassCastException if the view passed in is not a ZZRelativeLayout.
            if (takePhotoTip != null)
              return new LayoutCameraControlBottomBinding((ZZRelativeLayout)view, aspectRatio, capturePhoto, confirmPics, shootTip, takePhotoTip); 
          } 
        } 
      } 
    } 
    // The numeric id is turned into its resource name so the NullPointerException message says
    // which view was absent.
    String resourceName = view.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
  
  @NonNull
  public static LayoutCameraControlBottomBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[] { inflater }, null, changeQuickRedirect, true, 9786, new Class[] { LayoutInflater.class }, LayoutCameraControlBottomBinding.class);
    // Without a patch this inflates with no parent and no attachment, so the caller must add the
    // returned root to a hierarchy itself.
    return patchProxyResult.isSupported ? (LayoutCameraControlBottomBinding)patchProxyResult.result : inflate(inflater, null, false);
  }
  
  @NonNull
  public static LayoutCameraControlBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[] { inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0) }, null, changeQuickRedirect, true, 9787, new Class[] { LayoutInflater.class, ViewGroup.class, boolean.class }, LayoutCameraControlBottomBinding.class);
    if (patchProxyResult.isSupported)
      return (LayoutCameraControlBottomBinding)patchProxyResult.result; 
    // Inflating with attachToRoot false and adding the view afterwards means the returned view is
    // always the layout's own root, which bind needs; parent still supplies layout parameters when
    // non-null, and attachToParent true requires a non-null parent.
    View view = inflater.inflate(R.layout.ai4, parent, false);
    if (attachToParent)
      parent.addView(view); 
    return bind(view);
  }
  
  @Override
  @NonNull
  public View getRoot() {
    // Instance call, so this is passed as the target and false marks it non-static.
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9789, new Class[0], View.class);
    return patchProxyResult.isSupported ? (View)patchProxyResult.result : getRootLayout();
  }
  
  @NonNull
  public ZZRelativeLayout getRootLayout() {
    return this.rootView;
  }
}
