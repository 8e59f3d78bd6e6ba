package com.belnotec.protocol;

/**
 * Read marker of User$CReportCoordinateReq; adds nothing to MessageLiteOrBuilder.
 */
public interface ReportCoordinateReqOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

}
