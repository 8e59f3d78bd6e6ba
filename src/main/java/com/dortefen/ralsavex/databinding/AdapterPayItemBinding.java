/*
 * Binds a list-row layout whose root is a ConstraintLayout to typed references for seven child
 * views. The inflate overloads lead into bind, which checks each id in a fixed order and throws
 * with the name of the first missing one. getRoot returns the same root as getRootLayout. Each
 * proxied method first defers to PatchProxy through the static changeQuickRedirect hook and runs
 * its own body only when the hook's result is not supported.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.common.ZZView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public final class AdapterPayItemBinding implements ViewBinding {

  /**
   * Patch hook used by the four proxied methods here; when PatchProxy reports a supported result,
   * that result replaces the method body.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final ConstraintLayout rootView;

  /**
   * {@link R.id#at2}
   */
  @NonNull
  public final ZZView gapView;

  /**
   * {@link R.id#bja}
   */
  @NonNull
  public final ZZView itemBottomLine;

  /**
   * {@link R.id#cw3}
   */
  @NonNull
  public final ZZTextView payItemContent;

  /**
   * {@link R.id#cw4}
   */
  @NonNull
  public final ZZSimpleDraweeView payItemIcon;

  /**
   * {@link R.id#cw5}
   */
  @NonNull
  public final ZZLinearLayout payItemTagList;

  /**
   * {@link R.id#cw6}
   */
  @NonNull
  public final ZZTextView payItemTitle;

  /**
   * {@link R.id#d8o}
   */
  @NonNull
  public final TextView recommendLabel;

  /**
   * Only bind calls this, after each of the seven lookups has returned non-null.
   */
  private AdapterPayItemBinding(@NonNull ConstraintLayout rootView, @NonNull ZZView gapView,
      @NonNull ZZView itemBottomLine, @NonNull ZZTextView payItemContent,
      @NonNull ZZSimpleDraweeView payItemIcon, @NonNull ZZLinearLayout payItemTagList,
      @NonNull ZZTextView payItemTitle, @NonNull TextView recommendLabel) {
    this.rootView = rootView;
    this.gapView = gapView;
    this.itemBottomLine = itemBottomLine;
    this.payItemContent = payItemContent;
    this.payItemIcon = payItemIcon;
    this.payItemTagList = payItemTagList;
    this.payItemTitle = payItemTitle;
    this.recommendLabel = recommendLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6137, new Class[0], View.class);
    if (result.isSupported) {
      return (View) result.result;
    }
    // Returns the typed ConstraintLayout through the unproxied getter, so both accessors yield one
    // object.
    return getRootLayout();
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static AdapterPayItemBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 6134, new Class[]{LayoutInflater.class}, AdapterPayItemBinding.class);
    if (result.isSupported) {
      return (AdapterPayItemBinding) result.result;
    }
    // Single-argument form, the same as calling the overload below with a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 6135, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, AdapterPayItemBinding.class);
    if (result.isSupported) {
      return (AdapterPayItemBinding) result.result;
    }
    // Inflates without attaching and adds the view by hand, so every path ends in bind; if
    // attachToParent is true while parent is null, the addView call below throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.j3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPayItemBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 6136, new Class[]{View.class}, AdapterPayItemBinding.class);
    if (result.isSupported) {
      return (AdapterPayItemBinding) result.result;
    }
    // Holds the id being looked up, so a break leaves it pointing at the first absent view.
    int id;
    missingId: {
      id = R.id.at2;
      ZZView gapView = rootView.findViewById(R.id.at2);
      if (gapView == null) {
        break missingId;
      }

      id = R.id.bja;
      ZZView itemBottomLine = rootView.findViewById(R.id.bja);
      if (itemBottomLine == null) {
        break missingId;
      }

      id = R.id.cw3;
      ZZTextView payItemContent = rootView.findViewById(R.id.cw3);
      if (payItemContent == null) {
        break missingId;
      }

      id = R.id.cw4;
      ZZSimpleDraweeView payItemIcon = rootView.findViewById(R.id.cw4);
      if (payItemIcon == null) {
        break missingId;
      }

      id = R.id.cw5;
      ZZLinearLayout payItemTagList = rootView.findViewById(R.id.cw5);
      if (payItemTagList == null) {
        break missingId;
      }

      id = R.id.cw6;
      ZZTextView payItemTitle = rootView.findViewById(R.id.cw6);
      if (payItemTitle == null) {
        break missingId;
      }

      // This lookup is typed as a plain TextView, and the generic findViewById result is cast on
      // assignment, so a view under d8o that is not a TextView throws ClassCastException.
      id = R.id.d8o;
      TextView recommendLabel = rootView.findViewById(R.id.d8o);
      if (recommendLabel == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise ClassCastException is thrown here, after
      // all lookups have succeeded.
      return new AdapterPayItemBinding((ConstraintLayout) rootView, gapView, itemBottomLine,
          payItemContent, payItemIcon, payItemTagList, payItemTitle, recommendLabel);
    }
    // Reached only through a break; for example, if at2 and bja resolve but cw3 does not, id is
    // R.id.cw3 and its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
