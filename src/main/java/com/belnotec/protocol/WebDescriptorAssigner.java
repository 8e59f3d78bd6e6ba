/*
 * Receives the built web-remind descriptor, stores it in Web, and builds a single accessor table
 * for message type 0, binding nine camel-cased field names to the CWebRemindContent message and
 * its builder.
 */
package com.belnotec.protocol;

final class WebDescriptorAssigner implements
      com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner {
    @Override
    public com.google.protobuf.ExtensionRegistry assignDescriptors(
        com.google.protobuf.Descriptors.FileDescriptor root) {
      Web.fileDescriptor = root;
      Web.descriptor =
        Web.getFileDescriptor().getMessageTypes().get(0);
      // The nine names are matched to the descriptor's fields by position, from FromUid to
      // Nickname.
      Web.fieldAccessorTable = new
        com.google.protobuf.GeneratedMessage.FieldAccessorTable(
          Web.descriptor,
          new String[] { "FromUid", "ToUid", "Time", "RemindType", "RemindData", "CateInfo", "FromSourceType", "Username", "Nickname", },
          Web.CWebRemindContent.class,
          CWebRemindContentBuilder.class);
      return null;
    }
  }
