// Stand-in for the ads SDK's token store type (not served by any registry).
package token;

public interface TokenStore {
}
