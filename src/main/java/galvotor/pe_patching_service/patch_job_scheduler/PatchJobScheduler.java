package galvotor.pe_patching_service.patch_job_scheduler;

import clojure.lang.APersistentMap;
import clojure.lang.IDeref;
import clojure.lang.IFn;
import clojure.lang.IMapEntry;
import clojure.lang.IPersistentCollection;
import clojure.lang.IPersistentMap;
import clojure.lang.IRecord;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.Var;
import java.util.Iterator;
import org.slf4j.LoggerFactory;

// (defrecord PatchJobScheduler [options after-fn stop-job-fn job-map] ...): job-map is an atom of job id -> task.
public final class PatchJobScheduler extends APersistentMap implements IRecord, PatchJobSchedulerProtocol {
    public static final Keyword const__0 = RT.keyword(null, "options");
    public static final Keyword const__1 = RT.keyword(null, "after-fn");
    public static final Keyword const__2 = RT.keyword(null, "stop-job-fn");
    public static final Keyword const__3 = RT.keyword(null, "job-map");
    public static final Var const__4 = RT.var("clojure.core", "reset!");
    public static final Var const__5 = RT.var("galvotor.pe-patching-service.patch-jobs", "get-patch-job");
    public static final Var const__6 = RT.var("galvotor.pe-patching-service.operations.utils", "get-operations");
    public static final Object const__7 = RT.vector("ready", "queued", "running");
    public static final Keyword const__8 = RT.keyword(null, "parameters");
    public static final Keyword const__9 = RT.keyword(null, "job_id");
    public static final Keyword const__10 = RT.keyword(null, "state");
    public static final Keyword const__11 = RT.keyword(null, "id");
    public static final Keyword const__12 = RT.keyword(null, "run_type");
    public static final Keyword const__14 = RT.keyword(null, "db");
    public static final Keyword const__15 = RT.keyword(null, "operation_id");
    public static final Var const__16 = RT.var("galvotor.pe-patching-service.patch-job-scheduler", "schedule-recurring-job");
    public static final Var const__17 = RT.var("galvotor.pe-patching-service.patch-job-scheduler", "create-operation-for-patch-job");
    public static final Var const__18 = RT.var("galvotor.pe-patching-service.patch-job-scheduler", "run-job-now");
    public static final Var const__19 = RT.var("galvotor.pe-patching-service.patch-job-scheduler", "schedule-one-time-job");
    public static final Var const__20 = RT.var("galvotor.pe-patching-service.patch-jobs", "get-patch-jobs-for-patch-group");
    public static final Var const__21 = RT.var("galvotor.pe-patching-service.patch-job-scheduler", "cancel-scheduled-task");

    public final Object options;
    public final Object after_fn;
    public final Object stop_job_fn;
    public final Object job_map;

    public PatchJobScheduler(Object options, Object after_fn, Object stop_job_fn, Object job_map) {
        this.options = options;
        this.after_fn = after_fn;
        this.stop_job_fn = stop_job_fn;
        this.job_map = job_map;
    }

    public Object initialize() {
        ((IFn) const__4.getRawRoot()).invoke(job_map, PersistentArrayMap.EMPTY);
        return this;
    }

    public Object schedule_new_job(Object db, Object job_id) {
        Object job = ((IFn) const__5.getRawRoot()).invoke(db, job_id);
        Object operation = null;
        for (ISeq s = RT.seq(((IFn) const__6.getRawRoot()).invoke(db, const__7)); s != null && operation == null; s = s.next()) {
            if (String.valueOf(job_id).equals(String.valueOf(RT.get(RT.get(s.first(), const__8), const__9)))) {
                operation = s.first();
            }
        }
        if (operation != null && !"ready".equals(RT.get(operation, const__10))) {
            LoggerFactory.getLogger("galvotor.pe-patching-service.patch-job-scheduler").info(
                    "Patch job {} already has a {} operation", job_id, RT.get(operation, const__10));
            return null;
        }
        Object runType = RT.get(job, const__12);
        Object jobOptions = RT.assoc(options, const__14, db);
        if ("recurring".equals(runType)) {
            // each run of a recurring job gets its operation when it is scheduled
            Object jobInfo = operation == null ? job : RT.assoc(job, const__15, RT.get(operation, const__11));
            return ((IFn) const__16.getRawRoot()).invoke(jobOptions, after_fn, stop_job_fn, jobInfo, job_map);
        }
        Object operationId = operation == null ? ((IFn) const__17.getRawRoot()).invoke(db, job) : RT.get(operation, const__11);
        Object jobInfo = RT.assoc(job, const__15, operationId);
        if ("now".equals(runType)) {
            return ((IFn) const__18.getRawRoot()).invoke(jobOptions, jobInfo, job_map);
        }
        return ((IFn) const__19.getRawRoot()).invoke(jobOptions, after_fn, jobInfo, job_map);
    }

    public Object delete_scheduled_jobs_for_patch_group(Object db, Object patch_group_id) {
        for (ISeq s = RT.seq(((IFn) const__20.getRawRoot()).invoke(db, patch_group_id)); s != null; s = s.next()) {
            ((IFn) const__21.getRawRoot()).invoke(RT.get(s.first(), const__11), job_map, stop_job_fn);
        }
        return null;
    }

    public Object delete_scheduled_jobs_for_patch_job(Object job_id) {
        return ((IFn) const__21.getRawRoot()).invoke(job_id, job_map, stop_job_fn);
    }

    public Object shutdown() {
        for (ISeq s = RT.vals(((IDeref) job_map).deref()); s != null; s = s.next()) {
            ((IFn) stop_job_fn).invoke(s.first());
        }
        ((IFn) const__4.getRawRoot()).invoke(job_map, PersistentArrayMap.EMPTY);
        return null;
    }

    private IPersistentMap fields() {
        return RT.mapUniqueKeys(const__0, options, const__1, after_fn, const__2, stop_job_fn, const__3, job_map);
    }

    public Object valAt(Object key) {
        return fields().valAt(key);
    }

    public Object valAt(Object key, Object notFound) {
        return fields().valAt(key, notFound);
    }

    public boolean containsKey(Object key) {
        return fields().containsKey(key);
    }

    public IMapEntry entryAt(Object key) {
        return fields().entryAt(key);
    }

    public int count() {
        return 4;
    }

    public ISeq seq() {
        return fields().seq();
    }

    public Iterator iterator() {
        return ((Iterable) fields()).iterator();
    }

    public IPersistentMap assoc(Object key, Object val) {
        return fields().assoc(key, val);
    }

    public IPersistentMap assocEx(Object key, Object val) {
        return fields().assocEx(key, val);
    }

    public IPersistentMap without(Object key) {
        return fields().without(key);
    }

    public IPersistentCollection empty() {
        throw new UnsupportedOperationException("Can't create empty: " + getClass().getName());
    }
}
