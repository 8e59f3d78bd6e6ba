/*
 * Shows one home-page card for the mother community block: a clickable header above a two-page
 * ViewPager (today's topic, then weekly expert with a follow button), plus a one-time hint bubble.
 * The card appears only when the home payload has that block with both topic and fashion parts and
 * the user is logged in. refreshArguments stores the block, marks it dirty and decides visibility,
 * and getItemCount turns that into 0 or 1 items. onCreateViewHolder builds the views;
 * onBindViewHolder copies data into them only when something changed. Follow and close requests
 * are posted through EventProxy with this fragment as callback, and their results come back in
 * eventCallBackMainThread, which clears the matching loading flag.
 */
package com.dortefen.ralsavex.fragment.home;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.adapter.home.HomeMotherCommunityAdapter;
import com.dortefen.ralsavex.components.crouton.Crouton;
import com.dortefen.ralsavex.components.crouton.Style;
import com.dortefen.ralsavex.event.home.HomeMotherCommunityCloseEvent;
import com.dortefen.ralsavex.event.user.FollowEvent;
import com.dortefen.ralsavex.fragment.neko.ChildSingleFragment;
import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.event.EventProxy;
import com.dortefen.ralsavex.framework.event.IEventCallBack;
import com.dortefen.ralsavex.framework.view.BaseActivity;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.DimensUtil;
import com.dortefen.ralsavex.utils.LegoUtils;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.dortefen.ralsavex.utils.SharedPreferenceUtils;
import com.dortefen.ralsavex.view.home.shadow.ShadowProperty;
import com.dortefen.ralsavex.view.home.shadow.ShadowViewDrawable;
import com.dortefen.ralsavex.view.home.HomeMotherCommunityFashionView;
import com.dortefen.ralsavex.view.home.HomeMotherCommunityTopicView;
import com.dortefen.ralsavex.view.home.HomePageItemHeader;
import com.dortefen.ralsavex.vo.home.HomeMotherCommunityVo;
import com.dortefen.ralsavex.vo.home.HomeVo;
import com.dortefen.ralsavex.webview.WebviewUtils;
import app.router.RouteHelper;

import java.util.ArrayList;
import java.util.List;

public class HomeMotherCommunityFragment extends ChildSingleFragment implements IEventCallBack {
	/**
	 * log tag
	 */
	private static final String TAG = "HomeMotherCommunityFrag";
	/**
	 * Set by refreshArguments and cleared after a successful close; getItemCount reads it, so it
	 * decides whether the card is rendered.
	 */
	private boolean isShow = false;
	/**
	 * ViewPager Adapter
	 */
	private HomeMotherCommunityAdapter adapter;
	/**
	 * 设置显示的Views
	 */
	private List<View> views;
	/**
	 * 头部view
	 */
	private HomePageItemHeader headerView;
	/**
	 * 标识用于记录是否显示pop提示
	 */
	private String KEY_POP_MUMMY = "KEY_POP_MUMMY";
	/**
	 * 展示pop布局
	 */
	private boolean isPopShow = true;
	/**
	 * 数据是否有变更
	 */
	private boolean mDataHasChanged = false;
	/**
	 * 设置关闭按钮Loading
	 */
	private boolean isCloseLoading = false;
	/**
	 * mommy 信息
	 */
	private HomeMotherCommunityVo homeMotherCommunityVo;
	/**
	 * 标识是否从缓存头部数据显示
	 */
	private boolean isUserCache=false;

    @Override
	public void onCreate(Bundle savedInstanceState) {
		if (Wormhole.check(-1632631818)) {
			Wormhole.hook("d9c99f5dd91a2397dfe372882b33de4c");
		}
		super.onCreate(savedInstanceState);
	}

	@Override
	public void onCreateView() {
		if (Wormhole.check(656716571)) {
			Wormhole.hook("af3b7d0b1129a6eee2e55192678df432");
		}
		super.onCreateView();
		// The list must exist before onCreateViewHolder hands it to the adapter.
		views = new ArrayList<>();
		//判断是否显示pop布局---显示
		isPopShow = SharedPreferenceUtils.getInstance().getBoolean(KEY_POP_MUMMY, true);

		onInitFinish(1);
	}

	@Override
	public int getItemCount() {
		if (Wormhole.check(-1669714292)) {
			Wormhole.hook("89bf3e26e5ebd6c18207cbde861eee3d");
		}
		// One item while isShow is true, otherwise none, so the host list shows this card or
		// nothing at all.
		return isShow ? 1 : 0;
	}

