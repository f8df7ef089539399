/*
 * Defines patch-job->response and installs it into its var with private, arglists and doc
 * metadata. The function turns a patch job row into its response map in four steps. It drops the
 * schedule and group columns, adds a :scope holding the patch group id, and removes nil fields. It
 * then passes the result, together with the untouched row, to build-schedule-section and
 * include-next-run-time, which read from that row.
 */
package galvotor.pe_patching_service;

import clojure.lang.*;

import java.util.Arrays;

// (s/defn ^:private patch-job->response :- schemas/PatchJobResponse [patch-job] ...)
public final class routes$fn__38285 extends AFunction {
    public static final Var patchJobToResponse = RT.var("galvotor.pe-patching-service.routes", "patch-job->response");
    public static final AFn meta = (AFn) RT.map(RT.keyword(null, "private"), Boolean.TRUE,
            RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(Tuple.create(Symbol.intern("patch-job")))),
            RT.keyword(null, "doc"), "A patch job row as the API shows it: its schedule section and, when it has one, its next run time.",
            RT.keyword(null, "line"), 434, RT.keyword(null, "column"), 1,
            RT.keyword(null, "file"), "galvotor/pe_patching_service/routes.clj");

    public static Object invokeStatic() {
        patchJobToResponse.setMeta((IPersistentMap) meta);
        patchJobToResponse.bindRoot(new patch_job__GT_response__38286());
        return patchJobToResponse;
    }
    public Object invoke() {
        return invokeStatic();
    }

    public static final class patch_job__GT_response__38286 extends AFunction {
        public static final Var buildScheduleSection = RT.var("galvotor.pe-patching-service.routes", "build-schedule-section");
        public static final Var includeNextRunTime = RT.var("galvotor.pe-patching-service.patch-jobs", "include-next-run-time");
        public static final Var removeNilFields = RT.var("galvotor.pe-patching-service.utils", "remove-nil-fields");
        public static final Var apply = RT.var("clojure.core", "apply");
        public static final Var dissoc = RT.var("clojure.core", "dissoc");
        public static final Keyword scope = RT.keyword(null, "scope");
        public static final Keyword patchGroupId = RT.keyword(null, "patch_group_id");
        // the columns that the schedule section and the scope show instead
        public static final Object scheduleColumns = RT.vector(patchGroupId, RT.keyword(null, "run_type"), RT.keyword(null, "state"),
                RT.keyword(null, "run_time"), RT.keyword(null, "series_start"), RT.keyword(null, "series_end"),
                RT.keyword(null, "cron"), RT.keyword(null, "created_on"));

        public static Object invokeStatic(Object patch_job) {
            // apply spreads the column vector into dissoc, so each listed key is removed. :scope
            // is then added as a map; for example, a row with patch_group_id "g1" gets :scope
            // {:patch_group_id "g1"} and no top-level patch_group_id.
            Object output = RT.assoc(((IFn) apply.getRawRoot()).invoke(dissoc.getRawRoot(), patch_job, scheduleColumns),
                    scope, RT.mapUniqueKeys(patchGroupId, RT.get(patch_job, patchGroupId)));
            // remove-nil-fields runs before the two later steps, so any fields those steps add are
            // not filtered. Both later steps receive the original row as their second argument.
            return ((IFn) includeNextRunTime.getRawRoot()).invoke(((IFn) buildScheduleSection.getRawRoot()).invoke(
                    ((IFn) removeNilFields.getRawRoot()).invoke(output), patch_job), patch_job);
        }

        public Object invoke(Object patch_job) {
            return invokeStatic(patch_job);
        }
    }
}
