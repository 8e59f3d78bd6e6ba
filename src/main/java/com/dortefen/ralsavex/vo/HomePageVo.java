/*
 * Holds one user's profile data for a home page, with scores, labels, credit, notification
 * switches, tabs and share data, and moves it between components in three ways: Java
 * serialization, an Android Parcel, and clone(). writeToParcel and the Parcel constructor form one
 * format and must list fields in exactly the same order and with matching read and write kinds.
 * Several getters turn string or int flags into booleans, mostly by comparing with "1". Most
 * non-trivial methods first ask the Robust PatchProxy whether a hot patch handles the call, and
 * return the patch's result instead of running their own body when it does.
 */
package com.dortefen.ralsavex.vo;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.vo.homepage.HpTabInfo;
import com.dortefen.ralsavex.vo.goodsdetail.ShareParamVo;
import com.dortefen.ralsavex.vo.info.SellerLevelVo;
import com.dortefen.ralsavex.vo.myself.MiniAppShareVo;
import com.dortefen.ralsavex.vo.myself.RealAuthInfo;
import com.dortefen.ralsavex.vo.myself.UserVideoVo;
import com.dortefen.ralsavex.dao.LabInfo;

import app.util.AppHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Serializable copies all non-transient fields by reflection. The Parcel path copies only the
 * fields listed in writeToParcel. clone() copies every field, but only some references are
 * deep-copied.
 */
public class HomePageVo implements Parcelable, Serializable, Cloneable {
    /**
     * Static hook handed to every PatchProxy.proxy call in this class. The CREATOR below has its
     * own separate hook of the same name.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 类型：默认
     */
    public static final int TYPE_DEFAULT = 1;
    /**
     * 类型：育儿村
     */
    public static final int TYPE_BABY = 2;
    /**
     * 类型：专家
     */
    public static final int TYPE_EXPERT = 3;

    /**
     * 序列化
     */
    private static final long serialVersionUID = 8945487312992959731L;
    /**
     * 用户ID
     */
    private long uid = 0;
    /**
     * 头像
     */
    private String portrait;
    /**
     * 昵称
     */
    private String nickname;
    /**
     * 等级
     */
    private LevelInfoVo levelInfo;

    /**
     * 微信号
     */
    private String wechat;
    /**
     * 来自
     */
    private String residence;
    /**
     * 地址
     */
    private String address;
    /**
     * 创建时间
     */
    private long timestamp;

    /**
     * 信息数量
     */
    private int infocount;
    /**
     * 好评数量
     */
    private int goodcount;
    /**
     * 差评数量
     */
    private int badcount;
    /**
     * 总评分
     */
    private int score;

    /**
     * Parcelled as an int directly after score and before smallScore. It has a plain getter and
     * setter and nothing else reads it here.
     */
    private int largeScore;

    private int smallScore;
    /**
     * 电话
     */
    private String mobile;
    /**
     * 男 1   女 2
     * 性别
     */
    private int gender;
    /**
     * 成交数
     */
    private int tradeCount;

    private int days;
    /**
     * 好差评标签
     */
    private EvaluateLabel[] labels;

    /**
     * Unlike labels, setUserLabelArr stores any array, including an empty one. clone() copies each
     * element through its own clone().
     */
    private UserIdentityLabel[] userLabelArr;
    /**
     * 好友数量
     */
    private int friendsAmount;

    /**
     * Reached only through getVerifyContents and setVerifyContents, which use a different name
     * from the field. clone() copies each element through its own clone().
     */
    private List<VerifyContentVo> verifyLabels;
    /**
     * 邀请码url
     */
    private String invitedCoderUrl;
    /**
     * 分享url
     */
    private String shareUrl;
    /**
     * 是否是合格用户但未申请认证
     */
    private String qualifiUser;
    /**
     * 用户和自己的好友关系标签
     */
    private String friendTag;
    /**
     * 是否是认证用户
     */
    private int isAuthenticationUser;

    /**
     * isZhimaAuth treats only the value 1 as authenticated.
     */
    private int zhima;
    /**
     * 芝麻信用分
     */
    private int zhimaScore;
    /**
     * 认证图标
     */
    private String verifyIcon;

    private String zhimaUrl;

    /**
     * Parcelled as an int. This class has a getter for it but no setter.
     */
    private int pageType;

    /**
     * clone() gives the copy its own AddressDetailEntity when this is non-null. The Parcel carries
     * it with writeParcelable.
     */
    private AddressDetailEntity addressDetail;

    private String judgmentImages;

    private String judgmentContent;
    /**
     * 是否拉黑
     */
    private int isBlock;
    /**
     * 名片数据
     */
    private String businessCard;
    /**
     * 是否关注 0 - 已经关注 ，1- 没有关注
     */
    private String isShowFocusButton;
    /**
     * 关注数量
     */
    private String focusNum;
    /**
     * 粉丝数量
     */
    private String fansNum;
    /**
     * 用户的标签信息
     */
    private List<LabInfo> userLabels;

