package com.ralsavex.base.page;

import androidx.fragment.app.Fragment;

/**
 * A page that web dialogs talk to: the dialog hands back information as a JSON message, and may
 * register the fragment it shows in the page.
 */
public interface PageHost {

    /**
     * 从Web传递信息回来的接口
     *
     * @param info 信息
     */
    void transferInfoByWebDialog(String info);

    /**
     * A fragment shown on behalf of this page (a web dialog's page). Pages that keep track of such
     * fragments override this; the others need nothing from it.
     */
    default void registerFragment(Fragment fragment) {
    }
}
