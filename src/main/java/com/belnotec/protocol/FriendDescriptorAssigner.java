/*
 * Receives the built friend schema descriptor and stores it in Friend's static fields, then takes
 * message types 0, 1 and 2 and builds a reflection accessor table for each. Each table pairs a
 * descriptor with its camel-cased field names and with the message and builder classes whose
 * methods the names resolve to. Every lookup goes through Friend.getDescriptor() after root is
 * stored, so the assignment of fileDescriptor comes first.
 */
package com.belnotec.protocol;

final class FriendDescriptorAssigner implements com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner {
      @Override
      public com.google.protobuf.ExtensionRegistry assignDescriptors(
          com.google.protobuf.Descriptors.FileDescriptor root) {
        Friend.fileDescriptor = root;
        // Index 0 selects the first message type in schema declaration order, so the order of
        // messages in the schema fixes which descriptor lands here.
        Friend.blackUnitDescriptor =
          Friend.getDescriptor().getMessageTypes().get(0);
        // Names are matched to the descriptor's fields by position, so Uid binds to the first
        // field and BlockValue to the second.
        Friend.blackUnitFieldAccessorTable = new
          com.google.protobuf.GeneratedMessage.FieldAccessorTable(
            Friend.blackUnitDescriptor,
            new java.lang.String[] { "Uid", "BlockValue", },
            com.belnotec.protocol.Friend.BlackUnit.class,
            com.belnotec.protocol.BlackUnitBuilder.class);
        Friend.blackReqDescriptor =
          Friend.getDescriptor().getMessageTypes().get(1);
        Friend.blackReqFieldAccessorTable = new
          com.google.protobuf.GeneratedMessage.FieldAccessorTable(
            Friend.blackReqDescriptor,
            new java.lang.String[] { "BlackInfos", },
            com.belnotec.protocol.Friend.CFriendblackReq.class,
            com.belnotec.protocol.CFriendblackReqBuilder.class);
        Friend.blockRespDescriptor =
          Friend.getDescriptor().getMessageTypes().get(2);
        // An empty name array gives a table with no field accessors, for a message type that
        // declares no fields.
        Friend.blockRespFieldAccessorTable = new
          com.google.protobuf.GeneratedMessage.FieldAccessorTable(
            Friend.blockRespDescriptor,
            new java.lang.String[] { },
            com.belnotec.protocol.Friend.CFriendBlockResp.class,
            com.belnotec.protocol.CFriendBlockRespBuilder.class);
        // Returning null tells the protobuf runtime there are no extensions to register for this
        // schema.
        return null;
      }
    }
