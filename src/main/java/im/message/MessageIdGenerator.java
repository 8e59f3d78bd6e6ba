/*
 * Makes message ids from the clock, the user id and a random number.
 */
package im.message;

import app.im.session.UserInfo2;

/**
 * 描述：消息id生成
 */

public class MessageIdGenerator {
    /**
     * 消息ID生成规则：
     * 本机当前时间（毫秒） * 10000 + 用户ID后两位 * 100 + 随机数（0-99）
     */
    public static long generateId(){
        long ts = System.currentTimeMillis() * 10000;
        // Example: 1000 ms, uid 1234 and a random value of 57 give 10,000,000 + 3,400 + 57 =
        // 10,003,457.
        return ts + UserInfo2.getInstance().uid % 100 * 100
                + (int) (Math.random() * 100);
    }
}
