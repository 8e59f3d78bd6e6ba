/*
 * Defines two protobuf enums and the file descriptor they are built from. Each enum constant
 * stores a declaration index (its slot in VALUES and in the descriptor's value list) and a wire
 * number. Lookups by number go through a switch and return null for unknown numbers, while lookups
 * by descriptor go through the index. The static block builds the FileDescriptor from embedded
 * serialized data. Each enum's getDescriptor picks its type from that descriptor by position, 0
 * and 1, so the order of enum types in the data must match those positions.
 */
package com.belnotec.protocol;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.Internal;
import com.google.protobuf.ProtocolMessageEnum;

public final class Const {
    /**
     * The private constructor blocks instantiation, because every member here is static.
     */
    private Const() {}

    /**
     * Protobuf enum {@code EConstWLTType}
     */
    public enum EConstWLTType
            implements ProtocolMessageEnum {
        /**
         * <code>WLT_OTHER = 3;</code>
         */
        WLT_OTHER(0, 3),
        /**
         * <code>WLT_REALHOUSE = 4;</code>
         */
        WLT_REALHOUSE(1, 4),
        /**
         * <code>WLT_FREETAX = 5;</code>
         */
        WLT_FREETAX(2, 5),
        /**
         * <code>WLT_PUSH = 6;</code>
         */
        WLT_PUSH(3, 6),
        /**
         * <code>WLT_ERSHOUCHE_V10 = 7;</code>
         */
        WLT_ERSHOUCHE_V10(4, 7),
        /**
         * <code>WLT_ERSHOUCHE_V20 = 8;</code>
         */
        WLT_ERSHOUCHE_V20(5, 8),
        /**
         * <code>WLT_ERSHOUCHE_V21 = 9;</code>
         */
        WLT_ERSHOUCHE_V21(6, 9),
        /**
         * <code>WLT_ERSHOUCHE_HONEST_V10 = 10;</code>
         */
        WLT_ERSHOUCHE_HONEST_V10(7, 10),
        /**
         * <code>WLT_ERSHOUCHE_HONEST_V21 = 11;</code>
         */
        WLT_ERSHOUCHE_HONEST_V21(8, 11)
        ;

        /**
         * <code>WLT_OTHER = 3;</code>
         */
        public static final int WLT_OTHER_VALUE = 3;
        /**
         * <code>WLT_REALHOUSE = 4;</code>
         */
        public static final int WLT_REALHOUSE_VALUE = 4;
        /**
         * <code>WLT_FREETAX = 5;</code>
         */
        public static final int WLT_FREETAX_VALUE = 5;
        /**
         * <code>WLT_PUSH = 6;</code>
         */
        public static final int WLT_PUSH_VALUE = 6;
        /**
         * <code>WLT_ERSHOUCHE_V10 = 7;</code>
         */
        public static final int WLT_ERSHOUCHE_V10_VALUE = 7;
        /**
         * <code>WLT_ERSHOUCHE_V20 = 8;</code>
         */
        public static final int WLT_ERSHOUCHE_V20_VALUE = 8;
        /**
         * <code>WLT_ERSHOUCHE_V21 = 9;</code>
         */
        public static final int WLT_ERSHOUCHE_V21_VALUE = 9;
        /**
         * <code>WLT_ERSHOUCHE_HONEST_V10 = 10;</code>
         */
        public static final int WLT_ERSHOUCHE_HONEST_V10_VALUE = 10;
        /**
         * <code>WLT_ERSHOUCHE_HONEST_V21 = 11;</code>
         */
        public static final int WLT_ERSHOUCHE_HONEST_V21_VALUE = 11;


        /**
         * Returns the wire number, not the index: WLT_PUSH gives 6 while its index is 3, because
         * numbering in this enum starts at 3.
         */
        public final int getNumber() {
            return value;
        }

        /**
         * Maps a wire number to its constant. Any number outside 3 to 11, such as 0 or 12, returns
         * null instead of throwing, so callers must check for null.
         */
        public static EConstWLTType valueOf(int value) {
            switch (value) {
                case 3: return WLT_OTHER;
                case 4: return WLT_REALHOUSE;
                case 5: return WLT_FREETAX;
                case 6: return WLT_PUSH;
                case 7: return WLT_ERSHOUCHE_V10;
                case 8: return WLT_ERSHOUCHE_V20;
                case 9: return WLT_ERSHOUCHE_V21;
                case 10: return WLT_ERSHOUCHE_HONEST_V10;
                case 11: return WLT_ERSHOUCHE_HONEST_V21;
                default: return null;
            }
        }

        /**
         * Exposes the number-to-constant map that the protobuf runtime uses when it resolves enum
         * numbers.
         */
        public static Internal.EnumLiteMap<EConstWLTType>
                internalGetValueMap() {
            return internalValueMap;
        }
        /**
         * Delegates to valueOf(int), so an unknown number gives null here as well.
         */
        private static Internal.EnumLiteMap<EConstWLTType>
                internalValueMap =
                new Internal.EnumLiteMap<EConstWLTType>() {
                    public EConstWLTType findValueByNumber(int number) {
                        return EConstWLTType.valueOf(number);
                    }
                };

        public final Descriptors.EnumValueDescriptor
                getValueDescriptor() {
            // Looks up the value descriptor by index, which relies on the descriptor listing
            // values in the same order as the constants are declared.
            return getDescriptor().getValues().get(index);
        }
        public final Descriptors.EnumDescriptor
                getDescriptorForType() {
            return getDescriptor();
        }
        public static final Descriptors.EnumDescriptor
                getDescriptor() {
            // Takes the first enum type in the file descriptor, so this enum must stay first in
            // the embedded data.
            return Const.getDescriptor().getEnumTypes().get(0);
        }

        /**
         * Ordered by index so that VALUES[i] is the constant whose index is i. Adding a constant
         * means keeping this array, the index arguments and the descriptor data in step.
         */
        private static final EConstWLTType[] VALUES = {
                WLT_OTHER, WLT_REALHOUSE, WLT_FREETAX, WLT_PUSH, WLT_ERSHOUCHE_V10, WLT_ERSHOUCHE_V20, WLT_ERSHOUCHE_V21, WLT_ERSHOUCHE_HONEST_V10, WLT_ERSHOUCHE_HONEST_V21,
        };

        public static EConstWLTType valueOf(
                Descriptors.EnumValueDescriptor desc) {
            // Compares descriptors by identity, so a value descriptor taken from any other enum
            // type throws IllegalArgumentException.
            if (desc.getType() != getDescriptor()) {
                throw new IllegalArgumentException(
                        "EnumValueDescriptor is not for this type.");
            }
            // Uses the descriptor's index, not its number. For example, index 4 returns
            // WLT_ERSHOUCHE_V10, whose number is 7.
            return VALUES[desc.getIndex()];
        }

        /**
         * The position in declaration order, used for VALUES and descriptor lookups.
         */
        private final int index;
        /**
         * The wire number returned by getNumber and matched in valueOf(int).
         */
        private final int value;

        private EConstWLTType(int index, int value) {
            this.index = index;
            this.value = value;
        }
    }

