/*
 * One page of the intro pager. It shows a drawable passed in the arguments and, when asked, a
 * button wired to a listener from the constructor. The factory methods store the image under
 * "image" and the button flag under "showButton", and onCreateView reads both back.
 */
package com.dortefen.ralsavex.presentation.view.countdown;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.framework.swipeback.BaseFragment;

public class LaunchAdFragment extends BaseFragment {
	public static LaunchAdFragment newInstance(int res) {
		LaunchAdFragment launchAdFragment = new LaunchAdFragment();
		Bundle bundle = new Bundle();
		bundle.putInt("image", res);
		launchAdFragment.setArguments(bundle);
		return launchAdFragment;
	}

	public static LaunchAdFragment newInstance(int res, boolean showButton, View.OnClickListener listener) {
		LaunchAdFragment launchAdFragment = new LaunchAdFragment(listener);
		Bundle bundle = new Bundle();
		bundle.putInt("image", res);
		bundle.putBoolean("showButton", showButton);
		launchAdFragment.setArguments(bundle);
		return launchAdFragment;
	}

	/**
	 * This is held only in memory, not in the arguments, so a fragment recreated through the
	 * no-argument constructor has it null and its button gets no listener.
	 */
	View.OnClickListener clickListener;

	@SuppressLint("ValidFragment")
	public LaunchAdFragment(View.OnClickListener listener) {
		clickListener = listener;
	}

	public LaunchAdFragment() {}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.dm, container, false);

		ImageView imageView = (ImageView) view.findViewById(R.id.wk);
		int adBack = getArguments().getInt("image");
		imageView.setImageResource(adBack);

		View button = view.findViewById(R.id.wj);
		// The one-argument factory never sets "showButton", so getBoolean returns false and the
		// button is hidden.
		int visibility = getArguments().getBoolean("showButton") ? View.VISIBLE : View.GONE;
		button.setVisibility(visibility);
		if (clickListener != null) {
			button.setOnClickListener(new AdButtonClickListener(this));
		}
		return view;
	}
}
