/*
 * Binds the layout R.layout.a5u to typed view references. The inflate methods turn that layout
 * into a view tree, optionally add it to a parent, and pass the root to bind. bind looks up
 * sixteen child views by ID and wraps them, together with the root, in one object whose fields
 * never change. Each public static method and getRoot first asks PatchProxy, through the shared
 * static changeQuickRedirect, whether a patch handles the call, and returns the patch's result
 * instead of running the body when it does; getRootLayout skips that check.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.common.ZZView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

/**
 * 用户交易诚信分数Fragment布局视图绑定对象
 */
public final class FragmentUserTrustValueBinding implements ViewBinding {
	/**
	 * Static, so it is shared by every call in this class. PatchProxy receives it on each routed
	 * call, together with an integer constant that differs for each method here.
	 */
	public static ChangeQuickRedirect changeQuickRedirect;

	/**
	 * Kept private and exposed only through getRoot and getRootLayout. bind casts the passed view
	 * to this type, so a root of any other type throws ClassCastException before a binding is
	 * built.
	 */
	@NonNull
	private final ZZRelativeLayout rootView;

	/**
	 * This and every public field below are non-null by construction, because bind creates a
	 * binding only after every lookup has succeeded.
	 */
	@NonNull
	public final ZZView deliverLine;

	@NonNull
	public final ZZImageView ivRightArrow;

	@NonNull
	public final ZZImageView ivUserTrustQ;

	@NonNull
	public final ZZView middleLine;

	@NonNull
	public final ZZRelativeLayout rlBuyerTrustInfo;

	@NonNull
	public final ZZRelativeLayout rlSellerTrustInfo;

	@NonNull
	public final ZZSimpleDraweeView sdvTitleImage;

	@NonNull
	public final ZZTextView tvBuyerLevelDesc;

	@NonNull
	public final ZZTextView tvBuyerTrustFenDesc;

	@NonNull
	public final ZZTextView tvBuyerTrustLevelDesc;

	@NonNull
	public final ZZTextView tvBuyerTrustScore;

	@NonNull
	public final ZZTextView tvSellerLevelDesc;

	@NonNull
	public final ZZTextView tvSellerTrustFenDesc;

	@NonNull
	public final ZZTextView tvSellerTrustLevelDesc;

	@NonNull
	public final ZZTextView tvSellerTrustScore;

	@NonNull
	public final ZZTextView tvUserTrustTitle;

	/**
	 * Private, so instances come only from bind, which has already null-checked every argument;
	 * the constructor just stores the references.
	 */
	private FragmentUserTrustValueBinding(@NonNull ZZRelativeLayout rootView, @NonNull ZZView deliverLine,
			@NonNull ZZImageView ivRightArrow, @NonNull ZZImageView ivUserTrustQ, @NonNull ZZView middleLine,
			@NonNull ZZRelativeLayout rlBuyerTrustInfo, @NonNull ZZRelativeLayout rlSellerTrustInfo,
			@NonNull ZZSimpleDraweeView sdvTitleImage, @NonNull ZZTextView tvBuyerLevelDesc,
			@NonNull ZZTextView tvBuyerTrustFenDesc, @NonNull ZZTextView tvBuyerTrustLevelDesc,
			@NonNull ZZTextView tvBuyerTrustScore, @NonNull ZZTextView tvSellerLevelDesc,
			@NonNull ZZTextView tvSellerTrustFenDesc, @NonNull ZZTextView tvSellerTrustLevelDesc,
			@NonNull ZZTextView tvSellerTrustScore, @NonNull ZZTextView tvUserTrustTitle) {
		this.rootView = rootView;
		this.deliverLine = deliverLine;
		this.ivRightArrow = ivRightArrow;
		this.ivUserTrustQ = ivUserTrustQ;
		this.middleLine = middleLine;
		this.rlBuyerTrustInfo = rlBuyerTrustInfo;
		this.rlSellerTrustInfo = rlSellerTrustInfo;
		this.sdvTitleImage = sdvTitleImage;
		this.tvBuyerLevelDesc = tvBuyerLevelDesc;
		this.tvBuyerTrustFenDesc = tvBuyerTrustFenDesc;
		this.tvBuyerTrustLevelDesc = tvBuyerTrustLevelDesc;
		this.tvBuyerTrustScore = tvBuyerTrustScore;
		this.tvSellerLevelDesc = tvSellerLevelDesc;
		this.tvSellerTrustFenDesc = tvSellerTrustFenDesc;
		this.tvSellerTrustLevelDesc = tvSellerTrustLevelDesc;
		this.tvSellerTrustScore = tvSellerTrustScore;
		this.tvUserTrustTitle = tvUserTrustTitle;
	}

