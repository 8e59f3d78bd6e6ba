/*
 * Receives the built recommend-count descriptor and stores it in Vip, then reads message types 0
 * and 1 and builds an accessor table for each request and response pair. Each table binds a
 * descriptor to its field names and to the message and builder classes used for reflective access.
 */
package com.belnotec.protocol;

final class VipDescriptorAssigner implements
      		com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner {
      @Override
      public com.google.protobuf.ExtensionRegistry assignDescriptors(
          com.google.protobuf.Descriptors.FileDescriptor root) {
        Vip.fileDescriptor = root;
        Vip.cGetRecommendCountReqDescriptor =
          Vip.getFileDescriptor().getMessageTypes().get(0);
        // An empty name array gives the request a table with no field accessors.
        Vip.cGetRecommendCountReqFieldAccessorTable = new
          com.google.protobuf.GeneratedMessage.FieldAccessorTable(
            Vip.cGetRecommendCountReqDescriptor,
            new String[] { },
            Vip$CGetRecommendCountReq.class,
            CGetRecommendCountReqBuilder.class);
        Vip.cGetRecommendCountRespDescriptor =
          Vip.getFileDescriptor().getMessageTypes().get(1);
        // Two names bound by position: RemindCount to the first field and RecommendCount to the
        // second.
        Vip.cGetRecommendCountRespFieldAccessorTable = new
          com.google.protobuf.GeneratedMessage.FieldAccessorTable(
            Vip.cGetRecommendCountRespDescriptor,
            new String[] { "RemindCount", "RecommendCount", },
            Vip$CGetRecommendCountResp.class,
            CGetRecommendCountRespBuilder.class);
        // Null signals that no extensions need registering.
        return null;
      }
    }
