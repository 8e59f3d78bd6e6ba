/*
 * Holds header data read from JSON: a left title, a right text with its jump URL, a list of joined
 * groups and a list of liked groups. Gson fills the fields through their @SerializedName keys, and
 * the two nested static classes describe one list item each. Every getter, setter and toString in
 * the three classes first calls WormholeHelper.isEnabled with a fixed number and, only when that
 * returns true, calls WormholeHelper.record with a fixed string; then it does its plain read,
 * write or string build. All three classes implement Serializable with explicit serialVersionUIDs,
 * so one header and both of its lists can go through Java serialization together.
 */
package com.dortefen.ralsavex.lanrotix.vo;

import com.google.gson.annotations.SerializedName;
import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Plain mutable holder with no constructor, so Gson's reflective parsing can build it; any key
 * missing from the JSON leaves its field null.
 */
public class LanrotixDynamicHeaderVo implements Serializable {

    /**
     * 我加入的圈子列表
     */
    @SerializedName("myGroupList")
    private ArrayList<JoinedLanrotixVo> joinedLanrotixVos;

    /**
     * 左侧标题
     */
    @SerializedName("title")
    private String leftTitle;
    /**
     * 右侧标题
     */
    @SerializedName("rightDesc")
    private String rightTitle;

    /**
     * 右侧跳转url
     */
    @SerializedName("jumpUrl")
    private String rightJumpUrl;

    /**
     * 喜欢的圈子列表
     */
    @SerializedName("favourGroupList")
    private ArrayList<FavourLanrotixVo> favourLanrotixVos;

    /**
     * Fixed so that Java serialization accepts stored headers written before later field changes,
     * as long as this number is kept.
     */
    private static final long serialVersionUID = 4515000678748387564L;

    /**
     * Returns the list reference held in the field, not a copy, so callers that add or remove
     * items change this header too; it is null when "favourGroupList" was absent.
     */
    public ArrayList<FavourLanrotixVo> getFavourLanrotixVos() {
        // Same guard as in every other accessor here: record runs only when isEnabled returns true
        // for this method's own number, and the return value below does not depend on either call.
        if (WormholeHelper.isEnabled(1620585797)) {
            WormholeHelper.record("2a0ed7fe3af250f65a14862be881db03");
        }
        return favourLanrotixVos;
    }

    /**
     * Holds the items parsed from "myGroupList"; the same reference and null rules as the
     * liked-group list apply.
     */
    public ArrayList<JoinedLanrotixVo> getJoinedLanrotixVos() {
        if (WormholeHelper.isEnabled(1159344886)) {
            WormholeHelper.record("13cc79f8c0b81cfd63da19a462ebe65c");
        }
        return joinedLanrotixVos;
    }

    public String getLeftTitle() {
        if (WormholeHelper.isEnabled(-148823817)) {
            WormholeHelper.record("a5ecd94dae9c88a38b587649052fc9cc");
        }
        return leftTitle;
    }

    /**
     * Returns the text from "jumpUrl" exactly as parsed, with no check that it is a well-formed
     * URL.
     */
    public String getRightJumpUrl() {
        if (WormholeHelper.isEnabled(-1710268184)) {
            WormholeHelper.record("e026272bcb4dc4028779b1bef0d5e449");
        }
        return rightJumpUrl;
    }

    public String getRightTitle() {
        if (WormholeHelper.isEnabled(2096453805)) {
            WormholeHelper.record("ae712e94a299ced51e5df0846ae65d09");
        }
        return rightTitle;
    }

    /**
     * Stores the caller's list itself, so later edits to that list show through this getter; null
     * is accepted and kept.
     */
    public void setFavourLanrotixVos(ArrayList<FavourLanrotixVo> favourLanrotixVos) {
        if (WormholeHelper.isEnabled(-2119575207)) {
            WormholeHelper.record("18a315f5bf64d0d9202f1410286886e5");
        }
        this.favourLanrotixVos = favourLanrotixVos;
    }

