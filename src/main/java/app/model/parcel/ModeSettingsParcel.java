/*
 * Parcels an enabled flag, a label and two mode codes in the safe-parcel format under ids 1 to 4.
 * The constructor passes each incoming code through its own map and subtracts one before storing
 * it. The getters pass the stored value through the same map again, and writeToParcel writes the
 * stored values unchanged.
 */
package app.model.parcel;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;

public final class ModeSettingsParcel extends AbstractSafeParcelable {

    private final boolean enabled;
    private final String label;
    private final int firstModeCode;
    private final int secondModeCode;

    public static final Parcelable.Creator<ModeSettingsParcel> CREATOR =
            new ModeSettingsParcelCreator();

    ModeSettingsParcel(boolean enabled,
                       String label,
                       int firstModeCode,
                       int secondModeCode) {
        this.enabled = enabled;
        this.label = label;
        // Both fields hold the mapped result minus one, so ids 3 and 4 in the parcel carry these
        // shifted values rather than the constructor arguments.
        this.firstModeCode = FirstModeMap.forCode(firstModeCode) - 1;
        this.secondModeCode = SecondModeMap.forCode(secondModeCode) - 1;
    }

    public final String getLabel() {
        return label;
    }
    public final boolean isEnabled() {
        return enabled;
    }
    /**
     * The mode getters map the stored, already shifted value, not the code the constructor
     * received.
     */
    public final int getSecondMode() {
        return SecondModeMap.forCode(secondModeCode);
    }
    public final int getFirstMode() {
        return FirstModeMap.forCode(firstModeCode);
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int position = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeBoolean(dest, 1, enabled);
        SafeParcelWriter.writeString(dest, 2, label, false);
        SafeParcelWriter.writeInt(dest, 3, firstModeCode);
        SafeParcelWriter.writeInt(dest, 4, secondModeCode);
        SafeParcelWriter.finishObjectHeader(dest, position);
    }
}
