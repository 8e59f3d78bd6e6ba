/*
 * Models the profile page response as one container of many sections: follow stats, item groups,
 * user info and level, auth and certification data, bars, bottom tabs, welcome and activity
 * blocks, guides and other display values. Most private fields have getters, many also setters,
 * which store and return values as given. A few, such as c2bPrivilegeInfo, memberCenter and
 * bmNewInfo, are public and have no accessors. Two checks turn string flags into booleans:
 * isNewSeniorUIType here and isChecked in the bottom-tab class, each true only for "1". Nested
 * static classes describe the section shapes, several as bare public-field holders.
 */
package com.dortefen.ralsavex.vo.myself;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.fragment.myself.v4.childfragment.MemberCenterNetVo;
import com.dortefen.ralsavex.vo.info.SellerLevelVo;
import com.ralsavex.myself.vo.MyselfDesktopModuleWindowVo;

import app.profile.data.CardStatus;
import app.profile.data.UserProfile2;
import app.profile.data.ZhimaInfo;
import com.ralsavex.myself.vo.MySelfRecyclingVo;
import app.profile.data.UserFollowStats;

import java.util.List;

@Keep
public class GetMyProfileVo {
    /**
     * Passed to the patch proxy by isNewSeniorUIType and toString before each runs its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    private UserFollowStats relationship;
    private List<MyProfileItemGroupListVo> itemGroupList;

    /**
     * Public with no getter or setter, so callers read and write it directly.
     */
    public CardStatus c2bPrivilegeInfo;
    private List<BottomTableVo> bottomTable;
    private ZhimaInfo zhimaInfo;
    private UserProfile2 userInfo;
    private UserLevelVo userLevelVO;
    private MyProfileItemInfo qrCode;
    private HonorInfoVo honorInfo;
    private RealAuthInfo realAuthInfo;
    private String userType;
    private SellerLevelVo sellerLevel;
    private CertificationInfo certificationInfo;
    private UserVideoVo userVideo;
    private UnLoginField unLoginField;
    private LabelField labelField;
    private ActivityField activityField;
    private BarField barField;
    private WelcomeInfo welcomeInfo;
    /**
     * barFieldList and leftBarFieldList share the element type BarFieldListVo but are kept as
     * separate lists, each with its own getter.
     */
    private List<BarFieldListVo> barFieldList;
    private List<BarFieldListVo> leftBarFieldList;
    private NewComerForSaleListVo newComerGuide;
    /**
     * Its accessors are getcGuideArea and setcGuideArea, with a lowercase c after get and set.
     */
    private MyselfWishListVo cGuideArea;
    private MyselfDesktopModuleWindowVo desktopMoudleWindow;
    /**
     * Raw flag string; isNewSeniorUIType treats only "1" as true, and null or any other value as
     * false.
     */
    private String seniorUIType;
    private Medal medal;
    private String walletLeadPic;

    /**
     * Kept as a raw string with only a getter; no boolean mapping is done for it here.
     */
    private String displayChoiceGoodsFeed;
    /**
     * Public like bmNewInfo below, read and assigned directly with no accessor.
     */
    public MemberCenterNetVo memberCenter;
    public MySelfRecyclingVo bmNewInfo;

    public MyselfWishListVo getcGuideArea() {
        return cGuideArea;
    }

    public void setcGuideArea(MyselfWishListVo cGuideArea) {
        this.cGuideArea = cGuideArea;
    }

    public String getWalletLeadPic() {
        return walletLeadPic;
    }

    public void setWalletLeadPic(String walletLeadPic) {
        this.walletLeadPic = walletLeadPic;
    }

    public String getSeniorUIType() {
        return seniorUIType;
    }

    public Medal getMedal() {
        return medal;
    }

    public void setMedal(Medal medal) {
        this.medal = medal;
    }

    public boolean isNewSeniorUIType() {
        // When the patch proxy supports this call, its boolean is returned and the flag check is
        // skipped.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 33277, new Class[]{}, boolean.class);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        return "1".equals(seniorUIType);
    }

    public ActivityField getActivityField() {
        return activityField;
    }

    public WelcomeInfo getWelcomeInfo() {
        return welcomeInfo;
    }

    public ZhimaInfo getZhimaInfo() {
        return zhimaInfo;
    }

    public NewComerForSaleListVo getNewComerGuide() {
        return newComerGuide;
    }

    public LabelField getLabelField() {
        return null;
    }

    public BarField getBarField() {
        return barField;
    }

    public List<BottomTableVo> getBottomTable() {
        return bottomTable;
    }

    public UserFollowStats getRelationship() {
        return relationship;
    }

    public UserLevelVo getUserLevelVO() {
        return userLevelVO;
    }

