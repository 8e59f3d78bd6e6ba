/*
 * View contract for a contacts list that its presenter drives. The view switches the page type,
 * shows items, reports refresh and load-more results, and supplies the activity, request queue and
 * visibility.
 */
package com.dortefen.ralsavex.im.contacts;

import android.app.Activity;

import com.dortefen.ralsavex.framework.network.volley.RequestQueue;
import com.dortefen.ralsavex.vo.ContactsItem;

import java.util.List;

public interface IContactsListView {

    /**
     * Values passed to updateViewType and returned by getViewType.
     */
    int VIEW_TYPE_NORMAL = 0;
    int VIEW_TYPE_EMPTY = 1;
    int VIEW_TYPE_ERROR = 2;


    /**
     * Result codes passed to loadDataFinish.
     */
    int FINISH_CODE_SUCCESS = 0;
    int FINISH_CODE_FAILED = -1;
    int FINISH_CODE_EMPTY = -2;

    void updateViewType(int viewType);

    void updateView(List<ContactsItem> data);

    void updateDataFinish(boolean isSuccess);

    void loadDataFinish(int finishCode);

    void updateData();

    Activity getActivity();

    RequestQueue getRequestQueue();

    boolean isVisible();

    int getViewType();

}
