/*
 * Protocol interface that LicenseCacheService implements for its license checks and cache updates.
 */
package galvotor.pe_patching_service.license;

public interface LicenseState {
    Object is_initialized_QMARK_();

    Object is_entitled_QMARK_();

    Object update_cache(Object num_retries, Object sleep_between_retries);

    Object set_license_cache(Object new_value);
}
