package app.model.parcel;

import android.content.Context;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class ConnectionParcel extends z6.a_2 {

    private final String accountName;
    private final Context contextHolder;
    private final boolean firstFlag;
    private final boolean secondFlag;
    private final boolean fourthFlag;
    private final boolean thirdFlag;

    public static final Parcelable.Creator<ConnectionParcel> CREATOR = new d0_2();

    ConnectionParcel(String accountName, boolean resolutionPending,
                     boolean wantsAccessToken, IBinder parcelable,
                     boolean modeRegular, boolean fourthFlag) {
        this.accountName = accountName;
        this.firstFlag = resolutionPending;
        this.secondFlag = wantsAccessToken;
        this.contextHolder = (Context) f7.b_2.L0(f7.a_2.a_3.I0(parcelable));
        this.thirdFlag = modeRegular;
        this.fourthFlag = fourthFlag;
    }

    @Override
    public final void writeToParcel(Parcel dest,
                                    int flags) {
        String accountName = this.accountName;
        int position = z6.c_2.a(dest);
        z6.c_2.q(dest, 1, accountName, false);
        z6.c_2.c(dest, 2, firstFlag);
        z6.c_2.c(dest, 3, secondFlag);
        z6.c_2.j(dest, 4,
                (IBinder) f7.b_2.j2(contextHolder), false);
        z6.c_2.c(dest, 5, thirdFlag);
        z6.c_2.c(dest, 6, fourthFlag);
        z6.c_2.b(dest, position);
    }
}
