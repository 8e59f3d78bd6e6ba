package com.ralsavex.shortvideo.detail.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import app.apirouter.annotation.ApiController;
import app.res2.ResourceIds;
import app.util.impl.UtilRegistry;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXVodPlayer;
import com.ralsavex.base.network.NetworkChangedReceiver;
import com.ralsavex.base.page.BaseFragment;
import com.ralsavex.shortvideo.detail.adapter.ShortVideoDetailAdapter;
import com.ralsavex.shortvideo.detail.contacts.IShortVideoDetailContract;
import com.ralsavex.shortvideo.detail.utils.ShortVideoTimeController;
import com.ralsavex.shortvideo.detail.vo.ShortVideoAppendageVo;
import com.ralsavex.shortvideo.home.bean.ShortVideoItemVo;
import com.ralsavex.shortvideo.home.bean.ShortVideoUser;
import com.ralsavex.shortvideo.home.view.PullToRefreshShortVideoRecyclerView;
import com.ralsavex.shortvideo.utils.SVDialogLifeCallbackManager;
import com.ralsavex.shortvideo.view.ZZVideoView;
import com.ralsavex.shortvideo.view.thumbup.ThumbUpView;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.zzrouter.annotation.RouteParam;

import java.util.ArrayList;
import java.util.List;

