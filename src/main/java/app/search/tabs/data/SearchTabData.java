/*
 * Plain data holder for a search tab: a title plus lists of hot topics and tab items, kept in
 * public fields with no logic.
 */
package app.search.tabs.data;

import com.ralsavex.shortvideo.home.bean.ShortVideoHotTopicVo;
import com.ralsavex.shortvideo.home.bean.ShortVideoTabItem;

import java.util.List;

public class SearchTabData {
    public String title;
    public List<ShortVideoHotTopicVo> hotTopics;
    public List<ShortVideoTabItem> tabItems;
}
