/*
 * Holds view references for the fragment_modify_mobile layout through plain view binding. inflate
 * inflates the layout without attaching it, adds the root to the parent itself when attachToParent
 * is true, and passes the root to bind. bind finds eight required views by id in declaration order
 * and constructs the holder only when every lookup succeeds. On the first null lookup it throws a
 * NullPointerException carrying that id's resource name. Each public static method, and getRoot,
 * first offers the call to PatchProxy and returns the proxy's result when it reports the call as
 * supported.
 */
package com.dortefen.ralsavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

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
 * All fields are final and set only in the private constructor, so a holder's views never change
 * after bind returns it.
 */
public final class FragmentModifyMobileBinding implements ViewBinding {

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

	@NonNull
	public final TextView modifyMobileApply;

	@NonNull
	public final TextView modifyMobileCode;

	/**
	 * 验证码输入框
	 */
	@NonNull
	public final EditText modifyMobileInputCapture;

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

	@NonNull
	public final ScrollView scrollView;

	/**
	 * 父布局
	 */
	@NonNull
	private final RelativeLayout rootView;

	/**
	 * Private so that only bind, after checking all eight ids, can create a holder.
	 */
	private FragmentModifyMobileBinding(@NonNull RelativeLayout rootView,
			@NonNull ZZImageView ivBack, @NonNull ZZFrameLayout llTopView,
			@NonNull TextView modifyMobileApply, @NonNull TextView modifyMobileCode,
			@NonNull EditText modifyMobileInputCapture,
			@NonNull TimerTextView modifyMobileRequestCapture,
			@NonNull ButtonsBar modifyMobileSubmit, @NonNull ScrollView scrollView) {
		this.rootView = rootView;

		this.ivBack = ivBack;
		this.llTopView = llTopView;
		this.modifyMobileApply = modifyMobileApply;
		this.modifyMobileCode = modifyMobileCode;
		this.modifyMobileInputCapture = modifyMobileInputCapture;
		this.modifyMobileRequestCapture = modifyMobileRequestCapture;
		this.modifyMobileSubmit = modifyMobileSubmit;
		this.scrollView = scrollView;
	}

	@Override
	@NonNull
	public View getRoot() {
		// When the proxy does not handle the call, returns the RelativeLayout from getRootLayout
		// as a plain View.
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7677, new Class[0], View.class);
		if (proxyResult.isSupported) {
			return (View) proxyResult.result;
		}
		return getRootLayout();
	}

	@NonNull
	public static FragmentModifyMobileBinding inflate(@NonNull LayoutInflater inflater) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 7674, new Class[]{LayoutInflater.class}, FragmentModifyMobileBinding.class);
		if (proxyResult.isSupported) {
			return (FragmentModifyMobileBinding) proxyResult.result;
		}
		// Uses a null parent and false, which keeps the addView step in the three-argument
		// overload from running on null.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static FragmentModifyMobileBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 7675, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, FragmentModifyMobileBinding.class);
		if (proxyResult.isSupported) {
			return (FragmentModifyMobileBinding) proxyResult.result;
		}
		// The inflater never attaches here; false makes the parent only a source of layout params.
		View root = inflater.inflate(R.layout.fragment_modify_mobile, parent, false);
		if (attachToParent) {
			// Requires a non-null parent whenever attachToParent is true, or addView throws
			// NullPointerException.
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static FragmentModifyMobileBinding bind(@NonNull View rootView) {
		PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 7676, new Class[]{View.class}, FragmentModifyMobileBinding.class);
		if (proxyResult.isSupported) {
			return (FragmentModifyMobileBinding) proxyResult.result;
		}
		int id;
		// Labeled block: id is updated before each lookup, so breaking out leaves it naming the
		// first view not found.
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

			id = R.id.modify_mobile_apply;
			TextView modifyMobileApply = rootView.findViewById(R.id.modify_mobile_apply);
			if (modifyMobileApply == null) {
				break missingId;
			}

			id = R.id.modify_mobile_code;
			TextView modifyMobileCode = rootView.findViewById(R.id.modify_mobile_code);
			if (modifyMobileCode == null) {
				break missingId;
			}

			id = R.id.modify_mobile_input_capture;
			EditText modifyMobileInputCapture = rootView.findViewById(R.id.modify_mobile_input_capture);
			if (modifyMobileInputCapture == null) {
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

			// The ScrollView is looked up last, so its id is reported only when all seven earlier
			// views exist.
			id = R.id.scroll_view;
			ScrollView scrollView = rootView.findViewById(R.id.scroll_view);
			if (scrollView == null) {
				break missingId;
			}

			// Casts rootView to RelativeLayout; a root of another type throws ClassCastException
			// instead of the missing-id exception.
			return new FragmentModifyMobileBinding((RelativeLayout) rootView, ivBack,
					llTopView, modifyMobileApply, modifyMobileCode, modifyMobileInputCapture,
					modifyMobileRequestCapture, modifyMobileSubmit, scrollView);
		}
		// Converts the recorded int id into its resource name so the exception names the missing
		// view.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	@NonNull
	public RelativeLayout getRootLayout() {
		return rootView;
	}
}
