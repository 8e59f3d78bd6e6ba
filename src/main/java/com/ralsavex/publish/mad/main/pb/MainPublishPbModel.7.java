package com.ralsavex.publish.mad.main.pb;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.io.IOException;
import java.io.InputStream;

/**
 * 发布页主页接口数据
 */
public final class MainPublishPbModel extends
        GeneratedMessageLite<MainPublishPbModel, MainPublishPbModel.Builder> implements
        MainPublishPbModelOrBuilder {
    /**
     * Volatile so that a parser created lazily on one thread is seen fully built by other threads.
     */
    private static volatile Parser<MainPublishPbModel> PARSER;
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Shared default instance that is never mutated. It stands for an empty message of this type.
     */
    private static final MainPublishPbModel DEFAULT_INSTANCE = new MainPublishPbModel();

    /**
     * Read-only view that both the message and its builder can serve.
     */
    public interface PopularCatesGroupOrBuilder extends
            MessageLiteOrBuilder {

        java.util.List<PopularCatesGroup.Item> getItemListList();

        PopularCatesGroup.Item getItemList(int index);

        int getItemListCount();
    }

    /**
     * <pre>
     *热门品类
     * </pre>
     */
    public static final class PopularCatesGroup extends
            GeneratedMessageLite<PopularCatesGroup, PopularCatesGroup.Builder> implements
            PopularCatesGroupOrBuilder {
        /**
         * Tag number of item_list on the wire. Changing it makes previously encoded data land in
         * unknown fields instead of this list.
         */
        public static final int ITEM_LIST_FIELD_NUMBER = 1;
        private static volatile Parser<PopularCatesGroup> PARSER;
        public static ChangeQuickRedirect changeQuickRedirect;
        private static final PopularCatesGroup DEFAULT_INSTANCE = new PopularCatesGroup();
        /**
         * Starts as the shared immutable empty list. Every mutation has to go through
         * ensureItemListIsMutable first.
         */
        private Internal.ProtobufList<Item> itemList_ = GeneratedMessageLite.emptyProtobufList();

        static {
            // This must stay below the DEFAULT_INSTANCE field. Static initializers run in source
            // order, so moving this block above that field would pass null here.
            GeneratedMessageLite.registerDefaultInstance(PopularCatesGroup.class, DEFAULT_INSTANCE);
        }

        /**
         * Private, so instances come only from the default instance, builders or parsers.
         */
        private PopularCatesGroup() {}

        private void addItemList(com.ralsavex.publish.mad.main.pb.MainPublishPbModel.PopularCatesGroup.Item value) {
            // When PatchProxy reports this call as supported, the patch has done the work and the
            // body below is skipped entirely.
            if (PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 80392, new Class[]{com.ralsavex.publish.mad.main.pb.MainPublishPbModel.PopularCatesGroup.Item.class}, Void.TYPE).isSupported) {
                return;
            }
            // Throws NullPointerException for a null value before the list is made mutable or
            // touched. A rejected add therefore leaves itemList_ exactly as it was.
            value.getClass();
            // itemList_ may still be the shared empty list from emptyProtobufList(), so it has to
            // be made mutable before the add, never after.
            ensureItemListIsMutable();
            itemList_.add(value);
        }

        private void addAllItemList(
                Iterable<? extends com.ralsavex.publish.mad.main.pb.MainPublishPbModel.PopularCatesGroup.Item> values) {
            if (PatchProxy.proxy(new Object[]{values}, this, changeQuickRedirect, false, 80394, new Class[]{Iterable.class}, Void.TYPE).isSupported) {
                return;
            }
            ensureItemListIsMutable();
            // A null element in values raises NullPointerException. An empty Iterable adds
            // nothing, but the list has already been made mutable by then.
            com.google.protobuf.AbstractMessageLite.addAll(values, itemList_);
        }

        private void clearItemList() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 80395, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            // Swaps in the shared empty list instead of clearing in place, so a list handed out
            // earlier from this message keeps its elements. The next add makes the field mutable
            // again.
            itemList_ = emptyProtobufList();
        }
    }

    /**
     * 发布页面按钮信息
     */
    public static final class PublishBtn extends
            com.google.protobuf.GeneratedMessageLite<
                    PublishBtn, PublishBtn.Builder> implements
            PublishBtnOrBuilder {
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * Prototype handed to every parseFrom overload. It fixes the type parsed into and is not
         * itself modified.
         */
        private static final PublishBtn DEFAULT_INSTANCE = new PublishBtn();

        /**
         * Each parseFrom overload first offers the call to PatchProxy and only parses when no
         * patch handles it.
         */
        public static PublishBtn parseFrom(ByteString string, ExtensionRegistryLite lite)
                throws InvalidProtocolBufferException {
            // Static methods pass null as the receiver and true, while instance methods pass this
            // and false. A supported result is cast to PublishBtn, so anything else returned there
            // throws ClassCastException.
            PatchProxyResult result = PatchProxy.proxy(new Object[]{string, lite}, null, changeQuickRedirect, true,
                    80563, new Class[]{ByteString.class, ExtensionRegistryLite.class}, PublishBtn.class);
            if (result.isSupported) {
                return (PublishBtn) result.result;
            }
            // Throws InvalidProtocolBufferException on malformed input. The registry is consulted
            // only for extension fields.
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, string, lite);
        }

        public static PublishBtn parseFrom(byte[] bs) throws InvalidProtocolBufferException {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{bs}, null, changeQuickRedirect, true, 80564,
                    new Class[]{byte[].class}, PublishBtn.class);
            if (result.isSupported) {
                return (PublishBtn) result.result;
            }
            // Parses the whole array as a single message, with no extension registry.
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bs);
        }

        public static PublishBtn parseFrom(byte[] bs, ExtensionRegistryLite lite) throws InvalidProtocolBufferException {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{bs, lite}, null, changeQuickRedirect, true, 80565,
                    new Class[]{byte[].class, ExtensionRegistryLite.class}, PublishBtn.class);
            if (result.isSupported) {
                return (PublishBtn) result.result;
            }
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bs, lite);
        }

        /**
         * Reads the stream to its end as one message and does not close it, so the caller keeps
         * ownership of the stream.
         */
        public static PublishBtn parseFrom(InputStream stream) throws IOException {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{stream}, null, changeQuickRedirect, true, 80566,
                    new Class[]{InputStream.class}, PublishBtn.class);
            if (result.isSupported) {
                return (PublishBtn) result.result;
            }
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
        }

        public static PublishBtn parseFrom(InputStream stream, ExtensionRegistryLite lite) throws IOException {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{stream, lite}, null, changeQuickRedirect, true,
                    80567, new Class[]{InputStream.class, ExtensionRegistryLite.class}, PublishBtn.class);
            if (result.isSupported) {
                return (PublishBtn) result.result;
            }
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, lite);
        }

        /**
         * Reads from the stream's current position until end of input or its current limit. The
         * caller keeps the stream and can keep reading after this returns.
         */
        public static PublishBtn parseFrom(CodedInputStream stream) throws IOException {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{stream}, null, changeQuickRedirect, true, 80570,
                    new Class[]{CodedInputStream.class}, PublishBtn.class);
            if (result.isSupported) {
                return (PublishBtn) result.result;
            }
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
        }

        public static PublishBtn parseFrom(CodedInputStream stream, ExtensionRegistryLite lite) throws IOException {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{stream, lite}, null, changeQuickRedirect, true,
                    80571, new Class[]{CodedInputStream.class, ExtensionRegistryLite.class}, PublishBtn.class);
            if (result.isSupported) {
                return (PublishBtn) result.result;
            }
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, lite);
        }

        /**
         * Wraps a message instance. Every mutator calls copyOnWrite first, so a message already
         * returned from build() is never changed by later edits on this builder.
         */
        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        PublishBtn, Builder> implements
                PublishBtnOrBuilder {
            public static ChangeQuickRedirect changeQuickRedirect;

            /**
             * Resets color to its default and returns this builder for chaining.
             */
            public Builder clearColor() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 80600, new Class[0], Builder.class);
                if (result.isSupported) {
                    return (Builder) result.result;
                }
                // Must come before the call on instance, because otherwise the edit would land on
                // a message that may already be shared.
                copyOnWrite();
                instance.clearColor();
                return this;
            }

            @java.lang.Override
            public java.lang.String getColor() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 80597, new Class[0], String.class);
                if (result.isSupported) {
                    return (String) result.result;
                }
                // Getters read instance directly and make no copy, so they see every edit made on
                // this builder so far.
                return instance.getColor();
            }

            /**
             * @return The bytes for color.
             */
            @java.lang.Override
            public com.google.protobuf.ByteString
            getColorBytes() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 80598, new Class[0], com.google.protobuf.ByteString.class);
                if (result.isSupported) {
                    return (com.google.protobuf.ByteString) result.result;
                }
                return instance.getColorBytes();
            }

            /**
             * @param value The color to set.
             * @return This builder for chaining.
             */
            public Builder setColor(
                    java.lang.String value) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 80599, new Class[]{java.lang.String.class}, Builder.class);
                if (result.isSupported) {
                    return (Builder) result.result;
                }
                copyOnWrite();
                instance.setColor(value);
                return this;
            }

            /**
             * @param value The bytes for color to set.
             * @return This builder for chaining.
             */
            public Builder setColorBytes(
                    com.google.protobuf.ByteString value) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 80601, new Class[]{com.google.protobuf.ByteString.class}, Builder.class);
                if (result.isSupported) {
                    return (Builder) result.result;
                }
                copyOnWrite();
                instance.setColorBytes(value);
                return this;
            }

            @java.lang.Override
            public java.lang.String getIcon() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 80602, new Class[0], String.class);
                if (result.isSupported) {
                    return (String) result.result;
                }
                return instance.getIcon();
            }

            public Builder clearIcon() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 80605, new Class[0], Builder.class);
                if (result.isSupported) {
                    return (Builder) result.result;
                }
                copyOnWrite();
                instance.clearIcon();
                return this;
            }


            /**
             * @param value The icon to set.
             * @return This builder for chaining.
             */
            public Builder setIcon(
                    java.lang.String value) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 80604, new Class[]{java.lang.String.class}, Builder.class);
                if (result.isSupported) {
                    return (Builder) result.result;
                }
                copyOnWrite();
                instance.setIcon(value);
                return this;
            }

            /**
             * @return The bytes for icon.
             */
            @java.lang.Override
            public com.google.protobuf.ByteString
            getIconBytes() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 80603, new Class[0], com.google.protobuf.ByteString.class);
                if (result.isSupported) {
                    return (com.google.protobuf.ByteString) result.result;
                }
                return instance.getIconBytes();
            }

            /**
             * @param value The bytes for icon to set.
             * @return This builder for chaining.
             */
            public Builder setIconBytes(
                    com.google.protobuf.ByteString value) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 80606, new Class[]{com.google.protobuf.ByteString.class}, Builder.class);
                if (result.isSupported) {
                    return (Builder) result.result;
                }
                copyOnWrite();
                instance.setIconBytes(value);
                return this;
            }


            @java.lang.Override
            public java.lang.String getJumpUrl() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 80607, new Class[0], String.class);
                if (result.isSupported) {
                    return (String) result.result;
                }
                return instance.getJumpUrl();
            }
            /**
             * <pre>
             * 跳转链接
             * </pre>
             */
            public Builder clearJumpUrl() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 80610, new Class[0], Builder.class);
                if (result.isSupported) {
                    return (Builder) result.result;
                }
                copyOnWrite();
                instance.clearJumpUrl();
                return this;
            }


            /**
             * <pre>
             * 跳转链接
             * </pre>
             *
             * @param value The jumpUrl to set.
             * @return This builder for chaining.
             */
            public Builder setJumpUrl(
                    java.lang.String value) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 80609, new Class[]{java.lang.String.class}, Builder.class);
                if (result.isSupported) {
                    return (Builder) result.result;
                }
                copyOnWrite();
                instance.setJumpUrl(value);
                return this;
            }

            /**
             * <pre>
             * 跳转链接
             * </pre>
             *
             * @return The bytes for jumpUrl.
             */
            @java.lang.Override
            public com.google.protobuf.ByteString
            getJumpUrlBytes() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 80608, new Class[0], com.google.protobuf.ByteString.class);
                if (result.isSupported) {
                    return (com.google.protobuf.ByteString) result.result;
                }
                return instance.getJumpUrlBytes();
            }

            /**
             * <pre>
             * 跳转链接
             * </pre>
             *
             * @param value The bytes for jumpUrl to set.
             * @return This builder for chaining.
             */
            public Builder setJumpUrlBytes(
                    com.google.protobuf.ByteString value) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 80611, new Class[]{com.google.protobuf.ByteString.class}, Builder.class);
                if (result.isSupported) {
                    return (Builder) result.result;
                }
                copyOnWrite();
                instance.setJumpUrlBytes(value);
                return this;
            }


            @java.lang.Override
            public java.lang.String getSubTitle() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 80612, new Class[0], String.class);
                if (result.isSupported) {
                    return (String) result.result;
                }
                return instance.getSubTitle();
            }
            /**
             * <pre>
             * 副标题
             * </pre>
             */
            public Builder clearSubTitle() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 80615, new Class[0], Builder.class);
                if (result.isSupported) {
                    return (Builder) result.result;
                }
                copyOnWrite();
                instance.clearSubTitle();
                return this;
            }


            /**
             * <pre>
             * 副标题
             * </pre>
             *
             * @param value The subTitle to set.
             * @return This builder for chaining.
             */
            public Builder setSubTitle(
                    java.lang.String value) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 80614, new Class[]{java.lang.String.class}, Builder.class);
                if (result.isSupported) {
                    return (Builder) result.result;
                }
                copyOnWrite();
                instance.setSubTitle(value);
                return this;
            }

            /**
             * <pre>
             * 副标题
             * </pre>
             *
             * @return The bytes for subTitle.
             */
            @java.lang.Override
            public com.google.protobuf.ByteString
            getSubTitleBytes() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 80613, new Class[0], com.google.protobuf.ByteString.class);
                if (result.isSupported) {
                    return (com.google.protobuf.ByteString) result.result;
                }
                return instance.getSubTitleBytes();
            }

            /**
             * <pre>
             * 副标题
             * </pre>
             *
             * @param value The bytes for subTitle to set.
             * @return This builder for chaining.
             */
            public Builder setSubTitleBytes(
                    com.google.protobuf.ByteString value) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 80616, new Class[]{com.google.protobuf.ByteString.class}, Builder.class);
                if (result.isSupported) {
                    return (Builder) result.result;
                }
                copyOnWrite();
                instance.setSubTitleBytes(value);
                return this;
            }


            @java.lang.Override
            public java.lang.String getTitle() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 80617, new Class[0], String.class);
                if (result.isSupported) {
                    return (String) result.result;
                }
                return instance.getTitle();
            }
            /**
             * <pre>
             * 标题
             * </pre>
             */
            public Builder clearTitle() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 80620, new Class[0], Builder.class);
                if (result.isSupported) {
                    return (Builder) result.result;
                }
                copyOnWrite();
                instance.clearTitle();
                return this;
            }


            /**
             * <pre>
             * 标题
             * </pre>
             *
             * @param value The title to set.
             * @return This builder for chaining.
             */
            public Builder setTitle(
                    java.lang.String value) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 80619, new Class[]{java.lang.String.class}, Builder.class);
                if (result.isSupported) {
                    return (Builder) result.result;
                }
                copyOnWrite();
                instance.setTitle(value);
                return this;
            }

            /**
             * <pre>
             * 标题
             * </pre>
             *
             * @return The bytes for title.
             */
            @java.lang.Override
            public com.google.protobuf.ByteString
            getTitleBytes() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 80618, new Class[0], com.google.protobuf.ByteString.class);
                if (result.isSupported) {
                    return (com.google.protobuf.ByteString) result.result;
                }
                return instance.getTitleBytes();
            }

            /**
             * <pre>
             * 标题
             * </pre>
             *
             * @param value The bytes for title to set.
             * @return This builder for chaining.
             */
            public Builder setTitleBytes(
                    com.google.protobuf.ByteString value) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 80621, new Class[]{com.google.protobuf.ByteString.class}, Builder.class);
                if (result.isSupported) {
                    return (Builder) result.result;
                }
                copyOnWrite();
                instance.setTitleBytes(value);
                return this;
            }


            @java.lang.Override
            public java.lang.String getTitleIcon() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 80622, new Class[0], String.class);
                if (result.isSupported) {
                    return (String) result.result;
                }
                return instance.getTitleIcon();
            }

            public Builder clearTitleIcon() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 80625, new Class[0], Builder.class);
                if (result.isSupported) {
                    return (Builder) result.result;
                }
                copyOnWrite();
                instance.clearTitleIcon();
                return this;
            }


            /**
             * @param value The titleIcon to set.
             * @return This builder for chaining.
             */
            public Builder setTitleIcon(
                    java.lang.String value) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 80624, new Class[]{java.lang.String.class}, Builder.class);
                if (result.isSupported) {
                    return (Builder) result.result;
                }
                copyOnWrite();
                instance.setTitleIcon(value);
                return this;
            }

            /**
             * @return The bytes for titleIcon.
             */
            @java.lang.Override
            public com.google.protobuf.ByteString
            getTitleIconBytes() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 80623, new Class[0], com.google.protobuf.ByteString.class);
                if (result.isSupported) {
                    return (com.google.protobuf.ByteString) result.result;
                }
                return instance.getTitleIconBytes();
            }

            /**
             * @param value The bytes for titleIcon to set.
             * @return This builder for chaining.
             */
            public Builder setTitleIconBytes(
                    com.google.protobuf.ByteString value) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 80626, new Class[]{com.google.protobuf.ByteString.class}, Builder.class);
                if (result.isSupported) {
                    return (Builder) result.result;
                }
                copyOnWrite();
                instance.setTitleIconBytes(value);
                return this;
            }


            @java.lang.Override
            public java.lang.String getType() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 80627, new Class[0], String.class);
                if (result.isSupported) {
                    return (String) result.result;
                }
                return instance.getType();
            }

            /**
             * type is a plain String field here, so clearing it only resets the string.
             */
            public Builder clearType() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 80630, new Class[0], Builder.class);
                if (result.isSupported) {
                    return (Builder) result.result;
                }
                copyOnWrite();
                instance.clearType();
                return this;
            }


            /**
             * @param value The type to set.
             * @return This builder for chaining.
             */
            public Builder setType(
                    java.lang.String value) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 80629, new Class[]{java.lang.String.class}, Builder.class);
                if (result.isSupported) {
                    return (Builder) result.result;
                }
                copyOnWrite();
                instance.setType(value);
                return this;
            }

            /**
             * @return The bytes for type.
             */
            @java.lang.Override
            public com.google.protobuf.ByteString
            getTypeBytes() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 80628, new Class[0], com.google.protobuf.ByteString.class);
                if (result.isSupported) {
                    return (com.google.protobuf.ByteString) result.result;
                }
                return instance.getTypeBytes();
            }

            /**
             * @param value The bytes for type to set.
             * @return This builder for chaining.
             */
            public Builder setTypeBytes(
                    com.google.protobuf.ByteString value) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 80631, new Class[]{com.google.protobuf.ByteString.class}, Builder.class);
                if (result.isSupported) {
                    return (Builder) result.result;
                }
                copyOnWrite();
                instance.setTypeBytes(value);
                return this;
            }

            /**
             * Private. A new builder starts from the default instance with every field unset.
             */
            private Builder() {
                super(PublishBtn.DEFAULT_INSTANCE);
            }
        }
    }

    /**
     * Implemented by both PublishBtn and its Builder, so read-only code can accept either one.
     */
    public interface PublishBtnOrBuilder extends MessageLiteOrBuilder {
        /**
         * Each String getter has a Bytes twin that returns the same field as its UTF-8 bytes.
         */
        String getColor();

        ByteString getColorBytes();

        String getIcon();

        ByteString getIconBytes();

        String getJumpUrl();

        ByteString getJumpUrlBytes();

        String getSubTitle();

        ByteString getSubTitleBytes();

        String getTitle();

        ByteString getTitleBytes();

        String getTitleIcon();

        ByteString getTitleIconBytes();

        String getType();

        ByteString getTypeBytes();
    }
}
