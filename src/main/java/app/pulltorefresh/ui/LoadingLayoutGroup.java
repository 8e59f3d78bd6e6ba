/*
 * Acts as one ILoadingLayout that forwards each setter to every LoadingLayout registered with
 * addLayout. Each registered layout ends up with the same label, drawable or typeface. Each method
 * first offers its call to PatchProxy and skips its own body when the proxy reports it as
 * supported. The layouts are held in a HashSet, so adding the same instance twice keeps one entry,
 * and the order in which layouts are updated is not defined.
 */
package app.pulltorefresh.ui;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.uilib.pulltorefresh.ILoadingLayout;
import com.ralsavex.uilib.pulltorefresh.LoadingLayout;

import java.util.HashSet;

/**
 * 下拉刷新控件的群组，统一设置群组内所有下拉刷新控件的状态。
 */
public class LoadingLayoutGroup implements ILoadingLayout {
	/**
	 * This is a static hook shared by every PatchProxy.proxy call in this class, for all
	 * instances.
	 */
	public static ChangeQuickRedirect changeQuickRedirect;

	/**
	 * 下拉刷新控件的集合
	 */
	public final HashSet<LoadingLayout> layouts = new HashSet<LoadingLayout>();

	/**
	 * 添加一个下拉刷新控件到群组中。
	 * @param layout 下拉刷新控件
	 */
	public void addLayout(LoadingLayout layout) {
		if (PatchProxy.proxy(new Object[]{layout}, this, changeQuickRedirect, false, 92279, new Class[]{LoadingLayout.class}, Void.TYPE).isSupported) return;
        // A null argument is ignored, so addLayout never puts null into the set and the forwarding
        // loops never call a method on null.
        if (layout != null) {
			layouts.add(layout);
		}
	}

	@Override
	public void setLastUpdatedLabel(CharSequence label) {
		// 同时更改group里面的所有下拉刷新控件。
		if (PatchProxy.proxy(new Object[]{label}, this, changeQuickRedirect, false, 92280, new Class[]{CharSequence.class}, Void.TYPE).isSupported) return;
        // With no layouts added, this loop and the ones below do nothing. Otherwise the same label
        // object is handed to each layout in turn.
        for (LoadingLayout layout : layouts) {
			layout.setLastUpdatedLabel(label);
		}
	}

	@Override
	public void setLoadingDrawable(Drawable imageDrawable) {
		// 同时更改group里面的所有下拉刷新控件。
		if (PatchProxy.proxy(new Object[]{imageDrawable}, this, changeQuickRedirect, false, 92281, new Class[]{Drawable.class}, Void.TYPE).isSupported) return;
        // The same Drawable instance is given to every layout, so all of them share that one
        // object.
        for (LoadingLayout layout : layouts) {
			layout.setLoadingDrawable(imageDrawable);
		}
	}

	@Override
	public void setPullLabel(CharSequence pullLabel) {
		// 同时更改group里面的所有下拉刷新控件。
		if (PatchProxy.proxy(new Object[]{pullLabel}, this, changeQuickRedirect, false, 92283, new Class[]{CharSequence.class}, Void.TYPE).isSupported) return;
        for (LoadingLayout layout : layouts) {
			layout.setPullLabel(pullLabel);
		}
	}

	@Override
	public void setRefreshingLabel(CharSequence refreshingLabel) {
		// 同时更改group里面的所有下拉刷新控件。
		if (PatchProxy.proxy(new Object[]{refreshingLabel}, this, changeQuickRedirect, false, 92282, new Class[]{CharSequence.class}, Void.TYPE).isSupported) return;
        for (LoadingLayout layout : layouts) {
			layout.setRefreshingLabel(refreshingLabel);
		}
	}

	@Override
	public void setReleaseLabel(CharSequence releaseLabel) {
		// 同时更改group里面的所有下拉刷新控件。
		if (PatchProxy.proxy(new Object[]{releaseLabel}, this, changeQuickRedirect, false, 92284, new Class[]{CharSequence.class}, Void.TYPE).isSupported) return;
        for (LoadingLayout layout : layouts) {
			layout.setReleaseLabel(releaseLabel);
		}
	}

	@Override
	public void setTextTypeface(Typeface tf) {
		// 同时更改group里面的所有下拉刷新控件。
		if (PatchProxy.proxy(new Object[]{tf}, this, changeQuickRedirect, false, 92285, new Class[]{Typeface.class}, Void.TYPE).isSupported) return;
        // Only layouts already in the set are updated. A layout added afterwards keeps its own
        // typeface until this method is called again.
        for (LoadingLayout layout : layouts) {
			layout.setTextTypeface(tf);
		}
	}

}
