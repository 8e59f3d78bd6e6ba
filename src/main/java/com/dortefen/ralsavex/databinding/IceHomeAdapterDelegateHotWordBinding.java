/*
 * Wraps the hot-word row layout so callers get typed references to its five child views instead of
 * calling findViewById themselves. The one-argument inflate delegates to the three-argument form,
 * which inflates the layout and always finishes in bind, and bind is the only caller of the
 * private constructor. Every public method first calls PatchProxy.proxy, and whenever the returned
 * result reports isSupported, that result is returned instead of running the normal body. getRoot
 * hands back the ConstraintLayout root that bind received.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;

public final class IceHomeAdapterDelegateHotWordBinding implements ViewBinding {
  /**
   * Shared by every PatchProxy.proxy call in this class; the instance method passes this as the
   * target, while the static methods pass null.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clHotWordHeader;

  @NonNull
  public final FlexboxLayout flHotWordContainer;

  @NonNull
  public final ZZImageView homeLayoutFeedHotWordLineLeft;

  @NonNull
  public final ZZImageView homeLayoutFeedHotWordLineRight;

  @NonNull
  public final ZZTextView tvHotWordTitle;

  private IceHomeAdapterDelegateHotWordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHotWordHeader, @NonNull FlexboxLayout flHotWordContainer,
      @NonNull ZZImageView homeLayoutFeedHotWordLineLeft,
      @NonNull ZZImageView homeLayoutFeedHotWordLineRight, @NonNull ZZTextView tvHotWordTitle) {
    this.rootView = rootView;
    this.clHotWordHeader = clHotWordHeader;
    this.flHotWordContainer = flHotWordContainer;
    this.homeLayoutFeedHotWordLineLeft = homeLayoutFeedHotWordLineLeft;
    this.homeLayoutFeedHotWordLineRight = homeLayoutFeedHotWordLineRight;
    this.tvHotWordTitle = tvHotWordTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // No arguments are forwarded to the patch check; a supported result is cast to
    // ConstraintLayout, so a patch must return that type or the cast throws.
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8856,
        new Class[0], View.class);
    if (result.isSupported) {
      return (ConstraintLayout) result.result;
    }
    return rootView;
  }

  @NonNull
  public static IceHomeAdapterDelegateHotWordBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true,
        8853, new Class[]{LayoutInflater.class}, IceHomeAdapterDelegateHotWordBinding.class);
    if (result.isSupported) {
      return (IceHomeAdapterDelegateHotWordBinding) result.result;
    }
    // Passes a null parent and false, so the inflated root is detached and gets no layout params
    // from any container.
    return IceHomeAdapterDelegateHotWordBinding.inflate(inflater, null, false);
  }

  @NonNull
  public static IceHomeAdapterDelegateHotWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The boolean travels to the patch check boxed as a Byte, 1 for true and 0 for false.
    PatchProxyResult result = PatchProxy.proxy(
        new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null,
        changeQuickRedirect, true, 8854,
        new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
        IceHomeAdapterDelegateHotWordBinding.class);
    if (result.isSupported) {
      return (IceHomeAdapterDelegateHotWordBinding) result.result;
    }
    // Inflating with attachToRoot false makes the inflater return the layout's own root, which
    // bind needs, while still using parent for layout params; attaching is done separately below.
    // If attachToParent is true and parent is null, the addView call throws NullPointerException.
    View root = inflater.inflate(R.layout.a_r, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IceHomeAdapterDelegateHotWordBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true,
        8855, new Class[]{View.class}, IceHomeAdapterDelegateHotWordBinding.class);
    if (result.isSupported) {
      return (IceHomeAdapterDelegateHotWordBinding) result.result;
    }
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup sets id first, so when a null result breaks out of this block, id still names
    // the view that was not found. The lookups run in a fixed order and stop at the first miss;
    // for example, if both the container and the title are absent, only the container's id is
    // reported.
    missingId: {
      id = R.id.zx;
      ConstraintLayout clHotWordHeader = rootView.findViewById(id);
      if (clHotWordHeader == null) {
        break missingId;
      }

      id = R.id.aol;
      FlexboxLayout flHotWordContainer = rootView.findViewById(id);
      if (flHotWordContainer == null) {
        break missingId;
      }

      id = R.id.b5s;
      ZZImageView homeLayoutFeedHotWordLineLeft = rootView.findViewById(id);
      if (homeLayoutFeedHotWordLineLeft == null) {
        break missingId;
      }

      id = R.id.b5t;
      ZZImageView homeLayoutFeedHotWordLineRight = rootView.findViewById(id);
      if (homeLayoutFeedHotWordLineRight == null) {
        break missingId;
      }

      id = R.id.f0q;
      ZZTextView tvHotWordTitle = rootView.findViewById(id);
      if (tvHotWordTitle == null) {
        break missingId;
      }

      // The cast runs only after every lookup has succeeded, and it throws ClassCastException if
      // the view passed to bind is not a ConstraintLayout.
      return new IceHomeAdapterDelegateHotWordBinding((ConstraintLayout) rootView,
          clHotWordHeader, flHotWordContainer, homeLayoutFeedHotWordLineLeft,
          homeLayoutFeedHotWordLineRight, tvHotWordTitle);
    }
    // getResourceName turns the numeric id kept from the failed lookup into its full resource
    // name, so the exception message names the absent view rather than showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
