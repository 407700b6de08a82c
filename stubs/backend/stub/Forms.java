// Stand-in for the backend's request parsing: form-urlencoded and multipart fields, read by Netty's decoder.
package stub;

import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

import io.netty.buffer.Unpooled;
import io.netty.handler.codec.http.DefaultFullHttpRequest;
import io.netty.handler.codec.http.FullHttpRequest;
import io.netty.handler.codec.http.HttpMethod;
import io.netty.handler.codec.http.HttpVersion;
import io.netty.handler.codec.http.QueryStringDecoder;
import io.netty.handler.codec.http.multipart.Attribute;
import io.netty.handler.codec.http.multipart.DefaultHttpDataFactory;
import io.netty.handler.codec.http.multipart.FileUpload;
import io.netty.handler.codec.http.multipart.HttpPostRequestDecoder;
import io.netty.handler.codec.http.multipart.InterfaceHttpData;

/**
 * Stands for the backend's request parsing: the query string of the URL, and the fields of an
 * application/x-www-form-urlencoded body or the text and file parts of a multipart/form-data body,
 * which Netty's HttpPostRequestDecoder reads.
 */
final class Forms {

    /** A file part: its bytes, the file name and content type the client gave. */
    static final class FilePart {
        final byte[] bytes;
        final String fileName;
        final String contentType;

        FilePart(byte[] bytes, String fileName, String contentType) {
            this.bytes = bytes;
            this.fileName = fileName;
            this.contentType = contentType;
        }
    }

    final Map<String, String> fields = new LinkedHashMap<>();
    final Map<String, FilePart> files = new LinkedHashMap<>();

    private Forms() {
    }

    static Forms read(HttpExchange exchange) throws IOException {
        Forms forms = new Forms();
        String uri = exchange.getRequestURI().toString();
        new QueryStringDecoder(uri).parameters().forEach((key, values) -> forms.fields.put(key, values.get(0)));
        byte[] body = readAll(exchange.getRequestBody());
        if (body.length == 0) {
            return forms;
        }
        FullHttpRequest request = new DefaultFullHttpRequest(HttpVersion.HTTP_1_1, HttpMethod.POST, uri, Unpooled.wrappedBuffer(body));
        exchange.getRequestHeaders().forEach((name, values) -> request.headers().add(name, values));
        HttpPostRequestDecoder decoder = new HttpPostRequestDecoder(new DefaultHttpDataFactory(false), request, StandardCharsets.UTF_8);
        try {
            for (InterfaceHttpData data : decoder.getBodyHttpDatas()) {
                if (data instanceof FileUpload) {
                    FileUpload file = (FileUpload) data;
                    forms.files.put(file.getName(), new FilePart(file.get(), file.getFilename(), file.getContentType()));
                } else if (data instanceof Attribute) {
                    forms.fields.put(data.getName(), ((Attribute) data).getValue());
                }
            }
        } finally {
            decoder.destroy();
            request.release();
        }
        return forms;
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
