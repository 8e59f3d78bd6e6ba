/*
 * Binds the nineteen message types of the Sign file descriptor to static descriptor and
 * reflection-table fields on Sign, once protobuf has built that descriptor and passes it to
 * assignDescriptors. Each type is taken by its index in getMessageTypes(), which follows
 * declaration order in the schema, so indices 0 to 18 must match the types named on each line.
 * Each FieldAccessorTable pairs the i-th camel-case name with the i-th field of its descriptor. It
 * then looks up the matching accessor methods on the given message and builder classes by
 * reflection. Returning null registers no extensions.
 */
package com.belnotec.protocol;

final class SignDescriptorAssigner
    implements com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner {
  @Override
  public com.google.protobuf.ExtensionRegistry assignDescriptors(
      com.google.protobuf.Descriptors.FileDescriptor root) {
    // root is stored before the lookups below, which read the types back through
    // Sign.getDescriptor() rather than from the parameter.
    Sign.descriptor = root;
    // Index 0 is GetStateReq; declaring a new message earlier in the schema shifts every index
    // below, and each index here must move with it.
    Sign.internal_static_GetStateReq_descriptor =
      Sign.getDescriptor().getMessageTypes().get(0);
    // An empty name array means this table exposes no field accessors for the type.
    Sign.internal_static_GetStateReq_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        Sign.internal_static_GetStateReq_descriptor,
        new java.lang.String[] { },
        com.belnotec.protocol.Sign$CGetStateReq.class,
        com.belnotec.protocol.GetStateReqBuilder.class);
    Sign.internal_static_GetStateResp_descriptor =
      Sign.getDescriptor().getMessageTypes().get(1);
    // Ten names, bound to the descriptor's fields in this order; for example "SignDayCount" is
    // resolved to getSignDayCount on Sign$CGetStateResp and its builder.
    Sign.internal_static_GetStateResp_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        Sign.internal_static_GetStateResp_descriptor,
        new java.lang.String[] { "SignDayCount", "VisitCount", "SignedVilageId", "RemainSignCount", "IsInterrupt", "IsAward", "Day", "AllSignCount", "AllVisitCount", "ShowContent", },
        com.belnotec.protocol.Sign$CGetStateResp.class,
        com.belnotec.protocol.Sign$CGetStateRespBuilder.class);
    Sign.internal_static_SignInReq_descriptor =
      Sign.getDescriptor().getMessageTypes().get(2);
    // "Isvip" keeps its lower-case tail, so the accessors looked up are getIsvip and setIsvip, not
    // getIsVip.
    Sign.internal_static_SignInReq_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        Sign.internal_static_SignInReq_descriptor,
        new java.lang.String[] { "VilageId", "Name", "Company", "CateId", "Latitude", "Longitude", "Isvip", },
        com.belnotec.protocol.Sign$CSignInReq.class,
        com.belnotec.protocol.SignInReqBuilder.class);
    Sign.internal_static_SignInResp_descriptor =
      Sign.getDescriptor().getMessageTypes().get(3);
    // "Cateid" here and "CateId" in SignInReq differ in case, and each must match the accessor
    // spelling of its own class.
    Sign.internal_static_SignInResp_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        Sign.internal_static_SignInResp_descriptor,
        new java.lang.String[] { "SignDayCount", "Rank", "RemainSignCount", "VilageSignCount", "AwardDay", "CurMoney", "TotalMoney", "Cateid", },
        com.belnotec.protocol.Sign$CSignInResp.class,
        com.belnotec.protocol.CSignInRespBuilder.class);
    Sign.internal_static_GetVilageRankReq_descriptor =
      Sign.getDescriptor().getMessageTypes().get(4);
    // The builder passed here is Sign$CGetVilageRankReqBuilder, while other types pass top-level
    // builder classes; the table uses whichever class it is given.
    Sign.internal_static_GetVilageRankReq_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        Sign.internal_static_GetVilageRankReq_descriptor,
        new java.lang.String[] { "VilageId", },
        com.belnotec.protocol.Sign$CGetVilageRankReq.class,
        com.belnotec.protocol.Sign$CGetVilageRankReqBuilder.class);
    // RankInfo sits at index 5, between the rank request and response, so the indices track schema
    // order rather than request/response pairs.
    Sign.internal_static_RankInfo_descriptor =
      Sign.getDescriptor().getMessageTypes().get(5);
    Sign.internal_static_RankInfo_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        Sign.internal_static_RankInfo_descriptor,
        new java.lang.String[] { "Rank", "SignCount", "Name", "Company", "Uid", },
        com.belnotec.protocol.Sign$CRankInfo.class,
        com.belnotec.protocol.RankInfoBuilder.class);
    Sign.internal_static_GetVilageRankResp_descriptor =
      Sign.getDescriptor().getMessageTypes().get(6);
    // Three names, so the descriptor at index 6 must list RankInfos, SelfRank and SignCount as its
    // first, second and third fields.
    Sign.internal_static_GetVilageRankResp_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        Sign.internal_static_GetVilageRankResp_descriptor,
        new java.lang.String[] { "RankInfos", "SelfRank", "SignCount", },
        com.belnotec.protocol.Sign$CGetVilageRankResp.class,
        com.belnotec.protocol.Sign$CGetVilageRankRespBuilder.class);
    Sign.internal_static_GetLastVilageReq_descriptor =
      Sign.getDescriptor().getMessageTypes().get(7);
    Sign.internal_static_GetLastVilageReq_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        Sign.internal_static_GetLastVilageReq_descriptor,
        new java.lang.String[] { },
        com.belnotec.protocol.Sign$CGetLastVilageReq.class,
        com.belnotec.protocol.CGetLastVilageReqBuilder.class);
    // Names such as VilageId and Rank recur in other tables; each table resolves names only within
    // its own classes, so the repeats do not clash.
    Sign.internal_static_VilageInfo_descriptor =
      Sign.getDescriptor().getMessageTypes().get(8);
    Sign.internal_static_VilageInfo_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        Sign.internal_static_VilageInfo_descriptor,
        new java.lang.String[] { "VilageId", "Rank", "SignCount", "VilageName", },
        com.belnotec.protocol.Sign$CVilageInfo.class,
        com.belnotec.protocol.VilageInfoBuilder.class);
    Sign.internal_static_GetLastVilageResp_descriptor =
      Sign.getDescriptor().getMessageTypes().get(9);
    // The single name "VilageInfo" is a field name here, resolved on Sign$CGetLastVilageResp, and
    // is separate from the VilageInfo table assigned just above.
    Sign.internal_static_GetLastVilageResp_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        Sign.internal_static_GetLastVilageResp_descriptor,
        new java.lang.String[] { "VilageInfo", },
        com.belnotec.protocol.Sign$CGetLastVilageResp.class,
        com.belnotec.protocol.CGetLastVilageRespBuilder.class);
    Sign.internal_static_GetSignHistoryReq_descriptor =
      Sign.getDescriptor().getMessageTypes().get(10);
    // Pagenum and Pagesize have lower-case tails, giving accessor lookups getPagenum and
    // getPagesize.
    Sign.internal_static_GetSignHistoryReq_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        Sign.internal_static_GetSignHistoryReq_descriptor,
        new java.lang.String[] { "Pagenum", "Pagesize", "Unique", },
        com.belnotec.protocol.Sign$CGetSignHistoryReq.class,
        com.belnotec.protocol.GetSignHistoryReqBuilder.class);
    Sign.internal_static_SignInfo_descriptor =
      Sign.getDescriptor().getMessageTypes().get(11);
    // SignInfo at index 11 sits between the history request and response, and its names pair with
    // its fields by position.
    Sign.internal_static_SignInfo_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        Sign.internal_static_SignInfo_descriptor,
        new java.lang.String[] { "VilageId", "VilageName", "SignTime", "Signed", },
        com.belnotec.protocol.Sign$CSignInfo.class,
        com.belnotec.protocol.CSignInfoBuilder.class);
    Sign.internal_static_GetSignHistoryResp_descriptor =
      Sign.getDescriptor().getMessageTypes().get(12);
    // The message class is Sign$CGetSignHistoryResp, while the builder is the top-level
    // GetSignHistoryRespBuilder.
    Sign.internal_static_GetSignHistoryResp_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        Sign.internal_static_GetSignHistoryResp_descriptor,
        new java.lang.String[] { "SignInfos", },
        com.belnotec.protocol.Sign$CGetSignHistoryResp.class,
        com.belnotec.protocol.GetSignHistoryRespBuilder.class);
    Sign.internal_static_GetNearVilageReq_descriptor =
      Sign.getDescriptor().getMessageTypes().get(13);
    // Pairing is by position, so swapping Latitude and Longitude would bind each field to the
    // other's accessors.
    Sign.internal_static_GetNearVilageReq_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        Sign.internal_static_GetNearVilageReq_descriptor,
        new java.lang.String[] { "Latitude", "Longitude", },
        com.belnotec.protocol.Sign$CGetNearVilageReq.class,
        com.belnotec.protocol.CGetNearVilageReqBuilder.class);
    Sign.internal_static_GetNearVilageResp_descriptor =
      Sign.getDescriptor().getMessageTypes().get(14);
    Sign.internal_static_GetNearVilageResp_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        Sign.internal_static_GetNearVilageResp_descriptor,
        new java.lang.String[] { "VilageInfos", },
        com.belnotec.protocol.Sign$CGetNearVilageResp.class,
        com.belnotec.protocol.GetNearVilageRespBuilder.class);
    Sign.internal_static_GetBrokerReq_descriptor =
      Sign.getDescriptor().getMessageTypes().get(15);
    // These are the same two names as GetNearVilageReq, but they are resolved against
    // Sign$CGetBrokerReq and GetBrokerReqBuilder, so each class needs its own accessors.
    Sign.internal_static_GetBrokerReq_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        Sign.internal_static_GetBrokerReq_descriptor,
        new java.lang.String[] { "Latitude", "Longitude", },
        com.belnotec.protocol.Sign$CGetBrokerReq.class,
        com.belnotec.protocol.GetBrokerReqBuilder.class);
    Sign.internal_static_SignPostCount_descriptor =
      Sign.getDescriptor().getMessageTypes().get(16);
    // Index 16 is SignPostCount, declared between GetBrokerReq and BrokerInfo in schema order.
    Sign.internal_static_SignPostCount_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        Sign.internal_static_SignPostCount_descriptor,
        new java.lang.String[] { "Cateid", "Count", },
        com.belnotec.protocol.Sign$CSignPostCount.class,
        com.belnotec.protocol.CSignPostCountBuilder.class);
    Sign.internal_static_BrokerInfo_descriptor =
      Sign.getDescriptor().getMessageTypes().get(17);
    // Fourteen names, the largest table here; "Describle" and "Defaultshow" must stay spelled
    // exactly this way, since the accessor names such as getDescrible are built from them.
    Sign.internal_static_BrokerInfo_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        Sign.internal_static_BrokerInfo_descriptor,
        new java.lang.String[] { "Uid", "Name", "Nickname", "HeadUrl", "Enterprise", "Phone", "SignCount", "Distance", "PostCount", "CateId", "Describle", "Latitude", "Longitude", "Defaultshow", },
        com.belnotec.protocol.Sign$CBrokerInfo.class,
        com.belnotec.protocol.BrokerInfoBuilder.class);
    Sign.internal_static_GetBrokerResp_descriptor =
      Sign.getDescriptor().getMessageTypes().get(18);
    // This is the last type, at index 18; a descriptor with fewer than nineteen message types
    // would make get(18) throw IndexOutOfBoundsException.
    Sign.internal_static_GetBrokerResp_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        Sign.internal_static_GetBrokerResp_descriptor,
        new java.lang.String[] { "BrokerInfos", },
        com.belnotec.protocol.Sign$CGetBrokerResp.class,
        com.belnotec.protocol.CGetBrokerRespBuilder.class);
    // Null tells protobuf that no extension registry is needed for this file.
    return null;
  }
}
