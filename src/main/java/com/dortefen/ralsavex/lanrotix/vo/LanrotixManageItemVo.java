/*
 * Holds the display data for one managed item: icon, title, identifiers, a link target, status
 * markers and the settings for a trailing arrow label, kept in a serializable bean. Every getter,
 * setter and toString first calls Wormhole.check with a fixed number and, when that returns true,
 * calls Wormhole.hook with a fixed string. The field access sits outside that if, so it runs
 * whether or not the check passes. Most fields are stored and returned unchanged; only
 * getHasBottomGap interprets its string. Three fields start with defaults rather than zero or
 * null: hasBottomGap, arrowTextSize and arrowTextColor.
 */
package com.dortefen.ralsavex.lanrotix.vo;

import com.dortefen.ralsavex.R;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;

import java.io.Serializable;

public class LanrotixManageItemVo implements Serializable {

    /**
     * A fixed version for Java serialization; as long as it stays the same, streams written before
     * a compatible field change still deserialize, while changing it makes older streams fail with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 3382557666648580612L;

    private String icon;
    private String title;
    private String indexId;
    private String modelId;
    private String goUrl;
    private String status;
    private String itemInfo;
    private boolean redPoint;
    /**
     * This marker is a String, unlike redPoint, and this class returns it as given without parsing
     * it.
     */
    private String isNew;
    /**
     * Starts at "0", so getHasBottomGap returns false until a different string is set; the default
     * also keeps the getter's equals call off a null field on a new instance.
     */
    private String hasBottomGap = "0";
    /**
     * Defaults to 0 and is stored without any range check, so negative values pass through
     * unchanged.
     */
    private int position;
    /**
     * The allowed values are not interpreted anywhere in this class; it defaults to 0 until
     * setArrowType is called.
     */
    private int arrowType;
    private String arrowLabel;
    /**
     * Used until setArrowTextSize replaces it; the setter accepts any int, including zero or
     * negatives.
     */
    private int arrowTextSize = 12;
    /**
     * Holds a color resource id from the app's R class rather than a resolved color value, and the
     * setter stores whatever int it is given in the same field.
     */
    private int arrowTextColor = R.color.pt;
    private String extra;

    public String getArrowLabel() {
        // The same check-then-hook guard opens every accessor below; the numbers and strings
        // differ per method and are only passed through here.
        if (Wormhole.check(-1093738272)) {
            Wormhole.hook("2e7a976ad77b2c55eaf03e42c5d05f39");
        }
        return arrowLabel;
    }

    public int getArrowTextColor() {
        if (Wormhole.check(-516849955)) {
            Wormhole.hook("8f07e649c3bfaa9324914f0ef29d9b58");
        }
        return arrowTextColor;
    }

    public int getArrowTextSize() {
        if (Wormhole.check(1516057731)) {
            Wormhole.hook("835ec2cb25e475a2e22ffebd46065730");
        }
        return arrowTextSize;
    }

    public int getArrowType() {
        if (Wormhole.check(1895712942)) {
            Wormhole.hook("71a622d9008a4e53cc78561ccee80823");
        }
        return arrowType;
    }

    public String getExtra() {
        if (Wormhole.check(-1236370986)) {
            Wormhole.hook("f77b27b937f66e8424b5c90199334b49");
        }
        return extra;
    }

    public String getGoUrl() {
        if (Wormhole.check(82082676)) {
            Wormhole.hook("8c8bf00f7ad95fc1fcf1ac3ea3bad701");
        }
        return goUrl;
    }

    /**
     * The getter yields a boolean while setHasBottomGap takes a String, so the two do not form a
     * symmetric bean property.
     */
    public boolean getHasBottomGap() {
        if (Wormhole.check(-1262861088)) {
            Wormhole.hook("aba52f91bede91746bacdde008ea0955");
        }
        // Any string other than exactly "0" counts as true: "1" or "" give true, "0" gives false.
        // If null was set through setHasBottomGap, this line throws NullPointerException because
        // equals is called on the field.
        return !hasBottomGap.equals("0");
    }

    public String getIcon() {
        if (Wormhole.check(1168231083)) {
            Wormhole.hook("89869eff75c84fb516e9b6e64b8ee5cb");
        }
        return icon;
    }

    public String getIndexId() {
        if (Wormhole.check(1368043631)) {
            Wormhole.hook("0ff5867940797571197dc4a299e794c3");
        }
        return indexId;
    }

    public String getIsNew() {
        if (Wormhole.check(-1031032969)) {
            Wormhole.hook("b2f62ef8d4d9d571584816e23dd03b30");
        }
        return isNew;
    }

    public String getItemInfo() {
        if (Wormhole.check(-1086463484)) {
            Wormhole.hook("dd30a861deb75a2fee81cdbf4dea9482");
        }
        return itemInfo;
    }

    public String getModelId() {
        if (Wormhole.check(1599713192)) {
            Wormhole.hook("3dc86e78591c64fb6dd2d3b0ce6c5054");
        }
        return modelId;
    }

    public int getPosition() {
        if (Wormhole.check(-1601018452)) {
            Wormhole.hook("d206548aa036fd5948e0213290928579");
        }
        return position;
    }

    public String getStatus() {
        if (Wormhole.check(-1707677710)) {
            Wormhole.hook("1126c22f49b975f81ccf8f71269798cd");
        }
        return status;
    }

