/*
 * When a topic item is tapped, navigates to the topic's jump URL and logs a click event that
 * carries the topic's name and id.
 */
package app.eagle.detail.top;

import app.router.RouteHelper;
import app.track2.LegoTracker;

import com.meituan.robust.PatchProxy;
import com.ralsavex.publish.spider.goodstopic.OnTopicItemClickListener;
import com.ralsavex.publish.spider.vo.TopicDetailVo;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public final class TopicItemClickListener implements OnTopicItemClickListener {

    public final GoodsDescSection host;

    public TopicItemClickListener(GoodsDescSection host) {
        this.host = host;
    }

    @Override
    public void onTopicItemClick(TopicDetailVo topicVO) {
        GoodsDescSection host = this.host;
        if (PatchProxy.proxy(new Object[]{host, topicVO}, null, GoodsDescSection.changeQuickRedirect, true, 18942, new Class[]{GoodsDescSection.class, TopicDetailVo.class}, Void.TYPE).isSupported) {
            return;
        }
        // Navigation runs first, so the log entry is written only after navigate returns.
        RouteHelper.parseRouteBusFromString(topicVO.getJumpUrl()).navigate(host.getActivity());

        HashMap<String, String> clickParams = new HashMap<>();
        clickParams.put("topicName", topicVO.getTopicName());
        clickParams.put("topicId", topicVO.getTopicId());
        // The LinkedHashMap keeps sectionId and then sortId first, and sortId is always "1". For a
        // topic named A with id 7, the map holds sectionId=117, sortId=1, then topicName=A and
        // topicId=7, with those last two in HashMap iteration order.
        Map<String, String> legoParams = new LinkedHashMap<>();
        legoParams.put("sectionId", "117");
        legoParams.put("sortId", String.valueOf(1));
        legoParams.putAll(clickParams);
        LegoTracker.INSTANCE.log("zpmclick", "O1046", legoParams);
    }
}
