package com.ralsavex.publish.mad.main.pb;

import com.google.protobuf.ByteString;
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
    private static volatile Parser<MainPublishPbModel> PARSER;
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final MainPublishPbModel DEFAULT_INSTANCE = new MainPublishPbModel();

    public interface PublishBtnOrBuilder extends
            MessageLiteOrBuilder {

        /**
         * 颜色
         *
         * @return The color.
         */
        String getColor();

        /**
         * 颜色
         *
         * @return The bytes for color.
         */
        ByteString
                getColorBytes();

        /**
         * 图标
         *
         * @return The icon.
         */
        String getIcon();

        /**
         * 图标
         *
         * @return The bytes for icon.
         */
        ByteString
                getIconBytes();

        /**
         * 点击跳转路由
         *
         * @return The jumpUrl.
         */
        String getJumpUrl();

        /**
         * 点击跳转路由
         *
         * @return The bytes for jumpUrl.
         */
        ByteString
                getJumpUrlBytes();

        /**
         * 副标题
         *
         * @return The subTitle.
         */
        String getSubTitle();

        /**
         * 副标题
         *
         * @return The bytes for subTitle.
         */
        ByteString
                getSubTitleBytes();

        /**
         * 标题
         *
         * @return The title.
         */
        String getTitle();

        /**
         * 标题
         *
         * @return The bytes for title.
         */
        ByteString
                getTitleBytes();

        /**
         * 标题图标
         *
         * @return The titleIcon.
         */
        String getTitleIcon();

        /**
         * 标题图标
         *
         * @return The bytes for titleIcon.
         */
        ByteString
                getTitleIconBytes();

        /**
         * 类型
         *
         * @return The type.
         */
        String getType();

        /**
         * 类型
         *
         * @return The bytes for type.
         */
        ByteString
                getTypeBytes();
    }

    /**
     * Protobuf type {@code com.ralsavex.publish.mad.main.pb.MainPublishPbModel.PublishBtn}
     */
    public static final class PublishBtn extends
            GeneratedMessageLite<PublishBtn, PublishBtn.Builder> implements
            PublishBtnOrBuilder {
        public static ChangeQuickRedirect changeQuickRedirect;

        private String color_ = "";

        /**
         * 颜色
         *
         * @return The color.
         */
        @Override
        public String getColor() {
            return color_;
        }

        /**
         * 颜色
         *
         * @return The bytes for color.
         */
        @Override
        public ByteString
        getColorBytes() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 80532, new Class[0], ByteString.class);
            if (result.isSupported) {
                return (ByteString) result.result;
            }
            return ByteString.copyFromUtf8(color_);
        }

        /**
         * 颜色
         *
         * @param value The color to set.
         */
        private void setColor(
                String value
        ) {
            if (PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 80533, new Class[]{String.class}, Void.TYPE).isSupported) {
                return;
            }
            value.getClass();

            color_ = value;
        }

        /**
         * 颜色
         */
        private void clearColor() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 80534, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            color_ = getDefaultInstance().getColor();
        }

        /**
         * 颜色
         *
         * @param value The bytes for color to set.
         */
        private void setColorBytes(
                ByteString value
        ) {
            if (PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 80535, new Class[]{ByteString.class}, Void.TYPE).isSupported) {
                return;
            }
            checkByteStringIsUtf8(value);
            color_ = value.toStringUtf8();

        }

        private String icon_ = "";

        /**
         * 图标
         *
         * @return The icon.
         */
        @Override
        public String getIcon() {
            return icon_;
        }

        /**
         * 图标
         *
         * @return The bytes for icon.
         */
        @Override
        public ByteString
        getIconBytes() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 80536, new Class[0], ByteString.class);
            if (result.isSupported) {
                return (ByteString) result.result;
            }
            return ByteString.copyFromUtf8(icon_);
        }

        /**
         * 图标
         *
         * @param value The icon to set.
         */
        private void setIcon(
                String value
        ) {
            if (PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 80537, new Class[]{String.class}, Void.TYPE).isSupported) {
                return;
            }
            value.getClass();

            icon_ = value;
        }

        /**
         * 图标
         */
        private void clearIcon() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 80538, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            icon_ = getDefaultInstance().getIcon();
        }

        /**
         * 图标
         *
         * @param value The bytes for icon to set.
         */
        private void setIconBytes(
                ByteString value
        ) {
            if (PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 80539, new Class[]{ByteString.class}, Void.TYPE).isSupported) {
                return;
            }
            checkByteStringIsUtf8(value);
            icon_ = value.toStringUtf8();

        }

        private String jumpUrl_ = "";

        /**
         * 点击跳转路由
         *
         * @return The jumpUrl.
         */
        @Override
        public String getJumpUrl() {
            return jumpUrl_;
        }

        /**
         * 点击跳转路由
         *
         * @return The bytes for jumpUrl.
         */
        @Override
        public ByteString
        getJumpUrlBytes() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 80540, new Class[0], ByteString.class);
            if (result.isSupported) {
                return (ByteString) result.result;
            }
            return ByteString.copyFromUtf8(jumpUrl_);
        }

        /**
         * 点击跳转路由
         *
         * @param value The jumpUrl to set.
         */
        private void setJumpUrl(
                String value
        ) {
            if (PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 80541, new Class[]{String.class}, Void.TYPE).isSupported) {
                return;
            }
            value.getClass();

            jumpUrl_ = value;
        }

        /**
         * 点击跳转路由
         */
        private void clearJumpUrl() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 80542, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            jumpUrl_ = getDefaultInstance().getJumpUrl();
        }

        /**
         * 点击跳转路由
         *
         * @param value The bytes for jumpUrl to set.
         */
        private void setJumpUrlBytes(
                ByteString value
        ) {
            if (PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 80543, new Class[]{ByteString.class}, Void.TYPE).isSupported) {
                return;
            }
            checkByteStringIsUtf8(value);
            jumpUrl_ = value.toStringUtf8();

        }

        private String subTitle_ = "";

        /**
         * 副标题
         *
         * @return The subTitle.
         */
        @Override
        public String getSubTitle() {
            return subTitle_;
        }

        /**
         * 副标题
         *
         * @return The bytes for subTitle.
         */
        @Override
        public ByteString
        getSubTitleBytes() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 80544, new Class[0], ByteString.class);
            if (result.isSupported) {
                return (ByteString) result.result;
            }
            return ByteString.copyFromUtf8(subTitle_);
        }

        /**
         * 副标题
         *
         * @param value The subTitle to set.
         */
        private void setSubTitle(
                String value
        ) {
            if (PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 80545, new Class[]{String.class}, Void.TYPE).isSupported) {
                return;
            }
            value.getClass();

            subTitle_ = value;
        }

        /**
         * 副标题
         */
        private void clearSubTitle() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 80546, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            subTitle_ = getDefaultInstance().getSubTitle();
        }

        /**
         * 副标题
         *
         * @param value The bytes for subTitle to set.
         */
        private void setSubTitleBytes(
                ByteString value
        ) {
            if (PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 80547, new Class[]{ByteString.class}, Void.TYPE).isSupported) {
                return;
            }
            checkByteStringIsUtf8(value);
            subTitle_ = value.toStringUtf8();

        }

        private String title_ = "";

        /**
         * 标题
         *
         * @return The title.
         */
        @Override
        public String getTitle() {
            return title_;
        }

        /**
         * 标题
         *
         * @return The bytes for title.
         */
        @Override
        public ByteString
        getTitleBytes() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 80548, new Class[0], ByteString.class);
            if (result.isSupported) {
                return (ByteString) result.result;
            }
            return ByteString.copyFromUtf8(title_);
        }

        /**
         * 标题
         *
         * @param value The title to set.
         */
        private void setTitle(
                String value
        ) {
            if (PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 80549, new Class[]{String.class}, Void.TYPE).isSupported) {
                return;
            }
            value.getClass();

            title_ = value;
        }

        /**
         * 标题
         */
        private void clearTitle() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 80550, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            title_ = getDefaultInstance().getTitle();
        }

        /**
         * 标题
         *
         * @param value The bytes for title to set.
         */
        private void setTitleBytes(
                ByteString value
        ) {
            if (PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 80551, new Class[]{ByteString.class}, Void.TYPE).isSupported) {
                return;
            }
            checkByteStringIsUtf8(value);
            title_ = value.toStringUtf8();

        }

        private String titleIcon_ = "";

        /**
         * 标题图标
         *
         * @return The titleIcon.
         */
        @Override
        public String getTitleIcon() {
            return titleIcon_;
        }

        /**
         * 标题图标
         *
         * @return The bytes for titleIcon.
         */
        @Override
        public ByteString
        getTitleIconBytes() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 80552, new Class[0], ByteString.class);
            if (result.isSupported) {
                return (ByteString) result.result;
            }
            return ByteString.copyFromUtf8(titleIcon_);
        }

        /**
         * 标题图标
         *
         * @param value The titleIcon to set.
         */
        private void setTitleIcon(
                String value
        ) {
            if (PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 80553, new Class[]{String.class}, Void.TYPE).isSupported) {
                return;
            }
            value.getClass();

            titleIcon_ = value;
        }

        /**
         * 标题图标
         */
        private void clearTitleIcon() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 80554, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            titleIcon_ = getDefaultInstance().getTitleIcon();
        }

        /**
         * 标题图标
         *
         * @param value The bytes for titleIcon to set.
         */
        private void setTitleIconBytes(
                ByteString value
        ) {
            if (PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 80555, new Class[]{ByteString.class}, Void.TYPE).isSupported) {
                return;
            }
            checkByteStringIsUtf8(value);
            titleIcon_ = value.toStringUtf8();

        }

        private String type_ = "";

        /**
         * 类型
         *
         * @return The type.
         */
        @Override
        public String getType() {
            return type_;
        }

        /**
         * 类型
         *
         * @return The bytes for type.
         */
        @Override
        public ByteString
        getTypeBytes() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 80556, new Class[0], ByteString.class);
            if (result.isSupported) {
                return (ByteString) result.result;
            }
            return ByteString.copyFromUtf8(type_);
        }

        /**
         * 类型
         *
         * @param value The type to set.
         */
        private void setType(
                String value
        ) {
            if (PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 80557, new Class[]{String.class}, Void.TYPE).isSupported) {
                return;
            }
            value.getClass();

            type_ = value;
        }

        /**
         * 类型
         */
        private void clearType() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 80558, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            type_ = getDefaultInstance().getType();
        }

        /**
         * 类型
         *
         * @param value The bytes for type to set.
         */
        private void setTypeBytes(
                ByteString value
        ) {
            if (PatchProxy.proxy(new Object[]{value}, this, changeQuickRedirect, false, 80559, new Class[]{ByteString.class}, Void.TYPE).isSupported) {
                return;
            }
            checkByteStringIsUtf8(value);
            type_ = value.toStringUtf8();

        }

        public static PublishBtn parseFrom(
                ByteBuffer data
        )
                throws InvalidProtocolBufferException {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{data}, null, changeQuickRedirect, true, 80560, new Class[]{ByteBuffer.class}, PublishBtn.class);
            if (result.isSupported) {
                return (PublishBtn) result.result;
            }
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PublishBtn parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry
        )
                throws InvalidProtocolBufferException {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{data, extensionRegistry}, null, changeQuickRedirect, true, 80561, new Class[]{ByteBuffer.class, ExtensionRegistryLite.class}, PublishBtn.class);
            if (result.isSupported) {
                return (PublishBtn) result.result;
            }
            return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PublishBtn parseFrom(
                ByteString data
        )
                throws InvalidProtocolBufferException {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{data}, null, changeQuickRedirect, true, 80562, new Class[]{ByteString.class}, PublishBtn.class);
            if (result.isSupported) {
                return (PublishBtn) result.result;
            }
            return parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PublishBtn parseDelimitedFrom(
                InputStream input
        )
                throws IOException {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{input}, null, changeQuickRedirect, true, 80568, new Class[]{InputStream.class}, PublishBtn.class);
            if (result.isSupported) {
                return (PublishBtn) result.result;
            }
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static PublishBtn parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry
        )
                throws IOException {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{input, extensionRegistry}, null, changeQuickRedirect, true, 80569, new Class[]{InputStream.class, ExtensionRegistryLite.class}, PublishBtn.class);
            if (result.isSupported) {
                return (PublishBtn) result.result;
            }
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 80572, new Class[0], Builder.class);
            if (result.isSupported) {
                return (Builder) result.result;
            }
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(PublishBtn prototype) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{prototype}, null, changeQuickRedirect, true, 80573, new Class[]{PublishBtn.class}, Builder.class);
            if (result.isSupported) {
                return (Builder) result.result;
            }
            return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        public final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{method, arg0, arg1}, this, changeQuickRedirect, false, 80574, new Class[]{MethodToInvoke.class, Object.class, Object.class}, Object.class);
            if (result.isSupported) {
                return result.result;
            }
            switch (method) {
                case BUILD_MESSAGE_INFO: {
                    return newMessageInfo(
                            DEFAULT_INSTANCE,
                            "\0\u0007\0\0\u0001\u0007\u0007\0\0\0\u0001\u0208\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u0208\u0006\u0208\u0007\u0208",
                            new Object[]{
                                    "color_",
                                    "icon_",
                                    "jumpUrl_",
                                    "subTitle_",
                                    "title_",
                                    "titleIcon_",
                                    "type_",
                            });
                }
                case NEW_MUTABLE_INSTANCE: {
                    return new PublishBtn();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    Parser<PublishBtn> parser = PARSER;
                    if (parser == null) {
                        synchronized (PublishBtn.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<PublishBtn>(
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

        private static final PublishBtn DEFAULT_INSTANCE = new PublishBtn();

        public static PublishBtn getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<PublishBtn> PARSER;

        public static Parser<PublishBtn> parser() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 80575, new Class[0], Parser.class);
            if (result.isSupported) {
                return (Parser) result.result;
            }
            return DEFAULT_INSTANCE.getParserForType();
        }
    }


}
