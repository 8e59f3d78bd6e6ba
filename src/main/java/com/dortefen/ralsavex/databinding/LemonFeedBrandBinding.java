/*
 * Binds the ConstraintLayout from R.layout.aq9, which holds a CircleIndicatorView, a search image,
 * a RecyclerViewAtViewPager2 list, a title text view and a background view. The inflate overloads
 * build the tree and pass it to bind. bind looks up the five children in a fixed order and
 * constructs the binding only if all are present; otherwise it throws with the name of the first
 * missing id. Before doing their own work, the static methods and getRoot consult PatchProxy with
 * changeQuickRedirect and return a patch's result when one is supported.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.view.CircleIndicatorView;
import com.ralsavex.home.view.RecyclerViewAtViewPager2;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.view.ExcludeFontPaddingTextView;

/**
 * {@link ViewBinding} class for layout {@code layout/aq9.xml}.
 */
public final class LemonFeedBrandBinding implements ViewBinding {
	/**
	 * Shared by every instance and every static call; PatchProxy consults it on each proxied
	 * method.
	 */
	public static ChangeQuickRedirect changeQuickRedirect;

	@NonNull
	private final ConstraintLayout rootView;

	@NonNull
	public final CircleIndicatorView cardPositionView;

	@NonNull
	public final ZZSimpleDraweeView iconSearch;

	@NonNull
	public final RecyclerViewAtViewPager2 rvBrandCard;

	@NonNull
	public final ExcludeFontPaddingTextView tvCardTitle;

	/**
	 * Looked up as a plain View, so a widget of any type with id ft8 satisfies bind.
	 */
	@NonNull
	public final View viewBackground;

	private LemonFeedBrandBinding(@NonNull ConstraintLayout rootView, @NonNull CircleIndicatorView cardPositionView, @NonNull ZZSimpleDraweeView iconSearch, @NonNull RecyclerViewAtViewPager2 rvBrandCard, @NonNull ExcludeFontPaddingTextView tvCardTitle, @NonNull View viewBackground) {
		this.rootView = rootView;
		this.cardPositionView = cardPositionView;
		this.iconSearch = iconSearch;
		this.rvBrandCard = rvBrandCard;
		this.tvCardTitle = tvCardTitle;
		this.viewBackground = viewBackground;
	}

	@NonNull
	public ConstraintLayout getRootLayout() {
		return rootView;
	}

	@NonNull
	public static LemonFeedBrandBinding inflate(@NonNull LayoutInflater inflater) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 10335,
				new Class[]{LayoutInflater.class}, LemonFeedBrandBinding.class);
		if (result.isSupported) {
			return (LemonFeedBrandBinding) result.result;
		}
		// Equivalent to inflating with a null parent and no attach.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static LemonFeedBrandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
				null, changeQuickRedirect, true, 10336,
				new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, LemonFeedBrandBinding.class);
		if (result.isSupported) {
			return (LemonFeedBrandBinding) result.result;
		}
		// The parent, when given, only supplies LayoutParams; attachment happens through addView
		// below, which needs a non-null parent.
		View root = inflater.inflate(R.layout.aq9, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@Override
	@NonNull
	public View getRoot() {
		// Unlike getRootLayout, this call goes through PatchProxy, so callers using the
		// ViewBinding interface can receive a patch's result instead of rootView.
		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10338, new Class[0],
				View.class);
		if (result.isSupported) {
			return (View) result.result;
		}
		return getRootLayout();
	}

	@NonNull
	public static LemonFeedBrandBinding bind(@NonNull View rootView) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 10337,
				new Class[]{View.class}, LemonFeedBrandBinding.class);
		if (result.isSupported) {
			return (LemonFeedBrandBinding) result.result;
		}
		int id;
		// Lookups run in the order v0, b90, dgg, eqy, ft8; id always holds the id of the lookup in
		// progress, so the first missing one is the one reported.
		missingId: {
			id = R.id.v0;
			CircleIndicatorView cardPositionView = rootView.findViewById(R.id.v0);
			if (cardPositionView == null) {
				break missingId;
			}

			id = R.id.b90;
			ZZSimpleDraweeView iconSearch = rootView.findViewById(R.id.b90);
			if (iconSearch == null) {
				break missingId;
			}

			id = R.id.dgg;
			// findViewById's generic result is cast to the declared type; a view of another class
			// under dgg throws ClassCastException rather than the missing-view exception.
			RecyclerViewAtViewPager2 rvBrandCard = rootView.findViewById(R.id.dgg);
			if (rvBrandCard == null) {
				break missingId;
			}

			id = R.id.eqy;
			ExcludeFontPaddingTextView tvCardTitle = rootView.findViewById(R.id.eqy);
			if (tvCardTitle == null) {
				break missingId;
			}

			id = R.id.ft8;
			View viewBackground = rootView.findViewById(R.id.ft8);
			if (viewBackground == null) {
				break missingId;
			}

			// rootView must itself be a ConstraintLayout, or this cast fails after all five
			// children were found.
			return new LemonFeedBrandBinding((ConstraintLayout) rootView, cardPositionView, iconSearch, rvBrandCard, tvCardTitle, viewBackground);
		}
		String missingId = rootView.getResources().getResourceName(id);
		// Thrown as the unchecked NullPointerException, so it also propagates unchecked out of
		// both inflate overloads.
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
