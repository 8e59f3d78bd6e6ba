/*
 * Binds layout R.layout.amc: a ConstraintLayout root with one text view and two image views, each
 * of which must be present. The one-argument inflate goes through the three-argument inflate,
 * which inflates the layout, optionally attaches it to the parent, and passes the root to bind.
 * bind checks the three children in the same order as the fields and either returns a binding or
 * throws with the name of the first missing id. Each public method can have its body replaced by
 * the result of PatchProxy.proxy when that result reports isSupported.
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
import com.ralsavex.uilib.image.ZZImageView;

/**
 * ViewBinding for R.layout.amc
 */
public final class LayoutOrderConfirmCeilingAddressBinding implements ViewBinding {
    /**
     * Static hook read by every PatchProxy.proxy call here. No code in this class assigns it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ZZTextView addressDetail;

    @NonNull
    public final ZZImageView iconCeilingAddress;

    @NonNull
    public final ZZImageView iconCeilingAddressArrow;

    private LayoutOrderConfirmCeilingAddressBinding(@NonNull ConstraintLayout rootView,
            @NonNull ZZTextView addressDetail, @NonNull ZZImageView iconCeilingAddress,
            @NonNull ZZImageView iconCeilingAddressArrow) {
        this.rootView = rootView;
        this.addressDetail = addressDetail;
        this.iconCeilingAddress = iconCeilingAddress;
        this.iconCeilingAddressArrow = iconCeilingAddressArrow;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
      // When a supported result is returned, its value, declared as View, is cast to
      // ConstraintLayout; otherwise the stored root is returned.
      PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10174, new Class[0], View.class);
      if (result.isSupported) {
        return (ConstraintLayout) result.result;
      }
        return rootView;
    }

    @NonNull
    public static LayoutOrderConfirmCeilingAddressBinding inflate(
            @NonNull LayoutInflater inflater) {
      PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 10171, new Class[]{LayoutInflater.class}, LayoutOrderConfirmCeilingAddressBinding.class);
      if (result.isSupported) {
        return (LayoutOrderConfirmCeilingAddressBinding) result.result;
      }

    // Both inflate methods share one path: this call supplies a null parent and false for
    // attaching.
    return inflate(inflater, null, false);
  }

    @NonNull
    public static LayoutOrderConfirmCeilingAddressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
      // The boolean is sent as a Byte of 1 or 0 inside the Object[] arguments, and its type is
      // still given as boolean.class.
      PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte)1 : (byte)0)}, null, changeQuickRedirect, true, 10172, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, LayoutOrderConfirmCeilingAddressBinding.class);
      if (result.isSupported) {
        return (LayoutOrderConfirmCeilingAddressBinding) result.result;
      }

    // Inflating without attaching returns the layout root instead of the parent, and the optional
    // addView follows. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.amc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

    @NonNull
    public static LayoutOrderConfirmCeilingAddressBinding bind(@NonNull View rootView) {
      PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 10173, new Class[]{View.class}, LayoutOrderConfirmCeilingAddressBinding.class);
      if (result.isSupported) {
        return (LayoutOrderConfirmCeilingAddressBinding) result.result;
      }

    int id;
    // Three lookups run in order (er, b8o, b8p), and each break leaves id on the view that was not
    // found. If er and b8o exist but b8p does not, the thrown message names R.id.b8p.
    missingId: {
      id = R.id.er;
      // findViewById is generic, so the found view is cast to the declared type on assignment. A
      // view of another type throws ClassCastException rather than reaching the null check.
      ZZTextView addressDetail = rootView.findViewById(id);
      if (addressDetail == null) {
        break missingId;
      }

      id = R.id.b8o;
      ZZImageView iconCeilingAddress = rootView.findViewById(id);
      if (iconCeilingAddress == null) {
        break missingId;
      }

      id = R.id.b8p;
      ZZImageView iconCeilingAddressArrow = rootView.findViewById(id);
      if (iconCeilingAddressArrow == null) {
        break missingId;
      }

      // The root is cast, not looked up, so it has to be a ConstraintLayout.
      return new LayoutOrderConfirmCeilingAddressBinding((ConstraintLayout) rootView,
          addressDetail, iconCeilingAddress, iconCeilingAddressArrow);
    }
    // This is reached only after a break, and getResourceName converts the int id into a readable
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
