/*
 * Backs the user's own profile screen. It fetches the profile, a promo bubble, various cards, a
 * new-user benefits zone and a paged goods feed, and exposes each result through LiveData for the
 * view to observe. The profile request is the hub: its result goes into myProfileLiveData, from
 * which the section LiveData are derived by mapping, and it is also kept in mMyProfileVo for click
 * handlers and tracing. Navigation goes through RouteHelper with the Context passed to
 * setContainer, so setContainer must run before any click handler. Clicks that need login start
 * LoginActivity and park the target URL in mTargetURL, which onResume or handleLoginJump later
 * opens once and clears.
 */
package com.dortefen.ralsavex.fragment.myself.v4

import android.content.Context
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.dortefen.ralsavex.fragment.info.eagle.viewmodel.SingleLiveData
import com.dortefen.ralsavex.utils.ListUtils
import com.dortefen.ralsavex.utils.LoginInfo
import com.dortefen.ralsavex.vo.BubbleDataVo
import com.dortefen.ralsavex.vo.myself.GetMyProfileVo
import com.dortefen.ralsavex.vo.myself.MyProfileItemGroupListVo
import com.dortefen.ralsavex.vo.myself.MyProfileItemInfo
import com.dortefen.ralsavex.vo.myself.MyselfWishListVo
import com.dortefen.ralsavex.vo.myself.NewComerForSaleListVo
import com.dortefen.ralsavex.vo.myself.UserVideoVo
import com.dortefen.ralsavex.vo.myself.VariousCardsObjectVo
import com.ralsavex.extensions.await
import com.ralsavex.home.lemon.LemonExposureTracerProvider
import com.ralsavex.home.lemon.vo.newcomer.NewUserBenefitsResponse
import com.ralsavex.login.page.LoginActivity
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.module.network.retrofitzz.ZZCall
import com.ralsavex.module.network.retrofitzz.ZZCallback
import com.ralsavex.myself.vo.MyselfFeedItemVo
import com.ralsavex.myself.vo.MyselfFeedRespVo
import com.ralsavex.myself.vo.MyselfFeedResultVo
import com.ralsavex.zpm.ZPMManager
import app.apibridge.AbTestFlags
import app.model.misc.ScrollVo
import app.log.ZLog
import app.util.LegoUtils2
import app.util.TagRegistry
import app.util.JsonUtils2
import app.util.TextSpanUtils
import home.sell.privilege.NewUserBenefitsZoneV2Model
import home.lemon.newuser.buildTab
import app.toast.Toaster
import app.toast.ToastStyle
import app.router.RouteHelper
import myself.feed.AppVersionChecker
import kotlinx.coroutines.launch

class MyselfViewModel: ViewModel() {
    private val TAG = "MyselfViewModel%s"
    /**
     * Starts true, so networkReconnected does nothing until a profile request has failed; every
     * profile callback overwrites it.
     */
    private var loadDataSuccess = true

    /**
     * MyselfApiProvider supplies the API instance on the first read of myselfApi; NONE mode adds
     * no locking around that first creation.
     */
    private val myselfApiFactory = lazy(LazyThreadSafetyMode.NONE, MyselfApiProvider)
    private val myselfApi get() = myselfApiFactory.value

    /**
     * Seeded by getDefaultData while the view model is built, so observers get the built-in entry
     * groups before any network result arrives.
     */
    private val _myProfileLiveData = MutableLiveData(getDefaultData())
    val myProfileLiveData: LiveData<GetMyProfileVo?> get() = _myProfileLiveData

    private val _myShowPubBubbleLiveData = MutableLiveData<BubbleDataVo?>()
    val myShowPubBubbleLiveData: LiveData<BubbleDataVo?> get() = _myShowPubBubbleLiveData

    private val _myUserVariousLiveData = MutableLiveData<VariousCardsObjectVo?>()
    val myUserVariousLiveData: LiveData<VariousCardsObjectVo?> get() = _myUserVariousLiveData
    private val _myCloseVariousLiveData = MutableLiveData<String?>()
    val myCloseVariousLiveData: LiveData<String?> get() = _myCloseVariousLiveData

    private val _newComerForSaleListVo = MutableLiveData<NewComerForSaleListVo?>()
    val newComerForSaleListVo: LiveData<NewComerForSaleListVo?> get() = _newComerForSaleListVo

