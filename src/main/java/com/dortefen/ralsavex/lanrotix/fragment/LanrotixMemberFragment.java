/*
 * Shows a group's member page: a list of manager slots built from the member info passed in the
 * fragment arguments, then a tab strip and pager of member sections. A filled slot opens the
 * user's homepage. Its message button either opens chat, for members, or sends a
 * ManagerJoinRequest whose reply picks chat or a join dialog. A user who is not logged in is sent
 * to login, and the action is parked in AppState.pendingEvent and replayed when an
 * ActionResultEvent arrives. The fragment is on EventBus from onCreate to onDestroy, and tab
 * selection keeps the ScrollLayout helper pointed at the shown page.
 */
package com.dortefen.ralsavex.lanrotix.fragment;

import android.content.Context;
import android.os.Bundle;
import com.google.android.material.tabs.TabLayout;
import android.support.v4.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.lanrotix.event.LanrotixJoinEvent;
import com.dortefen.ralsavex.lanrotix.event.ManagerJoinRequest;
import com.dortefen.ralsavex.lanrotix.adapter.LanrotixMemberFragmentAdapter;
import com.dortefen.ralsavex.lanrotix.view.scrolllayout.ScrollLayout;
import com.dortefen.ralsavex.view.scroll.ScrollHelper;
import com.dortefen.ralsavex.lanrotix.vo.LanrotixMemberInfoVo;
import com.dortefen.ralsavex.lanrotix.vo.LanrotixMemberManagerVo;
import com.dortefen.ralsavex.lanrotix.vo.LanrotixMemberSectionVo;
import com.dortefen.ralsavex.lanrotix.vo.OperationVo;
import com.dortefen.ralsavex.event.account.result.ActionResultEvent;
import com.dortefen.ralsavex.event.lanrotix.LanrotixActionEvent;
import com.dortefen.ralsavex.fragment.homepage.HomePageFragment;
import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.event.EventBus;
import com.dortefen.ralsavex.framework.event.EventCallback;
import com.dortefen.ralsavex.framework.view.BaseFragment;
import com.dortefen.ralsavex.utils.AppState;
import com.dortefen.ralsavex.utils.DensityUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.utils.TraceUtils;
import com.dortefen.ralsavex.utils.UserManager;
import com.dortefen.ralsavex.webview.CaltaNiaUtils;
import com.ralsavex.base.bean.UserBaseVo;
import com.ralsavex.login.page.LoginActivity;
import com.ralsavex.uilib.toast.ToastStyle;
import com.ralsavex.uilib.toast.ZZToast;
import com.ralsavex.uilib.common.ZZLinearLayout;
import com.ralsavex.uilib.common.ZZTextView;
import com.ralsavex.uilib.dialog.config.DialogButtonConfig;
import com.ralsavex.uilib.dialog.config.DialogContentBuilder;
import com.ralsavex.uilib.dialog.result.DialogResult;
import com.ralsavex.uilib.dialog.builder.DialogBuilder;
import com.ralsavex.uilib.dialog.builder.DialogCallback;
import com.ralsavex.uilib.util.ImageLoadUtils;
import com.ralsavex.uilib.image.ZZImageView;
import com.ralsavex.uilib.image.ZZSimpleDraweeView;
import com.ralsavex.uilib.label.ZZLabelsLinearLayoutV2;
import com.ralsavex.zzrouter.core.RouterBuilder;

/**
 * Serves as the EventCallback for its own requests (sendOperation passes this), so replies come
 * back through eventCallBackMainThread.
 */
