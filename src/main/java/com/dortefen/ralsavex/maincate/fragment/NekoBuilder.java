package com.dortefen.ralsavex.maincate.fragment;

import com.dortefen.ralsavex.AbTestHelper;
import com.dortefen.ralsavex.AppConfig;
import com.dortefen.ralsavex.fragment.neko.ChildFragment;
import com.dortefen.ralsavex.fragment.neko.ParentFragment;

import app.neko.page.BaseNekoFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Module list of the category page (maincate and fragment/cate MainCategoryFragment), in page order; each module is typed and attached to the page at its index.
 */
public class NekoBuilder {
    public static final int TYPE_HEADER = 1;
    public static final int TYPE_FRIEND_RANKING = 3;
    public static final int TYPE_RECOMMEND_CATE = 4;
    public static final int TYPE_PAGER = 5;
    public static final int TYPE_FEED = 6;
    public static final int TYPE_SUB_RECOMMEND_CATE = 8;
    public static final int TYPE_SUB_FORUM = 9;

    public List<BaseNekoFragment> build(ParentFragment parent) {
        List<ChildFragment> modules = new ArrayList<>();
        List<Integer> types = new ArrayList<>();
        add(modules, types, new HeaderItem(), TYPE_HEADER);
        add(modules, types, new RecommendCateItem(), TYPE_RECOMMEND_CATE);
        // Group "0" shows the friend ranking and the goods tabs; every other group the feed.
        // The page loads the matching data under the same test, each page with its own test group.
        String group = parent instanceof com.dortefen.ralsavex.fragment.cate.MainCategoryFragment
                ? AbTestHelper.getAbTestGroup() : AppConfig.getAbTestGroup();
        boolean rankingGroup = "0".equals(group);
        if (rankingGroup) {
            add(modules, types, new FriendRankingItem(), TYPE_FRIEND_RANKING);
        }
        add(modules, types, new CateRecommendFragment(), TYPE_SUB_RECOMMEND_CATE);
        add(modules, types, new SubForumItem(), TYPE_SUB_FORUM);
        if (rankingGroup) {
            add(modules, types, new RecyclerItem(), TYPE_PAGER);
        } else {
            add(modules, types, new FeedItem(), TYPE_FEED);
        }
        List<BaseNekoFragment> list = new ArrayList<>();
        for (int i = 0; i < modules.size(); i++) {
            ChildFragment module = modules.get(i);
            module.setModuleType(types.get(i));
            module.attachToParent(parent, i);
            list.add(module);
        }
        return list;
    }

    private void add(List<ChildFragment> modules, List<Integer> types, ChildFragment module, int type) {
        modules.add(module);
        types.add(type);
    }
}
