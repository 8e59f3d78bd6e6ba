/*
 * Declares the typed view holder for the image-capture fragment layout, with one final field for
 * each view in LayoutIds.media_store_fragment_image_capture, set once by the constructor. A
 * concrete subclass supplies the views. Callers get an instance from the static inflate and bind
 * factories. The non-deprecated factories first ask PatchProxy, using changeQuickRedirect, whether
 * it supplies the result. If it does not, they call the deprecated overloads with
 * DataBindingUtil's default component, and those hand the layout id to ViewDataBinding, which
 * builds the binding that is then cast to this type.
 */
package com.ralsavex.module.media.store.picker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.media.model.LayoutIds;

public abstract class MediaStoreFragmentImageCaptureBinding extends ViewDataBinding {

  /**
   * Static hook that the non-deprecated factories pass to PatchProxy.proxy. A factory runs its own
   * body only when the returned result reports isSupported as false.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * Each field is final and annotated non-null, holds exactly the view the subclass passed to the
   * constructor, and cannot be reassigned later.
   */
  @NonNull
  public final ConstraintLayout bottomLayoutContent;

  @NonNull
  public final PreviewView cameraPreview;

  @NonNull
  public final ImageView cameraRecommendArea;

  @NonNull
  public final TextView cameraRecommendAreaText;

  @NonNull
  public final ImageView cameraTemplateRecommendArea;

  /**
   * Typed as plain View, so callers get only View methods here unless they cast.
   */
  @NonNull
  public final View captureButton;

  @NonNull
  public final ConstraintLayout clTips;

  @NonNull
  public final ConstraintLayout contentCapture;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final View focusPointView;

  @NonNull
  public final ConstraintLayout groupNextButton;

  @NonNull
  public final AppCompatTextView groupNextButtonGroupName;

  @NonNull
  public final AppCompatTextView groupNextButtonTitle;

  @NonNull
  public final ConstraintLayout groupPrevButton;

  @NonNull
  public final AppCompatTextView groupPrevButtonGroupName;

  @NonNull
  public final AppCompatTextView groupPrevButtonTitle;

  @NonNull
  public final AppCompatImageView multiShotHint;

  @NonNull
  public final AppCompatTextView saveButton;

  @NonNull
  public final RecyclerView selectedContainer;

  @NonNull
  public final TextView submitButton;

  @NonNull
  public final LinearLayoutCompat switchButtonContainer;

  @NonNull
  public final AppCompatImageView switchCameraButton;

  @NonNull
  public final AppCompatImageView switchTorchButton;

  @NonNull
  public final ConstraintLayout templateSample;

  @NonNull
  public final TextView templateSampleBottomText;

  @NonNull
  public final TextView templateSampleDes;

  @NonNull
  public final ImageView templateSampleImg;

  @NonNull
  public final AppCompatTextView tips;

  @NonNull
  public final AppCompatImageView titleBarClose;

  @NonNull
  public final ConstraintLayout titleBarContainer;

  @NonNull
  public final AppCompatTextView titleBarText;

