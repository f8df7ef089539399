package galvotor.pe_patching_service;

import clojure.lang.AFunction;
import clojure.lang.Util;
import java.sql.SQLException;
import org.postgresql.util.PGobject;

public final class patch_jobs$fn__35366 extends AFunction {
    public static Object invokeStatic() {
        PGobject jobType = new PGobject();
        jobType.setType("job_type");
        try {
            jobType.setValue("patching");
        } catch (SQLException e) {
            throw Util.sneakyThrow(e);
        }
        return jobType;
    }

    public Object invoke() {
        return invokeStatic();
    }
}