    public List<MyProfileItemGroupListVo> getItemGroupList() {
        return itemGroupList;
    }

    public MyProfileItemInfo getQrCode() {
        return qrCode;
    }

    public HonorInfoVo getHonorInfo() {
        return honorInfo;
    }

    public RealAuthInfo getRealAuthInfo() {
        return realAuthInfo;
    }

    public UserProfile2 getUserInfo() {
        return userInfo;
    }

    public String getUserType() {
        return userType;
    }

    public SellerLevelVo getSellerLevel() {
        return sellerLevel;
    }

    public List<BarFieldListVo> getBarFieldList() {
        return barFieldList;
    }

    public List<BarFieldListVo> getLeftBarFieldList() {
        return leftBarFieldList;
    }

    public UnLoginField getUnLoginField() {
        return unLoginField;
    }

    public CertificationInfo getCertificationInfo() {
        return certificationInfo;
    }

    public UserVideoVo getUserVideo() {
        return userVideo;
    }

    public MyselfDesktopModuleWindowVo getDesktopMoudleWindow() {
        return desktopMoudleWindow;
    }

    public String getDisplayChoiceGoodsFeed() {
        return displayChoiceGoodsFeed;
    }

    public void setRelationship(UserFollowStats relationship) {
        this.relationship = relationship;
    }

    public void setItemGroupList(List<MyProfileItemGroupListVo> itemGroupList) {
        this.itemGroupList = itemGroupList;
    }

    public void setZhimaInfo(ZhimaInfo zhimaInfo) {
        this.zhimaInfo = zhimaInfo;
    }

    public void setUserInfo(UserProfile2 userInfo) {
        this.userInfo = userInfo;
    }

    public void setUserLevelVO(UserLevelVo userLevelVO) {
        this.userLevelVO = userLevelVO;
    }

    public void setQrCode(MyProfileItemInfo qrCode) {
        this.qrCode = qrCode;
    }

    public void setHonorInfo(HonorInfoVo honorInfo) {
        this.honorInfo = honorInfo;
    }

