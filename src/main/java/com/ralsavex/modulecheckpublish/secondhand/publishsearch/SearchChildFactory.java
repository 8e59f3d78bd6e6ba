package com.ralsavex.modulecheckpublish.secondhand.publishsearch;

import com.ralsavex.check.base.neko.child.NekoChild;
import com.ralsavex.check.base.neko.parent.ParentFragment;
import com.ralsavex.modulecheckpublish.secondhand.publishsearch.fragment.PublishSearchFirstChild;
import com.ralsavex.modulecheckpublish.secondhand.publishsearch.fragment.PublishSearchSecondChild;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the children of the publish search page in page order (the order of PublishSearchTabs),
 * each attached to the page.
 */
public class SearchChildFactory {

    public List<NekoChild> build(ParentFragment fragment) {
        List<NekoChild> children = new ArrayList<>();
        children.add(new PublishSearchFirstChild());
        children.add(new PublishSearchSecondChild());
        for (NekoChild child : children) {
            child.attach(fragment);
        }
        return children;
    }
}
