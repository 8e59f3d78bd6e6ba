package app.lib.net.okhttp.client.body.multipart;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okio.BufferedSink;

/**
 * A multipart upload body with a caller-chosen boundary, built part by part with
 * MultipartRequestBuilder; it writes exactly what okhttp's MultipartBody writes.
 */
public class MultipartRequest extends RequestBody {

    private final MultipartBody body;

    private MultipartRequest(MultipartBody body) {
        this.body = body;
    }

    @Override
    public MediaType contentType() {
        return body.contentType();
    }

    @Override
    public long contentLength() throws IOException {
        return body.contentLength();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        body.writeTo(sink);
    }

    public static class MultipartRequestBuilder {

        private final MultipartBody.Builder builder;

        public MultipartRequestBuilder(String boundary) {
            builder = new MultipartBody.Builder(boundary);
        }

        public MultipartRequestBuilder setType(MediaType type) {
            builder.setType(type);
            return this;
        }

        public MultipartRequestBuilder addFormDataPart(String name, String value) {
            builder.addFormDataPart(name, value);
            return this;
        }

        public MultipartRequestBuilder addFormDataPart(String name, String filename, RequestBody body) {
            builder.addFormDataPart(name, filename, body);
            return this;
        }

        public MultipartRequest build() {
            return new MultipartRequest(builder.build());
        }
    }
}
