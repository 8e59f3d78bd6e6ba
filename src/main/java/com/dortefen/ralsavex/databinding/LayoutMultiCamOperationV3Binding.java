/*
 * Binds the children of a layout that is inflated straight into a caller-supplied parent, then
 * treats that parent as the root. inflate adds the layout's content to parent and passes parent
 * itself to bind. bind looks up four required views by id and throws, naming the first missing
 * one, if any is absent. bind and inflate consult PatchProxy.proxy first and return its result
 * when it reports isSupported; getRoot does not.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.view.MultiMediaRecordButton;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;

public final class LayoutMultiCamOperationV3Binding implements ViewBinding {
    /**
     * This is passed to the proxy calls in bind and inflate only. getRoot never reads it.
     */
    public static com.meituan.robust.ChangeQuickRedirect changeQuickRedirect;

    /**
     * The root is held as a plain View with no cast, so bind accepts a root of any view type.
     * After inflate, it is the parent that was passed in.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final ZZTextView beautify;

    @NonNull
    public final ZZImageView ivLightSwitch;

    @NonNull
    public final ZZTextView nextStep;

    @NonNull
    public final MultiMediaRecordButton recordBtn;

    private LayoutMultiCamOperationV3Binding(@NonNull View rootView,@NonNull ZZTextView beautify,@NonNull ZZImageView ivLightSwitch,@NonNull ZZTextView nextStep,@NonNull MultiMediaRecordButton recordBtn) {
    this.rootView = rootView;
    this.beautify = beautify;
    this.ivLightSwitch = ivLightSwitch;
    this.nextStep = nextStep;
    this.recordBtn = recordBtn;
}

  @NonNull
  public static LayoutMultiCamOperationV3Binding bind(@NonNull View rootView) {
    com.meituan.robust.PatchProxyResult proxy = com.meituan.robust.PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 10050,new Class[]{View.class}, LayoutMultiCamOperationV3Binding.class);
    if(proxy.isSupported){
      return (LayoutMultiCamOperationV3Binding) proxy.result;
    }

    int id;
      // A null lookup breaks out with id set to that view's id and skips the return. The first
      // missing view in this order is the one reported.
      missingId: {
        id = R.id.la;
        ZZTextView beautify = rootView.findViewById(R.id.la);
        if (beautify == null) {
          break missingId;
        }

        id = R.id.bp6;
        ZZImageView ivLightSwitch = rootView.findViewById(R.id.bp6);
        if (ivLightSwitch == null) {
          break missingId;
        }

        id = R.id.cni;
        ZZTextView nextStep = rootView.findViewById(R.id.cni);
        if (nextStep == null) {
          break missingId;
        }

        id = R.id.d8y;
        MultiMediaRecordButton recordBtn = rootView.findViewById(R.id.d8y);
        if (recordBtn == null) {
          break missingId;
        }

      return new LayoutMultiCamOperationV3Binding(rootView, beautify, ivLightSwitch,
          nextStep, recordBtn);
    }
    // getResourceName gives the package:type/name form of the failing id for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutMultiCamOperationV3Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    com.meituan.robust.PatchProxyResult proxy = com.meituan.robust.PatchProxy.proxy(new Object[]{inflater, parent}, null, changeQuickRedirect, true, 10049,new Class[]{LayoutInflater.class, ViewGroup.class}, LayoutMultiCamOperationV3Binding.class);
    if(proxy.isSupported){
      return (LayoutMultiCamOperationV3Binding) proxy.result;
    }

    // This explicit check makes a null parent fail with the message "parent" before the inflater
    // is touched.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent, because attachToRoot defaults to
    // true when a root is given.
    inflater.inflate(R.layout.al3, parent);
    // Binding parent rather than the inflated result makes parent this binding's root. The lookups
    // then search everything under parent.
    return bind(parent);
  }

  @NonNull
  @Override
  public View getRoot() {
    // This returns the stored root without consulting the patch proxy, unlike bind and inflate.
    return rootView;
  }

}
