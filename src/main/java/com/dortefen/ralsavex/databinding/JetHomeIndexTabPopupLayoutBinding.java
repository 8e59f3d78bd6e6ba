/*
 * Wraps the popup layout, a ZZFrameLayout root with six required children (an arrow view, a close
 * image, a RecyclerView and three text views), in a binding object with typed fields. Both inflate
 * overloads inflate the layout with attaching turned off and hand the result to bind. bind
 * searches for the children one at a time in a fixed order and throws on the first one it cannot
 * find. bind, both inflate overloads and getRoot each return a supported PatchProxy.proxy result
 * in place of running their own body.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZFrameLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.common.ZZView;
import com.ralsavex.uilib.image.ZZImageView;

public final class JetHomeIndexTabPopupLayoutBinding
  implements ViewBinding
{
  /**
   * Passed to every PatchProxy.proxy call in this class; no code shown here assigns it.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  private final ZZFrameLayout rootView;
  @NonNull
  public final ZZView arrowIcon;
  @NonNull
  public final ZZImageView close;
  @NonNull
  public final RecyclerView listView;
  @NonNull
  public final ZZTextView submitBtn;
  @NonNull
  public final ZZTextView subtitle;
  @NonNull
  public final ZZTextView title;
  
  /**
   * Private, so a binding exists only once bind has found all six children.
   */
  private JetHomeIndexTabPopupLayoutBinding(@NonNull ZZFrameLayout rootView, @NonNull ZZView arrowIcon, @NonNull ZZImageView close, @NonNull RecyclerView listView, @NonNull ZZTextView submitBtn, @NonNull ZZTextView subtitle, @NonNull ZZTextView title)
  {
    this.rootView = rootView;
    this.arrowIcon = arrowIcon;
    this.close = close;
    this.listView = listView;
    this.submitBtn = submitBtn;
    this.subtitle = subtitle;
    this.title = title;
  }
  
  @NonNull
  public static JetHomeIndexTabPopupLayoutBinding bind(@NonNull View view)
  {
    // Robust hot-patch dispatch
    PatchProxyResult result = PatchProxy.proxy(new Object[] { view }, null, changeQuickRedirect, true, 9748, new Class[] { View.class }, JetHomeIndexTabPopupLayoutBinding.class);
    // When the proxy reports the call as supported, its result is returned and no lookup runs.
    if (result.isSupported) {
      return (JetHomeIndexTabPopupLayoutBinding)result.result;
    }
    // id of the view being looked up, reported if it is missing
    int id = R.id.i4;
    // The lookups run in the order i4, a3r, c3n, e9f, e9p, title, and id moves forward before each
    // one. If the first four are found and e9p is not, the exception names e9p and title is never
    // searched for.
    ZZView arrowIcon = (ZZView)view.findViewById(R.id.i4);
    if (arrowIcon != null)
    {
      id = R.id.a3r;
      ZZImageView close = (ZZImageView)view.findViewById(R.id.a3r);
      if (close != null)
      {
        id = R.id.c3n;
        RecyclerView listView = (RecyclerView)view.findViewById(R.id.c3n);
        if (listView != null)
        {
          id = R.id.e9f;
          ZZTextView submitBtn = (ZZTextView)view.findViewById(R.id.e9f);
          if (submitBtn != null)
          {
            id = R.id.e9p;
            ZZTextView subtitle = (ZZTextView)view.findViewById(R.id.e9p);
            if (subtitle != null)
            {
              // Last lookup in the chain; the binding is built only if this one is also found.
              id = R.id.title;
              ZZTextView title = (ZZTextView)view.findViewById(R.id.title);
              if (title != null) {
                // The cast of the root to ZZFrameLayout throws ClassCastException if the layout
                // root is of another type.
                return new JetHomeIndexTabPopupLayoutBinding((ZZFrameLayout)view, arrowIcon, close, listView, submitBtn, subtitle, title);
              }
            }
          }
        }
      }
    }
    // Reached from any failed lookup; by then id holds the one that returned null.
    String str = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(str));
  }
  
  @NonNull
  public static JetHomeIndexTabPopupLayoutBinding inflate(@NonNull LayoutInflater inflater)
  {
    PatchProxyResult result = PatchProxy.proxy(new Object[] { inflater }, null, changeQuickRedirect, true, 9746, new Class[] { LayoutInflater.class }, JetHomeIndexTabPopupLayoutBinding.class);
    if (result.isSupported) {
      return (JetHomeIndexTabPopupLayoutBinding)result.result;
    }
    // Delegates with a null parent and attachToParent false, so the view stays detached.
    return inflate(inflater, null, false);
  }
  
  @NonNull
  public static JetHomeIndexTabPopupLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent)
  {
    PatchProxyResult result = PatchProxy.proxy(new Object[] { inflater, parent, new Byte(attachToParent ? (byte)1 : (byte)0) }, null, changeQuickRedirect, true, 9747, new Class[] { LayoutInflater.class, ViewGroup.class, Boolean.TYPE }, JetHomeIndexTabPopupLayoutBinding.class);
    if (result.isSupported) {
      return (JetHomeIndexTabPopupLayoutBinding)result.result;
    }
    // Inflated unattached; addView below attaches it only on request, so attachToParent true needs
    // a non-null parent.
    View localView = inflater.inflate(R.layout.aho, parent, false);
    if (attachToParent) {
      parent.addView(localView);
    }
    return bind(localView);
  }
  
  @Override
  @NonNull
  public View getRoot()
  {
    // Returns the same root object as getRootView, typed as a plain View.
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9749, new Class[0], View.class);
    if (result.isSupported) {
      return (View)result.result;
    }
    return getRootView();
  }
  
  @NonNull
  public ZZFrameLayout getRootView()
  {
    return rootView;
  }
}
