/*
 * Wraps strings as PostgreSQL enum values: a PGobject carries the enum type name with the text, so
 * JDBC binds it as that enum. enumValue is shared by the job_type and job_run_type converters, and
 * invokeStatic uses job_state.
 */
package galvotor.pe_patching_service;

import clojure.lang.AFunction;
import clojure.lang.Util;
import java.sql.SQLException;
import org.postgresql.util.PGobject;

public final class patch_jobs$str__GT_job_state extends AFunction {
    // The value of a PostgreSQL enum type.
    public static Object enumValue(String type, Object value) {
        PGobject enumValue = new PGobject();
        enumValue.setType(type);
        try {
            // The value must be a String, or the cast throws ClassCastException.
            enumValue.setValue((String) value);
        } catch (SQLException e) {
            // sneakyThrow rethrows the checked SQLException unchanged without declaring it.
            throw Util.sneakyThrow(e);
        }
        return enumValue;
    }

    public static Object invokeStatic(Object state) {
        return enumValue("job_state", state);
    }

    public Object invoke(Object state) {
        return invokeStatic(state);
    }
}