public class LanrotixMemberFragment extends BaseFragment implements EventCallback {
	private LanrotixMemberInfoVo memberInfo;
	private String lanrotixId;
	private boolean isMember;
	private ZZLinearLayout memberListLayout;
	/**
	 * Holds the id of the last section picked in the tab listener and is sent with homepage
	 * traces; it stays empty until that listener runs.
	 */
	private String sectionId = "";
	private LanrotixMemberFragmentAdapter fragmentAdapter;
	private ViewPager viewPager;
	private TabLayout tabLayout;
	private ScrollLayout scrollLayout;
	/**
	 * Packs the arguments under the keys "mMemberInfo", "lanrotixId" and "isMember", which
	 * onCreate reads back; the vo travels through putSerializable.
	 */
	public static LanrotixMemberFragment newInstance(LanrotixMemberInfoVo vo, String lanrotixId, boolean isMember) {
		LanrotixMemberFragment lanrotixMemberFragment = new LanrotixMemberFragment();
		Bundle bundle = new Bundle();
		bundle.putSerializable("mMemberInfo", vo);
		bundle.putString("lanrotixId", lanrotixId);
		bundle.putBoolean("isMember", isMember);
		lanrotixMemberFragment.setArguments(bundle);
		return lanrotixMemberFragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Without arguments the fields keep their defaults: memberInfo null, lanrotixId null,
		// isMember false.
		if (getArguments() != null) {
			memberInfo = (LanrotixMemberInfoVo) getArguments().getSerializable("mMemberInfo");
			lanrotixId = getArguments().getString("lanrotixId");
			isMember = getArguments().getBoolean("isMember");
		}
		// Registration must happen before login can finish, so that onEventMainThread receives the
		// ActionResultEvent; it is paired with unregister in onDestroy.
		EventBus.register(this);
		TraceUtils.traceWithParam("pageLanrotixMember", "lanrotixMemberShow", "groupId", lanrotixId);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.lp, group, false);
		//内容区
		initView(view);
		// initData fills the views that initView just looked up, so the two calls must stay in
		// this order.
		initData();
		return view;
	}

	private void initView(View view) {

		memberListLayout = view.findViewById(R.id.aqt);
		tabLayout = view.findViewById(R.id.ap5);
		viewPager = view.findViewById(R.id.aqu);
		scrollLayout = view.findViewById(R.id.aqs);
	}

	/**
	 * Routes a click by the id of the clicked view: ad8 is the per-row message button, and any
	 * other id (the row itself) takes the default branch.
	 */
	private void onMemberItemClick(View view, LanrotixMemberManagerVo vo) {
		switch (view.getId()) {
			case R.id.ad8:
				if (UserManager.getInstance().haveLogged()) {
					if (isMember) {
						gotoChat(vo);
					} else {
						sendOperation(vo);
					}
				} else {
					// Action type 1 with the vo is stored as the pending event; onEventMainThread
					// matches type 1 and replays it through sendOperation after login.
					LanrotixActionEvent event = new LanrotixActionEvent();
					event.setActionType(1);
					event.setData(vo);
					AppState.pendingEvent = event;
					if (getActivity() != null) {
						LoginActivity.JumpToLoginActivity(getActivity(), 35);
					}
				}
				break;
			// A row with a user id opens that user's homepage. A row without one opens the apply
			// page only for role "4" or "3" with a non-empty page, e.g. role "3" with a page set
			// opens the URL and traces an assistant apply click.
			default:
				if (vo != null && !TextUtils.isEmpty(vo.getUserId())) {
					TraceUtils.traceWithParams("pageLanrotixMember", "lanrotixMemberGotoHomepage", "v0", lanrotixId, "v1", sectionId);
					HomePageFragment.jump(getContext(), vo.getUserId());
				}else if (("4".equals(vo.getRoleId()) || "3".equals(vo.getRoleId())) && !TextUtils.isEmpty(vo.getApplyManagerMPage())) {
					CaltaNiaUtils.openUrl(getActivity(), vo.getApplyManagerMPage(), null);
					if ("4".equals(vo.getRoleId())) {
						TraceUtils.trace("pageLanrotixMember", "lanrotixMemberMasterApplyClick");
					} else if ("3".equals(vo.getRoleId())) {
						TraceUtils.trace("pageLanrotixMember", "lanrotixMemberAssistantApplyClick");
					}
				}
				break;
		}
	}

	/**
	 * Gives up when the user id is missing, and refuses to chat with the logged-in user's own id.
	 * Long.parseLong requires the id to be a decimal number.
	 */
	private void gotoChat(LanrotixMemberManagerVo vo) {
		if (vo == null || TextUtils.isEmpty(vo.getUserId())) {
			return;
		}
		if (!vo.getUserId().equals(UserManager.getInstance().getUid())) {
			TraceUtils.traceWithParams("pageLanrotixMember", "lanrotixMemberGotoChat", "v0", lanrotixId, "v1", UserManager.getInstance().getUid());
			UserBaseVo userVo= new UserBaseVo();
			userVo.setUserId(Long.parseLong(vo.getUserId()));
			userVo.setUserName(vo.getUserName());
			userVo.setUserIconUrl(vo.getUserPhoto());
			// Navigates to the core chat page with the target user, the group id and the vo's IM
			// prompt text.
			RouterBuilder.create()
					.setTradeLine("core")
					.setPageType("chat")
					.setAction("jump")
					.putObject("CHAT_USER_INSTANCE", userVo)
					.putString("CHAT_LANROTIX_ID", lanrotixId)
					.putString("chat_lanrotix_manager_prompt", vo.getImMsg())
					.navigate(getActivity());
		}else {
			// Reached only when the target id equals the current uid.
			ZZToast.makeText((Context) getActivity(), "自己跟自己有啥好聊的", ToastStyle.INFO).show();
		}
	}

	/**
	 * Only position 1002, the "加入圈子" button, is handled: it posts a LanrotixJoinEvent and closes
	 * the host activity. Cancel and back dismiss with no action.
	 */
	private void showJoinDialog(OperationVo operationVo) {
		DialogBuilder.create()
				.setDialogType("titleContentLeftAndRightTwoBtnType")
				.setContent(new DialogContentBuilder().setTitle("您还不是圈民").setMessage("加入圈子后，就可以跟圈民互动啦").setButtons(new String[]{"取消","加入圈子"}))
				.setConfig(new DialogButtonConfig().setCancelable(true).setPosition(0))
				.setCallback(new DialogCallback() {
					@Override
					public void callback(DialogResult result) {
						switch (result.getPosition()) {
							case 1002: //点击“加入圈子”
								EventBus.post(new LanrotixJoinEvent());

								getActivity().finish();
								break;
						}
					}
				})
				.show(getFragmentManager());
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		EventBus.unregister(this);
	}

	/**
	 * Left empty; replies to this fragment's requests are handled in eventCallBackMainThread.
	 */
	@Override
	public void eventCallBack(BaseEvent event) {

	}

	/**
	 * Acts only when the pending event is a LanrotixActionEvent. Type 1 is replayed and then
	 * cleared, so one login triggers it once; other types leave pendingEvent as it is.
	 */
	public void onEventMainThread(ActionResultEvent event) {
		if (!(AppState.pendingEvent instanceof LanrotixActionEvent)) {
			return;
		}
		LanrotixActionEvent lanrotixActionEvent = (LanrotixActionEvent) AppState.pendingEvent;
		switch (lanrotixActionEvent.getActionType()) {
			case 1:
				sendOperation( (LanrotixMemberManagerVo) lanrotixActionEvent.getData());
				AppState.pendingEvent = null;
				break;
		}
	}
	/**
	 * The vo rides on the request as data so the reply handler can pass it to gotoChat, and the
	 * fragment's request queue ties the call to this page.
	 */
	private void sendOperation(LanrotixMemberManagerVo vo){
		ManagerJoinRequest request = ManagerJoinRequest.create(lanrotixId, vo.getUserId());
		request.setData(vo);
		request.setRequestQueue(getRequestQueue());
		request.setCallBack(this);
		EventBus.sendRequest(request);
	}

	/**
	 * An operation id of "goto_chat" opens chat with the vo carried on the request; any other
	 * reply, including one with a null operation, shows the join dialog.
	 */
	@Override
	public void eventCallBackMainThread(BaseEvent event) {
		if (event instanceof ManagerJoinRequest) {
			ManagerJoinRequest request = (ManagerJoinRequest)event;
			if (request.getOperationVo() != null && request.getOperationVo().getOperationId().equals("goto_chat")) {
				gotoChat((LanrotixMemberManagerVo)request.getData());
			}else {
				showJoinDialog(request.getOperationVo());
			}
		}
	}

	/**
	 * Builds one row plus one divider per manager vo, picking the filled layout when the user id
	 * is non-empty and the placeholder layout otherwise. Dividers are 1dp, and the last one is
	 * 15dp: three vos give six children with dividers of 1, 1 and 15 dp.
	 */
	private void initData() {
		// -1 is MATCH_PARENT, so dividers span the full width.
		LinearLayout.LayoutParams paramLine = new LinearLayout.LayoutParams(-1, DensityUtils.dip2px(1.0F));
		LinearLayout.LayoutParams paramLineLong = new LinearLayout.LayoutParams(-1, DensityUtils.dip2px(15.0F));
		LayoutInflater inflater = LayoutInflater.from(getContext());
		for (int i = 0;i < memberInfo.getLanrotixMemberManagerVos().size();i++) {
			boolean isLast = false;
			if (i == memberInfo.getLanrotixMemberManagerVos().size() - 1) {
				isLast = true;
			}
			if (!TextUtils.isEmpty(memberInfo.getLanrotixMemberManagerVos().get(i).getUserId())) {
				// Inflated against the list for its layout params but not attached; addView below
				// attaches it.
				View dataView = inflater.inflate(R.layout.id, memberListLayout, false);
				ImageLoadUtils.displayImage((ZZSimpleDraweeView) dataView.findViewById(R.id.adw), ImageLoadUtils.convertImageUrl(memberInfo.getLanrotixMemberManagerVos().get(i).getUserPhoto()));
				if (!TextUtils.isEmpty(memberInfo.getLanrotixMemberManagerVos().get(i).getUserName())) {
					((ZZTextView) dataView.findViewById(R.id.ad4)).setText(memberInfo.getLanrotixMemberManagerVos().get(i).getUserName());
				}else {
					dataView.findViewById(R.id.ad4).setVisibility(View.GONE);
				}
				((ZZLabelsLinearLayoutV2) dataView.findViewById(R.id.adx)).setLabels(0, memberInfo.getLanrotixMemberManagerVos().get(i).getUserLabel(), 3, false);
				// Sex "1" and "2" pick their icons; any other value leaves the layout's default
				// image.
				if (!TextUtils.isEmpty(memberInfo.getLanrotixMemberManagerVos().get(i).getUserSex())) {
					if (memberInfo.getLanrotixMemberManagerVos().get(i).getUserSex().equals("1")) {
						((ZZImageView) dataView.findViewById(R.id.ad5)).setImageResource(R.drawable.a0i);
					}else if (memberInfo.getLanrotixMemberManagerVos().get(i).getUserSex().equals("2")) {
						((ZZImageView) dataView.findViewById(R.id.ad5)).setImageResource(R.drawable.a2p);
					}
				}
				// A blank description clears the text instead of hiding the view, unlike a blank
				// name above.
				if (!TextUtils.isEmpty(memberInfo.getLanrotixMemberManagerVos().get(i).getUserDesc())) {
					((ZZTextView) dataView.findViewById(R.id.ad6)).setText(memberInfo.getLanrotixMemberManagerVos().get(i).getUserDesc());
				}else{
					((ZZTextView) dataView.findViewById(R.id.ad6)).setText("");
				}
				// The message button is wired only when the vo allows it; its click passes the
				// button view, so onMemberItemClick takes the ad8 branch.
				if (memberInfo.getLanrotixMemberManagerVos().get(i).isShowMessageButton()) {
					dataView.findViewById(R.id.ad8).setVisibility(View.VISIBLE);
					// The index is copied for the listener, and the vo is looked up again from
					// memberInfo when the click happens.
					final int index = i;
					dataView.findViewById(R.id.ad8).setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							onMemberItemClick(v, memberInfo.getLanrotixMemberManagerVos().get(index));
						}
					});
				}
				// The button label defaults to "管理" unless the vo supplies its own text; a click
				// opens the manage page for this group.
				if (memberInfo.getLanrotixMemberManagerVos().get(i).isShowManageButton()) {
					String manageName = "管理";
					if (!StringUtils.isNullOrEmpty(memberInfo.getLanrotixMemberManagerVos().get(i).getManage())) {
						manageName = memberInfo.getLanrotixMemberManagerVos().get(i).getManage();
					}
					((ZZTextView) dataView.findViewById(R.id.ae0)).setText(manageName);
					dataView.findViewById(R.id.ae0).setVisibility(View.VISIBLE);
					dataView.findViewById(R.id.ae0).setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							LanrotixManageFragment.start(getActivity(), lanrotixId);
						}
					});
				}
				memberListLayout.addView(dataView);
				final int index = i;
				// A click on the row root reaches the default branch of onMemberItemClick.
				dataView.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						onMemberItemClick(v, memberInfo.getLanrotixMemberManagerVos().get(index));
					}
				});
				//分割线
				View view = new View(getContext());
				view.setLayoutParams(isLast? paramLineLong: paramLine);
				view.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.q4));
				memberListLayout.addView(view);
			}else {
				View incompleteView = inflater.inflate(R.layout.ic, memberListLayout, false);
				ImageLoadUtils.displayImage((ZZSimpleDraweeView) incompleteView.findViewById(R.id.adw), ImageLoadUtils.convertImageUrl(memberInfo.getLanrotixMemberManagerVos().get(i).getUserPhoto()));
				((ZZLabelsLinearLayoutV2) incompleteView.findViewById(R.id.adx)).setLabels(0, memberInfo.getLanrotixMemberManagerVos().get(i).getUserLabel(), 3, false);
				// A blank placeholder description is hidden (GONE) rather than cleared.
				if (!TextUtils.isEmpty(memberInfo.getLanrotixMemberManagerVos().get(i).getUserEmptyDesc())) {
					((ZZTextView) incompleteView.findViewById(R.id.ady)).setText(memberInfo.getLanrotixMemberManagerVos().get(i).getUserEmptyDesc());
				}else{
					incompleteView.findViewById(R.id.ady).setVisibility(View.GONE);
				}
				// The placeholder button shows only when both its text and the apply page are
				// present; otherwise it is INVISIBLE and keeps its space.
				if (!TextUtils.isEmpty(memberInfo.getLanrotixMemberManagerVos().get(i).getUserEmptyButton()) && !TextUtils.isEmpty(memberInfo.getLanrotixMemberManagerVos().get(i).getApplyManagerMPage())) {
					((ZZTextView) incompleteView.findViewById(R.id.adz)).setText(memberInfo.getLanrotixMemberManagerVos().get(i).getUserEmptyButton());
					incompleteView.findViewById(R.id.adz).setVisibility(View.VISIBLE);
				}else {
					incompleteView.findViewById(R.id.adz).setVisibility(View.INVISIBLE);
				}

				memberListLayout.addView(incompleteView);
				final int index = i;
				// The vo has no user id here, so a click opens the apply page only for roles "4"
				// and "3".
				incompleteView.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						onMemberItemClick(v, memberInfo.getLanrotixMemberManagerVos().get(index));
					}
				});
				View view = new View(getContext());
				view.setLayoutParams(isLast? paramLineLong: paramLine);
				view.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.q4));
				memberListLayout.addView(view);
			}
		}
		// The adapter pages the section list; setupWithViewPager creates one tab per page, and
		// each tab then gets the adapter's custom view.
		fragmentAdapter = new LanrotixMemberFragmentAdapter(getContext(), getChildFragmentManager(), memberInfo
				.getLanrotixMemberSectionVos(), lanrotixId);
		viewPager.setAdapter(fragmentAdapter);
		tabLayout.setupWithViewPager(viewPager);
		for (int i = 0; i < tabLayout.getTabCount(); i++) {
			TabLayout.Tab tab = tabLayout.getTabAt(i);
			if (tab != null) {
				tab.setCustomView(fragmentAdapter.getTabView(i));
            }
		}
		// Extends ViewPagerOnTabSelectedListener, so the super calls keep the pager on the chosen
		// tab.
		tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager) {
			@Override
			public void onTabSelected(TabLayout.Tab tab) {
				super.onTabSelected(tab);
				// Marks the ie and q9 children selected on the chosen tab and clears them on every
				// other tab; both are null-checked because a custom view may lack either.
				for (int i = 0; i < tabLayout.getTabCount(); i++) {
					if (tab == tabLayout.getTabAt(i)) {
						if (tabLayout.getTabAt(i).getCustomView() != null && tabLayout.getTabAt(i).getCustomView().findViewById(R.id.ie) != null) {
							tabLayout.getTabAt(i).getCustomView().findViewById(R.id.ie).setSelected(true);
						}
						if (tabLayout.getTabAt(i).getCustomView() != null && tabLayout.getTabAt(i).getCustomView().findViewById(R.id.q9) != null) {
							tabLayout.getTabAt(i).getCustomView().findViewById(R.id.q9).setSelected(true);
						}
						if (memberInfo != null && memberInfo.getLanrotixMemberSectionVos() != null) {
							// Tab index i doubles as the section index, so tab order must match
							// the section list.
							sectionId = memberInfo.getLanrotixMemberSectionVos().get(i).getId();
							TraceUtils.traceWithParam("pageLanrotixMember", "lanrotixMemberSectionClick", "v0", sectionId);
						}
					}else {
                        if (tabLayout.getTabAt(i).getCustomView() != null && tabLayout.getTabAt(i).getCustomView().findViewById(R.id.ie) != null) {
                            tabLayout.getTabAt(i).getCustomView().findViewById(R.id.ie).setSelected(false);
                        }
                        if (tabLayout.getTabAt(i).getCustomView() != null && tabLayout.getTabAt(i).getCustomView().findViewById(R.id.q9) != null) {
                            tabLayout.getTabAt(i).getCustomView().findViewById(R.id.q9).setSelected(false);
                        }
                    }
				}
                if (fragmentAdapter != null) {
                    // The page fragment at the tab's position is cast to ScrollableContainer, so
                    // every page the adapter returns must implement it.
                    scrollLayout.getHelper().setCurrentScrollableContainer((ScrollHelper.ScrollableContainer) fragmentAdapter.getItem(tab.getPosition()));
                }

			}
			@Override
			public void onTabUnselected(TabLayout.Tab tab) {
				super.onTabUnselected(tab);
			}

			@Override
			public void onTabReselected(TabLayout.Tab tab) {
				super.onTabReselected(tab);
			}
		});
		// Sets page 0 as the scroll container up front, since the listener only updates it on a
		// later selection. It is skipped when there are no sections, so getItem(0) is never called
		// on an empty adapter.
		if (fragmentAdapter.getCount() > 0) {
            scrollLayout.getHelper().setCurrentScrollableContainer((ScrollHelper.ScrollableContainer) fragmentAdapter.getItem(0));
        }
	}
}