    private val _wishListVo = MutableLiveData<MyselfWishListVo?>()
    val wishListVo: LiveData<MyselfWishListVo?> get() = _wishListVo

    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> get() = _loading

    private val _newUserVo = MutableLiveData<NewUserBenefitsZoneV2Model?>()
    val newUserVo: LiveData<NewUserBenefitsZoneV2Model?> get() = _newUserVo

    /**
     * Each of these mapped LiveData is recomputed every time myProfileLiveData gets a value,
     * including the re-set in closeUserSettingBar; the mapper objects decide what each section
     * shows.
     */
    val sellLivedata = myProfileLiveData.map(MyselfViewModelSellLivedata1)

    val buyLivedata = myProfileLiveData.map(BuyLivedataMapper)

    val otherOrderLivedata = myProfileLiveData.map(OtherOrderMapper)

    val walletInfoLivedata = myProfileLiveData.map(MyselfViewModelWalletInfoLivedata1)

    val recyclingLivedata = myProfileLiveData.map(RecyclingMapper)

    val c2BPrivilegeLivedata = myProfileLiveData.map(C2BPrivilegeMapper)

    val desktopModuleWindowData = myProfileLiveData.map(DesktopModuleWindowMapper)

    /**
     * Passes the profile's displayChoiceGoodsFeed flag through, or null while the profile is null.
     */
    val displayGoodsFeed = myProfileLiveData.map { it?.displayChoiceGoodsFeed }

    /**
     * Raw page responses from the feed request; feedResult and feedTitle are both derived from it.
     */
    val feedResp = MutableLiveData<MyselfFeedRespVo?>()
    /**
     * Accumulator of all loaded feed items, cleared only when page 1 is requested in
     * getMyselfFeedData.
     */
    val feedList = mutableListOf<MyselfFeedItemVo>()
    /**
     * Mark sent with every page after the first; getMyselfFeedData only reads it and hands its own
     * value to MyselfFeedCallback.
     */
    var rstmark: Long = 0

    // Appends each new page to the accumulated feed list
    val feedResult = feedResp.map {
        // Nulls inside a page are dropped, and a null response or null infoData adds nothing. The
        // mapping runs only while feedResult has an active observer, so a page posted with no
        // observer is not appended.
        val incrementData = it?.infoData?.filterNotNull()
        incrementData?.also { item ->
            feedList.addAll(item)
        }
        // Example: page 1 with 10 items gives incrementSize 10 and 10 items in allInfoData; page 2
        // with 8 items then gives incrementSize 8 and 18 items.
        MyselfFeedResultVo().apply {
            allInfoData = feedList
            incrementSize = incrementData?.size ?: 0
        }
    }
    val feedFailed = MutableLiveData<Boolean>()
    /**
     * Title of the latest page response; null when the response itself is null.
     */
    val feedTitle = feedResp.map {
        it?.feedTitle
    }
    var hashRecommend = false
    /**
     * Set by setContainer and used by every navigation call; null until then and again after
     * onCleared.
     */
    private var mContext: Context? = null
    val feedBack2Top = MutableLiveData<Boolean>()
    val refreshFeed = MutableLiveData<Boolean>()
    val myFeedScrollTopLiveData = SingleLiveData<Boolean>()

    /**
     * 1 while the page list is scrolled to its bottom (the V4 feed section fills it), else 0; not updated while locked.
     */
    @JvmField
    var reachBottomLocked = false
    val reachBottomLiveData = MutableLiveData<Int>()

    /**
     * Posts only changes: a value equal to the current one is dropped, so observers are not
     * triggered again by repeated calls with the same value.
     */
    fun setReachBottom(reachBottom: Int) {
        if (reachBottomLocked || reachBottomLiveData.value == reachBottom) {
            return
        }
        reachBottomLiveData.value = reachBottom
    }

    /**
     * Profile request in flight, or null once one of its callbacks has run; closeUserSettingBar
     * uses it to decide whether to cancel and refetch.
     */
    private var myProfileCall: ZZCall<GetMyProfileVo>? = null
    /**
     * Last profile from a successful request, including a null result; click handlers and tracing
     * read this instead of the LiveData.
     */
    private var mMyProfileVo: GetMyProfileVo? = null

    /**
     * True only when the stored profile's displayChoiceGoodsFeed is exactly "1"; false while no
     * profile is stored.
     */
    val cloudPullToRefresh: Boolean get() = "1" == mMyProfileVo?.displayChoiceGoodsFeed

