// Stand-in for the ads SDK's HTTP connector type (not served by any registry); see app/signals/MissingBinding.java.
package network;

public interface HttpConnector {
}
