package com.belnotec.protocol;

import com.google.protobuf.GeneratedMessage;

/**
 * GeneratedMessage.BuilderParent is a protected member type, so only subclasses of GeneratedMessage
 * may name it. The top-level builders in this package are not such subclasses; they take the parent
 * as an Object and hand it back through here to GeneratedMessage.Builder's constructor.
 */
abstract class BuilderParents extends GeneratedMessage {

    private BuilderParents() {
    }

    /**
     * @param parent the GeneratedMessage.BuilderParent a message passed to newBuilderForType
     */
    static GeneratedMessage.BuilderParent of(Object parent) {
        return (GeneratedMessage.BuilderParent) parent;
    }
}
