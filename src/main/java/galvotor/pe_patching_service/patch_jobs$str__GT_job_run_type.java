package galvotor.pe_patching_service;

import clojure.lang.AFunction;
import clojure.lang.Util;
import java.sql.SQLException;
import org.postgresql.util.PGobject;

public final class patch_jobs$str__GT_job_run_type extends AFunction {
    public static Object invokeStatic(Object run_type) {
        PGobject jobRunType = new PGobject();
        jobRunType.setType("job_run_type");
        try {
            jobRunType.setValue((String) run_type);
        } catch (SQLException e) {
            throw Util.sneakyThrow(e);
        }
        return jobRunType;
    }

    public Object invoke(Object run_type) {
        return invokeStatic(run_type);
    }
}
