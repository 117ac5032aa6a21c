// Stand-in for the ads SDK's session subcomponent type (not served by any registry).
package session;

public interface SessionComponent {
}
