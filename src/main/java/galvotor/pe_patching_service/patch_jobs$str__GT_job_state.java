package galvotor.pe_patching_service;

import clojure.lang.AFunction;
import clojure.lang.Util;
import java.sql.SQLException;
import org.postgresql.util.PGobject;

public final class patch_jobs$str__GT_job_state extends AFunction {
    public static Object invokeStatic(Object state) {
        PGobject jobState = new PGobject();
        jobState.setType("job_state");
        try {
            jobState.setValue((String) state);
        } catch (SQLException e) {
            throw Util.sneakyThrow(e);
        }
        return jobState;
    }

    public Object invoke(Object state) {
        return invokeStatic(state);
    }
}
