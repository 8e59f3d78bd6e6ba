package com.ralsavex.module.im.business.contacts;

import com.ralsavex.module.im.vo.PraisesItemVo;
import com.ralsavex.module.im.vo.contact.GetPraiseListVo;

import java.util.List;

/**
 * The interactive-message (comments / praises) tab: the presenter loads pages of the list, opens
 * and deletes items; the view gets each page (onPraiseListLoaded) and a confirmed delete
 * (onDeleteSuccess).
 */
public interface InteractiveMessageContract {

    interface View {
        /**
         * @param code      0 loaded, -1 failed
         * @param msg       the server's message of a failure, else null
         * @param isRefresh true for the first page (cursor "0")
         * @param praiseVo  the page, null on failure
         */
        void onPraiseListLoaded(int code, String msg, boolean isRefresh, GetPraiseListVo praiseVo);

        void onDeleteSuccess();
    }

    interface Presenter {
        /**
         * Loads pageSize items older than lastTimestamp; "0" loads the first page.
         */
        void loadPraises(int pageSize, String lastTimestamp);

        void deletePraise(int position, List<PraisesItemVo> items);

        void openPraise(int position, List<PraisesItemVo> items);
    }
}
