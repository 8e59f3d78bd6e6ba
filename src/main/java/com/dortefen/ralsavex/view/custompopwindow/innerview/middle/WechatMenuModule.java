/*
 * Builds a popup body with two clickable controls. Each closes the window and then reports
 * position 1 or 2 through MenuModuleCallBack once the close completes. initView maps bwv to 1 and
 * afe to 2, setWindow(Object) stores the IDialogController, and callBack copies mPosition before
 * requesting the close. Without a stored window, clicks report nothing.
 */
package com.dortefen.ralsavex.view.custompopwindow.innerview.middle;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;
import com.dortefen.ralsavex.view.custompopwindow.MenuCallbackEntity;
import com.dortefen.ralsavex.view.custompopwindow.MenuModuleCallBack;
import com.dortefen.ralsavex.view.custompopwindow.innerview.IMenuModule;
import com.dortefen.ralsavex.view.custompopwindow.innerview.IModule;
import com.dortefen.ralsavex.view.custompopwindow.popupwindow.DialogEntity;
import com.dortefen.ralsavex.view.custompopwindow.popupwindow.IDialogController;

public class WechatMenuModule implements IMenuModule, IModule {

	private View mRootView;
	private MenuModuleCallBack mCallback;
	/**
	 * Position of the last click; it is 0 until a control is clicked.
	 */
	private int mPosition;
	private IDialogController mWindow;

	public WechatMenuModule(MenuModuleCallBack callback) {
		this.mCallback = callback;
	}

	@Override
	public void callBack() {
		if (WormholeHelper.isEnabled(1741138614)) {
			WormholeHelper.dispatch("501be7f07a27cff0768f7d3938cc774a");
		}
		if (mWindow != null) {
			// Copied so the Runnable reports the value from the moment of the request, even if
			// mPosition changes before the close completes.
			final int position = mPosition;
			mWindow.close(new Runnable() {
				@Override
				public void run() {
					if (WormholeHelper.isEnabled(265969412)) {
						WormholeHelper.dispatch("863fa082a5dc520a14bd924e0c046ea5");
					}
					if (mCallback != null) {
						mCallback.callback(MenuCallbackEntity.newInstance(position));
					}
				}
			});
			// Clearing the window makes further clicks no-ops, so each module reports at most
			// once.
			mWindow = null;
		}
	}

	@Override
	public void start() {
		if (WormholeHelper.isEnabled(431021354)) {
			WormholeHelper.dispatch("39a00425473eefb6390405e9f1706267");
		}
	}

	@Override
	public void setWindow(PopupWindow window) {
		if (WormholeHelper.isEnabled(-26545420)) {
			WormholeHelper.dispatch("63657e36722cf816f16ed6eff7b2385f");
		}
	}

	@Override
	public void setWindow(Object window) {
		if (WormholeHelper.isEnabled(-313170382)) {
			WormholeHelper.dispatch("f812eb17991625f4fd59c371b64051b0");
		}
		if (window instanceof IDialogController) {
			mWindow = (IDialogController) window;
		}
	}

	@Override
	public void end() {
		if (WormholeHelper.isEnabled(-638214155)) {
			WormholeHelper.dispatch("de1ba1566be473f5dfc177c1625cc9b0");
		}
	}


	@Override
	public View initView(View parent) {
		if (WormholeHelper.isEnabled(1658413980)) {
			WormholeHelper.dispatch("962b15fbae4be308292bcd859fd4ae3d");
		}
		mRootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.xl, (ViewGroup) parent, false);
		mRootView.findViewById(R.id.afe).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (WormholeHelper.isEnabled(1571275855)) {
					WormholeHelper.dispatch("ab3214c673aa018dc4397c326336abf3");
				}
				// This control ignores clicks while DialogEntity.isAnimaion is true.
				if (!DialogEntity.isAnimaion) {
					mPosition = 2;
					callBack();
				}
			}
		});
		// This control has no DialogEntity.isAnimaion check, so it also closes and reports during
		// animation.
		mRootView.findViewById(R.id.bwv).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (WormholeHelper.isEnabled(320862377)) {
					WormholeHelper.dispatch("d22ec059015eaecd83c8ca439648c4ac");
				}
				// Set before callBack, because callBack reads the value when it requests the close.
				mPosition = 1;
				callBack();
			}
		});
		return mRootView;
	}
}
