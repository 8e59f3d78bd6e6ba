/*
 * Declares the typed view holder for the media-album fragment layout,
 * LayoutIds.media_store_fragment_media_album. It holds fourteen final views, covering the title
 * bar, a placeholder and a files container, the previous and next group buttons, and the save and
 * next-step controls, all set once by the constructor from a subclass. The non-deprecated inflate
 * and bind factories first ask PatchProxy, using changeQuickRedirect, for a result. Otherwise they
 * delegate to the deprecated overloads with DataBindingUtil's default component, and those pass
 * the layout id to ViewDataBinding and cast what it builds to this type.
 */
package com.ralsavex.module.media.store.picker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.module.media.store.base.widget.MediaStorePlaceholder;

import app.media.model.LayoutIds;

public abstract class MediaStoreFragmentMediaAlbumBinding extends ViewDataBinding {

  /**
   * Static hook that the non-deprecated factories pass to PatchProxy.proxy. Each of those
   * factories skips its own body when the result is supported.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * Typed as the module's MediaStorePlaceholder widget rather than a platform view, so callers
   * reach its own methods without a cast.
   */
  @NonNull
  public final MediaStorePlaceholder contentPlaceholder;

  @NonNull
  public final FrameLayout filesContainer;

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
  public final TextView nextStep;

  @NonNull
  public final AppCompatTextView saveButton;

  @NonNull
  public final AppCompatImageView titleBarClose;

  @NonNull
  public final TextView titleBarTitle;

  @NonNull
  public final AppCompatImageView titleBarTitleArrow;

  @NonNull
  public final LinearLayoutCompat titleBarTitleContainer;

  /**
   * The parameters follow the alphabetical field order. A subclass must pass the views in this
   * order, since each one is stored in the same-named field and swapped views of the same type
   * would still compile.
   */
  public MediaStoreFragmentMediaAlbumBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MediaStorePlaceholder contentPlaceholder, FrameLayout filesContainer,
      ConstraintLayout groupNextButton, AppCompatTextView groupNextButtonGroupName,
      AppCompatTextView groupNextButtonTitle, ConstraintLayout groupPrevButton,
      AppCompatTextView groupPrevButtonGroupName, AppCompatTextView groupPrevButtonTitle,
      TextView nextStep, AppCompatTextView saveButton, AppCompatImageView titleBarClose,
      TextView titleBarTitle, AppCompatImageView titleBarTitleArrow,
      LinearLayoutCompat titleBarTitleContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentPlaceholder = contentPlaceholder;
    this.filesContainer = filesContainer;
    this.groupNextButton = groupNextButton;
    this.groupNextButtonGroupName = groupNextButtonGroupName;
    this.groupNextButtonTitle = groupNextButtonTitle;
    this.groupPrevButton = groupPrevButton;
    this.groupPrevButtonGroupName = groupPrevButtonGroupName;
    this.groupPrevButtonTitle = groupPrevButtonTitle;
    this.nextStep = nextStep;
    this.saveButton = saveButton;
    this.titleBarClose = titleBarClose;
    this.titleBarTitle = titleBarTitle;
    this.titleBarTitleArrow = titleBarTitleArrow;
    this.titleBarTitleContainer = titleBarTitleContainer;
  }

  @NonNull
  public static MediaStoreFragmentMediaAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The boolean travels as a Byte, 1 or 0, inside the Object[]. The Class array uses
    // boolean.class so the call matches this three-argument overload.
    PatchProxyResult proxyResult =PatchProxy.proxy(new Object[]{inflater,root,new Byte(attachToRoot ? (byte) 1 : (byte) 0)},null, changeQuickRedirect, true, 66734, new Class[] {LayoutInflater.class, ViewGroup.class, boolean.class}, MediaStoreFragmentMediaAlbumBinding.class);
    if(proxyResult.isSupported){
      return (MediaStoreFragmentMediaAlbumBinding) proxyResult.result;
    }
    // No result came from the proxy, so inflate with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MediaStoreFragmentMediaAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    // Proxy check for the inflater-only overload. A supported result is returned as is.
    PatchProxyResult proxyResult =PatchProxy.proxy(new Object[]{inflater},null, changeQuickRedirect, true, 66735, new Class[] {LayoutInflater.class}, MediaStoreFragmentMediaAlbumBinding.class);
    if(proxyResult.isSupported){
      return (MediaStoreFragmentMediaAlbumBinding) proxyResult.result;
    }
    // Inflates with no parent through the deprecated overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MediaStoreFragmentMediaAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // With attachToRoot true the view is added to root; with false, root only provides layout
    // parameters.
    return (MediaStoreFragmentMediaAlbumBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.media_store_fragment_media_album, root, attachToRoot, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static MediaStoreFragmentMediaAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // A null root and false give a detached view with no parent layout parameters.
    return (MediaStoreFragmentMediaAlbumBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.media_store_fragment_media_album, null, false, _bindingComponent);
  }

  public static MediaStoreFragmentMediaAlbumBinding bind(@NonNull View view) {
    // Proxy check before binding an existing view.
    PatchProxyResult proxyResult =PatchProxy.proxy(new Object[]{view},null, changeQuickRedirect, true, 66736, new Class[] {View.class}, MediaStoreFragmentMediaAlbumBinding.class);
    if(proxyResult.isSupported){
      return (MediaStoreFragmentMediaAlbumBinding) proxyResult.result;
    }
    // Uses the default component when the proxy did not answer.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MediaStoreFragmentMediaAlbumBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // Wraps an already inflated view, and the layout id selects which binding ViewDataBinding
    // builds.
    return (MediaStoreFragmentMediaAlbumBinding)ViewDataBinding.bind(_bindingComponent, view, LayoutIds.media_store_fragment_media_album);
  }
}
