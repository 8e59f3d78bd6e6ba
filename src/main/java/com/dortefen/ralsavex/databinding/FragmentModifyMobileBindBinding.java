/*
 * Holds view references for the fragment_modify_mobile_bind layout through plain view binding,
 * with no variables or rebinding. inflate inflates the layout unattached, adds the root to the
 * parent itself when asked, then hands the root to bind. bind looks up six required views by id in
 * a fixed order and builds the holder only if all of them are found. If any lookup returns null,
 * it throws a NullPointerException naming the first missing id's resource name. Each public static
 * method, and getRoot, first offers the call to PatchProxy and returns its result when the proxy
 * reports it as supported.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.view.TimerTextView;
import com.ralsavex.uilib.bottombar.ButtonsBar;
import com.ralsavex.uilib.common.ZZFrameLayout;
import com.ralsavex.uilib.image.ZZImageView;

/**
 * Immutable: every reference is set once in the private constructor, and within this class only
 * bind calls it.
 */
public final class FragmentModifyMobileBindBinding implements ViewBinding {

	public static ChangeQuickRedirect changeQuickRedirect;

	/**
	 * 返回
	 */
	@NonNull
	public final ZZImageView ivBack;

	/**
	 * 顶部栏
	 */
	@NonNull
	public final ZZFrameLayout llTopView;

	/**
	 * 验证码输入框
	 */
	@NonNull
	public final EditText modifyMobileInputCapture;

	@NonNull
	public final EditText modifyMobileNew;

	/**
	 * 发送验证码
	 */
	@NonNull
	public final TimerTextView modifyMobileRequestCapture;

	/**
	 * 提交
	 */
	@NonNull
	public final ButtonsBar modifyMobileSubmit;

	/**
	 * 父布局
	 */
	@NonNull
	private final RelativeLayout rootView;

	/**
	 * Takes views that were already found, and since it is private a holder exists only after bind
	 * has checked all six ids.
	 */
	private FragmentModifyMobileBindBinding(@NonNull RelativeLayout rootView,
			@NonNull ZZImageView ivBack, @NonNull ZZFrameLayout llTopView,
			@NonNull EditText modifyMobileInputCapture, @NonNull EditText modifyMobileNew,
			@NonNull TimerTextView modifyMobileRequestCapture,
			@NonNull ButtonsBar modifyMobileSubmit) {
		this.rootView = rootView;

		this.ivBack = ivBack;
		this.llTopView = llTopView;
		this.modifyMobileInputCapture = modifyMobileInputCapture;
		this.modifyMobileNew = modifyMobileNew;
		this.modifyMobileRequestCapture = modifyMobileRequestCapture;
		this.modifyMobileSubmit = modifyMobileSubmit;
	}

	@Override
	@NonNull
	public View getRoot() {
		// Returns the same RelativeLayout as getRootLayout, widened to View for the ViewBinding
		// interface.
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7673, new Class[0], View.class);
		if (proxyResult.isSupported) {
			return (View) proxyResult.result;
		}
		return getRootLayout();
	}

	@NonNull
	public static FragmentModifyMobileBindBinding inflate(@NonNull LayoutInflater inflater) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 7670, new Class[]{LayoutInflater.class}, FragmentModifyMobileBindBinding.class);
		if (proxyResult.isSupported) {
			return (FragmentModifyMobileBindBinding) proxyResult.result;
		}
		// Delegates with a null parent and false; the attach step below would call addView on that
		// null parent, so false is required here.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static FragmentModifyMobileBindBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 7671, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, FragmentModifyMobileBindBinding.class);
		if (proxyResult.isSupported) {
			return (FragmentModifyMobileBindBinding) proxyResult.result;
		}
		// Always passes false to the inflater, so the parent only supplies layout params and any
		// attaching happens below.
		View root = inflater.inflate(R.layout.fragment_modify_mobile_bind, parent, false);
		if (attachToParent) {
			// attachToParent true needs a non-null parent, or addView throws NullPointerException.
			parent.addView(root);
		}
		// A view missing from the inflated layout surfaces here as the exception bind throws.
		return bind(root);
	}

	@NonNull
	public static FragmentModifyMobileBindBinding bind(@NonNull View rootView) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 7672, new Class[]{View.class}, FragmentModifyMobileBindBinding.class);
		if (proxyResult.isSupported) {
			return (FragmentModifyMobileBindBinding) proxyResult.result;
		}
		int id;
		// Labeled block: each step records the id it is about to look up, so a break leaves id
		// holding the first view that was not found.
		missingId: {
			id = R.id.iv_back;
			ZZImageView ivBack = rootView.findViewById(R.id.iv_back);
			if (ivBack == null) {
				break missingId;
			}

			id = R.id.ll_top_view;
			ZZFrameLayout llTopView = rootView.findViewById(R.id.ll_top_view);
			if (llTopView == null) {
				break missingId;
			}

			id = R.id.modify_mobile_input_capture;
			EditText modifyMobileInputCapture = rootView.findViewById(R.id.modify_mobile_input_capture);
			if (modifyMobileInputCapture == null) {
				break missingId;
			}

			id = R.id.modify_mobile_new;
			EditText modifyMobileNew = rootView.findViewById(R.id.modify_mobile_new);
			if (modifyMobileNew == null) {
				break missingId;
			}

			id = R.id.modify_mobile_request_capture;
			TimerTextView modifyMobileRequestCapture = rootView.findViewById(R.id.modify_mobile_request_capture);
			if (modifyMobileRequestCapture == null) {
				break missingId;
			}

			id = R.id.modify_mobile_submit;
			ButtonsBar modifyMobileSubmit = rootView.findViewById(R.id.modify_mobile_submit);
			if (modifyMobileSubmit == null) {
				break missingId;
			}

			// Casts rootView to RelativeLayout; a root of any other type throws
			// ClassCastException.
			return new FragmentModifyMobileBindBinding((RelativeLayout) rootView, ivBack,
					llTopView, modifyMobileInputCapture, modifyMobileNew,
					modifyMobileRequestCapture, modifyMobileSubmit);
		}
		// getResourceName turns the recorded int id into its resource name for the message.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	@NonNull
	public RelativeLayout getRootLayout() {
		return rootView;
	}
}