    // Built-in entries shown until the profile request succeeds
    private val defaultGroupListVos: List<MyProfileItemGroupListVo>
        get() {
            // Rebuilt from the JSON below on every read. Three groups with groupType 2, 12 and 13
            // are added in that order, and a block that parses to null is skipped.
            val vos = arrayListOf<MyProfileItemGroupListVo>()
            JsonUtils2.fromJson2("""
{
        "itemList": [
          {
            "token": "shoppingCartFavorites",
            "name": "收藏",
            "icon": "https://pic1.images.example/assets/n_v2e6f09dc52abb4f4aa2aa0623cfc312d2.png",
            "targetURL": "ralsavex://jump/core/shoppingCartFavorites/jump?defaultPage=1&sourceType=SOURCE_TYPE",
            "needLogin": "1",
            "widthWeight": "0",
            "imageScale": "0.0"
          },
          {
            "token": "myFootPrints",
            "name": "足迹",
            "targetURL": "ralsavex://jump/core/myFootPrints/jump?footFrom=1",
            "needLogin": "0",
            "widthWeight": "0",
            "imageScale": "0.0"
          },
          {
            "token": "myRedPacketList",
            "name": "红包",
            "targetURL": "ralsavex://jump/core/myRedPacketList/jump",
            "needLogin": "1",
            "widthWeight": "0",
            "imageScale": "0.0"
          },
          {
            "token": "notice",
            "name": "关注",
            "targetURL": "ralsavex://jump/core/personFanAndFollow/jump?type=0",
            "needLogin": "1",
            "widthWeight": "0",
            "imageScale": "0.0"
          },
          {
            "token": "fans",
            "name": "粉丝",
            "targetURL": "ralsavex://jump/core/personFanAndFollow/jump?type=1",
            "needLogin": "1",
            "widthWeight": "0",
            "imageScale": "0.0"
          }
        ],
        "groupType": "2",
        "title": "我的足迹",
        "moreDesc": "",
        "moreJumpUrl": ""
      }
                """.trimIndent(), MyProfileItemGroupListVo::class.java)?.apply {
                vos.add(this)
            }
            JsonUtils2.fromJson2("""
{
        "itemList": [
          {
            "tradeInfo": {
              "tradeList": [
                {
                  "type": "9",
                  "title": "我买的",
                  "desc": "全部",
                  "jumpUrl":"ralsavex://jump/core/myBuyList/jump?tab=1",
                  "innerTradeList": [
                    {
                      "type": "12",
                      "title": "待付款",
                      "icon": "https://pic3.images.example/assets/79035f75-fee3-4501-97b6-b31b58bdda13.png",
                      "jumpUrl": "ralsavex://jump/core/myBuyList/jump?tab=2"
                    },
                    {
                      "type": "19",
                      "title": "待发货",
                      "icon": "https://pic4.images.example/assets/d7531fa6-3302-449c-9b40-f64fc285e983.png",
                      "jumpUrl": "ralsavex://jump/core/myBuyList/jump?tab=3"
                    },
                    {
                      "type": "13",
                      "title": "待收货",
                      "icon": "https://pic5.images.example/assets/9bac64f0-93e1-40bc-9cf0-fb9d027745f2.png",
                      "jumpUrl": "ralsavex://jump/core/myBuyList/jump?tab=4"
                    },
                    {
                      "type": "17",
                      "title": "退款/售后",
                      "icon": "https://pic1.images.example/assets/5feb1cae-d59f-4530-be3d-11889e009ca6.png",
                      "jumpUrl": "ralsavex://jump/core/myBuyList/jump?tab=6"
                    }
                  ]
                }
              ]
            },
            "widthWeight": "0",
            "imageScale": "0.0"
          }
        ],
        "groupType": "12"
      }
            """.trimIndent(), MyProfileItemGroupListVo::class.java)?.apply {
                vos.add(this)
            }
            JsonUtils2.fromJson2("""
{
        "itemList": [
          {
            "tradeInfo": {
              "tradeList": [
                {
                  "type": "16",
                  "jumpUrl": "ralsavex://jump/core/mySellList/jump",
                  "innerTradeList": [
                    {
                      "type": "18",
                      "title": "我卖的",
                      "icon": "https://pic1.images.example/assets/ec704095-c409-4520-b0e7-7a063791fcca.png",
                      "jumpUrl":"ralsavex://jump/core/mySellList/jump",
                      "countType": "16"
                    },
                    {
                      "title": "已发布",
                      "icon": "https://pic6.images.example/assets/1b729a84-75ad-477d-99b2-654ec5dda8fd.png",
                      "jumpUrl":   "ralsavex://jump/core/myPublish/jump",
                      "countType": "10"
                    }
                  ]
                }
              ]
            },
            "widthWeight": "0",
            "imageScale": "0.0"
          }
        ],
        "groupType": "13"
      }
                """.trimIndent(), MyProfileItemGroupListVo::class.java)?.apply {
                vos.add(this)
            }
            return vos.filterNotNull()
        }

