/*
 * Turns the flat list of order-detail modules into groups and builds one fragment per group.
 * setModuleVoList must be called first; createFragments then calls groupModules, which walks the
 * list, splits it at each module with id "2" and a non-zero height, drops id "3", and records each
 * remaining module as a ModuleSlot holding its list position and the view class from
 * MODULE_VIEW_MAP. A group holding an OrderDetailStateView slot becomes an
 * OrderDetailNonCardFragment, any other group an OrderDetailCardFragment, and each fragment
 * receives its group's slots. The find methods scan whatever list they are given and do not touch
 * the grouping state.
 */
package com.ralsavex.checkorder.orderdetail.fragment;

import android.view.View;

import com.ralsavex.checkorder.base.neko.NekoHandlerEntry;
import com.ralsavex.checkorder.base.neko.NekoHandlerFactory;
import com.ralsavex.checkorder.base.neko.core.NekoHandler;
import com.ralsavex.checkorder.base.neko.parent.ParentFragment;
import com.ralsavex.checkorder.orderdetail.view.OrderDetailAddressView;
import com.ralsavex.checkorder.orderdetail.view.OrderDetailCommonView;
import com.ralsavex.checkorder.orderdetail.view.OrderDetailDepositView;
import com.ralsavex.checkorder.orderdetail.view.OrderDetailGoodsView;
import com.ralsavex.checkorder.orderdetail.view.OrderDetailInfoView;
import com.ralsavex.checkorder.orderdetail.view.OrderDetailLogisticsView;
import com.ralsavex.checkorder.orderdetail.view.OrderDetailStateView;
import com.ralsavex.checkorder.orderdetail.vo.OrderDetailModuleVo;
import com.ralsavex.util.impl.ServiceRegistry;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 每个卡片对应的Fragment工厂，用于展示不同的Layout
 */
public class OrderDetailFragmentFactory extends NekoHandlerFactory {
    /**
     * Maps a module id to the view class the fragments create by reflection through its (Context)
     * constructor; an id missing from the map gives a slot with a null class, which
     * OrderDetailNonCardFragment skips.
     */
    private static final Map<String, Class<? extends View>> MODULE_VIEW_MAP = new HashMap<>();
    static {
        MODULE_VIEW_MAP.put("1", OrderDetailStateView.class);
        MODULE_VIEW_MAP.put("5", OrderDetailAddressView.class);
        MODULE_VIEW_MAP.put("4", OrderDetailCommonView.class);
        MODULE_VIEW_MAP.put("6", OrderDetailInfoView.class);
        MODULE_VIEW_MAP.put("7", OrderDetailGoodsView.class);
        MODULE_VIEW_MAP.put("8", OrderDetailLogisticsView.class);
        MODULE_VIEW_MAP.put("11", OrderDetailDepositView.class);
    }

    private List<OrderDetailModuleVo> orderDetailModuleVoList;
    /**
     * Rebuilt from scratch on every groupModules call, so repeated createFragments calls never
     * pile up groups from earlier runs.
     */
    private List<List<ModuleSlot>> groupedModules;

    /**
     * 保留各个卡片之间的间距
     */
    private List<Integer> groupHeights;

    /**
     * One module inside a group: index is its position in the original module list, which the
     * views later use as their tag to find their module data again, and viewClass is null for ids
     * the map lacks.
     */
    public class ModuleSlot {
        private Class<? extends View> viewClass;
        private int index;

        public Class<? extends View> getViewClass() {
            return viewClass;
        }

        public void setViewClass(Class<? extends View> viewClass) {
            this.viewClass = viewClass;
        }

        public int getIndex() {
            return index;
        }

        public void setIndex(int index) {
            this.index = index;
        }
    }

    public void setModuleVoList(List<OrderDetailModuleVo> orderDetailModuleVoList) {this.orderDetailModuleVoList = orderDetailModuleVoList;}

    @Override
    public List<NekoHandlerEntry> getHandlerEntries() {
        return null;
    }

