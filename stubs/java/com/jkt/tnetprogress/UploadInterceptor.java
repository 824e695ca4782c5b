// Stand-in for TNetProgress' UploadInterceptor (com.jkt.tnetprogress is not served): reports how much of a request body is sent.
package com.jkt.tnetprogress;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

public class UploadInterceptor implements Interceptor {

    public interface OnUploadListener {
        /**
         * @param total the body's length, or -1 when it is unknown
         */
        void onUpload(long written, long total);
    }

    private final OnUploadListener mListener;

    public UploadInterceptor(OnUploadListener listener) {
        this.mListener = listener;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        RequestBody body = request.body();
        if (body == null) {
            return chain.proceed(request);
        }
        return chain.proceed(request.newBuilder().method(request.method(), new ProgressBody(body)).build());
    }

    private final class ProgressBody extends RequestBody {

        private final RequestBody mBody;

        ProgressBody(RequestBody body) {
            this.mBody = body;
        }

        @Override
        public MediaType contentType() {
            return mBody.contentType();
        }

        @Override
        public long contentLength() throws IOException {
            return mBody.contentLength();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            long total = contentLength();
            BufferedSink countingSink = Okio.buffer(new ForwardingSink(sink) {
                private long written;

                @Override
                public void write(Buffer source, long byteCount) throws IOException {
                    super.write(source, byteCount);
                    written += byteCount;
                    mListener.onUpload(written, total);
                }
            });
            mBody.writeTo(countingSink);
            countingSink.flush();
        }
    }
}
