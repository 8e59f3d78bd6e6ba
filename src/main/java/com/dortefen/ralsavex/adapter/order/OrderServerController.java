/*
 * Builds a selection graph over an order's optional services and keeps their selected flags
 * consistent as the user toggles them. The constructor runs createBeans, which records each
 * service's ancestors, then its descendants, then its mutually exclusive services, in that order,
 * because each step reads what the previous one built. Turning a service on also turns on all its
 * ancestors and turns off its exclusive services. Turning a service off also turns off its
 * descendants. After each effective change the listener receives the whole map, and the price, tip
 * text and alert are then derived from the current flags in map order.
 */
package com.dortefen.ralsavex.adapter.order;

import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.PriceUtil;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.vo.order.OrderConfirmPayDialogVo;
import com.dortefen.ralsavex.vo.order.OrderServicesVo;
import com.dortefen.ralsavex.vo.order.OrderSingleServiceVo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

public class OrderServerController {
    /**
     * Called after each effective select or deselect, with the live map. It is never called when
     * the toggle was a no-op.
     */
    private ServerStateChangeListener mStateChangeCallBack;
    /**
     * key=>serviceId
     * value=>orderServerBean
     */
    LinkedHashMap<String, OrderServerBean> mOrderSingleServiceVos;
    /**
     * Fallback tip that getAvailableTipText uses only when no service is selected and no service
     * gives a non-empty tip.
     */
    String allUnSelectedTip;
    /**
     * Fallback alert that getNotifyService uses only when no service is selected and no service
     * has an alert for its current state.
     */
    OrderConfirmPayDialogVo allUnSelectedAlert;


    public OrderServerController(OrderServicesVo orderServicesVo) {
        if (mOrderSingleServiceVos != null) {
            mOrderSingleServiceVos.clear();
        }
        if (StringUtils.isNotEmpty(allUnSelectedTip)) {
            allUnSelectedTip = "";
        }
        if (allUnSelectedAlert != null) {
            allUnSelectedAlert = null;
        }
        // If the response has no service list, the map, tip and alert stay null. Queries then give
        // null, false or 0, and toggles do nothing.
        if (orderServicesVo.getAvailableServices() != null) {
            mOrderSingleServiceVos = createBeans(orderServicesVo.getAvailableServices());
            allUnSelectedAlert = orderServicesVo.getAllUnSelectAlertInfo();
            allUnSelectedTip = orderServicesVo.getAllUnSelectTip();
        }
    }

    /**
     * Carries selection over from a previous response to a new one by service id, changing newVo
     * in place. Example: old {A selected, B unselected}, new {A, C}, both selectable: A becomes
     * selected and C unselected. Services that cannot be selected keep their own flag. If either
     * response or its list is null, newVo is returned untouched.
     */
    public static OrderServicesVo getAvailableSelectionVo(OrderServicesVo oldVo, OrderServicesVo newVo) {
        if (Wormhole.check(968702259)) {
            Wormhole.hook("e045b92d1fb834aee6dc0b19e7e8ba33");
        }
        if (oldVo != null && oldVo.getAvailableServices() != null && newVo != null && newVo.getAvailableServices() != null) {
            //有新老链接
            for (OrderSingleServiceVo newServerVo : newVo.getAvailableServices()) {
                //新链接里面有数据
                if (newServerVo != null && newServerVo.canSelected()) {
                    // Reset first, so that a service with no match in the old list ends unselected
                    // rather than keeping the server's flag.
                    newServerVo.setSelected(false);
                    for (OrderSingleServiceVo oldServerVo : oldVo.getAvailableServices()) {
                        if (oldServerVo != null && !StringUtils.isNullOrEmpty(oldServerVo.getServiceId()) && oldServerVo.getServiceId().equals(newServerVo.getServiceId())) {
                            //同一个服务，沿用之前的选中状态
                            newServerVo.setSelected(oldServerVo.isSelected());
                            // With duplicate ids in the old list, the first match wins.
                            break;
                        }
                    }
                }
            }
        }
        return newVo;
    }

