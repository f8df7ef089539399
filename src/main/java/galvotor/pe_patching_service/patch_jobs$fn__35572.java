/*
 * Groups the lookups that read a remediation job back from the database. isRemediation tells
 * whether a job row has the remediation job type. remediationJob follows an operation's
 * parameters.job_id to its patch job and keeps it only when it is a remediation.
 * get-remediation-details, bound to its Var by invokeStatic, collects the hosts and
 * vulnerabilities recorded for a job id.
 */
package galvotor.pe_patching_service;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class patch_jobs$fn__35572 extends AFunction {
    public static final Var getRemediationDetails = RT.var("galvotor.pe-patching-service.patch-jobs", "get-remediation-details");
    public static final Object meta = RT.readString("{:arglists ([db job-id])}");
    public static final Var remediateJobType = RT.var("galvotor.pe-patching-service.patch-jobs", "remediate-job-type");
    public static final Var getPatchJob = RT.var("galvotor.pe-patching-service.patch-jobs", "get-patch-job");
    public static final Var safeStrToUuid = RT.var("galvotor.pe-patching-service.utils", "safe-str->uuid");

    /**
     * Compares the text forms of the two values, so a job_type read back from the database matches
     * the job type value when both print the same; a null job is read as having a null job_type
     * rather than throwing.
     */
    public static boolean isRemediation(Object patch_job) {
        return String.valueOf(remediateJobType.getRawRoot()).equals(String.valueOf(RT.get(patch_job, RT.keyword(null, "job_type"))));
    }

    // The operation's patch job when it is a remediation job, else null.
    public static Object remediationJob(Object db, Object operation) {
        // The job id inside the operation's parameters goes through safe-str->uuid before the
        // lookup; when get-patch-job finds no row, isRemediation receives null.
        Object job = ((IFn) getPatchJob.getRawRoot()).invoke(db, ((IFn) safeStrToUuid.getRawRoot()).invoke(
                RT.get(RT.get(operation, RT.keyword(null, "parameters")), RT.keyword(null, "job_id"))));
        return isRemediation(job) ? job : null;
    }

    // The hosts (certnames) and the vulnerabilities (ids as strings) of a remediation job.
    public static final class get_remediation_details__35573 extends AFunction {
        public static final Keyword certnames = RT.keyword(null, "certnames");
        public static final Var vecFn = RT.var("clojure.core", "vec");
        public static final Var queryFn = RT.var("clojure.java.jdbc", "query");
        public static final Keyword rowFn = RT.keyword(null, "row-fn");
        public static final Keyword certname = RT.keyword(null, "certname");
        public static final Keyword vulnerabilities = RT.keyword(null, "vulnerabilities");
        public static final Keyword vulnerabilityId = RT.keyword(null, "vulnerability_id");

        /**
         * Runs two queries for the same job id, each sorted, and collects a single column from
         * each through row-fn. For example, hosts n2 and n1 with one vulnerability give
         * {:certnames ["n1" "n2"], :vulnerabilities [id]}, with the id as text because of the
         * ::text cast. vec turns each result into a vector, and a job with no rows gives empty
         * vectors.
         */
        public static Object invokeStatic(Object db, Object job_id) {
            IFn query = (IFn) queryFn.getRawRoot();
            IFn vec = (IFn) vecFn.getRawRoot();
            return RT.mapUniqueKeys(
                    certnames, vec.invoke(query.invoke(db, RT.vector("SELECT certname FROM vulnerability_job_hosts WHERE job_id = ? ORDER BY certname",
                            job_id), RT.mapUniqueKeys(rowFn, certname))),
                    vulnerabilities, vec.invoke(query.invoke(db, RT.vector("SELECT vulnerability_id::text FROM vulnerability_jobs WHERE job_id = ?"
                            + " ORDER BY vulnerability_id", job_id), RT.mapUniqueKeys(rowFn, vulnerabilityId))));
        }

        public Object invoke(Object db, Object job_id) {
            return invokeStatic(db, job_id);
        }
    }

    public static Object invokeStatic() {
        getRemediationDetails.setMeta((IPersistentMap) meta);
        getRemediationDetails.bindRoot(new get_remediation_details__35573());
        return getRemediationDetails;
    }

    public Object invoke() {
        return invokeStatic();
    }
}
