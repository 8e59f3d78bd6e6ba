/*
 * Wraps a video-item layout whose root must be a ZZFrameLayout and exposes nine child views: an
 * ExoPlayer view, a preview image, a playing image, a loading bar, three text views, a start
 * button and a UI container. The layout is built with inflate or an existing view is wrapped with
 * bind. inflate always hands off to bind, which looks up the nine children in a fixed order and
 * fails on the first one that is missing. The Robust PatchProxy can replace any public method
 * before its own code runs.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.SimpleExoPlayerView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZFrameLayout;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

/**
 * Camel信息详情视频布局
 */
public final class AdapterCamelInfoDetailVideoItemBinding implements ViewBinding {
	/**
	 * Handed to PatchProxy.proxy by every method; a result marked isSupported is returned in place
	 * of the normal body.
	 */
	public static ChangeQuickRedirect changeQuickRedirect;
	@NonNull
	private final ZZFrameLayout rootView;

	@NonNull
	public final ImageView centerStart;
	@NonNull
	public final ZZRelativeLayout layoutUi;
	@NonNull
	public final ProgressBar pbLoading;
	@NonNull
	public final ZZSimpleDraweeView sdPlaying;
	@NonNull
	public final ZZSimpleDraweeView sdPreImage;
	@NonNull
	public final TextView tvError;
	@NonNull
	public final TextView tvFullscreen;
	@NonNull
	public final TextView tvTotalTime;
	@NonNull
	public final SimpleExoPlayerView videoPlayer;

	/**
	 * Reachable only through bind, which calls it after all nine lookups have returned non-null
	 * views.
	 */
	private AdapterCamelInfoDetailVideoItemBinding(@NonNull ZZFrameLayout rootView,
			@NonNull ImageView centerStart, @NonNull ZZRelativeLayout layoutUi,
			@NonNull ProgressBar pbLoading, @NonNull ZZSimpleDraweeView sdPlaying,
			@NonNull ZZSimpleDraweeView sdPreImage, @NonNull TextView tvError,
			@NonNull TextView tvFullscreen, @NonNull TextView tvTotalTime,
			@NonNull SimpleExoPlayerView videoPlayer) {
		this.rootView = rootView;
		this.centerStart = centerStart;
		this.layoutUi = layoutUi;
		this.pbLoading = pbLoading;
		this.sdPlaying = sdPlaying;
		this.sdPreImage = sdPreImage;
		this.tvError = tvError;
		this.tvFullscreen = tvFullscreen;
		this.tvTotalTime = tvTotalTime;
		this.videoPlayer = videoPlayer;
	}

	@NonNull
	@Override
	public View getRoot() {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5391, new Class[0], View.class);
		if (proxyResult.isSupported) {
			return (View) proxyResult.result;
		}
		// Returns the ZZFrameLayout root typed as View, as ViewBinding requires.
		return getRootView();
	}

	@NonNull
	public ZZFrameLayout getRootView() {
		return rootView;
	}

	@NonNull
	public static AdapterCamelInfoDetailVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 5388, new Class[]{LayoutInflater.class}, AdapterCamelInfoDetailVideoItemBinding.class);
		if (proxyResult.isSupported) {
			return (AdapterCamelInfoDetailVideoItemBinding) proxyResult.result;
		}
		// Uses a null parent and no attaching, so the player layout gets no layout params from a
		// parent.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static AdapterCamelInfoDetailVideoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, attachToParent ? (byte) 1 : (byte) 0}, null, changeQuickRedirect, true, 5389, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, AdapterCamelInfoDetailVideoItemBinding.class);
		if (proxyResult.isSupported) {
			return (AdapterCamelInfoDetailVideoItemBinding) proxyResult.result;
		}
		// Inflates with attach set to false so that bind receives the layout root rather than the
		// parent. When attachToParent is true, parent must be non-null because addView is called
		// on it.
		View root = inflater.inflate(R.layout.cn, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static AdapterCamelInfoDetailVideoItemBinding bind(@NonNull View rootView) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 5390, new Class[]{View.class}, AdapterCamelInfoDetailVideoItemBinding.class);
		if (proxyResult.isSupported) {
			return (AdapterCamelInfoDetailVideoItemBinding) proxyResult.result;
		}
		// Updated before each lookup, so it always names the view currently being searched for
		// when a break leaves the block.
		int id;
		// The nine lookups run in the order written. The first null breaks out of this labeled
		// block, skips the constructor call and leads to the exception, so later IDs are not
		// checked.
		missingId: {
			id = R.id.ws;
			ImageView centerStart = rootView.findViewById(R.id.ws);
			if (centerStart == null) {
				break missingId;
			}

			id = R.id.c1d;
			ZZRelativeLayout layoutUi = rootView.findViewById(R.id.c1d);
			if (layoutUi == null) {
				break missingId;
			}

			id = R.id.cwh;
			ProgressBar pbLoading = rootView.findViewById(R.id.cwh);
			if (pbLoading == null) {
				break missingId;
			}

			id = R.id.dkz;
			ZZSimpleDraweeView sdPlaying = rootView.findViewById(R.id.dkz);
			if (sdPlaying == null) {
				break missingId;
			}

			id = R.id.dl0;
			ZZSimpleDraweeView sdPreImage = rootView.findViewById(R.id.dl0);
			if (sdPreImage == null) {
				break missingId;
			}

			id = R.id.ew1;
			TextView tvError = rootView.findViewById(R.id.ew1);
			if (tvError == null) {
				break missingId;
			}

			id = R.id.ey0;
			TextView tvFullscreen = rootView.findViewById(R.id.ey0);
			if (tvFullscreen == null) {
				break missingId;
			}

			id = R.id.fkv;
			TextView tvTotalTime = rootView.findViewById(R.id.fkv);
			if (tvTotalTime == null) {
				break missingId;
			}

			// The player view is looked up last, so a missing player is reported only when the
			// eight earlier lookups have all succeeded.
			id = R.id.fsh;
			SimpleExoPlayerView videoPlayer = rootView.findViewById(R.id.fsh);
			if (videoPlayer == null) {
				break missingId;
			}

			// The root must be a ZZFrameLayout; any other type makes this cast throw
			// ClassCastException even though every child was found.
			return new AdapterCamelInfoDetailVideoItemBinding((ZZFrameLayout) rootView, centerStart, layoutUi, pbLoading, sdPlaying, sdPreImage, tvError, tvFullscreen, tvTotalTime, videoPlayer);
		}
		// Builds the error text from the resource name of the saved ID. For example, if ws and c1d
		// are found but cwh is not, the message names R.id.cwh.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
