package com.dortefen.ralsavex.fragment.cate;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.dortefen.ralsavex.event.cate.UserNearGoodsCateHitEvent;
import com.dortefen.ralsavex.event.cate.UserNearGoodsEvent;
import com.dortefen.ralsavex.fragment.neko.ParentFragment;
import com.dortefen.ralsavex.framework.event.EventProxy;
import com.dortefen.ralsavex.framework.view.TempBaseActivity;
import com.dortefen.ralsavex.module.LocationModule;
import com.dortefen.ralsavex.vo.LocationVo;
import com.dortefen.ralsavex.vo.cate.MainCategoryNearGoodsVo;
import com.google.gson.Gson;

import java.util.Collections;
import java.util.List;

import app.neko.page.BaseNekoFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The nearby goods list of the category page (its page is out; the test page sets it up as the page's
 * MainCategorySequence does): a picked category asks for its first page, and the answer for that category fills the
 * list with its goods and a footer row.
 */
@RunWith(RobolectricTestRunner.class)
public class UserNearGoodsFragmentTest {

    public static class Page extends ParentFragment {
        @Override
        public List<BaseNekoFragment> arrangeItemSequence() {
            UserNearGoodsFragment module = new UserNearGoodsFragment();
            module.initArguments(this, 0);
            module.setModuleType(5);
            return Collections.singletonList(module);
        }

        @Override
        public void onInitFailed() {
        }
    }

    @After
    public void forgetLocation() {
        LocationModule.lastGetLocationVo = null;
    }

    @Test
    public void theAnswerForThePickedCategoryFillsTheList() {
        LocationVo location = new LocationVo();
        location.setLatitude(31.2);
        location.setLongitude(121.5);
        LocationModule.lastGetLocationVo = location;
        // as the app's start does: the event modules that carry the page's requests
        EventProxy.init();
        TempBaseActivity activity = Robolectric.buildActivity(TempBaseActivity.class).setup().get();
        Page page = new Page();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        page.initializeChild();
        RecyclerView list = page.mRecyclerView;
        UserNearGoodsFragment module = (UserNearGoodsFragment) page.getChildFragmentList().get(0);

        UserNearGoodsCateHitEvent hit = new UserNearGoodsCateHitEvent();
        hit.hitCate = "12";
        module.onEventMainThread(hit);
        // while the first page is asked for, the list is one loading cell
        assertEquals(1, list.getAdapter().getItemCount());

        UserNearGoodsEvent answer = new UserNearGoodsEvent();
        answer.id = "12";
        answer.currentPage = 1;
        answer.vo = new Gson().fromJson("{infos:[{infoId:'a',title:'t1'},{infoId:'b',title:'t2'}]}",
                MainCategoryNearGoodsVo.class);
        module.eventCallBackMainThread(answer);
        assertEquals(3, list.getAdapter().getItemCount());
    }

    @Test
    public void anotherPickedCategoryShowsOneLoadingCellOverTheGoods() {
        LocationVo location = new LocationVo();
        location.setLatitude(31.2);
        location.setLongitude(121.5);
        LocationModule.lastGetLocationVo = location;
        EventProxy.init();
        TempBaseActivity activity = Robolectric.buildActivity(TempBaseActivity.class).setup().get();
        Page page = new Page();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        page.initializeChild();
        RecyclerView list = page.mRecyclerView;
        UserNearGoodsFragment module = (UserNearGoodsFragment) page.getChildFragmentList().get(0);
        UserNearGoodsCateHitEvent hit = new UserNearGoodsCateHitEvent();
        hit.hitCate = "12";
        module.onEventMainThread(hit);
        UserNearGoodsEvent answer = new UserNearGoodsEvent();
        answer.id = "12";
        answer.currentPage = 1;
        answer.vo = new Gson().fromJson("{infos:[{infoId:'a',title:'t1'},{infoId:'b',title:'t2'}]}",
                MainCategoryNearGoodsVo.class);
        module.eventCallBackMainThread(answer);

        UserNearGoodsCateHitEvent other = new UserNearGoodsCateHitEvent();
        other.hitCate = "13";
        module.onEventMainThread(other);
        // the goods of the last category give way to one loading cell, not one per good
        assertEquals(1, list.getAdapter().getItemCount());
    }
}
