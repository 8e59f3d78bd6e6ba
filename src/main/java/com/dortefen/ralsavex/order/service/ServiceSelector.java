/*
 * Keeps selection rules for a list of order services as a graph keyed by service id. The
 * constructor builds one ServiceNode per service, resolves parent ids into the full set of
 * ancestors, derives each node's descendants from those sets, and widens the mutex ids into
 * symmetric conflicts. Selecting a service also selects its ancestors and deselects its conflicts;
 * deselecting it also deselects its descendants. The selection flags live on the service objects
 * themselves, so the adapter, price total, tip and alert queries all read the same state, and the
 * listener is told after each change.
 */
package com.dortefen.ralsavex.order.service;

import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.utils.PriceTextUtils;
import com.dortefen.ralsavex.utils.StringUtils;
import com.dortefen.ralsavex.vo.order.OrderConfirmPayDialogVo;
import com.dortefen.ralsavex.vo.order.OrderServicesVo;
import com.dortefen.ralsavex.vo.order.OrderSingleServiceVo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

public class ServiceSelector {

    /**
     * Keyed by service id in array order; a repeated id keeps only the last service with it. Null
     * when the constructor got no array.
     */
    LinkedHashMap<String, ServiceNode> nodes;
    /**
     * Told after selectService or deselectService changes any flag.
     */
    private SelectionListener listener;

    /**
     * Ids of selected services in array order; an empty list when none is selected, and null when
     * there is no graph.
     */
    public ArrayList<String> getSelectedServiceIds() {
        if (nodes == null) {
            return null;
        } else {
            ArrayList<String> selectedResults = new ArrayList<String>();
            for (ServiceNode node : nodes.values()) {
                if (node != null && node.service != null) {
                    OrderSingleServiceVo service = node.service;
                    if (service.isSelected()) {
                        selectedResults.add(service.getServiceId());
                    }
                }
            }
            return selectedResults;

        }
    }

    /**
     * Returns the first service, in array order, that has a select alert while selected or an
     * unselect alert while unselected; null when none matches.
     */
    public OrderConfirmPayDialogVo getAlertInfo() {
        if (nodes == null) {
            return null;
        } else {
            for (ServiceNode node : nodes.values()) {
                if (node != null && node.service != null) {
                    OrderSingleServiceVo service = node.service;
                    OrderConfirmPayDialogVo selectAlertInfo = service.getSelectAlertInfo();
                    OrderConfirmPayDialogVo unSelectAlertInfo = service.getUnSelectAlertInfo();
                    if (selectAlertInfo != null && service.isSelected()) {
                        // Stamps the id on the service's own dialog object, so the caller can tell
                        // which service the alert belongs to.
                        selectAlertInfo.setServiceId(service.getServiceId());
                        return selectAlertInfo;
                    } else if (unSelectAlertInfo != null && !service.isSelected()) {
                        unSelectAlertInfo.setServiceId(service.getServiceId());
                        return unSelectAlertInfo;
                    }
                }
            }
            return null;

        }
    }

    public Set<OrderSingleServiceVo> toggleSelection(OrderSingleServiceVo service) {
        if (service != null && service.canSelected()) {
            // Services that cannot be selected, or a null service, return null and change nothing.
            return service.isSelected() ? deselectService(service.getServiceId()) : selectService(service.getServiceId());
        } else {
            return null;
        }
    }

    public Set<OrderSingleServiceVo> getMutexServices(String serviceId) {
        // Returns the node's own set rather than a new one, so changes to it change the graph.
        return StringUtils.isEmpty(serviceId) || nodes == null || nodes.get(serviceId) == null ? null : nodes.get(serviceId).mutexes;
    }

    public Set<OrderSingleServiceVo> getParentServices(String serviceId) {
        return StringUtils.isEmpty(serviceId) || nodes == null || nodes.get(serviceId) == null ? null : nodes.get(serviceId).parents;
    }

    public void setListener(SelectionListener listener) {
        this.listener = listener;
    }

