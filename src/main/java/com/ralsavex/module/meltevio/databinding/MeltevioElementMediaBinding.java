/*
 * Gives typed access to eight views of the meltevio_element_media layout: an ad label layout, a
 * rounded frame, a goods image view, a Space, a VideoTextureView, a MelteVioElementAct view, a
 * border ImageView and a video icon View. inflate places the layout into a required parent and
 * calls bind on that parent. bind resolves each id in declaration order and returns an instance
 * only when all eight are present; otherwise it throws with the resource name of the first absent
 * id.
 */
package com.ralsavex.module.meltevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.module.meltevio.view.element.MelteVioElementAct;
import com.ralsavex.uilib.image.ZZListPicSimpleDraweeView;
import com.ralsavex.uilib.labinfo.ZZLabelsNormalLayout;
import com.dortefen.ralsavex.view.home.VideoTextureView;
import com.ralsavex.uilib.view.round.RoundFrameLayout;

import app.resources.meltevio.values.GoodsActIds;
import app.resources.meltevio.values.GoodsActLayouts;

import java.util.Objects;

public final class MeltevioElementMediaBinding implements ViewBinding {
	/**
	 * PatchProxy hook used by inflate and bind; getRoot in this class does not consult it.
	 */
	public static ChangeQuickRedirect changeQuickRedirect;
	/**
	 * The searched view: the parent for instances made by inflate, or whatever view a caller
	 * passed to bind directly.
	 */
	@NonNull
	private final View rootView;

	@NonNull
	public final ZZLabelsNormalLayout labelAd;
	@NonNull
	public final RoundFrameLayout rflVideo;
	@NonNull
	public final ZZListPicSimpleDraweeView sdvGoods;
	@NonNull
	public final Space spaceBg;
	@NonNull
	public final VideoTextureView videoGoods;
	@NonNull
	public final MelteVioElementAct viewAct;
	@NonNull
	public final ImageView viewBorder;
	@NonNull
	public final View viewVideoIcon;

	private MeltevioElementMediaBinding(@NonNull View rootView,
																			 @NonNull ZZLabelsNormalLayout labelAd,
																			 @NonNull RoundFrameLayout rflVideo,
																			 @NonNull ZZListPicSimpleDraweeView sdvGoods,
																			 @NonNull Space spaceBg,
																			 @NonNull VideoTextureView videoGoods,
																			 @NonNull MelteVioElementAct viewAct,
																			 @NonNull ImageView viewBorder,
																			 @NonNull View viewVideoIcon) {
		this.rootView = rootView;
		this.labelAd = labelAd;
		this.rflVideo = rflVideo;
		this.sdvGoods = sdvGoods;
		this.spaceBg = spaceBg;
		this.videoGoods = videoGoods;
		this.viewAct = viewAct;
		this.viewBorder = viewBorder;
		this.viewVideoIcon = viewVideoIcon;
	}

	@Override
	@NonNull
	public View getRoot() {
		return rootView;
	}

	@NonNull
	public static MeltevioElementMediaBinding inflate(@NonNull LayoutInflater inflater,
																										 @NonNull ViewGroup parent) {
		// If PatchProxy says the call is supported, its result is cast and returned, and the
		// layout is not inflated.
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent}, null, changeQuickRedirect, true, 56154, new Class[]{LayoutInflater.class, ViewGroup.class}, MeltevioElementMediaBinding.class);
		if (proxyResult.isSupported) {
			return (MeltevioElementMediaBinding) proxyResult.result;
		}
		// Throws NullPointerException with message "parent" before any inflation, since bind must
		// be able to search this container.
		Objects.requireNonNull(parent, "parent");
		// The content is attached to parent because the two-argument inflate is called with a
		// non-null root.
		inflater.inflate(GoodsActLayouts.meltevio_element_media, parent);
		// Binding the parent means lookups cover all of its descendants, including any earlier
		// children that share these ids.
		return bind(parent);
	}

	@NonNull
	public static MeltevioElementMediaBinding bind(@NonNull View rootView) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 56155, new Class[]{View.class}, MeltevioElementMediaBinding.class);
		if (proxyResult.isSupported) {
			return (MeltevioElementMediaBinding) proxyResult.result;
		}
		int id;
		// Each assignment to id precedes its lookup, so a break always carries the id that failed.
		// For example, if label_ad, rfl_video, sdv_goods and space_bg are found but video_goods is
		// missing, the exception names video_goods, and view_act through view_video_icon are never
		// looked up.
		missingId:
		{
			id = GoodsActIds.label_ad;
			ZZLabelsNormalLayout labelAd = rootView.findViewById(id);
			if (labelAd == null) {
				break missingId;
			}
			id = GoodsActIds.rfl_video;
			RoundFrameLayout rflVideo = rootView.findViewById(id);
			if (rflVideo == null) {
				break missingId;
			}
			id = GoodsActIds.sdv_goods;
			ZZListPicSimpleDraweeView sdvGoods = rootView.findViewById(id);
			if (sdvGoods == null) {
				break missingId;
			}
			id = GoodsActIds.space_bg;
			Space spaceBg = rootView.findViewById(id);
			if (spaceBg == null) {
				break missingId;
			}
			id = GoodsActIds.video_goods;
			VideoTextureView videoGoods = rootView.findViewById(id);
			if (videoGoods == null) {
				break missingId;
			}
			id = GoodsActIds.view_act;
			MelteVioElementAct viewAct = rootView.findViewById(id);
			if (viewAct == null) {
				break missingId;
			}
			id = GoodsActIds.view_border;
			ImageView viewBorder = rootView.findViewById(id);
			if (viewBorder == null) {
				break missingId;
			}
			id = GoodsActIds.view_video_icon;
			View viewVideoIcon = rootView.findViewById(id);
			if (viewVideoIcon == null) {
				break missingId;
			}

			// Reached only after all eight lookups returned non-null views, which backs every
			// field's NonNull annotation.
			return new MeltevioElementMediaBinding(rootView, labelAd, rflVideo, sdvGoods, spaceBg,
					videoGoods, viewAct, viewBorder, viewVideoIcon);
		}
		// getResourceName converts the id to its package:type/entry form so the message shows a
		// readable name.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
