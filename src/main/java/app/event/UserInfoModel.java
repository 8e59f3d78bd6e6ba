/*
 * Event payload with a user's name, nickname and avatar string, plus an online flag.
 */
package app.event;

import com.meituan.robust.ChangeQuickRedirect;

import app.event2.CallbackEvent;

public class UserInfoModel extends CallbackEvent {
    public static ChangeQuickRedirect changeQuickRedirect;

    public String name;
    public String nickname;
    public String avatar;
    public boolean online;

}
