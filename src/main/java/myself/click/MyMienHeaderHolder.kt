/*
 * Builds the header section of the "my" page list once and reuses it. onCreateView inflates the
 * layout against the parent fragment's recycler view, caches each sub-view, pads below the status
 * bar, registers ZPM tracking and wires click listeners. onCreateViewHolder then returns that same
 * root view. rootView and freezeEntrancePic are lateinit, so onCreateView must run before
 * onCreateViewHolder or any click. Every click listener gets this holder and reads its fields when
 * tapped. Separately, addIntentionAreaViews and bindIntentionArea inflate one item per category,
 * showing counts and badges according to login state.
 */
package myself.click

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProviders

import com.facebook.drawee.view.SimpleDraweeView
import com.google.android.flexbox.FlexboxLayout
import com.dortefen.ralsavex.R
import com.dortefen.ralsavex.utils.ListUtils
import com.dortefen.ralsavex.utils.LoginInfo
import com.ralsavex.login.page.LoginActivity
import com.ralsavex.module.coreutils.impl.UtilExport
import com.ralsavex.myself.v5.MyMienViewModel
import com.ralsavex.myself.vip.view.MemberCenterActiveView
import com.ralsavex.myself.vip.view.MemberCenterView
import com.ralsavex.myself.vo.GetMyMienVo
import com.ralsavex.uilib.image.ZZSimpleDraweeView
import com.ralsavex.uilib.labinfo.ZZPhotoWithConnerAndBorderLayout
import com.ralsavex.zpm.ClickCommonParams
import com.ralsavex.zpm.ZPMManager
import app.login.callback.LoginCallback
import app.util.LegoUtils2 as LegoUtils
import app.util.LoginFlowHelper
import app.util.TextSpanUtils
import app.util.impl.UtilRegistry

class MyMienHeaderHolder: MyMienChildBase () {
    companion object {
        @JvmField
        var changeQuickRedirect: com.meituan.robust.ChangeQuickRedirect? = null
    }

    // 根容器
    lateinit var rootView: View
    // 顶部名牌区域--------------------------------------------------------------------------------------------------------
    var topLayout: ConstraintLayout? = null//名牌区域
    /**
     * This view is given top padding equal to the status bar height, so header content starts
     * below the status bar.
     */
    var statusBarLayout: LinearLayout? = null//状态栏安全区
    var bgPic: SimpleDraweeView? = null//背景图
    var avatarLayout: ZZPhotoWithConnerAndBorderLayout? = null//头像栏
    var avatarPic: SimpleDraweeView? = null//头像图片
    var vipIcon: SimpleDraweeView? = null//VIP图标
    var nicknameText: TextView? = null//昵称文本
    var loginText: TextView? = null//登录按钮
    var settingsIcon: ImageView? = null//设置按钮
    var vipLevelText: TextView? = null//VIP文本

    var memberArea: View? = null//VIP权益 - VIP等级
    var memberCenterActive: MemberCenterActiveView? = null//VIP权益 - VIP等级 - 动效
    var vipText: TextView? = null//VIP权益 - VIP文本
    /** 会员权益卡 */
    var memberCenter: MemberCenterView? = null
    /** 会员冻结入口图片 */
    lateinit var freezeEntrancePic: SimpleDraweeView
    var orderLayout: ZZPhotoWithConnerAndBorderLayout? = null
    var iconPic: ZZSimpleDraweeView? = null
    var welcomeText: TextView? = null
    /** 订单区域 */
    var orderArea: LinearLayoutCompat? = null
    var subtitleText: TextView? = null
    var descText: TextView? = null
    var pointsLayout: ConstraintLayout? = null
    var bannerPic: ZZSimpleDraweeView? = null
    var maskView: View? = null
    var headerPic: SimpleDraweeView? = null
    var topDivider: View? = null//分割线
    // 品类区域
    var intentionArea: FlexboxLayout? = null
    var bottomLayout: ConstraintLayout? = null
    @JvmField
    var bottomDivider: View? = null//分割线

    var title: String = ""

    /**
     * This supplies the welcome postId sent with the login trace; a null VO or welcomeInfo sends a
     * null postId.
     */
    var myMienVo2: GetMyMienVo? = null
    @JvmField
    var viewModel: MyMienViewModel? = null

