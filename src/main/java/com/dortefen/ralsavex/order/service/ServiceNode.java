/*
 * Holds one service and its graph links, filled by ServiceSelector: parents become all ancestors,
 * children all descendants, mutexes the services that conflict both ways.
 */
package com.dortefen.ralsavex.order.service;

import com.dortefen.ralsavex.hackdex.Hack;
import com.dortefen.ralsavex.vo.order.OrderSingleServiceVo;

import java.util.LinkedHashSet;
import java.util.Set;

class ServiceNode {
    OrderSingleServiceVo service;
    Set<OrderSingleServiceVo> parents = new LinkedHashSet<>();
    Set<OrderSingleServiceVo> children = new LinkedHashSet<>();
    Set<OrderSingleServiceVo> mutexes = new LinkedHashSet<>();

    ServiceNode(OrderSingleServiceVo service) {
        this.service = service;
        Class<Hack> hackClass = Hack.class;
    }
}