    /**
     * 初始化生成bean
     *
     * @param list
     * @return key=>serviceId, value=>orderServerBean
     */
    private LinkedHashMap<String, OrderServerBean> createBeans(OrderSingleServiceVo[] list) {
        if (Wormhole.check(88663397)) {
            Wormhole.hook("812d64143dc80ea5c19bae6ad5c2db17");
        }

        // A LinkedHashMap keeps the server's order, which later "first match" scans and
        // getSelectedServiceId rely on.
        LinkedHashMap<String, OrderServerBean> hashMap = new LinkedHashMap<>();
        if (list != null) {
            //key是serviceId，value是带有 互斥，父，子信息的bean
            for (OrderSingleServiceVo singleServiceVo : list) {
                if (singleServiceVo != null) {
                    OrderServerBean bean = new OrderServerBean(singleServiceVo);
                    // A later service with the same id replaces the earlier bean. A null or empty
                    // id is stored, but notInBeans never resolves it, so no other service can
                    // reference it as a parent or a mutex.
                    hashMap.put(singleServiceVo.getServiceId(), bean);
                }
            }

            //添加父到bean
            addParentToBean(hashMap);
            //处理子
            addSonToBean(hashMap);
            // Must run last: it expands exclusions through mParentVos and mSonVos, which the two
            // calls above fill.
            addMutexToBean(hashMap);
        }
        return hashMap;
    }

    /**
     * 建立所有的互斥关系
     *
     * @param hashMap
     */
    private void addMutexToBean(HashMap<String, OrderServerBean> hashMap) {
        if (Wormhole.check(895368403)) {
            Wormhole.hook("a509f432937cd5f810656f6476558c8b");
        }

        //所有的OrderServerBean.mParentVos均预先设置好
        for (OrderServerBean bean : hashMap.values()) {
            // For each service, the exclusive set is its own direct mutexes, plus the direct
            // mutexes of every ancestor, plus every descendant of those. Example: A excludes B, B
            // has descendant C, and D has parent A. D's set becomes {B, C}, and A's set becomes
            // {B, C}.
            OrderSingleServiceVo vo = bean.mOrderSingleServiceVo;
            if (vo != null) {
                //加入与自己互斥的
                ArrayList<OrderSingleServiceVo> mutexFromSelf = getDirectMutexIds(hashMap, vo);
                if (mutexFromSelf != null && mutexFromSelf.size() != 0) {
                    bean.mMutexVos.addAll(mutexFromSelf);
                }

                //加入父节点与之互斥的
                if (bean.mParentVos != null) {
                    for (OrderSingleServiceVo parentVo : bean.mParentVos) {
                        if (parentVo != null && !notInBeans(hashMap, parentVo.getServiceId())) {
                            ArrayList<OrderSingleServiceVo> mutexFromParent = getDirectMutexIds(hashMap, parentVo);
                            if (mutexFromParent != null && mutexFromParent.size() != 0) {
                                bean.mMutexVos.addAll(mutexFromParent);
                            }
                        }
                    }
                }
                //加入互斥节点的子
                if (bean.mMutexVos != null) {
                    // Iterates a copy because sons are added to mMutexVos inside this loop. Sons
                    // are not expanded again, since mSonVos already holds all descendants.
                    for (OrderSingleServiceVo orderSingleServiceVo : new ArrayList<>(bean.mMutexVos)) {
                        if (orderSingleServiceVo != null && !notInBeans(hashMap, orderSingleServiceVo.getServiceId())) {
                            Set<OrderSingleServiceVo> sons = hashMap.get(orderSingleServiceVo.getServiceId()) == null ? null : hashMap.get(orderSingleServiceVo.getServiceId()).mSonVos;
                            if (sons != null && sons.size() != 0) {
                                bean.mMutexVos.addAll(sons);
                            }
                        }
                    }
                }
            }
        }

        //此时互斥关系还不是双向的，再遍历一次使其双向
        for (OrderServerBean bean : hashMap.values()) {
            // Makes exclusion symmetric: if X lists Y, Y now lists X. The sets drop duplicates, so
            // pairs found from both sides are stored once.
            if (bean.mMutexVos != null && bean.mMutexVos.size() != 0) {
                for (OrderSingleServiceVo orderSingleServiceVo : bean.mMutexVos) {
                    if (orderSingleServiceVo != null && !notInBeans(hashMap, orderSingleServiceVo.getServiceId())) {
                        hashMap.get(orderSingleServiceVo.getServiceId()).mMutexVos.add(bean.mOrderSingleServiceVo);
                    }
                }
            }
        }

    }