    override fun onCreateView() {
        super.onCreateView()
        // The view model is scoped to parentFragment, so other callers asking that fragment for
        // MyMienViewModel get the same instance.
        viewModel = ViewModelProviders.of(parentFragment).get(MyMienViewModel::class.java)
        // The recycler view is passed only so layout params resolve; attachToRoot is false because
        // the list adapter attaches the view.
        val view = LayoutInflater.from(parentFragment.context).inflate(R.layout.ic, parentFragment.recyclerView, false)
        rootView = view
        rootView.let { rootView ->
            topLayout = rootView.findViewById(R.id.a2x)
            bottomLayout= rootView.findViewById(R.id.a0f)
            avatarLayout = rootView.findViewById(R.id.dlh)//头像区域
            vipIcon = rootView.findViewById(R.id.b8n)//会员图标
            nicknameText = rootView.findViewById(R.id.emx)//昵称
            loginText = rootView.findViewById(R.id.fld)//请登录
            vipLevelText = rootView.findViewById(R.id.flc)//vip文本
            orderLayout = rootView.findViewById(R.id.dli)
            pointsLayout = rootView.findViewById(R.id.yb)//碳积分
            iconPic = rootView.findViewById(R.id.dlw)
            bannerPic = rootView.findViewById(R.id.e_u)
            welcomeText = rootView.findViewById(R.id.en_)
            memberArea = rootView.findViewById(R.id.df)// VIP等级
            orderArea = rootView.findViewById(R.id.c81)//订单区域
            subtitleText = rootView.findViewById(R.id.f__)
            maskView = rootView.findViewById(R.id.fsx)
            descText = rootView.findViewById(R.id.eob)

            bgPic = rootView.findViewById(R.id.e_i)//背景图
            topDivider = rootView.findViewById(R.id.cl8)//分割线
            avatarPic = rootView.findViewById(R.id.cfu)//头像图片
             freezeEntrancePic = rootView.findViewById(R.id.ark)//会员冻结入口
            memberCenter = rootView.findViewById(R.id.cfw)
            memberCenterActive = rootView.findViewById(R.id.cfv)//会员权益/动效
            headerPic = rootView.findViewById(R.id.fxb)
            intentionArea = rootView.findViewById(R.id.d2v)//品类区域
            bottomDivider = rootView.findViewById(R.id.a0b)//分割线
            settingsIcon = rootView.findViewById(R.id.bp4)
            vipText = rootView.findViewById(R.id.f4g)
            statusBarLayout = rootView.findViewById(R.id.c6l)
            // This top padding is applied once at creation and is not recomputed later.
            statusBarLayout?.setPadding(0, UtilExport.STATUS_BAR.statusBarHeight, 0, 0)
            // Tracking and listeners run only after every lookup above because both read these
            // fields. Nullable views are skipped through ?., but freezeEntrancePic is used
            // directly and must exist in the layout.
            setZPMInfo()
            initClickListener()
        }
        // The section starts in use; refreshArguments turns it off when no data arrives.
        setUseSuperAdapter(true)
    }

    /**
     * Binding is empty because the view is fully built in onCreateView and reused as is.
     */
    override fun onBindViewHolder(view: View) {

    }

    override fun onItemAttach() {

    }

    override fun refreshArguments(vararg arguments: Any) {
        super.refreshArguments(*arguments)
        // The base class takes the new arguments first, then the section is dropped from the super
        // adapter whenever myMienVo is null.
        setUseSuperAdapter(myMienVo != null)
    }

    override fun isChildNecessary(): Boolean {
        return false
    }

    override fun onCreateViewHolder(parent: ViewGroup): View {
        // The same view is returned on every call; calling this before onCreateView throws
        // UninitializedPropertyAccessException.
        return rootView
    }

    /**
     * ZPM 注册：头像、碳积分（101）与品类区（102）。
     */
    fun setZPMInfo() {
        // The avatar and the points area share section 101 at sort positions 0 and 3. The
        // intention area is registered as the box for section 102, and bindIntentionArea binds
        // each item's sort index inside it.
        val zpmManager = ZPMManager.instance
        zpmManager.bindSectionSortParamsLegacy(
                avatarLayout, "101", 0, null, ClickCommonParams("头像"))
        zpmManager.bindSectionSortParamsLegacy(
                pointsLayout,
                "101",
                3,
                null,
                ClickCommonParams("碳积分"))
        zpmManager.bindSectionBox(intentionArea, "102")
    }

    fun initClickListener() {
        // Each listener keeps a reference to this holder, so it reads current field values when
        // tapped rather than values captured now.
        nicknameText?.setOnClickListener(UserNameClickListener(this))
        avatarLayout?.setOnClickListener(UserIconClickListener(this))//头像
        orderLayout?.setOnClickListener(AvatarClickListener(this))
        loginText?.setOnClickListener(LoginClickListener(this))

        pointsLayout?.setOnClickListener(ActivityEntryClickListener(this))
        freezeEntrancePic.setOnClickListener(FreezeEntranceClickListener(this))
        orderArea?.setOnClickListener(MemberPointsClickListener(this))
        settingsIcon?.setOnClickListener(LegalRuleCloseClickListener(this))//设置icon
    }

