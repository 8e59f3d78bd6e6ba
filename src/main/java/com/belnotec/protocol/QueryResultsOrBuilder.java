package com.belnotec.protocol;

/**
 * Read marker of User$CUserQueryResults; adds nothing to MessageLiteOrBuilder.
 */
public interface QueryResultsOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

}
