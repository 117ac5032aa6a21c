// Stand-in for the ads SDK's account loader type (not served by any registry); see app/signals/MissingBinding.java.
package session;

public interface AccountLoader {
}