	@NonNull
	public static FragmentUserTrustValueBinding inflate(@NonNull LayoutInflater inflater) {
		// When PatchProxy reports the call as supported, its result is returned as is and the
		// default inflation is skipped.
		PatchProxyResult proxy = PatchProxy.proxy(new Object[] { inflater }, null, changeQuickRedirect, true, 8253,
				new Class[] { LayoutInflater.class }, FragmentUserTrustValueBinding.class);
		if (proxy.isSupported) {
			return (FragmentUserTrustValueBinding) proxy.result;
		}
		// Delegates with no parent and attachToParent false, so the returned root is detached and
		// gets no layout parameters from a parent.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static FragmentUserTrustValueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
			boolean attachToParent) {
		// The boolean travels in the argument array as a Byte of 1 or 0, while the type array
		// declares Boolean.TYPE.
		PatchProxyResult proxy = PatchProxy.proxy(new Object[] { inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0) }, null, changeQuickRedirect, true, 8254, new Class[] { LayoutInflater.class, ViewGroup.class, Boolean.TYPE }, FragmentUserTrustValueBinding.class);
		if (proxy.isSupported) {
			return (FragmentUserTrustValueBinding) proxy.result;
		}
		// Inflates with attachToRoot always false and attaches by hand below. Passing parent still
		// lets the inflater build the root's layout parameters from it, and the returned View is
		// the layout's own root in both cases.
		View root = inflater.inflate(R.layout.a5u, parent, false);
		// A true flag needs a non-null parent, because parent is dereferenced here.
		if (attachToParent) {
			parent.addView(root);
		}
		// If the layout lacks any required ID, this call fails with the exception thrown at the
		// end of bind.
		return bind(root);
	}

	@NonNull
	public static FragmentUserTrustValueBinding bind(@NonNull View rootView) {
		PatchProxyResult proxy = PatchProxy.proxy(new Object[] { rootView }, null, changeQuickRedirect, true, 8255, new Class[] { View.class }, FragmentUserTrustValueBinding.class);
		if (proxy.isSupported) {
			return (FragmentUserTrustValueBinding) proxy.result;
		}
		// id always holds the ID currently being looked up, so the first null result falls through
		// the nesting to the throw with that ID still set. For example, if deliverLine is found
		// but R.id.bru is absent, id stays R.id.bru and the message names that resource.
		// findViewById searches rootView and its descendants.
		int id = R.id.aak;
		// findViewById is generic, so the assignment casts the found view. A view with this ID but
		// of another type throws ClassCastException instead of reaching the null check.
		ZZView deliverLine = rootView.findViewById(R.id.aak);
		if (deliverLine != null) {
			id = R.id.bru;
			ZZImageView ivRightArrow = rootView.findViewById(R.id.bru);
			if (ivRightArrow != null) {
				id = R.id.btk;
				ZZImageView ivUserTrustQ = rootView.findViewById(R.id.btk);
				if (ivUserTrustQ != null) {
					id = R.id.cgs;
					ZZView middleLine = rootView.findViewById(R.id.cgs);
					if (middleLine != null) {
						id = R.id.dd7;
						ZZRelativeLayout rlBuyerTrustInfo = rootView.findViewById(R.id.dd7);
						if (rlBuyerTrustInfo != null) {
							id = R.id.de3;
							ZZRelativeLayout rlSellerTrustInfo = rootView.findViewById(R.id.de3);
							if (rlSellerTrustInfo != null) {
								id = R.id.dtx;
								ZZSimpleDraweeView sdvTitleImage = rootView.findViewById(R.id.dtx);
								if (sdvTitleImage != null) {
									id = R.id.eqf;
									ZZTextView tvBuyerLevelDesc = rootView.findViewById(R.id.eqf);
									if (tvBuyerLevelDesc != null) {
										id = R.id.eqh;
										ZZTextView tvBuyerTrustFenDesc = rootView.findViewById(R.id.eqh);
										if (tvBuyerTrustFenDesc != null) {
											id = R.id.eqi;
											ZZTextView tvBuyerTrustLevelDesc = rootView.findViewById(R.id.eqi);
											if (tvBuyerTrustLevelDesc != null) {
												id = R.id.eqj;
												ZZTextView tvBuyerTrustScore = rootView.findViewById(R.id.eqj);
												if (tvBuyerTrustScore != null) {
													id = R.id.fgz;
													ZZTextView tvSellerLevelDesc = rootView.findViewById(R.id.fgz);
													if (tvSellerLevelDesc != null) {
														id = R.id.fh5;
														ZZTextView tvSellerTrustFenDesc = rootView.findViewById(R.id.fh5);
														if (tvSellerTrustFenDesc != null) {
															id = R.id.fh6;
															ZZTextView tvSellerTrustLevelDesc = rootView.findViewById(R.id.fh6);
															if (tvSellerTrustLevelDesc != null) {
																id = R.id.fh7;
																ZZTextView tvSellerTrustScore = rootView.findViewById(R.id.fh7);
																if (tvSellerTrustScore != null) {
																	id = R.id.fme;
																	ZZTextView tvUserTrustTitle = rootView.findViewById(R.id.fme);
																	if (tvUserTrustTitle != null) {
																		// Reached only when all sixteen lookups returned
																		// views.
																		return new FragmentUserTrustValueBinding((ZZRelativeLayout) rootView, deliverLine, ivRightArrow, ivUserTrustQ, middleLine, rlBuyerTrustInfo, rlSellerTrustInfo, sdvTitleImage, tvBuyerLevelDesc, tvBuyerTrustFenDesc, tvBuyerTrustLevelDesc, tvBuyerTrustScore, tvSellerLevelDesc, tvSellerTrustFenDesc, tvSellerTrustLevelDesc, tvSellerTrustScore, tvUserTrustTitle);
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
						}
					}
				}
			}
		}
		// getResourceName turns the integer ID into its full resource name for the message.
		String missingId = rootView.getResources().getResourceName(id);
		// The missing view is reported by throwing; a partial binding is never returned.
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	@Override
	@NonNull
	public View getRoot() {
		// Implements ViewBinding and can be patched. Otherwise it returns the same object as
		// getRootLayout.
		PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8256, new Class[0], View.class);
		if (proxy.isSupported) {
			return (View) proxy.result;
		}
		return getRootLayout();
	}

	/**
	 * Returns the stored root with its concrete type and, unlike getRoot, without consulting
	 * PatchProxy.
	 */
	@NonNull
	public ZZRelativeLayout getRootLayout() {
		return rootView;
	}
}
