package galvotor.pe_patching_service;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Util;

import java.io.BufferedWriter;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;

public final class utils$json_response_streamed$fn__35199 extends AFunction {
    final Object processor_fn;

    public utils$json_response_streamed$fn__35199(Object processor_fn) {
        this.processor_fn = processor_fn;
    }

    public Object invoke(Object out) {
        try (Writer writer = new BufferedWriter(new OutputStreamWriter((OutputStream) out, StandardCharsets.UTF_8))) {
            return ((IFn) processor_fn).invoke(writer);
        } catch (IOException e) {
            throw Util.sneakyThrow(e);
        }
    }
}
