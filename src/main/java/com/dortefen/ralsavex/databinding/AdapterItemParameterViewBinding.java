/*
 * Binds a parameter row whose ConstraintLayout root holds two line views and a title and value
 * TextView pair. inflate builds the tree from one layout resource and passes its root to bind.
 * bind looks up the four children in order and builds the binding only if all are found; otherwise
 * it throws with the first missing id. Every static method consults PatchProxy first and returns
 * its result when that result is supported.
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

public final class AdapterItemParameterViewBinding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so a child of any class with this id satisfies bind.
   */
  @NonNull
  public final View lineOne;

  @NonNull
  public final View lineTwo;

  /**
   * The text fields use plain TextView types rather than the ZZ widget types used by the other
   * item bindings.
   */
  @NonNull
  public final TextView paramTitle;

  @NonNull
  public final TextView paramValue;

  private AdapterItemParameterViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull View lineOne, @NonNull View lineTwo, @NonNull TextView paramTitle,
      @NonNull TextView paramValue) {
    this.rootView = rootView;
    this.lineOne = lineOne;
    this.lineTwo = lineTwo;
    this.paramTitle = paramTitle;
    this.paramValue = paramValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemParameterViewBinding inflate(@NonNull LayoutInflater inflater) {
    // This form passes a null parent and false, so nothing is attached and no parent layout params
    // are applied.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 5882,
        new Class[]{LayoutInflater.class}, AdapterItemParameterViewBinding.class);
    if (result.isSupported) {
      return (AdapterItemParameterViewBinding) result.result;
    }
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemParameterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult result = PatchProxy.proxy(
        new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
        null, changeQuickRedirect, true, 5883,
        new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
        AdapterItemParameterViewBinding.class);
    if (result.isSupported) {
      return (AdapterItemParameterViewBinding) result.result;
    }
    // The parent is given only for layout params, while attaching happens below when requested;
    // parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.he, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing child makes bind throw, so this inflate never returns a partly filled binding.
    return bind(root);
  }

  @NonNull
  public static AdapterItemParameterViewBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 5884,
        new Class[]{View.class}, AdapterItemParameterViewBinding.class);
    if (result.isSupported) {
      return (AdapterItemParameterViewBinding) result.result;
    }
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // The check order decides which id is reported: with lineTwo and paramValue both absent, the
      // error names lineTwo's id.
      id = R.id.c37;
      View lineOne = rootView.findViewById(id);
      if (lineOne == null) {
        break missingId;
      }

      id = R.id.c3a;
      View lineTwo = rootView.findViewById(id);
      if (lineTwo == null) {
        break missingId;
      }

      id = R.id.cve;
      TextView paramTitle = rootView.findViewById(id);
      if (paramTitle == null) {
        break missingId;
      }

      id = R.id.cvf;
      TextView paramValue = rootView.findViewById(id);
      if (paramValue == null) {
        break missingId;
      }

      // The root is cast only here, after every child lookup has succeeded.
      return new AdapterItemParameterViewBinding((ConstraintLayout) rootView, lineOne, lineTwo,
          paramTitle, paramValue);
    }
    // id holds the failed lookup, because each break happens right after id is assigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
