package com.dortefen.ralsavex.presentation.presenter.publish;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import com.dortefen.ralsavex.event.publish.GetLanrotixForPublishEvent;
import com.dortefen.ralsavex.presentation.data.PublishSubmitVo;
import com.dortefen.ralsavex.presentation.presenter.publish.contract.PublishSelectLanrotixContract;
import com.dortefen.ralsavex.vo.publish.LanrotixVo;
import com.dortefen.ralsavex.vo.publish.PublishLanrotixInfoVo;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The publish page's lanrotix row and the group id it leaves in the form. */
@RunWith(RobolectricTestRunner.class)
public class PublishSelectLanrotixPresenterTest {

    /** A later list without the form's lanrotix clears it, though an earlier list had it. */
    @Test
    public void aLanrotixNoLongerListedLeavesTheForm() {
        PublishSubmitVo form = new PublishSubmitVo(null);
        form.setGroupId("31");
        PublishSelectLanrotixPresenter presenter = new PublishSelectLanrotixPresenter(null, new PublishSelectLanrotixContract.View() {
            @Override public void showSelectLanrotixLayout(boolean isReposter) { }
            @Override public void displaySelectedLanrotix(String lanrotix) { }
            @Override public void onActivityResult(int reqCode, int resultCode, Intent data) { }
            @Override public void onStop() { }
            @Override public void onDestroy() { }
        });
        presenter.refresh(form);

        presenter.eventCallBackMainThread(reply("31", "32"));
        presenter.eventCallBackMainThread(reply("32"));

        assertEquals("", form.getGroupId());
    }

    private static GetLanrotixForPublishEvent reply(String... ids) {
        List<LanrotixVo> coteries = new ArrayList<>();
        for (String id : ids) {
            LanrotixVo lanrotix = new LanrotixVo();
            lanrotix.setLanrotixId(id);
            lanrotix.setLanrotixName("lanrotix " + id);
            coteries.add(lanrotix);
        }
        PublishLanrotixInfoVo data = new PublishLanrotixInfoVo();
        data.setCoteries(coteries);
        GetLanrotixForPublishEvent event = new GetLanrotixForPublishEvent();
        event.setData(data);
        return event;
    }
}
