/*
 * Gives typed access to the nine child views of one item layout inflated from R.layout.iw, whose
 * root is a ConstraintLayout. inflate creates the tree and passes it to bind. bind finds each
 * child by id in a fixed order and throws on the first one missing, so a returned instance never
 * holds a null view. Each static method first calls PatchProxy.proxy with the shared
 * changeQuickRedirect field, and it returns that result when the call is reported as supported.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;

public final class AdapterOrderConfrimSaleInfoBinding implements ViewBinding {
  /**
   * Passed to PatchProxy.proxy at the start of each of the three static methods.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Not looked up by id: bind casts the view it was given, so that view must be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final View gapView;

  @NonNull
  public final RelativeLayout innerLayout;

  @NonNull
  public final TextView saleDescription;

  @NonNull
  public final TextView saleInfoExport;

  @NonNull
  public final LinearLayout saleInfoList;

  @NonNull
  public final TextView saleLabel;

  @NonNull
  public final TextView saleName;

  @NonNull
  public final ImageView saleSelector;

  /**
   * Private and called only from bind, after every reference has been checked for null.
   */
  private AdapterOrderConfrimSaleInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomLine, @NonNull View gapView, @NonNull RelativeLayout innerLayout,
      @NonNull TextView saleDescription, @NonNull TextView saleInfoExport,
      @NonNull LinearLayout saleInfoList, @NonNull TextView saleLabel, @NonNull TextView saleName,
      @NonNull ImageView saleSelector) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.gapView = gapView;
    this.innerLayout = innerLayout;
    this.saleDescription = saleDescription;
    this.saleInfoExport = saleInfoExport;
    this.saleInfoList = saleInfoList;
    this.saleLabel = saleLabel;
    this.saleName = saleName;
    this.saleSelector = saleSelector;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): no parent and no attachment.
   */
  @NonNull
  public static AdapterOrderConfrimSaleInfoBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, AdapterOrderConfrimSaleInfoBinding.changeQuickRedirect, true, 6106, new Class[]{LayoutInflater.class}, AdapterOrderConfrimSaleInfoBinding.class);
    if (result.isSupported) {
      return (AdapterOrderConfrimSaleInfoBinding) result.result;
    }
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterOrderConfrimSaleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte((byte)(attachToParent?1:0))}, null, AdapterOrderConfrimSaleInfoBinding.changeQuickRedirect, true, 6107, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, AdapterOrderConfrimSaleInfoBinding.class);
    // A supported PatchProxy result is returned as is, and the inflation below is skipped.
    if (result.isSupported) {
      return (AdapterOrderConfrimSaleInfoBinding) result.result;
    }
    // false keeps the returned view as the layout's own root even when a parent is given, so bind
    // receives the right tree. A non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.iw, parent, false);
    // Passing true with a null parent fails here, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterOrderConfrimSaleInfoBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, AdapterOrderConfrimSaleInfoBinding.changeQuickRedirect, true, 6108, new Class[]{View.class}, AdapterOrderConfrimSaleInfoBinding.class);
    if (result.isSupported) {
      return (AdapterOrderConfrimSaleInfoBinding) result.result;
    }

    // On the first missing child, break out with its id for the error message.
    int id;
    // For example, if saleInfoList were missing, the five earlier lookups succeed, id is left as
    // R.id.djf, and the three later lookups never run.
    missingId: {
      id = R.id.np;
      View bottomLine = rootView.findViewById(id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.at2;
      View gapView = rootView.findViewById(id);
      if (gapView == null) {
        break missingId;
      }

      id = R.id.bhb;
      RelativeLayout innerLayout = rootView.findViewById(id);
      if (innerLayout == null) {
        break missingId;
      }

      id = R.id.djc;
      TextView saleDescription = rootView.findViewById(id);
      if (saleDescription == null) {
        break missingId;
      }

      id = R.id.djd;
      TextView saleInfoExport = rootView.findViewById(id);
      if (saleInfoExport == null) {
        break missingId;
      }

      id = R.id.djf;
      LinearLayout saleInfoList = rootView.findViewById(id);
      if (saleInfoList == null) {
        break missingId;
      }

      id = R.id.djg;
      TextView saleLabel = rootView.findViewById(id);
      if (saleLabel == null) {
        break missingId;
      }

      id = R.id.djh;
      TextView saleName = rootView.findViewById(id);
      if (saleName == null) {
        break missingId;
      }

      id = R.id.djk;
      ImageView saleSelector = rootView.findViewById(id);
      if (saleSelector == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given view is not a ConstraintLayout, even after
      // all nine children were found.
      return new AdapterOrderConfrimSaleInfoBinding((ConstraintLayout) rootView, bottomLine,
          gapView, innerLayout, saleDescription, saleInfoExport, saleInfoList, saleLabel, saleName,
          saleSelector);
    }
    // Reached only through a break, so id holds the first child not found. Its resource name goes
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
