package galvotor.pe_patching_service;

import clojure.lang.AFunction;
import galvotor.pe_patching_service.license.LicenseCacheService;

public final class license$periodic_read_license$fn__36440 extends AFunction {
    final Object license_service;
    final Object num_retries;
    final Object sleep_between_retries;

    public license$periodic_read_license$fn__36440(Object license_service, Object num_retries, Object sleep_between_retries) {
        this.license_service = license_service;
        this.num_retries = num_retries;
        this.sleep_between_retries = sleep_between_retries;
    }

    public Object invoke() {
        return ((LicenseCacheService) license_service).update_cache(num_retries, sleep_between_retries);
    }
}
