/*
 * Event for a paged list request within one lanrotix, holding the id, a page offset and a page
 * size, all as strings. It extends MpwBaseEvent typed with a list of LanrotixBlackroomListVo and
 * also keeps its own ArrayList field for the loaded page. Every accessor stores or returns its
 * value unchanged.
 */
package com.dortefen.ralsavex.lanrotix.event;

import com.dortefen.ralsavex.lanrotix.vo.LanrotixBlackroomListVo;
import com.dortefen.ralsavex.event.message.MpwBaseEvent;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;

import java.util.ArrayList;
import java.util.List;

public class LanrotixBlackroomEvent extends MpwBaseEvent<List<LanrotixBlackroomListVo>> {

    // 乐圈id
    private String lanrotixId;

    // 分页偏移量
    private String offset;

    // 每页条目
    private String size;

    /**
     * Typed as ArrayList rather than List, so the setter takes only an ArrayList; null until
     * setBlackroomListVos runs.
     */
    private ArrayList<LanrotixBlackroomListVo> blackroomListVos;

    public ArrayList<LanrotixBlackroomListVo> getBlackroomListVos() {
        if (Wormhole.check(688329504)) {
            Wormhole.hook("d95bf3f648a2a48ba112175871f5ddd0");
        }
        return blackroomListVos;
    }

    public String getLanrotixId() {
        if (Wormhole.check(-2047013516)) {
            Wormhole.hook("3c7f661ab9b14c5ce2e7b1fa68a6f64f");
        }
        return lanrotixId;
    }

    /**
     * Returns the string as set; nothing here parses or bounds it, so a value such as "abc" is not
     * caught and callers parse it themselves.
     */
    public String getOffset() {
        if (Wormhole.check(725054711)) {
            Wormhole.hook("6299e889b9bd38fb2955d242cc6d4f82");
        }
        return offset;
    }

    public String getSize() {
        if (Wormhole.check(-1090980663)) {
            Wormhole.hook("127c78b5e5c9c682c7747cc504b486c5");
        }
        return size;
    }

    public void setBlackroomListVos(ArrayList<LanrotixBlackroomListVo> blackroomListVos) {
        if (Wormhole.check(-407202893)) {
            Wormhole.hook("7c2c0d43784f45fed75feb3db44bb59d");
        }
        this.blackroomListVos = blackroomListVos;
    }

    public void setLanrotixId(String lanrotixId) {
        if (Wormhole.check(-1198862583)) {
            Wormhole.hook("b1be56da0d15a7b44eadd8b49af2018b");
        }
        this.lanrotixId = lanrotixId;
    }

    public void setOffset(String offset) {
        if (Wormhole.check(1227137069)) {
            Wormhole.hook("b40f0c693cb368e823a7bb7ec58ec8bb");
        }
        this.offset = offset;
    }

    /**
     * The size is stored as text like the offset, so "20" and "020" are kept as different strings.
     */
    public void setSize(String size) {
        if (Wormhole.check(1245898743)) {
            Wormhole.hook("30c3961195d836b7845a819e11f0786c");
        }
        this.size = size;
    }
}
