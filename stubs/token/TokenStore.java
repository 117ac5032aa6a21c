// Stand-in for the ads SDK's token store type (not served by any registry); see app/signals/MissingBinding.java.
package token;

public interface TokenStore {
}