    private String groupId;

    private String groupStatus;

    private String userIntroduction;

    private String userBirth;

    /**
     * Parcelled as an int between userBirth and userGroupInfoDesc.
     */
    private int userDataIntegrity;
    /**
     * 消息通知开关，1-开启，0-关闭
     */
    public String notifySwitch = "0";

    /**
     * Holds "1" or "0" like notifySwitch. Unlike notifySwitch it is not written to the Parcel, so
     * an object rebuilt from one keeps this initializer's "0" and getDirectNotifySwitch returns
     * false.
     */
    public String directNotifySwitch = "0";

    /**
     * 消息通知声音
     */
    public String soundSwitch = "1";
    /**
     * 是否育儿村用户， 1-是， 0-否
     */
    private String userBabyStatus;
    /**
     * 育儿村用户标识
     */
    private String userGroupInfoDesc;

    /**
     * Not written to the Parcel, so it is null on an object rebuilt from one. After clone() it is
     * the same list instance as the original's.
     */
    private List<UserCommonFriendsInfo> userCommonFriendsInfo;

    private String userActiveInfo;
    /**
     * 宝宝的性别
     */
    private int userBabyGender;
    /**
     * 宝宝出生的日期时间戳
     */
    private long userBabyBirth;

    private String userResponseRate;

    private String userDesc;
    /**
     * 用户身份标识
     */
    private String groupRoleLabel;
    /**
     * 交易隐私开关，1-开启
     */
    private int tradeHideSwitch;
    /**
     * 芝麻信用等级
     */
    private int zhimaLevel;
    /**
     * 转转信用
     */
    private ZZCreditInfoVo zzCreditInfo;
    /**
     * 新版标签
     */
    private HomeLabInfolVo labelPosition;
    /**
     * 个人主页荣誉标签扩展
     */
    private UserLabelExtVo userLabelExt;

    /**
     * 荣誉标签
     */
    private String honorDesc;

    /**
     * 荣誉标签地址
     */
    private String honorJumpUrl;

    /**
     * 高亮标签以及正式会员
     */
    private RealAuthInfo realAuthInfo;

    /**
     * 高亮标签(可以有多个)
     */
    private List<RealAuthInfo> realAuthInfos;
    /**
     * 用户类型
     */
    private String userType;

    /**
     * 卖家等级信息
     */
    private SellerLevelVo sellerLevel;
    /**
     * 边框图片
     */
    private String borderPic;

    /**
     * 背景图片
     */
    private String backgroundPic;

    private String medalImgUrl;

    private MiniAppShareVo miniAppShare;
    /**
     * 是否有赚视频tab标识
     */
    private String hasZhuanVideoTab;
    /**
     * 个人主页tab信息
     */
    private HpTabInfo[] tabShowInfos;

    /**
     * 用户视频
     */
    private UserVideoVo userVideo;

    /**
     * Public, with no accessor and no Parcel entry. After clone() it is the same string reference.
     */
    public String redirectedUrl;

    /**
     * sharePack is reached through two accessor pairs, getSharePack/setSharePack and
     * getSharePackVo/setSharePackVo, which read and write the same field. It is not written to the
     * Parcel.
     */
    private SharePackVo sharePack;

    /**
     * Not written to the Parcel, so it is null on an object rebuilt from one.
     */
    private ShareParamVo shareParam;

    /**
     * The buttons of the home page's bottom bar. This is not written to the Parcel, so it is null on an object rebuilt from one.
     */
    private HomePageBottomBarItemVo[] bottomBarItems;

    /**
     * Returns a copy that is partly deep. The two label arrays, the verify list and addressDetail
     * get fresh containers with cloned elements. Every other object field, such as levelInfo,
     * tabShowInfos or realAuthInfos, still points at the same object as the original.
     */
    @Override
    public Object clone() {
        // If a hot patch takes over clone, its result is returned as is, and none of the copying
        // below runs.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32684, new Class[0], Object.class);
        if (proxyResult.isSupported) {
            return proxyResult.result;
        }
        HomePageVo info;
        try {
            // Object.clone copies every field value into a new instance, with no constructor run.
            // References are shared at this point until the steps below replace some of them.
            info = (HomePageVo) super.clone();
            // When ListUtils reports the array empty, the copy keeps the reference it got from
            // super.clone. Otherwise a new array of the same length gets one clone per element.
            // For example, three labels give a new array of length 3 holding three new
            // EvaluateLabel objects.
            if (!ListUtils.isArrayEmpty(labels)) {
                info.labels = new EvaluateLabel[labels.length];
                for (int i = 0; i < labels.length; i++) {
                    info.labels[i] = (EvaluateLabel) labels[i].clone();
                }
            }
            if (!ListUtils.isArrayEmpty(userLabelArr)) {
                info.userLabelArr = new UserIdentityLabel[userLabelArr.length];
                for (int i = 0; i < userLabelArr.length; i++) {
                    info.userLabelArr[i] = (UserIdentityLabel) userLabelArr[i].clone();
                }
            }
            if (!ListUtils.isEmpty(verifyLabels)) {
                // The new list is sized to the source's size, and elements are added in the
                // source's order.
                info.verifyLabels = new ArrayList<>(verifyLabels.size());
                for (VerifyContentVo label : verifyLabels) {
                    info.verifyLabels.add((VerifyContentVo) label.clone());
                }
            }
            if (addressDetail != null) {
                info.addressDetail = (AddressDetailEntity) addressDetail.clone();
            }
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
            info = new HomePageVo();
        }
        return info;
    }

