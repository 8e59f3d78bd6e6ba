/*
 * Binds the layout R.layout.eb, a ConstraintLayout root holding a barrier, two ZZLinearLayouts and
 * two text views, into one object with a public final field per view. The inflate overloads
 * inflate the layout and pass its root to bind, which looks up each child by id and throws if any
 * is absent, so a binding built by the normal path has every field set. Each static method first
 * asks the Robust PatchProxy, passing its own number, and returns the patched result when one is
 * supported.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.view.ExcludeFontPaddingTextView;

/** ViewBinding */
public final class AdapterChooseAddressLocationBinding implements ViewBinding {
  /**
   * Shared by all three PatchProxy.proxy calls; each method falls back to its normal body whenever
   * the proxy result is not supported.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final Barrier barrier;

  @NonNull public final ZZLinearLayout locationButton;

  @NonNull public final ZZLinearLayout locationButtonGuide;

  /**
   * Holds the same object as the root, not a separate child view.
   */
  @NonNull public final ConstraintLayout locationContainer;

  @NonNull public final ZZTextView locationContent;

  @NonNull public final ExcludeFontPaddingTextView locationTitle;

  private AdapterChooseAddressLocationBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier,
      @NonNull ZZLinearLayout locationButton,
      @NonNull ZZLinearLayout locationButtonGuide,
      @NonNull ConstraintLayout locationContainer,
      @NonNull ZZTextView locationContent,
      @NonNull ExcludeFontPaddingTextView locationTitle) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.locationButton = locationButton;
    this.locationButtonGuide = locationButtonGuide;
    this.locationContainer = locationContainer;
    this.locationContent = locationContent;
    this.locationTitle = locationTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterChooseAddressLocationBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result =
        PatchProxy.proxy(
            new Object[] {inflater},
            null,
            changeQuickRedirect,
            true,
            5444,
            new Class[] {LayoutInflater.class},
            AdapterChooseAddressLocationBinding.class);
    if (result.isSupported) {
      return (AdapterChooseAddressLocationBinding) result.result;
    }
    // Passing a null parent and false means the root takes no layout parameters from a parent and
    // comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterChooseAddressLocationBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    PatchProxyResult result =
        PatchProxy.proxy(
            new Object[] {inflater, parent, new Byte((byte) (attachToParent ? 1 : 0))},
            null,
            changeQuickRedirect,
            true,
            5445,
            new Class[] {LayoutInflater.class, ViewGroup.class, boolean.class},
            AdapterChooseAddressLocationBinding.class);
    if (result.isSupported) {
      return (AdapterChooseAddressLocationBinding) result.result;
    }
    // The view is always inflated detached; when attachToParent is true it is added next, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.eb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterChooseAddressLocationBinding bind(@NonNull View rootView) {
    PatchProxyResult result =
        PatchProxy.proxy(
            new Object[] {rootView},
            null,
            changeQuickRedirect,
            true,
            5446,
            new Class[] {View.class},
            AdapterChooseAddressLocationBinding.class);
    if (result.isSupported) {
      return (AdapterChooseAddressLocationBinding) result.result;
    }
    // id is set before each lookup so that after a break it still names the view that was not
    // found.
    int id;
    // Any failed lookup breaks out of this labeled block to the code after it, skipping the
    // constructor call entirely.
    missingId:
    {
      id = R.id.kt;
      Barrier barrier = rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.location_button;
      ZZLinearLayout locationButton = rootView.findViewById(id);
      if (locationButton == null) {
        break missingId;
      }

      id = R.id.location_button_guide;
      ZZLinearLayout locationButtonGuide = rootView.findViewById(id);
      if (locationButtonGuide == null) {
        break missingId;
      }

      // The container is the root itself, so it needs no lookup and can never be the missing view;
      // the cast throws ClassCastException for a root of another type.
      ConstraintLayout locationContainer = (ConstraintLayout) rootView;

      id = R.id.caf;
      ZZTextView locationContent = rootView.findViewById(id);
      if (locationContent == null) {
        break missingId;
      }

      id = R.id.caq;
      ExcludeFontPaddingTextView locationTitle = rootView.findViewById(id);
      if (locationTitle == null) {
        break missingId;
      }

      return new AdapterChooseAddressLocationBinding(
          (ConstraintLayout) rootView,
          barrier,
          locationButton,
          locationButtonGuide,
          locationContainer,
          locationContent,
          locationTitle);
    }
    // For example, if location_button is absent, id still equals R.id.location_button, and its
    // resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
