/*
 * Lists the child pages of the beg-buy publish screen in list order: header, fixed price,
 * consignment address, then protocol. Each page is paired with the integer 1 to 4 given to
 * ChildPageConfig. A new list is built on every call.
 */
package com.ralsavex.modulecheckpublish.begbuy.publish.fragment;

import com.ralsavex.check.base.neko.ChildPageConfig;
import com.ralsavex.check.base.neko.ChildPageProvider;

import java.util.ArrayList;
import java.util.List;

public class BegBuyPublishPageProvider extends ChildPageProvider {

    @Override
    public List<ChildPageConfig> getChildPageConfigs() {
        List<ChildPageConfig> configs = new ArrayList<>();
        configs.add(new ChildPageConfig(1, BegBuyPublishHeadFragment.class));
        configs.add(new ChildPageConfig(2, FixPriceFragment.class));
        configs.add(new ChildPageConfig(3, ConsignAddressFragment.class));
        configs.add(new ChildPageConfig(4, BegBuyPublishProtocolFragment.class));
        return configs;
    }
}
