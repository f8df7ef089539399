/*
 * The operations a patch job scheduler provides: start-up, scheduling one job, removing scheduled
 * jobs by patch group or by job, and shutdown.
 */
package galvotor.pe_patching_service.patch_job_scheduler;

public interface PatchJobSchedulerProtocol {
    Object initialize();

    Object schedule_new_job(Object db, Object job_id);

    Object delete_scheduled_jobs_for_patch_group(Object db, Object patch_group_id);

    Object delete_scheduled_jobs_for_patch_job(Object job_id);

    Object shutdown();
}
