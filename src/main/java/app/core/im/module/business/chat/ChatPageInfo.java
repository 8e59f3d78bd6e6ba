package app.core.im.module.business.chat;

/**
 * Type of ChatPresenter.pageInfo. No caller reads the field or calls a member yet, so the class
 * holds nothing.
 */
public class ChatPageInfo {
}
