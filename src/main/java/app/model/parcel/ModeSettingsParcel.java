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
            new f0_2();

    ModeSettingsParcel(boolean enabled,
                       String label,
                       int firstModeCode,
                       int secondModeCode) {
        this.enabled = enabled;
        this.label = label;
        this.firstModeCode = m0_2.a(firstModeCode) - 1;
        this.secondModeCode = r_2.a(secondModeCode) - 1;
    }

    public final String getLabel() {
        return label;
    }
    public final boolean isEnabled() {
        return enabled;
    }
    public final int getSecondMode() {
        return r_2.a(secondModeCode);
    }
    public final int getFirstMode() {
        return m0_2.a(firstModeCode);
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