    val userVideoVo: UserVideoVo? get() = mMyProfileVo?.userVideo

    /**
     * Returns the stored profile when it has no userInfo, or when the nickname check reports the
     * nickname empty, or when the user is logged in. Otherwise, and also when nothing is stored,
     * it builds a profile holding only the default groups and stores it. Example: a stored profile
     * with a nickname while logged out is replaced by the default one.
     */
    private fun getDefaultData(): GetMyProfileVo? {
        if (mMyProfileVo != null) {
            if (mMyProfileVo?.userInfo == null) {
                return mMyProfileVo
            }
            if (UtilExport.STRING.isEmpty(mMyProfileVo!!.userInfo.nickname, false) || LoginInfo.getInstance().isLoggedIn()) {
                return mMyProfileVo
            }
        }
        val vo = GetMyProfileVo()
        vo.itemGroupList = defaultGroupListVos
        ZLog.debugFormat(TAG, "我的tab页，设置接口拉取失败的数据")
        mMyProfileVo = vo
        return vo
    }

    private suspend fun getMineNewUserBenefitsZoneData() = myselfApi
        .getNewUserBenefitsZone("mine")
        .await<NewUserBenefitsResponse>()

    /**
     * Null when the request yields null; otherwise buildTab turns the response into the model
     * published by getNewUserBenefitsZone.
     */
    private suspend fun getNewUserBenefitsZoneData() =
        getMineNewUserBenefitsZoneData()?.let {
            it.buildTab()
        }

    /**
     * Each call issues a new request and replaces myProfileCall. On success the profile, new-comer
     * guide and wish-list area are published together and loading ends; on failure or error the
     * current profile stays and only loading and loadDataSuccess change.
     */
    fun getMyProfileData() {
        myProfileCall =
            myselfApi.getMyProfileData("2", AbTestFlags.getHomeTabGroup(), AbTestFlags.getOrderPageGroup())
        myProfileCall?.enqueue(object : ZZCallback<GetMyProfileVo> () {
            override fun onSuccess(vo: GetMyProfileVo?) {
                // Setting this first re-runs every mapped section LiveData; a null vo is published
                // as it is, and the default profile is not restored here.
                _myProfileLiveData.value = vo
                _newComerForSaleListVo.value = vo?.newComerGuide
                _wishListVo.value = vo?.getcGuideArea()
                mMyProfileVo = vo
                loadDataSuccess = true
                // Clearing the reference tells closeUserSettingBar that no profile request is
                // pending.
                myProfileCall = null
                _loading.value = false
            }

            override fun onFail(respCode: Int, errMsg: String?) {
                // Shows the server message, or a fixed fallback text when errMsg is null.
                Toaster.makeText(errMsg ?: "网络加载异常", ToastStyle.ERROR).show()
                // Marks the load as failed so that networkReconnected will run loadData again.
                loadDataSuccess = false
                // When errMsg is null the let yields null, and the logged text ends in "null".
                ZLog.infoFormat(TAG, "GetMyProfileReq onFail: " + errMsg?.let { "$it,$respCode" })
                myProfileCall = null
                _loading.value = false
            }

            override fun onError(throwable: Throwable?) {
                Toaster.makeText("网络加载失败", ToastStyle.ERROR).show()
                loadDataSuccess = false
                ZLog.infoFormat(TAG, "GetMyProfileReq onError: " + throwable.toString())
                myProfileCall = null
                _loading.value = false
            }
        })
    }

