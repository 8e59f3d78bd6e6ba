package com.ralsavex.checkidentify.pictureappraise.fragment;

import com.ralsavex.check.base.neko.child.NekoChild;

/**
 * A part of the picture appraisal publish page. It fills its share of the order request the page
 * hands it with the spu model page, and is asked before the order is sent whether that share is
 * complete.
 */
public abstract class AppraiseChild extends NekoChild {

    public AppraiseChild(PicAppraisePublishFragment fragment) {
        super(fragment);
    }

    /** @return false, after telling the user what is missing, when the order may not be sent */
    public abstract boolean isValid();
}
