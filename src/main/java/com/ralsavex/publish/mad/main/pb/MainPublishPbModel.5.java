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

public final class MainPublishPbModel extends
        GeneratedMessageLite<MainPublishPbModel, MainPublishPbModel.Builder> implements
        MainPublishPbModelOrBuilder {

    public static ChangeQuickRedirect changeQuickRedirect;
    private static final MainPublishPbModel DEFAULT_INSTANCE = new MainPublishPbModel();
    private static volatile Parser<MainPublishPbModel> PARSER;

    public interface PublishBtnOrBuilder extends MessageLiteOrBuilder {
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

    public static final class PublishBtn extends GeneratedMessageLite<PublishBtn, PublishBtn.Builder> implements PublishBtnOrBuilder {
        public static final int COLOR_FIELD_NUMBER = 1;
        public static ChangeQuickRedirect changeQuickRedirect;
        private static final PublishBtn DEFAULT_INSTANCE;
        public static final int ICON_FIELD_NUMBER = 2;
        public static final int JUMP_URL_FIELD_NUMBER = 3;
        private static volatile Parser<PublishBtn> PARSER = null;
        public static final int SUB_TITLE_FIELD_NUMBER = 4;
        public static final int TITLE_FIELD_NUMBER = 5;
        public static final int TITLE_ICON_FIELD_NUMBER = 6;
        public static final int TYPE_FIELD_NUMBER = 7;
        private String color_ = "";
        private String icon_ = "";
        private String jumpUrl_ = "";
        private String subTitle_ = "";
        private String title_ = "";
        private String titleIcon_ = "";
        private String type_ = "";

        static {
            PublishBtn publishBtn = new PublishBtn();
            DEFAULT_INSTANCE = publishBtn;
            GeneratedMessageLite.registerDefaultInstance(PublishBtn.class, publishBtn);
        }

        private PublishBtn() {
        }
    }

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

    public static final class SellMethodIntroduced extends GeneratedMessageLite<SellMethodIntroduced, SellMethodIntroduced.Builder> implements SellMethodIntroducedOrBuilder {
        public static ChangeQuickRedirect changeQuickRedirect;
        private static final SellMethodIntroduced DEFAULT_INSTANCE = new SellMethodIntroduced();
        private static volatile Parser<SellMethodIntroduced> PARSER = null;
        private int bitField0_;
        private String jumpUrl_ = "";
        private String moreText_ = "";
        private String subTitle_ = "";
        private String title_ = "";

        @Override // com.google.protobuf.GeneratedMessageLite
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object firstArg, Object secondArg) {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{methodToInvoke, firstArg, secondArg}, this, changeQuickRedirect, false, 80662, new Class[]{GeneratedMessageLite.MethodToInvoke.class, Object.class, Object.class}, Object.class);
            if (proxy.isSupported) {
                return proxy.result;
            }
            // Dispatches protobuf-lite runtime requests by their ordinal.
            switch (methodToInvoke.ordinal()) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2: {
                    Object[] fieldNames = {"bitField0_", "jumpUrl_", "moreText_", "subTitle_", "title_"};
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                            "\0\u0004\0\u0001\u0001\u0004\u0004\0\0\0\u0001\u1208\0\u0002\u1208\u0001\u0003\u1208\u0002\u0004\u1208\u0003",
                            fieldNames);
                }
                case 3:
                    return new SellMethodIntroduced();
                case 4:
                    return new Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6: {
                    Parser<SellMethodIntroduced> parser = PARSER;
                    if (parser == null) {
                        synchronized (SellMethodIntroduced.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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

        @Override // com.ralsavex.publish.mad.main.pb.MainPublishPbModel.SellMethodIntroducedOrBuilder
        public boolean hasJumpUrl() {
            return (this.bitField0_ & 1) != 0;
        }

        @Override // com.ralsavex.publish.mad.main.pb.MainPublishPbModel.SellMethodIntroducedOrBuilder
        public String getJumpUrl() {
            return this.jumpUrl_;
        }

        @Override // com.ralsavex.publish.mad.main.pb.MainPublishPbModel.SellMethodIntroducedOrBuilder
        public ByteString getJumpUrlBytes() {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 80632, new Class[0], ByteString.class);
            return proxy.isSupported ? (ByteString) proxy.result : ByteString.copyFromUtf8(this.jumpUrl_);
        }

        @Override // com.ralsavex.publish.mad.main.pb.MainPublishPbModel.SellMethodIntroducedOrBuilder
        public boolean hasMoreText() {
            return (this.bitField0_ & 2) != 0;
        }

        @Override // com.ralsavex.publish.mad.main.pb.MainPublishPbModel.SellMethodIntroducedOrBuilder
        public String getMoreText() {
            return this.moreText_;
        }

        @Override // com.ralsavex.publish.mad.main.pb.MainPublishPbModel.SellMethodIntroducedOrBuilder
        public ByteString getMoreTextBytes() {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 80636, new Class[0], ByteString.class);
            return proxy.isSupported ? (ByteString) proxy.result : ByteString.copyFromUtf8(this.moreText_);
        }

        @Override // com.ralsavex.publish.mad.main.pb.MainPublishPbModel.SellMethodIntroducedOrBuilder
        public boolean hasSubTitle() {
            return (this.bitField0_ & 4) != 0;
        }

        @Override // com.ralsavex.publish.mad.main.pb.MainPublishPbModel.SellMethodIntroducedOrBuilder
        public String getSubTitle() {
            return this.subTitle_;
        }

        @Override // com.ralsavex.publish.mad.main.pb.MainPublishPbModel.SellMethodIntroducedOrBuilder
        public ByteString getSubTitleBytes() {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 80640, new Class[0], ByteString.class);
            return proxy.isSupported ? (ByteString) proxy.result : ByteString.copyFromUtf8(this.subTitle_);
        }

        @Override // com.ralsavex.publish.mad.main.pb.MainPublishPbModel.SellMethodIntroducedOrBuilder
        public boolean hasTitle() {
            return (this.bitField0_ & 8) != 0;
        }

        @Override // com.ralsavex.publish.mad.main.pb.MainPublishPbModel.SellMethodIntroducedOrBuilder
        public String getTitle() {
            return this.title_;
        }

        @Override // com.ralsavex.publish.mad.main.pb.MainPublishPbModel.SellMethodIntroducedOrBuilder
        public ByteString getTitleBytes() {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 80644, new Class[0], ByteString.class);
            return proxy.isSupported ? (ByteString) proxy.result : ByteString.copyFromUtf8(this.title_);
        }

        public static SellMethodIntroduced parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{byteBuffer, extensionRegistryLite}, null, changeQuickRedirect, true, 80649, new Class[]{ByteBuffer.class, ExtensionRegistryLite.class}, SellMethodIntroduced.class);
            if (proxy.isSupported) {
                return (SellMethodIntroduced) proxy.result;
            }
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
        }

        public static SellMethodIntroduced parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{byteString}, null, changeQuickRedirect, true, 80650, new Class[]{ByteString.class}, SellMethodIntroduced.class);
            if (proxy.isSupported) {
                return (SellMethodIntroduced) proxy.result;
            }
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static SellMethodIntroduced parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{byteString, extensionRegistryLite}, null, changeQuickRedirect, true, 80651, new Class[]{ByteString.class, ExtensionRegistryLite.class}, SellMethodIntroduced.class);
            if (proxy.isSupported) {
                return (SellMethodIntroduced) proxy.result;
            }
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
        }

        public static SellMethodIntroduced parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{bytes}, null, changeQuickRedirect, true, 80652, new Class[]{byte[].class}, SellMethodIntroduced.class);
            if (proxy.isSupported) {
                return (SellMethodIntroduced) proxy.result;
            }
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
        }

        public static SellMethodIntroduced parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{bytes, extensionRegistryLite}, null, changeQuickRedirect, true, 80653, new Class[]{byte[].class, ExtensionRegistryLite.class}, SellMethodIntroduced.class);
            if (proxy.isSupported) {
                return (SellMethodIntroduced) proxy.result;
            }
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistryLite);
        }

        public static SellMethodIntroduced parseFrom(InputStream inputStream) throws IOException {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inputStream}, null, changeQuickRedirect, true, 80654, new Class[]{InputStream.class}, SellMethodIntroduced.class);
            if (proxy.isSupported) {
                return (SellMethodIntroduced) proxy.result;
            }
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static SellMethodIntroduced parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inputStream, extensionRegistryLite}, null, changeQuickRedirect, true, 80655, new Class[]{InputStream.class, ExtensionRegistryLite.class}, SellMethodIntroduced.class);
            if (proxy.isSupported) {
                return (SellMethodIntroduced) proxy.result;
            }
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static SellMethodIntroduced parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inputStream, extensionRegistryLite}, null, changeQuickRedirect, true, 80657, new Class[]{InputStream.class, ExtensionRegistryLite.class}, SellMethodIntroduced.class);
            if (proxy.isSupported) {
                return (SellMethodIntroduced) proxy.result;
            }
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static SellMethodIntroduced parseFrom(CodedInputStream codedInputStream) throws IOException {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{codedInputStream}, null, changeQuickRedirect, true, 80658, new Class[]{CodedInputStream.class}, SellMethodIntroduced.class);
            if (proxy.isSupported) {
                return (SellMethodIntroduced) proxy.result;
            }
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
        }

        public static SellMethodIntroduced parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{codedInputStream, extensionRegistryLite}, null, changeQuickRedirect, true, 80659, new Class[]{CodedInputStream.class, ExtensionRegistryLite.class}, SellMethodIntroduced.class);
            if (proxy.isSupported) {
                return (SellMethodIntroduced) proxy.result;
            }
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
        }

        public static Builder newBuilder(SellMethodIntroduced sellMethodIntroduced) {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{sellMethodIntroduced}, null, changeQuickRedirect, true, 80661, new Class[]{SellMethodIntroduced.class}, Builder.class);
            if (proxy.isSupported) {
                return (Builder) proxy.result;
            }
            return (Builder) DEFAULT_INSTANCE.createBuilder(sellMethodIntroduced);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<SellMethodIntroduced, Builder> implements SellMethodIntroducedOrBuilder {
            public static ChangeQuickRedirect changeQuickRedirect;

            private Builder() {
                super(SellMethodIntroduced.DEFAULT_INSTANCE);
            }

            @Override // com.ralsavex.publish.mad.main.pb.MainPublishPbModel.SellMethodIntroducedOrBuilder
            public boolean hasJumpUrl() {
                PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 80676, new Class[0], Boolean.TYPE);
                if (proxy.isSupported) {
                    return ((Boolean) proxy.result).booleanValue();
                }
                return this.instance.hasJumpUrl();
            }

            @Override // com.ralsavex.publish.mad.main.pb.MainPublishPbModel.SellMethodIntroducedOrBuilder
            public String getJumpUrl() {
                PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 80677, new Class[0], String.class);
                if (proxy.isSupported) {
                    return (String) proxy.result;
                }
                return this.instance.getJumpUrl();
            }

            @Override // com.ralsavex.publish.mad.main.pb.MainPublishPbModel.SellMethodIntroducedOrBuilder
            public ByteString getJumpUrlBytes() {
                PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 80678, new Class[0], ByteString.class);
                if (proxy.isSupported) {
                    return (ByteString) proxy.result;
                }
                return this.instance.getJumpUrlBytes();
            }

            public Builder setJumpUrl(String str) {
                PatchProxyResult proxy = PatchProxy.proxy(new Object[]{str}, this, changeQuickRedirect, false, 80679, new Class[]{String.class}, Builder.class);
                if (proxy.isSupported) {
                    return (Builder) proxy.result;
                }
                copyOnWrite();
                SellMethodIntroduced.access$5300(this.instance, str);
                return this;
            }

            public Builder clearJumpUrl() {
                PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 80680, new Class[0], Builder.class);
                if (proxy.isSupported) {
                    return (Builder) proxy.result;
                }
                copyOnWrite();
                SellMethodIntroduced.access$5400(this.instance);
                return this;
            }

            public Builder setJumpUrlBytes(ByteString byteString) {
                PatchProxyResult proxy = PatchProxy.proxy(new Object[]{byteString}, this, changeQuickRedirect, false, 80681, new Class[]{ByteString.class}, Builder.class);
                if (proxy.isSupported) {
                    return (Builder) proxy.result;
                }
                copyOnWrite();
                SellMethodIntroduced.access$5500(this.instance, byteString);
                return this;
            }

            @Override // com.ralsavex.publish.mad.main.pb.MainPublishPbModel.SellMethodIntroducedOrBuilder
            public boolean hasMoreText() {
                PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 80682, new Class[0], Boolean.TYPE);
                if (proxy.isSupported) {
                    return ((Boolean) proxy.result).booleanValue();
                }
                return this.instance.hasMoreText();
            }

            @Override // com.ralsavex.publish.mad.main.pb.MainPublishPbModel.SellMethodIntroducedOrBuilder
            public String getMoreText() {
                PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 80683, new Class[0], String.class);
                if (proxy.isSupported) {
                    return (String) proxy.result;
                }
                return this.instance.getMoreText();
            }

            @Override // com.ralsavex.publish.mad.main.pb.MainPublishPbModel.SellMethodIntroducedOrBuilder
            public ByteString getMoreTextBytes() {
                PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 80684, new Class[0], ByteString.class);
                if (proxy.isSupported) {
                    return (ByteString) proxy.result;
                }
                return this.instance.getMoreTextBytes();
            }

            public Builder setMoreText(String str) {
                PatchProxyResult proxy = PatchProxy.proxy(new Object[]{str}, this, changeQuickRedirect, false, 80685, new Class[]{String.class}, Builder.class);
                if (proxy.isSupported) {
                    return (Builder) proxy.result;
                }
                copyOnWrite();
                SellMethodIntroduced.access$5600(this.instance, str);
                return this;
            }

            public Builder clearMoreText() {
                PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 80686, new Class[0], Builder.class);
                if (proxy.isSupported) {
                    return (Builder) proxy.result;
                }
                copyOnWrite();
                SellMethodIntroduced.access$5700(this.instance);
                return this;
            }

            public Builder setMoreTextBytes(ByteString byteString) {
                PatchProxyResult proxy = PatchProxy.proxy(new Object[]{byteString}, this, changeQuickRedirect, false, 80687, new Class[]{ByteString.class}, Builder.class);
                if (proxy.isSupported) {
                    return (Builder) proxy.result;
                }
                copyOnWrite();
                SellMethodIntroduced.access$5800(this.instance, byteString);
                return this;
            }

            @Override // com.ralsavex.publish.mad.main.pb.MainPublishPbModel.SellMethodIntroducedOrBuilder
            public boolean hasSubTitle() {
                PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 80688, new Class[0], Boolean.TYPE);
                if (proxy.isSupported) {
                    return ((Boolean) proxy.result).booleanValue();
                }
                return this.instance.hasSubTitle();
            }

            @Override // com.ralsavex.publish.mad.main.pb.MainPublishPbModel.SellMethodIntroducedOrBuilder
            public String getSubTitle() {
                PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 80689, new Class[0], String.class);
                if (proxy.isSupported) {
                    return (String) proxy.result;
                }
                return this.instance.getSubTitle();
            }

            @Override // com.ralsavex.publish.mad.main.pb.MainPublishPbModel.SellMethodIntroducedOrBuilder
            public ByteString getSubTitleBytes() {
                PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 80690, new Class[0], ByteString.class);
                if (proxy.isSupported) {
                    return (ByteString) proxy.result;
                }
                return this.instance.getSubTitleBytes();
            }

            public Builder setSubTitle(String str) {
                PatchProxyResult proxy = PatchProxy.proxy(new Object[]{str}, this, changeQuickRedirect, false, 80691, new Class[]{String.class}, Builder.class);
                if (proxy.isSupported) {
                    return (Builder) proxy.result;
                }
                copyOnWrite();
                SellMethodIntroduced.access$5900(this.instance, str);
                return this;
            }

            public Builder clearSubTitle() {
                PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 80692, new Class[0], Builder.class);
                if (proxy.isSupported) {
                    return (Builder) proxy.result;
                }
                copyOnWrite();
                SellMethodIntroduced.access$6000(this.instance);
                return this;
            }

            public Builder setSubTitleBytes(ByteString byteString) {
                PatchProxyResult proxy = PatchProxy.proxy(new Object[]{byteString}, this, changeQuickRedirect, false, 80693, new Class[]{ByteString.class}, Builder.class);
                if (proxy.isSupported) {
                    return (Builder) proxy.result;
                }
                copyOnWrite();
                SellMethodIntroduced.access$6100(this.instance, byteString);
                return this;
            }

            @Override // com.ralsavex.publish.mad.main.pb.MainPublishPbModel.SellMethodIntroducedOrBuilder
            public boolean hasTitle() {
                PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 80694, new Class[0], Boolean.TYPE);
                if (proxy.isSupported) {
                    return ((Boolean) proxy.result).booleanValue();
                }
                return this.instance.hasTitle();
            }

            @Override // com.ralsavex.publish.mad.main.pb.MainPublishPbModel.SellMethodIntroducedOrBuilder
            public String getTitle() {
                PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 80695, new Class[0], String.class);
                if (proxy.isSupported) {
                    return (String) proxy.result;
                }
                return this.instance.getTitle();
            }

            @Override // com.ralsavex.publish.mad.main.pb.MainPublishPbModel.SellMethodIntroducedOrBuilder
            public ByteString getTitleBytes() {
                PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 80696, new Class[0], ByteString.class);
                if (proxy.isSupported) {
                    return (ByteString) proxy.result;
                }
                return this.instance.getTitleBytes();
            }

            public Builder setTitle(String str) {
                PatchProxyResult proxy = PatchProxy.proxy(new Object[]{str}, this, changeQuickRedirect, false, 80697, new Class[]{String.class}, Builder.class);
                if (proxy.isSupported) {
                    return (Builder) proxy.result;
                }
                copyOnWrite();
                SellMethodIntroduced.access$6200(this.instance, str);
                return this;
            }

            public Builder clearTitle() {
                PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 80698, new Class[0], Builder.class);
                if (proxy.isSupported) {
                    return (Builder) proxy.result;
                }
                copyOnWrite();
                SellMethodIntroduced.access$6300(this.instance);
                return this;
            }

            public Builder setTitleBytes(ByteString byteString) {
                PatchProxyResult proxy = PatchProxy.proxy(new Object[]{byteString}, this, changeQuickRedirect, false, 80699, new Class[]{ByteString.class}, Builder.class);
                if (proxy.isSupported) {
                    return (Builder) proxy.result;
                }
                copyOnWrite();
                SellMethodIntroduced.access$6400(this.instance, byteString);
                return this;
            }
        }
    }
}
