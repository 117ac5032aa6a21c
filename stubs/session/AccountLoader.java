// Stand-in for the ads SDK's account loader type (not served by any registry).
package session;

public interface AccountLoader {
}
