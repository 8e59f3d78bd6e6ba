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
import com.ralsavex.module.searchfilter.module.corefilter.CoreFilterView;

/**
 * The root is itself the CoreFilterView, so rootView and viewCoreFilter always refer to the same
 * object.
 */
public final class ViewHomeCoreFilterViewBinding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final CoreFilterView rootView;

  @NonNull
  public final CoreFilterView viewCoreFilter;

  private ViewHomeCoreFilterViewBinding(@NonNull CoreFilterView rootView,
      @NonNull CoreFilterView viewCoreFilter) {
    this.rootView = rootView;
    this.viewCoreFilter = viewCoreFilter;
  }

  @Override
  @NonNull
  public View getRoot() {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 11470, new Class[0], View.class);
    if (proxyResult.isSupported) {
      return (View) proxyResult.result;
    }
    // getRootView here is this binding's own accessor for the stored root.
    return getRootView();
  }

  /**
   * @return The root view of this binding.
   */
  @NonNull
  public CoreFilterView getRootView() {
    return rootView;
  }

  /**
   * Inflates an instance of {@link ViewHomeCoreFilterViewBinding} from a {@link LayoutInflater}.
   * @return The instance for the new {@link View} that has been inflated.
   */
  @NonNull
  public static ViewHomeCoreFilterViewBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 11467, new Class[]{LayoutInflater.class}, ViewHomeCoreFilterViewBinding.class);
    if (proxyResult.isSupported) {
      return (ViewHomeCoreFilterViewBinding) proxyResult.result;
    }
    return inflate(inflater, null, false);
  }

  /**
   * Inflates an instance of {@link ViewHomeCoreFilterViewBinding} from a {@link LayoutInflater}.
   * @return The instance for the new {@link View} that has been inflated.
   */
  @NonNull
  public static ViewHomeCoreFilterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 11468, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ViewHomeCoreFilterViewBinding.class);
    if (proxyResult.isSupported) {
      return (ViewHomeCoreFilterViewBinding) proxyResult.result;
    }
    // Inflated without attaching so the returned view is the layout root that bind casts, while
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.b9m, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the given {@code View} to an instance of {@link ViewHomeCoreFilterViewBinding}.
   *
   * @return The instance for the given {@link View} that has been bound.
   */
  @NonNull
  public static ViewHomeCoreFilterViewBinding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 11469, new Class[]{View.class}, ViewHomeCoreFilterViewBinding.class);
    if (proxyResult.isSupported) {
      return (ViewHomeCoreFilterViewBinding) proxyResult.result;
    }
    // No child lookup happens, so a null argument is the only missing-view case. It fails with the
    // message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the root is not a CoreFilterView.
    CoreFilterView viewCoreFilter = (CoreFilterView) rootView;

    return new ViewHomeCoreFilterViewBinding((CoreFilterView) rootView, viewCoreFilter);
  }
}
