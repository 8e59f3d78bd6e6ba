/*
 * Builds the three pages of the outer live-room pager. Position 1 inflates the audience room
 * layout and stores its child views in the fragment's fields: the video view, info pager, cover,
 * failure tips, ended-room page and pause page. It also fills the pause texts from the presenter's
 * EnterLiveTimeVo and installs a nested LiveInfoPagerAdapter whose page changes are traced through
 * the presenter. Positions 0 and 2 inflate one shared placeholder layout and store its cover and
 * tip in different fragment fields. Because the fragment fields are reassigned whenever a page is
 * instantiated, they point to the views built most recently.
 */
package com.ralsavex.module.live.liveroom;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.module.live.R;
import com.ralsavex.module.live.liveroom.core.ZZLiveVideoView;
import com.ralsavex.module.live.liveroom.view.LiveInfoViewPager;
import com.ralsavex.module.live.liveroom.vo.EnterLiveTimeVo;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;

import com.ralsavex.util.common.AppUtils;
import com.ralsavex.module.live.liveroom.view.ILiveFacadeView;

import org.json.JSONException;
import org.json.JSONObject;

public class LivePagerAdapter extends PagerAdapter {

	public static ChangeQuickRedirect changeQuickRedirect;
	public LayoutInflater inflater;
	public BaseActivity activity;
	/**
	 * 直播页面的fragment
	 */
	public ProfitableLiveFragment fragment;
	/**
	 * 直播页面的presenter
	 */
	public ProfitableLiveContract$Presenter presenter;
	/**
	 * 信息页的viewFactory
	 */
	public ILiveFacadeView viewFactory;

	public LivePagerAdapter(ProfitableLiveFragment fragment,
							ProfitableLiveContract$Presenter presenter,
							ILiveFacadeView viewFactory) {
		this.fragment = fragment;
		this.presenter = presenter;
		this.viewFactory = viewFactory;
		// The inflater is bound to the activity taken from the fragment at construction time, so
		// pages are inflated with that activity's context.
		this.activity = fragment.getCurrentActivity();
		this.inflater = LayoutInflater.from(activity);
	}

	@Override
	public int getItemPosition(@NonNull Object object) {
		// Returning POSITION_NONE makes ViewPager drop every existing page on notifyDataSetChanged
		// and call instantiateItem again, which rebinds all the fragment fields.
		return PagerAdapter.POSITION_NONE;
	}

	@Override
	public int getCount() {
		// Position 1 is the real room, with placeholder pages at 0 and 2 on either side of it.
		return 3;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		if (PatchProxy.proxy(new Object[]{container, new Integer(position), object}, this, changeQuickRedirect, false, 58994, new Class[]{ViewGroup.class, Integer.TYPE, Object.class}, Void.TYPE).isSupported) {
			return;
		}
		// The object is the ViewGroup that instantiateItem returned for this position.
		container.removeView((View) object);
	}

