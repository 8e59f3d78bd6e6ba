/*
 * Binds the official contact header layout, a ConstraintLayout root holding an included empty-list
 * layout, a placeholder view, a contact container and a line view. bind finds each child by id;
 * for the included layout it wraps the found view in a LayoutCandyContactsListItemEmptyBinding, so
 * callers reach that part through a nested binding. inflate builds the view from the layout
 * resource and routes it through bind. Each method except getRootView first defers to PatchProxy
 * and returns its result when the proxy reports the call supported.
 */
package com.ralsavex.module.im.databinding;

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
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZView;

import app.activity.tracker.LayoutRes2;
import app.activity.tracker.ViewIds;

public final class LayoutOfficialContactHeaderLayoutBinding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding rather than a View; its root is the child found under the
   * contact_list_empty_view id.
   */
  @NonNull
  public final LayoutCandyContactsListItemEmptyBinding contactListEmptyView;

  @NonNull
  public final ZZView firstContactItemPlaceholder;

  @NonNull
  public final ZZLinearLayout officialContactContainer;

  @NonNull
  public final ZZView officialContactLine;

  private LayoutOfficialContactHeaderLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutCandyContactsListItemEmptyBinding contactListEmptyView,
      @NonNull ZZView firstContactItemPlaceholder, @NonNull ZZLinearLayout officialContactContainer,
      @NonNull ZZView officialContactLine) {
    this.rootView = rootView;
    this.contactListEmptyView = contactListEmptyView;
    this.firstContactItemPlaceholder = firstContactItemPlaceholder;
    this.officialContactContainer = officialContactContainer;
    this.officialContactLine = officialContactLine;
  }

  @NonNull
  public ConstraintLayout getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    // A supported proxy result is returned directly; otherwise the typed root is returned widened
    // to View.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 61697, new Class[0], View.class);
    if (proxyResult.isSupported) {
            return (View) proxyResult.result;
        }
    return getRootView();
  }

  @NonNull
  public static LayoutOfficialContactHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{ inflater }, null, changeQuickRedirect, true, 61694, new Class[]{ LayoutInflater.class }, LayoutOfficialContactHeaderLayoutBinding.class);
    if (proxyResult.isSupported) {
            return (LayoutOfficialContactHeaderLayoutBinding) proxyResult.result;
        }
    // Null parent and attach false, so the view comes back detached and addView is skipped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOfficialContactHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{ inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0) }, null, changeQuickRedirect, true, 61695, new Class[]{ LayoutInflater.class, ViewGroup.class, boolean.class }, LayoutOfficialContactHeaderLayoutBinding.class);
    if (proxyResult.isSupported) {
            return (LayoutOfficialContactHeaderLayoutBinding) proxyResult.result;
        }
    // Attach is false so root stays the inflated view; passing parent still yields matching layout
    // params. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(LayoutRes2.layout_official_contact_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOfficialContactHeaderLayoutBinding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{ rootView }, null, changeQuickRedirect, true, 61696, new Class[]{ View.class }, LayoutOfficialContactHeaderLayoutBinding.class);
    if (proxyResult.isSupported) {
            return (LayoutOfficialContactHeaderLayoutBinding) proxyResult.result;
        }
    // id keeps the last id searched, so after a break the exception names exactly the child that
    // came back null.
    int id;
    missingId: {
      id = ViewIds.contact_list_empty_view;
      View contactListEmptyView = rootView.findViewById(id);
      if (contactListEmptyView == null) {
        break missingId;
      }
      // The included view is bound before the remaining lookups, so this nested bind runs even
      // when a later id turns out missing. The found view becomes the nested binding's root.
      LayoutCandyContactsListItemEmptyBinding contactListEmptyViewBinding = LayoutCandyContactsListItemEmptyBinding.bind(contactListEmptyView);

      id = ViewIds.first_contact_item_placeholder;
      ZZView firstContactItemPlaceholder = rootView.findViewById(id);
      if (firstContactItemPlaceholder == null) {
        break missingId;
      }

      id = ViewIds.official_contact_container;
      ZZLinearLayout officialContactContainer = rootView.findViewById(id);
      if (officialContactContainer == null) {
        break missingId;
      }

      id = ViewIds.official_contact_line;
      ZZView officialContactLine = rootView.findViewById(id);
      if (officialContactLine == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new LayoutOfficialContactHeaderLayoutBinding((ConstraintLayout) rootView,
          contactListEmptyViewBinding, firstContactItemPlaceholder, officialContactContainer,
          officialContactLine);
    }
    // Resolves the missing id to its package:type/name resource string for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
