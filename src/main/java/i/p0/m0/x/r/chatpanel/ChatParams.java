/*
 * Plain data holder for one chat session: goods info, receiver and sender, a start and end time, a
 * message count and several ids.
 */
package i.p0.m0.x.r.chatpanel;

import com.ralsavex.base.bean.UserBaseVo;
import com.ralsavex.module.im.vo.chat.ChatGoodsVo;

/**
 * 会话聊天参数
 */
public class ChatParams {
    // 商品信息
    public ChatGoodsVo goodsVo;
    public UserBaseVo receiver;
    public UserBaseVo sender;
    public long startTime;
    public long endTime;
    public int messageCount;
    public long motherUid;
    public long sonUid;
    public int lob;
}
