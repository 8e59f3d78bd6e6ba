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
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class MainPublishPbModel extends
    GeneratedMessageLite<
        MainPublishPbModel, MainPublishPbModel.Builder> implements
    MainPublishPbModelOrBuilder {
  private static volatile Parser<MainPublishPbModel> PARSER;
  // Redirect hook of the Robust hot-patch framework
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

    public interface ItemOrBuilder extends
        MessageLiteOrBuilder {

      List<Item.Cate>
          getCateListList();

      Item.Cate getCateList(int index);

      int getCateListCount();
    }

    public static final class Item extends
        GeneratedMessageLite<
            Item, Item.Builder> implements
        ItemOrBuilder {
      public static ChangeQuickRedirect changeQuickRedirect;

      public interface CateOrBuilder extends
          MessageLiteOrBuilder {

        int getCateId();

        java.lang.String getJumpUrl();

        com.google.protobuf.ByteString
            getJumpUrlBytes();

        java.lang.String getName();

        com.google.protobuf.ByteString
            getNameBytes();

        java.lang.String getPicUrl();

        com.google.protobuf.ByteString
            getPicUrlBytes();
      }

      public static final class Cate extends
          GeneratedMessageLite<
              Cate, Cate.Builder> implements
          CateOrBuilder {
        public static ChangeQuickRedirect changeQuickRedirect;

        private Cate() {
          jumpUrl_ = "";
          name_ = "";
          picUrl_ = "";
        }
        public static final int CATE_ID_FIELD_NUMBER = 1;
        private int cateId_;

        private void clearCateId() {
          cateId_ = 0;
        }

        public static final int JUMP_URL_FIELD_NUMBER = 2;
        private java.lang.String jumpUrl_;

        public static final int NAME_FIELD_NUMBER = 3;
        private java.lang.String name_;

        public static final int PIC_URL_FIELD_NUMBER = 4;
        private java.lang.String picUrl_;

        private static final Cate DEFAULT_INSTANCE;
        static {
          DEFAULT_INSTANCE = new Cate();
          GeneratedMessageLite.registerDefaultInstance(
              Cate.class, DEFAULT_INSTANCE);
        }

        private static volatile Parser<Cate> PARSER;
      }

      private Internal.ProtobufList<Cate> cateList_ = emptyProtobufList();

      @Override
      public List<Cate> getCateListList() {
        return cateList_;
      }

      public List<? extends CateOrBuilder>
              getCateListOrBuilderList() {
        return cateList_;
      }

      @Override
      public int getCateListCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 80431,
            new Class[0], int.class);
        if (result.isSupported) {
          return (Integer) result.result;
        }
        return cateList_.size();
      }

      @Override
      public Cate getCateList(int index) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{index}, this, changeQuickRedirect, false, 80432,
            new Class[]{int.class}, Cate.class);
        if (result.isSupported) {
          return (Cate) result.result;
        }
        return cateList_.get(index);
      }

      public CateOrBuilder getCateListOrBuilder(
          int index) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{index}, this, changeQuickRedirect, false, 80433,
            new Class[]{int.class}, CateOrBuilder.class);
        if (result.isSupported) {
          return (CateOrBuilder) result.result;
        }
        return cateList_.get(index);
      }

      private void ensureCateListIsMutable() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 80434,
            new Class[0], void.class).isSupported) {
          return;
        }
        if (!cateList_.isModifiable()) {
          cateList_ =
              GeneratedMessageLite.mutableCopy(cateList_);
        }
      }

      private void setCateList(
          int index, Cate value) {
        if (PatchProxy.proxy(new Object[]{index, value}, this, changeQuickRedirect, false, 80435,
            new Class[]{int.class, Cate.class}, void.class).isSupported) {
          return;
        }
        if (value == null) {
          throw new NullPointerException();
        }
        ensureCateListIsMutable();
        cateList_.set(index, value);
      }

      private void addCateList(
          int index, Cate value) {
        if (PatchProxy.proxy(new Object[]{index, value}, this, changeQuickRedirect, false, 80437,
            new Class[]{int.class, Cate.class}, void.class).isSupported) {
          return;
        }
        if (value == null) {
          throw new NullPointerException();
        }
        ensureCateListIsMutable();
        cateList_.add(index, value);
      }

      private void removeCateList(int index) {
        if (PatchProxy.proxy(new Object[]{index}, this, changeQuickRedirect, false, 80440,
            new Class[]{int.class}, void.class).isSupported) {
          return;
        }
        ensureCateListIsMutable();
        cateList_.remove(index);
      }

      public static Item parseFrom(ByteBuffer data)
          throws InvalidProtocolBufferException {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{data}, null, changeQuickRedirect, true, 80441,
            new Class[]{ByteBuffer.class}, Item.class);
        if (result.isSupported) {
          return (Item) result.result;
        }
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }
      public static Item parseFrom(
          ByteBuffer data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{data, extensionRegistry}, null, changeQuickRedirect,
            true, 80442, new Class[]{ByteBuffer.class, ExtensionRegistryLite.class}, Item.class);
        if (result.isSupported) {
          return (Item) result.result;
        }
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static Item parseFrom(
          ByteString data)
          throws InvalidProtocolBufferException {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{data}, null, changeQuickRedirect, true, 80443,
            new Class[]{ByteString.class}, Item.class);
        if (result.isSupported) {
          return (Item) result.result;
        }
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }
      public static Item parseFrom(
          ByteString data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{data, extensionRegistry}, null, changeQuickRedirect,
            true, 80444, new Class[]{ByteString.class, ExtensionRegistryLite.class}, Item.class);
        if (result.isSupported) {
          return (Item) result.result;
        }
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static Item parseFrom(byte[] data)
          throws InvalidProtocolBufferException {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{data}, null, changeQuickRedirect, true, 80445,
            new Class[]{byte[].class}, Item.class);
        if (result.isSupported) {
          return (Item) result.result;
        }
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }
      public static Item parseFrom(
          byte[] data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{data, extensionRegistry}, null, changeQuickRedirect,
            true, 80446, new Class[]{byte[].class, ExtensionRegistryLite.class}, Item.class);
        if (result.isSupported) {
          return (Item) result.result;
        }
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static Item parseFrom(InputStream input)
          throws IOException {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{input}, null, changeQuickRedirect, true, 80447,
            new Class[]{InputStream.class}, Item.class);
        if (result.isSupported) {
          return (Item) result.result;
        }
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
      }
      public static Item parseFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{input, extensionRegistry}, null, changeQuickRedirect,
            true, 80448, new Class[]{InputStream.class, ExtensionRegistryLite.class}, Item.class);
        if (result.isSupported) {
          return (Item) result.result;
        }
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static Item parseDelimitedFrom(InputStream input)
          throws IOException {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{input}, null, changeQuickRedirect, true, 80449,
            new Class[]{InputStream.class}, Item.class);
        if (result.isSupported) {
          return (Item) result.result;
        }
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }
      public static Item parseDelimitedFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{input, extensionRegistry}, null, changeQuickRedirect,
            true, 80450, new Class[]{InputStream.class, ExtensionRegistryLite.class}, Item.class);
        if (result.isSupported) {
          return (Item) result.result;
        }
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static Item parseFrom(
          CodedInputStream input)
          throws IOException {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{input}, null, changeQuickRedirect, true, 80451,
            new Class[]{CodedInputStream.class}, Item.class);
        if (result.isSupported) {
          return (Item) result.result;
        }
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
      }
      public static Item parseFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{input, extensionRegistry}, null, changeQuickRedirect,
            true, 80452, new Class[]{CodedInputStream.class, ExtensionRegistryLite.class}, Item.class);
        if (result.isSupported) {
          return (Item) result.result;
        }
        return GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static Builder newBuilder() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 80453,
            new Class[0], Builder.class);
        if (result.isSupported) {
          return (Builder) result.result;
        }
        return (Builder) DEFAULT_INSTANCE.createBuilder();
      }
      public static Builder newBuilder(Item prototype) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{prototype}, null, changeQuickRedirect, true, 80454,
            new Class[]{Item.class}, Builder.class);
        if (result.isSupported) {
          return (Builder) result.result;
        }
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
      }

      public static final class Builder extends
          GeneratedMessageLite.Builder<
            Item, Builder> implements
          ItemOrBuilder {
        public static ChangeQuickRedirect changeQuickRedirect;

        private Builder() {
          super(DEFAULT_INSTANCE);
        }

        @java.lang.Override
        public List<Cate> getCateListList() {
          PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 80463,
              new Class[0], List.class);
          if (result.isSupported) {
            return (List) result.result;
          }
          return Collections.unmodifiableList(
              instance.getCateListList());
        }

        @java.lang.Override
        public int getCateListCount() {
          PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 80464,
              new Class[0], int.class);
          if (result.isSupported) {
            return (Integer) result.result;
          }
          return instance.getCateListCount();
        }

        @java.lang.Override
        public Cate getCateList(int index) {
          PatchProxyResult result = PatchProxy.proxy(new Object[]{index}, this, changeQuickRedirect, false, 80465,
              new Class[]{int.class}, Cate.class);
          if (result.isSupported) {
            return (Cate) result.result;
          }
          return instance.getCateList(index);
        }

        public Builder setCateList(
            int index, Cate value) {
          PatchProxyResult result = PatchProxy.proxy(new Object[]{index, value}, this, changeQuickRedirect, false,
              80466, new Class[]{int.class, Cate.class}, Builder.class);
          if (result.isSupported) {
            return (Builder) result.result;
          }
          copyOnWrite();
          instance.setCateList(index, value);
          return this;
        }

        public Builder setCateList(
            int index, Cate.Builder builderForValue) {
          PatchProxyResult result = PatchProxy.proxy(new Object[]{index, builderForValue}, this,
              changeQuickRedirect, false, 80467, new Class[]{int.class, Cate.Builder.class}, Builder.class);
          if (result.isSupported) {
            return (Builder) result.result;
          }
          copyOnWrite();
          instance.setCateList(index,
              builderForValue.build());
          return this;
        }

        public Builder addCateList(Cate value) {
          PatchProxyResult result = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 80468,
              new Class[]{Cate.class}, Builder.class);
          if (result.isSupported) {
            return (Builder) result.result;
          }
          copyOnWrite();
          instance.addCateList(value);
          return this;
        }

        public Builder addCateList(
            int index, Cate value) {
          PatchProxyResult result = PatchProxy.proxy(new Object[]{index, value}, this, changeQuickRedirect, false,
              80469, new Class[]{int.class, Cate.class}, Builder.class);
          if (result.isSupported) {
            return (Builder) result.result;
          }
          copyOnWrite();
          instance.addCateList(index, value);
          return this;
        }

        public Builder addCateList(
            Cate.Builder builderForValue) {
          PatchProxyResult result = PatchProxy.proxy(new Object[]{builderForValue}, this, changeQuickRedirect, false,
              80470, new Class[]{Cate.Builder.class}, Builder.class);
          if (result.isSupported) {
            return (Builder) result.result;
          }
          copyOnWrite();
          instance.addCateList(builderForValue.build());
          return this;
        }

        public Builder addCateList(
            int index, Cate.Builder builderForValue) {
          PatchProxyResult result = PatchProxy.proxy(new Object[]{index, builderForValue}, this,
              changeQuickRedirect, false, 80471, new Class[]{int.class, Cate.Builder.class}, Builder.class);
          if (result.isSupported) {
            return (Builder) result.result;
          }
          copyOnWrite();
          instance.addCateList(index,
              builderForValue.build());
          return this;
        }

        public Builder addAllCateList(
            Iterable<? extends Cate> values) {
          PatchProxyResult result = PatchProxy.proxy(new Object[]{values}, this, changeQuickRedirect, false, 80472,
              new Class[]{Iterable.class}, Builder.class);
          if (result.isSupported) {
            return (Builder) result.result;
          }
          copyOnWrite();
          instance.addAllCateList(values);
          return this;
        }

        public Builder clearCateList() {
          PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 80473,
              new Class[0], Builder.class);
          if (result.isSupported) {
            return (Builder) result.result;
          }
          copyOnWrite();
          instance.clearCateList();
          return this;
        }

        public Builder removeCateList(int index) {
          PatchProxyResult result = PatchProxy.proxy(new Object[]{index}, this, changeQuickRedirect, false, 80474,
              new Class[]{int.class}, Builder.class);
          if (result.isSupported) {
            return (Builder) result.result;
          }
          copyOnWrite();
          instance.removeCateList(index);
          return this;
        }
      }
      @java.lang.Override
      @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
      public final java.lang.Object dynamicMethod(
          GeneratedMessageLite.MethodToInvoke method,
          java.lang.Object arg0, java.lang.Object arg1) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{method, arg0, arg1}, this, changeQuickRedirect,
            false, 80455,
            new Class[]{GeneratedMessageLite.MethodToInvoke.class, Object.class, Object.class},
            Object.class);
        if (result.isSupported) {
          return result.result;
        }
        switch (method) {
          case NEW_MUTABLE_INSTANCE: {
            return new Item();
          }
          case NEW_BUILDER: {
            return new Builder();
          }
          case BUILD_MESSAGE_INFO: {
              java.lang.Object[] objects = new java.lang.Object[] {
                "cateList_",
                Cate.class,
              };
              java.lang.String info =
                  "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b";
              return newMessageInfo(DEFAULT_INSTANCE, info, objects);
          }
          case GET_DEFAULT_INSTANCE: {
            return DEFAULT_INSTANCE;
          }
          case GET_PARSER: {
            Parser<Item> parser = PARSER;
            if (parser == null) {
              synchronized (Item.class) {
                parser = PARSER;
                if (parser == null) {
                  parser =
                      new DefaultInstanceBasedParser<Item>(
                          DEFAULT_INSTANCE);
                  PARSER = parser;
                }
              }
            }
            return parser;
        }
        case GET_MEMOIZED_IS_INITIALIZED: {
          return (byte) 1;
        }
        case SET_MEMOIZED_IS_INITIALIZED: {
          return null;
        }
        }
        throw new UnsupportedOperationException();
      }

      private static final Item DEFAULT_INSTANCE = new Item();

      public static Item getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      private static volatile Parser<Item> PARSER;

      public static Parser<Item> parser() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 80456,
            new Class[0], Parser.class);
        if (result.isSupported) {
          return (Parser) result.result;
        }
        return DEFAULT_INSTANCE.getParserForType();
      }
    }

    private static volatile Parser<PopularCatesGroup> PARSER;
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final PopularCatesGroup DEFAULT_INSTANCE = new PopularCatesGroup();
  }

}
