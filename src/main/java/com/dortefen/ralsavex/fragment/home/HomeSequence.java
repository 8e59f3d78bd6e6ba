/*
 * Fixes the order of the home page modules and builds one child fragment per module. The
 * constructor fills mModuleList with type and class pairs, and generate walks that list, creating
 * each class through its public no-argument constructor. Each child then receives the host
 * fragment, its index in the sequence and the shared params, and is tagged with its module type,
 * so the order in getSequence is the order the children are produced.
 */
package com.dortefen.ralsavex.fragment.home;

import com.dortefen.ralsavex.fragment.neko.ChildFragment;
import com.dortefen.ralsavex.fragment.neko.SequenceModule;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

public class HomeSequence {
    /**
     * Type ids stored with each class and copied onto the created child through setModuleType.
     */
    public static final int MODULE_TYPE_BANNER = 1;  // 首页Banner
    public static final int MODULE_TYPE_BRAND = 2;   // 品牌展位
    public static final int MODULE_TYPE_NEWS = 3;    // 资讯
    public static final int MODULE_TYPE_PRIMARY_OPRATION = 4;   //一级运营位
    public static final int MODULE_TYPE_SALE_BANNERS = 5;   // 促销模块
    public static final int MODULE_TYPE_TRADE_DYNAMIC = 6;  // 交易动态
    public static final int MODULE_TYPE_MOTHER_COMMUNITY = 7; // 母婴
    public static final int MODULE_TYPE_LANROTIX = 8; // 圈子推荐
    public static final int MODULE_TYPE_FRIEND = 9; // 发现交友
    public static final int MODULE_TYPE_RECOMMEND_AND_NEARBY = 10; // 推荐与附近

    /**
     * Built once in the constructor, so every generate call reuses the same sequence.
     */
    List<SequenceModule> mModuleList;

    public HomeSequence() {
        mModuleList = getSequence();
    }

    /**
     * 获取屏幕展示顺序
     */
    private List<SequenceModule> getSequence() {
        if (Wormhole.check(-1708042671)) {
            Wormhole.hook("61792cb1d3a22d92bc78d26574949737");
        }
        // List order is the display order, and a module's index here becomes its position in
        // generate.
        List<SequenceModule> list = new ArrayList<>();
        list.add(new SequenceModule(MODULE_TYPE_BANNER, HomeBannerFragment.class));
        list.add(new SequenceModule(MODULE_TYPE_BRAND, HomeBrandsOperationFragment.class));
        list.add(new SequenceModule(MODULE_TYPE_NEWS, HomeHeadlineNewsFragment.class));
        list.add(new SequenceModule(MODULE_TYPE_PRIMARY_OPRATION, HomePrimaryOprationFragment.class));
        list.add(new SequenceModule(MODULE_TYPE_SALE_BANNERS, HomePromotionFragment.class));
        list.add(new SequenceModule(MODULE_TYPE_TRADE_DYNAMIC, HomeRemindFragment.class));
        list.add(new SequenceModule(MODULE_TYPE_MOTHER_COMMUNITY, HomeMotherCommunityFragment.class));
        list.add(new SequenceModule(MODULE_TYPE_LANROTIX, HomeLanrotixFragment.class));
        list.add(new SequenceModule(MODULE_TYPE_FRIEND, HomeFriendFragment.class));
        list.add(new SequenceModule(MODULE_TYPE_RECOMMEND_AND_NEARBY, HomeViewPagerFragment.class));

        return list;
    }

    /**
     * 生成各个模块
     */
    public List<ChildFragment> generate(HomeFragmentV2 fragment, Object... params) {
        if (Wormhole.check(-2112711961)) {
            Wormhole.hook("973ef1c11b5908fee6689ed18aae4a62");
        }
        List<ChildFragment> fragmentList = new ArrayList<>();
        int position = 0;
        for (SequenceModule module : mModuleList) {
            Object obj = null;
            try {
                // getConstructor finds only a public no-argument constructor; a module class
                // without one throws NoSuchMethodException here.
                Constructor cons = module.getModuleClass().getConstructor();
                obj = cons.newInstance();

            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InstantiationException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }

            // The instanceof test already rejects null and drops any class that is not a
            // ChildFragment.
            if (obj != null && obj instanceof ChildFragment) {
                ChildFragment child = (ChildFragment) obj;
                child.initArguments(fragment, position, params);
                child.setModuleType(module.getModuleType());
                fragmentList.add(child);
            }
            // Position advances even for a skipped module, so positions stay sequence indexes,
            // e.g. if the second module fails, the third still gets position 2.
            position++;
        }
        return fragmentList;
    }
}