  /**
   * The view parameters follow the alphabetical order of the fields, not their order in the
   * layout. A subclass must pass the views in this exact order, because each one is stored in the
   * field of the same name and a swapped argument of the same type would compile but point at the
   * wrong view.
   */
  public MediaStoreFragmentImageCaptureBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout bottomLayoutContent, PreviewView cameraPreview,
      ImageView cameraRecommendArea, TextView cameraRecommendAreaText,
      ImageView cameraTemplateRecommendArea, View captureButton, ConstraintLayout clTips,
      ConstraintLayout contentCapture, TextView descriptionText, View focusPointView,
      ConstraintLayout groupNextButton, AppCompatTextView groupNextButtonGroupName,
      AppCompatTextView groupNextButtonTitle, ConstraintLayout groupPrevButton,
      AppCompatTextView groupPrevButtonGroupName, AppCompatTextView groupPrevButtonTitle,
      AppCompatImageView multiShotHint, AppCompatTextView saveButton,
      RecyclerView selectedContainer, TextView submitButton,
      LinearLayoutCompat switchButtonContainer, AppCompatImageView switchCameraButton,
      AppCompatImageView switchTorchButton, ConstraintLayout templateSample,
      TextView templateSampleBottomText, TextView templateSampleDes, ImageView templateSampleImg,
      AppCompatTextView tips, AppCompatImageView titleBarClose,
      ConstraintLayout titleBarContainer, AppCompatTextView titleBarText) {
    // _localFieldCount is forwarded unchanged. The super call must come first, before any field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayoutContent = bottomLayoutContent;
    this.cameraPreview = cameraPreview;
    this.cameraRecommendArea = cameraRecommendArea;
    this.cameraRecommendAreaText = cameraRecommendAreaText;
    this.cameraTemplateRecommendArea = cameraTemplateRecommendArea;
    this.captureButton = captureButton;
    this.clTips = clTips;
    this.contentCapture = contentCapture;
    this.descriptionText = descriptionText;
    this.focusPointView = focusPointView;
    this.groupNextButton = groupNextButton;
    this.groupNextButtonGroupName = groupNextButtonGroupName;
    this.groupNextButtonTitle = groupNextButtonTitle;
    this.groupPrevButton = groupPrevButton;
    this.groupPrevButtonGroupName = groupPrevButtonGroupName;
    this.groupPrevButtonTitle = groupPrevButtonTitle;
    this.multiShotHint = multiShotHint;
    this.saveButton = saveButton;
    this.selectedContainer = selectedContainer;
    this.submitButton = submitButton;
    this.switchButtonContainer = switchButtonContainer;
    this.switchCameraButton = switchCameraButton;
    this.switchTorchButton = switchTorchButton;
    this.templateSample = templateSample;
    this.templateSampleBottomText = templateSampleBottomText;
    this.templateSampleDes = templateSampleDes;
    this.templateSampleImg = templateSampleImg;
    this.tips = tips;
    this.titleBarClose = titleBarClose;
    this.titleBarContainer = titleBarContainer;
    this.titleBarText = titleBarText;
  }

  @NonNull
  public static MediaStoreFragmentImageCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The boolean is boxed as a Byte, 1 for true and 0 for false, so it fits in the Object[]
    // argument list. The Class array names the declared parameter types, with boolean.class in
    // that slot, so the call can be matched to this overload.
    PatchProxyResult proxyResult =PatchProxy.proxy(new Object[]{inflater,root,new Byte(attachToRoot ? (byte) 1 : (byte) 0)},null, changeQuickRedirect, true, 66730, new Class[] {LayoutInflater.class, ViewGroup.class, boolean.class}, MediaStoreFragmentImageCaptureBinding.class);
    if(proxyResult.isSupported){
      return (MediaStoreFragmentImageCaptureBinding) proxyResult.result;
    }
    // No result came from the proxy, so inflate with DataBindingUtil's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MediaStoreFragmentImageCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    // Same proxy check as the three-argument inflate, with only the inflater as argument.
    PatchProxyResult proxyResult =PatchProxy.proxy(new Object[]{inflater},null, changeQuickRedirect, true, 66731, new Class[] {LayoutInflater.class}, MediaStoreFragmentImageCaptureBinding.class);
    if(proxyResult.isSupported){
      return (MediaStoreFragmentImageCaptureBinding) proxyResult.result;
    }
    // Falls through to the deprecated overload, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MediaStoreFragmentImageCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // Inflates the layout by id and lets ViewDataBinding create the binding. If attachToRoot is
    // true the new view is added to root; if it is false, root only supplies layout parameters.
    return (MediaStoreFragmentImageCaptureBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.media_store_fragment_image_capture, root, attachToRoot, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static MediaStoreFragmentImageCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // A null root with attachToRoot false returns a detached view that has no parent layout
    // parameters applied.
    return (MediaStoreFragmentImageCaptureBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.media_store_fragment_image_capture, null, false, _bindingComponent);
  }

  public static MediaStoreFragmentImageCaptureBinding bind(@NonNull View view) {
    // Proxy check for bind. A supported result replaces binding the given view.
    PatchProxyResult proxyResult =PatchProxy.proxy(new Object[]{view},null, changeQuickRedirect, true, 66732, new Class[] {View.class}, MediaStoreFragmentImageCaptureBinding.class);
    if(proxyResult.isSupported){
      return (MediaStoreFragmentImageCaptureBinding) proxyResult.result;
    }
    // Binds with the default component when the proxy did not answer.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MediaStoreFragmentImageCaptureBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // Wraps a view that is already inflated instead of inflating a new one. The layout id tells
    // ViewDataBinding which binding to build for it.
    return (MediaStoreFragmentImageCaptureBinding)ViewDataBinding.bind(_bindingComponent, view, LayoutIds.media_store_fragment_image_capture);
  }
}
