package galvotor.pe_patching_service;

import clojure.lang.AFunction;
import clojure.lang.RT;

import galvotor.trapperkeeper.services.Service;

// A protocol method of the service: (fn [this] (key (service-context this))).
public final class service$reify__38530$fn__38531 extends AFunction {
    final Object key;

    public service$reify__38530$fn__38531(Object key) {
        this.key = key;
    }

    @Override
    public Object invoke(Object self) {
        return RT.get(((Service) self).service_context(), key);
    }
}
