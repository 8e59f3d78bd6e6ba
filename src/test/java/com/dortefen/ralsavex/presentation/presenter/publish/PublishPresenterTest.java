package com.dortefen.ralsavex.presentation.presenter.publish;

import static org.junit.Assert.assertEquals;

import com.dortefen.ralsavex.event.publish.UpdateGoodsEvent;
import com.dortefen.ralsavex.framework.view.TempBaseActivity;
import com.dortefen.ralsavex.presentation.data.PublishSubmitVo;
import com.dortefen.ralsavex.presentation.presenter.publish.contract.PublishContract;
import com.dortefen.ralsavex.utils.store.DraftStore;
import com.dortefen.ralsavex.vo.publish.GoodsVo;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The post page's publish, as PublishPostFragment drives it. */
@RunWith(RobolectricTestRunner.class)
public class PublishPresenterTest {

    /** Editing a post already on sale leaves the unfinished new post the user saved as a draft. */
    @Test
    public void updatingAPostKeepsTheSavedDraftOfANewPost() {
        String draft = "{\"title\":\"旧手机\"}";
        DraftStore.getInstance().save("postGoodDraft", draft);
        GoodsVo goods = new GoodsVo();
        goods.setInfoId("1001");
        PublishPresenter presenter = new PublishPresenter(new PublishContract.PublishView() {
            @Override public TempBaseActivity getBaseActivity() { return null; }
            @Override public void showViolationTip(String tip) { }
        }, new PublishSubmitVo(goods));
        UpdateGoodsEvent updated = new UpdateGoodsEvent();
        updated.setCode(0);

        try {
            presenter.eventCallBackMainThread(updated);
            assertEquals(draft, DraftStore.getInstance().queryValue("postGoodDraft"));
        } finally {
            DraftStore.getInstance().removeValue("postGoodDraft");
        }
    }
}
