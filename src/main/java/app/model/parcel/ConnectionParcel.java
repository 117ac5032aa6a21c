/*
 * Carries an account name, four boolean flags and a Context across a Parcel in the Play services
 * safe-parcel format. The constructor receives the Context as an IBinder and unwraps it through
 * ObjectWrapper. writeToParcel wraps it back and writes every field under a numbered id, while
 * CREATOR supplies the reading side.
 */
package app.model.parcel;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

import android.content.Context;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class ConnectionParcel extends AbstractSafeParcelable {

    private final String accountName;
    private final Context contextHolder;
    private final boolean firstFlag;
    private final boolean secondFlag;
    private final boolean fourthFlag;
    private final boolean thirdFlag;

    public static final Parcelable.Creator<ConnectionParcel> CREATOR = new ConnectionParcelCreator();

    ConnectionParcel(String accountName, boolean resolutionPending,
                     boolean wantsAccessToken, IBinder parcelable,
                     boolean modeRegular, boolean fourthFlag) {
        this.accountName = accountName;
        this.firstFlag = resolutionPending;
        this.secondFlag = wantsAccessToken;
        // The binder is viewed as an IObjectWrapper and unwrapped to the object it holds; the
        // constructor parameters feed the flag fields in the order first, second, third, fourth.
        this.contextHolder = ObjectWrapper.unwrap(IObjectWrapper.Stub.asInterface(parcelable));
        this.thirdFlag = modeRegular;
        this.fourthFlag = fourthFlag;
    }

    @Override
    public final void writeToParcel(Parcel dest,
                                    int flags) {
        // The header start is kept so finishObjectHeader can fill in the total length once all six
        // fields, ids 1 to 6, are written.
        int position = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeString(dest, 1, accountName, false);
        SafeParcelWriter.writeBoolean(dest, 2, firstFlag);
        SafeParcelWriter.writeBoolean(dest, 3, secondFlag);
        SafeParcelWriter.writeIBinder(dest, 4,
                (IBinder) ObjectWrapper.wrap(contextHolder), false);
        SafeParcelWriter.writeBoolean(dest, 5, thirdFlag);
        SafeParcelWriter.writeBoolean(dest, 6, fourthFlag);
        SafeParcelWriter.finishObjectHeader(dest, position);
    }
}
