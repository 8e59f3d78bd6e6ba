/*
 * Binds a layout whose ConstraintLayout root holds two required children, a close ZZImageView and
 * an image ZZSimpleDraweeView. The inflate overloads pass the inflated root to bind, which finds
 * both children by id and either builds the binding or throws, naming the first view it could not
 * find. getRoot returns the same ConstraintLayout as getRootLayout. Public methods other than
 * getRootLayout first offer the call to the PatchProxy redirect and return its result when it
 * reports support.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

/**
 * Holds the references of the views with ids of the layout.
 */
public final class HomeAdapterDelegateOcdQuestionnaireImageCardBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ZZImageView close;

  @NonNull
  public final ZZSimpleDraweeView image;

  private HomeAdapterDelegateOcdQuestionnaireImageCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ZZImageView close, @NonNull ZZSimpleDraweeView image) {
    this.rootView = rootView;
    this.close = close;
    this.image = image;
  }

  @Override
  @NonNull
  public View getRoot() {
      PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8457, new Class[0], View.class);
      if (result.isSupported) {
          return (View) result.result;
      }
      return getRootLayout();
  }

  @NonNull
  public static HomeAdapterDelegateOcdQuestionnaireImageCardBinding bind(@NonNull View rootView) {
      PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 8456, new Class[]{View.class}, HomeAdapterDelegateOcdQuestionnaireImageCardBinding.class);
      if (result.isSupported) {
          return (HomeAdapterDelegateOcdQuestionnaireImageCardBinding) result.result;
      }
    // Always holds the id of the lookup just tried, so after a break it identifies the view that
    // was not found.
    int id;
    // A failed lookup breaks out of this block to the error path below; reaching the return needs
    // both views present. Example: if close is found but image is not, id is R.id.image at the
    // break and the message carries that resource's name.
    missingId: {
      id = R.id.a3r;
      ZZImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.image;
      ZZSimpleDraweeView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; any other root type
      // throws ClassCastException.
      return new HomeAdapterDelegateOcdQuestionnaireImageCardBinding((ConstraintLayout) rootView,
          close, image);
    }
    // Turns the numeric id into its full resource name for a readable message; this throws
    // Resources.NotFoundException if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static HomeAdapterDelegateOcdQuestionnaireImageCardBinding inflate(
      @NonNull LayoutInflater inflater) {
      PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8454, new Class[]{LayoutInflater.class}, HomeAdapterDelegateOcdQuestionnaireImageCardBinding.class);
      if (result.isSupported) {
          return (HomeAdapterDelegateOcdQuestionnaireImageCardBinding) result.result;
      }
      // Delegates with no parent and no attachment, so the returned root is detached.
      return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeAdapterDelegateOcdQuestionnaireImageCardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 8455, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, HomeAdapterDelegateOcdQuestionnaireImageCardBinding.class);
      if (result.isSupported) {
          return (HomeAdapterDelegateOcdQuestionnaireImageCardBinding) result.result;
      }
      // Inflates detached; the parent only supplies layout params, and the addView below attaches
      // when asked.
      View root = inflater.inflate(R.layout.a85, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }
}
