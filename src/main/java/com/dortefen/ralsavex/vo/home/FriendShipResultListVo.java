/*
 * Page of friendship results with public fields and a page number.
 */
package com.dortefen.ralsavex.vo.home;

import java.util.List;

public class FriendShipResultListVo {
    public int fdpagenum;
    public List<FriendShipResultVo> friendsInfos;
}