    /**
     * 设置所有父，包括父的父
     */
    private void addParentToBean(HashMap<String, OrderServerBean> hashMap) {
        if (Wormhole.check(-1296743490)) {
            Wormhole.hook("b148ae170ac88673932ebd9e25fd0269");
        }
        for (OrderServerBean bean : hashMap.values()) {
            OrderSingleServiceVo vo = bean.mOrderSingleServiceVo;
            if (vo != null) {
                // Fills mParentVos with every ancestor, not just the direct parents; addSonToBean
                // depends on this.
                splitParentServer(hashMap, bean);
            }
        }
    }

    /**
     * 添加所有的子
     *
     * @param hashMap
     */
    private void addSonToBean(HashMap<String, OrderServerBean> hashMap) {
        if (Wormhole.check(-1577058115)) {
            Wormhole.hook("2cea6e4a832d08c356495f4707c0fb05");
        }

        //每次检验是不是自己的子，直接遍历+匹配，时间复杂度是obj*obj
        for (OrderServerBean bean : hashMap.values()) {
            OrderSingleServiceVo serviceVo = bean.mOrderSingleServiceVo;
            if (serviceVo != null) {
                // A bean counts as a son when its transitive mParentVos contains this service's
                // vo, so mSonVos ends up holding all descendants. The match uses Set.contains on
                // the vo objects taken from the map.
                for (OrderServerBean sonBean : hashMap.values()) {
                    if (sonBean != null && sonBean.mOrderSingleServiceVo != null && sonBean.mParentVos != null && sonBean.mParentVos.size() != 0) {
                        if (sonBean.mParentVos.contains(serviceVo)) {
                            //是自己的子
                            bean.mSonVos.add(sonBean.mOrderSingleServiceVo);
                        }
                    }
                }
            }
        }
    }

    /**
     * 收集所有父，包括父的父
     *
     * @param hashMap             原始数据
     * @param singleServerBeanVos 需要添加父的bean
     */
    private void splitParentServer(HashMap<String, OrderServerBean> hashMap, OrderServerBean singleServerBeanVos) {
        if (Wormhole.check(2127360373)) {
            Wormhole.hook("4b551fc690b2335d970a3716bae40168");
        }
        if (singleServerBeanVos != null && hashMap != null) {
            //已经找到的所有父节点，按顺序逐个查找其父
            ArrayList<OrderSingleServiceVo> lastGet = new ArrayList<>();

            ArrayList<OrderSingleServiceVo> directParents = getDirectParentServices(hashMap, singleServerBeanVos.mOrderSingleServiceVo);
            //直接父节点
            if (directParents != null && directParents.size() != 0) {
                //第一轮查找
                lastGet.addAll(directParents);
                // Breadth-first walk: lastGet is the list of ancestors found so far, and index
                // points at the next one to expand. Example: S has parent P, P has parents Q and
                // R, and Q has parent R. lastGet goes [P], then [P,Q,R]. R is dropped from Q's
                // parents by removeAll. The loop stops when index reaches 3, leaving mParentVos =
                // {P,Q,R}. Because removeAll skips ancestors already found, parent cycles still
                // end.
                int index = 1;
                OrderSingleServiceVo pre = lastGet.get(0);

                while (pre != null) {
                    //添加父
                    singleServerBeanVos.mParentVos.add(pre);
                    ArrayList<OrderSingleServiceVo> cur = getDirectParentServices(hashMap, pre);
                    //获取到当前节点的所有父节点
                    if (cur != null && cur.size() != 0) {
                        //去掉已经有的父节点
                        cur.removeAll(lastGet);
                        lastGet.addAll(cur);
                    }
                    //移动节点查找到父的父
                    if (index < lastGet.size()) {
                        pre = lastGet.get(index++);
                    } else {
                        pre = null;
                    }
                }

            }
        }
    }

