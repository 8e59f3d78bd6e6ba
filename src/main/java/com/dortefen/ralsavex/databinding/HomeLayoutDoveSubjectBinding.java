/*
 * Wraps one inflated ConstraintLayout and exposes its title text, three image views, three price
 * texts and three title texts as final fields, so callers reach them without repeated lookups.
 * Both inflate overloads end in bind, which looks up each child by id in a fixed order and only
 * then calls the private constructor, so every field of an instance is set to a non-null view.
 * Every public method first offers its arguments to PatchProxy. When the returned result reports
 * isSupported, that result is returned instead of the method's own body.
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
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

public final class HomeLayoutDoveSubjectBinding implements ViewBinding {
  /**
   * Static, so one value serves all instances and the static factories; it is passed to every
   * PatchProxy.proxy call below.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, because bind casts the root itself into this field rather
   * than finding a child.
   */
  @NonNull
  public final ConstraintLayout homeLayoutSubject;

  @NonNull
  public final ZZTextView homeLayoutSubjectTitle;

  @NonNull
  public final ZZSimpleDraweeView sdvInfo0;

  @NonNull
  public final ZZSimpleDraweeView sdvInfo1;

  @NonNull
  public final ZZSimpleDraweeView sdvInfo2;

  @NonNull
  public final ZZTextView tvInfoPrice0;

  @NonNull
  public final ZZTextView tvInfoPrice1;

  @NonNull
  public final ZZTextView tvInfoPrice2;

  @NonNull
  public final ZZTextView tvInfoTitle0;

  @NonNull
  public final ZZTextView tvInfoTitle1;

  @NonNull
  public final ZZTextView tvInfoTitle2;

  /**
   * Private, so instances come only from bind, after every view has been found non-null.
   */
  private HomeLayoutDoveSubjectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout homeLayoutSubject, @NonNull ZZTextView homeLayoutSubjectTitle,
      @NonNull ZZSimpleDraweeView sdvInfo0, @NonNull ZZSimpleDraweeView sdvInfo1,
      @NonNull ZZSimpleDraweeView sdvInfo2, @NonNull ZZTextView tvInfoPrice0,
      @NonNull ZZTextView tvInfoPrice1, @NonNull ZZTextView tvInfoPrice2,
      @NonNull ZZTextView tvInfoTitle0, @NonNull ZZTextView tvInfoTitle1,
      @NonNull ZZTextView tvInfoTitle2) {
    this.rootView = rootView;
    this.homeLayoutSubject = homeLayoutSubject;
    this.homeLayoutSubjectTitle = homeLayoutSubjectTitle;
    this.sdvInfo0 = sdvInfo0;
    this.sdvInfo1 = sdvInfo1;
    this.sdvInfo2 = sdvInfo2;
    this.tvInfoPrice0 = tvInfoPrice0;
    this.tvInfoPrice1 = tvInfoPrice1;
    this.tvInfoPrice2 = tvInfoPrice2;
    this.tvInfoTitle0 = tvInfoTitle0;
    this.tvInfoTitle1 = tvInfoTitle1;
    this.tvInfoTitle2 = tvInfoTitle2;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Passes an empty argument array and this as the receiver, where the static factories below
    // pass null and true.
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8647, new Class[0], View.class);
    if (result.isSupported) {
      return (View) result.result;
    }
    // Without a patch, returns the same ConstraintLayout that getRootLayout returns, typed as the
    // View that ViewBinding requires.
    return getRootLayout();
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static HomeLayoutDoveSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8644, new Class[]{LayoutInflater.class}, HomeLayoutDoveSubjectBinding.class);
    if (result.isSupported) {
      return (HomeLayoutDoveSubjectBinding) result.result;
    }
    // Delegates with no parent and no attaching, so the caller must add getRoot() to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeLayoutDoveSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The boolean is boxed as a Byte, 1 for true and 0 for false, while the Class array still
    // declares Boolean.TYPE.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 8645, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, HomeLayoutDoveSubjectBinding.class);
    if (result.isSupported) {
      return (HomeLayoutDoveSubjectBinding) result.result;
    }
    // Always inflates with attachToRoot false, so the returned view is the inflated layout and not
    // the parent. A non-null parent still supplies the layout parameters.
    View root = inflater.inflate(R.layout.a9e, parent, false);
    // Attaching is done here by hand, and a null parent with attachToParent true throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeLayoutDoveSubjectBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 8646, new Class[]{View.class}, HomeLayoutDoveSubjectBinding.class);
    if (result.isSupported) {
      return (HomeLayoutDoveSubjectBinding) result.result;
    }
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed.
    int id;
    missingId: {
      // This cast throws ClassCastException before any lookup if the root is not a
      // ConstraintLayout.
      ConstraintLayout homeLayoutSubject = (ConstraintLayout) rootView;

      // Lookups run in field order and stop at the first null. findViewById searches rootView and
      // all its descendants.
      id = R.id.b5z;
      ZZTextView homeLayoutSubjectTitle = rootView.findViewById(id);
      if (homeLayoutSubjectTitle == null) {
        break missingId;
      }

      id = R.id.dpn;
      ZZSimpleDraweeView sdvInfo0 = rootView.findViewById(id);
      if (sdvInfo0 == null) {
        break missingId;
      }

      id = R.id.dpo;
      ZZSimpleDraweeView sdvInfo1 = rootView.findViewById(id);
      if (sdvInfo1 == null) {
        break missingId;
      }

      id = R.id.dpp;
      ZZSimpleDraweeView sdvInfo2 = rootView.findViewById(id);
      if (sdvInfo2 == null) {
        break missingId;
      }

      id = R.id.f1j;
      ZZTextView tvInfoPrice0 = rootView.findViewById(id);
      if (tvInfoPrice0 == null) {
        break missingId;
      }

      id = R.id.f1k;
      ZZTextView tvInfoPrice1 = rootView.findViewById(id);
      if (tvInfoPrice1 == null) {
        break missingId;
      }

      id = R.id.f1l;
      ZZTextView tvInfoPrice2 = rootView.findViewById(id);
      if (tvInfoPrice2 == null) {
        break missingId;
      }

      id = R.id.f1r;
      ZZTextView tvInfoTitle0 = rootView.findViewById(id);
      if (tvInfoTitle0 == null) {
        break missingId;
      }

      id = R.id.f1s;
      ZZTextView tvInfoTitle1 = rootView.findViewById(id);
      if (tvInfoTitle1 == null) {
        break missingId;
      }

      id = R.id.f1t;
      ZZTextView tvInfoTitle2 = rootView.findViewById(id);
      if (tvInfoTitle2 == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The root is passed twice, as rootView and as
      // homeLayoutSubject.
      return new HomeLayoutDoveSubjectBinding((ConstraintLayout) rootView, homeLayoutSubject,
          homeLayoutSubjectTitle, sdvInfo0, sdvInfo1, sdvInfo2, tvInfoPrice0, tvInfoPrice1,
          tvInfoPrice2, tvInfoTitle0, tvInfoTitle1, tvInfoTitle2);
    }
    // Turns the failed id into its resource name for the message. For example, if sdvInfo1 were
    // absent, id would hold R.id.dpo here and the exception would name that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