    /**
     * Sums the values parsePriceInt gives for the current prices of selected services; 0 when
     * nothing is selected or there is no graph.
     */
    public int getTotalPrice() {
        int totalPrice = 0;
        if (nodes != null && nodes.values().size() != 0) {
            for (ServiceNode node : nodes.values()) {
                if (node != null && node.service != null) {
                    totalPrice = node.service.isSelected() ? PriceTextUtils.parsePriceInt(node.service.getNowPrice()) + totalPrice : totalPrice;
                }
            }
            return totalPrice;
        } else {
            return totalPrice;
        }
    }

    /**
     * Carries selection flags from an old list to a new one by service id, mutating and returning
     * the new object; when either list is missing it returns the new one unchanged.
     */
    public static OrderServicesVo syncSelection(OrderServicesVo oldServices, OrderServicesVo newServices) {
        if (oldServices != null && oldServices.getAvailableServices() != null && newServices != null && newServices.getAvailableServices() != null) {
            for (OrderSingleServiceVo newResult : newServices.getAvailableServices()) {
                if (newResult != null && newResult.canSelected()) {
                    // Cleared first so a new selectable service with no match among the old ones
                    // ends unselected; services that cannot be selected keep their own flag.
                    newResult.setSelected(false);
                    for (OrderSingleServiceVo oldResult : oldServices.getAvailableServices()) {
                        // Only the first old service with the same non-empty id counts.
                        if (oldResult != null && !StringUtils.isEmpty(oldResult.getServiceId()) && oldResult.getServiceId().equals(newResult.getServiceId())) {
                            newResult.setSelected(oldResult.isSelected());
                            break;
                        }
                    }
                }
            }
            return newServices;
        } else {
            return newServices;
        }
    }

    /**
     * Returns the first non-empty tip, in array order, matching each service's current state; null
     * when none has one.
     */
    public String getTipText() {
        if (nodes != null && nodes.values().size() > 0) {
            for (ServiceNode node : nodes.values()) {
                if (node != null && node.service != null) {
                    String txtChecked = node.service.getTipAtSelectedState();
                    String txtUnChecked = node.service.getTipAtUnSelectedState();
                    String result = node.service.isSelected() ? txtChecked : txtUnChecked;
                    if (!StringUtils.isEmpty(result)) {
                        return result;
                    }
                }
            }
        }
        return null;
    }

    /**
     * A null array leaves nodes null, so the queries return null, false or zero and select and
     * deselect do nothing.
     */
    public ServiceSelector(OrderSingleServiceVo[] serviceVos) {
        if (nodes != null) {
            nodes.clear();
        }

        if (serviceVos != null) {
            nodes = this.buildNodeMap(serviceVos);
        } else {
            Class<Hack> hackClass = Hack.class;
        }

    }

    public boolean isServiceSelected(String serviceId) {
        // False for an empty or unknown id.
        return !(StringUtils.isEmpty(serviceId) || nodes == null || nodes.get(serviceId) == null || nodes.get(serviceId).service == null) && nodes.get(serviceId).service.isSelected();
    }

    public Set<OrderSingleServiceVo> selectService(String serviceId) {
        // Acts only on a known, unselected service; selecting one that is already selected returns
        // null and fires no callback.
        if (!StringUtils.isEmpty(serviceId) && nodes != null && nodes.get(serviceId) != null && nodes.get(serviceId).service != null && !nodes.get(serviceId).service.isSelected()) {
            this.setServiceSelected(nodes.get(serviceId).service, true);
            // With A as parent of B and C as mutex of B, selecting B selects A, deselects C and
            // returns the set holding A.
            Set<OrderSingleServiceVo> result = this.applySelection(this.getParentServices(serviceId), true);
            // Runs after the parents, so a service that is both an ancestor and a mutex ends
            // deselected.
            this.applySelection(this.getMutexServices(serviceId), false);
            if (null != this.listener) {
                this.listener.onSelectionChanged();
            }

            // Holds only parents that were unselected before; it is empty, not null, when all of
            // them were already selected.
            return result;
        } else {
            return null;
        }
    }

