package com.ralsavex.publish.mad.main.pb;

import com.google.protobuf.AbstractMessageLite;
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
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class MainPublishPbModel extends
        GeneratedMessageLite<
            MainPublishPbModel, MainPublishPbModel.Builder> implements
        MainPublishPbModelOrBuilder {
    private static volatile Parser<MainPublishPbModel> PARSER;
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final MainPublishPbModel DEFAULT_INSTANCE = new MainPublishPbModel();

    public interface PopularCatesGroupOrBuilder extends
            MessageLiteOrBuilder {

        List<PopularCatesGroup.Item>
            getItemListList();

        PopularCatesGroup.Item getItemList(int index);

        int getItemListCount();
    }

    public static final class PopularCatesGroup extends
            GeneratedMessageLite<
                PopularCatesGroup, PopularCatesGroup.Builder> implements
            PopularCatesGroupOrBuilder {
        private static volatile Parser<PopularCatesGroup> PARSER;
        public static ChangeQuickRedirect changeQuickRedirect;
        private static final PopularCatesGroup DEFAULT_INSTANCE = new PopularCatesGroup();
        private Internal.ProtobufList<Item> itemList_ = GeneratedMessageLite.emptyProtobufList();

        public interface ItemOrBuilder extends
                MessageLiteOrBuilder {

            List<Item.Cate>
                getCateListList();

            Item.Cate getCateList(int index);

            int getCateListCount();
        }

        private void ensureItemListIsMutable() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 80390, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            Internal.ProtobufList<Item> tmp = itemList_;
            if (!tmp.isModifiable()) {
                itemList_ =
                    GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        public static PopularCatesGroup getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 80409, new Class[0], Builder.class);
            if (result.isSupported) {
                return (Builder) result.result;
            }
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static PopularCatesGroup parseDelimitedFrom(InputStream input)
                throws IOException {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{input}, null, changeQuickRedirect, true, 80405, new Class[]{InputStream.class}, PopularCatesGroup.class);
            if (result.isSupported) {
                return (PopularCatesGroup) result.result;
            }
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static PopularCatesGroup parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{data}, null, changeQuickRedirect, true, 80397, new Class[]{ByteBuffer.class}, PopularCatesGroup.class);
            if (result.isSupported) {
                return (PopularCatesGroup) result.result;
            }
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Parser<PopularCatesGroup> parser() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 80412, new Class[0], Parser.class);
            if (result.isSupported) {
                return (Parser<PopularCatesGroup>) result.result;
            }
            return DEFAULT_INSTANCE.getParserForType();
        }

        private void removeItemList(int index) {
            if (PatchProxy.proxy(new Object[]{new Integer(index)}, this, changeQuickRedirect, false, 80396, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            ensureItemListIsMutable();
            itemList_.remove(index);
        }

        private void setItemList(int index, Item value) {
            if (PatchProxy.proxy(new Object[]{new Integer(index), value}, this, changeQuickRedirect, false, 80391, new Class[]{Integer.TYPE, Item.class}, Void.TYPE).isSupported) {
                return;
            }
            if (value == null) {
                throw new NullPointerException();
            }
            ensureItemListIsMutable();
            itemList_.set(index, value);
        }

        @java.lang.Override
        @SuppressWarnings({"unchecked"})
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{method, arg0, arg1}, this, changeQuickRedirect, false, 80411, new Class[]{MethodToInvoke.class, Object.class, Object.class}, Object.class);
            if (result.isSupported) {
                return result.result;
            }
            switch (method) {
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return (byte) 1;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    return null;
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                        "itemList_",
                        Item.class,
                    };
                    String info =
                        "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case NEW_MUTABLE_INSTANCE: {
                    return new PopularCatesGroup();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<PopularCatesGroup> parser = PARSER;
                    if (parser == null) {
                        synchronized (PopularCatesGroup.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<PopularCatesGroup>(
                                                DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                default:
                    throw new UnsupportedOperationException();
            }
        }

        @Override
        public Item getItemList(int index) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(index)}, this, changeQuickRedirect, false, 80388, new Class[]{Integer.TYPE}, Item.class);
            if (result.isSupported) {
                return (Item) result.result;
            }
            return itemList_.get(index);
        }

        @Override
        public int getItemListCount() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 80387, new Class[0], Integer.TYPE);
            if (result.isSupported) {
                return ((Integer) result.result).intValue();
            }
            return itemList_.size();
        }

        @Override
        public List<Item> getItemListList() {
            return itemList_;
        }

        public ItemOrBuilder getItemListOrBuilder(
                int index) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(index)}, this, changeQuickRedirect, false, 80389, new Class[]{Integer.TYPE}, ItemOrBuilder.class);
            if (result.isSupported) {
                return (ItemOrBuilder) result.result;
            }
            return itemList_.get(index);
        }

        public List<? extends ItemOrBuilder>
                getItemListOrBuilderList() {
            return itemList_;
        }

        public static Builder newBuilder(PopularCatesGroup prototype) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{prototype}, null, changeQuickRedirect, true, 80410, new Class[]{PopularCatesGroup.class}, Builder.class);
            if (result.isSupported) {
                return (Builder) result.result;
            }
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static PopularCatesGroup parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{input, extensionRegistry}, null, changeQuickRedirect, true, 80406, new Class[]{InputStream.class, ExtensionRegistryLite.class}, PopularCatesGroup.class);
            if (result.isSupported) {
                return (PopularCatesGroup) result.result;
            }
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static PopularCatesGroup parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{data, extensionRegistry}, null, changeQuickRedirect, true, 80398, new Class[]{ByteBuffer.class, ExtensionRegistryLite.class}, PopularCatesGroup.class);
            if (result.isSupported) {
                return (PopularCatesGroup) result.result;
            }
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PopularCatesGroup parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{data}, null, changeQuickRedirect, true, 80399, new Class[]{ByteString.class}, PopularCatesGroup.class);
            if (result.isSupported) {
                return (PopularCatesGroup) result.result;
            }
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        private void addItemList(int index, Item value) {
            if (PatchProxy.proxy(new Object[]{new Integer(index), value}, this, changeQuickRedirect, false, 80393, new Class[]{Integer.TYPE, Item.class}, Void.TYPE).isSupported) {
                return;
            }
            if (value == null) {
                throw new NullPointerException();
            }
            ensureItemListIsMutable();
            itemList_.add(index, value);
        }

        public static PopularCatesGroup parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{data, extensionRegistry}, null, changeQuickRedirect, true, 80400, new Class[]{ByteString.class, ExtensionRegistryLite.class}, PopularCatesGroup.class);
            if (result.isSupported) {
                return (PopularCatesGroup) result.result;
            }
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PopularCatesGroup parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{data}, null, changeQuickRedirect, true, 80401, new Class[]{byte[].class}, PopularCatesGroup.class);
            if (result.isSupported) {
                return (PopularCatesGroup) result.result;
            }
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PopularCatesGroup parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{data, extensionRegistry}, null, changeQuickRedirect, true, 80402, new Class[]{byte[].class, ExtensionRegistryLite.class}, PopularCatesGroup.class);
            if (result.isSupported) {
                return (PopularCatesGroup) result.result;
            }
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PopularCatesGroup parseFrom(InputStream input)
                throws IOException {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{input}, null, changeQuickRedirect, true, 80403, new Class[]{InputStream.class}, PopularCatesGroup.class);
            if (result.isSupported) {
                return (PopularCatesGroup) result.result;
            }
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static PopularCatesGroup parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{input, extensionRegistry}, null, changeQuickRedirect, true, 80404, new Class[]{InputStream.class, ExtensionRegistryLite.class}, PopularCatesGroup.class);
            if (result.isSupported) {
                return (PopularCatesGroup) result.result;
            }
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static PopularCatesGroup parseFrom(
                CodedInputStream input)
                throws IOException {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{input}, null, changeQuickRedirect, true, 80407, new Class[]{CodedInputStream.class}, PopularCatesGroup.class);
            if (result.isSupported) {
                return (PopularCatesGroup) result.result;
            }
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static PopularCatesGroup parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{input, extensionRegistry}, null, changeQuickRedirect, true, 80408, new Class[]{CodedInputStream.class, ExtensionRegistryLite.class}, PopularCatesGroup.class);
            if (result.isSupported) {
                return (PopularCatesGroup) result.result;
            }
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                    PopularCatesGroup, Builder> implements
                PopularCatesGroupOrBuilder {
            public static ChangeQuickRedirect changeQuickRedirect;

            public Builder addAllItemList(
                    Iterable<? extends Item> values) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{values}, this, changeQuickRedirect, false, 80428, new Class[]{Iterable.class}, Builder.class);
                if (result.isSupported) {
                    return (Builder) result.result;
                }
                copyOnWrite();
                instance.addAllItemList(values);
                return this;
            }

            public Builder addItemList(Item value) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 80424, new Class[]{Item.class}, Builder.class);
                if (result.isSupported) {
                    return (Builder) result.result;
                }
                copyOnWrite();
                instance.addItemList(value);
                return this;
            }

            public Builder clearItemList() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 80429, new Class[0], Builder.class);
                if (result.isSupported) {
                    return (Builder) result.result;
                }
                copyOnWrite();
                instance.clearItemList();
                return this;
            }

            @Override
            public Item getItemList(int index) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(index)}, this, changeQuickRedirect, false, 80421, new Class[]{Integer.TYPE}, Item.class);
                if (result.isSupported) {
                    return (Item) result.result;
                }
                return instance.getItemList(index);
            }

            @Override
            public int getItemListCount() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 80420, new Class[0], Integer.TYPE);
                if (result.isSupported) {
                    return ((Integer) result.result).intValue();
                }
                return instance.getItemListCount();
            }

            @Override
            public List<Item> getItemListList() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 80419, new Class[0], List.class);
                if (result.isSupported) {
                    return (List<Item>) result.result;
                }
                return Collections.unmodifiableList(
                        instance.getItemListList());
            }

            public Builder removeItemList(int index) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(index)}, this, changeQuickRedirect, false, 80430, new Class[]{Integer.TYPE}, Builder.class);
                if (result.isSupported) {
                    return (Builder) result.result;
                }
                copyOnWrite();
                instance.removeItemList(index);
                return this;
            }

            public Builder setItemList(
                    int index, Item value) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(index), value}, this, changeQuickRedirect, false, 80422, new Class[]{Integer.TYPE, Item.class}, Builder.class);
                if (result.isSupported) {
                    return (Builder) result.result;
                }
                copyOnWrite();
                instance.setItemList(index, value);
                return this;
            }

            private Builder() {
                super(PopularCatesGroup.DEFAULT_INSTANCE);
            }

            public Builder addItemList(
                    int index, Item value) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(index), value}, this, changeQuickRedirect, false, 80425, new Class[]{Integer.TYPE, Item.class}, Builder.class);
                if (result.isSupported) {
                    return (Builder) result.result;
                }
                copyOnWrite();
                instance.addItemList(index, value);
                return this;
            }

            public Builder setItemList(
                    int index, Item.Builder builderForValue) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(index), builderForValue}, this, changeQuickRedirect, false, 80423, new Class[]{Integer.TYPE, Item.Builder.class}, Builder.class);
                if (result.isSupported) {
                    return (Builder) result.result;
                }
                copyOnWrite();
                instance.setItemList(index,
                    builderForValue.build());
                return this;
            }

            public Builder addItemList(
                    Item.Builder builderForValue) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{builderForValue}, this, changeQuickRedirect, false, 80426, new Class[]{Item.Builder.class}, Builder.class);
                if (result.isSupported) {
                    return (Builder) result.result;
                }
                copyOnWrite();
                instance.addItemList(builderForValue.build());
                return this;
            }

            public Builder addItemList(
                    int index, Item.Builder builderForValue) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(index), builderForValue}, this, changeQuickRedirect, false, 80427, new Class[]{Integer.TYPE, Item.Builder.class}, Builder.class);
                if (result.isSupported) {
                    return (Builder) result.result;
                }
                copyOnWrite();
                instance.addItemList(index,
                    builderForValue.build());
                return this;
            }
        }

        public static final class Item extends
                GeneratedMessageLite<
                    Item, Item.Builder> implements
                ItemOrBuilder {
            public static final int CATE_LIST_FIELD_NUMBER = 1;
            private static volatile Parser<Item> PARSER;
            public static ChangeQuickRedirect changeQuickRedirect;
            private static final Item DEFAULT_INSTANCE = new Item();
            private Internal.ProtobufList<Cate> cateList_ = GeneratedMessageLite.emptyProtobufList();

            static {
                GeneratedMessageLite.registerDefaultInstance(Item.class, DEFAULT_INSTANCE);
            }

            private Item() {
            }

            private void addAllCateList(
                    Iterable<? extends Cate> values) {
                if (PatchProxy.proxy(new Object[]{values}, this, changeQuickRedirect, false, 80438, new Class[]{Iterable.class}, Void.TYPE).isSupported) {
                    return;
                }
                ensureCateListIsMutable();
                AbstractMessageLite.addAll(
                        values, cateList_);
            }

            private void addCateList(Cate value) {
                if (PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 80436, new Class[]{Cate.class}, Void.TYPE).isSupported) {
                    return;
                }
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureCateListIsMutable();
                cateList_.add(value);
            }

            private void clearCateList() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 80439, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                cateList_ = GeneratedMessageLite.emptyProtobufList();
            }
        }
    }
}
