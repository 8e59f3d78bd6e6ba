/*
 * Drives the "my" page: it sends three data requests, turns taps on the page into route
 * navigations, and defers a jump that needs login until the login round trip ends. The constructor
 * registers with EventProxy and onDestroy unregisters. A tap that needs login stores its
 * destination in targetUrl and calls openLogin, which leaves a ScrollVo(1) in TagRegistry.sink.
 * onEventMainThread handles ScrollVo events, and for result 1 it either navigates at once through
 * resumePendingJump or sets pendingJump so that onResume does it. buildDefaultProfile supplies
 * fallback page data, which request callbacks reach through the static getDefaultProfile.
 */
package app.myself.presenter;

import android.net.Uri;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.fragment.myself.MyselfFragmentV2;
import com.dortefen.ralsavex.fragment.myself.contract.MyselfContract;
import com.dortefen.ralsavex.framework.view.BaseFragment;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.utils.LoginInfo;
import com.dortefen.ralsavex.vo.myself.GetMyProfileVo;
import com.dortefen.ralsavex.vo.myself.GetUserLogisticsVo;
import com.dortefen.ralsavex.vo.myself.HonorInfoVo;
import com.dortefen.ralsavex.vo.myself.MyProfileItemGroupListVo;
import com.dortefen.ralsavex.vo.myself.MyProfileItemInfo;
import com.dortefen.ralsavex.vo.myself.RealAuthInfo;
import com.dortefen.ralsavex.vo.myself.UserLevelVo;
import com.dortefen.ralsavex.vo.myself.UserVideoVo;
import com.ralsavex.login.page.LoginActivity;

import app.apibridge.AbTestFlags;
import app.event2.EventProxy;
import app.http.HttpRequestBuilder;
import app.log.ZLog;
import app.model.misc.ScrollVo;
import app.profile.api.GetMyBenefitsRequest;
import app.profile.api.GetMyProfileRequest;
import app.profile.api.GetUserLogisticsRequest;
import app.profile.data.LogisticsInfo;
import app.router.RouteHelper;
import app.util.AppHelper;
import app.util.LegoUtils2;
import app.util.TagRegistry;
import app.util.TextSpanUtils;
import app.util.impl.UtilRegistry;
import app.util.text.StringUtils2;

import java.util.ArrayList;
import java.util.Objects;

public class MyselfPresenter implements MyselfContract.Presenter {
	/**
	 * Hot-patch redirect passed to every PatchProxy.proxy call below; when a patch reports
	 * isSupported, the method returns the patch's result instead of running its own body.
	 */
	public static ChangeQuickRedirect changeQuickRedirect;
	/**
	 * 我的页面数据
	 */
	public GetMyProfileVo myProfile;
	/**
	 * 物流信息（用于点击物流信息卡片使用）
	 */
	public GetUserLogisticsVo logisticsVo;
	/**
	 * tab化，点击的目标跳转链接（用于到没有登录，打开登录页的时候使用）
	 */
	public String targetUrl;
	/**
	 * Set only in header case 14, to the very String object stored in targetUrl, so
	 * resumePendingJump can recognise that url by reference.
	 */
	private String personHomeUrl;
	/**
	 * 是否有待确定的跳转
	 */
	public boolean pendingJump = false;
	/** 我的页面fragment */
	public MyselfContract.View view;

	// 用于跳转和发起请求的fragment
	public BaseFragment fragment;

	/**
	 * Registering here means events can reach onEventMainThread from construction on; onDestroy
	 * must run to undo it.
	 */
	public MyselfPresenter(BaseFragment fragment,MyselfFragmentV2 view) {
		this.fragment=fragment;
		this.view=view;
		EventProxy.register2(this);
	}

	// 供请求回调获取默认的我的页面数据
	public static GetMyProfileVo getDefaultProfile(MyselfPresenter presenter) {
		// Gives callbacks access to the private buildDefaultProfile; a null presenter throws
		// NullPointerException at the requireNonNull below.
		PatchProxyResult result = PatchProxy.proxy(new Object[]{presenter}, null, changeQuickRedirect, true, 20630, new Class[]{MyselfPresenter.class}, GetMyProfileVo.class);
		if (result.isSupported) {
			return (GetMyProfileVo) result.result;
		}
		Objects.requireNonNull(presenter);
		return presenter.buildDefaultProfile();
	}

	/***************************** 公共接口 ***********************************/

