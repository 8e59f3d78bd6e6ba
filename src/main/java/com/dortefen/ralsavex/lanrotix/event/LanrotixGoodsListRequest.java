package com.dortefen.ralsavex.lanrotix.event;

/**
 * One page of a lanrotix goods section: a {@link GetLanrotixGoodsEvent}, so its module answers with
 * the items and result code, under the name the goods list fragments use. create sends the same
 * params as {@link GetLanrotixGoodsEvent#newInstance}.
 */
public class LanrotixGoodsListRequest extends GetLanrotixGoodsEvent {

    public static LanrotixGoodsListRequest create(String groupId, String groupSectionId, String offset, String size,
                                                  String tabId, String sectionType, String infoIds) {
        LanrotixGoodsListRequest request = new LanrotixGoodsListRequest();
        request.setParams(GetLanrotixGoodsEvent.newInstance(groupId, groupSectionId, offset, size, tabId,
                sectionType, infoIds).getParams());
        return request;
    }
}
