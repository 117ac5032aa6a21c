// Stand-ins for the package-private parts of the Play services parcelables in app.model.parcel that
// no registry serves: their Parcelable.Creators (VersionedNameCreator, ConnectionParcelCreator,
// ModeSettingsParcelCreator), which read back what each writeToParcel writes with
// play-services-basement's SafeParcelReader, the mode-code maps (FirstModeMap, SecondModeMap) and
// the default option constants (x_2, b0_2).
package app.model.parcel;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Reads fields 1, 2, ... of a safe parcel, unset ones staying false, 0 or null. kinds has a letter
 * for each field: S string, Z boolean, I int, J long, B binder.
 */
abstract class SafeParcelCreator<T> implements Parcelable.Creator<T> {

    private final String kinds;

    SafeParcelCreator(String kinds) {
        this.kinds = kinds;
    }

    abstract T create(Object[] fields);

    @Override
    public final T createFromParcel(Parcel source) {
        Object[] fields = new Object[kinds.length()];
        for (int i = 0; i < fields.length; i++) {
            char kind = kinds.charAt(i);
            fields[i] = kind == 'Z' ? Boolean.FALSE : kind == 'I' ? (Object) 0 : kind == 'J' ? (Object) 0L : null;
        }
        int end = SafeParcelReader.validateObjectHeader(source);
        while (source.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(source);
            int index = SafeParcelReader.getFieldId(header) - 1;
            switch (index >= 0 && index < fields.length ? kinds.charAt(index) : '?') {
                case 'S': fields[index] = SafeParcelReader.createString(source, header); break;
                case 'Z': fields[index] = SafeParcelReader.readBoolean(source, header); break;
                case 'I': fields[index] = SafeParcelReader.readInt(source, header); break;
                case 'J': fields[index] = SafeParcelReader.readLong(source, header); break;
                case 'B': fields[index] = SafeParcelReader.readIBinder(source, header); break;
                default: SafeParcelReader.skipUnknownField(source, header);
            }
        }
        SafeParcelReader.ensureAtEnd(source, end);
        return create(fields);
    }
}

final class VersionedNameCreator extends SafeParcelCreator<VersionedName> {
    VersionedNameCreator() {
        super("SIJ");
    }

    @Override
    VersionedName create(Object[] f) {
        return new VersionedName((String) f[0], (Integer) f[1], (Long) f[2]);
    }

    @Override
    public VersionedName[] newArray(int size) {
        return new VersionedName[size];
    }
}

final class ConnectionParcelCreator extends SafeParcelCreator<ConnectionParcel> {
    ConnectionParcelCreator() {
        super("SZZBZZ");
    }

    @Override
    ConnectionParcel create(Object[] f) {
        return new ConnectionParcel((String) f[0], (Boolean) f[1], (Boolean) f[2], (IBinder) f[3], (Boolean) f[4], (Boolean) f[5]);
    }

    @Override
    public ConnectionParcel[] newArray(int size) {
        return new ConnectionParcel[size];
    }
}

final class ModeSettingsParcelCreator extends SafeParcelCreator<ModeSettingsParcel> {
    ModeSettingsParcelCreator() {
        super("ZSII");
    }

    @Override
    ModeSettingsParcel create(Object[] f) {
        return new ModeSettingsParcel((Boolean) f[0], (String) f[1], (Integer) f[2], (Integer) f[3]);
    }

    @Override
    public ModeSettingsParcel[] newArray(int size) {
        return new ModeSettingsParcel[size];
    }
}

/** Maps a stored 0-based mode code to its 1-based mode; an unknown (negative) code gives the first mode, 1. */
final class FirstModeMap {
    static int forCode(int code) {
        return code >= 0 ? code + 1 : 1;
    }
}

/** The second mode's map, the same as the first's. */
final class SecondModeMap {
    static int forCode(int code) {
        return FirstModeMap.forCode(code);
    }
}

/** A default option (DefaultOptions.defaultOptions). */
final class x_2 {
}

/** The two default options. */
final class b0_2 {
    static final x_2 c = new x_2();
    static final x_2 d = new x_2();
}
