package com.ralsavex.modulecheckpublish.secondhand.publish.price.fragment;

import com.ralsavex.check.base.neko.child.NekoChild;

import java.util.ArrayList;
import java.util.List;

/**
 * Makes the parts of the second-hand publish page (goods head, price, return address), each
 * attached to the page; the page hears their changes through OnModifyListener.
 */
public class ChildrenFactory {

    public List<NekoChild> create(SHPublishFragment fragment) {
        List<NekoChild> children = new ArrayList<>();
        children.add(new PublishHeadFragment());
        children.add(new PublishPriceFragment());
        children.add(new PublishAddressFragment());
        for (NekoChild child : children) {
            child.attach(fragment);
            ((PublishChildFragment) child).setModifyListener(fragment);
        }
        return children;
    }
}
