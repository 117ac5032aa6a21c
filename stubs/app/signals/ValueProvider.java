// Stand-in for the ads SDK's (Dagger's) provider type, which no registry serves under this name:
// get() gives the bound value. See Providers.java for the scoping rules and Factories.java for the
// factories AppComponent wires.
package app.signals;

public interface ValueProvider {
    Object get();
}
