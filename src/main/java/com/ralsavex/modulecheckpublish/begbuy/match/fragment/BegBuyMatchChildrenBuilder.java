package com.ralsavex.modulecheckpublish.begbuy.match.fragment;

import com.ralsavex.check.base.neko.child.NekoChild;

import java.util.ArrayList;
import java.util.List;

/**
 * Makes the parts of the match page: the bid price, then the return address. Each is attached to
 * the page, which hears their changes through OnModifyListener.
 */
public class BegBuyMatchChildrenBuilder {

    public List<NekoChild> build(BegBuyMatchFragment fragment) {
        List<NekoChild> children = new ArrayList<>();
        children.add(new BegBuyMatchPriceFragment());
        children.add(new BegBuyMatchAddressFragment());
        for (NekoChild child : children) {
            child.attach(fragment);
            ((BegBuyMatchBaseFragment) child).setModifyListener(fragment);
        }
        return children;
    }
}
