package com.ralsavex.checkorder.confirmorder.fragment;

import com.ralsavex.checkorder.base.neko.component.NekoComponent;
import com.ralsavex.checkorder.base.neko.parent.ParentFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * The parts of the confirm order page, top to bottom: the address part, then the goods part.
 */
public class ConfirmOrderChildren {

    public List<NekoComponent> create(ParentFragment fragment) {
        List<NekoComponent> children = new ArrayList<>();
        ConfirmOrderAddressFragment address = new ConfirmOrderAddressFragment();
        address.attach(fragment);
        children.add(address);
        ConfirmOrderGoodsFragment goods = new ConfirmOrderGoodsFragment();
        goods.attach(fragment);
        children.add(goods);
        return children;
    }
}
