/*
 * Groups the callbacks a pack-sale publish page offers: ending the publish, a saved-draft notice,
 * the title, a good-info refresh and its host activity.
 */
package com.ralsavex.publish.packpublish.view;

import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.publish.vo.GoodInfoWrapper;

public class PackSaleContract {

    public interface View2 {

        void finishPublish();

        void onDraftSaved();

        void showTitle(String url);

        void updateGoodInfo(int lastResumePosition, GoodInfoWrapper goodInfo);

        BaseActivity getHostActivity();
    }
}
