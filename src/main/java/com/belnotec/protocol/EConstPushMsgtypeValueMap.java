package com.belnotec.protocol;

/**
 * Wire number to Msg$EConstPushMsgtype constant, for the protobuf runtime's enum parsing.
 */
final class EConstPushMsgtypeValueMap implements com.google.protobuf.Internal.EnumLiteMap<Msg$EConstPushMsgtype> {

    /**
     * Resolves a wire number through valueOf; an unknown number gives null.
     */
    @Override
    public Msg$EConstPushMsgtype findValueByNumber(int number) {
        return Msg$EConstPushMsgtype.valueOf(number);
    }
}