    public void setRealAuthInfo(RealAuthInfo realAuthInfo) {
        this.realAuthInfo = realAuthInfo;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public void setSellerLevel(SellerLevelVo sellerLevel) {
        this.sellerLevel = sellerLevel;
    }

    public void setUnLoginField(UnLoginField unLoginField) {
        this.unLoginField = unLoginField;
    }

    public void setLabelField(LabelField labelField) {
        this.labelField = labelField;
    }

    public void setActivityField(ActivityField activityField) {
        this.activityField = activityField;
    }

    public void setBarField(BarField barField) {
        this.barField = barField;
    }

    public void setUserVideo(UserVideoVo userVideo) {
        this.userVideo = userVideo;
    }

    public void setNewComerGuide(NewComerForSaleListVo newComerGuide) {
        this.newComerGuide = newComerGuide;
    }

    public void setDesktopMoudleWindow(MyselfDesktopModuleWindowVo desktopMoudleWindow) {
        this.desktopMoudleWindow = desktopMoudleWindow;
    }

    @NonNull
    @Override
    public String toString() {
        // A patched string, when supported, replaces the one built below.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 33278, new Class[]{}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        // Joins the listed fields as name=value pairs; userType and seniorUIType are wrapped in
        // single quotes, other values use their own toString, and nulls print as null.
        return "GetMyProfileVo{" +
                "relationship=" + relationship +
                ", itemGroupList=" + itemGroupList +
                ", zhimaInfo=" + zhimaInfo +
                ", userInfo=" + userInfo +
                ", userLevelVO=" + userLevelVO +
                ", qrCode=" + qrCode +
                ", honorInfo=" + honorInfo +
                ", realAuthInfo=" + realAuthInfo +
                ", userType='" + userType + '\'' +
                ", sellerLevel=" + sellerLevel +
                ", certificationInfo=" + certificationInfo +
                ", userVideo=" + userVideo +
                ", unLoginField=" + unLoginField +
                ", labelField=" + labelField +
                ", activityField=" + activityField +
                ", barField=" + barField +
                ", welcomeInfo=" + welcomeInfo +
                ", bottomTable=" + bottomTable +
                ", seniorUIType='" + seniorUIType + '\'' +
                '}';
    }

    /**
     * Bare holder of three public display strings with no accessors.
     */
    @Keep
    public static class UnLoginField {
        public String title;
        public String desc;
        public String buttonDesc;
    }

    /**
     * Read-only section: its three strings have getters but no setters.
     */
    @Keep
    public static class WelcomeInfo {
        public static ChangeQuickRedirect changeQuickRedirect;
        private String content;
        private String postId;
        private String jumpUrl;

        public String getContent() {
            return content;
        }

        public String getPostId() {
            return postId;
        }

        public String getJumpUrl() {
            return jumpUrl;
        }
    }

    /**
     * isShowRedDot is kept as a string, not a boolean, and descList sits beside the single desc,
     * so both can be present at once.
     */
    @Keep
    public static class ActivityField {

        public String bgImg;
        public String desc;
        public List<String> descList;
        public String icon;
        public String isShowRedDot;
        public String jumpUrl;
        public String textColor;
    }

    /**
     * desc and icon are both lists of strings, unlike the single-string fields of the other bar
     * holders.
     */
    @Keep
    public static class LabelField {

        public List<String> desc;
        public List<String> icon;
        public String type;
        public String jumpUrl;
    }

    /**
     * Fields are public and also have getters; title has no getter, so it is read directly.
     */
    @Keep
    public static class BarFieldListVo {
        public static ChangeQuickRedirect changeQuickRedirect;

        public String icon;
        public String desc;
        public String type;
        public String jumpUrl;
        public String title;

        public String getIcon() {
            return icon;
        }

        public String getDesc() {
            return desc;
        }

        public String getType() {
            return type;
        }

        public String getJumpUrl() {
            return jumpUrl;
        }
    }

    /**
     * Single-bar holder with three public strings, separate from the BarFieldListVo list entries.
     */
    @Keep
    public static class BarField {
        public String icon;
        public String desc;
        public String jumpUrl;
    }

    /**
     * Mixes public fields (title, subAppList) with private ones (moreJumpUrl, moreDesc) that go
     * through getters and setters.
     */
    @Keep
    public static class CertificationInfo {
        public static ChangeQuickRedirect changeQuickRedirect;

        public String title;
        public List<SubApp> subAppList;
        private String moreJumpUrl;
        private String moreDesc;

        public String getMoreJumpUrl() {
            return moreJumpUrl;
        }

        public void setMoreJumpUrl(String moreJumpUrl) {
            this.moreJumpUrl = moreJumpUrl;
        }

        public String getMoreDesc() {
            return moreDesc;
        }

        public void setMoreDesc(String moreDesc) {
            this.moreDesc = moreDesc;
        }

        public List<SubApp> getSubAppList() {
            return subAppList;
        }

        public String getTitle() {
            return title;
        }

        /**
         * One entry of the sub-app list: display texts, a jump target, an id and an optional
         * status badge.
         */
        @Keep
        public static class SubApp {
            public String icon;
            public String title;
            public String desc;
            public String jumpUrl;
            public String btnTitle;
            public String subAppId;
            public Status status;

            /**
             * Status badge text and its background color string, both stored as given.
             */
            @Keep
            public static class Status {
                public String title;
                public String bgColor;
            }
        }
    }

    /**
     * One bottom tab: its checked flag, checked and unchecked pictures, feed filter string, type
     * and title, all with getters only.
     */
    @Keep
    public static class BottomTableVo {
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * Expected tableType values; the class itself compares none of them.
         */
        public static final String TAB_TYPE_FLEAMARKET = "FleaMarket";
        public static final String TAB_TYPE_BESTCHOICE = "BestChoice";
        public static final String TAB_TYPE_SHOWORDER = "ShowOrder";
        public static final String TAB_TYPE_RECOMMEND = "Recommend";
        /**
         * 是否是选中状态，"1" 为选中
         */
        private String isChecked;
        private String checkedPic;
        /**
         * Held as one opaque string; no parsing happens here.
         */
        private String feedFilterParams;
        /**
         * {TAB_TYPE_RECOMMEND,TAB_TYPE_FLEAMARKET,TAB_TYPE_BESTCHOICE,TAB_TYPE_SHOWORDER}
         */
        private String tableType;
        private String tableTitle;
        private String uncheckedPic;

        public String getIsChecked() {
            return isChecked;
        }

        /**
         * getIsChecked returns the raw string, while this maps it to a boolean: "1" gives true,
         * and "0", null or anything else gives false.
         */
        public boolean isChecked() {
            // When the patch proxy supports this call, its boolean is returned instead.
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 33279, new Class[]{}, boolean.class);
            if (proxyResult.isSupported) {
                return (boolean) proxyResult.result;
            }
            return "1".equals(isChecked);
        }

        public String getCheckedPic() {
            return checkedPic;
        }

        public String getFeedFilterParams() {
            return feedFilterParams;
        }

        public String getTableType() {
            return tableType;
        }

        public String getTableTitle() {
            return tableTitle;
        }

        public String getUncheckedPic() {
            return uncheckedPic;
        }
    }
}
