/*
 * Receives the built base-protocol descriptor and stores it in ImBase, then picks message types 0
 * and 1 and builds an accessor table for each. The tables tie the client request and server
 * response descriptors to their camel-cased field names and to the message and builder classes, so
 * reflective get and set calls resolve to those classes' methods.
 */
package com.belnotec.protocol;

final class ImBaseDescriptorAssigner implements
      com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner {
    @Override
    public com.google.protobuf.ExtensionRegistry assignDescriptors(
        com.google.protobuf.Descriptors.FileDescriptor root) {
      ImBase.fileDescriptor = root;
      // Index 0 is the first message declared in the schema; reordering the schema changes which
      // descriptor is read here.
      ImBase.internal_static_CProtocolClientReq_descriptor =
        ImBase.getDescriptor().getMessageTypes().get(0);
      // Eight names, bound to the descriptor's fields by position, from Cmd first to SourceDetail
      // last.
      ImBase.internal_static_CProtocolClientReq_fieldAccessorTable = new
        com.google.protobuf.GeneratedMessage.FieldAccessorTable(
          ImBase.internal_static_CProtocolClientReq_descriptor,
          new java.lang.String[] { "Cmd", "SubCmd", "Version", "Uid", "Seq", "SourceType", "ProtocolContent", "SourceDetail", },
          com.belnotec.protocol.ImBase$CProtocolClientReq.class,
          com.belnotec.protocol.ProtocolClientReqBuilder.class);
      ImBase.internal_static_CProtocolServerResp_descriptor =
        ImBase.getDescriptor().getMessageTypes().get(1);
      // Nine names; here the version field is Ver rather than Version, and Code, Type and the two
      // Vcode fields follow Seq.
      ImBase.internal_static_CProtocolServerResp_fieldAccessorTable = new
        com.google.protobuf.GeneratedMessage.FieldAccessorTable(
          ImBase.internal_static_CProtocolServerResp_descriptor,
          new java.lang.String[] { "Cmd", "SubCmd", "Ver", "Seq", "Code", "Type", "ProtocolContent", "VcodeSession", "VcodePic", },
          com.belnotec.protocol.ImBase$CProtocolServerResp.class,
          com.belnotec.protocol.ProtocolServerRespBuilder.class);
      // Null means no extension registry is needed for this schema.
      return null;
    }
  }
