/*
 * Lets LaunchPresenter ask its host for one of two launch views, the intro pages or the countdown
 * ad view, without knowing how they are inflated.
 */
package com.dortefen.ralsavex.presentation.layout;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public interface LaunchViewFactory {
	View createIntroView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

	View createAdView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);
}
