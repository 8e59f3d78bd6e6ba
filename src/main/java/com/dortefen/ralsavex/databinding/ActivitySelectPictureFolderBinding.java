/*
 * Holds direct references to the child views of the picture-folder screen layout. inflate creates
 * the layout and hands its root to bind, and bind can also be called directly on a root that is
 * already inflated. bind looks up each required child in a fixed order and throws, naming the
 * first one that is absent. Each public method first offers the call to PatchProxy through the
 * static changeQuickRedirect and runs its own body only when the proxy reports the call as
 * unsupported.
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
import com.dortefen.ralsavex.components.ZZListView;
import com.ralsavex.uilib.common.ZZRelativeLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.common.ZZView;

public final class ActivitySelectPictureFolderBinding implements ViewBinding {
	/**
	 * Static redirect shared by every instance and static method in this class; each
	 * PatchProxy.proxy call reads it to decide whether a replacement result is used.
	 */
	public static ChangeQuickRedirect changeQuickRedirect;
	@NonNull private final ZZRelativeLayout rootView;

	@NonNull public final ZZTextView activityTitle;

	@NonNull public final ZZView headLine;

	@NonNull public final ZZTextView rightBtn;

	@NonNull public final ZZRelativeLayout selectPictureFolderHeadBar;

	@NonNull public final ZZListView selectPictureFolderList;

	/**
	 * Reached only from bind, after all five child views have been found non-null.
	 */
	private ActivitySelectPictureFolderBinding(@NonNull ZZRelativeLayout rootView,
			@NonNull ZZTextView activityTitle, @NonNull ZZView headLine, @NonNull ZZTextView rightBtn,
			@NonNull ZZRelativeLayout selectPictureFolderHeadBar,
			@NonNull ZZListView selectPictureFolderList) {
		this.rootView = rootView;
		this.activityTitle = activityTitle;
		this.headLine = headLine;
		this.rightBtn = rightBtn;
		this.selectPictureFolderHeadBar = selectPictureFolderHeadBar;
		this.selectPictureFolderList = selectPictureFolderList;
	}

	@NonNull
	@Override
	public ZZRelativeLayout getRoot() {
		// A supported proxy result is cast to ZZRelativeLayout even though the declared return
		// type passed to the proxy is View.
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5323, new Class[0], View.class);
		if (proxyResult.isSupported) {
			return (ZZRelativeLayout) proxyResult.result;
		}
		return rootView;
	}

	@NonNull
	public static ActivitySelectPictureFolderBinding inflate(@NonNull LayoutInflater inflater) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 5320, new Class[]{LayoutInflater.class}, ActivitySelectPictureFolderBinding.class);
		if (proxyResult.isSupported) {
			return (ActivitySelectPictureFolderBinding) proxyResult.result;
		}
		// Delegates with a null parent and attachToParent false, so the returned root is detached.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ActivitySelectPictureFolderBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// attachToParent is boxed as a Byte of 1 or 0 so that it fits the proxy's Object argument
		// array.
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 5321, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ActivitySelectPictureFolderBinding.class);
		if (proxyResult.isSupported) {
			return (ActivitySelectPictureFolderBinding) proxyResult.result;
		}
		// Passing the parent with attachToRoot false lets it supply layout params without
		// attaching the root; when attaching is requested, the explicit addView below does it.
		View root = inflater.inflate(R.layout.c0, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ActivitySelectPictureFolderBinding bind(@NonNull View rootView) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 5322, new Class[]{View.class}, ActivitySelectPictureFolderBinding.class);
		if (proxyResult.isSupported) {
			return (ActivitySelectPictureFolderBinding) proxyResult.result;
		}
		int id;
		// id is set before each lookup, so a break leaves it holding the first missing child; if
		// headLine is absent, id holds R.id.b1x and the remaining three lookups are skipped.
		missingId: {
			id = R.id.dh;
			ZZTextView activityTitle = rootView.findViewById(R.id.dh);
			if (activityTitle == null) {
				break missingId;
			}

			id = R.id.b1x;
			ZZView headLine = rootView.findViewById(R.id.b1x);
			if (headLine == null) {
				break missingId;
			}

			id = R.id.dc8;
			ZZTextView rightBtn = rootView.findViewById(R.id.dc8);
			if (rightBtn == null) {
				break missingId;
			}

			id = R.id.dye;
			ZZRelativeLayout selectPictureFolderHeadBar = rootView.findViewById(R.id.dye);
			if (selectPictureFolderHeadBar == null) {
				break missingId;
			}

			id = R.id.dyf;
			ZZListView selectPictureFolderList = rootView.findViewById(R.id.dyf);
			if (selectPictureFolderList == null) {
				break missingId;
			}

			// The cast requires the root to be a ZZRelativeLayout; otherwise ClassCastException is
			// thrown instead of the NullPointerException below.
			return new ActivitySelectPictureFolderBinding((ZZRelativeLayout) rootView, activityTitle,
					headLine, rightBtn, selectPictureFolderHeadBar, selectPictureFolderList);
		}
		// The missing view is reported by the resource name resolved from the recorded id, not by
		// the raw integer.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
