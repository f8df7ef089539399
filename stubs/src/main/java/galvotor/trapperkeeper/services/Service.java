// Stand-in for the service framework's service instance: the `this` its lifecycle and protocol functions get.
package galvotor.trapperkeeper.services;

public interface Service {
    // The context its init and start returned.
    Object service_context();
}
