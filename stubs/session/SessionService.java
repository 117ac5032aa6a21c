// Stand-in for the ads SDK's session service type (not served by any registry); see app/signals/MissingBinding.java.
package session;

public interface SessionService {
}