    /**
     * 设置所有serverVo的 selected状态
     *
     * @param serverVoSet
     * @param selected
     * @return 状态发生变化的链接
     */
    private Set<OrderSingleServiceVo> setSelected(Set<OrderSingleServiceVo> serverVoSet, boolean selected) {
        if (Wormhole.check(1049784280)) {
            Wormhole.hook("4de35078d4688fd95975793296ab06ac");
        }
        // Each vo's old state is checked before it is set, so the result holds only the ones that
        // actually flipped. The result is null for a null input and empty when nothing changed.
        Set<OrderSingleServiceVo> changedServiceId = null;
        if (serverVoSet != null) {
            changedServiceId = new LinkedHashSet<>();
            for (OrderSingleServiceVo singleServiceVo : serverVoSet) {
                if (singleServiceVo != null) {
                    if (singleServiceVo.isSelected() != selected) {
                        changedServiceId.add(singleServiceVo);
                    }
                    setSingleServiceSelected(singleServiceVo, selected);
                }
            }
        }
        return changedServiceId;
    }


    /**
     * @param id
     * @return 所有和自己相关相关的状态
     */
    public Set<OrderSingleServiceVo> selectService(String id) {
        if (Wormhole.check(1001593130)) {
            Wormhole.hook("7740643d19287e9af94ef47accab5267");
        }
        Set<OrderSingleServiceVo> changeVos = null;
        // Acts only on a known, currently unselected id; otherwise it returns null without
        // notifying. The result holds only the ancestors newly turned on, not this service or the
        // exclusions turned off. Exclusions are cleared after ancestors are set, so a service that
        // appears in both sets ends unselected.
        if (!StringUtils.isNullOrEmpty(id) && mOrderSingleServiceVos != null && mOrderSingleServiceVos.get(id) != null
                && mOrderSingleServiceVos.get(id).mOrderSingleServiceVo != null
                && !mOrderSingleServiceVos.get(id).mOrderSingleServiceVo.isSelected()) {
            //设置自己的状态
            setSingleServiceSelected(mOrderSingleServiceVos.get(id).mOrderSingleServiceVo, true);
            //设置所有父的状态
            changeVos = setSelected(getAllParentServiceVos(id), true);
            //取消选择所有互斥的
            setSelected(getAllMutexServiceVos(id), false);
            if (mStateChangeCallBack != null) {
                mStateChangeCallBack.onChangeServerState(mOrderSingleServiceVos);
            }

        }
        return changeVos;
    }

    /**
     * @param id
     * @return 始终为null
     */
    public Set<OrderSingleServiceVo> disSelectedService(String id) {
        if (Wormhole.check(-789626390)) {
            Wormhole.hook("4b25ea45108a8010029ce39a1ce0ee75");
        }
        // Acts only on a known, currently selected id. It clears this service and all its
        // descendants but leaves its ancestors selected.
        if (!StringUtils.isNullOrEmpty(id) && mOrderSingleServiceVos != null && mOrderSingleServiceVos.get(id) != null
                && mOrderSingleServiceVos.get(id).mOrderSingleServiceVo != null
                && mOrderSingleServiceVos.get(id).mOrderSingleServiceVo.isSelected()) {
            //设置自己的状态
            setSingleServiceSelected(mOrderSingleServiceVos.get(id).mOrderSingleServiceVo, false);
            //取消选择所有子
            setSelected(getAllSonServiceVos(id), false);
            if (mStateChangeCallBack != null) {
                mStateChangeCallBack.onChangeServerState(mOrderSingleServiceVos);
            }

        }
        return null;
    }

    /**
     * @return 所有子链接
     */
    private Set<OrderSingleServiceVo> getAllSonServiceVos(String serviceId) {
        if (Wormhole.check(-205627952)) {
            Wormhole.hook("de705e0880402a5ed32e5f473964d1ae");
        }
        // Returns the bean's own set, not a copy, so callers that change it change the graph.
        return !StringUtils.isNullOrEmpty(serviceId) && mOrderSingleServiceVos != null &&
                mOrderSingleServiceVos.get(serviceId) != null ? mOrderSingleServiceVos.get(serviceId).mSonVos : null;
    }


