/*
 * Binds a single hint text view inside a layout that is inflated straight into a caller-supplied
 * parent. inflate attaches the layout to parent and then binds parent itself, so the binding's
 * root is the parent view rather than a view of its own.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;

import java.util.Objects;

public final class PriceEdittextViewBinding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final View rootView;

  @NonNull
  public final TextView hint;

  private PriceEdittextViewBinding(@NonNull View rootView, @NonNull TextView hint) {
    this.rootView = rootView;
    this.hint = hint;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the parent passed through inflate, or whatever view was given to bind.
    return rootView;
  }

  @NonNull
  public static PriceEdittextViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent}, null,
        changeQuickRedirect, true, 10873, new Class[]{LayoutInflater.class, ViewGroup.class},
        PriceEdittextViewBinding.class);
    if (result.isSupported) {
      return (PriceEdittextViewBinding) result.result;
    }
    // Throws NullPointerException with the message parent when parent is null, before any
    // inflating.
    Objects.requireNonNull(parent, "parent");
    // Inflating with a parent and no attach flag adds the layout's views to parent, which is why
    // the lookup below starts from parent.
    inflater.inflate(R.layout.az9, parent);
    return bind(parent);
  }

  @NonNull
  public static PriceEdittextViewBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect,
        true, 10874, new Class[]{View.class}, PriceEdittextViewBinding.class);
    if (result.isSupported) {
      return (PriceEdittextViewBinding) result.result;
    }
    int id;
    missingId: {
      id = R.id.b2q;
      TextView hint = rootView.findViewById(R.id.b2q);
      if (hint == null) {
        break missingId;
      }

      // No cast is made, so any View type is accepted as the root here.
      return new PriceEdittextViewBinding(rootView, hint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
