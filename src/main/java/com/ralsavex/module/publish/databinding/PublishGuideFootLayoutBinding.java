/*
 * Wraps publish_guide_foot_layout, whose root is a ZZFrameLayout holding one required text view.
 * Callers either inflate it, optionally attaching it to a parent, or bind an existing view. bind
 * looks up copy_link_to_publish and throws a NullPointerException naming that id if it is absent.
 * Every public method first calls PatchProxy.proxy and, when the result reports isSupported,
 * returns that result instead of running its body.
 */
package com.ralsavex.module.publish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.uilib.common.ZZFrameLayout;
import com.ralsavex.uilib.common.ZZTextView;

import app.res5.ViewIds;
import app.res5.LayoutRes2;

/**
 * publish_guide_foot_layout.xml 的布局文件绑定对象
 */
public final class PublishGuideFootLayoutBinding implements ViewBinding {

	/**
	 * Static hook passed to PatchProxy.proxy by every public method here, each call carrying its
	 * own constant.
	 */
	public static ChangeQuickRedirect changeQuickRedirect;

	@NonNull
	private final ZZFrameLayout rootView;

	@NonNull
	public final ZZTextView copyLinkToPublish;

	private PublishGuideFootLayoutBinding(@NonNull ZZFrameLayout rootView,
			@NonNull ZZTextView copyLinkToPublish) {
		this.rootView = rootView;
		this.copyLinkToPublish = copyLinkToPublish;
	}

	@Override
	@NonNull
	public ZZFrameLayout getRoot() {
        // The patch result is cast to ZZFrameLayout, so a patch must return a view of that type.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 68710, new Class[0], View.class);
        if (proxyResult.isSupported) {
            return (ZZFrameLayout) proxyResult.result;
        }
		return rootView;
	}

	@NonNull
	public static PublishGuideFootLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 68707, new Class[]{LayoutInflater.class}, PublishGuideFootLayoutBinding.class);
        if (proxyResult.isSupported) {
            return (PublishGuideFootLayoutBinding) proxyResult.result;
        }
		// Uses no parent and no attach, so the root receives no parent-generated layout params.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static PublishGuideFootLayoutBinding inflate(
			@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent,
			boolean attachToParent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 68708, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, PublishGuideFootLayoutBinding.class);
        if (proxyResult.isSupported) {
            return (PublishGuideFootLayoutBinding) proxyResult.result;
        }
		// The parent is used for layout params only; it is attached separately below when
		// attachToParent is true, and then parent must be non-null.
		View root = inflater.inflate(LayoutRes2.publish_guide_foot_layout, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		// The freshly inflated root is bound, not the parent, so getRoot returns the foot layout
		// itself.
		return bind(root);
	}

	@NonNull
	public static PublishGuideFootLayoutBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 68709, new Class[]{View.class}, PublishGuideFootLayoutBinding.class);
        if (proxyResult.isSupported) {
            return (PublishGuideFootLayoutBinding) proxyResult.result;
        }
		// Looks up every required view; the first missing one ends the block with its id.
		int id;
		missingId: {
			// If this lookup returns null, the block is left with id still set to
			// copy_link_to_publish, and that name appears in the exception.
			id = ViewIds.copy_link_to_publish;
			ZZTextView copyLinkToPublish = rootView.findViewById(id);
			if (copyLinkToPublish == null) {
				break missingId;
			}

			// The cast throws ClassCastException when bind is given a root that is not a
			// ZZFrameLayout, even though the child lookup succeeded.
			return new PublishGuideFootLayoutBinding((ZZFrameLayout) rootView, copyLinkToPublish);
		}
		// Reached only after the break; getResourceName converts the stored id into its resource
		// name for the message.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
