/*
 * Defines a @Keep-annotated data holder whose properties are all nullable and all start as null,
 * plus nested holder classes for its grouped sections. The only logic is two checks that treat a
 * string flag as true only when it equals "1". No method here fills the object, so it holds only
 * what other code writes into it, and readers must handle null at every level. Properties with a
 * private setter are read-only to outside code, while those marked @JvmField are bare public
 * fields for Java.
 */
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
     * Each field is a property with the getX()/setX() accessors Java callers use. Setters exist
     * only for some fields; a field with a private setter can be changed only from inside this
     * class.
     */
    var unLoginField: UnLoginField? = null
    /**
     * No public setter exists for this and several other fields (welcomeInfo, sellerCenter, sellerGuide,
     * orderArea, walletArea and more); this class never assigns them, so they stay null unless set
     * by reflection.
     */
    var vipIdentity: String? = null
        private set
    /**
     * Unlike vipIdentity above, this has a public getter and setter; from here on, a field can be
     * written from outside exactly when no private set line follows it.
     */
    var zhimaInfo: ZhimaInfo? = null
    var labelField: LabelField? = null
    var relationship: UserFollowStats? = null
    var walletLeadPic: String? = null
    var medal: Medal? = null
    var welcomeInfo: WelcomeInfo? = null
        private set
    var memberCenter: MemberCenterNetVo? = null
    var newMemberCenter: NewMemberCenter? = null
    var sellerCenter: SellerCenterVo? = null
        private set
    var sellerGuide: String? = null
        private set
    var activityField: ActivityField? = null
    @JvmField
    var userInfo: UserProfile2? = null
    var certificationInfo: CertificationInfo? = null
        private set
    var realAuthInfo: RealAuthInfoV2? = null
    var qrCode: MyProfileItemInfo? = null
    var userLevelVO: UserLevelVo? = null
    var orderArea: MySelfOrderAreaVo? = null
        private set
    var walletArea: MySelfWalletAreaVo? = null
        private set
    var displayChoiceGoodsFeed: String? = null
        private set
    @JvmField
    var barFieldList: MutableList<BarFieldListVo>? = null
    /**
     * The setter is private but the list is mutable, so a caller holding getIntentionArea() can
     * still add or remove items in place; the same holds for toolbarArea and bottomTable.
     */
    var intentionArea: MutableList<IntentionAreaVo>? = null
        private set
    var toolbarArea: MutableList<ToolbarAreaItemVo>? = null
        private set
    var legalRuleArea: LegalRuleArea? = null
    var sellerLevel: SellerLevelVo? = null
    var bmNewInfo: MySelfRecyclingVo? = null
        private set
    var userVideo: UserVideoVo? = null
    var desktopMoudleWindow: MyselfDesktopModuleWindowVo? = null
    var userType: String? = null
    var bottomTable: MutableList<BottomTableVo>? = null
        private set
    var seniorUIType: String? = null
        private set

    /**
     * Computed on each read from seniorUIType and never stored: "1" gives true, while null, "0" or
     * "1 " with a trailing space give false.
     */
    val isNewSeniorUIType: Boolean
        get() = "1" == seniorUIType


    @Keep
    class WelcomeInfo {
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
        /**
         * Despite the is prefix this is a String, not a Boolean; Kotlin still names its Java
         * accessors isShowRedDot() and setShowRedDot().
         */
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

        /**
         * Declared without inner, so SubApp and its Status hold no reference to CertificationInfo
         * and can be created on their own.
         */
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
        var isChecked: String? = null
            private set
        /**
         * Uses the same rule as isNewSeniorUIType: only the exact string "1" counts as checked, so
         * null, "true" or "0" all return false.
         */
        fun isCheckedFlag(): Boolean {
            return "1" == isChecked
        }

        /**
         * These const vals are inlined into calling code at compile time, so changing a value
         * needs those callers rebuilt.
         */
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

}
