/*
 * Getters for the patching service's datasource, patch job scheduler and license server.
 */
package galvotor.pe_patching_service.service;

public interface PatchingService {
    Object get_datasource();

    Object get_patch_job_scheduler();

    Object get_license_server();
}
