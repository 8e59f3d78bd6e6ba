/*
 * Binds the search suggestion item layout, whose LinearLayout root holds a custom suggestion text
 * view, a title TextView, an ImageView and two Fresco SimpleDraweeViews. Once bind has checked all
 * five children, they are exposed as public final fields. Both inflate overloads end in bind,
 * which is also the entry point for a root that was inflated elsewhere. Every public method except
 * getRootLayout first offers its call to PatchProxy through the shared changeQuickRedirect field.
 * A supported proxy result replaces the method's normal outcome.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.view.search.AutoSearchSugTextView;

public final class AdapterSearchSuggestItemBinding implements ViewBinding {
  /**
   * Shared static redirect reference, read by every PatchProxy.proxy call in this class.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Kept private and exposed through getRootLayout and getRoot, both of which return this same
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoSearchSugTextView searchSuggestLab;

  @NonNull
  public final TextView searchSuggestTvTitle;

  @NonNull
  public final ImageView searchSuggestUser;

  @NonNull
  public final SimpleDraweeView searchTextBeginningImg;

  @NonNull
  public final SimpleDraweeView searchTextEndImg;

  /**
   * Reached only from bind, after all five lookups have succeeded, so no field is ever assigned
   * null through this path.
   */
  private AdapterSearchSuggestItemBinding(@NonNull LinearLayout rootView,
      @NonNull AutoSearchSugTextView searchSuggestLab,
      @NonNull TextView searchSuggestTvTitle, @NonNull ImageView searchSuggestUser,
      @NonNull SimpleDraweeView searchTextBeginningImg,
      @NonNull SimpleDraweeView searchTextEndImg) {
    this.rootView = rootView;
    this.searchSuggestLab = searchSuggestLab;
    this.searchSuggestTvTitle = searchSuggestTvTitle;
    this.searchSuggestUser = searchSuggestUser;
    this.searchTextBeginningImg = searchTextBeginningImg;
    this.searchTextEndImg = searchTextEndImg;
  }

  @Override
  @NonNull
  public View getRoot() {
    // This is the only method here that passes this with false; the static ones pass null with
    // true.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 6220, new Class[]{}, View.class);
    if (proxyResult.isSupported) {
      return (View)proxyResult.result;
    }
    // Falls through to getRootLayout, so overriding the root lookup there changes what getRoot
    // returns too.
    return getRootLayout();
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static AdapterSearchSuggestItemBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 6217, new Class[]{LayoutInflater.class}, AdapterSearchSuggestItemBinding.class);
    if (proxyResult.isSupported) {
      return (AdapterSearchSuggestItemBinding)proxyResult.result;
    }
    // Delegates with a null parent and false, giving a root that has no parent layout params and
    // is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSearchSuggestItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The boolean argument is boxed as a Byte, 1 or 0, for the proxy's Object array, and the
    // parameter types list boolean.class.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 6218, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, AdapterSearchSuggestItemBinding.class);
    if (proxyResult.isSupported) {
      return (AdapterSearchSuggestItemBinding)proxyResult.result;
    }
    // attachToRoot is always false here, so the inflater only borrows the parent's layout params.
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.jo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSearchSuggestItemBinding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 6219, new Class[]{View.class}, AdapterSearchSuggestItemBinding.class);
    if (proxyResult.isSupported) {
      return (AdapterSearchSuggestItemBinding)proxyResult.result;
    }
    // Tracks the id being looked up, so the exception after the labeled block reports the first
    // one that failed.
    int id;
    // Each lookup breaks out on null, skipping the rest. Only when every view is present does the
    // block return a binding.
    missingId: {
      id = R.id.dwd;
      AutoSearchSugTextView searchSuggestLab = rootView.findViewById(id);
      if (searchSuggestLab == null) {
        break missingId;
      }

      id = R.id.dwe;
      TextView searchSuggestTvTitle = rootView.findViewById(id);
      if (searchSuggestTvTitle == null) {
        break missingId;
      }

      id = R.id.dwf;
      ImageView searchSuggestUser = rootView.findViewById(id);
      if (searchSuggestUser == null) {
        break missingId;
      }

      // Example: if dwd, dwe and dwf resolve but dwg does not, the block exits with id equal to
      // R.id.dwg, and dwi is never looked up.
      id = R.id.dwg;
      // findViewById's generic result is cast on assignment, so a view with this id that is not a
      // SimpleDraweeView throws ClassCastException.
      SimpleDraweeView searchTextBeginningImg = rootView.findViewById(id);
      if (searchTextBeginningImg == null) {
        break missingId;
      }

      id = R.id.dwi;
      SimpleDraweeView searchTextEndImg = rootView.findViewById(id);
      if (searchTextEndImg == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new AdapterSearchSuggestItemBinding((LinearLayout) rootView, searchSuggestLab,
          searchSuggestTvTitle, searchSuggestUser, searchTextBeginningImg, searchTextEndImg);
    }
    // getResourceName turns the integer id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
