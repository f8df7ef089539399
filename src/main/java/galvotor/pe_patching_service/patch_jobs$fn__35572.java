package galvotor.pe_patching_service;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class patch_jobs$fn__35572 extends AFunction {
    public static final Var const__0 = RT.var("galvotor.pe-patching-service.patch-jobs", "get-remediation-details");
    public static final Object const__1 = RT.readString("{:arglists ([db job-id])}");
    public static final Var const__2 = RT.var("galvotor.pe-patching-service.patch-jobs", "remediate-job-type");
    public static final Var const__3 = RT.var("galvotor.pe-patching-service.patch-jobs", "get-patch-job");
    public static final Var const__4 = RT.var("galvotor.pe-patching-service.utils", "safe-str->uuid");

    public static boolean isRemediation(Object patch_job) {
        return String.valueOf(const__2.getRawRoot()).equals(String.valueOf(RT.get(patch_job, RT.keyword(null, "job_type"))));
    }

    // The operation's patch job when it is a remediation job, else null.
    public static Object remediationJob(Object db, Object operation) {
        Object job = ((IFn) const__3.getRawRoot()).invoke(db, ((IFn) const__4.getRawRoot()).invoke(
                RT.get(RT.get(operation, RT.keyword(null, "parameters")), RT.keyword(null, "job_id"))));
        return isRemediation(job) ? job : null;
    }

    // The hosts (certnames) and the vulnerabilities (ids as strings) of a remediation job.
    public static final class get_remediation_details__35573 extends AFunction {
        public static final Keyword const__0 = RT.keyword(null, "certnames");
        public static final Var const__1 = RT.var("clojure.core", "vec");
        public static final Var const__2 = RT.var("clojure.java.jdbc", "query");
        public static final Keyword const__3 = RT.keyword(null, "row-fn");
        public static final Keyword const__4 = RT.keyword(null, "certname");
        public static final Keyword const__5 = RT.keyword(null, "vulnerabilities");
        public static final Keyword const__6 = RT.keyword(null, "vulnerability_id");

        public static Object invokeStatic(Object db, Object job_id) {
            IFn query = (IFn) const__2.getRawRoot();
            IFn vec = (IFn) const__1.getRawRoot();
            return RT.mapUniqueKeys(
                    const__0, vec.invoke(query.invoke(db, RT.vector("SELECT certname FROM vulnerability_job_hosts WHERE job_id = ? ORDER BY certname",
                            job_id), RT.mapUniqueKeys(const__3, const__4))),
                    const__5, vec.invoke(query.invoke(db, RT.vector("SELECT vulnerability_id::text FROM vulnerability_jobs WHERE job_id = ?"
                            + " ORDER BY vulnerability_id", job_id), RT.mapUniqueKeys(const__3, const__6))));
        }

        public Object invoke(Object db, Object job_id) {
            return invokeStatic(db, job_id);
        }
    }

    public static Object invokeStatic() {
        const__0.setMeta((IPersistentMap) const__1);
        const__0.bindRoot(new get_remediation_details__35573());
        return const__0;
    }

    public Object invoke() {
        return invokeStatic();
    }
}