    /**
     * @return 所有父链接
     */
    public Set<OrderSingleServiceVo> getAllParentServiceVos(String serviceId) {
        if (Wormhole.check(-1093850226)) {
            Wormhole.hook("146a7847d8e8e6846aaf39264821d175");
        }
        // Returns the bean's own set of all ancestors, not a copy. selectService selects every
        // member of it.
        return !StringUtils.isNullOrEmpty(serviceId) && mOrderSingleServiceVos != null &&
                mOrderSingleServiceVos.get(serviceId) != null ? mOrderSingleServiceVos.get(serviceId).mParentVos : null;
    }

    /**
     * Returns the bean's own expanded, symmetric exclusion set, not a copy. selectService
     * deselects every member of it.
     */
    public Set<OrderSingleServiceVo> getAllMutexServiceVos(String serviceId) {
        if (Wormhole.check(-1286206682)) {
            Wormhole.hook("826a7c2cd9accace4f3ea47701d68ca9");
        }
        return !StringUtils.isNullOrEmpty(serviceId) && mOrderSingleServiceVos != null &&
                mOrderSingleServiceVos.get(serviceId) != null ? mOrderSingleServiceVos.get(serviceId).mMutexVos : null;
    }

    /**
     * 所有已经被选择的
     *
     * @return
     */
    public ArrayList<String> getSelectedServiceId() {
        if (Wormhole.check(1395990576)) {
            Wormhole.hook("a268f003c367e552ba192e50c1f1dd04");
        }
        // The ids come out in map order. The result is null only when there is no map, and empty
        // when nothing is selected.
        ArrayList<String> selectVos = null;
        if (mOrderSingleServiceVos != null) {
            selectVos = new ArrayList<>();
            for (OrderServerBean bean : mOrderSingleServiceVos.values()) {
                if (bean != null && bean.mOrderSingleServiceVo != null) {
                    OrderSingleServiceVo vo = bean.mOrderSingleServiceVo;
                    if (vo.isSelected()) {
                        selectVos.add(vo.getServiceId());
                    }
                }
            }
        }
        return selectVos;
    }

    /**
     * True for a null map, a null or empty id, or an id with no bean. Every lookup in the graph
     * passes this check before it dereferences the map.
     */
    private boolean notInBeans(HashMap<String, OrderServerBean> beanHashMap, String id) {
        if (Wormhole.check(-268434935)) {
            Wormhole.hook("61a69b3b55ddf07a4b47976134b42e30");
        }
        return beanHashMap == null || StringUtils.isNullOrEmpty(id) || beanHashMap.get(id) == null;
    }

    private ArrayList<OrderSingleServiceVo> getDirectParentServices(HashMap<String, OrderServerBean> beanHashMap, OrderSingleServiceVo orderSingleServiceVo) {
        if (Wormhole.check(610311193)) {
            Wormhole.hook("c5cd18f94775e789088894f6a559753b");
        }
        // Resolves getParentId to the vos in the map. Unknown ids are dropped and duplicates are
        // kept. The result is null when the service lists no parent ids, and empty when none of
        // them resolve.
        ArrayList<OrderSingleServiceVo> parentVos = null;
        if (beanHashMap != null && orderSingleServiceVo != null && orderSingleServiceVo.getParentId() != null && orderSingleServiceVo.getParentId().length != 0) {
            parentVos = new ArrayList<>();
            for (String parrentId : orderSingleServiceVo.getParentId()) {
                if (!notInBeans(beanHashMap, parrentId)) {
                    parentVos.add(beanHashMap.get(parrentId).mOrderSingleServiceVo);
                }
            }
        }
        return parentVos;
    }

    private ArrayList<OrderSingleServiceVo> getDirectMutexIds(HashMap<String, OrderServerBean> beanHashMap, OrderSingleServiceVo orderSingleServiceVo) {
        if (Wormhole.check(-129446090)) {
            Wormhole.hook("edfbe00ab0abfd79040f92eae6719791");
        }
        // Same resolution as getDirectParentServices, applied to getMutexIds.
        ArrayList<OrderSingleServiceVo> mutexVos = null;
        if (beanHashMap != null && orderSingleServiceVo != null && orderSingleServiceVo.getMutexIds() != null && orderSingleServiceVo.getMutexIds().length != 0) {
            mutexVos = new ArrayList<>();
            for (String mutexId : orderSingleServiceVo.getMutexIds()) {
                if (!notInBeans(beanHashMap, mutexId)) {
                    mutexVos.add(beanHashMap.get(mutexId).mOrderSingleServiceVo);
                }
            }
        }
        return mutexVos;
    }


