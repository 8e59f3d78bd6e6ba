/*
 * Binds the RelativeLayout inflated from R.layout.aq1, exposing a logo image, a search text view
 * and a search icon as fields. inflate creates the tree and hands it to bind. bind finds the three
 * children and throws, naming the first one absent. widgetContent is not looked up: it is the root
 * itself, so it and rootView always hold the same object. Each static method and getRoot first
 * lets PatchProxy run a patch held in changeQuickRedirect.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;

/**
 * {@link ViewBinding} class for layout {@code layout/aq1.xml}.
 */
public final class LayoutWidgetSearchBinding implements ViewBinding {
	public static ChangeQuickRedirect changeQuickRedirect;

	@NonNull
	private final RelativeLayout rootView;

	@NonNull
	public final ImageView appLogo;

	@NonNull
	public final TextView searchContent;

	@NonNull
	public final ImageView searchIcon;

	/**
	 * Same object as rootView, exposed as a public field where rootView is private.
	 */
	@NonNull
	public final RelativeLayout widgetContent;

	private LayoutWidgetSearchBinding(@NonNull RelativeLayout rootView, @NonNull ImageView appLogo, @NonNull TextView searchContent, @NonNull ImageView searchIcon, @NonNull RelativeLayout widgetContent) {
		this.rootView = rootView;
		this.appLogo = appLogo;
		this.searchContent = searchContent;
		this.searchIcon = searchIcon;
		this.widgetContent = widgetContent;
	}

	@NonNull
	public RelativeLayout getRootLayout() {
		return rootView;
	}

	@NonNull
	public static LayoutWidgetSearchBinding inflate(@NonNull LayoutInflater inflater) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 10331,
				new Class[]{LayoutInflater.class}, LayoutWidgetSearchBinding.class);
		if (result.isSupported) {
			return (LayoutWidgetSearchBinding) result.result;
		}
		// Equivalent to the three-argument form with a null parent and no attach.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static LayoutWidgetSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
				null, changeQuickRedirect, true, 10332,
				new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, LayoutWidgetSearchBinding.class);
		if (result.isSupported) {
			return (LayoutWidgetSearchBinding) result.result;
		}
		// Inflates without attaching so bind sees the RelativeLayout root; attachToParent true
		// then adds it by hand and requires parent to be non-null.
		View root = inflater.inflate(R.layout.aq1, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@Override
	@NonNull
	public View getRoot() {
		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10334, new Class[0],
				View.class);
		if (result.isSupported) {
			return (View) result.result;
		}
		return getRootLayout();
	}

	@NonNull
	public static LayoutWidgetSearchBinding bind(@NonNull View rootView) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 10333,
				new Class[]{View.class}, LayoutWidgetSearchBinding.class);
		if (result.isSupported) {
			return (LayoutWidgetSearchBinding) result.result;
		}
		// Updated before each lookup so a failed lookup leaves the block with id naming the
		// missing view.
		int id;
		missingId: {
			id = R.id.gp;
			ImageView appLogo = rootView.findViewById(R.id.gp);
			if (appLogo == null) {
				break missingId;
			}

			id = R.id.dv8;
			TextView searchContent = rootView.findViewById(R.id.dv8);
			if (searchContent == null) {
				break missingId;
			}

			id = R.id.dvg;
			ImageView searchIcon = rootView.findViewById(R.id.dvg);
			if (searchIcon == null) {
				break missingId;
			}

			// No lookup here, because the root is the content view; this step cannot hit the null
			// check, only fail the cast if the root is not a RelativeLayout.
			RelativeLayout widgetContent = (RelativeLayout) rootView;

			// Passes the same cast root twice, once as rootView and once as widgetContent.
			return new LayoutWidgetSearchBinding((RelativeLayout) rootView, appLogo, searchContent, searchIcon, widgetContent);
		}
		// If, for example, gp and dv8 are found but dvg is not, id still holds dvg and its name
		// goes into the message.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
