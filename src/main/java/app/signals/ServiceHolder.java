/*
 * Wraps a ServiceHost as a ServiceHandle, exposing it through the package-visible delegate field.
 */
package app.signals;

final class ServiceHolder implements ServiceHandle {

    final ServiceHost delegate;

    ServiceHolder(ServiceHost instance, ServiceHolderKey ref) {

        this.delegate = instance;
    }
}
