package com.ralsavex.myself.vo

import androidx.annotation.Keep

import com.dortefen.ralsavex.fragment.myself.v4.childfragment.MemberCenterNetVo
import com.dortefen.ralsavex.vo.info.SellerLevelVo
import com.dortefen.ralsavex.vo.myself.Medal
import com.dortefen.ralsavex.vo.myself.MyProfileItemInfo
import com.dortefen.ralsavex.vo.myself.UserLevelVo
import com.dortefen.ralsavex.vo.myself.UserVideoVo

import app.profile.data.UserProfile2
import app.profile.data.ZhimaInfo
import app.profile.data.UserFollowStats

@Keep
class GetMyMienVo {

    /**
     * Fields are private, so Kotlin generates no accessors and the explicit getX()/setX()
     * functions below do not clash; making a field public would cause a JVM signature clash with
     * them.
     */
    private var unLoginField: UnLoginField? = null
    /**
     * No setter exists for this and several other fields (welcomeInfo, sellerCenter, sellerGuide,
     * orderArea, walletArea and more); this class never assigns them, so they stay null unless set
     * by reflection.
     */
    private var vipIdentity: String? = null
    private var zhimaInfo: ZhimaInfo? = null
    private var labelField: LabelField? = null
    private var relationship: UserFollowStats? = null
    private var walletLeadPic: String? = null
    private var medal: Medal? = null
    private var welcomeInfo: WelcomeInfo? = null
    private var memberCenter: MemberCenterNetVo? = null
    private var newMemberCenter: NewMemberCenter? = null
    private var sellerCenter: SellerCenterVo? = null
    private var sellerGuide: String? = null
    private var activityField: ActivityField? = null
    @JvmField
    var userInfo: UserProfile2? = null
    private var certificationInfo: CertificationInfo? = null
    private var realAuthInfo: RealAuthInfoV2? = null
    private var qrCode: MyProfileItemInfo? = null
    private var userLevelVO: UserLevelVo? = null
    private var orderArea: MySelfOrderAreaVo? = null
    private var walletArea: MySelfWalletAreaVo? = null
    private var displayChoiceGoodsFeed: String? = null
    @JvmField
    var barFieldList: MutableList<BarFieldListVo>? = null
    private var intentionArea: MutableList<IntentionAreaVo>? = null
    private var toolbarArea: MutableList<ToolbarAreaItemVo>? = null
    private var legalRuleArea: LegalRuleArea? = null
    private var sellerLevel: SellerLevelVo? = null
    private var bmNewInfo: MySelfRecyclingVo? = null
    private var userVideo: UserVideoVo? = null
    private var desktopMoudleWindow: MyselfDesktopModuleWindowVo? = null
    private var userType: String? = null
    private var bottomTable: MutableList<BottomTableVo>? = null
    private var seniorUIType: String? = null

    /**
     * True only for the exact string "1"; null, "0" or "true" all give false, and the constant on
     * the left keeps the comparison null-safe.
     */
    val isNewSeniorUIType: Boolean
        get() = "1" == seniorUIType


    @Keep
    class WelcomeInfo {
        /**
         * Setters are private, so outside this class these values can be read but only filled by
         * reflection.
         */
        var content: String? = null
            private set
        var postId: String? = null
            private set
        var jumpUrl: String? = null
            private set
    }


    @Keep
    class ActivityField {
        var bgImg: String? = null
        var desc: String? = null
        var icon: String? = null
        var isShowRedDot: String? = null
        var jumpUrl: String? = null
        var textColor: String? = null
        var descList: List<String>? = null

    }

    @Keep
    class CertificationInfo {
        var subAppList: MutableList<SubApp>? = null
        var moreDesc: String? = null
        var moreJumpUrl: String? = null
        var title: String? = null

        @Keep
        class SubApp {
            var btnTitle: String? = null
            var desc: String? = null
            var icon: String? = null
            var jumpUrl: String? = null
            var status: Status? = null
            var subAppId: String? = null
            var title: String? = null

            @Keep
            class Status {
                var bgColor: String? = null
                var title: String? = null
            }
        }

    }

    @Keep
    class UnLoginField {
        var portraitPic: String? = null
        var title: String? = null

        var borderPic: String? = null
        var desc: String? = null
        var buttonDesc: String? = null

    }

    @Keep
    class LabelField {
        var icon: List<String>? = null
        var jumpUrl: String? = null
        var type: String? = null
        var desc: List<String>? = null

    }


    @Keep
    class BottomTableVo {
        var tableTitle: String? = null
            private set
        var tableType: String? = null
            private set
        var checkedPic: String? = null
            private set
        var uncheckedPic: String? = null
            private set
        var feedFilterParams: String? = null
            private set
        /**
         * Kept as a string; read it through isCheckedFlag() rather than testing it as a boolean.
         */
        var isChecked: String? = null
            private set
        /**
         * True only when isChecked is exactly "1"; null or any other value means unchecked.
         */
        fun isCheckedFlag(): Boolean {
            return "1" == isChecked
        }

        companion object {
            const val TAB_TYPE_BESTCHOICE: String = "BestChoice" // 精选
            const val TAB_TYPE_SHOWORDER: String = "ShowOrder" // 晒单
            const val TAB_TYPE_FLEAMARKET: String = "FleaMarket"
            const val TAB_TYPE_RECOMMEND: String = "Recommend" // 推荐
        }
    }

    @Keep
    class LegalRuleArea {
        var title: String? = null
    }

