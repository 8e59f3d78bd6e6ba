/*
 * Binds the layout R.layout.a5v to typed view references. The inflate methods create the view tree
 * and hand its root to bind. bind looks up eleven child views by ID, among them a
 * GridAnimationRecyclerView and two LinearLayouts, and stores them with the root in one object
 * whose fields never change. Each public static method and getRoot first gives PatchProxy, through
 * the shared static changeQuickRedirect, the chance to supply the result instead; getRootLayout
 * returns the root directly.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.view.GridAnimationRecyclerView;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;

public final class FragmentVersionTwoPictureSelectBinding implements ViewBinding {
	/**
	 * Shared by all calls in this class and passed to PatchProxy with an integer constant that
	 * differs for each method.
	 */
	public static ChangeQuickRedirect changeQuickRedirect;

	/**
	 * Returned by getRoot and getRootLayout. bind requires the root to be a ZZRelativeLayout and
	 * throws ClassCastException otherwise.
	 */
	@NonNull
	private final ZZRelativeLayout rootView;

	/**
	 * This and the other public fields are never null, since bind constructs the binding only
	 * after all eleven lookups succeed.
	 */
	@NonNull
	public final ZZImageView answerLight;

	@NonNull
	public final ZZImageView commonPictureSelectFolderIcon;

	@NonNull
	public final ZZTextView commonPictureSelectTitleLeftBtn;

	@NonNull
	public final ZZTextView commonPictureSelectTitleText;

	@NonNull
	public final ZZImageView ivPicPreviewOriginState;

	@NonNull
	public final ZZImageView ivPicPreviewOriginStateV2;

	@NonNull
	public final LinearLayout llAllPicPreviewOriginState;

	@NonNull
	public final LinearLayout llAllPicPreviewOriginStateV2;

	@NonNull
	public final GridAnimationRecyclerView rvPictureSelectView;

	@NonNull
	public final ZZRelativeLayout title;

	@NonNull
	public final ZZTextView tvPictureSelectTipText;

	/**
	 * Private, so bind is the only way to get an instance; the constructor only stores references
	 * that are already checked.
	 */
	private FragmentVersionTwoPictureSelectBinding(@NonNull ZZRelativeLayout rootView,
			@NonNull ZZImageView answerLight, @NonNull ZZImageView commonPictureSelectFolderIcon,
			@NonNull ZZTextView commonPictureSelectTitleLeftBtn, @NonNull ZZTextView commonPictureSelectTitleText,
			@NonNull ZZImageView ivPicPreviewOriginState, @NonNull ZZImageView ivPicPreviewOriginStateV2,
			@NonNull LinearLayout llAllPicPreviewOriginState, @NonNull LinearLayout llAllPicPreviewOriginStateV2,
			@NonNull GridAnimationRecyclerView rvPictureSelectView, @NonNull ZZRelativeLayout title,
			@NonNull ZZTextView tvPictureSelectTipText) {
		this.rootView = rootView;
		this.answerLight = answerLight;
		this.commonPictureSelectFolderIcon = commonPictureSelectFolderIcon;
		this.commonPictureSelectTitleLeftBtn = commonPictureSelectTitleLeftBtn;
		this.commonPictureSelectTitleText = commonPictureSelectTitleText;
		this.ivPicPreviewOriginState = ivPicPreviewOriginState;
		this.ivPicPreviewOriginStateV2 = ivPicPreviewOriginStateV2;
		this.llAllPicPreviewOriginState = llAllPicPreviewOriginState;
		this.llAllPicPreviewOriginStateV2 = llAllPicPreviewOriginStateV2;
		this.rvPictureSelectView = rvPictureSelectView;
		this.title = title;
		this.tvPictureSelectTipText = tvPictureSelectTipText;
	}

	@NonNull
	public static FragmentVersionTwoPictureSelectBinding inflate(@NonNull LayoutInflater inflater) {
		// A supported PatchProxy result replaces the default body entirely.
		PatchProxyResult proxy = PatchProxy.proxy(new Object[] { inflater }, null, changeQuickRedirect, true, 8257,
				new Class[] { LayoutInflater.class }, FragmentVersionTwoPictureSelectBinding.class);
		if (proxy.isSupported) {
			return (FragmentVersionTwoPictureSelectBinding) proxy.result;
		}
		// Same as calling the three-argument form with a null parent and no attaching, so the root
		// comes back detached.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static FragmentVersionTwoPictureSelectBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// The flag is boxed as a Byte of 1 or 0 to match the Boolean.TYPE entry in the type array.
		PatchProxyResult proxy = PatchProxy.proxy(new Object[] { inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0) }, null, changeQuickRedirect, true, 8258, new Class[] { LayoutInflater.class, ViewGroup.class, Boolean.TYPE }, FragmentVersionTwoPictureSelectBinding.class);
		if (proxy.isSupported) {
			return (FragmentVersionTwoPictureSelectBinding) proxy.result;
		}
		// Never attaches during inflation. The parent, if given, only supplies layout parameters
		// here, and attaching happens in the next step.
		View root = inflater.inflate(R.layout.a5v, parent, false);
		// A true flag with a null parent fails on this dereference, so callers pair true with a
		// real parent.
		if (attachToParent) {
			parent.addView(root);
		}
		// Binding right after inflation means a layout lacking a required ID fails immediately.
		return bind(root);
	}

	@NonNull
	public static FragmentVersionTwoPictureSelectBinding bind(@NonNull View rootView) {
		PatchProxyResult proxy = PatchProxy.proxy(new Object[] { rootView }, null, changeQuickRedirect, true, 8259, new Class[] { View.class }, FragmentVersionTwoPictureSelectBinding.class);
		if (proxy.isSupported) {
			return (FragmentVersionTwoPictureSelectBinding) proxy.result;
		}
		// id tracks the lookup in progress. If, say, R.id.gk and R.id.a5e are found but R.id.a5g
		// is not, id is left at R.id.a5g and the exception names it. Lookups run in a fixed order
		// and stop at the first miss.
		int id = R.id.gk;
		ZZImageView answerLight = rootView.findViewById(R.id.gk);
		if (answerLight != null) {
			id = R.id.a5e;
			ZZImageView commonPictureSelectFolderIcon = rootView.findViewById(R.id.a5e);
			if (commonPictureSelectFolderIcon != null) {
				id = R.id.a5g;
				ZZTextView commonPictureSelectTitleLeftBtn = rootView.findViewById(R.id.a5g);
				if (commonPictureSelectTitleLeftBtn != null) {
					id = R.id.a5h;
					ZZTextView commonPictureSelectTitleText = rootView.findViewById(R.id.a5h);
					if (commonPictureSelectTitleText != null) {
						id = R.id.bq0;
						ZZImageView ivPicPreviewOriginState = rootView.findViewById(R.id.bq0);
						if (ivPicPreviewOriginState != null) {
							id = R.id.bq1;
							ZZImageView ivPicPreviewOriginStateV2 = rootView.findViewById(R.id.bq1);
							if (ivPicPreviewOriginStateV2 != null) {
								id = R.id.c4k;
								LinearLayout llAllPicPreviewOriginState = rootView.findViewById(R.id.c4k);
								if (llAllPicPreviewOriginState != null) {
									id = R.id.c4l;
									LinearLayout llAllPicPreviewOriginStateV2 = rootView.findViewById(R.id.c4l);
									if (llAllPicPreviewOriginStateV2 != null) {
										id = R.id.dhy;
										// The generic findViewById casts on assignment, so a view
										// with this ID but of another type throws
										// ClassCastException rather than counting as missing.
										GridAnimationRecyclerView rvPictureSelectView = rootView.findViewById(R.id.dhy);
										if (rvPictureSelectView != null) {
											id = R.id.title;
											ZZRelativeLayout title = rootView.findViewById(R.id.title);
											if (title != null) {
												id = R.id.f_7;
												ZZTextView tvPictureSelectTipText = rootView.findViewById(R.id.f_7);
												if (tvPictureSelectTipText != null) {
													// Only reachable with every view found; the cast of
													// rootView happens here, after the lookups.
													return new FragmentVersionTwoPictureSelectBinding((ZZRelativeLayout) rootView, answerLight, commonPictureSelectFolderIcon, commonPictureSelectTitleLeftBtn, commonPictureSelectTitleText, ivPicPreviewOriginState, ivPicPreviewOriginStateV2, llAllPicPreviewOriginState, llAllPicPreviewOriginStateV2, rvPictureSelectView, title, tvPictureSelectTipText);
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		// Converts the ID of the first missing view into its resource name for the message.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	@Override
	@NonNull
	public View getRoot() {
		// Patchable implementation of ViewBinding.getRoot that otherwise returns the same object
		// as getRootLayout.
		PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8260, new Class[0], View.class);
		if (proxy.isSupported) {
			return (View) proxy.result;
		}
		return getRootLayout();
	}

	/**
	 * Typed accessor that does not pass through PatchProxy.
	 */
	@NonNull
	public ZZRelativeLayout getRootLayout() {
		return rootView;
	}
}
