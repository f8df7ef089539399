/*
 * Checks a String against the pattern held in uuid-regex using matches, which requires the whole
 * string to fit, not just a part of it; non-strings such as nil are false without touching the
 * pattern.
 */
package galvotor.pe_patching_service;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

import java.util.regex.Pattern;

public final class schemas$valid_uuid_string_QMARK_ extends AFunction {
    public static final Var uuidRegex = RT.var("galvotor.pe-patching-service.schemas", "uuid-regex");

    public static Object invokeStatic(Object uuid) {
        return uuid instanceof String && ((Pattern) uuidRegex.getRawRoot()).matcher((String) uuid).matches();
    }

    @Override
    public Object invoke(Object uuid) {
        return invokeStatic(uuid);
    }
}
