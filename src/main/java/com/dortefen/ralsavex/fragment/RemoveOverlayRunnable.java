/*
 * Runnable that hides the AreaPickerFragment's letter overlay and removes it from the window, but
 * only when both the overlay and the activity exist.
 */
package com.dortefen.ralsavex.fragment;

import android.view.WindowManager;

class RemoveOverlayRunnable implements Runnable
{

	final AreaPickerFragment host;

	private RemoveOverlayRunnable(AreaPickerFragment areapickerfragment)
	{
		host = areapickerfragment;
	}


	RemoveOverlayRunnable(AreaPickerFragment areapickerfragment, CompatMarker compatmarker)
	{
		this(areapickerfragment);
	}

	public void run()
	{
		if (host.letterOverlay != null && host.mActivity != null)
		{
			host.letterOverlay.setVisibility(android.view.View.GONE);
			((WindowManager)host.mActivity.getSystemService("window")).removeView(host.letterOverlay);
			// Clearing the field makes a repeated run do nothing, instead of removing the view a
			// second time.
			host.letterOverlay = null;
		}
	}
}