    /**
     * Protobuf enum {@code EConstWLTFatherType}
     */
    public enum EConstWLTFatherType
            implements ProtocolMessageEnum {
        /**
         * <code>WLT_FATHER_TYPE_SHENGHUO = 1;</code>
         */
        WLT_FATHER_TYPE_SHENGHUO(0, 1),
        /**
         * <code>WLT_FATHER_TYPE_ZHAOPIN = 2;</code>
         */
        WLT_FATHER_TYPE_ZHAOPIN(1, 2),
        /**
         * <code>WLT_FATHER_TYPE_FANGCHAN = 3;</code>
         */
        WLT_FATHER_TYPE_FANGCHAN(2, 3),
        /**
         * <code>WLT_FATHER_TYPE_CHONGWU = 4;</code>
         */
        WLT_FATHER_TYPE_CHONGWU(3, 4),
        /**
         * <code>WLT_FATHER_TYPE_QICHE = 5;</code>
         */
        WLT_FATHER_TYPE_QICHE(4, 5),
        /**
         * <code>WLT_FATHER_TYPE_TIAOZAO = 6;</code>
         */
        WLT_FATHER_TYPE_TIAOZAO(5, 6),
        /**
         * <code>WLT_FATHER_TYPE_OTHER = 100000;</code>
         */
        WLT_FATHER_TYPE_OTHER(6, 100000)
        ;

        /**
         * <code>WLT_FATHER_TYPE_SHENGHUO = 1;</code>
         */
        public static final int WLT_FATHER_TYPE_SHENGHUO_VALUE = 1;
        /**
         * <code>WLT_FATHER_TYPE_ZHAOPIN = 2;</code>
         */
        public static final int WLT_FATHER_TYPE_ZHAOPIN_VALUE = 2;
        /**
         * <code>WLT_FATHER_TYPE_FANGCHAN = 3;</code>
         */
        public static final int WLT_FATHER_TYPE_FANGCHAN_VALUE = 3;
        /**
         * <code>WLT_FATHER_TYPE_CHONGWU = 4;</code>
         */
        public static final int WLT_FATHER_TYPE_CHONGWU_VALUE = 4;
        /**
         * <code>WLT_FATHER_TYPE_QICHE = 5;</code>
         */
        public static final int WLT_FATHER_TYPE_QICHE_VALUE = 5;
        /**
         * <code>WLT_FATHER_TYPE_TIAOZAO = 6;</code>
         */
        public static final int WLT_FATHER_TYPE_TIAOZAO_VALUE = 6;
        /**
         * <code>WLT_FATHER_TYPE_OTHER = 100000;</code>
         */
        public static final int WLT_FATHER_TYPE_OTHER_VALUE = 100000;


        public final int getNumber() {
            return value;
        }

        /**
         * Numbers 1 to 6 are contiguous, but the last constant jumps to 100000, so every number
         * from 7 to 99999 returns null, as do 0 and anything negative.
         */
        public static EConstWLTFatherType valueOf(int value) {
            switch (value) {
                case 1: return WLT_FATHER_TYPE_SHENGHUO;
                case 2: return WLT_FATHER_TYPE_ZHAOPIN;
                case 3: return WLT_FATHER_TYPE_FANGCHAN;
                case 4: return WLT_FATHER_TYPE_CHONGWU;
                case 5: return WLT_FATHER_TYPE_QICHE;
                case 6: return WLT_FATHER_TYPE_TIAOZAO;
                case 100000: return WLT_FATHER_TYPE_OTHER;
                default: return null;
            }
        }

        public static Internal.EnumLiteMap<EConstWLTFatherType>
                internalGetValueMap() {
            return internalValueMap;
        }
        /**
         * Wraps valueOf(int) for the protobuf runtime, with the same null result for unknown
         * numbers.
         */
        private static Internal.EnumLiteMap<EConstWLTFatherType>
                internalValueMap =
                new Internal.EnumLiteMap<EConstWLTFatherType>() {
                    public EConstWLTFatherType findValueByNumber(int number) {
                        return EConstWLTFatherType.valueOf(number);
                    }
                };

        public final Descriptors.EnumValueDescriptor
                getValueDescriptor() {
            // Like the other enum, this depends on the descriptor listing its values in
            // declaration order.
            return getDescriptor().getValues().get(index);
        }
        public final Descriptors.EnumDescriptor
                getDescriptorForType() {
            return getDescriptor();
        }
        public static final Descriptors.EnumDescriptor
                getDescriptor() {
            // Takes the second enum type in the file descriptor, so the order of the two enums in
            // the data matters.
            return Const.getDescriptor().getEnumTypes().get(1);
        }

        /**
         * Indexed by declaration index: slot 6 holds the constant numbered 100000.
         */
        private static final EConstWLTFatherType[] VALUES = {
                WLT_FATHER_TYPE_SHENGHUO, WLT_FATHER_TYPE_ZHAOPIN, WLT_FATHER_TYPE_FANGCHAN, WLT_FATHER_TYPE_CHONGWU, WLT_FATHER_TYPE_QICHE, WLT_FATHER_TYPE_TIAOZAO, WLT_FATHER_TYPE_OTHER,
        };

        public static EConstWLTFatherType valueOf(
                Descriptors.EnumValueDescriptor desc) {
            if (desc.getType() != getDescriptor()) {
                throw new IllegalArgumentException(
                        "EnumValueDescriptor is not for this type.");
            }
            // Any index outside 0 to 6 would fall outside this array, but the type check above
            // limits descriptors to this enum's own values.
            return VALUES[desc.getIndex()];
        }

        private final int index;
        private final int value;

        private EConstWLTFatherType(int index, int value) {
            this.index = index;
            this.value = value;
        }
    }


