/*
 * Gives typed access to the five child views of one item layout rooted at a ZZRelativeLayout: a
 * plain View, a FrameLayout, a SquareDraweeView, a ZZTextView and an ImageView. Both inflate
 * overloads end by inflating R.layout.afv and calling bind. bind finds each child by ID in a fixed
 * order and either builds the instance or throws an exception naming the first missing ID.
 * getRoot, the inflate overloads and bind each try the Robust PatchProxy first, under numbers 9480
 * to 9483, and return its result when the proxy reports support.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.view.SquareDraweeView;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;

public final class ItemPhotoAlbumBinding implements ViewBinding {
	public static ChangeQuickRedirect changeQuickRedirect;
	@NonNull
	private final ZZRelativeLayout rootView;

	@NonNull
	public final View adapterPicSelectedStateSdv;

	@NonNull
	public final FrameLayout adapterPicSelectedStateSdvLayout;

	@NonNull
	public final SquareDraweeView adapterPicShowSdv;

	@NonNull
	public final ZZTextView duringTime;

	@NonNull
	public final ImageView videoPlayerIcon;

	private ItemPhotoAlbumBinding(@NonNull ZZRelativeLayout rootView,
								  @NonNull View adapterPicSelectedStateSdv,
								  @NonNull FrameLayout adapterPicSelectedStateSdvLayout,
								  @NonNull SquareDraweeView adapterPicShowSdv,
								  @NonNull ZZTextView duringTime,
								  @NonNull ImageView videoPlayerIcon) {
		this.rootView = rootView;
		this.adapterPicSelectedStateSdv = adapterPicSelectedStateSdv;
		this.adapterPicSelectedStateSdvLayout = adapterPicSelectedStateSdvLayout;
		this.adapterPicShowSdv = adapterPicShowSdv;
		this.duringTime = duringTime;
		this.videoPlayerIcon = videoPlayerIcon;
	}

	@Override
	@NonNull
	public View getRoot() {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9483, new Class[0], View.class);
		if (proxyResult.isSupported) {
			return (View) proxyResult.result;
		}
		return getRootLayout();
	}

	@NonNull
	public ZZRelativeLayout getRootLayout() {
		return rootView;
	}

	@NonNull
	public static ItemPhotoAlbumBinding inflate(@NonNull LayoutInflater inflater) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 9480, new Class[]{LayoutInflater.class}, ItemPhotoAlbumBinding.class);
		if (proxyResult.isSupported) {
			return (ItemPhotoAlbumBinding) proxyResult.result;
		}
		// Delegates with no parent, so the root comes back detached.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ItemPhotoAlbumBinding inflate(@NonNull LayoutInflater inflater,
												@Nullable ViewGroup parent, boolean attachToParent) {
		// The boolean flag is carried in the argument array as a Byte, 1 or 0, beside a type array
		// that lists boolean.
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 9481, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemPhotoAlbumBinding.class);
		if (proxyResult.isSupported) {
			return (ItemPhotoAlbumBinding) proxyResult.result;
		}
		// attachToRoot is false so the inflated root, not parent, is returned; parent, when given,
		// only supplies layout params before the optional addView below.
		View root = inflater.inflate(R.layout.afv, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ItemPhotoAlbumBinding bind(@NonNull View rootView) {
		// Method number 9482 identifies bind to the patch proxy; a supported patch result replaces
		// all the lookups below.
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 9482, new Class[]{View.class}, ItemPhotoAlbumBinding.class);
		if (proxyResult.isSupported) {
			return (ItemPhotoAlbumBinding) proxyResult.result;
		}
		int id;
		// id is updated before each findViewById so a break leaves it on the failing ID; for
		// instance, a missing R.id.agf stops the search before R.id.fsi is looked up.
		missingId: {
			id = R.id.dk;
			View adapterPicSelectedStateSdv = rootView.findViewById(id);
			if (adapterPicSelectedStateSdv == null) {
				break missingId;
			}

			id = R.id.dl;
			FrameLayout adapterPicSelectedStateSdvLayout = rootView.findViewById(id);
			if (adapterPicSelectedStateSdvLayout == null) {
				break missingId;
			}

			id = R.id.dm;
			SquareDraweeView adapterPicShowSdv = rootView.findViewById(id);
			if (adapterPicShowSdv == null) {
				break missingId;
			}

			id = R.id.agf;
			ZZTextView duringTime = rootView.findViewById(id);
			if (duringTime == null) {
				break missingId;
			}

			id = R.id.fsi;
			ImageView videoPlayerIcon = rootView.findViewById(id);
			if (videoPlayerIcon == null) {
				break missingId;
			}

			// Only reached when all five views exist; the root must be a ZZRelativeLayout or this
			// cast throws a ClassCastException.
			return new ItemPhotoAlbumBinding((ZZRelativeLayout) rootView, adapterPicSelectedStateSdv,
					adapterPicSelectedStateSdvLayout, adapterPicShowSdv, duringTime, videoPlayerIcon);
		}
		// getResourceName turns the numeric ID into its resource name, so the NullPointerException
		// message says which view the layout lacks.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
