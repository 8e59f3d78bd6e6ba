package com.ralsavex.modulecheckpublish.begbuy.edit.fragment;

import com.ralsavex.check.base.neko.child.NekoChild;

import java.util.ArrayList;
import java.util.List;

/**
 * Makes the parts of the beg-buy edit page, each attached to the page: the return address (the
 * page hears its changes through OnModifyListener, see BegBuyEditBaseFragment.notifyModify).
 */
public class ChildrenBuilder {

    public List<NekoChild> build(BegBuyEditFragment fragment) {
        List<NekoChild> children = new ArrayList<>();
        NekoChild address = new BegBuyEditAddressFragment();
        address.attach(fragment);
        children.add(address);
        return children;
    }
}
