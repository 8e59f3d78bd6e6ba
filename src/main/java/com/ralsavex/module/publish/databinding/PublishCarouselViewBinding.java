/*
 * Wraps publish_carousel_view, a layout that is inflated straight into a required parent, so the
 * bound root is that parent rather than a freshly created view. inflate attaches the layout's
 * views under the parent and then bind looks up the indicator container and the ViewPager2 inside
 * it. bind throws a NullPointerException naming the first missing id. Both static methods check
 * PatchProxy first, but getRoot does not.
 */
package com.ralsavex.module.publish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.res5.ViewIds;
import app.res5.LayoutRes2;

import java.util.Objects;

/**
 * publish_carousel_view.xml 的布局文件绑定对象
 */
public final class PublishCarouselViewBinding implements ViewBinding {

	/**
	 * Static hook handed to PatchProxy.proxy by inflate and bind; getRoot never consults it.
	 */
	public static ChangeQuickRedirect changeQuickRedirect;

	@NonNull
	private final View rootView;

	@NonNull
	public final LinearLayout indicatorContainer;
	@NonNull
	public final ViewPager2 viewPager;

	private PublishCarouselViewBinding(
			@NonNull View rootView,
			@NonNull LinearLayout indicatorContainer,
			@NonNull ViewPager2 viewPager) {
		this.rootView = rootView;
		this.indicatorContainer = indicatorContainer;
		this.viewPager = viewPager;
	}

	@Override
	@NonNull
	public View getRoot() {
		// Returns the parent the layout was inflated into, not a view created by this layout.
		return rootView;
	}

	@NonNull
	public static PublishCarouselViewBinding inflate(
			@NonNull LayoutInflater inflater,
			@NonNull ViewGroup parent) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent}, null, changeQuickRedirect, true, 68705, new Class[]{LayoutInflater.class, ViewGroup.class}, PublishCarouselViewBinding.class);
        if (proxyResult.isSupported) {
            return (PublishCarouselViewBinding) proxyResult.result;
        }
		// Fails fast with the message "parent" before inflating, since this layout can only be
		// placed under an existing parent.
		Objects.requireNonNull(parent, "parent");
		// The two-argument inflate attaches the inflated views to parent because parent is
		// non-null.
		inflater.inflate(LayoutRes2.publish_carousel_view, parent);
		// Binds against parent, so the lookups search the views just added under it.
		return bind(parent);
	}

	@NonNull
	public static PublishCarouselViewBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 68706, new Class[]{View.class}, PublishCarouselViewBinding.class);
        if (proxyResult.isSupported) {
            return (PublishCarouselViewBinding) proxyResult.result;
        }
		// Looks up every required view; the first missing one ends the block with its id.
		int id;
		missingId: {
			id = ViewIds.indicator_container;
			LinearLayout indicatorContainer = rootView.findViewById(id);
			if (indicatorContainer == null) {
				break missingId;
			}

			id = ViewIds.view_pager;
			ViewPager2 viewPager = rootView.findViewById(id);
			if (viewPager == null) {
				break missingId;
			}

			// No cast is applied to rootView, so any View whose subtree holds both ids is
			// accepted.
			return new PublishCarouselViewBinding(rootView, indicatorContainer, viewPager);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