    /**
     * Deselects the service and every descendant; it returns null in every case, so the adapter
     * shows no alert after a deselect.
     */
    private Set<OrderSingleServiceVo> deselectService(String serviceId) {
        if (!StringUtils.isEmpty(serviceId) && nodes != null && nodes.get(serviceId) != null && nodes.get(serviceId).service != null && nodes.get(serviceId).service.isSelected()) {
            this.setServiceSelected(nodes.get(serviceId).service, false);
            this.applySelection(this.getChildServices(serviceId), false);
            if (null != this.listener) {
                this.listener.onSelectionChanged();
            }
        }

        return null;
    }

    /**
     * Sets every service in the set to the given state and returns those whose state changed.
     */
    private Set<OrderSingleServiceVo> applySelection(Set<OrderSingleServiceVo> serviceVos, boolean selected) {
        if (serviceVos == null) {
            return null;
        } else {
            LinkedHashSet<OrderSingleServiceVo> result = new LinkedHashSet<OrderSingleServiceVo>();
            for (OrderSingleServiceVo service : serviceVos) {
                if (service != null) {
                    // Compared before the change, so the result holds only services whose state
                    // actually flips; null entries are skipped.
                    if (service.isSelected() != selected) {
                        result.add(service);
                    }

                    this.setServiceSelected(service, selected);
                }
            }
            return result;
        }
    }

    private void setServiceSelected(OrderSingleServiceVo service, boolean selected) {
        if (service != null) {
            service.setSelected(selected);
        }

    }

    private Set<OrderSingleServiceVo> getChildServices(String serviceId) {
        return !StringUtils.isEmpty(serviceId) && nodes != null && nodes.get(serviceId) != null ? nodes.get(serviceId).children : null;
    }

    /**
     * Only non-null services get a node.
     */
    private LinkedHashMap<String, ServiceNode> buildNodeMap(OrderSingleServiceVo[] serviceVos) {
        LinkedHashMap<String, ServiceNode> result = new LinkedHashMap<>();
        if (serviceVos != null) {
            for (OrderSingleServiceVo service : serviceVos) {
                if (service != null) {
                    result.put(service.getServiceId(), new ServiceNode(service));
                }
            }

            // Ancestors come first because linkChildren finds children by searching parent sets,
            // and propagateLinks needs both parents and children.
            this.collectAllAncestors(result);
            this.linkChildren(result);
            this.propagateLinks(result);
        }

        return result;
    }

    /**
     * Fills each node's mutexes with its own and its ancestors' mutexes plus their children,
     * then makes every mutex relation symmetric.
     */
    private void propagateLinks(HashMap<String, ServiceNode> nodeMap) {
        // If B lists C as mutex and B's ancestor A lists D, whose child is E, B's mutexes become
        // C, D and E.
        for (ServiceNode node : nodeMap.values()) {
            if (node.service != null) {
                ArrayList<OrderSingleServiceVo> mutexList = this.findMutexes(nodeMap, node.service);
                if (mutexList != null && mutexList.size() != 0) {
                    node.mutexes.addAll(mutexList);
                }

                if (node.parents != null) {
                    for (OrderSingleServiceVo parent : node.parents) {
                        if (parent != null && !this.isMissingService(nodeMap, parent.getServiceId())) {
                            ArrayList<OrderSingleServiceVo> parentMutexes = this.findMutexes(nodeMap, parent);
                            if (parentMutexes != null && parentMutexes.size() != 0) {
                                node.mutexes.addAll(parentMutexes);
                            }
                        }
                    }
                }

                if (node.mutexes != null) {
                    // collected separately so the set is not changed while it is iterated
                    Set<OrderSingleServiceVo> mutexChildren = new LinkedHashSet<>();
                    for (OrderSingleServiceVo mutex : node.mutexes) {
                        if (mutex != null && !this.isMissingService(nodeMap, mutex.getServiceId())) {
                            Set<OrderSingleServiceVo> children = nodeMap.get(mutex.getServiceId()) == null ? null : nodeMap.get(mutex.getServiceId()).children;
                            if (children != null && children.size() != 0) {
                                mutexChildren.addAll(children);
                            }
                        }
                    }
                    node.mutexes.addAll(mutexChildren);
                }
            }
        }

        // Second pass makes conflicts mutual: in the example above, C, D and E each get B in their
        // own mutexes.
        for (ServiceNode node : nodeMap.values()) {
            if (node.mutexes != null && node.mutexes.size() != 0) {
                for (OrderSingleServiceVo mutex : node.mutexes) {
                    if (mutex != null && !this.isMissingService(nodeMap, mutex.getServiceId())) {
                        nodeMap.get(mutex.getServiceId()).mutexes.add(node.service);
                    }
                }
            }
        }
    }

