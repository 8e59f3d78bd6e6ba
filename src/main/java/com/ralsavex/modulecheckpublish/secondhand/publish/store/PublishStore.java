package com.ralsavex.modulecheckpublish.secondhand.publish.store;

import com.ralsavex.modulecheckpublish.secondhand.publish.data.PublishDataHolder;

/**
 * The name some pages use for {@link PublishDataHolder}: PublishStore.getInstance() is the same
 * holder, with the same data and steps.
 */
public final class PublishStore extends PublishDataHolder {

    private PublishStore() {
    }
}
