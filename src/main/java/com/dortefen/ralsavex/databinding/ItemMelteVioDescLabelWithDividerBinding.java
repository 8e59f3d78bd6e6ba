/*
 * Holds a label text and a divider that are inflated directly into a caller's container, so the
 * binding's root is that container rather than a view of its own. inflate needs a non-null parent,
 * inflates R.layout.acs into it and then searches the parent for the two children. bind throws,
 * naming the first ID it could not find. getRoot returns the stored view without going through
 * PatchProxy.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZTextView;

import java.util.Objects;

public final class ItemMelteVioDescLabelWithDividerBinding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  private final View rootView;

  @NonNull
  public final ZZTextView tvDescLabel;

  @NonNull
  public final View viewDivider;

  private ItemMelteVioDescLabelWithDividerBinding(@NonNull View rootView,
      @NonNull ZZTextView tvDescLabel, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.tvDescLabel = tvDescLabel;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMelteVioDescLabelWithDividerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent}, null, changeQuickRedirect, true, 9146, new Class[]{LayoutInflater.class, ViewGroup.class}, ItemMelteVioDescLabelWithDividerBinding.class);
    if (result.isSupported) {
      return (ItemMelteVioDescLabelWithDividerBinding)result.result;
    }
    // A null parent fails here with a NullPointerException whose message is "parent", because the
    // layout is always attached to it.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches to parent, and bind receives parent, so getRoot later
    // returns the parent itself.
    inflater.inflate(R.layout.acs, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemMelteVioDescLabelWithDividerBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 9147, new Class[]{View.class}, ItemMelteVioDescLabelWithDividerBinding.class);
    if (result.isSupported) {
      return (ItemMelteVioDescLabelWithDividerBinding)result.result;
    }
    // id holds the ID of the lookup in progress, so a break leaves it naming the missing view: the
    // label is checked first, then the divider.
    int id;
    missingId: {
      id = R.id.ev8;
      ZZTextView tvDescLabel = rootView.findViewById(R.id.ev8);
      if (tvDescLabel == null) {
        break missingId;
      }

      id = R.id.ftt;
      View viewDivider = rootView.findViewById(R.id.ftt);
      if (viewDivider == null) {
        break missingId;
      }

      // rootView is kept as given with no cast, so any View type works as the root.
      return new ItemMelteVioDescLabelWithDividerBinding(rootView, tvDescLabel, viewDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
