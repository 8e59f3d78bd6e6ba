package com.belnotec.protocol;

/**
 * Wire number to Msg$EConstOfflineMsgCountOpType constant, for the protobuf runtime's enum parsing.
 */
final class EConstOfflineMsgCountOpTypeValueMap implements com.google.protobuf.Internal.EnumLiteMap<Msg$EConstOfflineMsgCountOpType> {

    /**
     * Resolves a wire number through valueOf; an unknown number gives null.
     */
    @Override
    public Msg$EConstOfflineMsgCountOpType findValueByNumber(int number) {
        return Msg$EConstOfflineMsgCountOpType.valueOf(number);
    }
}
