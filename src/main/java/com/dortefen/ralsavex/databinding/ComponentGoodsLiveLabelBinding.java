/*
 * Keeps direct references to the image view and text view of R.layout.ob, with no data binding.
 * bind looks up both ids in order under the given view and throws if either is absent. inflate
 * inflates the layout into a parent and then binds that parent, so the parent itself becomes the
 * root.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.home.view.ExcludeFontPaddingTextView;

import java.util.Objects;

/** A view binding that contains a {@code R.layout.ob} layout file */
public final class ComponentGoodsLiveLabelBinding implements ViewBinding {
  /**
   * Patch hook consulted by both static methods; a supported result from PatchProxy is returned in
   * place of the normal lookup.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  private final View rootView;

  @NonNull
  public final SimpleDraweeView imgLive;

  @NonNull
  public final ExcludeFontPaddingTextView tvLive;

  private ComponentGoodsLiveLabelBinding(@NonNull View rootView,
      @NonNull SimpleDraweeView imgLive, @NonNull ExcludeFontPaddingTextView tvLive) {
    this.rootView = rootView;
    this.imgLive = imgLive;
    this.tvLive = tvLive;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentGoodsLiveLabelBinding bind(@NonNull View view) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 6515, new Class[]{View.class}, ComponentGoodsLiveLabelBinding.class);
    if (proxyResult.isSupported) {
      return (ComponentGoodsLiveLabelBinding)proxyResult.result;
    }

                          // id always holds the most recent id looked up, so the error message
                          // names the first view found missing.
                          int id;
        missingId: {
            id = R.id.bcx;
            SimpleDraweeView imgLive = view.findViewById(id);
            if (imgLive == null) {
                // Exits the labelled block with id still set to R.id.bcx, skipping the constructor
                // and reaching the throw.
                break missingId;
            }

            id = R.id.f4m;
            ExcludeFontPaddingTextView tvLive = view.findViewById(id);
            if (tvLive == null) {
                // Exits with id set to R.id.f4m after imgLive was already found.
                break missingId;
            }

                      return new ComponentGoodsLiveLabelBinding(view, imgLive, tvLive);
        }
            // getResourceName turns the numeric id into its full resource name for the message.
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));  }

  @NonNull
  public static ComponentGoodsLiveLabelBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent}, null, changeQuickRedirect, true, 6514, new Class[]{LayoutInflater.class, ViewGroup.class}, ComponentGoodsLiveLabelBinding.class);
      if (proxyResult.isSupported) {
        return (ComponentGoodsLiveLabelBinding)proxyResult.result;
      }
    // This runs only after the patch hook, so a supported patch is used even for a null parent.
    // Otherwise a null parent throws NullPointerException with message "parent".
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the new views to parent because parent is non-null.
    inflater.inflate(R.layout.ob, parent);
    // Binds parent rather than a new child, so getRoot returns parent and both lookups search its
    // whole subtree.
    return bind(parent);
  }
}
