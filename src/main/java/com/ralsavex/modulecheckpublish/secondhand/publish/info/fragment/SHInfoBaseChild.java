package com.ralsavex.modulecheckpublish.secondhand.publish.info.fragment;

import com.ralsavex.check.base.neko.child.NekoChild;

/**
 * A part of the second-hand publish info page. Before the page goes on, each part is asked
 * whether it has all it needs.
 */
public abstract class SHInfoBaseChild extends NekoChild {

    public SHInfoBaseChild(SHInfoParentFragment fragment) {
        super(fragment);
    }

    protected SHInfoParentFragment getInfoFragment() {
        return (SHInfoParentFragment) hostFragment;
    }

    /** @return false, after telling the user what is missing, when the page may not go on */
    public abstract boolean checkComplete();
}
