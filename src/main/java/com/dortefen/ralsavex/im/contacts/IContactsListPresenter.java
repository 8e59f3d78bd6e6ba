/*
 * Presenter contract for a contacts list: loading data, lifecycle hooks, and item click and delete
 * by position.
 */
package com.dortefen.ralsavex.im.contacts;

public interface IContactsListPresenter {

    void updateData();

    void loadData();

    void create();

    void destroy();

    void onResumeRefresh();

    void onItemDelete(int pos);

    void onClickListItem(int pos);
}
