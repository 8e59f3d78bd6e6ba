/*
 * Binds the identity verification fragment layout to typed fields for two buttons, one image view
 * and eight text views. The inflate overloads inflate the layout and then call bind, which also
 * accepts a root inflated elsewhere. bind looks up each child by resource ID in a fixed order and
 * throws on the first one that is missing, so a constructed binding never holds a null view. The
 * root is kept as a ConstraintLayout and exposed both with that type and as a plain View through
 * getRoot. Every method first offers its arguments to the patch proxy and returns early when the
 * proxy reports the call as supported.
 */
package com.ralsavex.login.databinding;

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
import com.ralsavex.uilib.common.CommonStyleButton;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

import app.login.LayoutIds;
import app.login.ResourceIds;

	public final class FragmentIdentityVerifyBinding implements ViewBinding {
		/**
		 * Shared by all PatchProxy.proxy calls in this class; nothing in this class assigns it.
		 */
		public static ChangeQuickRedirect changeQuickRedirect;


		@NonNull
		private final ConstraintLayout rootView;


        @NonNull
        public final CommonStyleButton btnDirectLogin;
        @NonNull
        public final CommonStyleButton btnDirectRegister;
        @NonNull
        public final ZZSimpleDraweeView sdvUserIcon;
        @NonNull
        public final ZZTextView tvConfigMsg;
        @NonNull
        public final ZZTextView tvLastLoginDevice;
        @NonNull
        public final ZZTextView tvLastLoginLocation;
        @NonNull
        public final ZZTextView tvLastLoginTime;
        @NonNull
        public final ZZTextView tvRegisterTime;
        @NonNull
        public final ZZTextView tvUserName;
        @NonNull
        public final ZZTextView tvVerifyMinTitle;
        @NonNull
        public final ZZTextView tvVerifyTitle;

	/**
	 * Only bind calls this, passing views by position; eight parameters share the type ZZTextView,
	 * so swapping two of them here or in the call would still compile and silently bind the wrong
	 * text views.
	 */
	private FragmentIdentityVerifyBinding(@NonNull ConstraintLayout rootView,
			@NonNull CommonStyleButton btnDirectLogin,
			@NonNull CommonStyleButton btnDirectRegister,
			@NonNull ZZSimpleDraweeView sdvUserIcon,
			@NonNull ZZTextView tvConfigMsg,
			@NonNull ZZTextView tvLastLoginDevice,
			@NonNull ZZTextView tvLastLoginLocation,
			@NonNull ZZTextView tvLastLoginTime,
			@NonNull ZZTextView tvRegisterTime,
			@NonNull ZZTextView tvUserName,
			@NonNull ZZTextView tvVerifyMinTitle,
			@NonNull ZZTextView tvVerifyTitle) {
			this.rootView = rootView;
				this.btnDirectLogin = btnDirectLogin;
				this.btnDirectRegister = btnDirectRegister;
				this.sdvUserIcon = sdvUserIcon;
				this.tvConfigMsg = tvConfigMsg;
				this.tvLastLoginDevice = tvLastLoginDevice;
				this.tvLastLoginLocation = tvLastLoginLocation;
				this.tvLastLoginTime = tvLastLoginTime;
				this.tvRegisterTime = tvRegisterTime;
				this.tvUserName = tvUserName;
				this.tvVerifyMinTitle = tvVerifyMinTitle;
				this.tvVerifyTitle = tvVerifyTitle;
				}

		@NonNull
		public static FragmentIdentityVerifyBinding bind(@NonNull View rootView) {
        // A supported proxy result is returned as is, and none of the lookups below run.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{ rootView}, null, changeQuickRedirect, true, 50112, new Class[]{View.class}, FragmentIdentityVerifyBinding.class);
        if (proxyResult.isSupported) {
            return (FragmentIdentityVerifyBinding) proxyResult.result;
        }
						// Kept outside the labelled block so that, after a break, it names the
						// view whose lookup failed.
						int id;
            missingId:
            {
						// Each step writes id before its lookup, so the value left at a break
						// always matches the lookup that returned null.
						id = ResourceIds.btn_direct_login;
						// findViewById searches rootView and its descendants; a view of another
						// class under this ID makes the assignment throw ClassCastException
						// instead of reaching the null check.
						final CommonStyleButton btnDirectLogin = rootView.findViewById(id);
						if (btnDirectLogin == null) {
								break missingId;
						}
						id = ResourceIds.btn_direct_register;
						CommonStyleButton btnDirectRegister = rootView.findViewById(id);
						if (btnDirectRegister == null) {
								break missingId;
						}
						id = ResourceIds.sdv_user_icon;
						ZZSimpleDraweeView sdvUserIcon = rootView.findViewById(id);
						if (sdvUserIcon == null) {
								break missingId;
						}
						id = ResourceIds.tv_config_msg;
						ZZTextView tvConfigMsg = rootView.findViewById(id);
						if (tvConfigMsg == null) {
								break missingId;
						}
						id = ResourceIds.tv_last_login_device;
						ZZTextView tvLastLoginDevice = rootView.findViewById(id);
						if (tvLastLoginDevice == null) {
								break missingId;
						}
						id = ResourceIds.tv_last_login_location;
						ZZTextView tvLastLoginLocation = rootView.findViewById(id);
						if (tvLastLoginLocation == null) {
								break missingId;
						}
						id = ResourceIds.tv_last_login_time;
						ZZTextView tvLastLoginTime = rootView.findViewById(id);
						if (tvLastLoginTime == null) {
								break missingId;
						}
						id = ResourceIds.tv_register_time;
						ZZTextView tvRegisterTime = rootView.findViewById(id);
						if (tvRegisterTime == null) {
								break missingId;
						}
						id = ResourceIds.tv_user_name;
						ZZTextView tvUserName = rootView.findViewById(id);
						if (tvUserName == null) {
								break missingId;
						}
						id = ResourceIds.tv_verify_min_title;
						ZZTextView tvVerifyMinTitle = rootView.findViewById(id);
						if (tvVerifyMinTitle == null) {
								break missingId;
						}
						id = ResourceIds.tv_verify_title;
						ZZTextView tvVerifyTitle = rootView.findViewById(id);
						if (tvVerifyTitle == null) {
								break missingId;
						}

			  // Reached only when all eleven lookups return non-null; the cast requires the root
			  // to be a ConstraintLayout.
			  return new FragmentIdentityVerifyBinding((ConstraintLayout) rootView, btnDirectLogin, btnDirectRegister, sdvUserIcon, tvConfigMsg, tvLastLoginDevice, tvLastLoginLocation, tvLastLoginTime, tvRegisterTime, tvUserName, tvVerifyMinTitle, tvVerifyTitle);
            }

            // Example: if the first eight views resolve but tv_user_name does not, the lookups
            // after it never run and the message carries the full resource name of tv_user_name.
            String missingId = rootView.getResources().getResourceName(id);
						throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

		@NonNull
			public static FragmentIdentityVerifyBinding inflate(@NonNull LayoutInflater inflater) {
			PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{ inflater}, null, changeQuickRedirect, true, 50110, new Class[]{LayoutInflater.class}, FragmentIdentityVerifyBinding.class);
			if (proxyResult.isSupported) {
				return (FragmentIdentityVerifyBinding) proxyResult.result;
			}
			 // Uses a null parent with no attaching, so the root view is returned without any
			 // layout params from a container.
			 return inflate(inflater, null, false);
    }

				@NonNull
				@Override
				public View getRoot() {
						PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{ }, this, changeQuickRedirect, false, 50113, new Class[]{ }, View.class);
						if (proxyResult.isSupported) {
								return (View) proxyResult.result;
						}
						// getRoot and getRootView return the same stored root; this one only
						// widens its type to View.
						return getRootView();
				}

		@NonNull
			public static FragmentIdentityVerifyBinding inflate(@NonNull LayoutInflater inflater,
			  @Nullable ViewGroup parent, boolean attachToParent) {
			PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{ inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0) }, null, changeQuickRedirect, true, 50111, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, FragmentIdentityVerifyBinding.class);
			if (proxyResult.isSupported) {
				return (FragmentIdentityVerifyBinding) proxyResult.result;
			}
			  // Passing false returns the layout root itself, which bind needs, while a non-null
			  // parent still provides layout params; with attachToParent true the parent must be
			  // non-null for addView.
			  View root = inflater.inflate(LayoutIds.fragment_identity_verify, parent, false);
			if (attachToParent) {
				parent.addView(root);
			}
				return bind(root);
		}

				@NonNull
			public ConstraintLayout getRootView() {
					// Returns the field set at construction without any lookup.
					return rootView;
				}

	}