    public String getTitle() {
        if (Wormhole.check(-1433777181)) {
            Wormhole.hook("97931c53f19116853e109627aaaf9447");
        }
        return title;
    }

    public boolean isRedPoint() {
        if (Wormhole.check(-150256316)) {
            Wormhole.hook("6b60404855be823932401945ce45cdb5");
        }
        return redPoint;
    }

    public void setArrowLabel(String arrowLabel) {
        if (Wormhole.check(1725532294)) {
            Wormhole.hook("f2e93d178a58711a96382dd8168b5ea3");
        }
        this.arrowLabel = arrowLabel;
    }

    public void setArrowTextColor(int arrowTextColor) {
        if (Wormhole.check(-1993973698)) {
            Wormhole.hook("16ced487c3237a5ecb5b6a9ed67ade74");
        }
        this.arrowTextColor = arrowTextColor;
    }

    public void setArrowTextSize(int arrowTextSize) {
        if (Wormhole.check(606489238)) {
            Wormhole.hook("687b975362cf8ffff602c9b3eeb82d43");
        }
        this.arrowTextSize = arrowTextSize;
    }

    public void setArrowType(int arrowType) {
        if (Wormhole.check(1403166495)) {
            Wormhole.hook("85fb5517246837db2e06fccfd516f210");
        }
        this.arrowType = arrowType;
    }

    public void setExtra(String extra) {
        if (Wormhole.check(613930816)) {
            Wormhole.hook("ffb34354cb052bec3f54e6a67eaa7363");
        }
        this.extra = extra;
    }

    public void setGoUrl(String goUrl) {
        if (Wormhole.check(2091022615)) {
            Wormhole.hook("7d81e1451eb98f9fe57ce40388bb1efb");
        }
        this.goUrl = goUrl;
    }

    /**
     * Stores the raw string; the comparison against "0" happens only later, when getHasBottomGap
     * is read.
     */
    public void setHasBottomGap(String hasBottomGap) {
        if (Wormhole.check(1843676652)) {
            Wormhole.hook("5d771642c3260ef0a05fb77967b03026");
        }
        this.hasBottomGap = hasBottomGap;
    }

    public void setIcon(String icon) {
        if (Wormhole.check(1473854544)) {
            Wormhole.hook("f410cc4357cbecc6139cd81284d2b8c4");
        }
        this.icon = icon;
    }

    public void setIndexId(String indexId) {
        if (Wormhole.check(-294355472)) {
            Wormhole.hook("e500c7c419b931a001dbfc4d1741db02");
        }
        this.indexId = indexId;
    }

    public void setIsNew(String isNew) {
        if (Wormhole.check(1644451374)) {
            Wormhole.hook("6794103ae1ff445d6145f5885772ae20");
        }
        this.isNew = isNew;
    }

    public void setItemInfo(String itemInfo) {
        if (Wormhole.check(1718510734)) {
            Wormhole.hook("c60c11883c77ea709dcb1f0a62a6d5e6");
        }
        this.itemInfo = itemInfo;
    }

    public void setModelId(String modelId) {
        if (Wormhole.check(268684740)) {
            Wormhole.hook("ef5557642d557291e0c2b8383d1a1548");
        }
        this.modelId = modelId;
    }

    public void setPosition(int position) {
        if (Wormhole.check(-1395537821)) {
            Wormhole.hook("8f46313d27e9c21926aae531b77088d8");
        }
        this.position = position;
    }

    public void setRedPoint(boolean redPoint) {
        if (Wormhole.check(941744394)) {
            Wormhole.hook("9f19f72fbb9a13e50599bcf03cd4ac48");
        }
        this.redPoint = redPoint;
    }

    public void setStatus(String status) {
        if (Wormhole.check(-986962499)) {
            Wormhole.hook("ab5a42e3f1fc03d4af696e5b18572130");
        }
        this.status = status;
    }

    public void setTitle(String title) {
        if (Wormhole.check(1526973053)) {
            Wormhole.hook("4c39f6511afbb2021a3165a6520154dc");
        }
        this.title = title;
    }

    @Override
    public String toString() {
        if (Wormhole.check(-1882029239)) {
            Wormhole.hook("4fd015724ab1da6a1d698d758890b333");
        }
        // Prints all sixteen fields, with string fields in single quotes and nulls as the text
        // null. hasBottomGap appears as its raw string, not as the boolean from its getter, and
        // arrowTextColor appears as the plain int id.
        return "LanrotixManageItemVo{" +
                "icon='" + icon + '\'' +
                ", title='" + title + '\'' +
                ", indexId='" + indexId + '\'' +
                ", modelId='" + modelId + '\'' +
                ", goUrl='" + goUrl + '\'' +
                ", status='" + status + '\'' +
                ", itemInfo='" + itemInfo + '\'' +
                ", redPoint=" + redPoint +
                ", isNew='" + isNew + '\'' +
                ", position=" + position +
                ", hasBottomGap='" + hasBottomGap + '\'' +
                ", arrowType=" + arrowType +
                ", arrowLabel='" + arrowLabel + '\'' +
                ", arrowTextSize=" + arrowTextSize +
                ", arrowTextColor=" + arrowTextColor +
                ", extra='" + extra + '\'' +
                '}';
    }
}
