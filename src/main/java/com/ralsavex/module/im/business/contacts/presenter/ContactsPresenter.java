package com.ralsavex.module.im.business.contacts.presenter;

/**
 * Presenter of the message (contacts) list: loads and pages the conversations, opens and deletes
 * them, and follows the page's life (created, shown, resumed, destroyed). Positions are list
 * positions of the view.
 */
public interface ContactsPresenter {

    void create();

    void destroy();

    /** First load of the list. */
    void loadContacts();

    /** Loads the next page. */
    void loadMoreContacts();

    /** Reloads the list from the start (pull to refresh, retry). */
    void refreshContacts();

    /** Opens the conversation at position. */
    void openContact(int position);

    /** Deletes the conversation at position. */
    void deleteContact(int position);

    /** The swipe menu of the item at position was opened. */
    void onItemMenuOpen(int position);

    /** The page came back to the foreground. */
    void onViewResume();

    /** The page became visible to the user. */
    void onViewShown();
}
