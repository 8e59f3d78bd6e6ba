/*
 * Shows a toast-like overlay by adding a view directly to the WindowManager as a full-screen
 * window that takes neither focus nor touches. makeText inflates a layout for the chosen type and
 * stores it, wrapped in a centering LinearLayout, as mNextView. show and showDelay post mShow and
 * then a delayed mHide to a main-looper Handler, so the window changes run on the UI thread.
 * showToast swaps mNextView into mView, refreshes the window token from the top activity, and adds
 * the view. hideToast removes the view and clears mView. When mView and mNextView differ, the
 * prepared view is not on screen.
 */
package com.dortefen.ralsavex.components;

import android.app.Activity;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.framework.view.TempBaseActivity;
import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;

/**
 * 提示
 */
public class ZZCustomToast
{
	/**
	 * 提示样式-none
	 */
	public static final int TYPE_NONE = 4;
	/**
	 * 提示样式-成功
	 */
	public static final int TYPE_SUCCESS = 1;
	/**
	 * 提示样式-失败
	 */
	public static final int TYPE_FAIL = 2;
	/**
	 * 提示样式-警告
	 */
	public static final int TYPE_ALERT = 3;
	/**
	 * 提示样式-网络失败
	 */
	public static final int TYPE_NET_FAIL = 5;
	/**
	 * 提示样式-蜜蜂勋章提示
	 */
	public static final int TYPE_HONEY_BEE_BADGE = 6;

	/**
	 * The display time in milliseconds. A value of zero or less disables the automatic hide.
	 */
	public static final int DEFAULT_DURATION = 3000;
	/**
	 * All show and hide work runs through this main-looper handler, whatever thread calls show or
	 * hide.
	 */
	private final Handler mHandler = new Handler(Looper.getMainLooper());

	private float mHorizontalMargin;
	private float mVerticalMargin;

	/**
	 * The view currently attached to the window manager, or null when nothing is shown.
	 */
	private View mView;
	/**
	 * The view prepared by makeText. It is null when makeText was given a null context.
	 */
	private View mNextView;
	private int mDuration = DEFAULT_DURATION;
	private int mGravity = Gravity.CENTER;
	private int mX, mY;

	/**
	 * One params object is reused for every show. init fills it, and each showToast updates its
	 * gravity, offsets and token.
	 */
	private final WindowManager.LayoutParams mParams = new WindowManager.LayoutParams();
	/**
	 * Stays null for a null context, and showToast then does nothing.
	 */
	private WindowManager mWM;

	public ZZCustomToast(Context context)
	{
		init(context);
	}

	private void init(Context context)
	{
		if (WormholeHelper.isEnabled(2135751205)) {
			WormholeHelper.report("aeed3849013b8de0fe1c883a785fb34c");
		}
		if(null != context) {
			// The window covers the whole screen. The centering wrapper built in makeText places
			// the content in the middle.
			mParams.height = WindowManager.LayoutParams.MATCH_PARENT;
			mParams.width = WindowManager.LayoutParams.MATCH_PARENT;
			// The window takes neither focus nor touches, so input still reaches the activity
			// underneath. It also keeps the screen on while it is shown.
			mParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
					| WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
					| WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
			mParams.format = PixelFormat.TRANSLUCENT;
			mParams.windowAnimations = android.R.style.Animation_Toast;
			mParams.setTitle("Toast");
			mWM = (WindowManager) context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
			// The current top activity decides the window type and the initial token.
			initParamsType(TempBaseActivity.getTopActivity());
		}

	}

    /**
     * 有可用的 activity window token 时使用该 token 并设为子窗口类型，
     * 没有 activity 时使用 toast 窗口类型
     */
	public ZZCustomToast initParamsType(Activity activity) {
        if (WormholeHelper.isEnabled(185741189)) {
            WormholeHelper.report("8dae40723d5263d4c16e1bcd8a340549");
        }
        if (mParams != null) {
            // If an activity exists but its decor view has no window token yet, the token and type
            // are left as they were.
            if (activity != null) {
                if (activity.getWindow() != null
                        && activity.getWindow().getDecorView() != null
                        && activity.getWindow().getDecorView().getWindowToken() != null) {
                    mParams.token = activity.getWindow().getDecorView().getWindowToken();
                    mParams.type = WindowManager.LayoutParams.LAST_SUB_WINDOW;
                }
            } else {
                mParams.type = WindowManager.LayoutParams.TYPE_TOAST;
            }
        }
        return this;
    }

