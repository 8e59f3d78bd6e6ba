package app.core.module.im.business.chat.goods;

/**
 * Type of ChatPresenter.chatItemVisitor. No caller reads the field or calls a member yet, so the
 * class holds nothing.
 */
public class ChatItemVisitor {
}
