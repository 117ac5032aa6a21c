// Stand-in for the ads SDK's HTTP connector type (not served by any registry).
package network;

public interface HttpConnector {
}