    public void setJoinedLanrotixVos(ArrayList<JoinedLanrotixVo> joinedLanrotixVos) {
        if (WormholeHelper.isEnabled(-904059695)) {
            WormholeHelper.record("02e738668a6d3c00d56b3329876023e8");
        }
        this.joinedLanrotixVos = joinedLanrotixVos;
    }

    public void setLeftTitle(String leftTitle) {
        if (WormholeHelper.isEnabled(-567583025)) {
            WormholeHelper.record("cb941c3e3c19855e8bc9a57544ee9ed2");
        }
        this.leftTitle = leftTitle;
    }

    public void setRightJumpUrl(String rightJumpUrl) {
        if (WormholeHelper.isEnabled(731899834)) {
            WormholeHelper.record("b7d84b238dac75152900f74a00e3acfc");
        }
        this.rightJumpUrl = rightJumpUrl;
    }

    public void setRightTitle(String rightTitle) {
        if (WormholeHelper.isEnabled(824852032)) {
            WormholeHelper.record("0968d6553a9c56210cf59a16229c5e02");
        }
        this.rightTitle = rightTitle;
    }

    /**
     * The output embeds each list through ArrayList.toString, which in turn calls the item
     * classes' toString.
     */
    @Override
    public String toString() {
        if (WormholeHelper.isEnabled(1205649096)) {
            WormholeHelper.record("62b1e5a382e998a0786aeef8566ddab7");
        }
        // Example: with one joined item, leftTitle "A" and every other field null, the output
        // starts "LanrotixDynamicHeaderVo{joinedLanrotixVos=[JoinedLanrotixVo{...}],
        // leftTitle='A', rightTitle='null'"; a null list prints as null without brackets.
        return "LanrotixDynamicHeaderVo{" +
                "joinedLanrotixVos=" + joinedLanrotixVos +
                ", leftTitle='" + leftTitle + '\'' +
                ", rightTitle='" + rightTitle + '\'' +
                ", rightJumpUrl='" + rightJumpUrl + '\'' +
                ", favourLanrotixVos=" + favourLanrotixVos +
                '}';
    }

    /**
     * One joined group as parsed from an element of "myGroupList"; static, so it can be built and
     * serialized without an outer header.
     */
    public static class JoinedLanrotixVo implements Serializable{

        /**
         * 信息数
         */
        private int infoCount;

        /**
         * 昨天的信息数
         */
        @SerializedName("yestodayInfoCount")
        private int yesterdayInfoCount;

        /**
         * 圈子名称
         */
        @SerializedName("groupName")
        private String lanrotixName;

        /**
         * 圈子id
         */
        @SerializedName("groupId")
        private String lanrotixId;

        /**
         * 圈子图片
         */
        @SerializedName("groupHeadPic")
        private String lanrotixPic;

        /**
         * Separate from the outer class's number, because each Serializable class is checked on
         * its own.
         */
        private static final long serialVersionUID = 964056544485964781L;

        public String getLanrotixId() {
            if (WormholeHelper.isEnabled(964958641)) {
                WormholeHelper.record("26a6075bd6ad372b90ac6ab46ae7e6b9");
            }
            return lanrotixId;
        }

        public String getLanrotixName() {
            if (WormholeHelper.isEnabled(-2001759063)) {
                WormholeHelper.record("c4845bb02409f5fd40205f101361e9b0");
            }
            return lanrotixName;
        }

        public String getLanrotixPic() {
            if (WormholeHelper.isEnabled(108784943)) {
                WormholeHelper.record("c4de65d90ea57fd291776146c2b1dbe7");
            }
            return lanrotixPic;
        }

        public int getInfoCount() {
            if (WormholeHelper.isEnabled(-1544047382)) {
                WormholeHelper.record("499da1ce5b160c5075371857037a11f6");
            }
            return infoCount;
        }