	@Override
	public View onCreateViewHolder(ViewGroup parent) {
		if (Wormhole.check(-1251919597)) {
			Wormhole.hook("dd45c38e4a909ce2966d1440e4a750d4");
		}
		mView = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_mother_community, null);
		headerView = (HomePageItemHeader) mView.findViewById(R.id.home_home_page_mother_community_header);
		// updateMarginTop may have run before the header existed; the stored height is applied to
		// the new header here.
		if (lineHeight != 0) {
			updateMarginTop(lineHeight);
		}
		headerView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (Wormhole.check(1552712170)) {
					Wormhole.hook("9cb1cf72a4edac7aa50b7dffe7a07ea4");
				}
				// Taps do nothing until data with a non-empty URL is present; a jump also hides
				// the hint bubble.
				if (homeMotherCommunityVo != null && !TextUtils.isEmpty(homeMotherCommunityVo.getMummyUrl())) {
					LegoUtils.trace("homePage", "mummyModuleClicked");
					RouteHelper.newJumpRouteBus().setTradeLine("core").setPageType("web").setAction("jump").putString("url", homeMotherCommunityVo.getMummyUrl())
							.navigate(getActivity());
					popDismiss();
				}
			}
		});
		mViewPager = (ViewPager) mView.findViewById(R.id.home_page_mother_community_view_pager);
		mViewPager.setPageMargin(DimensUtil.dip2px(10));
		// The adapter receives the list while it is still empty; it is filled below, before
		// setAdapter is called.
		adapter = new HomeMotherCommunityAdapter(views);
		//今日话题
		topicView = (HomeMotherCommunityTopicView) View.inflate(mView.getContext(), R.layout.home_mother_community_topic, null);
		topicView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (Wormhole.check(-573522449)) {
					Wormhole.hook("2621e8c8cf695d43cee35fcbadaa712e");
				}
				if (homeMotherCommunityVo != null && homeMotherCommunityVo.getTopic() != null && !TextUtils.isEmpty(homeMotherCommunityVo.getTopic().getTopicListUrl())) {
					LegoUtils.trace("homePage", "mummyTodayTopicClicked");
					RouteHelper.newJumpRouteBus().setTradeLine("core").setPageType("web").setAction("jump").putString("url", homeMotherCommunityVo.getTopic().getTopicListUrl())
							.navigate(getActivity());
					popDismiss();
				}
			}
		});
		//本周达人
		fashionView = (HomeMotherCommunityFashionView) View.inflate(mView.getContext(), R.layout.home_mother_community_fashion, null);
		fashionView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (Wormhole.check(-1697560929)) {
					Wormhole.hook("d2586ea6b53e9c1eea5e8877a9449f0f");
				}
				if (homeMotherCommunityVo != null && homeMotherCommunityVo.getFashion() != null && !TextUtils.isEmpty(homeMotherCommunityVo.getFashion().getFashionListUrl())) {
					LegoUtils.trace("homePage", "mummyWeekTarentoClicked");
					WebviewUtils.jumpToWebview(getActivity(), homeMotherCommunityVo.getFashion().getFashionListUrl(), null);
					popDismiss();
				}
			}
		});

		// The trace is logged on every tap, but closeMother drops repeated taps while a close
		// request is still pending.
		mView.findViewById(R.id.home_page_mother_community_close).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (Wormhole.check(2132744663)) {
					Wormhole.hook("967abab90942d881d0d78b7531179983");
				}
				LegoUtils.trace("homePage", "mummyModuleCloseClicked");
				closeMother();
				popDismiss();
			}
		});

		// Clearing first keeps exactly two pages, topic then fashion, if this method runs again.
		views.clear();
		views.add(topicView);
		views.add(fashionView);

		mViewPager.setAdapter(adapter);

		ViewStub stub = (ViewStub) mView.findViewById(R.id.home_page_mother_community_pop);

		if (isPopShow) {
			// The flag is stored as false as soon as the hint is about to show, so a later
			// onCreateView reads false and skips it.
			SharedPreferenceUtils.getInstance().setBoolean(KEY_POP_MUMMY, false);
			//判断--是否首次显示
			if (stub != null && stub.getParent() != null) {
				stub.inflate();
				// The inflated layout replaces the stub under its inflated id, so it is looked up
				// by that id.
				popView = mView.findViewById(stub.getInflatedId());
				if (popView instanceof TextView) {
					((TextView) popView).setText(Html.fromHtml("不感兴趣可以关闭哦 <font color=\"#62a5ff\">知道了</font>"));
					popView.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							if (Wormhole.check(-438612788)) {
								Wormhole.hook("d5dd8cddb206e772413beca7d9a40d5f");
							}
							popDismiss();
						}
					});
				}
			}
		}
		// setData and the follow result handler later set this button's text and click listener.
		followBtn = (TextView) fashionView.findViewById(R.id.home_page_mother_community_fashion_follow);

		return mView;
	}

	private TextView followBtn;
	private ViewPager mViewPager;
	private View mView;
	private HomeMotherCommunityTopicView topicView;
	private HomeMotherCommunityFashionView fashionView;
	private View popView;

	/**
	 * 关注mommy
	 */
	private boolean isFollowLoading = false;

	/**
	 * 关注用户
	 *
	 * @param followUid
	 */
	private void followUser(String followUid) {
		if (Wormhole.check(-627576250)) {
			Wormhole.hook("1d70753fc9433e176f089f410b3a8541");
		}
		// Only one follow request runs at a time; the flag is cleared only when a FollowEvent
		// reaches eventCallBackMainThread, so taps made while one is pending are dropped.
		if (!isFollowLoading) {
			isFollowLoading = true;
			setOnBusy(true);
			FollowEvent followEvent = new FollowEvent();
			followEvent.setFollowUid(String.valueOf(followUid));
			followEvent.setCallBack(this);
			EventProxy.postEventToModule(followEvent);
		}
	}

	/**
	 * 关闭mommy
	 */
	private void closeMother() {
		if (Wormhole.check(-1426435912)) {
			Wormhole.hook("02fa764a2532323ceaf6868215a63103");
		}
		// The flag is cleared only when HomeMotherCommunityCloseEvent comes back, so repeated taps
		// send one request.
		if (!isCloseLoading) {
			isCloseLoading = true;
			HomeMotherCommunityCloseEvent event = new HomeMotherCommunityCloseEvent();
			event.setCallBack(this);
			EventProxy.postEventToModule(event);
		}
	}

	/**
	 * 获取阴影Drawable，用于设置背景
	 *
	 * @return
	 */
	private ShadowViewDrawable getShadowDrawable() {
		if (Wormhole.check(1329291063)) {
			Wormhole.hook("b3dc96e1059f63da9211be7eebffda4b");
		}
		ShadowViewDrawable shadowDrawable = new ShadowViewDrawable(Color.WHITE);
		// White background with a 1dp shadow in colour 0x11000000 (black at alpha 0x11) and zero
		// offsets.
		shadowDrawable.setShadowProperty(new ShadowProperty().setShadowColor(0x11000000).setShadowRadius(DimensUtil.dip2px(1)), 0, 0);
		return shadowDrawable;
	}

	@Override
	public void refreshArguments(Object... args) {
		if (Wormhole.check(1632955033)) {
			Wormhole.hook("64370b0a656b975f5941be4f62da638f");
		}
		// Anything other than a HomeVo in the first slot clears the block; mDataHasChanged is not
		// set then, so views keep their old content while isShow turns false.
		if (args != null && args.length > 0 && args[0] != null && args[0] instanceof HomeVo) {
			HomeMotherCommunityVo object = ((HomeVo) args[0]).getMummy();
			// This is a reference comparison: a new instance marks the data dirty even if its
			// content is equal, and passing the same instance again does not.
			if (object != homeMotherCommunityVo) {
				homeMotherCommunityVo = object;
				mDataHasChanged = true;
			}
			if (homeMotherCommunityVo != null) {
				// Stores whether isOpen equals "1" under a separate preference key on every
				// refresh that carries a block.
				SharedPreferenceUtils.getInstance().setBoolean("KEY_YUMMY_MUMMY_SHOW", "1".equals(homeMotherCommunityVo.getIsOpen()));
			}
			// The optional second argument marks cached data; without it, isUserCache keeps its
			// previous value.
			if(args.length>1 && args[1] instanceof Boolean) {
                isUserCache=(Boolean)args[1];
            }
		} else {
			homeMotherCommunityVo = null;
		}

		// All four conditions are needed; for example, a block whose fashion part is null gives
		// isShow false and a count of 0.
		isShow = homeMotherCommunityVo != null && homeMotherCommunityVo.getFashion() != null && homeMotherCommunityVo.getTopic() != null && LoginInfo.getInstance().haveLogged();
	}

	@Override
	public void onBindViewHolder(View convertView) {
		if (Wormhole.check(303223656)) {
			Wormhole.hook("0846a6fdb65a7373c64dcd7ba5f23557");
		}
		// Binding only on change keeps redraws of the same data from repeating the PV traces or
		// resetting the follow button.
		if (mDataHasChanged) {
			setData(homeMotherCommunityVo);
		}
	}

	/**
	 * 设置数据
	 *
	 * @param object
	 */
	private void setData(HomeMotherCommunityVo object) {
		if (Wormhole.check(-154754359)) {
			Wormhole.hook("a46deeca7a75f02f65d8ebf8687beeb7");
		}
		// The flag is cleared before the null checks, so if the header is not built yet this
		// change is not applied until new data marks the card dirty again.
		mDataHasChanged = false;
		if (object == null || headerView == null) {
			return;
		}
        LegoUtils.trace("homePage", "mummyModulePV");
		headerView.setHeaderData("妈咪值得转", object.getDesc(), Color.parseColor("#FF265E"), null);

		topicView.setHomeMotherCommunityTopicVo(object.getTopic());
		// mummyModulePV above is always traced; these two page traces are skipped for data that
		// came from cache.
		if(!isUserCache) {//非缓存的数据，记录pv监控埋点
			//今日话题
			LegoUtils.trace("homePage", "mummyTodayTopicPV");
			//本周达人
			LegoUtils.trace("homePage", "mummyWeekTarentoPV");
		}

		fashionView.setHomeMotherCommunityFashionVo(object.getFashion());
		if (homeMotherCommunityVo != null && homeMotherCommunityVo.getFashion() != null) {
			// "1" means already followed: the button shows the followed label and has no listener.
			// Any other value gets the follow label and a listener that needs a logged-in user and
			// a non-empty uid.
			if ("1".equals(homeMotherCommunityVo.getFashion().getIsFollowed())) {
				followBtn.setText("已关注");
				followBtn.setOnClickListener(null);
			} else {
				followBtn.setText("关注 +");
				followBtn.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						if (Wormhole.check(-1177852598)) {
							Wormhole.hook("b1155a69b5708c5fc5a3eb6fa9b42de8");
						}
						if (LoginInfo.getInstance().haveLogged()) {
							if (homeMotherCommunityVo != null && homeMotherCommunityVo.getFashion() != null && !TextUtils.isEmpty(homeMotherCommunityVo.getFashion().getUid())) {
								LegoUtils.trace("homePage", "mummyWeekTarentoAttentClicked");
								followUser(homeMotherCommunityVo.getFashion().getUid());
							}
						}
					}
				});
			}
		}
	}

	/**
	 * 头部顶部高度
	 */
	private int lineHeight;

	/**
	 * The height is kept in lineHeight so onCreateViewHolder can apply it if the header does not
	 * exist yet.
	 */
	public void updateMarginTop(int height){
		if(Wormhole.check(-653138142)){
			Wormhole.hook("14fc753a64fb54e28625afb62f372ab1");
		}
		lineHeight = height;
		if(headerView != null){
			headerView.setTopViewHeight(height);
		}
	}
	@Override
	public void eventCallBack(BaseEvent event) {
		if (Wormhole.check(2105624817)) {
			Wormhole.hook("803c4c4af5d0383b0a54431bed008964");
		}

	}

	/**
	 * 设置页面加载状态
	 */
	public void setOnBusy(boolean onBusy) {
		if (Wormhole.check(-296023115)) {
			Wormhole.hook("b020bd4996e62e873dacaa616a2fb9ca");
		}
		// Assumes the host is a BaseActivity; the null check covers a fragment that is not
		// attached.
		BaseActivity activity = (BaseActivity) getActivity();
		if (activity != null) {
			activity.setOnBusy(onBusy);
		}
	}

	@Override
	public void eventCallBackMainThread(BaseEvent event) {
		if (Wormhole.check(-1966244169)) {
			Wormhole.hook("d0315cf90f988fd916c1f44e6c847bb0");
		}
		if (event instanceof FollowEvent) {
			isFollowLoading = false;
			setOnBusy(false);
			// Status 1 or 2 counts as success and locks the button as followed; any other status
			// shows a failure message and restores the follow label.
			if (((FollowEvent) event).getStatus() == 1 || ((FollowEvent) event).getStatus() == 2) {
				//成功
				if (homeMotherCommunityVo != null && homeMotherCommunityVo.getFashion() != null) {
					followBtn.setOnClickListener(null);
					followBtn.setText("已关注");
				}
			} else {
                Crouton.makeText("关注失败", Style.FAIL).show();
				if (homeMotherCommunityVo != null && homeMotherCommunityVo.getFashion() != null) {
					followBtn.setText("关注 +");
				}
			}
		} else if (event instanceof HomeMotherCommunityCloseEvent) {
			isCloseLoading = false;
			// The data is read as a String message. With null data the loading flag is still
			// cleared, but the card stays visible.
			if (event.getData() != null) {
				String content = (String) event.getData();
				Crouton.makeText(getActivity(), content, Style.SUCCESS).show();
				isShow = false;
				notifyDataSetChanged();
			}
		}
	}

	/**
	 * 关闭pop提示
	 */
	private void popDismiss() {
		if (Wormhole.check(-638085728)) {
			Wormhole.hook("b04e9acf7e53aed2b44ee4e93121265f");
		}
		// Does nothing if the hint was never inflated in this view; otherwise it hides the hint
		// and keeps the preference false.
		if (popView != null) {
			isPopShow = false;
			popView.setVisibility(View.GONE);
			SharedPreferenceUtils.getInstance().setBoolean(KEY_POP_MUMMY, false);
		}
	}
}
