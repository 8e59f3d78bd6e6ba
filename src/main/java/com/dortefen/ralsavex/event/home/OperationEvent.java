// The home page's top operations request; HomeFragmentV2 sends it and hands the operations to its OperationModule modules.
package com.dortefen.ralsavex.event.home;

import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.ralsavex.module.market.business.home.vo.OperationItem;

import java.util.List;

public class OperationEvent extends BaseEvent {

    private List<OperationItem> operations;

    public List<OperationItem> getOperations() {
        return operations;
    }

    public void setOperations(List<OperationItem> operations) {
        this.operations = operations;
    }
}
