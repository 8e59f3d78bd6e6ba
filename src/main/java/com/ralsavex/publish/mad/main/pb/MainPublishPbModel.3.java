package com.ralsavex.publish.mad.main.pb;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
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

public final class MainPublishPbModel extends GeneratedMessageLite<
    MainPublishPbModel, MainPublishPbModel.Builder> implements
    MainPublishPbModelOrBuilder {

  private static volatile Parser<MainPublishPbModel> PARSER;
  public static ChangeQuickRedirect changeQuickRedirect;
  private static final MainPublishPbModel DEFAULT_INSTANCE = new MainPublishPbModel();

  public interface TopAreaOrBuilder extends
      MessageLiteOrBuilder {

    String getSellDesc();
    ByteString
        getSellDescBytes();

    String getSellDescJumpUrl();
    ByteString
        getSellDescJumpUrlBytes();

    String getSubTitle();
    ByteString
        getSubTitleBytes();

    String getTitleImg();
    ByteString
        getTitleImgBytes();

    String getTradeCount();
    ByteString
        getTradeCountBytes();
  }

  public static final class TopArea extends
      GeneratedMessageLite<
          TopArea, TopArea.Builder> implements
      TopAreaOrBuilder {

    public static ChangeQuickRedirect changeQuickRedirect;
    private String sellDesc_ = "";
    @Override
    public String getSellDesc() {
      return sellDesc_;
    }
    @Override
    public ByteString
        getSellDescBytes() {
      PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 80700, new Class[0], ByteString.class);
      if (result.isSupported) {
        return (ByteString) result.result;
      }
      return ByteString.copyFromUtf8(sellDesc_);
    }
    private void setSellDesc(
        String value) {
      if (PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 80701, new Class[]{String.class}, Void.TYPE).isSupported) {
        return;
      }
      if (value == null) {
    throw new NullPointerException();
  }

      sellDesc_ = value;
    }
    private void clearSellDesc() {
      if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 80702, new Class[0], Void.TYPE).isSupported) {
        return;
      }

      sellDesc_ = getDefaultInstance().getSellDesc();
    }
    private void setSellDescBytes(
        ByteString value) {
      if (PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 80703, new Class[]{ByteString.class}, Void.TYPE).isSupported) {
        return;
      }
      checkByteStringIsUtf8(value);
      sellDesc_ = value.toStringUtf8();
    }

    private String sellDescJumpUrl_ = "";
    @Override
    public String getSellDescJumpUrl() {
      return sellDescJumpUrl_;
    }
    @Override
    public ByteString
        getSellDescJumpUrlBytes() {
      PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 80704, new Class[0], ByteString.class);
      if (result.isSupported) {
        return (ByteString) result.result;
      }
      return ByteString.copyFromUtf8(sellDescJumpUrl_);
    }
    private void setSellDescJumpUrl(
        String value) {
      if (PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 80705, new Class[]{String.class}, Void.TYPE).isSupported) {
        return;
      }
      if (value == null) {
    throw new NullPointerException();
  }

      sellDescJumpUrl_ = value;
    }
    private void clearSellDescJumpUrl() {
      if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 80706, new Class[0], Void.TYPE).isSupported) {
        return;
      }

      sellDescJumpUrl_ = getDefaultInstance().getSellDescJumpUrl();
    }
    private void setSellDescJumpUrlBytes(
        ByteString value) {
      if (PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 80707, new Class[]{ByteString.class}, Void.TYPE).isSupported) {
        return;
      }
      checkByteStringIsUtf8(value);
      sellDescJumpUrl_ = value.toStringUtf8();
    }

    private String subTitle_ = "";
    @Override
    public String getSubTitle() {
      return subTitle_;
    }
    @Override
    public ByteString
        getSubTitleBytes() {
      PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 80708, new Class[0], ByteString.class);
      if (result.isSupported) {
        return (ByteString) result.result;
      }
      return ByteString.copyFromUtf8(subTitle_);
    }
    private void setSubTitle(
        String value) {
      if (PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 80709, new Class[]{String.class}, Void.TYPE).isSupported) {
        return;
      }
      if (value == null) {
    throw new NullPointerException();
  }

      subTitle_ = value;
    }
    private void clearSubTitle() {
      if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 80710, new Class[0], Void.TYPE).isSupported) {
        return;
      }

      subTitle_ = getDefaultInstance().getSubTitle();
    }
    private void setSubTitleBytes(
        ByteString value) {
      if (PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 80711, new Class[]{ByteString.class}, Void.TYPE).isSupported) {
        return;
      }
      checkByteStringIsUtf8(value);
      subTitle_ = value.toStringUtf8();
    }

    private String titleImg_ = "";
    @Override
    public String getTitleImg() {
      return titleImg_;
    }
    @Override
    public ByteString
        getTitleImgBytes() {
      PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 80712, new Class[0], ByteString.class);
      if (result.isSupported) {
        return (ByteString) result.result;
      }
      return ByteString.copyFromUtf8(titleImg_);
    }
    private void setTitleImg(
        String value) {
      if (PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 80713, new Class[]{String.class}, Void.TYPE).isSupported) {
        return;
      }
      if (value == null) {
    throw new NullPointerException();
  }

      titleImg_ = value;
    }
    private void clearTitleImg() {
      if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 80714, new Class[0], Void.TYPE).isSupported) {
        return;
      }

      titleImg_ = getDefaultInstance().getTitleImg();
    }
    private void setTitleImgBytes(
        ByteString value) {
      if (PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 80715, new Class[]{ByteString.class}, Void.TYPE).isSupported) {
        return;
      }
      checkByteStringIsUtf8(value);
      titleImg_ = value.toStringUtf8();
    }

    private String tradeCount_ = "";
    @Override
    public String getTradeCount() {
      return tradeCount_;
    }
    @Override
    public ByteString
        getTradeCountBytes() {
      PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 80716, new Class[0], ByteString.class);
      if (result.isSupported) {
        return (ByteString) result.result;
      }
      return ByteString.copyFromUtf8(tradeCount_);
    }
    private void setTradeCount(
        String value) {
      if (PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 80717, new Class[]{String.class}, Void.TYPE).isSupported) {
        return;
      }
      if (value == null) {
    throw new NullPointerException();
  }

      tradeCount_ = value;
    }
    private void clearTradeCount() {
      if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 80718, new Class[0], Void.TYPE).isSupported) {
        return;
      }

      tradeCount_ = getDefaultInstance().getTradeCount();
    }
    private void setTradeCountBytes(
        ByteString value) {
      if (PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 80719, new Class[]{ByteString.class}, Void.TYPE).isSupported) {
        return;
      }
      checkByteStringIsUtf8(value);
      tradeCount_ = value.toStringUtf8();
    }

    public static TopArea parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      PatchProxyResult result = PatchProxy.proxy(new Object[]{data}, null, changeQuickRedirect, true, 80720, new Class[]{ByteBuffer.class}, TopArea.class);
      if (result.isSupported) {
        return (TopArea) result.result;
      }
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static TopArea parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      PatchProxyResult result = PatchProxy.proxy(new Object[]{data, extensionRegistry}, null, changeQuickRedirect, true, 80721, new Class[]{ByteBuffer.class, ExtensionRegistryLite.class}, TopArea.class);
      if (result.isSupported) {
        return (TopArea) result.result;
      }
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static TopArea parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      PatchProxyResult result = PatchProxy.proxy(new Object[]{data}, null, changeQuickRedirect, true, 80722, new Class[]{ByteString.class}, TopArea.class);
      if (result.isSupported) {
        return (TopArea) result.result;
      }
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static TopArea parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      PatchProxyResult result = PatchProxy.proxy(new Object[]{data, extensionRegistry}, null, changeQuickRedirect, true, 80723, new Class[]{ByteString.class, ExtensionRegistryLite.class}, TopArea.class);
      if (result.isSupported) {
        return (TopArea) result.result;
      }
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static TopArea parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      PatchProxyResult result = PatchProxy.proxy(new Object[]{data}, null, changeQuickRedirect, true, 80724, new Class[]{byte[].class}, TopArea.class);
      if (result.isSupported) {
        return (TopArea) result.result;
      }
      return parseFrom(DEFAULT_INSTANCE, data);
    }
    public static TopArea parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      PatchProxyResult result = PatchProxy.proxy(new Object[]{data, extensionRegistry}, null, changeQuickRedirect, true, 80725, new Class[]{byte[].class, ExtensionRegistryLite.class}, TopArea.class);
      if (result.isSupported) {
        return (TopArea) result.result;
      }
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static TopArea parseFrom(InputStream input)
        throws IOException {
      PatchProxyResult result = PatchProxy.proxy(new Object[]{input}, null, changeQuickRedirect, true, 80726, new Class[]{InputStream.class}, TopArea.class);
      if (result.isSupported) {
        return (TopArea) result.result;
      }
      return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static TopArea parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      PatchProxyResult result = PatchProxy.proxy(new Object[]{input, extensionRegistry}, null, changeQuickRedirect, true, 80727, new Class[]{InputStream.class, ExtensionRegistryLite.class}, TopArea.class);
      if (result.isSupported) {
        return (TopArea) result.result;
      }
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static TopArea parseDelimitedFrom(InputStream input)
        throws IOException {
      PatchProxyResult result = PatchProxy.proxy(new Object[]{input}, null, changeQuickRedirect, true, 80728, new Class[]{InputStream.class}, TopArea.class);
      if (result.isSupported) {
        return (TopArea) result.result;
      }
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static TopArea parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      PatchProxyResult result = PatchProxy.proxy(new Object[]{input, extensionRegistry}, null, changeQuickRedirect, true, 80729, new Class[]{InputStream.class, ExtensionRegistryLite.class}, TopArea.class);
      if (result.isSupported) {
        return (TopArea) result.result;
      }
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static TopArea parseFrom(
        CodedInputStream input)
        throws IOException {
      PatchProxyResult result = PatchProxy.proxy(new Object[]{input}, null, changeQuickRedirect, true, 80730, new Class[]{CodedInputStream.class}, TopArea.class);
      if (result.isSupported) {
        return (TopArea) result.result;
      }
      return parseFrom(DEFAULT_INSTANCE, input);
    }
    public static TopArea parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      PatchProxyResult result = PatchProxy.proxy(new Object[]{input, extensionRegistry}, null, changeQuickRedirect, true, 80731, new Class[]{CodedInputStream.class, ExtensionRegistryLite.class}, TopArea.class);
      if (result.isSupported) {
        return (TopArea) result.result;
      }
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 80732, new Class[0], Builder.class);
      if (result.isSupported) {
        return (Builder) result.result;
      }
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(TopArea prototype) {
      PatchProxyResult result = PatchProxy.proxy(new Object[]{prototype}, null, changeQuickRedirect, true, 80733, new Class[]{TopArea.class}, Builder.class);
      if (result.isSupported) {
        return (Builder) result.result;
      }
      return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    public final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      PatchProxyResult result = PatchProxy.proxy(new Object[]{method, arg0, arg1}, this, changeQuickRedirect, false, 80734, new Class[]{MethodToInvoke.class, Object.class, Object.class}, Object.class);
      if (result.isSupported) {
        return result.result;
      }
      switch (method.ordinal()) {
        case 0:
          return (byte) 1;
        case 1:
          return null;
        case 2: {
          // Field layout of the five string fields for the lite runtime
          Object[] objects = {"sellDesc_", "sellDescJumpUrl_", "subTitle_", "titleImg_", "tradeCount_"};
          return newMessageInfo(DEFAULT_INSTANCE,
              "\0\u0005\0\0\u0001\u0005\u0005\0\0\0\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u0208",
              objects);
        }
        case 3:
          return new TopArea();
        case 4:
          return new Builder();
        case 5:
          return DEFAULT_INSTANCE;
        case 6: {
          Parser<TopArea> parser = PARSER;
          if (parser == null) {
            synchronized (TopArea.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<TopArea>(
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


    private static final TopArea DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new TopArea();
    }

    public static TopArea getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile Parser<TopArea> PARSER;

    public static Parser<TopArea> parser() {
      PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 80735, new Class[0], Parser.class);
      if (result.isSupported) {
        return (Parser) result.result;
      }
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
}