    private List<List<ModuleSlot>> groupModules() {
        groupedModules = new ArrayList<>();
        groupHeights = new ArrayList<>();
        List<ModuleSlot> current = new ArrayList<>();

        // A separator closes the current group even when that group is empty, and an id "2" with
        // height "0" is not a separator and falls through to a slot with a null class. For ids
        // "1", "2" with height "12", "3", "7": group one holds slot 0, "3" is dropped, group two
        // holds slot 3, and groupHeights is [12].
        for (int i = 0; i < ServiceRegistry.getCollectionUtils().getSize(orderDetailModuleVoList); i++) {
            OrderDetailModuleVo vo = ServiceRegistry.getCollectionUtils().getItem(orderDetailModuleVoList, i);

            if (vo == null) {
                continue;
            }

            // 高度不为0，新分组
            if ("2".equals(vo.getModuleId()) && !"0".equals(vo.getHeight())) {
                groupedModules.add(current);
                current = new ArrayList<>();
                groupHeights.add(ServiceRegistry.getNumberParser().parseInt(vo.getHeight()));
                continue;
            }

            if (isInBlackList(vo.getModuleId())) {
                continue;
            }


            ModuleSlot m = new ModuleSlot();
            m.setIndex(i);
            m.setViewClass(MODULE_VIEW_MAP.get(vo.getModuleId()));

            current.add(m);
        }

        // The trailing group is kept only if it is non-empty, whereas groups closed by a separator
        // are kept even when empty.
        if (!ServiceRegistry.getCollectionUtils().isEmpty(current)) {
            groupedModules.add(current);
        }

        return groupedModules;
    }

    /**
     * 模块黑名单
     */
    private boolean isInBlackList(String moduleId) {
        if ("3".equals(moduleId)) {
            return true;
        }

        return false;
    }

    public List<NekoHandler> createFragments(ParentFragment parentFragment, Object... params) {
        List<NekoHandler> fragmentList = new ArrayList<>();
        List<List<ModuleSlot>> list = groupModules();

        // i counts every group, including one whose fragment could not be created, so the position
        // passed to attach is always the group's own index.
        int i = 0;
        for (List<ModuleSlot> moduleSlotList : list) {
            Object fragment = null;
            try {
                boolean isDepositModule = false;
                // The flag is set when any slot in the group uses OrderDetailStateView; that group
                // then gets the fragment without a card background.
                for (ModuleSlot moduleSlot : moduleSlotList) {
                    if (moduleSlot != null && moduleSlot.getViewClass() == OrderDetailStateView.class) {
                        isDepositModule = true;
                        break;
                    }
                }

                Constructor<?> constructor;

                if (isDepositModule) {
                    constructor = OrderDetailNonCardFragment.class.getConstructor();
                } else {
                    constructor = OrderDetailCardFragment.class.getConstructor();
                }

                fragment = constructor.newInstance();
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InstantiationException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }

            if (fragment instanceof OrderDetailBaseFragment) {
                OrderDetailBaseFragment f = (OrderDetailBaseFragment) fragment;
                f.attach(parentFragment, i, params);
                // OrderDetailNonCardFragment reads these slots when it builds its view, so they
                // have to be set before that view is created.
                f.setModuleSlots(moduleSlotList);
                fragmentList.add(f);
            }
            i++;
        }

        return fragmentList;
    }

    /**
     * 找出模块信息
     */
    public OrderDetailModuleVo findModule3(List<OrderDetailModuleVo> list) {

        // Returns the first non-null module with id "3", the id that groupModules drops, or null
        // when the list is empty or has no such module.
        for (int j = 0; j < ServiceRegistry.getCollectionUtils().getSize(list); j++) {
            OrderDetailModuleVo vo = ServiceRegistry.getCollectionUtils().getItem(list, j);

            if (vo == null) {
                continue;
            }

            if ("3".equals(vo.getModuleId())) {
                return vo;
            }

        }

        return null;
    }

    /**
     * 找出模块信息
     */
    public OrderDetailModuleVo findStateModule(List<OrderDetailModuleVo> list) {

        // The same scan for the first module with id "1", the id the map links to
        // OrderDetailStateView.
        for (int j = 0; j < ServiceRegistry.getCollectionUtils().getSize(list); j++) {
            OrderDetailModuleVo vo = ServiceRegistry.getCollectionUtils().getItem(list, j);

            if (vo == null) {
                continue;
            }

            if ("1".equals(vo.getModuleId())) {
                return vo;
            }

        }

        return null;
    }

    /**
     * 找出商品模块信息
     */
    public OrderDetailModuleVo findGoodsModule(List<OrderDetailModuleVo> list) {

        // The same scan for id "7", which the map links to OrderDetailGoodsView; null entries are
        // skipped and null is returned when nothing matches.
        for (int j = 0; j < ServiceRegistry.getCollectionUtils().getSize(list); j++) {
            OrderDetailModuleVo vo = ServiceRegistry.getCollectionUtils().getItem(list, j);

            if (vo == null) {
                continue;
            }

            if ("7".equals(vo.getModuleId())) {
                return vo;
            }

        }

        return null;

    }
}
