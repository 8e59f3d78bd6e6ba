/*
 * Wraps a layout holding an image view and a title text view in a binding with typed fields.
 * inflate places the layout inside the caller's parent and then binds against that parent. bind
 * finds both children by ID and either returns the binding or throws an exception naming the
 * missing ID. PatchProxy can supply a replacement result for each static method before that
 * method's own code runs.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;

import java.util.Objects;

public final class ViewConditionIndicatorBinding implements ViewBinding {
  /**
   * Shared by this class's PatchProxy.proxy calls; a supported proxy result is returned in place
   * of the method body.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final View rootView;

  @NonNull
  public final ZZImageView conditionIndicatorImg;

  @NonNull
  public final ZZTextView conditionIndicatorTitle;

  private ViewConditionIndicatorBinding(@NonNull View rootView,
      @NonNull ZZImageView conditionIndicatorImg, @NonNull ZZTextView conditionIndicatorTitle) {
    this.rootView = rootView;
    this.conditionIndicatorImg = conditionIndicatorImg;
    this.conditionIndicatorTitle = conditionIndicatorTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the view that was passed to bind, which is the caller's parent when the binding was
    // created through inflate.
    return rootView;
  }

  @NonNull
  public static ViewConditionIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[] {inflater, parent}, null, changeQuickRedirect, true, 11427, new Class[] {LayoutInflater.class, ViewGroup.class}, ViewConditionIndicatorBinding.class);
    if (proxyResult.isSupported) {
      return (ViewConditionIndicatorBinding)proxyResult.result;
    }
    // Stops a null parent with a "parent" message, since there would be nowhere to attach the
    // inflated content.
    Objects.requireNonNull(parent, "parent");
    // Inflates straight into parent, so calling inflate twice on the same parent adds the content
    // twice.
    inflater.inflate(R.layout.b99, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewConditionIndicatorBinding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[] {rootView}, null, changeQuickRedirect, true, 11428, new Class[] {View.class}, ViewConditionIndicatorBinding.class);
    if (proxyResult.isSupported) {
      return (ViewConditionIndicatorBinding)proxyResult.result;
    }
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // If the image is absent, the title is never looked up, so the exception names the image's
      // ID.
      id = R.id.a5s;
      ZZImageView conditionIndicatorImg = rootView.findViewById(id);
      if (conditionIndicatorImg == null) {
        break missingId;
      }

      id = R.id.a5u;
      ZZTextView conditionIndicatorTitle = rootView.findViewById(id);
      if (conditionIndicatorTitle == null) {
        break missingId;
      }

      return new ViewConditionIndicatorBinding(rootView, conditionIndicatorImg,
          conditionIndicatorTitle);
    }
    // Reached only through break, with id holding the first ID that was not found under rootView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