    /**
     * Leaves the registry unchanged, because the body registers nothing.
     */
    public static void registerAllExtensions(
            ExtensionRegistry registry) {
    }

    /**
     * Returns the descriptor that the static block stored. Calling it from an enum's getDescriptor
     * triggers that block through class initialization of Const.
     */
    public static Descriptors.FileDescriptor
        getDescriptor() {
      return descriptor;
    }
    /**
     * Assigned only by the assigner callback in the static block below.
     */
    private static Descriptors.FileDescriptor
        descriptor;
    static {
      // Serialized descriptor bytes written as concatenated string literals. The protobuf runtime
      // parses them, and the enum names and numbers inside must match the Java constants.
      String[] descriptorData = {
        "\n\013const.proto*\321\001\n\rEConstWLTType\022\r\n\tWLT_O" +
        "THER\020\003\022\021\n\rWLT_REALHOUSE\020\004\022\017\n\013WLT_FREETA" +
        "X\020\005\022\014\n\010WLT_PUSH\020\006\022\025\n\021WLT_ERSHOUCHE_V10\020" +
        "\007\022\025\n\021WLT_ERSHOUCHE_V20\020\010\022\025\n\021WLT_ERSHOUCH" +
        "E_V21\020\t\022\034\n\030WLT_ERSHOUCHE_HONEST_V10\020\n\022\034\n\030" +
        "WLT_ERSHOUCHE_HONEST_V21\020\013*\340\001\n\023EConstWLT" +
        "FatherType\022\034\n\030WLT_FATHER_TYPE_SHENGHUO\020\001" +
        "\022\033\n\027WLT_FATHER_TYPE_ZHAOPIN\020\002\022\034\n\030WLT_FAT" +
        "HER_TYPE_FANGCHAN\020\003\022\033\n\027WLT_FATHER_TYPE_C" +
        "HONGWU\020\004\022\031\n\025WLT_FATHER_TYPE_QICHE\020\005\022\033\n\027W" +
        "LT_FATHER_TYPE_TIAOZAO\020\006\022\033\n\025WLT_FATHER_TY" +
        "PE_OTHER\020\240\215\006"
      };
      Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
        new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
          // Stores the built root descriptor. Returning null tells the runtime that no extension
          // registry needs to be filled in.
          public ExtensionRegistry assignDescriptors(
              Descriptors.FileDescriptor root) {
            descriptor = root;
            return null;
          }
        };
      // The empty dependency array means this descriptor is built without importing any other
      // proto file. The runtime parses the data, links the descriptor, and then hands it to the
      // assigner.
      Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
          new Descriptors.FileDescriptor[] {
          }, assigner);
    }
}
