package com.ralsavex.publish.mad.main.pb;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Lite protobuf message for the main publish page; TopArea and SellMethodIntroduced are nested
 * messages with their own builders.
 */
public final class MainPublishPbModel extends GeneratedMessageLite<
        MainPublishPbModel, MainPublishPbModel.Builder> implements
        MainPublishPbModelOrBuilder {
    /**
     * Volatile so that a parser built and stored by one thread is seen fully built by other
     * threads.
     */
    private static volatile Parser<MainPublishPbModel> PARSER;
    // Robust hotfix hook: each method first asks PatchProxy, and a supported patch supplies the result.
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Shared immutable default for the outer message; every field is unset in it.
     */
    private static final MainPublishPbModel DEFAULT_INSTANCE = new MainPublishPbModel();

    /**
     * Read-only view shared by the message and its builder, so callers can read either one through
     * the same type.
     */
    public interface SellMethodIntroducedOrBuilder extends MessageLiteOrBuilder {
        String getJumpUrl();

        ByteString getJumpUrlBytes();

        String getMoreText();

        ByteString getMoreTextBytes();

        String getSubTitle();

        ByteString getSubTitleBytes();

        String getTitle();

        ByteString getTitleBytes();

        boolean hasJumpUrl();

        boolean hasMoreText();

        boolean hasSubTitle();

        boolean hasTitle();
    }

    /**
     * Unlike SellMethodIntroducedOrBuilder this view has no has-methods, so an unset field here
     * cannot be told apart from "".
     */
    public interface TopAreaOrBuilder extends
            MessageLiteOrBuilder {

        String getTitleImg();

        ByteString
        getTitleImgBytes();

        String getTradeCount();

        ByteString
        getTradeCountBytes();

        String getSubTitle();

        ByteString
        getSubTitleBytes();

        String getSellDesc();

        ByteString
        getSellDescBytes();

        String getSellDescJumpUrl();

        ByteString
        getSellDescJumpUrlBytes();
    }

    /**
     * Builder methods only forward to the message after copyOnWrite(); what a setter accepts, such
     * as null or non-UTF-8 bytes, is decided by the message's own setters.
     */
    public static final class TopArea extends
            GeneratedMessageLite<
                    TopArea, TopArea.Builder> implements
            TopAreaOrBuilder {
        private static final TopArea DEFAULT_INSTANCE = new TopArea();

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        TopArea, TopArea.Builder> implements
                TopAreaOrBuilder {
            public static ChangeQuickRedirect changeQuickRedirect;

            private Builder() {
                // A new builder starts from the shared default and leaves it untouched, because
                // copyOnWrite() copies before the first change.
                super(DEFAULT_INSTANCE);
            }

            @Override
            public String getTitleImg() {
                // Builder getters read the message being built, so they reflect every setter and
                // clear call made on this builder so far.
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 80766, new Class[0], String.class);
                if (result.isSupported) {
                    return (String) result.result;
                }
                return instance.getTitleImg();
            }

            @Override
            public ByteString
            getTitleImgBytes() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 80767, new Class[0], ByteString.class);
                if (result.isSupported) {
                    return (ByteString) result.result;
                }
                return instance.getTitleImgBytes();
            }

            public Builder setTitleImg(
                    String value) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 80768, new Class[]{String.class}, Builder.class);
                if (result.isSupported) {
                    return (Builder) result.result;
                }
                // Copies the message before changing it, so messages already returned by build()
                // keep their values when this builder is reused.
                copyOnWrite();
                instance.setTitleImg(value);
                return this;
            }

            /**
             * Resets the field through the message, so a later getTitleImg() on this builder
             * returns the default value.
             */
            public Builder clearTitleImg() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 80769, new Class[0], Builder.class);
                if (result.isSupported) {
                    return (Builder) result.result;
                }
                copyOnWrite();
                instance.clearTitleImg();
                return this;
            }

            /**
             * Sets the field from raw bytes; whether they must be valid UTF-8 is checked by the
             * message's own setter, not here.
             */
            public Builder setTitleImgBytes(
                    ByteString value) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 80770, new Class[]{ByteString.class}, Builder.class);
                if (result.isSupported) {
                    return (Builder) result.result;
                }
                copyOnWrite();
                instance.setTitleImgBytes(value);
                return this;
            }

            @Override
            public String getTradeCount() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 80771, new Class[0], String.class);
                if (result.isSupported) {
                    return (String) result.result;
                }
                return instance.getTradeCount();
            }

            @Override
            public ByteString
            getTradeCountBytes() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 80772, new Class[0], ByteString.class);
                if (result.isSupported) {
                    return (ByteString) result.result;
                }
                return instance.getTradeCountBytes();
            }

            public Builder setTradeCount(
                    String value) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 80773, new Class[]{String.class}, Builder.class);
                if (result.isSupported) {
                    return (Builder) result.result;
                }
                copyOnWrite();
                instance.setTradeCount(value);
                return this;
            }

            public Builder clearTradeCount() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 80774, new Class[0], Builder.class);
                if (result.isSupported) {
                    return (Builder) result.result;
                }
                copyOnWrite();
                instance.clearTradeCount();
                return this;
            }

            public Builder setTradeCountBytes(
                    ByteString value) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 80775, new Class[]{ByteString.class}, Builder.class);
                if (result.isSupported) {
                    return (Builder) result.result;
                }
                copyOnWrite();
                instance.setTradeCountBytes(value);
                return this;
            }

            @Override
            public String getSubTitle() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 80761, new Class[0], String.class);
                if (result.isSupported) {
                    return (String) result.result;
                }
                return instance.getSubTitle();
            }

            @Override
            public ByteString
            getSubTitleBytes() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 80762, new Class[0], ByteString.class);
                if (result.isSupported) {
                    return (ByteString) result.result;
                }
                return instance.getSubTitleBytes();
            }

            public Builder setSubTitle(
                    String value) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 80763, new Class[]{String.class}, Builder.class);
                if (result.isSupported) {
                    return (Builder) result.result;
                }
                copyOnWrite();
                instance.setSubTitle(value);
                return this;
            }

            public Builder clearSubTitle() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 80764, new Class[0], Builder.class);
                if (result.isSupported) {
                    return (Builder) result.result;
                }
                copyOnWrite();
                instance.clearSubTitle();
                return this;
            }

            public Builder setSubTitleBytes(
                    ByteString value) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 80765, new Class[]{ByteString.class}, Builder.class);
                if (result.isSupported) {
                    return (Builder) result.result;
                }
                copyOnWrite();
                instance.setSubTitleBytes(value);
                return this;
            }

            @Override
            public String getSellDesc() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 80751, new Class[0], String.class);
                if (result.isSupported) {
                    return (String) result.result;
                }
                return instance.getSellDesc();
            }

            @Override
            public ByteString
            getSellDescBytes() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 80752, new Class[0], ByteString.class);
                if (result.isSupported) {
                    return (ByteString) result.result;
                }
                return instance.getSellDescBytes();
            }

            public Builder setSellDesc(
                    String value) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 80753, new Class[]{String.class}, Builder.class);
                if (result.isSupported) {
                    return (Builder) result.result;
                }
                copyOnWrite();
                instance.setSellDesc(value);
                return this;
            }

            public Builder clearSellDesc() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 80754, new Class[0], Builder.class);
                if (result.isSupported) {
                    return (Builder) result.result;
                }
                copyOnWrite();
                instance.clearSellDesc();
                return this;
            }

            public Builder setSellDescBytes(
                    ByteString value) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 80755, new Class[]{ByteString.class}, Builder.class);
                if (result.isSupported) {
                    return (Builder) result.result;
                }
                copyOnWrite();
                instance.setSellDescBytes(value);
                return this;
            }

            @Override
            public String getSellDescJumpUrl() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 80756, new Class[0], String.class);
                if (result.isSupported) {
                    return (String) result.result;
                }
                return instance.getSellDescJumpUrl();
            }

            @Override
            public ByteString
            getSellDescJumpUrlBytes() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 80757, new Class[0], ByteString.class);
                if (result.isSupported) {
                    return (ByteString) result.result;
                }
                return instance.getSellDescJumpUrlBytes();
            }

            public Builder setSellDescJumpUrl(
                    String value) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 80758, new Class[]{String.class}, Builder.class);
                if (result.isSupported) {
                    return (Builder) result.result;
                }
                copyOnWrite();
                instance.setSellDescJumpUrl(value);
                return this;
            }

            public Builder clearSellDescJumpUrl() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 80759, new Class[0], Builder.class);
                if (result.isSupported) {
                    return (Builder) result.result;
                }
                copyOnWrite();
                instance.clearSellDescJumpUrl();
                return this;
            }

            public Builder setSellDescJumpUrlBytes(
                    ByteString value) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 80760, new Class[]{ByteString.class}, Builder.class);
                if (result.isSupported) {
                    return (Builder) result.result;
                }
                copyOnWrite();
                instance.setSellDescJumpUrlBytes(value);
                return this;
            }
        }
    }

    /**
     * Message with four optional strings; each has a has-method because an explicit "" and an
     * unset field are told apart by bitField0_.
     */
    public static final class SellMethodIntroduced extends
            GeneratedMessageLite<
                    SellMethodIntroduced, SellMethodIntroduced.Builder> implements
            SellMethodIntroducedOrBuilder {
        /**
         * Field numbers are the tags written on the wire; changing one makes already serialized
         * data decode into the wrong field or be dropped.
         */
        public static final int JUMP_URL_FIELD_NUMBER = 1;
        public static final int MORE_TEXT_FIELD_NUMBER = 2;
        private static volatile Parser<SellMethodIntroduced> PARSER;
        public static final int SUB_TITLE_FIELD_NUMBER = 3;
        public static final int TITLE_FIELD_NUMBER = 4;
        public static ChangeQuickRedirect changeQuickRedirect;
        private static final SellMethodIntroduced DEFAULT_INSTANCE = new SellMethodIntroduced();
        // Presence bits: 1 jumpUrl, 2 moreText, 4 subTitle, 8 title.
        private int bitField0_;
        /**
         * Never null: the constructor sets "" and every setter rejects null or converts bytes to a
         * string first.
         */
        private String jumpUrl_;
        private String moreText_;
        private String subTitle_;
        private String title_;

        static {
            // Registers the shared default so the protobuf runtime can find it by class; parsing
            // and builder creation start from this instance.
            GeneratedMessageLite.registerDefaultInstance(SellMethodIntroduced.class, DEFAULT_INSTANCE);
        }

        /**
         * Every string field starts as "" rather than null, so getters on a new or default message
         * never return null.
         */
        private SellMethodIntroduced() {
            jumpUrl_ = "";
            moreText_ = "";
            subTitle_ = "";
            title_ = "";
        }

        /**
         * The same shared object every time; the clear methods read their reset values from it, so
         * it must never be changed.
         */
        public static SellMethodIntroduced getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            // Static methods pass a null receiver and true as the static flag, since there is no
            // instance to hand to a patch.
            PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 80660, new Class[0], Builder.class);
            if (result.isSupported) {
                return (Builder) result.result;
            }
            // Each call returns a separate builder, so builders never share changes with each
            // other.
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static SellMethodIntroduced parseDelimitedFrom(InputStream input)
                throws IOException {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{input}, null, changeQuickRedirect, true, 80656, new Class[]{InputStream.class}, SellMethodIntroduced.class);
            if (result.isSupported) {
                return (SellMethodIntroduced) result.result;
            }
            // Reads a varint length prefix and then exactly that many bytes; returns null when the
            // stream is already at its end before the prefix.
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static SellMethodIntroduced parseFrom(ByteBuffer data)
                throws InvalidProtocolBufferException {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{data}, null, changeQuickRedirect, true, 80648, new Class[]{ByteBuffer.class}, SellMethodIntroduced.class);
            if (result.isSupported) {
                return (SellMethodIntroduced) result.result;
            }
            // Malformed or truncated data throws InvalidProtocolBufferException instead of
            // returning a partly filled message.
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Parser<SellMethodIntroduced> parser() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 80663, new Class[0], Parser.class);
            if (result.isSupported) {
                return (Parser) result.result;
            }
            // Returns the parser shared by every instance of this type, so callers need not create
            // their own.
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void setJumpUrl(
                String value) {
            // When a patch handles the call, the whole body is skipped, so neither the field nor
            // bitField0_ changes here.
            if (PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 80633, new Class[]{String.class}, Void.TYPE).isSupported) {
                return;
            }
            // Throws NullPointerException on a null value before the presence bit is touched, so a
            // rejected null leaves both the field and hasJumpUrl() as they were.
            value.getClass();
            // Bit 0x1 matches field number 1; the has-method for jumpUrl reads this same bit.
            bitField0_ |= 0x00000001;
            jumpUrl_ = value;
        }

        private void clearJumpUrl() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 80634, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            // Clearing drops the bit, so hasJumpUrl() turns false, and restores the default value,
            // so getJumpUrl() returns "" rather than the old value or null.
            bitField0_ = (bitField0_ & ~0x00000001);
            jumpUrl_ = getDefaultInstance().getJumpUrl();
        }

        private void setJumpUrlBytes(
                ByteString value) {
            if (PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 80635, new Class[]{ByteString.class}, Void.TYPE).isSupported) {
                return;
            }
            // Rejects bytes that are not valid UTF-8 with an exception before anything is stored,
            // so a bad value never becomes a half-set field.
            checkByteStringIsUtf8(value);
            // The string is stored first and the presence bit set second; if decoding threw, the
            // message would keep its previous value and bit.
            jumpUrl_ = value.toStringUtf8();
            bitField0_ |= 0x00000001;
        }

        private void setMoreText(
                String value) {
            if (PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 80637, new Class[]{String.class}, Void.TYPE).isSupported) {
                return;
            }
            value.getClass();
            bitField0_ |= 0x00000002;
            moreText_ = value;
        }

        private void clearMoreText() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 80638, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            bitField0_ = (bitField0_ & ~0x00000002);
            moreText_ = getDefaultInstance().getMoreText();
        }

        private void setMoreTextBytes(
                ByteString value) {
            if (PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 80639, new Class[]{ByteString.class}, Void.TYPE).isSupported) {
                return;
            }
            checkByteStringIsUtf8(value);
            moreText_ = value.toStringUtf8();
            bitField0_ |= 0x00000002;
        }

        private void setSubTitle(
                String value) {
            if (PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 80641, new Class[]{String.class}, Void.TYPE).isSupported) {
                return;
            }
            value.getClass();
            bitField0_ |= 0x00000004;
            subTitle_ = value;
        }

        private void clearSubTitle() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 80642, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            bitField0_ = (bitField0_ & ~0x00000004);
            subTitle_ = getDefaultInstance().getSubTitle();
        }

        private void setSubTitleBytes(
                ByteString value) {
            if (PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 80643, new Class[]{ByteString.class}, Void.TYPE).isSupported) {
                return;
            }
            checkByteStringIsUtf8(value);
            subTitle_ = value.toStringUtf8();
            bitField0_ |= 0x00000004;
        }

        private void setTitle(
                String value) {
            if (PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 80645, new Class[]{String.class}, Void.TYPE).isSupported) {
                return;
            }
            value.getClass();
            // Bit 0x8 matches title, field number 4, following the same order as the field
            // numbers.
            bitField0_ |= 0x00000008;
            title_ = value;
        }

        private void clearTitle() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 80646, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            bitField0_ = (bitField0_ & ~0x00000008);
            title_ = getDefaultInstance().getTitle();
        }

        private void setTitleBytes(
                ByteString value) {
            if (PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 80647, new Class[]{ByteString.class}, Void.TYPE).isSupported) {
                return;
            }
            checkByteStringIsUtf8(value);
            title_ = value.toStringUtf8();
            bitField0_ |= 0x00000008;
        }
    }
}
