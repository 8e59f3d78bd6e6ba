/*
 * A base class for the cover fragments that SelectCoverActivity creates. The activity sets the
 * video path and source through the setters before committing, and calls onActivityFinish from
 * back and finish.
 */
package com.ralsavex.shortvideo.editor.selectcover;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.ralsavex.base.page.BaseFragment;

public abstract class SelectCoverBaseFragment extends BaseFragment {

	public static ChangeQuickRedirect changeQuickRedirect;

	public String mVideoPath;

	public String mVideoFromSource;

	public void setVideoFromSource(String mVideoFromSource) {
		this.mVideoFromSource = mVideoFromSource;
	}

	public void setVideoPath(String mVideoPath) {
		this.mVideoPath = mVideoPath;
	}

	public abstract void onActivityFinish();

	public void finishActivity() {

		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 87495, new Class[0], Void.TYPE).isSupported) {
			return;
		}

		// getActivity returns null once the fragment is detached, so finish is skipped then.
		if (getActivity() != null) {
			getActivity().finish();
		}
	}
}
