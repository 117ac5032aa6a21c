/*
 * An immutable snapshot of a network's connected, validated, metered and not-roaming flags.
 * Equality compares all four flags, and the hash code folds them in that order as 0 or 1 values
 * with a multiplier of 31.
 */
package app.work.constraints;

public final class NetworkState {

    private final boolean connected;
    private final boolean validated;
    private final boolean metered;
    private final boolean notRoaming;

    public NetworkState(boolean connected, boolean validated, boolean metered, boolean notRoaming) {
        this.connected = connected;
        this.validated = validated;
        this.metered = metered;
        this.notRoaming = notRoaming;
    }

    public final boolean isConnected() {
        return this.connected;
    }

    public final boolean isMetered() {
        return this.metered;
    }

    public final boolean isNotRoaming() {
        return this.notRoaming;
    }

    public final boolean isValidated() {
        return this.validated;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof NetworkState)) {
            return false;
        } else {
            NetworkState state = (NetworkState) object;
            if (this.connected != state.connected) {
                return false;
            }
            if (this.validated != state.validated) {
                return false;
            }
            if (this.metered != state.metered) {
                return false;
            }
            return this.notRoaming == state.notRoaming;
        }
    }

    @Override
    public int hashCode() {
        int connectedBit = this.connected ? 1 : 0;
        // The ternary leaves a 0 or 1, so this is connected times 31. Example with all four flags
        // true: ((31+1)*31+1)*31+1 = 30784.
        int result = (connectedBit != 0 ? 1 : connectedBit) * 31;
        int validatedBit = this.validated ? 1 : 0;
        result = (result + (validatedBit != 0 ? 1 : validatedBit)) * 31;
        int meteredBit = this.metered ? 1 : 0;
        result = (result + (meteredBit != 0 ? 1 : meteredBit)) * 31;
        int notRoamingBit = this.notRoaming ? 1 : 0;
        // With all flags false the hash is 0. Equal states always hash alike because the hash is
        // built only from these four flags.
        return result + (notRoamingBit == 0 ? notRoamingBit : 1);
    }

    public String toString() {
        return "NetworkState(isConnected=" + this.connected + ", isValidated=" + this.validated + ", isMetered=" + this.metered + ", isNotRoaming=" + this.notRoaming + ')';
    }
}
