package com.dortefen.ralsavex.lanrotix.event;

import com.dortefen.ralsavex.lanrotix.vo.LanrotixRobRedPackageDialogVo;

import java.util.HashMap;
import java.util.Map;

/**
 * Asks for the red packet to show on a lanrotix home page: a {@link GetRobRedPackageDialogEvent}
 * under the name the home page fragments use. create puts the group id under "groupid" and "open"
 * = "1", as those pages do.
 */
public class RedPacketStatusRequest extends GetRobRedPackageDialogEvent {

    public static RedPacketStatusRequest create(String groupId) {
        RedPacketStatusRequest request = new RedPacketStatusRequest();
        Map<String, String> params = new HashMap<>();
        params.put("groupid", groupId);
        params.put("open", "1");
        request.setParams(params);
        return request;
    }

    /**
     * Same as getLanrotixRobRedPackageDialogVo; null until the module answers.
     */
    public LanrotixRobRedPackageDialogVo getRobRedPackageDialogVo() {
        return getLanrotixRobRedPackageDialogVo();
    }
}