    public String getAddress() {
        return address;
    }

    public AddressDetailEntity getAddressDetail() {
        return addressDetail;
    }

    public String getBackgroundPic() {
        return backgroundPic;
    }

    public int getBadcount() {
        return badcount;
    }

    public String getBorderPic() {
        return borderPic;
    }

    public String getBusinessCard() {
        return businessCard;
    }

    public int getDays() {
        return days;
    }

    /**
     * Returns true only when the stored string is exactly "1". The strings null, "0" and anything
     * else give false.
     */
    public boolean getDirectNotifySwitch() {

        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32682, new Class[0], boolean.class);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }

        return "1".equals(directNotifySwitch);
    }

    public String getFansNum() {
        return fansNum;
    }

    public String getFocusNum() {
        return focusNum;
    }

    public String getFriendTag() {
        return friendTag;
    }

    public int getFriendsAmount() {
        return friendsAmount;
    }

    public int getGender() {
        return gender;
    }

    public int getGoodcount() {
        return goodcount;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getGroupRoleLabel() {
        return groupRoleLabel;
    }

    public String getGroupStatus() {
        return groupStatus;
    }

    public String getHonorDesc() {
        return honorDesc;
    }

    public String getHonorJumpUrl() {
        return honorJumpUrl;
    }

    public int getInfocount() {
        return infocount;
    }

    public String getInvitedCoderUrl() {
        return invitedCoderUrl;
    }

    public int getIsAuthenticationUser() {
        return isAuthenticationUser;
    }

    public int getIsBlock() {
        return isBlock;
    }

    public String getJudgmentContent() {
        return judgmentContent;
    }

    public String getJudgmentImages() {
        return judgmentImages;
    }

    public HomeLabInfolVo getLabelPosition() {
        return labelPosition;
    }

    public EvaluateLabel[] getLabels() {
        return labels;
    }

    public int getLargeScore() {
        return largeScore;
    }

    public LevelInfoVo getLevelInfo() {
        return levelInfo;
    }

    public String getMedalImgUrl() {
        return medalImgUrl;
    }

    public MiniAppShareVo getMiniAppShare() {
        return miniAppShare;
    }

    public String getMobile() {
        return mobile;
    }

    /**
     * Delegates to getNickName, so getName, getNickName and getNickname all return the same
     * nickname field unless a patch takes over.
     */
    public String getName() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32680, new Class[0], String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }

        return getNickName();
    }

    public String getNickName() {
        return nickname;
    }

    /**
     * Second spelling of getNickName. Both read the same field, and setNickName and setNickname
     * both write it.
     */
    public String getNickname() {
        return nickname;
    }

    /**
     * True only for "1". A default-constructed object starts at "0", so it reports false until
     * setNotifySwitch(true).
     */
    public boolean getNotifySwitch() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32681, new Class[0], boolean.class);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }

        // The literal comes first in the comparison, so a null notifySwitch, which a Parcel can
        // carry, yields false rather than an exception.
        return "1".equals(notifySwitch);
    }

    public int getPageType() {
        return pageType;
    }

    public String getPortrait() {
        return portrait;
    }

    public String getQualifiUser() {
        return qualifiUser;
    }

    public RealAuthInfo getRealAuthInfo() {
        return realAuthInfo;
    }

    public List<RealAuthInfo> getRealAuthInfos() {
        return realAuthInfos;
    }

    public String getResidence() {
        return residence;
    }

    public int getScore() {
        return score;
    }

    public SellerLevelVo getSellerLevel() {
        return sellerLevel;
    }

    public SharePackVo getSharePack() {
        return sharePack;
    }

    /**
     * Same field as getSharePack. Either name can be used.
     */
    public SharePackVo getSharePackVo() {
        return sharePack;
    }

    public ShareParamVo getShareParam() {
        return shareParam;
    }

    /**
     * Callers must allow for null here, because this field is not set by either constructor.
     */
    public HomePageBottomBarItemVo[] getBottomBarItems() {
        return bottomBarItems;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public int getSmallScore() {
        return smallScore;
    }

    /**
     * Defaults to true, because both the field initializer and the default constructor set "1".
     * Only setSoundSwitch(false) or a parcelled "0" or null turns it off.
     */
    public boolean getSoundSwitch() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32683, new Class[0], boolean.class);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }

        return "1".equals(soundSwitch);
    }

    public String getTA() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32685, new Class[0], String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }

        // Gender 1 and 2 each map to a string resource. The default 0 and any other value fall
        // back to the literal "TA". AppHelper.appContext must already be set, or the resource lookup
        // cannot run.
        if (this.gender == 1) {
            return AppHelper.appContext.getString(R.string.aa9);
        } else if (this.gender == 2) {
            return AppHelper.appContext.getString(R.string.aa3);
        }
        return "TA";
    }

    /**
     * Returns the first non-null entry whose is(id) accepts the id, scanning in array order. It
     * returns null when tabShowInfos is null or nothing matches. Duplicate matches after the first
     * are never seen.
     */
    @Nullable
    public HpTabInfo getTabShowInfoById(String id) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{id}, this, changeQuickRedirect, false, 32676, new Class[]{String.class}, HpTabInfo.class);
        if (proxyResult.isSupported) {
            return (HpTabInfo) proxyResult.result;
        }
        HpTabInfo hpTabInfo = null;
        if (this.tabShowInfos != null) {
            // A null tab entry is skipped, not treated as a mismatch that stops the search.
            for (HpTabInfo tabShowInfo : this.tabShowInfos) {
                if (tabShowInfo != null && tabShowInfo.is(id)) {
                    hpTabInfo = tabShowInfo;
                    break;
                }
            }
        }
        return hpTabInfo;
    }

    public HpTabInfo[] getTabShowInfos() {
        return tabShowInfos;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public int getTradeCount() {
        return tradeCount;
    }

    public int getTradeHideSwitch() {
        return tradeHideSwitch;
    }

    public long getUid() {
        return uid;
    }

    public String getUserActiveInfo() {
        return userActiveInfo;
    }

    public long getUserBabyBirth() {
        return userBabyBirth;
    }

    public int getUserBabyGender() {
        return userBabyGender;
    }

    public String getUserBabyStatus() {
        return userBabyStatus;
    }

    public String getUserBirth() {
        return userBirth;
    }

    public List<UserCommonFriendsInfo> getUserCommonFriendsInfo() {
        return userCommonFriendsInfo;
    }

    public int getUserDataIntegrity() {
        return userDataIntegrity;
    }

    public String getUserDesc() {
        return userDesc;
    }

    public String getUserGroupInfoDesc() {
        return userGroupInfoDesc;
    }

    public String getUserIntroduction() {
        return userIntroduction;
    }

    public UserIdentityLabel[] getUserLabelArr() {
        return userLabelArr;
    }

    public UserLabelExtVo getUserLabelExt() {
        return userLabelExt;
    }

    public List<LabInfo> getUserLabels() {
        return userLabels;
    }

    public String getUserResponseRate() {
        return userResponseRate;
    }

    public String getUserType() {
        return userType;
    }

    public UserVideoVo getUserVideo() {
        return userVideo;
    }

    /**
     * Returns the verifyLabels field itself, not a copy, so changes made through the returned list
     * are visible in this object.
     */
    public List<VerifyContentVo> getVerifyContents() {
        return verifyLabels;
    }

    public String getVerifyIcon() {
        return verifyIcon;
    }

    public String getWechat() {
        return wechat;
    }

    public int getZhima() {
        return zhima;
    }

    public int getZhimaLevel() {
        return zhimaLevel;
    }

    public int getZhimaScore() {
        return zhimaScore;
    }

    public String getZhimaUrl() {
        return zhimaUrl;
    }

    public ZZCreditInfoVo getZzCreditInfo() {
        return zzCreditInfo;
    }

    /**
     * hasZhuanVideoTab is not set by the default constructor, so a fresh object reports false
     * until a value equal to "1" arrives, for example from a Parcel.
     */
    public boolean hasZhuanVideoTab() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32677, new Class[0], Boolean.TYPE);
        if (proxyResult.isSupported) {
            // The patch result is unboxed through a Boolean cast, so the patch must return a
            // Boolean.
            return (Boolean) proxyResult.result;
        }

        return "1".equals(hasZhuanVideoTab);
    }

    /**
     * Only the value 1 counts. The default 0 and any other value mean not authenticated.
     */
    public boolean isAuthenticationUser() {
        return isAuthenticationUser == 1;
    }

    /**
     * Tests the baby's gender field, userBabyGender, not the user's own gender, which getTA uses.
     * Value 1 is a boy and 2 is a girl, and any other value makes both isBoy and isGirl false.
     */
    public boolean isBoy() {
        return userBabyGender == 1;
    }

    /**
     * isShowFocusButton is the inverse of the focus state: "1" means the button is shown, so the
     * user is not followed. Any other value, including null and "0", counts as followed.
     */
    public boolean isFocused() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32678, new Class[0], Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }

        // A default-constructed object has "1" here, so it starts as not focused.
        return !("1".equals(isShowFocusButton));
    }

    public boolean isGirl() {
        return userBabyGender == 2;
    }

    /**
     * 是否开启交易隐私开关
     *
     * @return true 是  false否
     */
    public boolean isOpenTradeHideSwitch() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32686, new Class[0], Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }

        // Only 1 returns true. The 0 branch and the fall-through both return false, so any other
        // value also means the switch is off.
        if (1 == getTradeHideSwitch()) {
            return true;
        }
        if (0 == getTradeHideSwitch()) {
            return false;
        }
        return false;
    }

    /**
     * 是否玩家用户（userType 为 6）
     */
    public boolean isPlayerUser() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32687, new Class[0], Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }

        // TextUtils.equals handles null safely, so a null userType returns false. Only the exact
        // string "6" counts, and a value such as " 6" does not.
        return TextUtils.equals(this.userType, "6");
    }

    public boolean isZhimaAuth() {
        return zhima == 1;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAddressDetail(AddressDetailEntity addressDetail) {
        this.addressDetail = addressDetail;
    }

    public void setBackgroundPic(String backgroundPic) {
        this.backgroundPic = backgroundPic;
    }

    public void setBadcount(int badcount) {
        this.badcount = badcount;
    }

    public void setBorderPic(String borderPic) {
        this.borderPic = borderPic;
    }

    public void setDays(int days) {
        this.days = days;
    }

    /**
     * Stores the boolean as "1" or "0" so that getDirectNotifySwitch can read it back.
     */
    public void setDirectNotifySwitch(boolean isOpen) {
        this.directNotifySwitch = isOpen ? "1" : "0";
    }

    public void setFansNum(String fansNum) {
        this.fansNum = fansNum;
    }

    public void setFocusNum(String focusNum) {
        this.focusNum = focusNum;
    }

    public void setFriendTag(String friendTag) {
        this.friendTag = friendTag;
    }

    public void setFriendsAmount(int friendsAmount) {
        this.friendsAmount = friendsAmount;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setGoodcount(int goodcount) {
        this.goodcount = goodcount;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setGroupRoleLabel(String groupRoleLabel) {
        this.groupRoleLabel = groupRoleLabel;
    }

    public void setGroupStatus(String groupStatus) {
        this.groupStatus = groupStatus;
    }

    public void setHonorDesc(String honorDesc) {
        this.honorDesc = honorDesc;
    }

    public void setHonorJumpUrl(String honorJumpUrl) {
        this.honorJumpUrl = honorJumpUrl;
    }

    public void setInfocount(int infocount) {
        this.infocount = infocount;
    }

    public void setInvitedCoderUrl(String invitedCoderUrl) {
        this.invitedCoderUrl = invitedCoderUrl;
    }

    public void setIsAuthenticationUser(int isAuthenticationUser) {
        this.isAuthenticationUser = isAuthenticationUser;
    }

    public void setIsBlock(int isBlock) {
        this.isBlock = isBlock;
    }

    /**
     * The stored value is inverted: following stores "0" and not following stores "1". isFocused
     * reads it back the same way.
     */
    public void setIsFocus(boolean isFocus) {
        if (isFocus) {//已关注
            this.isShowFocusButton = "0";
        } else {
            this.isShowFocusButton = "1";
        }
    }

    public void setJudgmentContent(String judgmentContent) {
        this.judgmentContent = judgmentContent;
    }

    public void setJudgmentImages(String judgmentImages) {
        this.judgmentImages = judgmentImages;
    }

    /**
     * An array that ListUtils calls empty is ignored, so the old labels stay in place. This setter
     * cannot clear or shrink the labels to nothing.
     */
    public void setLabels(EvaluateLabel[] labels) {

        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{labels}, this, changeQuickRedirect, false, 32679, new Class[]{EvaluateLabel[].class}, Void.TYPE);
        if (proxyResult.isSupported) {
            return;
        }

        if (!ListUtils.isArrayEmpty(labels)) {
            this.labels = labels;
        }
    }

    public void setLargeScore(int largeScore) {
        this.largeScore = largeScore;
    }

    public void setMedalImgUrl(String medalImgUrl) {
        this.medalImgUrl = medalImgUrl;
    }

    public void setMiniAppShare(MiniAppShareVo miniAppShare) {
        this.miniAppShare = miniAppShare;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setNickName(String nickname) {
        this.nickname = nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setNotifySwitch(boolean isOpen) {
        this.notifySwitch = isOpen ? "1" : "0";
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }

    public void setQualifiUser(String qualifiUser) {
        this.qualifiUser = qualifiUser;
    }

    public void setRealAuthInfo(RealAuthInfo realAuthInfo) {
        this.realAuthInfo = realAuthInfo;
    }

    public void setRealAuthInfos(List<RealAuthInfo> realAuthInfos) {
        this.realAuthInfos = realAuthInfos;
    }

    public void setResidence(String residence) {
        this.residence = residence;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setSellerLevel(SellerLevelVo sellerLevel) {
        this.sellerLevel = sellerLevel;
    }

    public void setSharePack(SharePackVo sharePack) {
        this.sharePack = sharePack;
    }

    public void setSharePackVo(SharePackVo sharePack) {
        this.sharePack = sharePack;
    }

    public void setShareParam(ShareParamVo shareParam) {
        this.shareParam = shareParam;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void setSmallScore(int smallScore) {
        this.smallScore = smallScore;
    }

    /**
     * Writes "1" or "0". getSoundSwitch reads "1" as on.
     */
    public void setSoundSwitch(boolean isOpen) {
        this.soundSwitch = isOpen ? "1" : "0";
    }

    public void setTabShowInfos(HpTabInfo[] tabShowInfos) {
        this.tabShowInfos = tabShowInfos;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setTradeCount(int tradeCount) {
        this.tradeCount = tradeCount;
    }

    public void setTradeHideSwitch(int tradeHideSwitch) {
        this.tradeHideSwitch = tradeHideSwitch;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public void setUserBabyBirth(long userBabyBirth) {
        this.userBabyBirth = userBabyBirth;
    }

    public void setUserBabyStatus(String userBabyStatus) {
        this.userBabyStatus = userBabyStatus;
    }

    public void setUserBirth(String userBirth) {
        this.userBirth = userBirth;
    }

    public void setUserDataIntegrity(int userDataIntegrity) {
        this.userDataIntegrity = userDataIntegrity;
    }

    public void setUserDesc(String userDesc) {
        this.userDesc = userDesc;
    }

    /**
     * No emptiness check here, unlike setLabels, so an empty or null array replaces the current
     * one.
     */
    public void setUserLabelArr(UserIdentityLabel[] userLabelArr) {
        this.userLabelArr = userLabelArr;
    }

    public void setUserLabelExt(UserLabelExtVo userLabelExt) {
        this.userLabelExt = userLabelExt;
    }

    public void setUserLabels(List<LabInfo> userLabels) {
        this.userLabels = userLabels;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public void setUserVideo(UserVideoVo userVideo) {
        this.userVideo = userVideo;
    }

    /**
     * Stores the caller's list itself in verifyLabels, so later changes to that list show through
     * this object.
     */
    public void setVerifyContents(List<VerifyContentVo> verifyContents) {
        this.verifyLabels = verifyContents;
    }

    public void setVerifyIcon(String verifyIcon) {
        this.verifyIcon = verifyIcon;
    }

    public void setWechat(String wechat) {
        this.wechat = wechat;
    }

    public void setZhima(int zhima) {
        this.zhima = zhima;
    }

    public void setZhimaLevel(int zhimaLevel) {
        this.zhimaLevel = zhimaLevel;
    }

    public void setZhimaScore(int zhimaScore) {
        this.zhimaScore = zhimaScore;
    }

    public void setZhimaUrl(String zhimaUrl) {
        this.zhimaUrl = zhimaUrl;
    }

    public void setZzCreditInfo(ZZCreditInfoVo zzCreditInfo) {
        this.zzCreditInfo = zzCreditInfo;
    }

    /**
     * Returns 0 because none of the fields this class writes is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order of the writes below is the Parcel format. HomePageVo(Parcel) must read the same
     * fields, with the same primitive or container kind, in the same order. Adding a field in only
     * one place, or between different positions in the two, shifts every later read.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // When a patch handles writing, this body writes nothing and the patch alone decides what
        // goes into the Parcel.
        if (PatchProxy.proxy(new Object[]{dest, new Integer(flags)}, this, changeQuickRedirect, false, 32675, new Class[]{Parcel.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        dest.writeLong(this.uid);
        dest.writeString(this.nickname);
        // writeParcelable records the object's class name with its contents and accepts null,
        // which the reader turns back into null.
        dest.writeParcelable(this.levelInfo, flags);
        dest.writeString(this.portrait);
        dest.writeLong(this.timestamp);
        dest.writeInt(this.gender);
        dest.writeString(this.wechat);
        dest.writeString(this.residence);
        dest.writeString(this.address);
        dest.writeInt(this.infocount);
        dest.writeInt(this.goodcount);
        dest.writeInt(this.badcount);
        dest.writeInt(this.score);
        dest.writeInt(this.largeScore);
        dest.writeInt(this.smallScore);
        dest.writeString(this.mobile);
        dest.writeInt(this.tradeCount);
        dest.writeInt(this.days);
        // writeTypedArray writes a length of -1 for a null array, and createTypedArray on the
        // reading side returns null for it. So a null labels array round-trips as null, and an
        // empty one as an empty array.
        dest.writeTypedArray(this.labels, flags);
        dest.writeTypedArray(this.userLabelArr, flags);
        dest.writeString(this.invitedCoderUrl);
        dest.writeString(this.shareUrl);
        dest.writeString(this.qualifiUser);
        dest.writeInt(this.isBlock);
        dest.writeString(this.friendTag);
        dest.writeInt(this.friendsAmount);
        // writeTypedList records a null list as -1, and createTypedArrayList then returns null.
        dest.writeTypedList(this.verifyLabels);
        dest.writeString(this.judgmentImages);
        dest.writeString(this.judgmentContent);
        dest.writeInt(this.isAuthenticationUser);
        dest.writeInt(this.zhima);
        dest.writeInt(this.zhimaScore);
        dest.writeString(this.verifyIcon);
        dest.writeString(this.zhimaUrl);
        // notifySwitch and soundSwitch are written, but directNotifySwitch is not.
        dest.writeString(this.notifySwitch);
        dest.writeString(this.soundSwitch);
        dest.writeString(this.groupId);
        dest.writeString(this.groupStatus);
        dest.writeString(this.userIntroduction);
        dest.writeString(this.userBirth);
        dest.writeInt(this.userDataIntegrity);
        dest.writeString(this.userGroupInfoDesc);
        dest.writeString(this.userActiveInfo);
        dest.writeString(this.userResponseRate);
        dest.writeString(this.userDesc);
        dest.writeParcelable(this.addressDetail, flags);
        dest.writeInt(this.pageType);
        dest.writeString(this.isShowFocusButton);
        dest.writeString(this.focusNum);
        dest.writeString(this.fansNum);
        dest.writeString(this.userBabyStatus);
        dest.writeString(this.groupRoleLabel);
        dest.writeInt(this.zhimaLevel);
        dest.writeLong(this.userBabyBirth);
        dest.writeInt(this.userBabyGender);
        dest.writeInt(this.tradeHideSwitch);
        dest.writeParcelable(this.zzCreditInfo, flags);
        dest.writeParcelable(this.labelPosition, flags);
        dest.writeParcelable(this.userLabelExt, flags);
        dest.writeString(this.honorDesc);
        dest.writeString(this.honorJumpUrl);
        dest.writeParcelable(this.realAuthInfo, flags);
        dest.writeTypedList(this.realAuthInfos);
        dest.writeString(this.userType);
        dest.writeParcelable(this.sellerLevel, flags);
        dest.writeString(this.borderPic);
        dest.writeString(this.backgroundPic);
        dest.writeString(this.medalImgUrl);
        dest.writeParcelable(this.miniAppShare, flags);
        dest.writeString(this.hasZhuanVideoTab);
        // tabShowInfos uses the same null and empty rules as labels, so getTabShowInfoById on a
        // rebuilt object sees the same entries in the same order.
        dest.writeTypedArray(this.tabShowInfos, flags);
        // Last item of the format. A new field should be appended after it here and read after
        // userVideo in the Parcel constructor.
        dest.writeParcelable(this.userVideo, flags);
    }

    /**
     * Raw Creator whose methods return Object and Object[], so callers rely on the declared
     * Parcelable.Creator<HomePageVo> type to get HomePageVo values.
     */
    public static final Parcelable.Creator<HomePageVo> CREATOR = new Creator() {
        // Separate patch hook for the Creator. It is not the outer class's changeQuickRedirect.
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public Object createFromParcel(Parcel source) {
            // Two patch checks run in sequence. The first returns an Object result. If it is
            // unsupported, the second is asked for a HomePageVo result, and only when neither
            // handles the call is the object built from the Parcel.
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{source}, this, changeQuickRedirect, false, 32690, new Class[]{Parcel.class}, Object.class);
            if (proxyResult.isSupported) {
                return proxyResult.result;
            }

            PatchProxyResult typedResult = PatchProxy.proxy(new Object[]{source}, this, changeQuickRedirect, false, 32688, new Class[]{Parcel.class}, HomePageVo.class);
            return typedResult.isSupported ? (HomePageVo) typedResult.result : new HomePageVo(source);
        }

        @Override
        public Object[] newArray(int size) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(size)}, this, changeQuickRedirect, false, 32689, new Class[]{Integer.TYPE}, Object[].class);
            if (proxyResult.isSupported) {
                return (Object[]) proxyResult.result;
            }

            // Creates an array of nulls of the requested length. The Parcel fills the elements
            // afterwards.
            return new HomePageVo[size];
        }
    };

    /**
     * Sets most string fields to "" so that a fresh object's getters give non-empty-safe strings.
     * groupStatus, userBabyStatus and isShowFocusButton start at "1", and focusNum and fansNum at
     * "0". hasZhuanVideoTab, userType, honorDesc and all object and array fields are left null.
     */
    public HomePageVo() {
        this.uid = 0;
        this.nickname = "";
        this.portrait = "";
        this.wechat = "";
        this.residence = "";
        this.address = "";
        this.mobile = "";
        // 邀请码url
        this.invitedCoderUrl = "";
        // 分享url
        this.shareUrl = "";
        this.qualifiUser = "";
        this.friendTag = "";
        this.judgmentImages = "";
        this.judgmentContent = "";
        this.verifyIcon = "";
        this.zhimaUrl = "";
        this.notifySwitch = "0";
        this.soundSwitch = "1";
        this.groupId = "";
        this.groupStatus = "1";
        this.userIntroduction = "";
        this.userBirth = "";
        this.userGroupInfoDesc = "";
        this.userBabyBirth = 0;
        this.userActiveInfo = "";
        this.userResponseRate = "";
        this.userDesc = "";

        // "1" means not followed, so isFocused is false on a fresh object.
        this.isShowFocusButton = "1";
        this.focusNum = "0";
        this.fansNum = "0";
        this.userBabyStatus = "1";
        this.groupRoleLabel = "";
    }

    /**
     * Field initializers run before this body, so uid starts at 0 and the notify and sound
     * switches start at "0", "0" and "1". Every parcelled field is then overwritten in
     * writeToParcel's order. Strings may come back null here, because the "" defaults of the
     * no-argument constructor do not apply.
     */
    public HomePageVo(Parcel in) {
        this.uid = in.readLong();
        this.nickname = in.readString();
        // Each readParcelable is given the class loader of that field's own class, so the class
        // name stored by writeParcelable can be resolved.
        this.levelInfo = in.readParcelable(LevelInfoVo.class.getClassLoader());
        this.portrait = in.readString();
        this.timestamp = in.readLong();
        this.gender = in.readInt();
        this.wechat = in.readString();
        this.residence = in.readString();
        this.address = in.readString();
        this.infocount = in.readInt();
        this.goodcount = in.readInt();
        this.badcount = in.readInt();
        this.score = in.readInt();
        this.largeScore = in.readInt();
        this.smallScore = in.readInt();
        this.mobile = in.readString();
        this.tradeCount = in.readInt();
        this.days = in.readInt();
        // createTypedArray uses the element type's CREATOR and returns null when the writer
        // recorded a null array.
        this.labels = in.createTypedArray(EvaluateLabel.CREATOR);
        this.userLabelArr = in.createTypedArray(UserIdentityLabel.CREATOR);
        this.invitedCoderUrl = in.readString();
        this.shareUrl = in.readString();
        this.qualifiUser = in.readString();
        this.isBlock = in.readInt();
        this.friendTag = in.readString();
        this.friendsAmount = in.readInt();
        // Reads back the list written by writeTypedList, so it is null when the writer's list was
        // null.
        this.verifyLabels = in.createTypedArrayList(VerifyContentVo.CREATOR);
        this.judgmentImages = in.readString();
        this.judgmentContent = in.readString();
        this.isAuthenticationUser = in.readInt();
        this.zhima = in.readInt();
        this.zhimaScore = in.readInt();
        this.verifyIcon = in.readString();
        this.zhimaUrl = in.readString();
        this.notifySwitch = in.readString();
        this.soundSwitch = in.readString();
        this.groupId = in.readString();
        this.groupStatus = in.readString();
        this.userIntroduction = in.readString();
        this.userBirth = in.readString();
        this.userDataIntegrity = in.readInt();
        this.userGroupInfoDesc = in.readString();
        this.userActiveInfo = in.readString();
        this.userResponseRate = in.readString();
        this.userDesc = in.readString();
        this.addressDetail = in.readParcelable(AddressDetailEntity.class.getClassLoader());
        this.pageType = in.readInt();
        this.isShowFocusButton = in.readString();
        this.focusNum = in.readString();
        this.fansNum = in.readString();
        this.userBabyStatus = in.readString();
        this.groupRoleLabel = in.readString();
        this.zhimaLevel = in.readInt();
        this.userBabyBirth = in.readLong();
        this.userBabyGender = in.readInt();
        this.tradeHideSwitch = in.readInt();
        this.zzCreditInfo = in.readParcelable(ZZCreditInfoVo.class.getClassLoader());
        this.labelPosition = in.readParcelable(HomeLabInfolVo.class.getClassLoader());
        this.userLabelExt = in.readParcelable(UserLabelExtVo.class.getClassLoader());
        this.honorDesc = in.readString();
        this.honorJumpUrl = in.readString();
        this.realAuthInfo = in.readParcelable(RealAuthInfo.class.getClassLoader());
        this.realAuthInfos = in.createTypedArrayList(RealAuthInfo.CREATOR);
        this.userType = in.readString();
        this.sellerLevel = in.readParcelable(SellerLevelVo.class.getClassLoader());
        this.borderPic = in.readString();
        this.backgroundPic = in.readString();
        this.medalImgUrl = in.readString();
        this.miniAppShare = in.readParcelable(MiniAppShareVo.class.getClassLoader());
        this.hasZhuanVideoTab = in.readString();
        this.tabShowInfos = in.createTypedArray(HpTabInfo.CREATOR);
        // Last read. The Parcel's position after this line ends the HomePageVo record, which
        // matters when this object is parcelled inside a larger Parcel.
        this.userVideo = in.readParcelable(UserVideoVo.class.getClassLoader());
    }
}
