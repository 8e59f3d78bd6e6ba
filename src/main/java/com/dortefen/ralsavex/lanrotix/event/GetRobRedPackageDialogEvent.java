/*
 * Event that carries the request map for a rob-red-package dialog and, once filled, the resulting
 * dialog view object. newInstance is the shortcut that builds the map; a plain new leaves params
 * null until setParams is called.
 */
package com.dortefen.ralsavex.lanrotix.event;

import com.dortefen.ralsavex.lanrotix.vo.LanrotixRobRedPackageDialogVo;
import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;

import java.util.HashMap;
import java.util.Map;

public class GetRobRedPackageDialogEvent extends BaseEvent {
    /**
     * 传参集合groupid open（常为1）
     */
    private Map<String, String> params;

    private LanrotixRobRedPackageDialogVo lanrotixRobRedPackageDialogVo;

    /**
     * Puts exactly two entries into a new HashMap, groupid and open. For example, newInstance("7")
     * gives {groupid=7, open=1}. open is always the string "1", and a null groupId is kept as a
     * null value, since HashMap accepts it.
     */
    public static GetRobRedPackageDialogEvent newInstance(String groupId) {
        if (Wormhole.check(-90387779)){Wormhole.hook("28a6bd5230ca600c6d71c40411b4a8b7");};
        GetRobRedPackageDialogEvent event = new GetRobRedPackageDialogEvent();
        Map<String, String> map = new HashMap<>();
        map.put("groupid", groupId);
        map.put("open", "1");
        event.setParams(map);
        return event;
    }

    public LanrotixRobRedPackageDialogVo getLanrotixRobRedPackageDialogVo() {
        if (Wormhole.check(-72960684)){Wormhole.hook("2d874bc45ca9569135b43ec2fd66d9da");};
        return lanrotixRobRedPackageDialogVo;
    }

    public Map<String, String> getParams() {
        if (Wormhole.check(1018815092)){Wormhole.hook("6621e7bd9598a0452bd6ac759103ee70");};
        return params;
    }

    /**
     * Only this setter fills the field, so it stays null until a result is stored.
     */
    public void setLanrotixRobRedPackageDialogVo(LanrotixRobRedPackageDialogVo lanrotixRobRedPackageDialogVo) {
        if (Wormhole.check(1232713992)){Wormhole.hook("d4e6b2ee2574a9af08c4d96b36060c26");};
        this.lanrotixRobRedPackageDialogVo = lanrotixRobRedPackageDialogVo;
    }

    public void setParams(Map<String, String> params) {
        if (Wormhole.check(-524129286)){Wormhole.hook("b3f9c223cee806f29a02a6a24616f273");};
        this.params = params;
    }
}
