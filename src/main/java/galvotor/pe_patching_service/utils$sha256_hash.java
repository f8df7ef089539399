/*
 * Hashes the UTF-8 bytes of a string with SHA-256 and renders the digest as 64 lowercase hex
 * characters. invoke casts its argument, so a non-string throws ClassCastException, and nil fails
 * at getBytes.
 */
package galvotor.pe_patching_service;

import clojure.lang.AFunction;
import clojure.lang.Util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HexFormat;

public final class utils$sha256_hash extends AFunction {
    public static Object invokeStatic(String input) {
        try {
            return HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256").digest(input.getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            // Rethrown without wrapping or declaring it.
            throw Util.sneakyThrow(e);
        }
    }

    public Object invoke(Object input) {
        return invokeStatic((String) input);
    }
}
