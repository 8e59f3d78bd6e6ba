package com.belnotec.protocol;

/**
 * Wire number to Msg$EConstPBMsgSendRespCodes constant, for the protobuf runtime's enum parsing.
 */
final class EConstPBMsgSendRespCodesValueMap implements com.google.protobuf.Internal.EnumLiteMap<Msg$EConstPBMsgSendRespCodes> {

    /**
     * Resolves a wire number through valueOf; an unknown number gives null.
     */
    @Override
    public Msg$EConstPBMsgSendRespCodes findValueByNumber(int number) {
        return Msg$EConstPBMsgSendRespCodes.valueOf(number);
    }
}
