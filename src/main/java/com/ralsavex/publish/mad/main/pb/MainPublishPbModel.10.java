package com.ralsavex.publish.mad.main.pb;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class MainPublishPbModel
        extends GeneratedMessageLite<MainPublishPbModel, MainPublishPbModel.Builder>
        implements MainPublishPbModelOrBuilder {
    private static volatile Parser<MainPublishPbModel> PARSER;
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final MainPublishPbModel DEFAULT_INSTANCE = new MainPublishPbModel();

    public interface PopularCatesGroupOrBuilder extends MessageLiteOrBuilder {

        java.util.List<PopularCatesGroup.Item> getItemListList();

        PopularCatesGroup.Item getItemList(int index);

        int getItemListCount();
    }

    public  static final class PopularCatesGroup extends
            GeneratedMessageLite<PopularCatesGroup, PopularCatesGroup.Builder> implements
            PopularCatesGroupOrBuilder {
      private static volatile Parser<PopularCatesGroup> PARSER;
      public static ChangeQuickRedirect changeQuickRedirect;
      private static final PopularCatesGroup DEFAULT_INSTANCE = new PopularCatesGroup();

      public interface ItemOrBuilder extends MessageLiteOrBuilder {

        java.util.List<PopularCatesGroup.Item.Cate> getCateListList();

        PopularCatesGroup.Item.Cate getCateList(int index);

        int getCateListCount();
      }

      public  static final class Item extends
              GeneratedMessageLite<Item, Item.Builder> implements
              ItemOrBuilder {
        private static volatile Parser<Item> PARSER;
        public static ChangeQuickRedirect changeQuickRedirect;
        private static final Item DEFAULT_INSTANCE = new Item();

        public interface CateOrBuilder extends MessageLiteOrBuilder {

          int getCateId();

          java.lang.String getPicUrl();

          com.google.protobuf.ByteString
          getPicUrlBytes();

          java.lang.String getName();

          com.google.protobuf.ByteString
          getNameBytes();

          java.lang.String getJumpUrl();

          com.google.protobuf.ByteString
          getJumpUrlBytes();
        }

        public static  final class Cate extends
                GeneratedMessageLite<Cate, Cate.Builder> implements
                CateOrBuilder {
          private static volatile Parser<Cate> PARSER;
          // Robust hotfix hook: when a patch is loaded, proxied methods run the patched code instead.
          public static ChangeQuickRedirect changeQuickRedirect;
          private static final Cate DEFAULT_INSTANCE = new Cate();

          private int cateId_;

          @java.lang.Override
          public int getCateId() {
            return cateId_;
          }

          private void setCateId(int value) {
            cateId_ = value;
          }

          private java.lang.String picUrl_ = "";

          @java.lang.Override
          public java.lang.String getPicUrl() {
            return picUrl_;
          }

          @java.lang.Override
          public com.google.protobuf.ByteString
          getPicUrlBytes() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 80483,
                    new Class[0], ByteString.class);
            if (result.isSupported) {
              return (ByteString) result.result;
            }
            return com.google.protobuf.ByteString.copyFromUtf8(picUrl_);
          }

          private void setPicUrl(
                  java.lang.String value) {
            if (PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 80484,
                    new Class[]{String.class}, void.class).isSupported) {
              return;
            }
            value.getClass();
            picUrl_ = value;
          }

          private void clearPicUrl() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 80485, new Class[0],
                    void.class).isSupported) {
              return;
            }
            picUrl_ = getDefaultInstance().getPicUrl();
          }

          private void setPicUrlBytes(
                  com.google.protobuf.ByteString value) {
            if (PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 80486,
                    new Class[]{ByteString.class}, void.class).isSupported) {
              return;
            }
            checkByteStringIsUtf8(value);
            picUrl_ = value.toStringUtf8();
          }

          private java.lang.String name_ = "";

          @java.lang.Override
          public java.lang.String getName() {
            return name_;
          }

          @java.lang.Override
          public com.google.protobuf.ByteString
          getNameBytes() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 80479,
                    new Class[0], ByteString.class);
            if (result.isSupported) {
              return (ByteString) result.result;
            }
            return com.google.protobuf.ByteString.copyFromUtf8(name_);
          }

          private void setName(
                  java.lang.String value) {
            if (PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 80480,
                    new Class[]{String.class}, void.class).isSupported) {
              return;
            }
            value.getClass();
            name_ = value;
          }

          private void clearName() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 80481, new Class[0],
                    void.class).isSupported) {
              return;
            }
            name_ = getDefaultInstance().getName();
          }

          private void setNameBytes(
                  com.google.protobuf.ByteString value) {
            if (PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 80482,
                    new Class[]{ByteString.class}, void.class).isSupported) {
              return;
            }
            checkByteStringIsUtf8(value);
            name_ = value.toStringUtf8();
          }

          private java.lang.String jumpUrl_ = "";

          @java.lang.Override
          public java.lang.String getJumpUrl() {
            return jumpUrl_;
          }

          @java.lang.Override
          public com.google.protobuf.ByteString
          getJumpUrlBytes() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 80475,
                    new Class[0], ByteString.class);
            if (result.isSupported) {
              return (ByteString) result.result;
            }
            return com.google.protobuf.ByteString.copyFromUtf8(jumpUrl_);
          }

          private void setJumpUrl(
                  java.lang.String value) {
            if (PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 80476,
                    new Class[]{String.class}, void.class).isSupported) {
              return;
            }
            value.getClass();
            jumpUrl_ = value;
          }

          private void clearJumpUrl() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 80477, new Class[0],
                    void.class).isSupported) {
              return;
            }
            jumpUrl_ = getDefaultInstance().getJumpUrl();
          }

          private void setJumpUrlBytes(
                  com.google.protobuf.ByteString value) {
            if (PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 80478,
                    new Class[]{ByteString.class}, void.class).isSupported) {
              return;
            }
            checkByteStringIsUtf8(value);
            jumpUrl_ = value.toStringUtf8();
          }

          public static PopularCatesGroup.Item.Cate parseFrom(
                  java.nio.ByteBuffer data)
                  throws com.google.protobuf.InvalidProtocolBufferException {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{data}, null, changeQuickRedirect, true,
                    80487, new Class[]{ByteBuffer.class}, Cate.class);
            if (result.isSupported) {
              return (Cate) result.result;
            }
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
          }
          public static PopularCatesGroup.Item.Cate parseFrom(
                  java.nio.ByteBuffer data,
                  com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                  throws com.google.protobuf.InvalidProtocolBufferException {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{data, extensionRegistry}, null,
                    changeQuickRedirect, true, 80488,
                    new Class[]{ByteBuffer.class, ExtensionRegistryLite.class}, Cate.class);
            if (result.isSupported) {
              return (Cate) result.result;
            }
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
          }
          public static PopularCatesGroup.Item.Cate parseFrom(
                  com.google.protobuf.ByteString data)
                  throws com.google.protobuf.InvalidProtocolBufferException {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{data}, null, changeQuickRedirect, true,
                    80489, new Class[]{ByteString.class}, Cate.class);
            if (result.isSupported) {
              return (Cate) result.result;
            }
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
          }
          public static PopularCatesGroup.Item.Cate parseFrom(
                  com.google.protobuf.ByteString data,
                  com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                  throws com.google.protobuf.InvalidProtocolBufferException {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{data, extensionRegistry}, null,
                    changeQuickRedirect, true, 80490,
                    new Class[]{ByteString.class, ExtensionRegistryLite.class}, Cate.class);
            if (result.isSupported) {
              return (Cate) result.result;
            }
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
          }
          public static PopularCatesGroup.Item.Cate parseFrom(byte[] data)
                  throws com.google.protobuf.InvalidProtocolBufferException {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{data}, null, changeQuickRedirect, true,
                    80491, new Class[]{byte[].class}, Cate.class);
            if (result.isSupported) {
              return (Cate) result.result;
            }
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
          }
          public static PopularCatesGroup.Item.Cate parseFrom(
                  byte[] data,
                  com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                  throws com.google.protobuf.InvalidProtocolBufferException {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{data, extensionRegistry}, null,
                    changeQuickRedirect, true, 80492,
                    new Class[]{byte[].class, ExtensionRegistryLite.class}, Cate.class);
            if (result.isSupported) {
              return (Cate) result.result;
            }
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
          }
          public static PopularCatesGroup.Item.Cate parseFrom(java.io.InputStream input)
                  throws java.io.IOException {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{input}, null, changeQuickRedirect, true,
                    80493, new Class[]{InputStream.class}, Cate.class);
            if (result.isSupported) {
              return (Cate) result.result;
            }
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
          }
          public static PopularCatesGroup.Item.Cate parseFrom(
                  java.io.InputStream input,
                  com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                  throws java.io.IOException {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{input, extensionRegistry}, null,
                    changeQuickRedirect, true, 80494,
                    new Class[]{InputStream.class, ExtensionRegistryLite.class}, Cate.class);
            if (result.isSupported) {
              return (Cate) result.result;
            }
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
          }
          public static PopularCatesGroup.Item.Cate parseDelimitedFrom(java.io.InputStream input)
                  throws java.io.IOException {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{input}, null, changeQuickRedirect, true,
                    80495, new Class[]{InputStream.class}, Cate.class);
            if (result.isSupported) {
              return (Cate) result.result;
            }
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
          }
          public static PopularCatesGroup.Item.Cate parseDelimitedFrom(
                  java.io.InputStream input,
                  com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                  throws java.io.IOException {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{input, extensionRegistry}, null,
                    changeQuickRedirect, true, 80496,
                    new Class[]{InputStream.class, ExtensionRegistryLite.class}, Cate.class);
            if (result.isSupported) {
              return (Cate) result.result;
            }
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
          }
          public static PopularCatesGroup.Item.Cate parseFrom(
                  com.google.protobuf.CodedInputStream input)
                  throws java.io.IOException {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{input}, null, changeQuickRedirect, true,
                    80497, new Class[]{CodedInputStream.class}, Cate.class);
            if (result.isSupported) {
              return (Cate) result.result;
            }
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
          }
          public static PopularCatesGroup.Item.Cate parseFrom(
                  com.google.protobuf.CodedInputStream input,
                  com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                  throws java.io.IOException {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{input, extensionRegistry}, null,
                    changeQuickRedirect, true, 80498,
                    new Class[]{CodedInputStream.class, ExtensionRegistryLite.class}, Cate.class);
            if (result.isSupported) {
              return (Cate) result.result;
            }
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
          }

          public static Builder newBuilder() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 80499,
                    new Class[0], Cate.Builder.class);
            if (result.isSupported) {
              return (Builder) result.result;
            }
            return (Builder) DEFAULT_INSTANCE.createBuilder();
          }
          public static Builder newBuilder(PopularCatesGroup.Item.Cate prototype) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{prototype}, null, changeQuickRedirect, true,
                    80500, new Class[]{Cate.class}, Cate.Builder.class);
            if (result.isSupported) {
              return (Builder) result.result;
            }
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
          }

          public static final class Builder extends
                  GeneratedMessageLite.Builder<
                          PopularCatesGroup.Item.Cate, Builder> implements
                  PopularCatesGroup.Item.CateOrBuilder {
            public static ChangeQuickRedirect changeQuickRedirect;

            private Builder() {
              super(DEFAULT_INSTANCE);
            }

            @java.lang.Override
            public int getCateId() {
              PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false,
                      80514, new Class[0], int.class);
              if (result.isSupported) {
                return (Integer) result.result;
              }
              return instance.getCateId();
            }
            public Builder setCateId(int value) {
              PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(value)}, this,
                      changeQuickRedirect, false, 80515, new Class[]{int.class}, Cate.Builder.class);
              if (result.isSupported) {
                return (Builder) result.result;
              }
              copyOnWrite();
              instance.setCateId(value);
              return this;
            }
            public Builder clearCateId() {
              PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false,
                      80516, new Class[0], Cate.Builder.class);
              if (result.isSupported) {
                return (Builder) result.result;
              }
              copyOnWrite();
              instance.clearCateId();
              return this;
            }

            @java.lang.Override
            public java.lang.String getPicUrl() {
              PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false,
                      80527, new Class[0], String.class);
              if (result.isSupported) {
                return (String) result.result;
              }
              return instance.getPicUrl();
            }
            @java.lang.Override
            public com.google.protobuf.ByteString
            getPicUrlBytes() {
              PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false,
                      80528, new Class[0], ByteString.class);
              if (result.isSupported) {
                return (ByteString) result.result;
              }
              return instance.getPicUrlBytes();
            }
            public Builder setPicUrl(
                    java.lang.String value) {
              PatchProxyResult result = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false,
                      80529, new Class[]{String.class}, Cate.Builder.class);
              if (result.isSupported) {
                return (Builder) result.result;
              }
              copyOnWrite();
              instance.setPicUrl(value);
              return this;
            }
            public Builder clearPicUrl() {
              PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false,
                      80530, new Class[0], Cate.Builder.class);
              if (result.isSupported) {
                return (Builder) result.result;
              }
              copyOnWrite();
              instance.clearPicUrl();
              return this;
            }
            public Builder setPicUrlBytes(
                    com.google.protobuf.ByteString value) {
              PatchProxyResult result = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect,
                      false, 80531, new Class[]{ByteString.class}, Cate.Builder.class);
              if (result.isSupported) {
                return (Builder) result.result;
              }
              copyOnWrite();
              instance.setPicUrlBytes(value);
              return this;
            }

            @java.lang.Override
            public java.lang.String getName() {
              PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false,
                      80522, new Class[0], String.class);
              if (result.isSupported) {
                return (String) result.result;
              }
              return instance.getName();
            }
            @java.lang.Override
            public com.google.protobuf.ByteString
            getNameBytes() {
              PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false,
                      80523, new Class[0], ByteString.class);
              if (result.isSupported) {
                return (ByteString) result.result;
              }
              return instance.getNameBytes();
            }
            public Builder setName(
                    java.lang.String value) {
              PatchProxyResult result = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false,
                      80524, new Class[]{String.class}, Cate.Builder.class);
              if (result.isSupported) {
                return (Builder) result.result;
              }
              copyOnWrite();
              instance.setName(value);
              return this;
            }
            public Builder clearName() {
              PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false,
                      80525, new Class[0], Cate.Builder.class);
              if (result.isSupported) {
                return (Builder) result.result;
              }
              copyOnWrite();
              instance.clearName();
              return this;
            }
            public Builder setNameBytes(
                    com.google.protobuf.ByteString value) {
              PatchProxyResult result = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect,
                      false, 80526, new Class[]{ByteString.class}, Cate.Builder.class);
              if (result.isSupported) {
                return (Builder) result.result;
              }
              copyOnWrite();
              instance.setNameBytes(value);
              return this;
            }

            @java.lang.Override
            public java.lang.String getJumpUrl() {
              PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false,
                      80517, new Class[0], String.class);
              if (result.isSupported) {
                return (String) result.result;
              }
              return instance.getJumpUrl();
            }
            @java.lang.Override
            public com.google.protobuf.ByteString
            getJumpUrlBytes() {
              PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false,
                      80518, new Class[0], ByteString.class);
              if (result.isSupported) {
                return (ByteString) result.result;
              }
              return instance.getJumpUrlBytes();
            }
            public Builder setJumpUrl(
                    java.lang.String value) {
              PatchProxyResult result = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false,
                      80519, new Class[]{String.class}, Cate.Builder.class);
              if (result.isSupported) {
                return (Builder) result.result;
              }
              copyOnWrite();
              instance.setJumpUrl(value);
              return this;
            }
            public Builder clearJumpUrl() {
              PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false,
                      80520, new Class[0], Cate.Builder.class);
              if (result.isSupported) {
                return (Builder) result.result;
              }
              copyOnWrite();
              instance.clearJumpUrl();
              return this;
            }
            public Builder setJumpUrlBytes(
                    com.google.protobuf.ByteString value) {
              PatchProxyResult result = PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect,
                      false, 80521, new Class[]{ByteString.class}, Cate.Builder.class);
              if (result.isSupported) {
                return (Builder) result.result;
              }
              copyOnWrite();
              instance.setJumpUrlBytes(value);
              return this;
            }
          }

          @java.lang.Override
          @java.lang.SuppressWarnings({"unchecked"})
          public final java.lang.Object dynamicMethod(
                  MethodToInvoke method,
                  java.lang.Object arg0, java.lang.Object arg1) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{method, arg0, arg1}, this,
                    changeQuickRedirect, false, 80501,
                    new Class[]{GeneratedMessageLite.MethodToInvoke.class, Object.class, Object.class},
                    Object.class);
            if (result.isSupported) {
              return result.result;
            }
            switch (method) {
              case NEW_MUTABLE_INSTANCE: {
                return new PopularCatesGroup.Item.Cate();
              }
              case NEW_BUILDER: {
                return new PopularCatesGroup.Item.Cate.Builder();
              }
              case BUILD_MESSAGE_INFO: {
                java.lang.Object[] objects = new java.lang.Object[] {
                        "cateId_",
                        "jumpUrl_",
                        "name_",
                        "picUrl_",
                };
                java.lang.String info =
                        "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0004\u0002" +
                                "\u0208\u0003\u0208\u0004\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
              }
              case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
              }
              case GET_PARSER: {
                // Lazily created once, double-checked under the class lock.
                com.google.protobuf.Parser<PopularCatesGroup.Item.Cate> parser = PARSER;
                if (parser == null) {
                  synchronized (PopularCatesGroup.Item.Cate.class) {
                    parser = PARSER;
                    if (parser == null) {
                      parser =
                              new DefaultInstanceBasedParser<PopularCatesGroup.Item.Cate>(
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

          public static Cate getDefaultInstance() {
            return DEFAULT_INSTANCE;
          }

          public static Parser<Cate> parser() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 80502,
                    new Class[0], Parser.class);
            if (result.isSupported) {
              return (Parser<Cate>) result.result;
            }
            return DEFAULT_INSTANCE.getParserForType();
          }
        }
      }
    }
}