	@Override
	public UserVideoVo getUserVideoVo() {
		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 20621, new Class[0], UserVideoVo.class);
		if (result.isSupported) {
			return (UserVideoVo) result.result;
		}
		// Null until some profile has been stored, so callers must handle a null video.
		return myProfile==null?null:myProfile.getUserVideo();
	}
	/**
	 * The three loads are sent one after another and none waits for another's result. Each is
	 * skipped when the fragment is missing or already has a cancel callback, and the logistics
	 * load is also skipped when the user is logged out.
	 */
	@Override
	public void loadData() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 20612, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		// 我的主页接口数据
		loadMyProfile();
		// 平台权益数据
		loadMyBenefits();
		// 请求物流信息
		loadLogistics();
	}

	@Override
	public void onDestroy() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 20610, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		EventProxy.unregister2(this);
	}


	@Override
	public void onHonorLayoutClick(HonorInfoVo honorInfo) {
		if (PatchProxy.proxy(new Object[]{honorInfo}, this, changeQuickRedirect, false, 20619, new Class[]{HonorInfoVo.class}, Void.TYPE).isSupported) {
			return;
		}
		// The trace below is sent even when honorInfo is null and no navigation happens.
		if (honorInfo != null) {
			RouteHelper.parseRouteBusFromString(honorInfo.getJumpUrl()).navigate(fragment);
		}
		LegoUtils2.sendPageTrace("PAGEMYSELF", "honorEntryClick");
	}

	@Override
	public void onRealCertificationClick(RealAuthInfo realAuthInfo) {
		if (PatchProxy.proxy(new Object[]{realAuthInfo}, this, changeQuickRedirect, false, 20620, new Class[]{RealAuthInfo.class}, Void.TYPE).isSupported) {
			return;
		}
		// Unlike the honor and level clicks, nothing at all happens for a null realAuthInfo, not
		// even the trace.
		if (realAuthInfo != null) {
			RouteHelper.parseRouteBusFromString(realAuthInfo.getJumpUrl()).navigate(fragment);
			LegoUtils2.sendTraceWithParam("PAGEMYSELF", "realPersonClick", "authStatus", realAuthInfo.getAuthLabel());
		}
	}

	@Override
	public void onUserLevelClick(UserLevelVo userLevel) {
		if (PatchProxy.proxy(new Object[]{userLevel}, this, changeQuickRedirect, false, 20618, new Class[]{UserLevelVo.class}, Void.TYPE).isSupported) {
			return;
		}
		if (userLevel != null) {
			RouteHelper.parseRouteBusFromString(userLevel.getJumpUrl()).navigate(fragment);
		}
		// As with honor clicks, the trace fires whether or not userLevel is null.
		LegoUtils2.sendPageTrace("PAGEMYSELF", "userLevelEntryClick");
	}

	@Override
	public void onCommonItemClick(int sectionItemIndex, MyProfileItemInfo item) {
		if (PatchProxy.proxy(new Object[]{sectionItemIndex, item}, this, changeQuickRedirect, false, 20617, new Class[]{int.class, MyProfileItemInfo.class}, Void.TYPE).isSupported) {
			return;
		}
		// Cleared first so that a url left by an earlier login-gated tap cannot fire after this
		// tap's login.
		targetUrl=null;
		// A null item throws NullPointerException here.
		String url = item.getTargetURL();
		// Example: an item that needs login, tapped while logged out, opens login and keeps its
		// url; when the ScrollVo(1) event arrives, resumePendingJump navigates to it. A logged-in
		// user, or an item that does not need login, navigates at once if the url is non-empty.
		if (item.isNeedLogin() && !LoginInfo.getInstance().isLogin()) {
			openLogin();
			targetUrl=url;
		} else if (!TextSpanUtils.isNullOrEmptyString(url)) {
			Uri uri = Uri.parse(url);
			RouteHelper.parseRouteBus(uri).navigate(fragment);
		}
		// haveLogin is read after the tap is handled but before any login can finish, so it
		// reflects the state at the time of the tap.
		LegoUtils2.sendTraceWithPairs("PAGEMYSELF", "myselfEntriesClick",
				"businessId", item.getToken(),
				"entryName", item.getName(),
				"haveLogin", LoginInfo.getInstance().isLogin() ? "1" : "0",
				"hasBadge", item.getBadge() == null ? "0" : "1"
		);
	}
	@Override
	public void onHeaderItemClick(int sectionItemIndex,int buttonType) {
		if (PatchProxy.proxy(new Object[]{sectionItemIndex,buttonType}, this, changeQuickRedirect, false, 20622, new Class[]{int.class,int.class}, Void.TYPE).isSupported) {
			return;
		}
		targetUrl=null;
		// Only section indexes 3 and 10 through 14 act; other values fall to default and do
		// nothing. Only cases 10 and 14 can open login, and only case 14 leaves a url pending, so
		// a login from case 10 ends with no jump.
		switch (sectionItemIndex) {
			case 3:
				if (LoginInfo.getInstance().isLogin()) {
					openPersonHome();
				}
				break;
			case 10:
				openLogin();
				LegoUtils2.sendPageTrace("PAGEMYSELF", "myselfLoginBtnClick");
				break;
			case 11:
				// A buttonType of 1 sets the entry flag to true and tags the trace as follow; any
				// other value is traced as fans.
				RouteHelper.newJumpRouteBus().setTradeLine("core")
						.setPageType("followerAndFan")
						.setAction("jump")
						.putString("uid", LoginInfo.getInstance().getUid())
						.putBoolean("entry", buttonType == 1)
						.navigate(fragment);
				// fansUpIcon falls back to "0" when the profile or its relationship is missing.
				LegoUtils2.sendTraceWith2Params("PAGEMYSELF", "MYSELFCLICKMYFANSPV",
						"type", buttonType == 1 ? "follow" : "fans",
						"fansUpIcon", myProfile!=null && myProfile.getRelationship()!=null?(myProfile.getRelationship().isShowUpIcon()?"1":"0"):"0");
				break;
			case 12:
				// Nothing happens until the logistics callback has stored a non-empty list; case
				// 12 always takes the first entry.
				if (logisticsVo == null || ListUtils.isEmpty(logisticsVo.getLogisticsInfo())) {
					return;
				}
				LogisticsInfo li = ListUtils.getItem(logisticsVo.getLogisticsInfo(), 0);
				if (li != null) {
					String url = li.getTargetURL();
					if (!TextSpanUtils.isNullOrEmptyString(url)) {
						RouteHelper.parseRouteBus(Uri.parse(url)).navigate(fragment);
					}
				}
				break;
			case 13:
				if (logisticsVo == null || ListUtils.isEmpty(logisticsVo.getLogisticsInfo())) {
					return;
				}
				// Here buttonType is the list index; a null item or an empty url means no
				// navigation.
				li = ListUtils.getItem(logisticsVo.getLogisticsInfo(), buttonType);
				if (li  != null) {
					String url = li.getTargetURL();
					if (!TextSpanUtils.isNullOrEmptyString(url)) {
						RouteHelper.parseRouteBus(Uri.parse(url)).navigate(fragment);
					}
				}
				break;
			case 14:
				if(LoginInfo.getInstance().isLogin()){
					openPersonHome();
				}else{
					openLogin();
					// While logged out, the uid read here may not belong to the user who then logs
					// in. Keeping the same instance in personHomeUrl lets resumePendingJump tell
					// this url apart.
					targetUrl = "ralsavex://jump/core/personHome/jump?uid=" + LoginInfo.getInstance().getUid();
					personHomeUrl = targetUrl;
				}
				break;
			default:
				break;
		}
	}

	public void onEventMainThread(ScrollVo event) {
		if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 20626, new Class[]{ScrollVo.class}, Void.TYPE).isSupported) {
			return;
		}
		// Only result 1, the value openLogin leaves in TagRegistry.sink, is acted on, and only
		// while the presenter holds a fragment.
		if (event != null && event.getResult() == 1 && fragment!=null) {
			if (fragment.isFragmentVisible()) {
				resumePendingJump();
			} else {
				// While the page is hidden, onResume performs the jump once the page shows again.
				pendingJump = true;
			}
		}
	}

	@Override
	public void onResume() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 20611, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		// 登录返回时页面不可见，则在页面恢复时处理待跳转的链接
		if (pendingJump) {
			// Cleared before the jump so that a later resume does not repeat it.
			pendingJump = false;
			resumePendingJump();
		}
	}
	@Override
	public void clearTargetUrl() {
		targetUrl=null;
	}

	public final void resumePendingJump(){
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 20627, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		// A null or empty targetUrl means nothing is pending; clearing it after navigating makes a
		// second call do nothing.
		if (!TextSpanUtils.isNullOrEmptyString(targetUrl)) {
			// Same object only for the avatar tap's url, which is rebuilt with the uid after login.
			String url = targetUrl == personHomeUrl ? "ralsavex://jump/core/personHome/jump?uid=" + LoginInfo.getInstance().getUid() : targetUrl;
			RouteHelper.parseRouteBus(Uri.parse(url)).navigate(fragment);
			// Logs targetUrl as stored, not the url rebuilt for the person-home case.
			ZLog.debugFormat("MyselfPresenter%s", StringUtils2.newBuilderWithString("登录回来后处理统跳: ").append(targetUrl).toString());
			targetUrl = null;
		}
	}
	/*********************** 公共方法********************************/

	// 跳转登录
	public final void openLogin() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 20624, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		// Without a fragment, or once it has a cancel callback, no login opens and no event is
		// set. Callers such as onCommonItemClick still store targetUrl in that case.
		if (fragment!=null && !fragment.hasCancelCallback()) {
		// 登录结束后以该事件处理待跳转的链接
		TagRegistry.sink = new ScrollVo(1);
		LoginActivity.JumpToLoginActivity(fragment.getActivity(), 2, 3);
	}
	}

	// 打开个人主页
	public final void openPersonHome() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 20623, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		// Reads the uid at call time, so after login it names the logged-in user.
		RouteHelper.newJumpRouteBus().setTradeLine("core")
				.setPageType("personHome")
				.setAction("jump")
				.putString("uid", LoginInfo.getInstance().getUid())
				.navigate(fragment);
		LegoUtils2.sendPageTrace("PAGEMYSELF", "MYSELFCLICKUSERICONPV");
	}
