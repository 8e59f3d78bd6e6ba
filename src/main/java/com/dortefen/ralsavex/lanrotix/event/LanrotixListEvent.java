/*
 * Carries the inputs and result of a list load: the caller, another user's id, a manager flag, the
 * paging strings size, offset and flag, a jump URL and the loaded items. All of them are plain
 * fields that are set before or after dispatch and read back by whoever handles the event. No
 * method here combines or checks them.
 */
package com.dortefen.ralsavex.lanrotix.event;

import com.dortefen.ralsavex.lanrotix.vo.LanrotixListVo;
import com.dortefen.ralsavex.event.message.MpwBaseEvent;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;

import java.util.ArrayList;
import java.util.List;

/**
 * The base type is typed to List<LanrotixListVo>, but listItemVos is a separate ArrayList field.
 * This class never links the two, so setting one leaves the other unchanged.
 */
public class LanrotixListEvent extends MpwBaseEvent<List<LanrotixListVo>> {
    private String from;
    private String otherUid;
    /**
     * This is the only field with a non-null default. onmanager reads "1" until setOnmanager
     * replaces it, while the other strings start null.
     */
    private String onmanager = "1";

    private ArrayList<LanrotixListVo> listItemVos;
    /**
     * size, offset and flag are stored as strings exactly as given. This class never parses them,
     * so a value like "20" stays text.
     */
    private String size;
    private String flag;
    private String offset;
    private String jumpUrl;

    /**
     * The jumpUrl accessors are the only ones here that skip the Wormhole.check call and just read
     * or write the field.
     */
    public String getJumpUrl() {
        return jumpUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public String getFlag() {
        if (Wormhole.check(-839153859)) {
            Wormhole.hook("f3c0451a2b874256c1d02da6bc2a3d02");
        }
        return flag;
    }

    public String getFrom() {
        if (Wormhole.check(1727633421)) {
            Wormhole.hook("215707d35bc275a2e93b54db1a67fa32");
        }
        return from;
    }

    /**
     * Returns the stored list itself, so items a caller adds or removes change what later readers
     * of this event see.
     */
    public ArrayList<LanrotixListVo> getListItemVos() {
        if (Wormhole.check(-874255037)) {
            Wormhole.hook("79570e8bbf81cf61b55abb536aeca23a");
        }
        return listItemVos;
    }

    public String getOffset() {
        if (Wormhole.check(-631822638)) {
            Wormhole.hook("362e89bdd9a1cd320629507cc879836d");
        }
        return offset;
    }

    public String getOnmanager() {
        if (Wormhole.check(1299084063)) {
            Wormhole.hook("526132ff549b118e6c5dfce44ddbb59c");
        }
        return onmanager;
    }

    public String getOtherUid() {
        if (Wormhole.check(534246243)) {
            Wormhole.hook("ac52e8fbde668ed0316e3febbe3aae09");
        }
        return otherUid;
    }

    public String getSize() {
        if (Wormhole.check(2107120387)) {
            Wormhole.hook("bddd16471c977048065d9af6fd620e4d");
        }
        return size;
    }

    public void setFlag(String flag) {
        if (Wormhole.check(-397065264)) {
            Wormhole.hook("f9e97ddd8fc065c7b591361e8dfc6339");
        }
        this.flag = flag;
    }

    public void setFrom(String from) {
        if (Wormhole.check(-2088801260)) {
            Wormhole.hook("56e0bd0cff2cdb68dc625d010ba5c0bf");
        }
        this.from = from;
    }

    /**
     * Keeps the caller's list reference without copying it, and a null argument is stored as null.
     */
    public void setListItemVos(ArrayList<LanrotixListVo> listItemVos) {
        if (Wormhole.check(-1870114723)) {
            Wormhole.hook("8c7f10e451d6761d200825b7c15cf2d3");
        }
        this.listItemVos = listItemVos;
    }

    public void setOffset(String offset) {
        if (Wormhole.check(122037438)) {
            Wormhole.hook("8205c027dd1f54282af95540ec8f50f4");
        }
        this.offset = offset;
    }

    public void setOnmanager(String onmanager) {
        if (Wormhole.check(1193562571)) {
            Wormhole.hook("a9d3be8849c6af7a976e13d690388d0a");
        }
        this.onmanager = onmanager;
    }

    public void setOtherUid(String otherUid) {
        if (Wormhole.check(698719274)) {
            Wormhole.hook("2ba25c45c320464f26ceb8ecb5dde1fe");
        }
        this.otherUid = otherUid;
    }

    public void setSize(String size) {
        if (Wormhole.check(-2000118487)) {
            Wormhole.hook("367ef6ae5881e07d461091aecee73156");
        }
        this.size = size;
    }
}