    @Keep
    class IntentionAreaVo {
        var badge: String? = null
            private set
        var name: String? = null
            private set
        var jumpUrl: String? = null
            private set
        var tag: String? = null
            private set
        var needLogin: String? = null
            private set
        var count: String? = null
            private set

    }

    @Keep
    class BarFieldListVo {
        @JvmField
        var desc: String? = null
        @JvmField
        var icon: String? = null
        @JvmField
        var jumpUrl: String? = null
        @JvmField
        var title: String? = null
        @JvmField
        var type: String? = null

    }

    @Keep
    class BarField {
        var icon: String? = null
        var jumpUrl: String? = null
        var desc: String? = null

    }


    fun getUnLoginField(): UnLoginField? {
        return unLoginField
    }

    fun getZhimaInfo(): ZhimaInfo? {
        return zhimaInfo
    }

    fun getLabelField(): LabelField? {
        return labelField
    }

    fun getRelationship(): UserFollowStats? {
        return relationship
    }

    fun getWalletLeadPic(): String? {
        return walletLeadPic
    }

    fun getMedal(): Medal? {
        return medal
    }

    fun getMemberCenter(): MemberCenterNetVo? {
        return memberCenter
    }

    fun getNewMemberCenter(): NewMemberCenter? {
        return newMemberCenter
    }

    fun getSellerCenter(): SellerCenterVo? {
        return sellerCenter
    }

    fun getSellerGuide(): String? {
        return sellerGuide
    }

    fun getActivityField(): ActivityField? {
        return activityField
    }

    fun getCertificationInfo(): CertificationInfo? {
        return certificationInfo
    }

    fun getRealAuthInfo(): RealAuthInfoV2? {
        return realAuthInfo
    }

    fun getQrCode(): MyProfileItemInfo? {
        return qrCode
    }

    fun getUserLevelVO(): UserLevelVo? {
        return userLevelVO
    }

    fun getWelcomeInfo(): WelcomeInfo? {
        return welcomeInfo
    }

    fun getOrderArea(): MySelfOrderAreaVo? {
        return orderArea
    }

    fun getWalletArea(): MySelfWalletAreaVo? {
        return walletArea
    }

    fun getDisplayChoiceGoodsFeed(): String? {
        return displayChoiceGoodsFeed
    }

    /**
     * Returns the stored list itself, not a copy, so changes made by the caller also change this
     * object; the same holds for the other list getters.
     */
    fun getIntentionArea(): MutableList<IntentionAreaVo>? {
        return intentionArea
    }

    fun getToolbarArea(): MutableList<ToolbarAreaItemVo>? {
        return toolbarArea
    }

    fun getLegalRuleArea(): LegalRuleArea? {
        return legalRuleArea
    }

    fun getBmNewInfo(): MySelfRecyclingVo? {
        return bmNewInfo
    }

    fun getUserVideo(): UserVideoVo? {
        return userVideo
    }

    fun getDesktopMoudleWindow(): MyselfDesktopModuleWindowVo? {
        return desktopMoudleWindow
    }

    fun getUserType(): String? {
        return userType
    }

    fun getBottomTable(): MutableList<BottomTableVo>? {
        return bottomTable
    }

    fun getSeniorUIType(): String? {
        return seniorUIType
    }

    fun getVipIdentity(): String? {
        return vipIdentity
    }

    fun getSellerLevel(): SellerLevelVo? {
        return sellerLevel
    }

    /**
     * Setters exist only for some fields; a field without one can be changed only from inside this
     * class.
     */
    fun setUnLoginField(unLoginField: UnLoginField?) {
        this.unLoginField = unLoginField
    }

    fun setZhimaInfo(zhimaInfo: ZhimaInfo?) {
        this.zhimaInfo = zhimaInfo
    }

    fun setLabelField(labelField: LabelField?) {
        this.labelField = labelField
    }

    fun setRelationship(relationship: UserFollowStats?) {
        this.relationship = relationship
    }

    fun setWalletLeadPic(walletLeadPic: String?) {
        this.walletLeadPic = walletLeadPic
    }

    fun setMedal(medal: Medal?) {
        this.medal = medal
    }

    fun setMemberCenter(memberCenter: MemberCenterNetVo?) {
        this.memberCenter = memberCenter
    }

    fun setNewMemberCenter(newMemberCenter: NewMemberCenter?) {
        this.newMemberCenter = newMemberCenter
    }

    fun setActivityField(activityField: ActivityField?) {
        this.activityField = activityField
    }

    fun setRealAuthInfo(realAuthInfo: RealAuthInfoV2?) {
        this.realAuthInfo = realAuthInfo
    }

    fun setQrCode(qrCode: MyProfileItemInfo?) {
        this.qrCode = qrCode
    }

    fun setUserLevelVO(userLevelVO: UserLevelVo?) {
        this.userLevelVO = userLevelVO
    }

    fun setLegalRuleArea(legalRuleArea: LegalRuleArea?) {
        this.legalRuleArea = legalRuleArea
    }

    fun setUserVideo(userVideo: UserVideoVo?) {
        this.userVideo = userVideo
    }

    fun setDesktopMoudleWindow(desktopMoudleWindow: MyselfDesktopModuleWindowVo?) {
        this.desktopMoudleWindow = desktopMoudleWindow
    }

    fun setUserType(userType: String?) {
        this.userType = userType
    }

    fun setSellerLevel(sellerLevel: SellerLevelVo?) {
        this.sellerLevel = sellerLevel
    }

}