    /**
     * Failure and error both publish null, so observers see the same value as for an absent
     * result.
     */
    private fun getUserVariousData() {
        myselfApi.getVariousCards().enqueue(object : ZZCallback<VariousCardsObjectVo>(){
            override fun onSuccess(vo: VariousCardsObjectVo?) {
                _myUserVariousLiveData.value = vo
            }

            override fun onFail(respCode: Int, errMsg: String?) {
                _myUserVariousLiveData.value = null
            }

            override fun onError(throwable: Throwable?) {
                _myUserVariousLiveData.value = null
            }
        })
    }

    /**
     * Failure and error both publish null, replacing any bubble published before.
     */
    fun getShowPubBubbleData() {
        myselfApi.getShowPubBubbleData("2").enqueue(object : ZZCallback<BubbleDataVo>() {

            override fun onSuccess(vo: BubbleDataVo?) {
                _myShowPubBubbleLiveData.value = vo
            }

            override fun onError(throwable: Throwable?) {
                _myShowPubBubbleLiveData.value = null
            }

            override fun onFail(respCode: Int, errMsg: String?) {
                _myShowPubBubbleLiveData.value = null
            }

        })
    }

    /**
     * Runs in viewModelScope, so it is cancelled when the view model is cleared; the as? cast
     * yields null when the built tab is null or not a NewUserBenefitsZoneV2Model.
     */
    fun getNewUserBenefitsZone() {
        viewModelScope.launch {
            _newUserVo.value = getNewUserBenefitsZoneData() as? NewUserBenefitsZoneV2Model
        }
    }

    /**
     * Success posts "0" and failure or error posts null, so observers can tell the two apart by
     * value.
     */
    fun closeUserVariousData(tokenId: String?) {
        myselfApi.closeVariousCards(tokenId).enqueue(object: ZZCallback<Any>(){
            override fun onSuccess(data: Any?) {
                _myCloseVariousLiveData.value = "0"
            }

            override fun onFail(respCode: Int, errMsg: String?) {
                _myCloseVariousLiveData.value = null
            }

            override fun onError(throwable: Throwable?) {
                _myCloseVariousLiveData.value = null
            }

        })
    }

    /**
     * MyselfRefreshCallback receives this view model and the shouldGetProfile flag.
     */
    private fun sendCloseRequest(type: String, shouldGetProfile: Boolean) {
        myselfApi.closeRealAuthInfo(type).enqueue(MyselfRefreshCallback(shouldGetProfile, this))
    }

    /**
     * Pending target to open after login; set by the login-gated handlers and cleared by
     * handleLoginJump, clearTargetUrl and each new common or tool item click.
     */
    private var mTargetURL: String? = null
    /**
     * Holds the exact String object stored by clickUserIcon; handleLoginJump compares against it
     * by identity.
     */
    private var mPersonHomeTarget: String? = null
    /**
     * When true, the next onResume opens the pending target once and resets this flag first.
     */
    var mHandleLoginJumpWhenResume = false
    private fun setHandleLoginJumpWhenResume(refresh: Boolean) {
        mHandleLoginJumpWhenResume = refresh
    }
    fun clearTargetUrl() {
        mTargetURL = null
    }

    fun onResume() {
        if (mHandleLoginJumpWhenResume) {
            mHandleLoginJumpWhenResume = false
            handleLoginJump()
        }
    }

    fun setContainer(context: Context?) {
        this.mContext = context
    }

    /**
     * Navigates with no login check.
     */
    fun onCommonItemClick(jumpUrl: String?) {
        RouteHelper.fromUrl(jumpUrl).navigate(mContext)
    }

    /**
     * Any earlier pending target is dropped first. A login-gated item while logged out starts
     * login and parks its URL; otherwise a non-empty URL opens right away. The click is traced in
     * both cases, with haveLogin read after that decision.
     */
    fun onCommonItemClick(itemInfo: MyProfileItemInfo) {
        mTargetURL = null
        val jumpUrl = itemInfo.targetURL
        if (itemInfo.isNeedLogin && !LoginInfo.getInstance().isLoggedIn()) {
            jumpToLogin()
            mTargetURL = jumpUrl
        } else if (!TextSpanUtils.isNullOrEmptyString(jumpUrl)) {
            RouteHelper.fromUri(Uri.parse(jumpUrl)).navigate(mContext)
        }
        LegoUtils2.traceWithParams(
            "PAGEMYSELF", "myselfEntriesClick",
            "businessId", itemInfo.token,
            "entryName", itemInfo.name,
            "haveLogin", if (LoginInfo.getInstance().isLoggedIn()) "1" else "0",
            "hasBadge", if (itemInfo.badge == null) "0" else "1"
        )
    }