	@Override
	public boolean isViewFromObject(View view, Object o) {
		return view == o;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{container, new Integer(position)}, this, changeQuickRedirect, false, 58993, new Class[]{ViewGroup.class, Integer.TYPE}, Object.class);
		if (result.isSupported) {
			return result.result;
		}
		ViewGroup viewGroup;
		if (position == 1) {
			// Inflated without a parent, so the root's XML layout params are not applied;
			// MATCH_PARENT params are passed explicitly at addView below.
			viewGroup = (ViewGroup) inflater.inflate(R.layout.auction_live_room_audience, null);
			// 视频播放器
			ZZLiveVideoView videoView = viewGroup.findViewById(R.id.live_video_audience);
			// Unless a patch takes over, the fragment keeps this video view and tags it under
			// liveVideoViewId with "audience".
			if (!PatchProxy.proxy(new Object[]{videoView}, fragment, ProfitableLiveFragment.changeQuickRedirect, false, 59126, new Class[]{ZZLiveVideoView.class}, Void.TYPE).isSupported) {
				fragment.videoView = videoView;
				videoView.setTag(ProfitableLiveFragment.liveVideoViewId, "audience");
			}
			// 用户中部主体部分容器
			LiveInfoViewPager infoPager = viewGroup.findViewById(R.id.live_room_info_pager);
			// The same pager serves as both infoPager and contentLayoutView on the fragment.
			fragment.infoPager = infoPager;
			fragment.contentLayoutView = infoPager;
			// 直播间封面
			SimpleDraweeView coverView = viewGroup.findViewById(R.id.live_room_cover);
			// 获取直播数据加载失败提示
			ZZTextView failTipView = viewGroup.findViewById(R.id.live_room_fail_tip);
			fragment.coverView = coverView;
			fragment.failTipView = failTipView;
			// 重新加载按钮
			ZZTextView failReloadView = viewGroup.findViewById(R.id.live_room_fail_reload);
			fragment.failReloadView = failReloadView;
			// 已结束直播间
			View liveEndView = viewGroup.findViewById(R.id.include_live_end_page);
			SimpleDraweeView iconEnd = viewGroup.findViewById(R.id.sdv_live_end_user_icon);
			ZZTextView nameEnd = viewGroup.findViewById(R.id.tv_live_end_user_name);
			ZZTextView liveEndDesc = viewGroup.findViewById(R.id.tv_live_end_desc);
			ZZLinearLayout endButtonContainer = viewGroup.findViewById(R.id.ll_live_end_btn);
			fragment.liveEndView = liveEndView;
			fragment.anchorAvatar = iconEnd;
			fragment.anchorName = nameEnd;
			fragment.liveEndDesc = liveEndDesc;
			fragment.endButtonContainer = endButtonContainer;
			// 主播暂停信息
			ImageView suspendPage = viewGroup.findViewById(R.id.bg_suspend);
			LinearLayout containerSuspend = viewGroup.findViewById(R.id.layout_user_rest);
			TextView suspendTitle = viewGroup.findViewById(R.id.tv_rest_title);
			TextView suspendContent = viewGroup.findViewById(R.id.tv_rest_hint);
			fragment.placeholderImage = suspendPage;
			fragment.bottomContainer = containerSuspend;
			fragment.suspendTitle = suspendTitle;
			fragment.suspendContent = suspendContent;
			// The pause texts come from the audience content as JSON with keys "title" and
			// "content". When the vo is null or the content is empty, the layout's own texts stay.
			EnterLiveTimeVo enterLiveTimeVo = presenter.getCurrentEnterLiveTimeVo();
			if (null != enterLiveTimeVo) {
				String content = enterLiveTimeVo.getAudienceContent();
				if (!AppUtils.getStringUtil().isEmpty(content)) {
					try {
						// Both getString calls run before either setText, so malformed JSON or a
						// missing key throws JSONException before anything is set, and both texts
						// stay unchanged.
						JSONObject contentObj = new JSONObject(content);
						String title = contentObj.getString("title");
						String desc = contentObj.getString("content");
						suspendTitle.setText(title);
						suspendContent.setText(desc);
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
			}
			// 设置viewpager
			infoPager.setAdapter(new LiveInfoPagerAdapter(viewFactory, activity));
			infoPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
				public static ChangeQuickRedirect changeQuickRedirect;

				@Override
				public void onPageScrolled(int i, float v, int i1) {

				}

				@Override
				public void onPageSelected(int position) {
					if (PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 58995, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
						return;
					}
					// Landing on inner page 1 logs "roomGestureRight"; landing on page 0 logs
					// "roomGestureLeft".
					if (position == 1) {
						presenter.traceLog("roomGestureRight");
					} else {
						presenter.traceLog("roomGestureLeft");
					}
				}

				@Override
				public void onPageScrollStateChanged(int i) {

				}
			});
		} else {
			// 占位封面和提示
			viewGroup = (ViewGroup) inflater.inflate(R.layout.auction_live_placeholder_cover, null);

			SimpleDraweeView avatarView = viewGroup.findViewById(R.id.live_placeholder_cover);
			ZZTextView avatarNameText = viewGroup.findViewById(R.id.live_placeholder_tip);

			// The two placeholder pages share one layout, so the position alone decides which pair
			// of fragment fields receives the views.
			if (position == 0) {
				fragment.avatarView = avatarView;
				fragment.preCoverTitle = avatarNameText;
			} else if (position == 2) {
				fragment.avatarView2 = avatarView;
				fragment.avatarNameText = avatarNameText;
			}
		}
		// The container adds the root with full-size params, which replace the params lost by
		// inflating with a null parent.
		container.addView(viewGroup, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		return viewGroup;
	}
}
