/*
 * Wraps one inflated video preview item, holding a ZZSimpleDraweeView, a ZZTextView, an ImageView,
 * a ProgressWheel and a ZZVideoPlayer from its tree as fields under a ZZFrameLayout root. inflate
 * inflates R.layout.asn without attaching it, optionally adds the view to the parent, and then
 * passes the root to bind. bind looks up the five children in a fixed order and builds the
 * instance only when every lookup succeeds. Each public method other than getRootLayout first asks
 * PatchProxy whether changeQuickRedirect handles the call, and returns that result instead of
 * running its own body when it does.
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
import com.ralsavex.uilib.common.ZZFrameLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.video.ZZVideoPlayer;

public final class MediaPreviewVideoItemBinding implements ViewBinding{

    /**
     * Shared static redirect consulted at the top of getRoot, both inflate overloads and bind.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    private final ZZFrameLayout rootView;

    @NonNull
    public final ZZSimpleDraweeView bgFirstPic;

    @NonNull
    public final ZZTextView errorTip;

    @NonNull
    public final ImageView playIcon;

    @NonNull
    public final ProgressWheel progressWheel;

    @NonNull
    public final ZZVideoPlayer videoPlayerView;

    private MediaPreviewVideoItemBinding(@NonNull ZZFrameLayout rootView,@NonNull ZZSimpleDraweeView bgFirstPic,@NonNull ZZTextView errorTip,@NonNull ImageView playIcon,@NonNull ProgressWheel progressWheel,@NonNull ZZVideoPlayer videoPlayerView) {
        this.rootView = rootView;
		this.bgFirstPic = bgFirstPic;
		this.errorTip = errorTip;
		this.playIcon = playIcon;
		this.progressWheel = progressWheel;
		this.videoPlayerView = videoPlayerView;
    }

    @Override
    @NonNull
	public View getRoot() {
		// If no redirect supports the call, getRoot falls through to getRootLayout, so both return
		// the same root instance.
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{},this,changeQuickRedirect,false,10465,new Class[]{},View.class);
		if(proxyResult.isSupported){
				return (View)proxyResult.result;
		}
		return getRootLayout();
    }

    /**
     * Returns a root layout view for the current view binding.
     * @return ZZFrameLayout
     */
    @NonNull
    public ZZFrameLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static MediaPreviewVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater},null,changeQuickRedirect,true,10462,new Class[]{LayoutInflater.class},MediaPreviewVideoItemBinding.class);
        if (proxyResult.isSupported) {
            return (MediaPreviewVideoItemBinding) proxyResult.result;
        }
        // Uses no parent and no attaching, so the inflated root carries no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MediaPreviewVideoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean is boxed as a Byte holding 1 or 0 because the argument array takes objects,
        // while boolean.class in the type array still describes the real signature to the
        // redirect.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater,parent,new Byte(attachToParent ? (byte) 1 : (byte) 0)},null,changeQuickRedirect,true,10463,new Class[]{LayoutInflater.class,ViewGroup.class,boolean.class},MediaPreviewVideoItemBinding.class);
        if (proxyResult.isSupported) {
            return (MediaPreviewVideoItemBinding) proxyResult.result;
        }
        // attachToRoot is always false here, so the parent only shapes the layout params;
        // attaching happens below, and attachToParent true with a null parent throws a
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.asn, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MediaPreviewVideoItemBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView},null,changeQuickRedirect,true,10464,new Class[]{View.class},MediaPreviewVideoItemBinding.class);
        if (proxyResult.isSupported) {
            return (MediaPreviewVideoItemBinding) proxyResult.result;
        }
        int id;
        // The lookups run in a fixed order, and the first null one stops the search with id still
        // set to it. For example, if R.id.m2 is found but R.id.aiu is not, the exception names
        // R.id.aiu and the lookups of R.id.cz3, R.id.d1o and R.id.fsj never run.
        missingId: {
            id = R.id.m2;
            ZZSimpleDraweeView bgFirstPic = rootView.findViewById(id);
            if (bgFirstPic == null) {
                break missingId;
            }

            id = R.id.aiu;
            ZZTextView errorTip = rootView.findViewById(id);
            if (errorTip == null) {
                break missingId;
            }

            id = R.id.cz3;
            ImageView playIcon = rootView.findViewById(id);
            if (playIcon == null) {
                break missingId;
            }

            id = R.id.d1o;
            ProgressWheel progressWheel = rootView.findViewById(id);
            if (progressWheel == null) {
                break missingId;
            }

            id = R.id.fsj;
            ZZVideoPlayer videoPlayerView = rootView.findViewById(id);
            if (videoPlayerView == null) {
                break missingId;
            }

            // A root that is not a ZZFrameLayout makes this cast throw ClassCastException after
            // all five children were found.
            return new MediaPreviewVideoItemBinding((ZZFrameLayout) rootView, bgFirstPic, errorTip, playIcon, progressWheel, videoPlayerView);
        }
        // getResourceName turns the id of the missing child into a readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