	public static ZZCustomToast makeText(Context context, CharSequence text, int type)
	{
		if (WormholeHelper.isEnabled(-349963338)) {
			WormholeHelper.report("8741b175c2e43b84cafa3af3d1a2a6fc");
		}
		// Uses DEFAULT_DURATION, so the toast hides 3000 ms after show.
		return makeText(context, text, DEFAULT_DURATION, type);
	}

	public static ZZCustomToast makeText(Context context, CharSequence text, int duration, int type)
	{
		if (WormholeHelper.isEnabled(1880917286)) {
			WormholeHelper.report("d2cba46063916791486ee11528967274");
		}
		// With a null context the toast has no view and no window manager, so showing it has no
		// effect.
		ZZCustomToast result = new ZZCustomToast(context);
		if(null != context) {
			LinearLayout layout = new LinearLayout(context);
			layout.setGravity(Gravity.CENTER);

			View v;
			// TYPE_NONE and TYPE_HONEY_BEE_BADGE have their own layouts. Every other value,
			// including unknown ones, uses the shared layout.
			if(type == TYPE_NONE) {
				v = LayoutInflater.from(context).inflate(R.layout.a4j, layout, false);
			} else if (type == TYPE_HONEY_BEE_BADGE){
				v = LayoutInflater.from(context).inflate(R.layout.a4h, layout, false);
			} else {
				v = LayoutInflater.from(context).inflate(R.layout.a4i, layout, false);
			}

			// Only types 1, 2, 3, 5 and 6 set an icon. TYPE_NONE and unknown types keep whatever
			// the layout defines.
			if (type == TYPE_SUCCESS)
			{
				((ZZImageView) v.findViewById(R.id.adv))
						.setImageResource(R.drawable.ob);
			} else if (type == TYPE_FAIL)
			{
				((ZZImageView) v.findViewById(R.id.adv))
						.setImageResource(R.drawable.acy);
			} else if (type == TYPE_ALERT)
			{
				((ZZImageView) v.findViewById(R.id.adv))
						.setImageResource(R.drawable.acx);
			} else if (type == TYPE_NET_FAIL)
			{
				((ZZImageView) v.findViewById(R.id.adv))
						.setImageResource(R.drawable.ad0);
			} else if (type == TYPE_HONEY_BEE_BADGE){
			    ((ZZImageView) v.findViewById(R.id.adv))
                    .setImageResource(R.drawable.acz);
            }

			ZZTextView tv = (ZZTextView) v.findViewById(R.id.bh6);
			tv.setText(text);
			layout.addView(v);
			// The wrapper is stored, not the inflated view. The wrapper is what gets added to the
			// window.
			result.mNextView = layout;
			result.mDuration = duration;
		}
		return result;
	}

	private final Runnable mShow = new Runnable()
	{
		@Override
		public void run()
		{
			if (WormholeHelper.isEnabled(946677179)) {
				WormholeHelper.report("30d5d5cdd173754c6edcb5c403bc557f");
			}
			showToast();
		}
	};

	private final Runnable mHide = new Runnable()
	{
		@Override
		public void run()
		{
			if (WormholeHelper.isEnabled(605636741)) {
				WormholeHelper.report("7f10144dd0776b5589488f7108a13879");
			}
			hideToast();
		}
	};

