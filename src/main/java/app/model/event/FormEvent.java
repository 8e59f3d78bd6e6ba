package app.model.event;

import com.meituan.robust.ChangeQuickRedirect;

import app.event2.CallbackEvent;

/**
 * Sign-in profile fields; gender and platformType are plain ints, and newUser defaults to false.
 */
public class FormEvent extends CallbackEvent {
    public static ChangeQuickRedirect changeQuickRedirect;
    /** The verification's type, sent as type; hides CallbackEvent's private String type. */
    public int type;
    public int platformType;
    public String unionId;
    public String openId;
    public int gender;
    public String nickname;
    public boolean newUser;
    /** The phone number whose captcha is checked. */
    public String mobile;
    /** The captcha's id, sent as xxzl_cp. */
    public String captchaId;
    /** The code the user typed, sent as captcha_input. */
    public String captchaCode;
    /** The captcha's type, sent as captcha_type. */
    public int captchaType;

}
