/*
 * Menu callback for the publish-again menu opened from PublishSuccessFragment. It finishes the
 * host activity for position 0, and for position 2 only when the publish-info table holds at least
 * one row. Other positions do nothing here.
 */
package com.dortefen.ralsavex.fragment;

import com.dortefen.ralsavex.dao.DaoSession;
import com.dortefen.ralsavex.utils.DatabaseSessionManager;
import com.dortefen.ralsavex.view.custompopwindow.MenuCallbackEntity;
import com.dortefen.ralsavex.view.custompopwindow.MenuModuleCallBackAdapter;

class PublishMenuCallback2 extends MenuModuleCallBackAdapter {

    final PublishSuccessFragment
            owner;

    PublishMenuCallback2(PublishSuccessFragment owner) {
        this.owner = owner;
    }

    @Override
    public void callback(MenuCallbackEntity menuCallbackEntity) {
        switch (menuCallbackEntity.getPosition()) {

            case 0: {
                owner.getActivity().finish();
                break;
            }

            // Position 2 finishes only if a database session exists and the PublishInfo query
            // returns a non-empty list, so with an empty table the activity stays open.
            case 2: {
                DaoSession session = DatabaseSessionManager.getSession(owner.getActivity());
                if (session != null) {
                    java.util.List<com.dortefen.ralsavex.dao.PublishInfo> list = session.getPublishInfoDao().queryBuilder().list();
                    if (list.size() > 0) {
                        owner.getActivity().finish();
                    }
                }
                break;
            }

        }

    }

}