    /**
     * Same flow as onCommonItemClick, with the caller's source added to the trace as fromSource.
     */
    fun itemToolClick(myProfileItemInfo: MyProfileItemInfo, source: String?) {
        mTargetURL = null
        val jumpUrl = myProfileItemInfo.targetURL
        if (myProfileItemInfo.isNeedLogin && !LoginInfo.getInstance().isLoggedIn()) {
            jumpToLogin()
            mTargetURL = jumpUrl
        } else if (!TextSpanUtils.isNullOrEmptyString(jumpUrl)) {
            RouteHelper.fromUri(Uri.parse(jumpUrl)).navigate(mContext)
        }
        LegoUtils2.traceWithParams(
            "PAGEMYSELF", "myselfEntriesClick",
            "businessId", myProfileItemInfo.token,
            "entryName", myProfileItemInfo.name,
            "haveLogin", if (LoginInfo.getInstance().isLoggedIn()) "1" else "0",
            "hasBadge", if (myProfileItemInfo.badge == null) "0" else "1",
            "fromSource", source
        )
    }

    /**
     * Type "0" opens the list with entry true and traces "follow"; any other value, null included,
     * traces "fans". fansUpIcon in the trace comes from the stored profile's relationship.
     */
    fun onFanAndFollowItemClick(myProfileItemInfo: MyProfileItemInfo, type: String?) {
        if (myProfileItemInfo.isNeedLogin && !LoginInfo.getInstance().isLoggedIn()) {
            jumpToLogin()
            mTargetURL = myProfileItemInfo.targetURL
        } else {
            val entry = "0" == type
            RouteHelper.create().setTradeLine("core").setPageType("followerAndFan").setAction("jump")
                .putString("uid", LoginInfo.getInstance().getUid())
                .putBoolean("entry", entry).navigate(mContext)
            LegoUtils2.traceWithTwoParams(
                "PAGEMYSELF", "MYSELFCLICKMYFANSPV", "type", if (entry) "follow" else "fans",
                "fansUpIcon", if (mMyProfileVo?.relationship?.isShowUpIcon == true) "1" else "0"
            )
        }
    }

    /**
     * Emits one manageItemShow trace per non-null sub-app in the stored profile's certification
     * info; nothing when the profile, the info or the list is missing or empty.
     */
    fun reportBusinessManageLog() {
        val info = mMyProfileVo?.certificationInfo
        if (info != null && !ListUtils.isEmpty(info.subAppList)) {
            for (item in info.subAppList) {
                if (item != null) {
                    LegoUtils2.traceWithTwoParams(
                        "PAGEMYSELF", "manageItemShow",
                        "subAppId", item.subAppId,
                        "title", item.title
                    )
                }
            }
        }
    }

    /**
     * Starts login first, then traces the click with the welcome post id, which is null when no
     * profile or welcome info is stored. It records no target; callers that need a return jump set
     * mTargetURL themselves.
     */
    fun jumpToLogin() {
        jumpToLoginFinal()
        var postId: String? = null
        if (mMyProfileVo != null) {
            if (mMyProfileVo!!.welcomeInfo != null) {
                postId = mMyProfileVo!!.welcomeInfo.postId
            }
        }
        LegoUtils2.traceWithParam("PAGEMYSELF", "myselfLoginBtnClick", "postid", postId)
    }

    /**
     * TagRegistry.sink is set before LoginActivity is launched with mContext.
     */
    private fun jumpToLoginFinal() {
        TagRegistry.sink = ScrollVo(1)
        LoginActivity.JumpToLoginActivity(mContext, 2, 3)
    }

    // Opens the target that was pending while the user was sent to log in
    fun handleLoginJump() {
        // Does nothing when no target is pending. The identity check matches only the URL stored
        // by clickUserIcon, which was built with the uid read while logged out, so it is rebuilt
        // with the current uid. Clearing afterwards makes each target open once.
        if (!TextSpanUtils.isNullOrEmptyString(mTargetURL)) {
            val targetUrl = if (mTargetURL === mPersonHomeTarget) {
                "ralsavex://jump/core/personHome/jump?uid=" + LoginInfo.getInstance().getUid() + "&jumpFrom=100"
            } else {
                mTargetURL
            }
            RouteHelper.fromUri(Uri.parse(targetUrl)).navigate(mContext)
            // Logs the stored target, not the rebuilt URL.
            ZLog.debugFormat(TAG, "登录回来后处理统跳: " + mTargetURL)
            mTargetURL = null
        }
    }