/******************************获取数据*加载数据******************/
	// 加载我的页面接口数据
	private void loadMyProfile() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 20613, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		// The request goes out only while the fragment is present and has no cancel callback. It
		// is sent with fragment.getCancellable, and MyProfileReqCallback receives this presenter
		// to deliver results.
		if (fragment!=null && !fragment.hasCancelCallback()) {
		HttpRequestBuilder.create().createEntity(GetMyProfileRequest.class).send(fragment.getCancellable(), new MyProfileReqCallback(this));
	}
	}

	// 加载平台权益数据接口
	private void loadMyBenefits() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 20615, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		if (fragment!=null  && !fragment.hasCancelCallback()) {
		// Same guard as loadMyProfile; this request is also tagged with the scene "welfare".
		HttpRequestBuilder.create().createDefiner(GetMyBenefitsRequest.class).setScene("welfare")
				.send(fragment.getCancellable(), new MyBenefitsReqCallback(this));
	}
	}

	// 加载物流信息接口
	private void loadLogistics() {
		if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 20616, new Class[0], Void.TYPE).isSupported) {
			return;
		}
		// Logged-out loads send nothing and leave logisticsVo as it was, so header cases 12 and 13
		// stay inert until a logged-in load succeeds.
		if (!LoginInfo.getInstance().isLogin()) {
			return;
		}
		if (fragment!=null && !fragment.hasCancelCallback()) {
		HttpRequestBuilder.create().createDefiner(GetUserLogisticsRequest.class).send(fragment.getCancellable(), new MyselfLogisticsCallback(this));
	}
	}


	/**
	 * 已有数据时直接返回，否则构建接口拉取失败时使用的默认数据
	 */
	private GetMyProfileVo buildDefaultProfile() {
		PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 20628, new Class[0], GetMyProfileVo.class);
		if (result.isSupported) {
			return (GetMyProfileVo) result.result;
		}
		// Existing data is kept when it has no user nickname, or when the user is logged in.
		// Example: logged out with a stored profile whose nickname is non-empty, both checks fail
		// and the profile is replaced by defaults. Logged out with a null userInfo, the stored
		// profile is returned as is.
		if (myProfile != null) {
			if (myProfile.getUserInfo() == null || UtilRegistry.getStringUtil().isEmpty(myProfile.getUserInfo().getNickname(), false)) {
				return myProfile;
			}
			if (LoginInfo.getInstance().isLogin()) {
				return myProfile;
			}
		}

		// Overwrites the field, so getUserVideoVo and later calls see this default profile instead
		// of the earlier one.
		myProfile = new GetMyProfileVo();
		
		// 设置itemGroup
		ArrayList<MyProfileItemGroupListVo> itemGroupList = new ArrayList<>();
		
		// 设置各项
		ArrayList<MyProfileItemInfo> myOrderItems = new ArrayList<>();
		// 组1-我的发布
		MyProfileItemInfo myPublish = new MyProfileItemInfo();
		// Every group-1 entry needs login and shows "-" as its count.
		myPublish.setName(AppHelper.getString4(R.string.amr));
		myPublish.setTargetURL("ralsavex://jump/core/myPublish/jump");
		myPublish.setNeedLogin("1");
		myPublish.setCount("-");
		myPublish.setToken("myPublish");
		myOrderItems.add(myPublish);
		// 组1-我的在售
		MyProfileItemInfo mySell = new MyProfileItemInfo();
		mySell.setName(AppHelper.getString4(R.string.amw));
		mySell.setTargetURL("ralsavex://jump/core/mySellList/jump");
		mySell.setNeedLogin("1");
		mySell.setCount("-");
		mySell.setToken("mySellList");
		myOrderItems.add(mySell);
		// 组1-我的购买
		MyProfileItemInfo myBuy = new MyProfileItemInfo();
		myBuy.setName(AppHelper.getString4(R.string.amd));
		myBuy.setTargetURL("ralsavex://jump/core/myBuyList/jump");
		myBuy.setNeedLogin("1");
		myBuy.setCount("-");
		myBuy.setToken("myBuyList");
		myOrderItems.add(myBuy);
		// 组1-购物车或我的想要的
		MyProfileItemInfo myCartOrWant = new MyProfileItemInfo();
		// The feature flag chooses between a shopping-cart-favorites entry and a want-list entry.
		// Both get the login flag and count set below.
		if (AbTestFlags.isFeatureEnabled()) {
			myCartOrWant.setName(AppHelper.getString4(R.string.a6h));
			myCartOrWant.setTargetURL("ralsavex://jump/core/shoppingCartFavorites/jump?defaultPage=1&sourceType=1");
			myCartOrWant.setToken("shoppingCartFavorites");
		} else {
			myCartOrWant.setName(AppHelper.getString4(R.string.an4));
			myCartOrWant.setTargetURL("ralsavex://jump/core/myWantList/jump?sourceType=1");
			myCartOrWant.setToken("myWantList");
		}
		myCartOrWant.setNeedLogin("1");
		myCartOrWant.setCount("-");
		myOrderItems.add(myCartOrWant);
		// 组1设置
		MyProfileItemGroupListVo itemGroup1 = new MyProfileItemGroupListVo();
		itemGroup1.setItemList(myOrderItems);
		// Group types are stored as the strings "1" and "2", just as the item flags take strings
		// such as needLogin "1".
		itemGroup1.setGroupType("1");
		itemGroupList.add(itemGroup1);
		
		// 组2
		ArrayList<MyProfileItemInfo> myRenTeam = new ArrayList<>();
		// 组2-足迹
		MyProfileItemInfo footprint = new MyProfileItemInfo();
		footprint.setIconUri("res://" + AppHelper.appContext.getPackageName() + "/" + R.drawable.b5p);
		footprint.setName("足迹");
		footprint.setTargetURL("ralsavex://jump/core/myFootPrints/jump?footFrom=1");
		// Footprint is the only default entry with needLogin "0", so onCommonItemClick opens it
		// directly even when the user is logged out.
		footprint.setNeedLogin("0");
		footprint.setToken("myFootPrints");
		myRenTeam.add(footprint);
		// 组2-订阅
		MyProfileItemInfo subscribe = new MyProfileItemInfo();
		subscribe.setIconUri("res://" + AppHelper.appContext.getPackageName() + "/" + R.drawable.b8o);
		subscribe.setName("订阅");
		subscribe.setTargetURL("ralsavex://jump/core/subscriptionManagement/jump");
		subscribe.setNeedLogin("1");
		subscribe.setToken("subscriptionManagement");
		myRenTeam.add(subscribe);
		// 组2-账单
		MyProfileItemInfo bill = new MyProfileItemInfo();
		bill.setIconUri("res://" + AppHelper.appContext.getPackageName() + "/" + R.drawable.b5o);
		bill.setName("账单");
		bill.setTargetURL("ralsavex://jump/core/myBill/jump");
		bill.setNeedLogin("1");
		bill.setToken("myBill");
		myRenTeam.add(bill);
		// 组2-红包
		MyProfileItemInfo redPackage = new MyProfileItemInfo();
		redPackage.setIconUri("res://" + AppHelper.appContext.getPackageName() + "/" + R.drawable.b5r);
		redPackage.setName("红包");
		redPackage.setTargetURL("ralsavex://jump/core/myRedPacketList/jump");
		redPackage.setNeedLogin("1");
		redPackage.setToken("myRedPacketList");
		myRenTeam.add(redPackage);

		MyProfileItemGroupListVo itemGroup2 = new MyProfileItemGroupListVo();
		itemGroup2.setItemList(myRenTeam);
		itemGroup2.setGroupType("2");
		itemGroupList.add(itemGroup2);
		
		// 设置数据
		myProfile.setItemGroupList(itemGroupList);
		ZLog.debugFormat("MyselfPresenter%s", "我的tab页，设置接口拉取失败的数据");
		
		return myProfile;
	}

}
