/*
 * Carries three strings, typeId, typeName and order, through getters, setters and toString, each
 * of which first calls Wormhole.check with a fixed number and calls Wormhole.hook with a fixed
 * string only when that check is true.
 */
package com.dortefen.ralsavex.lanrotix.vo;

import com.google.gson.annotations.SerializedName;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;

import java.io.Serializable;

/**
 * Reads the same keys as LanrotixCateListVo's sectionId, sectionName and disOrder, but keeps only
 * those three.
 */
public class LanrotixGoodsTypeVo implements Serializable {

    private static final long serialVersionUID = 5026001515731771766L;

    /**
     * Gson reads and writes these fields under the annotated keys, so JSON
     * {"sectionId":"3","sectionName":"Tea"} fills typeId with 3 and typeName with Tea, while a key
     * named typeId is not read.
     */
    @SerializedName(value = "sectionId")
    private String typeId;
    @SerializedName(value = "sectionName")
    private String typeName;
    @SerializedName(value = "disOrder")
    private String order;

    public String getOrder() {
        if (Wormhole.check(-873814496)) {
            Wormhole.hook("6f8ebc39b6e4c272b0f0f10ae3ad933c");
        }
        return order;
    }

    public String getTypeId() {
        if (Wormhole.check(-691474983)) {
            Wormhole.hook("e3c9a555370fe9cc7c78d5dbe83d25a1");
        }
        return typeId;
    }

    public String getTypeName() {
        if (Wormhole.check(-1561209745)) {
            Wormhole.hook("80ccc0289f25be1fa5fc5d4b141371e4");
        }
        return typeName;
    }

    public void setOrder(String order) {
        if (Wormhole.check(-1218679794)) {
            Wormhole.hook("a93e8fa22f890e41dc771470037ff469");
        }
        this.order = order;
    }

    public void setTypeId(String typeId) {
        if (Wormhole.check(117175707)) {
            Wormhole.hook("81ca31baff4d881fe5fdaad508d59d10");
        }
        this.typeId = typeId;
    }

    public void setTypeName(String typeName) {
        if (Wormhole.check(-1317432810)) {
            Wormhole.hook("84a54cf7ff43420032e705582e23e5f2");
        }
        this.typeName = typeName;
    }

    @Override
    public String toString() {
        if (Wormhole.check(1852906113)) {
            Wormhole.hook("521cb838b346a75f700f935392697562");
        }
        // Prints the Java field names rather than the JSON keys, so logged output shows typeId,
        // typeName and order.
        return "LanrotixGoodsTypeVo{" +
                "typeId='" + typeId + '\'' +
                ", typeName='" + typeName + '\'' +
                ", order='" + order + '\'' +
                '}';
    }
}
