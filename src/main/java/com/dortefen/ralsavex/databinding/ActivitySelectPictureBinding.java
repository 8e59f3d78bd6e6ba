/*
 * Holds direct references to the child views of the picture-selection screen layout, so callers do
 * not have to look them up again. Callers get an instance from inflate, which creates the layout
 * and passes its root to bind, or they call bind directly on a root that is already inflated. bind
 * looks up each required child by id in a fixed order and throws on the first one it cannot find.
 * Every public method first offers its call to PatchProxy with the shared changeQuickRedirect, and
 * runs its own body only when the proxy reports the call as unsupported.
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
import com.dortefen.ralsavex.components.pictureselect.SelectPictureGridView;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;

/**
 * 选择图片页面对应的binding.
 */
public final class ActivitySelectPictureBinding implements ViewBinding {
	/**
	 * Static hook shared by all instances and by the static factory methods; every
	 * PatchProxy.proxy call here passes it so that an installed redirect can supply a method's
	 * result.
	 */
	public static ChangeQuickRedirect changeQuickRedirect;
	@NonNull private final ZZRelativeLayout rootView;

	/**
	 * 标题.
	 */
	@NonNull public final ZZTextView activityTitle;

	/**
	 * 返回按钮.
	 */
	@NonNull public final ZZTextView backBtn;

	/**
	 * 底部容器.
	 */
	@NonNull public final ZZRelativeLayout bottom;

	/**
	 * 完成按钮.
	 */
	@NonNull public final ZZTextView complete;

	/**
	 * 选择的图片数字.
	 */
	@NonNull public final ZZTextView picNum;

	/**
	 * 预览按钮.
	 */
	@NonNull public final ZZTextView review;

	/**
	 * 右侧按钮.
	 */
	@NonNull public final ZZTextView rightBtn;

	/**
	 * 放置图片的gridview.
	 */
	@NonNull public final SelectPictureGridView selectPictureGridView;

	/**
	 * title栏.
	 */
	@NonNull public final ZZRelativeLayout selectPictureHeadBar;

	/**
	 * Private, so instances come only from bind, which has already checked that every argument is
	 * non-null.
	 */
	private ActivitySelectPictureBinding(@NonNull ZZRelativeLayout rootView, @NonNull ZZTextView activityTitle,
										 @NonNull ZZTextView backBtn, @NonNull ZZRelativeLayout bottom,
										 @NonNull ZZTextView complete, @NonNull ZZTextView picNum,
										 @NonNull ZZTextView review, @NonNull ZZTextView rightBtn,
										 @NonNull SelectPictureGridView selectPictureGridView,
										 @NonNull ZZRelativeLayout selectPictureHeadBar) {
		this.rootView = rootView;
		this.activityTitle = activityTitle;
		this.backBtn = backBtn;
		this.bottom = bottom;
		this.complete = complete;
		this.picNum = picNum;
		this.review = review;
		this.rightBtn = rightBtn;
		this.selectPictureGridView = selectPictureGridView;
		this.selectPictureHeadBar = selectPictureHeadBar;
	}

	@NonNull
	@Override
	public ZZRelativeLayout getRoot() {
		// When the proxy reports isSupported, its result replaces the stored root; the empty
		// argument array matches this method's lack of parameters.
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5319, new Class[0], View.class);
		if (proxyResult.isSupported) {
			return (ZZRelativeLayout) proxyResult.result;
		}
		return rootView;
	}

	@NonNull
	public static ActivitySelectPictureBinding inflate(@NonNull LayoutInflater inflater) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 5316, new Class[]{LayoutInflater.class}, ActivitySelectPictureBinding.class);
		if (proxyResult.isSupported) {
			return (ActivitySelectPictureBinding) proxyResult.result;
		}
		// Delegates with a null parent and no attaching, so the returned root is detached.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ActivitySelectPictureBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// The boolean reaches the proxy boxed as a Byte, 1 for true and 0 for false, next to the
		// parameter types the redirect is matched against.
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 5317, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ActivitySelectPictureBinding.class);
		if (proxyResult.isSupported) {
			return (ActivitySelectPictureBinding) proxyResult.result;
		}
		// Inflating with attachToRoot false still lets a non-null parent supply the root's layout
		// params; when attaching is requested, it is done separately by the addView below.
		View root = inflater.inflate(R.layout.bz, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ActivitySelectPictureBinding bind(@NonNull View rootView) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 5318, new Class[]{View.class}, ActivitySelectPictureBinding.class);
		if (proxyResult.isSupported) {
			return (ActivitySelectPictureBinding) proxyResult.result;
		}
		int id;
		// Each lookup stores its id in id first, so a break leaves id naming the first missing
		// view. For example, if the complete button is absent, the three earlier lookups succeed,
		// id holds R.id.a5q, and the later lookups never run.
		missingId: {
			id = R.id.dh;
			ZZTextView activityTitle = rootView.findViewById(R.id.dh);
			if (activityTitle == null) {
				break missingId;
			}

			id = R.id.jo;
			ZZTextView backBtn = rootView.findViewById(R.id.jo);
			if (backBtn == null) {
				break missingId;
			}

			id = R.id.n3;
			ZZRelativeLayout bottom = rootView.findViewById(R.id.n3);
			if (bottom == null) {
				break missingId;
			}

			id = R.id.a5q;
			ZZTextView complete = rootView.findViewById(R.id.a5q);
			if (complete == null) {
				break missingId;
			}

			id = R.id.cxq;
			ZZTextView picNum = rootView.findViewById(R.id.cxq);
			if (picNum == null) {
				break missingId;
			}

			id = R.id.dbu;
			ZZTextView review = rootView.findViewById(R.id.dbu);
			if (review == null) {
				break missingId;
			}

			id = R.id.dc8;
			ZZTextView rightBtn = rootView.findViewById(R.id.dc8);
			if (rightBtn == null) {
				break missingId;
			}

			id = R.id.dyj;
			SelectPictureGridView selectPictureGridView = rootView.findViewById(R.id.dyj);
			if (selectPictureGridView == null) {
				break missingId;
			}

			id = R.id.dyk;
			ZZRelativeLayout selectPictureHeadBar = rootView.findViewById(R.id.dyk);
			if (selectPictureHeadBar == null) {
				break missingId;
			}

			// The root must itself be a ZZRelativeLayout, or this cast throws ClassCastException.
			return new ActivitySelectPictureBinding((ZZRelativeLayout) rootView, activityTitle, backBtn, bottom,
					complete, picNum, review, rightBtn, selectPictureGridView, selectPictureHeadBar);
		}
		// getResourceName turns the recorded id into its package:type/entry name, so the exception
		// message identifies which view was missing.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
