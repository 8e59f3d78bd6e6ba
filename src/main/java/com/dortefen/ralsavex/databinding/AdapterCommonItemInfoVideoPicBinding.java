/*
 * Binds the single image child of the R.layout.eh layout, whose root is a FrameLayout. inflate
 * inflates the layout and passes the new root to bind, which finds the image by id and throws a
 * NullPointerException naming that id if it is absent. getRoot, both inflate methods and bind
 * first offer the call to the patch proxy through the shared static changeQuickRedirect.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

/**
 * 视频图片布局
 */
public final class AdapterCommonItemInfoVideoPicBinding implements ViewBinding {

    /**
     * Static, so one value applies to every binding of this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The FrameLayout root, returned by getRoot and getRootLayout.
     */
    @NonNull
    private final FrameLayout rootView;

    /** 图片 */
    @NonNull
    public final ZZSimpleDraweeView pic;

    /**
     * Only bind calls this, once the image lookup has returned a non-null view.
     */
    private AdapterCommonItemInfoVideoPicBinding(@NonNull FrameLayout rootView,
                                                 @NonNull ZZSimpleDraweeView pic) {
        this.rootView = rootView;
        this.pic = pic;
    }

    /**
     * Returns the proxy's result when it takes the call, else the root from getRootLayout.
     */
    @Override
    @NonNull
    public View getRoot() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5463, new Class[0],
                View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        return getRootLayout();
    }

    /**
     * Typed access to the root that skips the patch proxy.
     */
    @NonNull
    public FrameLayout getRootLayout() {
        return rootView;
    }

    /**
     * Inflates with a null parent and no attachment.
     */
    @NonNull
    public static AdapterCommonItemInfoVideoPicBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 5460, new Class[]{
                LayoutInflater.class}, AdapterCommonItemInfoVideoPicBinding.class);
        if (result.isSupported) {
            return (AdapterCommonItemInfoVideoPicBinding) result.result;
        }
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent needs a non-null parent, because the root is added to it with addView.
     */
    @NonNull
    public static AdapterCommonItemInfoVideoPicBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup parent,
                                                               boolean attachToParent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 5461, new Class[]{
                LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, AdapterCommonItemInfoVideoPicBinding.class);
        if (result.isSupported) {
            return (AdapterCommonItemInfoVideoPicBinding) result.result;
        }
        // attachToRoot is false so root is the inflated FrameLayout and not the parent.
        View root = inflater.inflate(R.layout.eh, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The cast to FrameLayout happens only after the image lookup succeeds, so a missing image is
     * reported before a wrong root type would be.
     */
    @NonNull
    public static AdapterCommonItemInfoVideoPicBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 5462, new Class[]{
                View.class}, AdapterCommonItemInfoVideoPicBinding.class);
        if (result.isSupported) {
            return (AdapterCommonItemInfoVideoPicBinding) result.result;
        }
        // The label is never targeted by a break; a null lookup simply falls out of the block.
        int id;
        missingId:
        {
            // id is set first so the error below can name this view if the lookup fails.
            id = R.id.cxo;
            ZZSimpleDraweeView pic = rootView.findViewById(R.id.cxo);
            if (pic != null) {
                return new AdapterCommonItemInfoVideoPicBinding((FrameLayout) rootView, pic);
            }
        }
        // Resolves the one id that can be missing into its resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
