/*
 * Binds a dialog layout, whose root must be a ConstraintLayout, to typed references for its login
 * button, background image view and close view. Callers either use an inflate overload, which ends
 * in bind, or pass an already inflated root straight to bind. bind resolves each child by resource
 * ID and throws on the first one absent, so every instance holds three non-null views. Each method
 * first hands its arguments to the patch proxy and returns the proxy's result when it reports the
 * call as supported.
 */
package com.ralsavex.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;

import app.login.LayoutIds;
import app.login.ResourceIds;

	public final class DialogLoginWithImgBinding implements ViewBinding {
		/**
		 * Passed to every PatchProxy.proxy call below; nothing in this class assigns it.
		 */
		public static ChangeQuickRedirect changeQuickRedirect;


		@NonNull
		private final ConstraintLayout rootView;


        @NonNull
        public final AppCompatButton btnLogin;
        @NonNull
        public final ZZSimpleDraweeView sdvImgBg;
        @NonNull
        public final View viewClose;

	private DialogLoginWithImgBinding(@NonNull ConstraintLayout rootView,
			@NonNull AppCompatButton btnLogin,
			@NonNull ZZSimpleDraweeView sdvImgBg,
			@NonNull View viewClose) {
			this.rootView = rootView;
				this.btnLogin = btnLogin;
				this.sdvImgBg = sdvImgBg;
				this.viewClose = viewClose;
				}

		@NonNull
		public static DialogLoginWithImgBinding bind(@NonNull View rootView) {
        // When the proxy handles the call, its result replaces the whole body, including every
        // view lookup.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{ rootView}, null, changeQuickRedirect, true, 50104, new Class[]{View.class}, DialogLoginWithImgBinding.class);
        if (proxyResult.isSupported) {
            return (DialogLoginWithImgBinding) proxyResult.result;
        }
						// Declared outside the labelled block so that after a break it still holds
						// the ID of the view that was not found.
						int id;
            missingId:
            {
						id = ResourceIds.btn_login;
						final AppCompatButton btnLogin = rootView.findViewById(id);
						if (btnLogin == null) {
								break missingId;
						}
						id = ResourceIds.sdv_img_bg;
						ZZSimpleDraweeView sdvImgBg = rootView.findViewById(id);
						if (sdvImgBg == null) {
								break missingId;
						}
						id = ResourceIds.view_close;
						View viewClose = rootView.findViewById(id);
						if (viewClose == null) {
								break missingId;
						}

			  // Reached only when all three lookups succeed; the cast throws ClassCastException if
			  // the root is not a ConstraintLayout.
			  return new DialogLoginWithImgBinding((ConstraintLayout) rootView, btnLogin, sdvImgBg, viewClose);
            }

            // Example: if btn_login resolves but sdv_img_bg does not, id still holds sdv_img_bg,
            // and its full resource name ends up in the exception message.
            String missingId = rootView.getResources().getResourceName(id);
						throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

		@NonNull
			public static DialogLoginWithImgBinding inflate(@NonNull LayoutInflater inflater) {
			PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{ inflater}, null, changeQuickRedirect, true, 50102, new Class[]{LayoutInflater.class}, DialogLoginWithImgBinding.class);
			if (proxyResult.isSupported) {
				return (DialogLoginWithImgBinding) proxyResult.result;
			}
			 // Delegates with a null parent and no attaching, so the inflated root gets no layout
			 // params from any container.
			 return inflate(inflater, null, false);
    }

				@NonNull
				@Override
				public View getRoot() {
						PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{ }, this, changeQuickRedirect, false, 50105, new Class[]{ }, View.class);
						if (proxyResult.isSupported) {
								return (View) proxyResult.result;
						}
						// Returns the same object as getRootView, typed as a plain View to satisfy
						// ViewBinding.
						return getRootView();
				}

		@NonNull
			public static DialogLoginWithImgBinding inflate(@NonNull LayoutInflater inflater,
			  @Nullable ViewGroup parent, boolean attachToParent) {
			PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{ inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0) }, null, changeQuickRedirect, true, 50103, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, DialogLoginWithImgBinding.class);
			if (proxyResult.isSupported) {
				return (DialogLoginWithImgBinding) proxyResult.result;
			}
			  // Passing false makes inflate return the layout root, which bind needs, while a
			  // non-null parent still supplies layout params; attaching is done by hand below and
			  // then requires a non-null parent.
			  View root = inflater.inflate(LayoutIds.dialog_login_with_img, parent, false);
			if (attachToParent) {
				parent.addView(root);
			}
				return bind(root);
		}

				@NonNull
			public ConstraintLayout getRootView() {
					return rootView;
				}

	}
