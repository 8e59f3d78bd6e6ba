package com.ralsavex.module.im.business.contacts.presenter;

import com.ralsavex.base.page.BaseActivity;
import com.ralsavex.module.im.business.contacts.InteractiveMessageContract;
import com.ralsavex.module.im.business.contacts.InteractiveMessageItemContract;
import com.ralsavex.module.im.vo.PraisesItemVo;
import com.ralsavex.module.im.vo.contact.GetPraiseListVo;

import java.util.List;

import im.interactive.presenter.PraiseListPresenter;

/**
 * Presenter of an interactive-message tab (tabType 0 comments, else praises). The requests,
 * navigation and toasts are PraiseListPresenter's; this class hands its answers to the tab's
 * view.
 */
public class InteractiveMessagePresenter implements InteractiveMessageContract.Presenter {

    private final PraiseListPresenter delegate;

    public InteractiveMessagePresenter(BaseActivity activity, final InteractiveMessageContract.View view, int tabType) {
        delegate = new PraiseListPresenter(activity, new InteractiveMessageItemContract.View() {
            @Override
            public void delPraiseInfoSuccess() {
                view.onDeleteSuccess();
            }

            @Override
            public void handlePraiseListData(int requestMode, String msgId, boolean isReceiveData,
                                             GetPraiseListVo currentVo) {
                view.onPraiseListLoaded(requestMode, msgId, isReceiveData, currentVo);
            }
        }, tabType);
    }

    @Override
    public void loadPraises(int pageSize, String lastTimestamp) {
        delegate.loadPraiseListData(pageSize, lastTimestamp);
    }

    @Override
    public void deletePraise(int position, List<PraisesItemVo> items) {
        delegate.onItemDelete(position, items);
    }

    @Override
    public void openPraise(int position, List<PraisesItemVo> items) {
        delegate.onClickListItem(position, items);
    }
}
