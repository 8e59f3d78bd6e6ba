/*
 * A list-row goods object that extends GoodsBaseVo and answers the IUserBaseVo user methods by
 * forwarding them to a wrapped user object. Most fields are plain getter and setter pairs. A few
 * methods derive display values: a location line from city and area names, a status label and icon
 * resource from getGoodsStatus(), a buy check, and a cached list of image URLs. Most of the
 * computed methods first pass their arguments to PatchProxy.proxy and return the patched result
 * when isSupported is true; otherwise their own body runs. The nested ButtonInfo turns a stored
 * colour string into a colour int, with a resource fallback.
 */
package com.dortefen.ralsavex.vo;

import android.graphics.Color;
import android.text.TextUtils;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.utils.ListUtils;
import com.dortefen.ralsavex.vo.labinfo.LabelModelVo;
import com.ralsavex.base.bean.GoodsBaseVo;
import com.ralsavex.base.bean.IUserBaseVo;
import com.ralsavex.base.bean.OrderYpVo;
import com.ralsavex.base.bean.UserBaseVo;
import com.dortefen.ralsavex.dao.LabInfo;
import com.ralsavex.uilib.util.UIImageUtils;

import app.data.model.ImageRecord;
import app.core.common.util.TextEmptyChecker;
import app.util.impl.UtilRegistry;
import app.home.util.ScreenUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * @Description 我想要发布的求购
 */
public class MyWantBuyListItemVo extends GoodsBaseVo implements IUserBaseVo {

    /**
     * Shared by every guarded method in this class and handed to PatchProxy.proxy; whether the
     * method's own body runs depends only on result.isSupported.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Starts as a fresh UserBaseVo so the forwarding methods have a target before setUser is
     * called, and setUser refuses null.
     */
    private IUserBaseVo user = new UserBaseVo();
    //用家标签
    private UserIdentityLabel userLabel;
    //认证信息
    private String isCredited;
    //是否包邮
    private int freight;
    /**
     * The id and name fields come in pairs; getLocationInfo reads only cityName and areaName, and
     * the id, business and village fields are only stored and printed in toString.
     */
    private String cityId;
    private String cityName;
    private String areaId;
    private String areaName;
    private String businessId;
    private String businessName;
    private String villageId;
    private String villageName;
    // 距离
    private String distance;
    // 需要的尺码
    private String size;
    //标签
    private LabelModelVo labelPosition;
    private String relationship;
    /**
     * Kept as a string; isClipping() turns it into a boolean, and it is written through
     * setClipping.
     */
    private String isClipping;
    /**
     * Printed with Arrays.toString in toString, which prints "null" for a null array.
     */
    private OrderYpVo[] presentsList;
    //服务
    private ListServiceVo[] services;
    /**
     * Plain counters with no bounds checks; a negative value would be stored as given.
     */
    private int infoLoveNum;
    private int infoCommentsNum;
    // 优惠信息
    private String discountTip;
    //更新时间
    private String updateTime;
    //求购状态
    private int status;
    private String businessType;
    /**
     * Stored state only; equals ignores it, so selected and unselected copies of one goods id
     * compare equal.
     */
    private boolean isSelected;
    // 分区id
    private String groupId;
    private String groupSectionId;
    private String groupName;
    private String groupSpeInfoLabel;
    // 商品联系信息title
    private String contactTitle;
    private String contactJumpUrl;
    //视频
    private ImageRecord video;
    private LabelsIdSet labels;
    /**
     * Raw source string with a setter but no getter; it is only read when getInfosImageUrlList
     * first builds its cache.
     */
    private String infosImageUrl;
    /**
     * Lazily built cache of display URLs, filled on the first getInfosImageUrlList call.
     */
    private List<String> infosImageUrlList;
    private List<ButtonInfo> leftButton;
    private List<ButtonInfo> rightButton;



