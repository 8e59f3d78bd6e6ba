package com.belnotec.protocol;

/**
 * Read marker of User$CReportCoordinateResp; adds nothing to MessageLiteOrBuilder.
 */
public interface User$CReportCoordinateRespOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

}
