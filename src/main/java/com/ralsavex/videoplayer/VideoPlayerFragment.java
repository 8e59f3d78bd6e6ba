/*
 * Shows one video in a SuperPlayerView, with the video and cover URLs carried in the fragment
 * arguments. newInstance stores both URLs, onCreate reads them back, and onCreateView inflates the
 * layout, then either starts playback or shows the player's cover state, depending on isAutoPlay.
 * onResume and onPause are passed on to the player, and onDestroy stops the player and then
 * releases it. A close button finishes the host activity, and tracing hooks wrap the lifecycle
 * methods.
 */
package com.ralsavex.videoplayer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.dortefen.ralsavex.R;
import com.ralsavex.autotrack.sdk.AutoTrackClick;
import com.ralsavex.base.network.NetworkManager;
import com.ralsavex.base.page.BaseFragment;
import com.ralsavex.util.core.AppUtils;

/**
 * 描述：视频播放页
 */
@NBSInstrumented
public class VideoPlayerFragment extends BaseFragment {
    public static ChangeQuickRedirect changeQuickRedirect;

    private View mRootView;
    private SuperPlayerView playerView;

    /**
     * Both stay null when the fragment was created without an arguments bundle.
     */
    private String videoUrl;
    private String coverUrl;

    public static VideoPlayerFragment newInstance(String videoUrl, String coverUrl) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{videoUrl, coverUrl}, null, changeQuickRedirect, true, 60538, new Class[]{String.class, String.class}, VideoPlayerFragment.class);
        if (result.isSupported) {
            return (VideoPlayerFragment) result.result;
        }
        // The URLs are kept as arguments so the framework can restore them when it re-creates the
        // fragment.
        Bundle bundle = new Bundle();
        bundle.putString("videoUrl", videoUrl);
        bundle.putString("coverUrl", coverUrl);
        VideoPlayerFragment fragment = new VideoPlayerFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 60539, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        // Without arguments both URLs stay null, and play then shows its empty-URL toast instead
        // of starting.
        Bundle bundle = getArguments();
        if (bundle != null) {
            videoUrl = bundle.getString("videoUrl");
            coverUrl = bundle.getString("coverUrl");
        }
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 60540, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(), "com.ralsavex.videoplayer.VideoPlayerFragment", container);
        mRootView = inflater.inflate(R.layout.ze, container, false);
        playerView = (SuperPlayerView) mRootView.findViewById(R.id.dy8);
        // The choice is made on each view creation, using the network state at that moment.
        if (isAutoPlay()) {
            // 开始播放
            playerView.setCoverUrl(coverUrl);
            playerView.play(videoUrl);
        } else {
            // Without autoplay the cover URL is never set and the player is not created.
            playerView.showCover();
        }
        // The close button finishes the whole host activity, not just this fragment.
        mRootView.findViewById(R.id.azv).setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 60547, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                NBSActionInstrumentation.onClickEventEnter(v, this);
                AutoTrackClick.INSTANCE.autoTrackOnClick(v);
                // getActivity is null while the fragment is detached, so the click does nothing
                // then.
                if(getActivity() != null) {
                    getActivity().finish();
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        View view = mRootView;
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(), "com.ralsavex.videoplayer.VideoPlayerFragment");
        return view;
    }

    /**
     * Only a missing network blocks autoplay: Wi-Fi returns true, and on any other network it also
     * returns true, showing the mobile-data toast only when shouldSkipDataTip is false.
     */
    private boolean isAutoPlay() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 60541, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        if (!AppUtils.device().isNetworkAvailable()) {
            return false;
        }
        if (AppUtils.device().isWifi()) {
            return true;
        }
        if (NetworkManager.getInstance().shouldSkipDataTip()) {
            return true;
        }
        // Uses the application context, so the toast does not depend on this fragment being
        // attached.
        Toast.makeText(AppUtils.application().getApplicationContext(), "使用流量播放中", Toast.LENGTH_SHORT).show();
        return true;
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 60542, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(), "com.ralsavex.videoplayer.VideoPlayerFragment");
        super.onResume();
        // playerView was set in onCreateView; the player resumes only after the base class has
        // resumed.
        playerView.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(), "com.ralsavex.videoplayer.VideoPlayerFragment");
    }

    @Override
    public void onPause() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 60543, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), isVisible());
        super.onPause();
        // The player pauses after the session hook and the base class have run.
        playerView.onPause();
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 60544, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDestroy();
        // stop runs before release because release drops the player reference without stopping the
        // stream.
        playerView.stop();
        playerView.release();
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 60545, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(), "com.ralsavex.videoplayer.VideoPlayerFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(), "com.ralsavex.videoplayer.VideoPlayerFragment");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // The boolean is passed to the proxy as a Byte of 1 or 0, while the declared parameter
        // type stays Boolean.TYPE.
        if (PatchProxy.proxy(new Object[]{new Byte(isVisibleToUser ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 60546, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }
}
