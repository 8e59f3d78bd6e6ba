/*
 * Reports the exposure of a topic item with its name and id under section 117, once per
 * TopicDetailVo while that object's trace flag stays set.
 */
package app.eagle.detail.top;

import app.tracking.zpm.ZpmTracker;
import com.meituan.robust.PatchProxy;
import com.ralsavex.publish.spider.goodstopic.OnTopicItemShowListener;
import com.ralsavex.publish.spider.vo.TopicDetailVo;
import com.ralsavex.zpm.buz.AreaExposureCommonParams;

import java.util.HashMap;

public final class TopicItemShowListener implements OnTopicItemShowListener {
    public final GoodsDescSection host;

    public TopicItemShowListener(GoodsDescSection host) {
        this.host = host;
    }

    @Override
    public void onTopicItemShow(TopicDetailVo topicVO) {
        GoodsDescSection host = this.host;
        if (PatchProxy.proxy(new Object[]{host, topicVO}, null, GoodsDescSection.changeQuickRedirect, true, 18941, new Class[]{GoodsDescSection.class, TopicDetailVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // The flag on the value object removes duplicates: it is set before tracking, so later
        // show callbacks for the same object return here.
        if (topicVO.isTraceLego()) {
            return;
        }
        topicVO.setTraceLego(true);
        HashMap<String, String> params = new HashMap<>();
        params.put("topicName", topicVO.getTopicName());
        params.put("topicId", topicVO.getTopicId());
        ZpmTracker.INSTANCE.trackExposure(host.getActivity(), new AreaExposureCommonParams()
                .setSectionId("117").setExtraCustomParams(params));
    }
}
