/*
 * Stores the Statis file descriptor and builds reflection tables for its two message types, taking
 * them in schema order from getMessageTypes(). The request table pairs Type and IndustryId with
 * its fields by position. The response table exposes one name, Data.
 */
package com.belnotec.protocol;

final class StatisDescriptorAssigner
  implements com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner {
  @Override
  public com.google.protobuf.ExtensionRegistry assignDescriptors(
      com.google.protobuf.Descriptors.FileDescriptor root) {
    // root is stored before the lookups read the types back through Statis.getFileDescriptor().
    Statis.fileDescriptor = root;
    Statis.bangQueryReqDescriptor = Statis.getFileDescriptor().getMessageTypes().get(0);
    Statis.bangQueryReqAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        Statis.bangQueryReqDescriptor,
        new java.lang.String[] { "Type", "IndustryId", },
        com.belnotec.protocol.Statis$CStatisBangQueryReq.class,
        com.belnotec.protocol.StatisBangQueryReqBuilder.class);
    Statis.bangQueryRespDescriptor = Statis.getFileDescriptor().getMessageTypes().get(1);
    Statis.bangQueryRespAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        Statis.bangQueryRespDescriptor,
        new java.lang.String[] { "Data", },
        com.belnotec.protocol.Statis$CStatisBangQueryResp.class,
        com.belnotec.protocol.StatisBangQueryRespBuilder.class);
    // Returning null registers no extensions for this file.
    return null;
  }
}