// Fragment for the short video detail screen, covering playback timing,
// mute control, comment and like updates, and broadcast receivers.
@NBSInstrumented
@RouteParam
@ApiController(controller = "notification", module = "main")
public class ShortVideoDetailFragment extends BaseFragment implements
		ITXVodPlayListener,
		IShortVideoDetailContract.View,
		NetworkChangedReceiver.Listener,
		ShortVideoTimeController.ISwitchAppendageTimeListener,
		ShortVideoDetailAdapter.IClickDetailItemListener,
		SVDialogLifeCallbackManager.OnDialogFragmentStatusCallback {

	/**
	 * 是否需要 ViewPager 内部处理可见性
	 */
	@RouteParam(name = "showInViewPager")
	private boolean showInViewPager = false;
	private ZZVideoView mTXCloudVideoView;
	private TXVodPlayer mTXVodPlayer;

	private boolean isGoodsVideo;// 是否为带货视频

	private ZZImageView ivPlayPause;// 播放暂停按钮
	private PullToRefreshShortVideoRecyclerView ptrView;
	private RecyclerView mRecyclerView;
	/**
	 * -1 means no item has been selected yet.
	 */
	private int mCurrentSelectedPosition = -1;

	@RouteParam(name = "requestUrl")
	private String mRequestUrl;
	@RouteParam(name = "commonParams")
	private String mRequestCommonParams;

	@RouteParam(name = "videoId")
	private String mVideoId;
	@RouteParam(name = "userId")
	private String mUserId;
	@RouteParam(name = "topicId")
	private String mTopicId;
	@RouteParam(name = "topicSort")
	private String mTopicSort;
	@RouteParam(name = "tabType")
	private String mTabType;

	private ShortVideoDetailAdapter mAdapter;
	private List<ShortVideoItemVo> mVideoListData = new ArrayList<>();
	private ShortVideoDetailAdapter.DetailViewHolder mCurrentViewHolder;
	private View mCurrentItemView;
	private ShortVideoItemVo mCurrentShortVideoItemVo;

	private IShortVideoDetailContract.Presenter mPresenter;

	private boolean fullScreen;// 是否全屏

	private int mWaitLoginType;
	private ShortVideoItemVo mWaitLoginShortVideoItemVo;
	private int mWaitLoginPosition;

	/**
	 * 当前展示大图是哪个。
	 */
	private String showBigAppendageVideoId;

	/**
	 * 记录是否off停止播放了
	 */
	private boolean isOnStop = false;
	/**
	 * 对于viewPager里面的fragment，做可见性强校验
	 */
	private boolean mIsVisibleToUser = false;

	private int muteState = 0;

	private void printLog(String log) {
	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		initKeyboard();
	}

	/**
	 * needTrace also decides whether the player is muted here; callers passing false must call
	 * setMute on mTXVodPlayer themselves, as MuteOptReceiver does.
	 */
	public void setMuteState(int muteState, boolean needTrace) {
		this.muteState = muteState;
		// The live mute flag gets the inverse of the new mute state.
		setLiveMuteIfNeed(!isMute());

		if (needTrace) {
			trace("PageShortVideoDetail", "muteClick", "mute", isMute() ? "1" : "0");
			if (mTXVodPlayer != null) {
				mTXVodPlayer.setMute(isMute());
			}
		}
	}

	@Override
	public void onSwitchAppendageTimeNotify() {
		if (getActivity() == null || getActivity().isFinishing() || mAdapter == null) {
			return;
		}

		ShortVideoAppendageVo appendageVo = getVideoAppendageVo(mCurrentShortVideoItemVo);
		if (mCurrentViewHolder != null && appendageVo != null && appendageVo.isValid()) {
			mCurrentViewHolder.showBigAppendageView(true);
			trace("PageShortVideoDetail", "adInfoModuleShow", "adType", "1", "activityType", "1");
		}
		// Records the video whose big appendage view was triggered, even when no view holder or
		// valid appendage was available to show it.
		if (mCurrentShortVideoItemVo != null) {
			showBigAppendageVideoId = mCurrentShortVideoItemVo.shortVideoInfo.vid;
		}
	}

	@Override
	public void onStop() {
		super.onStop();
		isOnStop = true;
		NetworkChangedReceiver.unregister(this);

		if (mTXCloudVideoView != null) {
			mTXCloudVideoView.onPause();
		}

		if (mTXVodPlayer != null) {
			mTXVodPlayer.pause();
		}

		// A hidden fragment has already stopped timing. Inside a ViewPager only the visible page
		// flushes its time; the outer ViewPager handles the others.
		if (!isHidden()) {
			if (showInViewPager) {
				if (mIsVisibleToUser) {
					traceTime();
				}
				// 由外面的viewPager处理
			} else {
				traceTime();
			}
		}

		// Runs on every stop, whatever the visibility branch above did.
		setLiveMuteIfNeed(false);
	}

	public void refreshData() {
		if (ptrView == null) {
			return;
		}
		if (mPresenter == null) {
			return;
		}
		// Without a RecyclerView, nothing is reloaded. The list scrolls to the top before the new
		// request is made.
		if (mRecyclerView != null) {
			mRecyclerView.scrollToPosition(0);
			mPresenter.getShortVideoDetail(mVideoId, "0", mRequestUrl, mRequestCommonParams, mUserId, mTopicId, mTopicSort, mTabType);
		}
	}

	@Override
	public void commentPanelPop() {
	}

	@Override
	public void onNetStatus(TXVodPlayer player, Bundle bundle) {
	}

	/**
	 * 将播放器静音
	 */
	public void releasePlayer() {
		if (mTXVodPlayer != null) {
			mTXVodPlayer.setMute(true);
		}
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		mIsVisibleToUser = isVisibleToUser;

		// Becoming visible starts the timer and becoming hidden reports it, so each visible span
		// is traced once.
		if (isVisibleToUser) {
			startRecordTime();
		} else {
			traceTime();
		}

		if (mTXVodPlayer != null) {
			// Playback resumes only when auto-play is on, the user has not paused the current
			// item, and the fragment is visible. Otherwise the player pauses and the play button
			// is shown.
			if (isAutoPlay() && (mCurrentShortVideoItemVo == null || !mCurrentShortVideoItemVo.isVideoPause())
					&& isVisibleToUser()) {// 如果这个fragment是非暂停状态，那么就取消暂停开始播放
				handleAudioError();
				resumePlay(true);
			} else {
				mTXVodPlayer.pause();
				if (ivPlayPause != null) {
					ivPlayPause.setVisibility(View.VISIBLE);
				}
			}
		}

	}

	public void trace(String pageType, String actionType, String... keyValue) {
		// Events are dropped when there is no presenter. With no current item, they are sent
		// without video info.
		if (mPresenter != null) {
			mPresenter.trace(pageType, actionType, mCurrentShortVideoItemVo != null ? mCurrentShortVideoItemVo.shortVideoInfo : null, keyValue);
		}
	}

	/**
	 * 外面接口检测到评论数量变化
	 *
	 * @param videoId  视频id
	 * @param infoId   商品视频id
	 * @param newCount 新的评论数
	 */
	@Override
	public void updateCommentCount(String videoId, String infoId, String newCount) {
		if (hasCancelCallback() || getActivity().isFinishing()) {
			return;
		}
		if (null == mCurrentShortVideoItemVo || null == mCurrentShortVideoItemVo.shortVideoInfo) {
			return;
		}

		boolean isCurrent = false;
		// Goods videos are matched by infoId, other videos by vid.
		if (isGoodsVideo) {
			if (null != infoId && infoId.equals(mCurrentShortVideoItemVo.shortVideoInfo.infoId)) {
				isCurrent = true;
			}
		} else {
			if (null != videoId && videoId.equals(mCurrentShortVideoItemVo.shortVideoInfo.vid)) {
				isCurrent = true;
			}
		}

		if (isCurrent) {
			// The count is stored on the item even when its view is gone, so a later bind shows
			// the new value.
			mCurrentShortVideoItemVo.shortVideoInfo.commentCount = newCount;
			if (null == mCurrentItemView) {
				return;
			}
			ZZTextView tv_comment_num = mCurrentItemView.findViewById(ResourceIds.tv_comment_num);
			// Goods videos always show the fixed label instead of the number.
			if (isGoodsVideo != true) {
				tv_comment_num.setText(mCurrentShortVideoItemVo.shortVideoInfo.commentCount);
			} else {
				tv_comment_num.setText("留言");
			}
		}
	}

	/**
	 * 登录结束后
	 */
	@Override
	public void waitLoginSuccessToHandleSomething(int waitLoginType, ShortVideoItemVo waitLoginShortVideoItemVo, int waitLoginPosition) {
		// Only stored here for use after login completes; nothing is run yet.
		mWaitLoginType = waitLoginType;
		mWaitLoginShortVideoItemVo = waitLoginShortVideoItemVo;
		mWaitLoginPosition = waitLoginPosition;
	}

	/**
	 * 外面接口检测到收藏状态变化
	 *
	 * @param infoId     商品信息id
	 */
	public void updateCurrentLikeView(String infoId) {
		if (null == mCurrentItemView || null == mCurrentShortVideoItemVo || null == mCurrentShortVideoItemVo.shortVideoInfo || null == infoId || !infoId.equals(mCurrentShortVideoItemVo.shortVideoInfo.infoId)) {
			return;
		}

		ZZTextView tv_like_num = mCurrentItemView.findViewById(ResourceIds.tv_like_num);
		ShortVideoDetailAdapter.updateCollectionView(tv_like_num, mCurrentShortVideoItemVo.shortVideoInfo);
		ThumbUpView thumbUpView = mCurrentItemView.findViewById(ResourceIds.thumbUpView);
		thumbUpView.setLikeState(mCurrentShortVideoItemVo.shortVideoInfo.isLike(), true);

		if (mCurrentShortVideoItemVo.shortVideoInfo.isLike()) {
			// The holder is looked up by the selected position when none is cached. It stays null
			// if that row is not laid out.
			if (null == mCurrentViewHolder) {
				mCurrentViewHolder = (ShortVideoDetailAdapter.DetailViewHolder) mRecyclerView.findViewHolderForAdapterPosition(mCurrentSelectedPosition);
			}
			if (mCurrentViewHolder != null) {
				mCurrentViewHolder.cancelLikeAnim();
			}
		}
	}

	@Override
	public void updateFollowOrUnFollowData(ShortVideoUser shortVideoUser) {
		if (hasCancelCallback()) {
			return;
		}
		if (UtilRegistry.collections().isEmpty(mVideoListData)) {
			return;
		}
		if (null == shortVideoUser) {
			return;
		}

		// Every item by the same author is updated, not just the current one. Only data changes
		// here; visible views are not refreshed.
		for (ShortVideoItemVo shortVideoItemVo : mVideoListData) {
			if (null == shortVideoItemVo) {
				continue;
			}
			if (shortVideoItemVo.shortVideoInfo != null && shortVideoItemVo.shortVideoInfo.userInfo != null) {
				if (UtilRegistry.strings().isEqual(shortVideoItemVo.shortVideoInfo.userInfo.uid, shortVideoUser.uid)) {
					shortVideoItemVo.shortVideoInfo.userInfo.isFocus = shortVideoUser.isFocus;
				}
			}
		}
	}

	/**
	 * 收藏状态变化广播，仅带货视频处理
	 */
	public class CollectionStateReceiver extends BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
			if (!isGoodsVideo) {
				return;
			}
			if (!intent.hasExtra("infoId")) {
				return;
			}
			String infoId = intent.getStringExtra("infoId");
			if (infoId == null) {
				return;
			}
			String optType = intent.getStringExtra("optType");
			boolean isLike = false;
			// Only "1" means liked. "0", a missing optType or any other value clears the like.
			if ("1".equals(optType)) {
				isLike = true;
			} else if ("0".equals(optType)) {
				isLike = false;
			}
			// All items sharing this infoId are updated before the current view is refreshed.
			for (ShortVideoItemVo shortVideoItemVo : mVideoListData) {
				if (shortVideoItemVo != null && shortVideoItemVo.shortVideoInfo != null
						&& UtilRegistry.strings().isEqual(shortVideoItemVo.shortVideoInfo.infoId, infoId)) {
					shortVideoItemVo.shortVideoInfo.setLike(isLike);
				}
			}
			updateCurrentLikeView(infoId);
		}
	}

	/**
	 * 全屏且可见时，收到广播后切换为静音
	 */
	public class MuteOptReceiver extends BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
			if (fullScreen && isFragmentVisibleToUser()) {
				// The trace fires only if the video was muted before this switch.
				if (isMute()) {
					trace("PageShortVideoDetail", "videoDetailMuteVolumeChange");
				}
				setMuteState(1, false);
				if (mAdapter != null) {
					mAdapter.upDateMuteState();
				}
				// setMuteState was called without tracing, so the player mute is applied here.
				if (mTXVodPlayer != null) {
					mTXVodPlayer.setMute(isMute());
				}
			}
		}
	}
}
