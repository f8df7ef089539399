/*
 * Defines insert-remediate-patch-job!, which stores a remediation job together with its
 * vulnerability and host links in one database transaction. The outer function only opens the
 * transaction. The inner function captures created_by and the request body, writes the patch_jobs
 * row through insert-patch-job!, then links each vulnerability and host to the returned job id.
 * Because every write uses the same tx, a failure in any of them rolls back the whole job.
 */
package galvotor.pe_patching_service;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class patch_jobs$fn__35608 extends AFunction {
    public static final Var insertRemediatePatchJob = RT.var("galvotor.pe-patching-service.patch-jobs", "insert-remediate-patch-job!");
    public static final Object meta = RT.readString("{:arglists ([db created-by remediate-job])}");

    // Stores a remediation job with its vulnerabilities and hosts; it runs once at its timestamp, or now without one.
    public static final class insert_remediate_patch_job_BANG___35609 extends AFunction {
        public static final Var dbTransaction = RT.var("clojure.java.jdbc", "db-transaction*");

        /**
         * Per-call function that db-transaction* runs with the transaction connection; its two
         * fields hold the arguments of the call that created it.
         */
        public static final class fn__35610 extends AFunction {
            public static final Keyword schedule = RT.keyword(null, "schedule");
            public static final Var insertPatchJob = RT.var("galvotor.pe-patching-service.patch-jobs", "insert-patch-job!");
            public static final Var remediateJobType = RT.var("galvotor.pe-patching-service.patch-jobs", "remediate-job-type");
            public static final Var assocIn = RT.var("clojure.core", "assoc-in");
            public static final Keyword frequencyKw = RT.keyword(null, "frequency");
            public static final Keyword timestamp = RT.keyword(null, "timestamp");
            public static final Keyword vulnerabilities = RT.keyword(null, "vulnerabilities");
            public static final Var insertVulnerabilityJobs = RT.var("galvotor.pe-patching-service.patch-jobs", "insert-vulnerability-jobs");
            public static final Var strToUuid = RT.var("galvotor.pe-patching-service.utils", "str->uuid");
            public static final Keyword certnames = RT.keyword(null, "certnames");
            public static final Var insertVulnerabilityJobHosts = RT.var("galvotor.pe-patching-service.patch-jobs", "insert-vulnerability-job-hosts");

            final Object created_by;
            final Object remediate_job;

            public fn__35610(Object created_by, Object remediate_job) {
                this.created_by = created_by;
                this.remediate_job = remediate_job;
            }

            public Object invoke(Object tx) {
                // Any frequency in the request is replaced: a schedule with a timestamp becomes
                // once and one without becomes now, and insert-patch-job! stores run_type from
                // this value.
                String frequency = RT.get(RT.get(remediate_job, schedule), timestamp) == null ? "now" : "once";
                // The job row goes first because both link tables need its generated id; the job
                // type is always the remediate type.
                Object job_id = ((IFn) insertPatchJob.getRawRoot()).invoke(tx, created_by, remediateJobType.getRawRoot(),
                        ((IFn) assocIn.getRawRoot()).invoke(remediate_job, RT.vector(schedule, frequencyKw), frequency));
                // Each vulnerability id string goes through str->uuid; a missing or empty list
                // skips the loop, and a repeated id is inserted as often as it appears.
                for (ISeq s = RT.seq(RT.get(remediate_job, vulnerabilities)); s != null; s = s.next()) {
                    ((IFn) insertVulnerabilityJobs.getRawRoot()).invoke(tx, ((IFn) strToUuid.getRawRoot()).invoke(s.first()), job_id);
                }
                // Each certname is linked as given, with the same handling of empty or repeated
                // entries.
                for (ISeq s = RT.seq(RT.get(remediate_job, certnames)); s != null; s = s.next()) {
                    ((IFn) insertVulnerabilityJobHosts.getRawRoot()).invoke(tx, job_id, s.first());
                }
                return job_id;
            }
        }

        public static Object invokeStatic(Object db, Object created_by, Object remediate_job) {
            // db-transaction* commits when the function returns and rolls back when it throws; the
            // job id comes back as the result.
            return ((IFn) dbTransaction.getRawRoot()).invoke(db, new fn__35610(created_by, remediate_job));
        }

        public Object invoke(Object db, Object created_by, Object remediate_job) {
            return invokeStatic(db, created_by, remediate_job);
        }
    }

    public static Object invokeStatic() {
        insertRemediatePatchJob.setMeta((IPersistentMap) meta);
        insertRemediatePatchJob.bindRoot(new insert_remediate_patch_job_BANG___35609());
        return insertRemediatePatchJob;
    }

    public Object invoke() {
        return invokeStatic();
    }
}
