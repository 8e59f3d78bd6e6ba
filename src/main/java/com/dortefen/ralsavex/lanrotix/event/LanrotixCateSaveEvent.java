/*
 * Request event holding the inputs for a category save: an int save type, four descriptive
 * strings, and the lanrotix and category ids. Fields are read and written only through the
 * accessors. Each accessor runs the same Wormhole.check and Wormhole.hook guard before touching
 * its field. No accessor validates or converts its value, so the form of each string is left to
 * the caller and the reader.
 */
package com.dortefen.ralsavex.lanrotix.event;

import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;

public class LanrotixCateSaveEvent extends BaseEvent {

    /**
     * Plain int, 0 until setSaveType runs. The shown code gives no meaning to particular values. A
     * field of the same name and type sits on LanrotixCateSaveResultEvent.
     */
    private int saveType;

    /**
     * cateSort and infoCount are held as strings, not numbers, so any parsing happens on the
     * reading side. All four descriptive strings default to null.
     */
    private String cateName;
    private String cateSort;
    private String cateType;
    private String infoCount;

    /**
     * Neither id is required by this class, so a handler must cope with either being null.
     */
    private String lanrotixId;
    private String cateId;

    public String getCateId() {
        if (Wormhole.check(-1169805510)) {
            Wormhole.hook("34f8b4500acdc22de2545eb9669dd371");
        }
        return cateId;
    }

    public String getCateName() {
        if (Wormhole.check(-1040913294)) {
            Wormhole.hook("f84d8a0000d6bd4520ddd2dede2ba940");
        }
        return cateName;
    }

    public String getCateSort() {
        if (Wormhole.check(-1861118897)) {
            Wormhole.hook("9d7f88931224fd7079950004f95d9798");
        }
        return cateSort;
    }

    public String getCateType() {
        if (Wormhole.check(-143047308)) {
            Wormhole.hook("2a1c38457182c885502cd4dd4d09a685");
        }
        return cateType;
    }

    public String getLanrotixId() {
        if (Wormhole.check(353194393)) {
            Wormhole.hook("afe6e8f648ddaba93ec843f67909cd89");
        }
        return lanrotixId;
    }

    public String getInfoCount() {
        if (Wormhole.check(1058044477)) {
            Wormhole.hook("6540faa9257318d17f64b6e46c92e9e7");
        }
        return infoCount;
    }

    /**
     * Returns 0 if setSaveType was never called, since int fields default to zero.
     */
    public int getSaveType() {
        if (Wormhole.check(1744116075)) {
            Wormhole.hook("5102796e8e5b07bcf8658377c4e0a0be");
        }
        return saveType;
    }

    public void setCateId(String cateId) {
        if (Wormhole.check(687874510)) {
            Wormhole.hook("b34dc70f4264f23f9ed3fd07f7f94624");
        }
        this.cateId = cateId;
    }

    public void setCateName(String cateName) {
        if (Wormhole.check(-982761937)) {
            Wormhole.hook("05484e25dd98324fdef2644fa346f6de");
        }
        this.cateName = cateName;
    }

    public void setCateSort(String cateSort) {
        if (Wormhole.check(1833351643)) {
            Wormhole.hook("34dc39b860b816714e230b6bb57e02da");
        }
        this.cateSort = cateSort;
    }

    public void setCateType(String cateType) {
        if (Wormhole.check(-194111954)) {
            Wormhole.hook("e5f08b8995b4a1aca021791fa2c6b7e0");
        }
        this.cateType = cateType;
    }

    public void setLanrotixId(String lanrotixId) {
        if (Wormhole.check(993329588)) {
            Wormhole.hook("4c9d4de54d8e730bd54303f3758c9818");
        }
        this.lanrotixId = lanrotixId;
    }

    public void setInfoCount(String infoCount) {
        if (Wormhole.check(-1097993862)) {
            Wormhole.hook("3fb0c3eb31a3f23fffd546a0f777359a");
        }
        this.infoCount = infoCount;
    }

    public void setSaveType(int saveType) {
        if (Wormhole.check(-118409606)) {
            Wormhole.hook("debfb6221659fd9cf85252d0e107acad");
        }
        this.saveType = saveType;
    }
}
