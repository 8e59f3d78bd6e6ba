/*
 * Binds a frame-layout root around one Fresco SimpleDraweeView and exposes that image view as a
 * field. The two inflate overloads build the layout and pass it to bind, and bind also accepts a
 * view tree inflated elsewhere. bind requires the image view to be present and throws otherwise.
 * Every public method except getRootView checks PatchProxy through changeQuickRedirect before
 * running its own body.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;

public final class IceHomeSmallQualityBinding implements ViewBinding {
    // Robust hot-patch hook
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Typed as FrameLayout here; getRoot hands the same object out as a plain View.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final SimpleDraweeView sdvQuality;

    private IceHomeSmallQualityBinding(@NonNull FrameLayout rootView,
            @NonNull SimpleDraweeView sdvQuality) {
        this.rootView = rootView;
        this.sdvQuality = sdvQuality;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Any Robust patch set on changeQuickRedirect that handles this method supplies the
        // returned view; without such a patch the stored root is returned.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8896,
                new Class[0], View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        return getRootView();
    }

    @NonNull
    public FrameLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static IceHomeSmallQualityBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8893,
                new Class[]{LayoutInflater.class}, IceHomeSmallQualityBinding.class);
        if (result.isSupported) {
            return (IceHomeSmallQualityBinding) result.result;
        }
        // Equivalent to calling the full overload with no parent and attachToParent false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IceHomeSmallQualityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The Byte stands for the boolean argument in the boxed array; boolean.class still
        // describes the parameter.
        PatchProxyResult result = PatchProxy.proxy(
                new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 8894,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
                IceHomeSmallQualityBinding.class);
        if (result.isSupported) {
            return (IceHomeSmallQualityBinding) result.result;
        }
        // parent only supplies layout params during inflation. attachToParent true needs a
        // non-null parent, because addView is then called on it.
        View root = inflater.inflate(R.layout.aa1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IceHomeSmallQualityBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 8895,
                new Class[]{View.class}, IceHomeSmallQualityBinding.class);
        if (result.isSupported) {
            return (IceHomeSmallQualityBinding) result.result;
        }
        int id;
        // id is assigned before the lookup so that the error path can name the view that was not
        // found.
        missingId: {
            id = R.id.dse;
            SimpleDraweeView sdvQuality = rootView.findViewById(id);
            if (sdvQuality == null) {
                break missingId;
            }

            // The cast throws ClassCastException unless the root is a FrameLayout.
            return new IceHomeSmallQualityBinding((FrameLayout) rootView, sdvQuality);
        }
        // Only reached through the break when the image view is null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
