package com.belnotec.protocol;

/**
 * Wire number to Msg$EConstMsgtypes constant, for the protobuf runtime's enum parsing.
 */
final class EConstMsgtypesValueMap implements com.google.protobuf.Internal.EnumLiteMap<Msg$EConstMsgtypes> {

    /**
     * Resolves a wire number through valueOf; an unknown number gives null.
     */
    @Override
    public Msg$EConstMsgtypes findValueByNumber(int number) {
        return Msg$EConstMsgtypes.valueOf(number);
    }
}