    /**
     * Since parents already holds every ancestor, children collects every descendant: with C under
     * B under A, A's children are B and C.
     */
    private void linkChildren(HashMap<String, ServiceNode> nodeMap) {
        for (ServiceNode node : nodeMap.values()) {
            if (node.service != null) {
                for (ServiceNode other : nodeMap.values()) {
                    if (other != null && other.service != null && other.parents != null && other.parents.size() != 0 && other.parents.contains(node.service)) {
                        node.children.add(other.service);
                    }
                }
            }
        }
    }

    private void collectAllAncestors(HashMap<String, ServiceNode> nodeMap) {
        for (ServiceNode node : nodeMap.values()) {
            if (node.service != null) {
                this.collectAncestors(nodeMap, node);
            }
        }

    }

    /**
     * Walks the parent ids breadth first and adds every reachable ancestor to the node's parents.
     */
    private void collectAncestors(HashMap<String, ServiceNode> nodeMap, ServiceNode node) {
        if (node != null && nodeMap != null) {
            // Queue of ancestors to visit; i is the index of the next one to read.
            ArrayList candidates = new ArrayList();
            int i = 1;
            OrderSingleServiceVo currentVo = null;
            ArrayList<OrderSingleServiceVo> parentList = this.findParents(nodeMap, node.service);
            if (parentList != null && parentList.size() != 0) {
                candidates.addAll(parentList);

                // With C whose parent is B, and B whose parent is A, the queue starts as B, gains
                // A when B is visited, and ends after A, leaving C's parents as B and A.
                for (currentVo = (OrderSingleServiceVo) candidates.get(0); null != currentVo; currentVo =
                        i < candidates.size() ? (OrderSingleServiceVo) candidates.get(i++) : null) {
                    node.parents.add(currentVo);
                    parentList = this.findParents(nodeMap, currentVo);
                    if (parentList != null && parentList.size() != 0) {
                        // Dropping parents already queued keeps each ancestor once and makes the
                        // walk stop even when parent ids form a cycle.
                        parentList.removeAll(candidates);
                        candidates.addAll(parentList);
                    }
                }
            }
        }

    }

    /**
     * True for a null map, an empty id or an id with no node.
     */
    private boolean isMissingService(HashMap<String, ServiceNode> nodeMap, String ids) {
        return null == nodeMap || StringUtils.isEmpty(ids) || null == nodeMap.get(ids);
    }

    /**
     * Looks up the services named by the parent ids.
     */
    private ArrayList<OrderSingleServiceVo> findParents(HashMap<String, ServiceNode> nodeMap, OrderSingleServiceVo service) {
        // Null when the service has no parent ids; ids without a node are skipped, so the list can
        // be empty.
        if (nodeMap != null && service != null && service.getParentId() != null && service.getParentId().length != 0) {
            ArrayList<OrderSingleServiceVo> list = new ArrayList<>();
            for (String parentId : service.getParentId()) {
                if (!this.isMissingService(nodeMap, parentId)) {
                    list.add(nodeMap.get(parentId).service);
                }
            }

            return list;
        } else {
            return null;
        }
    }

    /**
     * Looks up the services named by the mutex ids.
     */
    private ArrayList<OrderSingleServiceVo> findMutexes(HashMap<String, ServiceNode> nodeMap, OrderSingleServiceVo service) {
        // Null when the service has no mutex ids; ids without a node are skipped, so the list can
        // be empty.
        if (nodeMap != null && service != null && service.getMutexIds() != null && service.getMutexIds().length != 0) {
            ArrayList<OrderSingleServiceVo> list = new ArrayList<>();
            for (String mutexId : service.getMutexIds()) {
                if (!this.isMissingService(nodeMap, mutexId)) {
                    list.add(nodeMap.get(mutexId).service);
                }
            }

            return list;
        } else {
            return null;
        }
    }
}