        /**
         * Parsed from the key "yestodayInfoCount"; the JSON spelling must be kept in the
         * annotation even though the field name differs.
         */
        public int getYesterdayInfoCount() {
            if (WormholeHelper.isEnabled(970292150)) {
                WormholeHelper.record("c333ee73e24e0e40109536b12d417776");
            }
            return yesterdayInfoCount;
        }

        public void setLanrotixId(String lanrotixId) {
            if (WormholeHelper.isEnabled(164010817)) {
                WormholeHelper.record("def9e3fd5a71a0cc8bb00d71341faac3");
            }
            this.lanrotixId = lanrotixId;
        }

        public void setLanrotixName(String lanrotixName) {
            if (WormholeHelper.isEnabled(555964990)) {
                WormholeHelper.record("540eafedddf0989ac9b41dd0dbeda123");
            }
            this.lanrotixName = lanrotixName;
        }

        public void setLanrotixPic(String lanrotixPic) {
            if (WormholeHelper.isEnabled(1889382110)) {
                WormholeHelper.record("24f916ae71d29eaf3e02c56814e793e5");
            }
            this.lanrotixPic = lanrotixPic;
        }

        public void setInfoCount(int infoCount) {
            if (WormholeHelper.isEnabled(-872996364)) {
                WormholeHelper.record("083235ae0f99c6f62d25cdfd0a592227");
            }
            this.infoCount = infoCount;
        }

        public void setYesterdayInfoCount(int yesterdayInfoCount) {
            if (WormholeHelper.isEnabled(-185562374)) {
                WormholeHelper.record("340e929b9d585caa6977aef2aa73f29d");
            }
            this.yesterdayInfoCount = yesterdayInfoCount;
        }

        /**
         * Unlike the outer class, this quotes the two int counts as well as the strings.
         */
        @Override
        public String toString() {
            if (WormholeHelper.isEnabled(289045602)) {
                WormholeHelper.record("7819eb0eab6fb8ccbcc1bb259abaff29");
            }
            // Example: infoCount 3, yesterdayInfoCount 1, name "G", null id and null pic give
            // "JoinedLanrotixVo{infoCount='3', yesterdayInfoCount='1', lanrotixName='G',
            // lanrotixId='null', lanrotixPic='null'}".
            return "JoinedLanrotixVo{" +
                    "infoCount='" + infoCount + '\'' +
                    ", yesterdayInfoCount='" + yesterdayInfoCount + '\'' +
                    ", lanrotixName='" + lanrotixName + '\'' +
                    ", lanrotixId='" + lanrotixId + '\'' +
                    ", lanrotixPic='" + lanrotixPic + '\'' +
                    '}';
        }
    }

    /**
     * One liked group as parsed from an element of "favourGroupList", plus a hasShow flag that the
     * JSON keys shown here do not map.
     */
    public static class FavourLanrotixVo implements Serializable{
        /**
         * Named values for the type field; nothing in this class checks that type holds one of
         * them.
         */
        public static final int TYPE_NORMAL = 1;
        /**
         * A missing "itemType" key leaves type at 0, which matches neither constant.
         */
        public static final int TYPE_MORE = 2;

        /**
         * 人气值
         */
        @SerializedName("popularityValue")
        private String popularCount;
        /**
         * 圈子名
         */
        @SerializedName("groupName")
        private String lanrotixName;
        /**
         * 圈子Id
         */
        @SerializedName("groupId")
        private String lanrotixId;
        /**
         * 圈子图片
         */
        @SerializedName("groupHeadPic")
        private String lanrotixPic;
        /**
         * 显示类型
         */
        @SerializedName("itemType")
        private int type;
        /**
         * 是否已经显示
         */
        private boolean hasShow;

        /**
         * Kept fixed for the same reason as the outer class's number.
         */
        private static final long serialVersionUID = 1920261612753420109L;

