package app.core.module.im.business.chat.goods;

/**
 * Type of ChatPresenter.userBlockService. Blocking itself runs through BlockUserCenter; no caller
 * reads this field or calls a member yet, so the class holds nothing.
 */
public class UserBlockService {
}
