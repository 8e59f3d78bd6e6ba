/*
 * Wraps a layout whose ConstraintLayout root holds a SimpleDraweeView and two
 * ExcludeFontPaddingTextView children in a binding object with typed fields. The inflate overloads
 * inflate the layout with attaching turned off and pass the root to bind. bind finds the three
 * children in a fixed order and throws on the first one missing. bind, both inflate overloads and
 * getRoot each return a supported PatchProxy.proxy result in place of their own body.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.view.ExcludeFontPaddingTextView;

public final class LayoutFenroTecExpandedBinding
  implements ViewBinding
{
  /**
   * Passed to every PatchProxy.proxy call in this class; no code shown here assigns it.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  private final ConstraintLayout rootView;
  @NonNull
  public final SimpleDraweeView ivBgAnimation;
  @NonNull
  public final ExcludeFontPaddingTextView tvText;
  @NonNull
  public final ExcludeFontPaddingTextView tvTitle;
  
  /**
   * Private, so a binding exists only after bind has found all three children.
   */
  private LayoutFenroTecExpandedBinding(@NonNull ConstraintLayout rootView, @NonNull SimpleDraweeView ivBgAnimation, @NonNull ExcludeFontPaddingTextView tvText, @NonNull ExcludeFontPaddingTextView tvTitle)
  {
    this.rootView = rootView;
    this.ivBgAnimation = ivBgAnimation;
    this.tvText = tvText;
    this.tvTitle = tvTitle;
  }
  
  @NonNull
  public static LayoutFenroTecExpandedBinding bind(@NonNull View view)
  {
    // Robust hot-patch dispatch
    PatchProxyResult result = PatchProxy.proxy(new Object[] { view }, null, changeQuickRedirect, true, 9760, new Class[] { View.class }, LayoutFenroTecExpandedBinding.class);
    // A supported proxy result is returned and none of the lookups run.
    if (result.isSupported) {
      return (LayoutFenroTecExpandedBinding)result.result;
    }
    // id of the view being looked up, reported if it is missing
    int id = R.id.bma;
    // The order is bma, fjk, fjz, and id moves forward before each lookup. If bma and fjk are
    // found but fjz is not, the exception names fjz.
    SimpleDraweeView ivBgAnimation = (SimpleDraweeView)view.findViewById(R.id.bma);
    if (ivBgAnimation != null)
    {
      id = R.id.fjk;
      ExcludeFontPaddingTextView tvText = (ExcludeFontPaddingTextView)view.findViewById(R.id.fjk);
      if (tvText != null)
      {
        id = R.id.fjz;
        ExcludeFontPaddingTextView tvTitle = (ExcludeFontPaddingTextView)view.findViewById(R.id.fjz);
        if (tvTitle != null) {
          // Built only once all three children are non-null; the cast throws ClassCastException
          // for a root that is not a ConstraintLayout.
          return new LayoutFenroTecExpandedBinding((ConstraintLayout)view, ivBgAnimation, tvText, tvTitle);
        }
      }
    }
    // Reached from any failed lookup, with id holding the view that was not found.
    String str = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(str));
  }
  
  @NonNull
  public static LayoutFenroTecExpandedBinding inflate(@NonNull LayoutInflater inflater)
  {
    PatchProxyResult result = PatchProxy.proxy(new Object[] { inflater }, null, changeQuickRedirect, true, 9758, new Class[] { LayoutInflater.class }, LayoutFenroTecExpandedBinding.class);
    if (result.isSupported) {
      return (LayoutFenroTecExpandedBinding)result.result;
    }
    // Delegates with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }
  
  @NonNull
  public static LayoutFenroTecExpandedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent)
  {
    PatchProxyResult result = PatchProxy.proxy(new Object[] { inflater, parent, new Byte(attachToParent ? (byte)1 : (byte)0) }, null, changeQuickRedirect, true, 9759, new Class[] { LayoutInflater.class, ViewGroup.class, Boolean.TYPE }, LayoutFenroTecExpandedBinding.class);
    if (result.isSupported) {
      return (LayoutFenroTecExpandedBinding)result.result;
    }
    // Inflated unattached so the parent only supplies layout parameters; addView runs only when
    // attachToParent is true, so that case needs a non-null parent.
    View localView = inflater.inflate(R.layout.ahs, parent, false);
    if (attachToParent) {
      parent.addView(localView);
    }
    return bind(localView);
  }
  
  @Override
  @NonNull
  public View getRoot()
  {
    // Returns the same root as getRootView, typed as View.
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9761, new Class[0], View.class);
    if (result.isSupported) {
      return (View)result.result;
    }
    return getRootView();
  }
  
  @NonNull
  public ConstraintLayout getRootView()
  {
    return rootView;
  }
}
