package com.ralsavex.im.module.data.pb;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * The side the sending user takes in a goods chat, sent as req_user_type. Unknown is 0, the
 * protobuf default; the numbers of buyer (1) and seller (2) are not in the tree's proto files and
 * are taken in the order the senders name them.
 */
public enum EZZUserType implements WireEnum {
    ZZ_USER_UNKNOWN(0),
    ZZ_USER_BUYER(1),
    ZZ_USER_SELLER(2),
    ;

    public static final ProtoAdapter<EZZUserType> ADAPTER = new ProtoAdapter_EZZUserType();

    private final int value;

    EZZUserType(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }

    /** Any number not defined above returns null, which EnumAdapter treats as unknown. */
    public static EZZUserType fromValue(int value) {
        switch (value) {
            case 0:
                return ZZ_USER_UNKNOWN;
            case 1:
                return ZZ_USER_BUYER;
            case 2:
                return ZZ_USER_SELLER;
            default:
                return null;
        }
    }

    public static final class ProtoAdapter_EZZUserType extends EnumAdapter<EZZUserType> {
        public ProtoAdapter_EZZUserType() {
            super(EZZUserType.class);
        }

        @Override
        protected EZZUserType fromValue(int value) {
            return EZZUserType.fromValue(value);
        }
    }
}
