/*
 * Removes every character other than ASCII letters, digits, hyphen, underscore and space, so
 * "db#01!" becomes "db01". The argument must be a String.
 */
package galvotor.pe_patching_service;

import clojure.lang.AFunction;

import java.util.regex.Pattern;

public final class patch_groups$sanitize_patch_group_name extends AFunction {
    public static final Pattern disallowed = Pattern.compile("[^a-zA-Z0-9\\-_ ]");

    public static Object invokeStatic(Object name) {
        return disallowed.matcher((String) name).replaceAll("");
    }

    public Object invoke(Object name) {
        return invokeStatic(name);
    }
}
