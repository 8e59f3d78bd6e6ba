// A HomeFragmentV2 module that shows the home top operations (handed over from OperationEvent).
package com.dortefen.ralsavex.fragment.home;

import com.dortefen.ralsavex.fragment.neko.FragmentModule;
import com.ralsavex.module.market.business.home.vo.OperationItem;

import java.util.List;

public interface OperationModule extends FragmentModule {

    void setOperations(List<OperationItem> operations);
}
