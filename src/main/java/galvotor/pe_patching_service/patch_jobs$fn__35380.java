package galvotor.pe_patching_service;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;
import java.sql.Timestamp;
import java.time.Instant;
import java.util.UUID;

public final class patch_jobs$fn__35380 extends AFunction {
    public static final Var const__0 = RT.var("galvotor.pe-patching-service.patch-jobs", "insert-patch-job!");
    public static final Object const__1 = RT.readString("{:arglists ([db created-by job-type patch-job])}");

    // Stores a patch job from its request body as an active job of job-type; returns its id.
    public static final class insert_patch_job_BANG___35381 extends AFunction {
        public static final Keyword const__0 = RT.keyword(null, "schedule");
        public static final Keyword const__1 = RT.keyword(null, "timestamp");
        public static final Keyword const__2 = RT.keyword(null, "series_start");
        public static final Keyword const__3 = RT.keyword(null, "series_end");
        public static final Var const__4 = RT.var("clojure.java.jdbc", "insert!");
        public static final Keyword const__5 = RT.keyword(null, "patch_jobs");
        public static final Keyword const__6 = RT.keyword(null, "id");
        public static final Keyword const__7 = RT.keyword(null, "patch_group_id");
        public static final Var const__8 = RT.var("galvotor.pe-patching-service.utils", "str->uuid");
        public static final Keyword const__9 = RT.keyword(null, "scope");
        public static final Keyword const__10 = RT.keyword(null, "job_type");
        public static final Keyword const__11 = RT.keyword(null, "description");
        public static final Keyword const__12 = RT.keyword(null, "parameters");
        public static final Var const__13 = RT.var("galvotor.jdbc-util.core", "obj->jsonb");
        public static final Keyword const__14 = RT.keyword(null, "run_type");
        public static final Var const__15 = RT.var("galvotor.pe-patching-service.patch-jobs", "str->job-run-type");
        public static final Keyword const__16 = RT.keyword(null, "frequency");
        public static final Keyword const__17 = RT.keyword(null, "state");
        public static final Var const__18 = RT.var("galvotor.pe-patching-service.patch-jobs", "str->job-state");
        public static final Keyword const__19 = RT.keyword(null, "run_time");
        public static final Var const__20 = RT.var("galvotor.pe-patching-service.utils", "date-str->Instant");
        public static final Keyword const__21 = RT.keyword(null, "cron");
        public static final Keyword const__22 = RT.keyword(null, "series");
        public static final Keyword const__23 = RT.keyword(null, "ignore_maintenance_windows");
        public static final Keyword const__24 = RT.keyword(null, "ignore_blackout_windows");
        public static final Keyword const__25 = RT.keyword(null, "created_by");

        public static Object invokeStatic(Object db, Object created_by, Object job_type, Object patch_job) {
            Object schedule = RT.get(patch_job, const__0);
            Object timestamp = RT.get(schedule, const__1);
            Object seriesStart = RT.get(schedule, const__2);
            Object seriesEnd = RT.get(schedule, const__3);
            UUID id = UUID.randomUUID();
            ((IFn) const__4.getRawRoot()).invoke(db, const__5, RT.mapUniqueKeys(
                    const__6, id,
                    const__7, ((IFn) const__8.getRawRoot()).invoke(RT.get(RT.get(patch_job, const__9), const__7)),
                    const__10, job_type,
                    const__11, RT.get(patch_job, const__11),
                    const__12, ((IFn) const__13.getRawRoot()).invoke(RT.get(patch_job, const__12)),
                    const__14, ((IFn) const__15.getRawRoot()).invoke(RT.get(schedule, const__16)),
                    const__17, ((IFn) const__18.getRawRoot()).invoke("active"),
                    const__19, timestamp == null ? null : Timestamp.from((Instant) ((IFn) const__20.getRawRoot()).invoke(timestamp)),
                    const__2, seriesStart == null ? null : java.sql.Date.valueOf((String) seriesStart),
                    const__3, seriesEnd == null ? null : java.sql.Date.valueOf((String) seriesEnd),
                    const__21, RT.get(RT.get(schedule, const__22), const__21),
                    const__23, Boolean.TRUE.equals(RT.get(patch_job, const__23)),
                    const__24, Boolean.TRUE.equals(RT.get(patch_job, const__24)),
                    const__25, created_by));
            return id;
        }

        public Object invoke(Object db, Object created_by, Object job_type, Object patch_job) {
            return invokeStatic(db, created_by, job_type, patch_job);
        }
    }

    public static Object invokeStatic() {
        const__0.setMeta((IPersistentMap) const__1);
        const__0.bindRoot(new insert_patch_job_BANG___35381());
        return const__0;
    }

    public Object invoke() {
        return invokeStatic();
    }
}