    /**
     * 登录按钮点击：跳转登录页并上报点击。
     */
    fun onLoginBtnClick() {
        // The callback is stored before the jump, so it is already in place when the login page
        // opens.
        LoginFlowHelper.loginCallback = LoginCallback(1)
        LoginActivity.JumpToLoginActivity(parentFragment.getContext(), 2, 3);
        // The postId is null when myMienVo2 or its welcomeInfo is null.
        LegoUtils.sendTraceWithParam("PAGEMYSELF", "myselfLoginBtnClick", "postid", myMienVo2?.welcomeInfo?.postId);
    }

    fun addIntentionAreaViews(
        startIndex: Int,
        areas: MutableList<GetMyMienVo.IntentionAreaVo>,
        lp: FlexboxLayout.LayoutParams,
        itemSize: Int
    ) {
        // The loop covers startIndex up to but excluding itemSize. For example, startIndex 2 and
        // itemSize 5 bind indices 2, 3 and 4, and startIndex >= itemSize adds nothing.
        for (index in startIndex until itemSize) {
            val area = ListUtils.getItem(areas, index)
            // A null item is skipped, but the loop index still advances, so later items keep sort
            // indices that match their list positions.
            if (area == null) {
                continue
            }
            val view =
                LayoutInflater.from(intentionArea?.context).inflate(R.layout.ik, null)
            view.layoutParams = lp
            bindIntentionArea(area, view, lp, index)
            intentionArea?.addView(view)
        }
    }

    fun bindIntentionArea(
        area: GetMyMienVo.IntentionAreaVo?,
        view: View?,
        lp: FlexboxLayout.LayoutParams,
        index: Int
    ) {
        // A null area or view leaves the item unbound; the caller still adds the view.
        if (area == null || view == null) {
            return
        }
        view.layoutParams = lp
        val fbTvCount: TextView = view.findViewById(R.id.el_)
        val fbIvLogo: ZZSimpleDraweeView = view.findViewById(R.id.dll)
        val fbTv: TextView = view.findViewById(R.id.eld)
        val fbTvBadge: TextView = view.findViewById(R.id.elc)
        val fbBadge: View = view.findViewById(R.id.elb)
        // Logged-in users see real counts and badges, and logged-out users get a fixed "0" count
        // with no badges.
        if (LoginInfo.getInstance().isLogin()) {
            // A null or empty count leaves the logo and count visibility as they were; only a
            // non-empty count switches them.
            if (!TextUtils.isEmpty(area.count)) {
                fbIvLogo.visibility = View.GONE
                fbTvCount.visibility = View.VISIBLE
                fbTvCount.text = area.count
            }
            val badge = area.badge
            if (!TextSpanUtils.isNullOrEmptyString(badge)) {
                fbTvBadge.visibility = View.VISIBLE
                // Badges longer than four characters are cut to the first four plus "...", so
                // "ABCDEFG" shows "ABCD...". A badge of exactly four characters shows unchanged.
                if (badge!!.length <= 4) {
                    fbTvBadge.text = badge
                } else {
                    fbTvBadge.text = badge.substring(0..3) + "..."
                }
                // A text badge on any item adds 3dp top padding to the whole intention area, and
                // nothing here resets that padding.
                intentionArea?.setPadding(
                    0,
                    UtilRegistry.getMathUtil().dp2px(3f),
                    0,
                    0
                )
            } else {
                fbTvBadge.visibility = View.GONE
            }
            // 角标为空串时只显示小红点
            if (badge != null && badge.length == 0) {
                fbBadge.visibility = View.VISIBLE
            } else {
                fbBadge.visibility = View.GONE
            }
        } else {
            // The logged-out branch forces the count view visible with "0" and hides the logo, the
            // badge text and the dot.
            fbIvLogo.visibility = View.GONE
            fbTvCount.visibility = View.VISIBLE
            fbTvBadge.visibility = View.GONE
            fbBadge.visibility = View.GONE
            fbTvCount.text = "0"
        }
        fbTv.text = area.name
        // The click listener holds both the area and this holder. The ZPM binding below uses the
        // item's loop index as its sort position.
        view.setOnClickListener(IntentionAreaClickListener(area, this))

        // ZPM：品类项
        ZPMManager.instance.bindSortBoxWithParams(
            view,
            index,
            null,
            ClickCommonParams(area.name)
        )
    }
}
