/*
 * Wraps an inflated layout rooted at a ZZLinearLayout and exposes six required child views. One of
 * them is an ExcludeFontPaddingTextView and the video button is an XxRecordVideoWithClickButton.
 * The inflate overloads build the tree and pass its root to bind. bind finds each child by id in a
 * fixed order and throws, naming the first id it cannot find. Each method except getRootLayout
 * asks PatchProxy.proxy first and returns the proxy's result when isSupported is true, skipping
 * its own body.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.media.studiov3.view.XxRecordVideoWithClickButton;
import com.dortefen.ralsavex.view.MultiMediaRecordButton;
import com.ralsavex.home.view.ExcludeFontPaddingTextView;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;

public final class LayoutMultiCamOperationXxBinding implements ViewBinding {
    /**
     * This static hook is handed to every PatchProxy.proxy call in this class. Through the proxy,
     * it decides whether a method's own body runs.
     */
    public static com.meituan.robust.ChangeQuickRedirect changeQuickRedirect;

    /**
     * getRootLayout returns this field and getRoot returns it as a View. It is assigned only in
     * the constructor.
     */
    @NonNull
    private final ZZLinearLayout rootView;

    @NonNull
    public final ZZTextView chooseFromStore;

    @NonNull
    public final ZZTextView deleteVideoClip;

    @NonNull
    public final ZZTextView nextStep;

    @NonNull
    public final ExcludeFontPaddingTextView picSelectedCount;

    @NonNull
    public final XxRecordVideoWithClickButton recordVideoBtn;

    @NonNull
    public final MultiMediaRecordButton takePictureBtn;

    /**
     * The constructor is private, so the only way to get an instance is through bind, once every
     * child lookup has succeeded.
     */
    private LayoutMultiCamOperationXxBinding(@NonNull ZZLinearLayout rootView,@NonNull ZZTextView chooseFromStore,@NonNull ZZTextView deleteVideoClip,@NonNull ZZTextView nextStep,@NonNull ExcludeFontPaddingTextView picSelectedCount,@NonNull XxRecordVideoWithClickButton recordVideoBtn,@NonNull MultiMediaRecordButton takePictureBtn) {
    this.rootView = rootView;
    this.chooseFromStore = chooseFromStore;
    this.deleteVideoClip = deleteVideoClip;
    this.nextStep = nextStep;
    this.picSelectedCount = picSelectedCount;
    this.recordVideoBtn = recordVideoBtn;
    this.takePictureBtn = takePictureBtn;
}

  @NonNull
  public static LayoutMultiCamOperationXxBinding bind(@NonNull View rootView) {
    // If the proxy reports isSupported, its result replaces the whole lookup sequence below.
    com.meituan.robust.PatchProxyResult proxy = com.meituan.robust.PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 10053,new Class[]{View.class}, LayoutMultiCamOperationXxBinding.class);
    if(proxy.isSupported){
      return (LayoutMultiCamOperationXxBinding) proxy.result;
    }

    // Before each lookup, id is set to the id being searched for. After a failed lookup, it still
    // names the view that could not be found.
    int id;
      // Any break from this labelled block bypasses the return and reaches the exception. Because
      // the six lookups run in this order, only the earliest missing view is named.
      missingId: {
        id = R.id.xo;
        ZZTextView chooseFromStore = rootView.findViewById(R.id.xo);
        if (chooseFromStore == null) {
          break missingId;
        }

        id = R.id.aah;
        ZZTextView deleteVideoClip = rootView.findViewById(R.id.aah);
        if (deleteVideoClip == null) {
          break missingId;
        }

        id = R.id.cni;
        ZZTextView nextStep = rootView.findViewById(R.id.cni);
        if (nextStep == null) {
          break missingId;
        }

        id = R.id.cxs;
        // Like every lookup here, this searches the whole tree under rootView, not only its direct
        // children.
        ExcludeFontPaddingTextView picSelectedCount = rootView.findViewById(R.id.cxs);
        if (picSelectedCount == null) {
          break missingId;
        }

        id = R.id.d96;
        XxRecordVideoWithClickButton recordVideoBtn = rootView.findViewById(R.id.d96);
        if (recordVideoBtn == null) {
          break missingId;
        }

        id = R.id.ec_;
        MultiMediaRecordButton takePictureBtn = rootView.findViewById(R.id.ec_);
        if (takePictureBtn == null) {
          break missingId;
        }

      // rootView must be a ZZLinearLayout or this cast throws ClassCastException after all six
      // lookups have passed.
      return new LayoutMultiCamOperationXxBinding((ZZLinearLayout) rootView, chooseFromStore,
          deleteVideoClip, nextStep, picSelectedCount, recordVideoBtn, takePictureBtn);
    }
    // The numeric id is turned into its package:type/name string so the exception says which view
    // was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutMultiCamOperationXxBinding inflate(@NonNull LayoutInflater inflater) {
    com.meituan.robust.PatchProxyResult proxy = com.meituan.robust.PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 10051,new Class[]{LayoutInflater.class}, LayoutMultiCamOperationXxBinding.class);
    if(proxy.isSupported){
      return (LayoutMultiCamOperationXxBinding) proxy.result;
    }

    // This is the same as calling the three-argument overload with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  @Override
  public View getRoot() {
    com.meituan.robust.PatchProxyResult proxy = com.meituan.robust.PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 10054,new Class[]{}, View.class);
    if(proxy.isSupported){
      return (View) proxy.result;
    }

    // This returns the ZZLinearLayout root typed as View, as ViewBinding requires.
    return getRootLayout();
  }

  @NonNull
  public static LayoutMultiCamOperationXxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is packed into a Byte, 1 when true and 0 when false, because the proxy takes
    // its arguments as Objects.
    com.meituan.robust.PatchProxyResult proxy = com.meituan.robust.PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 10052,new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, LayoutMultiCamOperationXxBinding.class);
    if(proxy.isSupported){
      return (LayoutMultiCamOperationXxBinding) proxy.result;
    }

    // parent is used only for layout params here. The root is never attached by the inflater
    // itself.
    View root = inflater.inflate(R.layout.al4, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true throws NullPointerException at this call.
      parent.addView(root);
    }
    // Attaching happens before bind, so if bind throws, the new root has already been added to
    // parent.
    return bind(root);
  }

  @NonNull
  public ZZLinearLayout getRootLayout() {
    return rootView;
  }

}
