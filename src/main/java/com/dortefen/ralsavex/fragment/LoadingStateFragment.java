/*
 * Placeholder fragment showing one of three states: loading spinner (0), empty data (1) or load
 * failure (2). The state field decides what fillFormByMode and onResume draw. A retry tap goes
 * through RetryClickListener6, which calls retryListener and then saveAddress to switch back to
 * loading. Views exist only after onCreateView, so view updates are guarded or deferred to
 * lifecycle callbacks.
 */
package com.dortefen.ralsavex.fragment;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.view.ZZLoadingView;

public class LoadingStateFragment extends Fragment {
	View.OnClickListener retryListener;
		
	// 0：加载中，1：数据为空，2：加载失败
	private int state;
	private int iconResId;
	private CharSequence messageText;
	private CharSequence emptyText;
	private CharSequence errorText;
	/**
	 * A value of -1 means unset; onActivityCreated replaces it with the default drawable.
	 */
	private int defaultIconRes = -1;
	private int fallbackIconRes = -1;
	
	private ImageView icon;
	private TextView message;
	private ZZLoadingView loadingView;
	private TextView retryButton;
	private boolean viewCreated = false;
	private boolean stateApplied = false;
		
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View contentView = inflater.inflate(R.layout.fm, container, false);
		icon = (ImageView) contentView.findViewById(R.id.a53);
		message = (TextView) contentView.findViewById(R.id.a54);
		retryButton = (TextView) contentView.findViewById(R.id.a56);
		loadingView = (ZZLoadingView) contentView.findViewById(R.id.a55);
		
		this.viewCreated = true;
		
		// Draws a state that was applied before the view existed.
		if (stateApplied) {
			fillFormByMode();
		}
		
		return contentView;
	}
	/**
	 * Only states 1 and 2 draw anything. A custom messageText and iconResId replace the defaults,
	 * the empty state leaves retry unclickable, and the failure state is clickable only if a retry
	 * listener exists.
	 */
	private void fillFormByMode() {
		if (state == 1) {
			if (messageText != null) {
				message.setText(messageText);
			} else {
				message.setText("数据为空");
			}
			if (iconResId != -1) {
				icon.setImageResource(iconResId);
			} else {
				icon.setImageResource(R.drawable.tu);
			}
			loadingView.end();
			loadingView.setVisibility(View.GONE);
			icon.setVisibility(View.VISIBLE);
			message.setVisibility(View.VISIBLE);
			retryButton.setVisibility(View.VISIBLE);
			setRetryClickable(false);
		} else if (state == 2) {
			if (messageText != null) {
				message.setText(messageText);
			} else {
				message.setText("数据加载失败，请点击刷新重试");
			}
			if (iconResId != -1) {
				icon.setImageResource(iconResId);
			} else {
				icon.setImageResource(R.drawable.tu);
			}
			loadingView.end();
			loadingView.setVisibility(View.GONE);
			icon.setVisibility(View.VISIBLE);
			message.setVisibility(View.VISIBLE);
			retryButton.setVisibility(View.VISIBLE);
			setRetryClickable(retryListener != null);
		}
	}
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Defaults fill in only the values still unset, so earlier custom values are kept.
		if (fallbackIconRes == -1) {
			fallbackIconRes = R.drawable.tu;
		}
		if (defaultIconRes == -1) {
			defaultIconRes = R.drawable.tu;
		}
		if (emptyText == null) {
			emptyText = "数据为空";
		}
		if (errorText == null) {
			errorText = "数据加载失败，请点击刷新重试";
		}
		// Binds the retry click if a listener was supplied before the view was ready.
		if (!stateApplied) {
			setRetryClickable(retryListener != null);
		}
	}
	
	@Override
	public void onResume() {
		super.onResume();
		// The default state 0 shows the spinner on every resume; this relies on the views from
		// onCreateView.
		if (state == 0) {
			icon.setVisibility(View.GONE);
			message.setVisibility(View.GONE);
			retryButton.setVisibility(View.GONE);
			loadingView.setVisibility(View.VISIBLE);
			loadingView.start();
		}
	}
	
	@Override
	public void onStop() {
		super.onStop();
		// Stops the spinner animation whenever the fragment leaves the foreground.
		loadingView.end();
	}
	
	/**
	 * Switches to the loading state: it hides the icon, message and retry, then starts the
	 * spinner.
	 */
	final void saveAddress() {
		icon.setVisibility(View.GONE);
		message.setVisibility(View.GONE);
		retryButton.setVisibility(View.GONE);
		loadingView.setVisibility(View.VISIBLE);
		loadingView.start();
		state = 0;
	}
	private void setRetryClickable(boolean clickable) {
		// Guards against calls made before onCreateView has found the retry view.
		if (retryButton != null) {
			if (clickable) {
				retryButton.setOnClickListener(new RetryClickListener6(this));
			} else {
				retryButton.setOnClickListener(null);
			}
		}
	}
	
	public void setRetryListener(View.OnClickListener retryListener) {
		this.retryListener = retryListener;
		// Once attached, the retry click is enabled regardless of the current state, even for the
		// empty state.
		if (isAdded()) {
			setRetryClickable(true);
		}
	}
}
