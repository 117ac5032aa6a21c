package app.model.parcel;

import android.os.Parcel;
import android.os.Parcelable;

public final class ModeSettingsParcel extends z6.a_2 {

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
        int position = z6.c_2.a(dest);
        z6.c_2.c(dest, 1, enabled);
        z6.c_2.q(dest, 2, label, false);
        z6.c_2.k(dest, 3, firstModeCode);
        z6.c_2.k(dest, 4, secondModeCode);
        z6.c_2.b(dest, position);
    }
}
