/*
 * Callback event holding an account's name and id along with three integer figures: level, rank
 * and score.
 */
package app.message;

import com.meituan.robust.ChangeQuickRedirect;

import app.event2.CallbackEvent;

public class AccountInfoData extends CallbackEvent {
    public static ChangeQuickRedirect changeQuickRedirect;
    public String accountName;
    public String accountId;

    public int level;
    public int rank;
    public int score;
}