	private void showToast()
	{
		if (WormholeHelper.isEnabled(-425329989)) {
			WormholeHelper.report("7e88c62d8e94ea4f784eff43d131e627");
		}
		// The identity check stops the same prepared view from being added twice. Any earlier view
		// is removed first.
		if (mWM != null && mView != mNextView)
		{
			hideToast();

			mView = mNextView;

			final int gravity = mGravity;
			mParams.gravity = gravity;
			mParams.x = mX;
			mParams.y = mY;
			// The token is read again at show time, because the top activity may have changed
			// since the toast was created.
			refreshToken(mParams);

			// A FILL gravity on an axis gives the window full weight on that axis.
			if ((gravity & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.FILL_HORIZONTAL)
			{
				mParams.horizontalWeight = 1.0f;
			}
			if ((gravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.FILL_VERTICAL)
			{
				mParams.verticalWeight = 1.0f;
			}

            // A view that already has a parent is detached first, so addView does not reject it.
            if(mView.getParent() != null) {
                mWM.removeView(mView);
            }
            // Failures from addView are printed and not propagated. mView already points at the
            // new view when this happens.
            try {
                mWM.addView(mView, mParams);
            } catch (Exception e) {
                e.printStackTrace();
            }
		}
	}

	/**
	 * Unlike initParamsType, this copies the decor view's token even when it is null, and it
	 * leaves the window type unchanged.
	 */
	private void refreshToken(WindowManager.LayoutParams params) {
	    if (WormholeHelper.isEnabled(1068097428)) {
	        WormholeHelper.report("fbba961370541efe16142c70fd443f8d");
	    }
	    Activity activity =  TempBaseActivity.getTopActivity();
        if (params != null && activity != null
                && activity.getWindow() != null
                && activity.getWindow().getDecorView() != null) {
            params.token = activity.getWindow().getDecorView().getWindowToken();
        }
    }

	private void hideToast()
	{
		if (WormholeHelper.isEnabled(863819273)) {
			WormholeHelper.report("4e75c634b068789ba68727efe3ef3215");
		}
		// Clearing mView lets the next showToast add mNextView again.
		if (mWM != null && mView != null)
		{
			if (mView.getParent() != null)
			{
				mWM.removeView(mView);
			}
			mView = null;
		}
	}

	public void hide()
	{
		if (WormholeHelper.isEnabled(79011720)) {
			WormholeHelper.report("b5c04e1dee7656143fd23de5cbcd6775");
		}
		// Posting keeps the removal on the UI thread. It runs after any show that is already
		// queued.
		mHandler.post(mHide);
	}

	public void showSingle()
	{
		if (WormholeHelper.isEnabled(561272654)) {
			WormholeHelper.report("ea97fb06ef73c4d8fc7915516ae338a4");
		}
		// Skips the call when the prepared view is already displayed, so repeated calls neither
		// re-add the view nor queue another hide.
		if (mView != mNextView)
		{
			show();
		}
	}

	public void show()
	{
		if (WormholeHelper.isEnabled(-1403886854)) {
			WormholeHelper.report("080e6b2a47a7dd152372810ceb5b46b3");
		}
		// Each call queues one show and, for a positive duration, one hide. With the 3000 ms
		// default, the hide runs about 3 s after posting.
		mHandler.post(mShow);
		if (mDuration > 0)
		{
			mHandler.postDelayed(mHide, mDuration);
		}
	}

    public void showDelay() {
        if (WormholeHelper.isEnabled(-1760742277)) {
            WormholeHelper.report("87d0db3ec1b55145d7b7231f83aeee05");
        }
        // The view appears after 300 ms and hides at duration + 500. With 3000 ms it is visible
        // from about 300 ms to 3500 ms, roughly 3.2 s in all.
        mHandler.postDelayed(mShow, 300);
        if (mDuration > 0) {
            mHandler.postDelayed(mHide, mDuration + 500);
        }
    }

	public View getView()
	{
		if (WormholeHelper.isEnabled(-1216387576)) {
			WormholeHelper.report("fd958877e364fb0831992a5c8c48474e");
		}
		// Returns the prepared wrapper, not the attached view. It is null when makeText had no
		// context.
		return mNextView;
	}

	public void setGravity(int gravity, int xOffset, int yOffset)
	{
		if (WormholeHelper.isEnabled(1103866032)) {
			WormholeHelper.report("c07b6d2745ebe90c87f7638273b3f585");
		}
		// The gravity and offsets only take effect at the next showToast.
		mGravity = gravity;
		mX = xOffset;
		mY = yOffset;
	}

	public float getVerticalMargin()
	{
		if (WormholeHelper.isEnabled(695895884)) {
			WormholeHelper.report("4dfbdaed8be3dfde226bf0a7da631b0b");
		}
		return mVerticalMargin;
	}
}
