package com.ralsavex.modulecheckpublish.myselling;

import com.ralsavex.check.base.neko.child.NekoChild;
import com.ralsavex.check.base.neko.parent.ParentFragment;
import com.ralsavex.modulecheckpublish.myselling.fragment.SellingTabFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the children of the my-selling page, each attached to the page: the tabs of goods on
 * sale and off the shelves.
 */
public class SellingChildrenProvider {

    public List<NekoChild> build(ParentFragment fragment) {
        List<NekoChild> children = new ArrayList<>();
        children.add(new SellingTabFragment());
        for (NekoChild child : children) {
            child.attach(fragment);
        }
        return children;
    }
}
