/*
 * Builds a Ring response whose JSON body is written on demand. processor_fn receives a UTF-8
 * writer over Ring's piped input stream and writes the document into it, while the map with the
 * status and JSON content type is returned right away.
 */
package galvotor.pe_patching_service;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

import java.io.BufferedWriter;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;

public final class utils$json_response_streamed extends AFunction {
    public static final Keyword statusKw = RT.keyword(null, "status");
    public static final Keyword headers = RT.keyword(null, "headers");
    public static final Var jsonContentTypeHeader = RT.var("galvotor.pe-patching-service.utils", "json-content-type-header");
    public static final Keyword body = RT.keyword(null, "body");
    public static final Var pipedInputStream = RT.var("ring.util.io", "piped-input-stream");

    public static final class fn__35199 extends AFunction {
        final Object processor_fn;

        public fn__35199(Object processor_fn) {
            this.processor_fn = processor_fn;
        }

        public Object invoke(Object out) {
            // Closing the writer at the end flushes the buffer and closes the pipe, which ends the
            // body for the reader. Without the close, the tail could be lost or the reader left
            // waiting.
            try (Writer writer = new BufferedWriter(new OutputStreamWriter((OutputStream) out, StandardCharsets.UTF_8))) {
                return ((IFn) processor_fn).invoke(writer);
            } catch (IOException e) {
                // An IOException from the close is rethrown unchecked to fit invoke's signature.
                throw Util.sneakyThrow(e);
            }
        }
    }

    public static Object invokeStatic(Object status, Object processor_fn) {
        return RT.mapUniqueKeys(statusKw, status,
                headers, RT.mapUniqueKeys("Content-Type", jsonContentTypeHeader.getRawRoot()),
                body, ((IFn) pipedInputStream.getRawRoot()).invoke(new fn__35199(processor_fn)));
    }

    public Object invoke(Object status, Object processor_fn) {
        return invokeStatic(status, processor_fn);
    }
}
