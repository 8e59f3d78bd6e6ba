/*
 * Wraps one layout, a ConstraintLayout root with two JetAnimateDigitalTextView children, in a
 * binding object with typed fields. Callers either inflate the layout through one of the inflate
 * overloads, which always end in bind, or pass an already inflated root straight to bind. bind
 * finds both children and throws a NullPointerException naming the first one it cannot find. bind,
 * both inflate overloads and getRoot each ask PatchProxy.proxy first, and when the returned result
 * is supported they return that result and skip their own body.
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
import com.ralsavex.home.view.JetAnimateDigitalTextView;

public final class JetHomeAdapterDelegateShowOrderPromptBinding
  implements ViewBinding
{
  /**
   * Passed to every PatchProxy.proxy call in this class; no code shown here assigns it.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  private final ConstraintLayout rootView;
  @NonNull
  public final JetAnimateDigitalTextView tvCyHomeTradeFirstContent;
  @NonNull
  public final JetAnimateDigitalTextView tvCyHomeTradeSecondContent;
  
  /**
   * Private, so instances come only from bind, which has already checked each child for null.
   */
  private JetHomeAdapterDelegateShowOrderPromptBinding(@NonNull ConstraintLayout rootView, @NonNull JetAnimateDigitalTextView tvCyHomeTradeFirstContent, @NonNull JetAnimateDigitalTextView tvCyHomeTradeSecondContent)
  {
    this.rootView = rootView;
    this.tvCyHomeTradeFirstContent = tvCyHomeTradeFirstContent;
    this.tvCyHomeTradeSecondContent = tvCyHomeTradeSecondContent;
  }
  
  @NonNull
  public static JetHomeAdapterDelegateShowOrderPromptBinding bind(@NonNull View view)
  {
    // Robust hot-patch dispatch
    PatchProxyResult result = PatchProxy.proxy(new Object[] { view }, null, changeQuickRedirect, true, 9744, new Class[] { View.class }, JetHomeAdapterDelegateShowOrderPromptBinding.class);
    // A supported proxy result replaces the whole lookup below, so no child is searched for.
    if (result.isSupported) {
      return (JetHomeAdapterDelegateShowOrderPromptBinding)result.result;
    }
    // id of the view being looked up, reported if it is missing
    int id = R.id.eub;
    // Example: if eub is found but euc is not, id has already moved to euc, so the exception names
    // euc.
    JetAnimateDigitalTextView firstContent = (JetAnimateDigitalTextView)view.findViewById(R.id.eub);
    if (firstContent != null) {
      id = R.id.euc;
      JetAnimateDigitalTextView secondContent = (JetAnimateDigitalTextView)view.findViewById(R.id.euc);
      if (secondContent != null) {
        // The root is cast only after both children are found, and the cast throws
        // ClassCastException if the root is not a ConstraintLayout.
        return new JetHomeAdapterDelegateShowOrderPromptBinding((ConstraintLayout)view, firstContent, secondContent);
      }
    }
    // The numeric id is turned into its resource name so the message says which view is missing.
    String str = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(str));
  }
  
  @NonNull
  public static JetHomeAdapterDelegateShowOrderPromptBinding inflate(@NonNull LayoutInflater inflater)
  {
    PatchProxyResult result = PatchProxy.proxy(new Object[] { inflater }, null, changeQuickRedirect, true, 9742, new Class[] { LayoutInflater.class }, JetHomeAdapterDelegateShowOrderPromptBinding.class);
    if (result.isSupported) {
      return (JetHomeAdapterDelegateShowOrderPromptBinding)result.result;
    }
    // Same as the three-argument overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }
  
  @NonNull
  public static JetHomeAdapterDelegateShowOrderPromptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent)
  {
    PatchProxyResult result = PatchProxy.proxy(new Object[] { inflater, parent, new Byte(attachToParent ? (byte)1 : (byte)0) }, null, changeQuickRedirect, true, 9743, new Class[] { LayoutInflater.class, ViewGroup.class, Boolean.TYPE }, JetHomeAdapterDelegateShowOrderPromptBinding.class);
    if (result.isSupported) {
      return (JetHomeAdapterDelegateShowOrderPromptBinding)result.result;
    }
    // attachToParent is always false here, so the parent only supplies layout parameters and
    // addView below does the attaching; a true attachToParent therefore needs a non-null parent.
    View localView = inflater.inflate(R.layout.ahn, parent, false);
    if (attachToParent) {
      parent.addView(localView);
    }
    return bind(localView);
  }
  
  @Override
  @NonNull
  public View getRoot()
  {
    // Meets the ViewBinding contract by returning the same root as getRootView, typed as a plain
    // View.
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9745, new Class[0], View.class);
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
