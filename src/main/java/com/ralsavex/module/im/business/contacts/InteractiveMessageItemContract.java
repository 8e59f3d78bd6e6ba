/*
 * Defines the view and presenter contract for a praise list: the presenter takes row deletes, row
 * clicks and load requests by mode and message id, and the view receives delete confirmation and
 * loaded list data.
 */
package com.ralsavex.module.im.business.contacts;

import com.ralsavex.module.im.vo.PraisesItemVo;
import com.ralsavex.module.im.vo.contact.GetPraiseListVo;

import java.util.List;

public interface InteractiveMessageItemContract {
    interface View {
        void delPraiseInfoSuccess();

        void handlePraiseListData(int requestMode, String msgId,
                                  boolean isReceiveData, GetPraiseListVo currentVo);

    }

    interface Presenter {

        void onItemDelete(int position, List<PraisesItemVo> listData);

        void onClickListItem(int position, List<PraisesItemVo> listData);

        void loadPraiseListData(int requestMode, String msgId);
    }


}
