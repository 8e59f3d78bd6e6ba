/*
 * Gives BaseChannel the channel name "user" and adds no other behavior.
 */
package app.user;

import com.meituan.robust.ChangeQuickRedirect;

import app.channel.BaseChannel;

public class UserKeyProvider extends BaseChannel {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public String getChannelName() {
        return "user";
    }
}
