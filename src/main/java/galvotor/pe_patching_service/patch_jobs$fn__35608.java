package galvotor.pe_patching_service;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

public final class patch_jobs$fn__35608 extends AFunction {
    public static final Var const__0 = RT.var("galvotor.pe-patching-service.patch-jobs", "insert-remediate-patch-job!");
    public static final Object const__1 = RT.readString("{:arglists ([db created-by remediate-job])}");

    // Stores a remediation job with its vulnerabilities and hosts; it runs once at its timestamp, or now without one.
    public static final class insert_remediate_patch_job_BANG___35609 extends AFunction {
        public static final Var const__0 = RT.var("clojure.java.jdbc", "db-transaction*");

        public static final class fn__35610 extends AFunction {
            public static final Keyword const__0 = RT.keyword(null, "schedule");
            public static final Var const__1 = RT.var("galvotor.pe-patching-service.patch-jobs", "insert-patch-job!");
            public static final Var const__2 = RT.var("galvotor.pe-patching-service.patch-jobs", "remediate-job-type");
            public static final Var const__3 = RT.var("clojure.core", "assoc-in");
            public static final Keyword const__4 = RT.keyword(null, "frequency");
            public static final Keyword const__5 = RT.keyword(null, "timestamp");
            public static final Keyword const__6 = RT.keyword(null, "vulnerabilities");
            public static final Var const__7 = RT.var("galvotor.pe-patching-service.patch-jobs", "insert-vulnerability-jobs");
            public static final Var const__8 = RT.var("galvotor.pe-patching-service.utils", "str->uuid");
            public static final Keyword const__9 = RT.keyword(null, "certnames");
            public static final Var const__10 = RT.var("galvotor.pe-patching-service.patch-jobs", "insert-vulnerability-job-hosts");

            final Object created_by;
            final Object remediate_job;

            public fn__35610(Object created_by, Object remediate_job) {
                this.created_by = created_by;
                this.remediate_job = remediate_job;
            }

            public Object invoke(Object tx) {
                String frequency = RT.get(RT.get(remediate_job, const__0), const__5) == null ? "now" : "once";
                Object job_id = ((IFn) const__1.getRawRoot()).invoke(tx, created_by, const__2.getRawRoot(),
                        ((IFn) const__3.getRawRoot()).invoke(remediate_job, RT.vector(const__0, const__4), frequency));
                for (ISeq s = RT.seq(RT.get(remediate_job, const__6)); s != null; s = s.next()) {
                    ((IFn) const__7.getRawRoot()).invoke(tx, ((IFn) const__8.getRawRoot()).invoke(s.first()), job_id);
                }
                for (ISeq s = RT.seq(RT.get(remediate_job, const__9)); s != null; s = s.next()) {
                    ((IFn) const__10.getRawRoot()).invoke(tx, job_id, s.first());
                }
                return job_id;
            }
        }

        public static Object invokeStatic(Object db, Object created_by, Object remediate_job) {
            return ((IFn) const__0.getRawRoot()).invoke(db, new fn__35610(created_by, remediate_job));
        }

        public Object invoke(Object db, Object created_by, Object remediate_job) {
            return invokeStatic(db, created_by, remediate_job);
        }
    }

    public static Object invokeStatic() {
        const__0.setMeta((IPersistentMap) const__1);
        const__0.bindRoot(new insert_remediate_patch_job_BANG___35609());
        return const__0;
    }

    public Object invoke() {
        return invokeStatic();
    }
}
