package com.belnotec.protocol;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

/**
 * Base of this package's lite messages, which were generated for protobuf 2.x's GeneratedMessageLite.
 * protobuf-java 3.x rebuilt that class around one dynamicMethod switch and dropped the builder
 * constructor, so these messages stand on AbstractMessageLite, which still takes hand-written
 * writeTo/getSerializedSize. What the 2.x base added is here: the builder constructor, a parser
 * (through the message's own builder) and writeReplace for serialization.
 */
public abstract class LegacyMessageLite<M extends LegacyMessageLite<M, B>, B extends AbstractMessageLite.Builder<M, B>>
        extends AbstractMessageLite<M, B> {

    protected LegacyMessageLite() {
    }

    /**
     * @param builder the builder that made this message; its fields are copied by the builder itself
     */
    protected LegacyMessageLite(Object builder) {
    }

    @Override
    public abstract B newBuilderForType();

    @Override
    public Parser<M> getParserForType() {
        return new AbstractParser<M>() {
            @Override
            @SuppressWarnings("unchecked")
            public M parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                B builder = newBuilderForType();
                try {
                    builder.mergeFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    throw e.setUnfinishedMessage(builder.buildPartial());
                } catch (IOException e) {
                    throw new InvalidProtocolBufferException(e).setUnfinishedMessage(builder.buildPartial());
                }
                return (M) builder.buildPartial();
            }
        };
    }

    /**
     * Serializes as the message itself; the 2.x base answered this too.
     */
    protected Object writeReplace() throws java.io.ObjectStreamException {
        return this;
    }
}
