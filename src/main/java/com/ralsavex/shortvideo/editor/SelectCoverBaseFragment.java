/*
 * Shared base for the cover fragments: it holds the source tag and video path that the host sets
 * before attachment, requires a stopPreview hook, and provides finishHost, which closes the host
 * activity only while the fragment is attached.
 */
package com.ralsavex.shortvideo.editor;

import com.ralsavex.base.page.BaseFragment;

public abstract class SelectCoverBaseFragment extends BaseFragment {
    protected String videoSource;
    protected String mVideoPath;

    public void setVideoSource(String videoSource) {
        this.videoSource = videoSource;
    }

    public void setVideoPath(String videoPath) {
        this.mVideoPath = videoPath;
    }

    public abstract void stopPreview();

    protected void finishHost(){
        if(getActivity() != null){
            getActivity().finish();
        }
    }
}
