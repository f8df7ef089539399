// Stand-in for the service framework's service definition: what `defservice` makes, handed to the host.
package galvotor.trapperkeeper.services;

public interface ServiceDefinition {
    // The service for graph (each dependency's id -> the map of its functions): :init, :start and :stop, each
    // (fn [service context] context'), and :service-fns, the functions of the protocol :service-protocol.
    Object service_map(Object graph);
}
