// Stand-in for the ads SDK's session service type (not served by any registry).
package session;

public interface SessionService {
}
