package com.belnotec.protocol;

/**
 * Wire number to Msg$EConstMsgCmtypes constant, for the protobuf runtime's enum parsing.
 */
final class EConstMsgCmtypesValueMap implements com.google.protobuf.Internal.EnumLiteMap<Msg$EConstMsgCmtypes> {

    /**
     * Resolves a wire number through valueOf; an unknown number gives null.
     */
    @Override
    public Msg$EConstMsgCmtypes findValueByNumber(int number) {
        return Msg$EConstMsgCmtypes.valueOf(number);
    }
}
