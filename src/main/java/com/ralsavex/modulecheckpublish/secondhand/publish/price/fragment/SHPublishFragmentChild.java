package com.ralsavex.modulecheckpublish.secondhand.publish.price.fragment;

/**
 * A child of the second-hand publish page that wants the page itself, handed over when the page's
 * view is made.
 */
public interface SHPublishFragmentChild {

    void setPublishFragment(SHPublishFragment fragment);
}
