/*
 * A plain mutable holder for a chat's goods, its from and to users, and two free string values,
 * with no behaviour or checks.
 */
package chat.listeners;

import com.ralsavex.base.bean.UserBaseVo;
import com.ralsavex.module.im.vo.chat.ChatGoodsVo;

public class ChatSessionInfo {
    public ChatGoodsVo goodsInfo;
    public UserBaseVo fromUser;
    public UserBaseVo toUser;
    public String textValue;
    public String extraValue;
}
