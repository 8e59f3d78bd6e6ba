package com.ralsavex.modulecheckpublish.begbuy.publish.fragment;

import com.ralsavex.check.base.neko.ChildPageConfig;
import com.ralsavex.check.base.neko.child.NekoChild;

import java.util.ArrayList;
import java.util.List;

/**
 * Makes the child pages of the beg-buy publish screen, in the order BegBuyPublishPageProvider
 * registers them, each attached to the screen; the screen hears their changes through
 * OnModifyListener.
 */
public class BegBuyChildrenFactory {

    public List<NekoChild> create(BegBuyPublishFragment fragment) {
        List<NekoChild> children = new ArrayList<>();
        for (ChildPageConfig config : new BegBuyPublishPageProvider().getChildPageConfigs()) {
            NekoChild child;
            try {
                child = config.getChildClass().newInstance();
            } catch (InstantiationException | IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
            child.attach(fragment);
            if (child instanceof BegBuyPublishChildFragment) {
                ((BegBuyPublishChildFragment) child).setModifyListener(fragment);
            }
            children.add(child);
        }
        return children;
    }
}