    /**
     * Checks the inherited getGoodsStatus(), not this class's own status field: true only when it
     * is exactly 1.
     */
    public boolean canBuy() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32790, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        return getGoodsStatus() == 1;
    }

    @Override
    public String getPortraitJumpUrl() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32777, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // Returns null instead of calling through when no user object is present.
        if (null == user) {
            return null;
        }
        return user.getPortraitJumpUrl();
    }

    /**
     * Two items of this class are equal when their getGoodsId() values compare equal with ==; all
     * other fields are ignored. Any other object type falls back to the superclass equals, and
     * null gives false.
     */
    @Override
    public boolean equals(Object obj) {
        boolean retVar;

        PatchProxyResult result = PatchProxy.proxy(new Object[]{obj}, this, changeQuickRedirect, false, 32778, new Class[]{Object.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }

        if (null == obj) {
            return false;
        }

        if (obj instanceof MyWantBuyListItemVo) {
            retVar = getGoodsId() == ((MyWantBuyListItemVo) obj).getGoodsId();
        } else {
            retVar = super.equals(obj);
        }
        return retVar;
    }

    @Override
    public long getUserId() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32779, new Class[0], Long.TYPE);
        if (result.isSupported) {
            return (Long) result.result;
        }
        // Like the other user getters and setters below, this forwards to the wrapped user object
        // and keeps no copy here, so replacing the user with setUser changes every value these
        // methods report.
        return user.getUserId();
    }

    @Override
    public void setUserId(long longValue) {
        if (PatchProxy.proxy(new Object[]{new Long(longValue)}, this, changeQuickRedirect, false, 32781, new Class[]{Long.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        user.setUserId(longValue);
    }

    @Override
    public int getUserIdentity() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32780, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        return user.getUserIdentity();
    }

    @Override
    public void setUserIdentity(int identity) {
        if (PatchProxy.proxy(new Object[]{new Integer(identity)}, this, changeQuickRedirect, false, 32782, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        user.setUserIdentity(identity);
    }

    @Override
    public String getUserName() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32783, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        return user.getUserName();
    }

    @Override
    public void setUserName(String userName) {
        if (PatchProxy.proxy(new Object[]{userName}, this, changeQuickRedirect, false, 32784, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        user.setUserName(userName);
    }

    @Override
    public String getUserIconUrl() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32785, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        return user.getUserIconUrl();
    }

    @Override
    public void setUserIconUrl(String userIconUrl) {
        if (PatchProxy.proxy(new Object[]{userIconUrl}, this, changeQuickRedirect, false, 32786, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        user.setUserIconUrl(userIconUrl);
    }

    public UserIdentityLabel getUserLabel() {
        return userLabel;
    }

    @Override
    public List<LabInfo> getUserLabels() {
        return null;
    }

    /**
     * Example: cityName "A" and areaName "B" give "A | B"; an empty cityName with areaName "B"
     * gives "B"; an empty areaName returns cityName as stored, which may itself be null.
     */
    public String getLocationInfo() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32787, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        String retVal;
        if (TextUtils.isEmpty(areaName)) {
            retVal = cityName;
        } else {
            StringBuilder retBuild = new StringBuilder();
            if (!TextUtils.isEmpty(cityName)) {
                retBuild.append(cityName).append(" | ");
            }
            retVal = retBuild.append(areaName).toString();
        }
        return retVal;
    }

    public boolean isClipping() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32776, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Only the exact string "1" counts as true; null, "0" or any other text gives false.
        return "1".equals(isClipping);
    }

    /**
     * Maps the inherited goods status to one of three labels: 2 and 3 share the first, 4, 5, 7 and
     * 9 the second, 6, 8 and 10 the third. Every other value, including 1, gives an empty string,
     * which callers can test with TextUtils.isEmpty.
     */
    public String getGoodsStatusString() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32789, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        String statusString;

        switch (getGoodsStatus()) {
            case 2:
            case 3:
                statusString = "\u5df2\u5356\u51fa";
                break;
            case 4:
            case 5:
            case 7:
            case 9:
                statusString = "\u5df2\u4e0b\u67b6";
                break;
            case 6:
            case 8:
            case 10:
                statusString = "\u5df2\u5220\u9664";
                break;
            default:
                statusString = "";
                break;
        }
        return statusString;
    }

    /**
     * Maps goods status to a drawable: 3 and 4, 5 and 7, and 6 and 8 each share one resource, and
     * all other statuses give 0. The grouping differs from getGoodsStatusString (for example 4 is
     * grouped with 3 here but with 5 there, and 2, 9 and 10 have a label but no icon), so a caller
     * must handle a label with a 0 icon.
     */
    public int getGoodsStatusResIcon() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32788, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        int statusResIcon = 0;

        switch (getGoodsStatus()) {
            case 3:
            case 4:
                statusResIcon = R.drawable.c3o;
                break;
            case 5:
            case 7:
                statusResIcon = R.drawable.b2m;
                break;
            case 6:
            case 8:
                statusResIcon = R.drawable.b3a;
                break;
        }

        return statusResIcon;
    }

    public IUserBaseVo getUser() {
        return user;
    }

    /**
     * A null argument is ignored, so the previous or default user object stays in place.
     */
    public void setUser(IUserBaseVo user) {
        if (null != user) {
            this.user = user;
        }
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getCityName() {
        return cityName;
    }

    /**
     * Unlike the other setters, null is ignored and the previous city name is kept.
     */
    public void setCityName(String cityName) {
        if (null != cityName) {
            this.cityName = cityName;
        }
    }

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getBusinessId() {
        return businessId;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public String getBusinessName() {
        return businessName;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    public String getVillageId() {
        return villageId;
    }

    public void setVillageId(String villageId) {
        this.villageId = villageId;
    }

    public String getVillageName() {
        return villageName;
    }

    public void setVillageName(String villageName) {
        this.villageName = villageName;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getRelationship() {
        return relationship;
    }

    public void setRelationship(String relationship) {
        this.relationship = relationship;
    }

    public OrderYpVo[] getPresentsList() {
        return presentsList;
    }

    public void setPresentsList(OrderYpVo[] presentsList) {
        this.presentsList = presentsList;
    }

    public ListServiceVo[] getServices() {
        return services;
    }

    public void setServices(ListServiceVo[] services) {
        this.services = services;
    }

    public int getInfoLoveNum() {
        return infoLoveNum;
    }

    public void setInfoLoveNum(int infoLoveNum) {
        this.infoLoveNum = infoLoveNum;
    }

    public int getInfoCommentsNum() {
        return infoCommentsNum;
    }

    public void setInfoCommentsNum(int infoCommentsNum) {
        this.infoCommentsNum = infoCommentsNum;
    }

    /**
     * This own status field is separate from the inherited getGoodsStatus() used by canBuy and the
     * status label and icon methods.
     */
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getIsCredited() {
        return isCredited;
    }

    public void setIsCredited(String isCredited) {
        this.isCredited = isCredited;
    }

    public String getDiscountTip() {
        return discountTip;
    }

    public void setDiscountTip(String discountTip) {
        this.discountTip = discountTip;
    }

    public LabelModelVo getLabelPosition() {
        return labelPosition;
    }

    public void setLabelPosition(LabelModelVo labelPosition) {
        this.labelPosition = labelPosition;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setClipping(String clipping) {
        isClipping = clipping;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getBusinessType() {
        return businessType;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public int getFreight() {
        return freight;
    }

    public void setFreight(int freight) {
        this.freight = freight;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getGroupSectionId() {
        return groupSectionId;
    }

    public void setGroupSectionId(String groupSectionId) {
        this.groupSectionId = groupSectionId;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getContactTitle() {
        return contactTitle;
    }

    public void setContactTitle(String contactTitle) {
        this.contactTitle = contactTitle;
    }

    public String getContactJumpUrl() {
        return contactJumpUrl;
    }

    public void setContactJumpUrl(String contactJumpUrl) {
        this.contactJumpUrl = contactJumpUrl;
    }

    public ImageRecord getVideo() {
        return video;
    }

    public void setVideo(ImageRecord video) {
        this.video = video;
    }

    public LabelsIdSet getLabels() {
        return labels;
    }

    public void setLabels(LabelsIdSet labels) {
        this.labels = labels;
    }

    public String getGroupSpeInfoLabel() {
        return groupSpeInfoLabel;
    }

    public void setGroupSpeInfoLabel(String groupSpeInfoLabel) {
        this.groupSpeInfoLabel = groupSpeInfoLabel;
    }

    /**
     * On the first call, builds the list: the video cover URL first when the video has a non-empty
     * pic URL, then each URL from getResizedUrls on infosImageUrl. Both use the status-bar height
     * as the size argument. Example: a cover plus two resized URLs give three entries, with the
     * cover at index 0. Later calls return the same list object, so changes to video or
     * infosImageUrl after the first call are not seen, and a caller that edits the returned list
     * edits the cache.
     */
    public List<String> getInfosImageUrlList() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32792, new Class[0], List.class);
        if (result.isSupported) {
            return (List<String>) result.result;
        }
        if (infosImageUrlList != null) {
            return infosImageUrlList;
        } else {
            // The empty list is stored before anything is added, so even when both sources are
            // empty the empty list is cached and returned on later calls.
            infosImageUrlList = new ArrayList<>();
        }
        if (video != null && !TextEmptyChecker.isNullOrEmptyString(video.getPicUrl())) {
            infosImageUrlList.add(UIImageUtils.getImageUrl(video.getPicUrl(), ScreenUtils.getStatusBarHeight()));
        }
        List<String> list = UIImageUtils.getResizedUrls(infosImageUrl, ScreenUtils.getStatusBarHeight());
        if (!ListUtils.isEmpty(list)) {
            for (int i = 0; i < list.size(); i++) {
                infosImageUrlList.add(list.get(i));
            }
        }
        return infosImageUrlList;
    }

    public void setInfosImageUrl(String infosImageUrl) {
        this.infosImageUrl = infosImageUrl;
    }

    public List<ButtonInfo> getLeftButton() {
        return leftButton;
    }

    public void setLeftButton(List<ButtonInfo> leftButton) {
        this.leftButton = leftButton;
    }

    public List<ButtonInfo> getRightButton() {
        return rightButton;
    }

    public void setRightButton(List<ButtonInfo> rightButton) {
        this.rightButton = rightButton;
    }

    public void setUserLabel(UserIdentityLabel userLabel) {
        this.userLabel = userLabel;
    }

    /**
     * Prints the user, location, counts, status and selection fields but leaves out the group,
     * contact, video, label, button and image fields and anything from the superclass.
     */
    @Override

    public String toString() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32791, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        StringBuilder retBuilder = new StringBuilder();
        retBuilder.append("MyWantBuyListItemVo{");
        retBuilder.append("user=").append(user);
        retBuilder.append(", userLabel=").append(userLabel);
        retBuilder.append(", freight=").append(freight);
        retBuilder.append(", cityId='");
        retBuilder.append(cityId).append('\'').append(", cityName='");
        retBuilder.append(cityName).append('\'').append(", areaId='");
        retBuilder.append(areaId).append('\'').append(", areaName='");
        retBuilder.append(areaName).append('\'').append(", businessId='");
        retBuilder.append(businessId).append('\'').append(", businessName='");
        retBuilder.append(businessName).append('\'').append(", villageId='");
        retBuilder.append(villageId).append('\'').append(", villageName='");
        retBuilder.append(villageName).append('\'').append(", relationship='");
        retBuilder.append(relationship).append('\'').append(", isCredited='");
        retBuilder.append(isCredited).append('\'').append(", distance='");
        retBuilder.append(distance).append('\'').append(", presentsList=");
        retBuilder.append(Arrays.toString(presentsList));
        retBuilder.append(", services=");
        retBuilder.append(Arrays.toString(services));
        retBuilder.append(", infoLoveNum=");
        retBuilder.append(infoLoveNum);
        retBuilder.append(", infoCommentsNum=");
        retBuilder.append(infoCommentsNum);
        retBuilder.append(", discountTip='");
        retBuilder.append(discountTip).append('\'').append(", updateTime='");
        retBuilder.append(updateTime).append('\'').append(", status=");
        retBuilder.append(status).append(", isSelected=").append(isSelected).append('}');
        return retBuilder.toString();
    }

    @Keep
    public static class ButtonInfo {

        public static ChangeQuickRedirect changeQuickRedirect;

        // 按钮名称
        private String buttonInfo;
        // 按钮跳转链接
        private String buttonJumpUrl;
        // 按钮的颜色
        private String color;
        //类型
        private String type;

        /**
         * Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB"; a null, empty or
         * malformed string throws, and the catch then returns the colour resource a22 from the app
         * util.
         */
        public int getColor() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32793, new Class[0], Integer.TYPE);
            if (result.isSupported) {
                return (Integer) result.result;
            }
            try {
                return Color.parseColor(color);
            } catch (Exception e) {
                return UtilRegistry.getAppUtil().getColorById(R.color.a22);
            }
        }

        /**
         * The type field has a getter but no setter here, so it is only filled by whatever
         * populates the object directly.
         */
        public String getType() {
            return type;
        }

        public String getButtonInfo() {
            return buttonInfo;
        }

        public void setButtonInfo(String buttonInfo) {
            this.buttonInfo = buttonInfo;
        }

        public String getButtonJumpUrl() {
            return buttonJumpUrl;
        }

        public void setButtonJumpUrl(String buttonJumpUrl) {
            this.buttonJumpUrl = buttonJumpUrl;
        }

        public void setColor(String color) {
            this.color = color;
        }
    }
}
