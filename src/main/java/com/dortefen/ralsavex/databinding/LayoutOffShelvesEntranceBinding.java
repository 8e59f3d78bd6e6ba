/*
 * Binds the views of layout R.layout.am9, whose ZZRelativeLayout root also serves as
 * offShelvesLayout and holds an image view and a text view. The one-argument inflate delegates to
 * the three-argument inflate, which builds the view tree and passes it to bind. bind looks up each
 * child by id and either builds the binding or throws, naming the first id it could not find. Each
 * public method first calls PatchProxy.proxy with changeQuickRedirect; when the returned result
 * reports isSupported, that result is returned and the method's own body is skipped.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;

/**
 * ViewBinding for R.layout.am9
 */
public final class LayoutOffShelvesEntranceBinding implements ViewBinding {
    /**
     * Static and public, shared by every instance, and never assigned anywhere in this class; each
     * PatchProxy.proxy call below receives it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final ZZRelativeLayout rootView;

    @NonNull
    public final ZZImageView imgRightArrow;

    @NonNull
    public final ZZRelativeLayout offShelvesLayout;

    @NonNull
    public final ZZTextView tvTitle;

    private LayoutOffShelvesEntranceBinding(@NonNull ZZRelativeLayout rootView,
            @NonNull ZZImageView imgRightArrow, @NonNull ZZRelativeLayout offShelvesLayout,
            @NonNull ZZTextView tvTitle) {
        this.rootView = rootView;
        this.imgRightArrow = imgRightArrow;
        this.offShelvesLayout = offShelvesLayout;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ZZRelativeLayout getRoot() {
      // This is an instance call, so it passes this and false. The declared return type is View,
      // so a supported result is cast back to ZZRelativeLayout.
      PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10166, new Class[0], View.class);
      if (result.isSupported) {
        return (ZZRelativeLayout) result.result;
      }
        return rootView;
    }

    @NonNull
    public static LayoutOffShelvesEntranceBinding inflate(@NonNull LayoutInflater inflater) {
      PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 10163, new Class[]{LayoutInflater.class}, LayoutOffShelvesEntranceBinding.class);
      if (result.isSupported) {
        return (LayoutOffShelvesEntranceBinding) result.result;
      }

    // Passes a null parent and no attaching, so the tree is inflated without any parent layout
    // params.
    return inflate(inflater, null, false);
  }

    @NonNull
    public static LayoutOffShelvesEntranceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
      // The boolean is boxed as a Byte (1 for true, 0 for false) so it fits the Object[] argument
      // list, while the type array still lists boolean.class.
      PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte)1 : (byte)0)}, null, changeQuickRedirect, true, 10164, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, LayoutOffShelvesEntranceBinding.class);
      if (result.isSupported) {
        return (LayoutOffShelvesEntranceBinding) result.result;
      }

    // Inflating with attach set to false makes the call return the layout root rather than the
    // parent, which bind needs. Attaching is then done by hand, so a true attachToParent with a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.am9, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

    @NonNull
    public static LayoutOffShelvesEntranceBinding bind(@NonNull View rootView) {
      PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 10165, new Class[]{View.class}, LayoutOffShelvesEntranceBinding.class);
      if (result.isSupported) {
        return (LayoutOffShelvesEntranceBinding) result.result;
      }

    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the id it did not
    // find. For example, if bdu is found and fjz is not, id ends as R.id.fjz and the exception
    // names that resource.
    missingId: {
      id = R.id.bdu;
      ZZImageView imgRightArrow = rootView.findViewById(id);
      if (imgRightArrow == null) {
        break missingId;
      }

      // No lookup is needed because the root itself is offShelvesLayout. The cast throws
      // ClassCastException if the root is not a ZZRelativeLayout.
      ZZRelativeLayout offShelvesLayout = (ZZRelativeLayout) rootView;

      id = R.id.fjz;
      ZZTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutOffShelvesEntranceBinding((ZZRelativeLayout) rootView, imgRightArrow,
          offShelvesLayout, tvTitle);
    }
    // This is reached only through a break. getResourceName turns the int id into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
