package com.belnotec.protocol;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

/**
 * Base of this package's full (descriptor-backed) messages, which were generated for protobuf 2.x.
 * They keep no unknown-field set of their own: the 2.x runtime's GeneratedMessage held it and answered
 * getUnknownFields. protobuf-java 3.x still fills the inherited field from the builder, but its
 * getUnknownFields throws unless a subclass overrides it, which breaks writeTo, getSerializedSize,
 * equals and toString. This answers it from that field. getParserForType throws there too; the
 * 2.x messages have no parser, so one goes through the message's own builder.
 */
public abstract class LegacyGeneratedMessage extends GeneratedMessage {

    protected LegacyGeneratedMessage() {
    }

    protected LegacyGeneratedMessage(GeneratedMessage.Builder<?> builder) {
        super(builder);
    }

    @Override
    public UnknownFieldSet getUnknownFields() {
        return unknownFields;
    }

    @Override
    public Parser<? extends GeneratedMessage> getParserForType() {
        return new AbstractParser<GeneratedMessage>() {
            @Override
            public GeneratedMessage parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                Message.Builder builder = newBuilderForType();
                try {
                    builder.mergeFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    throw e.setUnfinishedMessage(builder.buildPartial());
                } catch (IOException e) {
                    throw new InvalidProtocolBufferException(e).setUnfinishedMessage(builder.buildPartial());
                }
                return (GeneratedMessage) builder.buildPartial();
            }
        };
    }
}