    /**
     * A tap while logged out starts login and queues the own home page, keeping the same String in
     * mPersonHomeTarget so handleLoginJump can recognise it.
     */
    fun clickUserIcon() {
        if (LoginInfo.getInstance().isLoggedIn()) {
            jumpToHomePage()
        } else {
            jumpToLogin()
            mTargetURL =
                "ralsavex://jump/core/personHome/jump?uid=" + LoginInfo.getInstance().getUid() + "&jumpFrom=100"
            mPersonHomeTarget = mTargetURL
        }
    }

    /**
     * Does nothing when logged out, unlike clickUserIcon.
     */
    fun clickUserName() {
        if (LoginInfo.getInstance().isLoggedIn()) {
            jumpToHomePage()
        }
    }


    private fun jumpToHomePage() {
        RouteHelper.create().setTradeLine("core").setPageType("personHome").setAction("jump")
            .putString("uid", LoginInfo.getInstance().getUid())
            .putString("jumpFrom", "100").navigate(mContext)
        LegoUtils2.trace("PAGEMYSELF", "MYSELFCLICKUSERICONPV")
    }

    /**
     * Acts only when the current profile has realAuthInfo. If a profile request has been executed,
     * it is cancelled and dropped and the close callback is asked to fetch the profile again;
     * otherwise no refetch is asked for. The field is then cleared on the same object, and that
     * object is set again so all mapped LiveData recompute.
     */
    fun closeUserSettingBar() {
        val vo = _myProfileLiveData.value
        if (vo?.realAuthInfo != null) {
            if (myProfileCall != null && myProfileCall!!.isExecuted) {
                myProfileCall?.cancel()
                myProfileCall = null
                sendCloseRequest(vo.realAuthInfo.type, true)
            } else {
                sendCloseRequest(vo.realAuthInfo.type, false)
            }
            vo.realAuthInfo = null
            _myProfileLiveData.value = vo
        }
    }

    /**
     * Only state 1 posts true; any other value posts false.
     */
    fun ivFeedScrollTopVisibility(topState: Int) {
        myFeedScrollTopLiveData.setValue(topState == 1)
    }


    /**
     * A gated jump while logged out only starts login; the URL is not kept, so nothing opens after
     * login.
     */
    fun jump(jumpUrl: String?, needLogin: Boolean = false) {
        if (needLogin && !LoginInfo.getInstance().isLoggedIn()) {
            jumpToLogin()
        } else {
            RouteHelper.fromUrl(jumpUrl).navigate(mContext)
        }

    }

    /**
     * init only turns loading on. Each call fires four requests at once, and only the profile
     * callbacks switch loading off.
     */
    fun loadData(init: Boolean = false) {
        if (init) {
            _loading.value = true
        }
        getMyProfileData()
        getUserVariousData()
        getShowPubBubbleData()
        getNewUserBenefitsZone()
    }

    /**
     * Reloads all four requests, not just the profile, but only when the last profile request
     * failed.
     */
    fun networkReconnected() {
        if (!loadDataSuccess) {
            loadData()
        }
    }

    /**
     * Page 1 clears feedList and takes a new mark from the exposure clock; later pages reuse the
     * field value. The local rstmark shadows the field, which this method never writes. Example:
     * page 1 sends the current time T, page 2 sends whatever this.rstmark holds.
     */
    fun getMyselfFeedData(pageNum:Int, pageSize:Int, zpm: String?, exposureTracerProvider: LemonExposureTracerProvider?) {
        val rstmark: Long
        if (pageNum == 1) {
            feedList.clear()
            rstmark = ZPMManager.instance.getExplosureGoods().getCurrentTime()
        } else {
            rstmark = this.rstmark
        }
        myselfApi.getChoiceGoodsInfo(
            pageNum,
            pageSize,
            rstmark.toString(),
            zpm,
            AppVersionChecker.version
        ).enqueue(MyselfFeedCallback(pageNum, this, rstmark, exposureTracerProvider))
    }

    /**
     * Drops the Context so the view model no longer holds a reference to it once cleared.
     */
    override fun onCleared() {
        mContext = null
        super.onCleared()
    }
}
