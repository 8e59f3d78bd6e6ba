package com.dortefen.ralsavex.vo.myself;

import java.util.List;

/**
 * The "more tools" page of the profile tab: a title and the tool groups, each with its name, type
 * and entries.
 */
public class GetMoreUtilsInfoVo {

    private String title;

    private List<GroupListBean> groupList;

    public String getTitle() {
        return title;
    }

    public List<GroupListBean> getGroupList() {
        return groupList;
    }

    public static class GroupListBean {

        private String groupName;

        private String groupType;

        private List<MyProfileItemInfo> itemList;

        public String getGroupName() {
            return groupName;
        }

        public String getGroupType() {
            return groupType;
        }

        public List<MyProfileItemInfo> getItemList() {
            return itemList;
        }
    }
}
