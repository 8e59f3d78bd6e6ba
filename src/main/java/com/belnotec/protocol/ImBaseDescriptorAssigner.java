package com.belnotec.protocol;

/**
 * Binds ImBase's request, at index 0, and its response, at index 1, to their generated classes.
 */
final class ImBaseDescriptorAssigner implements
      com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner {
    @Override
    public com.google.protobuf.ExtensionRegistry assignDescriptors(
        com.google.protobuf.Descriptors.FileDescriptor root) {
      // Must come before the lookups, which read message types back from this descriptor.
      ImBase.fileDescriptor = root;
      ImBase.clientReqDescriptor =
        ImBase.getDescriptor().getMessageTypes().get(0);
      ImBase.clientReqFieldAccessorTable = new
        com.google.protobuf.GeneratedMessage.FieldAccessorTable(
          ImBase.clientReqDescriptor,
          new java.lang.String[] { "Cmd", "SubCmd", "Version", "Uid", "Seq", "SourceType", "ProtocolContent", "SourceDetail", },
          com.belnotec.protocol.ImBase.CProtocolClientReq.class,
          com.belnotec.protocol.CProtocolClientReqBuilder.class);
      ImBase.serverRespDescriptor =
        ImBase.getDescriptor().getMessageTypes().get(1);
      ImBase.serverRespFieldAccessorTable = new
        com.google.protobuf.GeneratedMessage.FieldAccessorTable(
          ImBase.serverRespDescriptor,
          new java.lang.String[] { "Cmd", "SubCmd", "Ver", "Seq", "Code", "Type", "ProtocolContent", "VcodeSession", "VcodePic", },
          com.belnotec.protocol.ImBase.CProtocolServerResp.class,
          com.belnotec.protocol.CProtocolServerRespBuilder.class);
      // Null, because the file adds no extensions.
      return null;
    }
  }