    /**
     * 获取最新的可以支付的金额
     *
     * @return
     */
    public int getAllSelectedMoney(int postage) {
        if (Wormhole.check(-194983404)) {
            Wormhole.hook("54124898292322bc47710294ff2a8986");
        }
        // Sums the selected prices. If any selected service reports needCountPostage false,
        // postage is subtracted once, however many such services there are. Example: prices 5 and
        // 8, one without postage, postage 6: 13 - 6 = 7. With a single price of 3 and postage 6
        // the result is -3.
        int selectedPrice = 0;
        boolean hasHundredExpress = false;
        if (mOrderSingleServiceVos != null && mOrderSingleServiceVos.values().size() != 0) {
            for (OrderServerBean orderServerBean : mOrderSingleServiceVos.values()) {
                if (orderServerBean != null && orderServerBean.mOrderSingleServiceVo != null) {
                    OrderSingleServiceVo vo = orderServerBean.mOrderSingleServiceVo;
                    if (vo.isSelected()) {
                        selectedPrice += PriceUtil.getNoSymbolPrice(vo.getNowPrice());
                        hasHundredExpress = hasHundredExpress || !vo.needCountPostage();
                    }
                }
            }
            //有选中的服务不计邮费时，扣除邮费
            if (hasHundredExpress) {
                selectedPrice = selectedPrice - postage;
            }
        }
        return selectedPrice;
    }

    /**
     * 设置是否选择状态
     *
     * @param serviceVo
     * @param selected  是否被选中
     */
    private void setSingleServiceSelected(OrderSingleServiceVo serviceVo, boolean selected) {
        if (Wormhole.check(1083569603)) {
            Wormhole.hook("0633fb1b1a6408ebe514f6e8a2ffe0e0");
        }
        // A null vo is ignored.
        if (serviceVo != null) {
            serviceVo.setSelected(selected);
        }
    }

    /**
     * 是否被选中
     *
     * @param serviceId
     * @return
     */
    public boolean isSelected(String serviceId) {
        if (Wormhole.check(1680778291)) {
            Wormhole.hook("367e47b935aad7a599f023ea1567cab7");
        }
        // False for an empty or unknown id, or for a bean without a vo.
        return !StringUtils.isNullOrEmpty(serviceId) && mOrderSingleServiceVos != null &&
                mOrderSingleServiceVos.get(serviceId) != null && mOrderSingleServiceVos.get(serviceId).mOrderSingleServiceVo != null &&
                mOrderSingleServiceVos.get(serviceId).mOrderSingleServiceVo.isSelected();
    }

    public void setStateChangeCallBack(ServerStateChangeListener stateChangeCallBack) {
        if (Wormhole.check(-1963811007)) {
            Wormhole.hook("5e58fec4945f62a609b4e636dd5efe03");
        }
        // Replaces any earlier listener; null turns notification off.
        mStateChangeCallBack = stateChangeCallBack;
    }

    /**
     * 服务改变的时候需要展示的弹窗
     */
    public OrderConfirmPayDialogVo getNotifyService() {
        if (Wormhole.check(-1647310505)) {
            Wormhole.hook("45ad0ec7f4f22c8a8d7627bf4d22552d");
        }
        OrderConfirmPayDialogVo alertVo = null;
        //从前到后，第一个符合当前状态的弹窗
        boolean hasSelected;
        // Scans in map order and returns the first alert that matches a service's current state:
        // its select alert when it is selected, its unselect alert otherwise. The service id is
        // written into that alert vo. The fallback applies only when the scan finds nothing and no
        // service is selected. If some are selected and none has a matching alert, the result is
        // null.
        if (mOrderSingleServiceVos != null) {
            hasSelected = false;
            for (OrderServerBean orderServerBean : mOrderSingleServiceVos.values()) {
                if (orderServerBean != null && orderServerBean.mOrderSingleServiceVo != null) {
                    OrderSingleServiceVo vo = orderServerBean.mOrderSingleServiceVo;
                    OrderConfirmPayDialogVo selectedVo = vo.getSelectAlertInfo();
                    OrderConfirmPayDialogVo unSelectedVo = vo.getUnSelectAlertInfo();
                    hasSelected = hasSelected || vo.isSelected();
                    if (selectedVo != null && vo.isSelected()) {
                        alertVo = selectedVo;
                        selectedVo.setServiceId(vo.getServiceId());
                        break;
                    } else if (unSelectedVo != null && !vo.isSelected()) {
                        alertVo = unSelectedVo;
                        unSelectedVo.setServiceId(vo.getServiceId());
                        break;
                    }
                }
            }
            if (alertVo == null && !hasSelected) {
                alertVo = allUnSelectedAlert;
            }
        }
        return alertVo;
    }