        public String getLanrotixId() {
            if (WormholeHelper.isEnabled(-1513852997)) {
                WormholeHelper.record("9c84cd1bb05270bda09b4807e792dda0");
            }
            return lanrotixId;
        }

        public String getLanrotixName() {
            if (WormholeHelper.isEnabled(1694400220)) {
                WormholeHelper.record("4f399f332009e4a31bb14f3c8750f537");
            }
            return lanrotixName;
        }

        public String getLanrotixPic() {
            if (WormholeHelper.isEnabled(-1376466185)) {
                WormholeHelper.record("0cb6478b12b0d1c8b8a7bfaf19378c39");
            }
            return lanrotixPic;
        }

        /**
         * The value from "popularityValue" is kept as a String, so any number formatting from the
         * JSON is kept and nothing here parses it.
         */
        public String getPopularCount() {
            if (WormholeHelper.isEnabled(-1795786117)) {
                WormholeHelper.record("3c21b0a7b21a93c7aa372e4dea22d319");
            }
            return popularCount;
        }

        /**
         * Returns the raw int from "itemType"; compare it with TYPE_NORMAL or TYPE_MORE rather
         * than with bare numbers.
         */
        public int getType() {
            if (WormholeHelper.isEnabled(758894034)) {
                WormholeHelper.record("fac84d14c7de434d718317314b597513");
            }
            return type;
        }

        public boolean isHasShow() {
            if (WormholeHelper.isEnabled(-1885775975)) {
                WormholeHelper.record("bbe369719610284c9f290c1dd81ed3d0");
            }
            return hasShow;
        }

        public void setLanrotixId(String lanrotixId) {
            if (WormholeHelper.isEnabled(-2103621999)) {
                WormholeHelper.record("e77a203625659914c55518d2afbd0ad4");
            }
            this.lanrotixId = lanrotixId;
        }

        public void setLanrotixName(String lanrotixName) {
            if (WormholeHelper.isEnabled(-329802700)) {
                WormholeHelper.record("c8e9ba7262e49cf7c35aebca0b7051f3");
            }
            this.lanrotixName = lanrotixName;
        }

        public void setLanrotixPic(String lanrotixPic) {
            if (WormholeHelper.isEnabled(1833224266)) {
                WormholeHelper.record("5be15f6ed6618a4d5986539dbcf2750e");
            }
            this.lanrotixPic = lanrotixPic;
        }

        /**
         * The only way the flag changes after parsing; no other method in this class reads or
         * resets it.
         */
        public void setHasShow(boolean hasShow) {
            if (WormholeHelper.isEnabled(-280043252)) {
                WormholeHelper.record("e12b3971153e6ceed82d07d10825429c");
            }
            this.hasShow = hasShow;
        }

        public void setPopularCount(String popularCount) {
            if (WormholeHelper.isEnabled(-1966463828)) {
                WormholeHelper.record("48a2153f07352f22ad737bd1061e0c43");
            }
            this.popularCount = popularCount;
        }

        public void setType(int type) {
            if (WormholeHelper.isEnabled(-1777780901)) {
                WormholeHelper.record("f0855f463fa7f0afbbd9c484da348a66");
            }
            this.type = type;
        }

        @Override
        public String toString() {
            if (WormholeHelper.isEnabled(702683594)) {
                WormholeHelper.record("9e34aff8aa636042469c7793895231f5");
            }
            // Example: popularCount "12", name "G", id "7", pic null, type 2 and hasShow false
            // give "FavourLanrotixVo{popularCount='12', lanrotixName='G', lanrotixId='7',
            // lanrotixPic='null', type=2, hasShow=false}".
            return "FavourLanrotixVo{" +
                    "popularCount='" + popularCount + '\'' +
                    ", lanrotixName='" + lanrotixName + '\'' +
                    ", lanrotixId='" + lanrotixId + '\'' +
                    ", lanrotixPic='" + lanrotixPic + '\'' +
                    ", type=" + type +
                    ", hasShow=" + hasShow +
                    '}';
        }
    }

}
