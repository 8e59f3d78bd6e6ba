/*
 * Wraps one inflated image preview item and exposes its three child views as fields, so callers do
 * not have to look them up again. Callers get an instance from inflate, which inflates
 * R.layout.asm and hands its root to bind, or they call bind directly on a view they already have.
 * bind fails with a NullPointerException that names the first child it cannot find. Each public
 * method other than getRootLayout first offers the call to changeQuickRedirect through
 * PatchProxy.proxy, returns that result when it reports support, and otherwise runs its own body.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ProgressWheel;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.image.zoomable.subscale.ExcellentDraweeView;

public final class MediaPreviewImageItemXxBinding implements ViewBinding{

    /**
     * Static hook read by each PatchProxy.proxy call in this class; while no redirect supports a
     * method, that method runs the body written here.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final ZZRelativeLayout rootView;

    @NonNull
    public final ImageView beautifyView;

    @NonNull
    public final ExcellentDraweeView imagePagerItemPhotoview;

    @NonNull
    public final ProgressWheel progressWheel;

    private MediaPreviewImageItemXxBinding(@NonNull ZZRelativeLayout rootView,@NonNull ImageView beautifyView,@NonNull ExcellentDraweeView imagePagerItemPhotoview,@NonNull ProgressWheel progressWheel) {
        this.rootView = rootView;
		this.beautifyView = beautifyView;
		this.imagePagerItemPhotoview = imagePagerItemPhotoview;
		this.progressWheel = progressWheel;
    }

    @Override
    @NonNull
	public View getRoot() {
		// When no redirect answers, getRoot returns the same object as getRootLayout, only typed
		// as a plain View to satisfy ViewBinding.
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{},this,changeQuickRedirect,false,10461,new Class[]{},View.class);
		if(proxyResult.isSupported){
				return (View)proxyResult.result;
		}
		return getRootLayout();
    }

    /**
     * Returns a root layout view for the current view binding.
     * @return ZZRelativeLayout
     */
    @NonNull
    public ZZRelativeLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static MediaPreviewImageItemXxBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater},null,changeQuickRedirect,true,10458,new Class[]{LayoutInflater.class},MediaPreviewImageItemXxBinding.class);
        if (proxyResult.isSupported) {
            return (MediaPreviewImageItemXxBinding) proxyResult.result;
        }
        // Delegates with no parent and attachToParent false, so the root gets no layout params
        // from a parent container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MediaPreviewImageItemXxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater,parent,new Byte(attachToParent ? (byte) 1 : (byte) 0)},null,changeQuickRedirect,true,10459,new Class[]{LayoutInflater.class,ViewGroup.class,boolean.class},MediaPreviewImageItemXxBinding.class);
        if (proxyResult.isSupported) {
            return (MediaPreviewImageItemXxBinding) proxyResult.result;
        }
        // The parent is passed only to supply layout params, because attachToRoot is false; the
        // view is added by hand below, so calling with attachToParent true and a null parent ends
        // in a NullPointerException at addView.
        View root = inflater.inflate(R.layout.asm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MediaPreviewImageItemXxBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView},null,changeQuickRedirect,true,10460,new Class[]{View.class},MediaPreviewImageItemXxBinding.class);
        if (proxyResult.isSupported) {
            return (MediaPreviewImageItemXxBinding) proxyResult.result;
        }
        int id;
        // Each lookup stores its id before searching, so a break leaves id holding the view that
        // was missing. For example, if R.id.lh is found but R.id.b_a is not, the message names
        // R.id.b_a and R.id.d1o is never searched.
        missingId: {
            id = R.id.lh;
            ImageView beautifyView = rootView.findViewById(id);
            if (beautifyView == null) {
                break missingId;
            }

            id = R.id.b_a;
            ExcellentDraweeView imagePagerItemPhotoview = rootView.findViewById(id);
            if (imagePagerItemPhotoview == null) {
                break missingId;
            }

            id = R.id.d1o;
            ProgressWheel progressWheel = rootView.findViewById(id);
            if (progressWheel == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root passed in is not a ZZRelativeLayout,
            // even when all three children were found.
            return new MediaPreviewImageItemXxBinding((ZZRelativeLayout) rootView, beautifyView, imagePagerItemPhotoview, progressWheel);
        }
        // Turns the numeric id left by the failed lookup into its resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
