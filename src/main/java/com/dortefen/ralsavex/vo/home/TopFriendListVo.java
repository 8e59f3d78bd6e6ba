/*
 * Public fields for a friends header. friendsNum is stored apart from topFriends, and nothing
 * keeps it equal to the list size.
 */
package com.dortefen.ralsavex.vo.home;

import java.util.List;

public class TopFriendListVo {

/**"topImage": "头部图",*/
	public String topImage;

/**"tipMsg": "副标题",*/

	public String tipMsg;
/**"noFriendsMsg": "朋友为空时的副标题",*/

	public String noFriendsMsg;

	public UserMsgVo userMsg;

	public int friendsNum;

	public List<TopFriendsVo> topFriends;

}
