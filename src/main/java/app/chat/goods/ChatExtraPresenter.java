package app.chat.goods;

/**
 * Type of ChatPresenter.chatExtraPresenter. No caller reads the field or calls a member yet, so
 * the class holds nothing.
 */
public class ChatExtraPresenter {
}
