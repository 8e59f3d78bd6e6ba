package com.ralsavex.module.net.http.multipart.request;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Multipart form request: its builder collects file parts and plain fields and builds the
 * {@link MultipartBody} that is posted.
 */
public final class MultipartRequest {

    private MultipartRequest() {
    }

    public static class MultipartRequestBuilder {

        private final MultipartBody.Builder builder = new MultipartBody.Builder();

        public MultipartRequestBuilder setType(MediaType type) {
            builder.setType(type);
            return this;
        }

        /** Adds a file part under {@code name}, sent with {@code fileName}. */
        public MultipartRequestBuilder addFile(String name, String fileName, RequestBody body) {
            builder.addFormDataPart(name, fileName, body);
            return this;
        }

        /** Adds a plain form field. */
        public MultipartRequestBuilder addField(String name, String value) {
            builder.addFormDataPart(name, value);
            return this;
        }

        public MultipartBody build() {
            return builder.build();
        }
    }
}
