/*
 * Binds the login verification fragment layout, a mobile number and captcha form with protocol
 * toggles and an alternative login area, to seventeen typed view fields. The inflate overloads
 * inflate the layout and then call bind, which can also take a root inflated elsewhere. bind
 * resolves each child by resource ID in a fixed order and throws on the first missing one, so a
 * constructed binding holds only non-null views. The root is stored as a ConstraintLayout and
 * returned as a View from getRoot. Each method first offers its arguments to the patch proxy and
 * returns the proxy's result when it reports the call as supported.
 */
package com.ralsavex.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.uilib.common.CommonStyleButton;
import com.ralsavex.uilib.common.ZZImageButton;

import app.login.LayoutIds;
import app.login.ResourceIds;

	public final class FragmentLoginVerifyBinding implements ViewBinding {
		/**
		 * Used by every PatchProxy.proxy call in this class; no code here assigns it.
		 */
		public static ChangeQuickRedirect changeQuickRedirect;


		@NonNull
		private final ConstraintLayout rootView;


        @NonNull
        public final ImageView ivWechat;
        @NonNull
        public final CommonStyleButton loginCaptchaBtn;
        /**
         * Declared as plain View, so any view class under this ID binds without a type check.
         */
        @NonNull
        public final View loginCaptchaCaptchaBottomLine;
        @NonNull
        public final EditText loginCaptchaEtCaptcha;
        @NonNull
        public final EditText loginCaptchaEtMobile;
        @NonNull
        public final ZZImageButton loginCaptchaIbReadProtocol;
        @NonNull
        public final ZZImageButton loginCaptchaIbReadProtocolDiy;
        @NonNull
        public final ImageView loginCaptchaIvClear;
        @NonNull
        public final View loginCaptchaMobileBottomLine;
        @NonNull
        public final TextView loginCaptchaTvMobilePrefix;
        @NonNull
        public final TextView loginCaptchaTvReadProtocol;
        @NonNull
        public final TextView loginCaptchaTvReadProtocolDiy;
        @NonNull
        public final TextView loginCaptchaTvSendCaptcha;
        @NonNull
        public final TextView loginCaptchaTvTip;
        @NonNull
        public final TextView loginCaptchaTvTitle;
        @NonNull
        public final RelativeLayout rlOtherLoginWayTitle;
        @NonNull
        public final TextView tvOtherLoginWay;

	/**
	 * Only bind calls this, with views passed by position; several neighbouring parameters share a
	 * type, such as the two EditTexts or the two ZZImageButtons, so swapping them here or in the
	 * call would compile and silently bind the wrong views.
	 */
	private FragmentLoginVerifyBinding(@NonNull ConstraintLayout rootView,
			@NonNull ImageView ivWechat,
			@NonNull CommonStyleButton loginCaptchaBtn,
			@NonNull View loginCaptchaCaptchaBottomLine,
			@NonNull EditText loginCaptchaEtCaptcha,
			@NonNull EditText loginCaptchaEtMobile,
			@NonNull ZZImageButton loginCaptchaIbReadProtocol,
			@NonNull ZZImageButton loginCaptchaIbReadProtocolDiy,
			@NonNull ImageView loginCaptchaIvClear,
			@NonNull View loginCaptchaMobileBottomLine,
			@NonNull TextView loginCaptchaTvMobilePrefix,
			@NonNull TextView loginCaptchaTvReadProtocol,
			@NonNull TextView loginCaptchaTvReadProtocolDiy,
			@NonNull TextView loginCaptchaTvSendCaptcha,
			@NonNull TextView loginCaptchaTvTip,
			@NonNull TextView loginCaptchaTvTitle,
			@NonNull RelativeLayout rlOtherLoginWayTitle,
			@NonNull TextView tvOtherLoginWay) {
			this.rootView = rootView;
				this.ivWechat = ivWechat;
				this.loginCaptchaBtn = loginCaptchaBtn;
				this.loginCaptchaCaptchaBottomLine = loginCaptchaCaptchaBottomLine;
				this.loginCaptchaEtCaptcha = loginCaptchaEtCaptcha;
				this.loginCaptchaEtMobile = loginCaptchaEtMobile;
				this.loginCaptchaIbReadProtocol = loginCaptchaIbReadProtocol;
				this.loginCaptchaIbReadProtocolDiy = loginCaptchaIbReadProtocolDiy;
				this.loginCaptchaIvClear = loginCaptchaIvClear;
				this.loginCaptchaMobileBottomLine = loginCaptchaMobileBottomLine;
				this.loginCaptchaTvMobilePrefix = loginCaptchaTvMobilePrefix;
				this.loginCaptchaTvReadProtocol = loginCaptchaTvReadProtocol;
				this.loginCaptchaTvReadProtocolDiy = loginCaptchaTvReadProtocolDiy;
				this.loginCaptchaTvSendCaptcha = loginCaptchaTvSendCaptcha;
				this.loginCaptchaTvTip = loginCaptchaTvTip;
				this.loginCaptchaTvTitle = loginCaptchaTvTitle;
				this.rlOtherLoginWayTitle = rlOtherLoginWayTitle;
				this.tvOtherLoginWay = tvOtherLoginWay;
				}

		@NonNull
		public static FragmentLoginVerifyBinding bind(@NonNull View rootView) {
        // When the proxy reports the call as supported, its result is returned and none of the
        // lookups below run.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{ rootView}, null, changeQuickRedirect, true, 50116, new Class[]{View.class}, FragmentLoginVerifyBinding.class);
        if (proxyResult.isSupported) {
            return (FragmentLoginVerifyBinding) proxyResult.result;
        }
						// Declared outside the labelled block so its last value survives a break
						// and identifies the missing view.
						int id;
            missingId:
            {
						// Every step assigns id before its lookup; without that, a break would
						// report the ID of the previous, successfully found view.
						id = ResourceIds.iv_wechat;
						// findViewById searches rootView and its descendants; a view of a
						// different class under this ID throws ClassCastException on assignment
						// rather than reaching the null check.
						final ImageView ivWechat = rootView.findViewById(id);
						if (ivWechat == null) {
								break missingId;
						}
						id = ResourceIds.login_captcha_btn;
						CommonStyleButton loginCaptchaBtn = rootView.findViewById(id);
						if (loginCaptchaBtn == null) {
								break missingId;
						}
						id = ResourceIds.login_captcha_captcha_bottom_line;
						// As a plain View, this lookup can fail only on absence, never on type.
						View loginCaptchaCaptchaBottomLine = rootView.findViewById(id);
						if (loginCaptchaCaptchaBottomLine == null) {
								break missingId;
						}
						id = ResourceIds.login_captcha_et_captcha;
						EditText loginCaptchaEtCaptcha = rootView.findViewById(id);
						if (loginCaptchaEtCaptcha == null) {
								break missingId;
						}
						// The mobile EditText is checked after the captcha EditText, so when both
						// are missing the error names the captcha field.
						id = ResourceIds.login_captcha_et_mobile;
						EditText loginCaptchaEtMobile = rootView.findViewById(id);
						if (loginCaptchaEtMobile == null) {
								break missingId;
						}
						id = ResourceIds.login_captcha_ib_read_protocol;
						ZZImageButton loginCaptchaIbReadProtocol = rootView.findViewById(id);
						if (loginCaptchaIbReadProtocol == null) {
								break missingId;
						}
						// The plain and the Diy protocol views are separate IDs, and both must be
						// present for binding to succeed.
						id = ResourceIds.login_captcha_ib_read_protocol_diy;
						ZZImageButton loginCaptchaIbReadProtocolDiy = rootView.findViewById(id);
						if (loginCaptchaIbReadProtocolDiy == null) {
								break missingId;
						}
						id = ResourceIds.login_captcha_iv_clear;
						ImageView loginCaptchaIvClear = rootView.findViewById(id);
						if (loginCaptchaIvClear == null) {
								break missingId;
						}
						id = ResourceIds.login_captcha_mobile_bottom_line;
						View loginCaptchaMobileBottomLine = rootView.findViewById(id);
						if (loginCaptchaMobileBottomLine == null) {
								break missingId;
						}
						id = ResourceIds.login_captcha_tv_mobile_prefix;
						TextView loginCaptchaTvMobilePrefix = rootView.findViewById(id);
						if (loginCaptchaTvMobilePrefix == null) {
								break missingId;
						}
						id = ResourceIds.login_captcha_tv_read_protocol;
						TextView loginCaptchaTvReadProtocol = rootView.findViewById(id);
						if (loginCaptchaTvReadProtocol == null) {
								break missingId;
						}
						id = ResourceIds.login_captcha_tv_read_protocol_diy;
						TextView loginCaptchaTvReadProtocolDiy = rootView.findViewById(id);
						if (loginCaptchaTvReadProtocolDiy == null) {
								break missingId;
						}
						id = ResourceIds.login_captcha_tv_send_captcha;
						TextView loginCaptchaTvSendCaptcha = rootView.findViewById(id);
						if (loginCaptchaTvSendCaptcha == null) {
								break missingId;
						}
						id = ResourceIds.login_captcha_tv_tip;
						TextView loginCaptchaTvTip = rootView.findViewById(id);
						if (loginCaptchaTvTip == null) {
								break missingId;
						}
						id = ResourceIds.login_captcha_tv_title;
						TextView loginCaptchaTvTitle = rootView.findViewById(id);
						if (loginCaptchaTvTitle == null) {
								break missingId;
						}
						// A RelativeLayout is required here; a view of another class under this ID
						// throws ClassCastException.
						id = ResourceIds.rl_other_login_way_title;
						RelativeLayout rlOtherLoginWayTitle = rootView.findViewById(id);
						if (rlOtherLoginWayTitle == null) {
								break missingId;
						}
						id = ResourceIds.tv_other_login_way;
						TextView tvOtherLoginWay = rootView.findViewById(id);
						if (tvOtherLoginWay == null) {
								break missingId;
						}

			  // Reached only when all seventeen lookups succeed; the cast throws
			  // ClassCastException if the root is not a ConstraintLayout.
			  return new FragmentLoginVerifyBinding((ConstraintLayout) rootView, ivWechat, loginCaptchaBtn, loginCaptchaCaptchaBottomLine, loginCaptchaEtCaptcha, loginCaptchaEtMobile, loginCaptchaIbReadProtocol, loginCaptchaIbReadProtocolDiy, loginCaptchaIvClear, loginCaptchaMobileBottomLine, loginCaptchaTvMobilePrefix, loginCaptchaTvReadProtocol, loginCaptchaTvReadProtocolDiy, loginCaptchaTvSendCaptcha, loginCaptchaTvTip, loginCaptchaTvTitle, rlOtherLoginWayTitle, tvOtherLoginWay);
            }

            // Example: if the first twelve views resolve but login_captcha_tv_send_captcha does
            // not, the remaining four lookups are skipped and the message carries that view's full
            // resource name.
            String missingId = rootView.getResources().getResourceName(id);
						throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

		@NonNull
			public static FragmentLoginVerifyBinding inflate(@NonNull LayoutInflater inflater) {
			PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{ inflater}, null, changeQuickRedirect, true, 50114, new Class[]{LayoutInflater.class}, FragmentLoginVerifyBinding.class);
			if (proxyResult.isSupported) {
				return (FragmentLoginVerifyBinding) proxyResult.result;
			}
			 // Delegates with a null parent and no attaching, so the root gets no layout params
			 // from a container.
			 return inflate(inflater, null, false);
    }

				@NonNull
				@Override
				public View getRoot() {
						PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{ }, this, changeQuickRedirect, false, 50117, new Class[]{ }, View.class);
						if (proxyResult.isSupported) {
								return (View) proxyResult.result;
						}
						// Returns the same root as getRootView, typed as View for the ViewBinding
						// interface.
						return getRootView();
				}

		@NonNull
			public static FragmentLoginVerifyBinding inflate(@NonNull LayoutInflater inflater,
			  @Nullable ViewGroup parent, boolean attachToParent) {
			PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{ inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0) }, null, changeQuickRedirect, true, 50115, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, FragmentLoginVerifyBinding.class);
			if (proxyResult.isSupported) {
				return (FragmentLoginVerifyBinding) proxyResult.result;
			}
			  // Passing false makes inflate return the layout root, which bind needs, while a
			  // non-null parent still supplies layout params; attaching happens by hand below.
			  View root = inflater.inflate(LayoutIds.fragment_login_verify, parent, false);
			// Attaching needs a non-null parent, since addView is called on it directly.
			if (attachToParent) {
				parent.addView(root);
			}
				return bind(root);
		}

				@NonNull
			public ConstraintLayout getRootView() {
					// Returns the stored root with its concrete type, without any lookup.
					return rootView;
				}

	}