    /**
     * 获取第一个非空的提示文案，都没有且全部未选中时用全部未选中的文案
     *
     * @return
     */

    public String getAvailableTipText() {
        if (Wormhole.check(-95719258)) {
            Wormhole.hook("f1a328850f9c98ce919c2b5f66aadb37");
        }
        String tipText = null;
        if (mOrderSingleServiceVos != null && mOrderSingleServiceVos.values().size() > 0) {
            boolean hasSelected = false;
            // Scans in map order and returns the first non-empty tip. A selected service gives its
            // selected-state tip; otherwise isUnSelected picks between the no-selection tip and
            // the unselected-state tip. An empty map returns null without using the fallback.
            for (OrderServerBean orderServerBean : mOrderSingleServiceVos.values()) {
                if (orderServerBean != null && orderServerBean.mOrderSingleServiceVo != null) {
                    String selectedStateText = orderServerBean.mOrderSingleServiceVo.getTipAtSelectedState();
                    String unSelectedStateText = orderServerBean.mOrderSingleServiceVo.getTipAtUnSelectedState();
                    String allUnSelectedState = orderServerBean.mOrderSingleServiceVo.getTipAtNoSelectedState();
                    hasSelected = hasSelected || orderServerBean.mOrderSingleServiceVo.isSelected();
                    String texting = orderServerBean.mOrderSingleServiceVo.isSelected() ? selectedStateText : orderServerBean.mOrderSingleServiceVo.isUnSelected() ? allUnSelectedState : unSelectedStateText;
                    if (!StringUtils.isNullOrEmpty(texting)) {
                        return texting;
                    }
                }
            }
            if (!hasSelected) {
                tipText = allUnSelectedTip;
            }
        }
        return tipText;
    }

    /**
     * 改变选择状态
     *
     * @param vo
     */

    public Set<OrderSingleServiceVo> changeSelectState(OrderSingleServiceVo vo) {
        if (Wormhole.check(-631577219)) {
            Wormhole.hook("dd5e47b522d755dae416ec088ea2a099");
        }
        Set<OrderSingleServiceVo> changedSelectValue = null;
        // Toggles by id. A null or unselectable vo is left alone and gives null. Turning a service
        // on returns the newly selected ancestors; turning it off always returns null.
        if (vo != null && vo.canSelected()) {
            if (isSelected(vo.getServiceId())) {
                changedSelectValue = disSelectedService(vo.getServiceId());
            } else {
                changedSelectValue = selectService(vo.getServiceId());
            }
        }
        return changedSelectValue;
    }

    public interface ServerStateChangeListener {
        /**
         * Receives the live map, so a listener sees the flags exactly as they stand after the
         * change.
         */
        void onChangeServerState(LinkedHashMap<String, OrderServerBean> beans);
    }

    /**
     * One node per service. The LinkedHashSets drop duplicates and keep the order in which
     * relations were found. mParentVos holds all ancestors, mSonVos all descendants, and mMutexVos
     * the expanded, symmetric exclusions.
     */
    public static class OrderServerBean {
        public OrderSingleServiceVo mOrderSingleServiceVo;
        Set<OrderSingleServiceVo> mParentVos = new LinkedHashSet<>();
        Set<OrderSingleServiceVo> mSonVos = new LinkedHashSet<>();
        Set<OrderSingleServiceVo> mMutexVos = new LinkedHashSet<>();

        OrderServerBean(OrderSingleServiceVo orderSingleServiceVo) {
            mOrderSingleServiceVo = orderSingleServiceVo;
        }
    }
}
