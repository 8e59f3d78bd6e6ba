/*
 * Binds the item layout R.layout.ahe, whose root is a ConstraintLayout holding an ImageView
 * (R.id.bn5) and an ExcludeFontPaddingTextView (R.id.esu), exposed as ivContentIcon and
 * tvContentText. Inflation always ends in bind, which resolves both children before building an
 * instance and throws on the first missing one. Each public method first passes its arguments and
 * a numeric key to PatchProxy.proxy and returns early with that call's result when it reports
 * support.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.view.ExcludeFontPaddingTextView;

public final class ItemUpdateContentListBinding implements ViewBinding {
  /**
   * One static slot shared by every instance; the PatchProxy.proxy calls below consult it before
   * doing any work.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivContentIcon;

  @NonNull
  public final ExcludeFontPaddingTextView tvContentText;

  private ItemUpdateContentListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivContentIcon, @NonNull ExcludeFontPaddingTextView tvContentText) {
    this.rootView = rootView;
    this.ivContentIcon = ivContentIcon;
    this.tvContentText = tvContentText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    PatchProxyResult proxyResult =  PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9709, new Class[0], View.class);
    if (proxyResult.isSupported) return (ConstraintLayout)proxyResult.result;
    return rootView;
  }

  @NonNull
  public static ItemUpdateContentListBinding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult =  PatchProxy.proxy(new Object[]{ rootView }, null, changeQuickRedirect, true, 9708, new Class[]{ View.class }, ItemUpdateContentListBinding.class);
    if (proxyResult.isSupported) return (ItemUpdateContentListBinding)proxyResult.result;
    int id;
    // Any null lookup breaks out of this block, and the code after it reports whichever id was
    // being looked up at that moment.
    missingId: {
      // ivContentIcon is checked before tvContentText, so if both are missing the message names
      // R.id.bn5.
      id = R.id.bn5;
      ImageView ivContentIcon = rootView.findViewById(id);
      if (ivContentIcon == null) {
        break missingId;
      }
      id = R.id.esu;
      // The lookup is assigned straight to ExcludeFontPaddingTextView, so a different view type
      // under R.id.esu throws ClassCastException instead of taking the missing-view path.
      ExcludeFontPaddingTextView tvContentText = rootView.findViewById(id);
      if (tvContentText == null) {
        break missingId;
      }
      // The passed view must itself be a ConstraintLayout for this cast to succeed.
      return new ItemUpdateContentListBinding((ConstraintLayout) rootView, ivContentIcon,
          tvContentText);
    }
    // getResourceName turns the int id into a readable name for the exception text.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @NonNull
  public static ItemUpdateContentListBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxyResult =  PatchProxy.proxy(new Object[]{ inflater }, null, changeQuickRedirect, true, 9706, new Class[]{ LayoutInflater.class }, ItemUpdateContentListBinding.class);
    if (proxyResult.isSupported) return (ItemUpdateContentListBinding)proxyResult.result;
    // Equivalent to calling the three-argument overload with a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUpdateContentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult proxyResult =  PatchProxy.proxy(new Object[]{ inflater,parent,new Byte(attachToParent ? (byte) 1 : (byte) 0) }, null, changeQuickRedirect, true, 9707, new Class[]{ LayoutInflater.class,ViewGroup.class,Boolean.TYPE }, ItemUpdateContentListBinding.class);
    if (proxyResult.isSupported) return (ItemUpdateContentListBinding)proxyResult.result;
    // The false argument keeps the inflater from attaching, so root is the inflated
    // ConstraintLayout and can be passed straight to bind.
    View root = inflater.inflate(R.layout.ahe, parent, false);
    if (attachToParent) {
      // A true attachToParent demands a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }
}
