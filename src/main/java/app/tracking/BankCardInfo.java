/*
 * Card details carried in PayResult.extraData; every field is a public string that Gson reads and
 * writes directly.
 */
package app.tracking;

import app.annotation.KeepFields;

@KeepFields public class BankCardInfo {

    public String title;

    public String phoneEnd;

    public String subTitle;

    public String bankCodeEn;

    public String cardLabel;

    public String channelID;

    public String dayLimit;

    public String singleLimit;

    public String logo;

}
