package app.model.parcel;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.Objects;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A name paired with a version
 */
public class VersionedName extends AbstractSafeParcelable {

    private final String name;

    private final long version;
    private final int fallbackVersion;
    public static final Parcelable.Creator<VersionedName> CREATOR =
            new VersionedNameCreator();

    public VersionedName(String name,
                         int fallbackVersion, long version) {
        this.name = name;
        this.fallbackVersion = fallbackVersion;
        this.version = version;
    }

    public VersionedName(String name, long version) {
        this.name = name;
        this.version = version;
        this.fallbackVersion = -1;
    }

    /**
     * @param object : the other object
     * @return : whether name and version match
     */
    @Override
    public final boolean equals(Object object) {
        if (object instanceof VersionedName) {
            VersionedName versionedName = (VersionedName) object;
            return (getName() != null &&
                    getName().equals(versionedName.getName()) ||
                    getName() == null &&
                            versionedName.getName() == null) &&
                    getVersion() == versionedName.getVersion();
        } else return false;
    }


    /**
     * @return : hash of name and version
     */
    @Override
    public final int hashCode() {
        return Objects.hashCode(getName(), getVersion());
    }


    /**
     * @return the name
     */
    public String getName() {
        return name;
    }


    /**
     * @return the version, or the fallback version when the version is -1
     */
    public long getVersion() {
        return version == -1L ? fallbackVersion : version;
    }


    /**
     * @return string with name and version
     */
    @Override
    public final String toString() {
        Objects.ToStringHelper toStringHelper =
                Objects.toStringHelper(this);
        toStringHelper.add("name", getName());
        toStringHelper
                .add("version", getVersion());
        return toStringHelper.toString();
    }

    /**
     * Writes name, fallback version and version to the parcel
     * @param dest : target parcel
     * @param flags
     */
    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int position = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeString(dest, 1, getName(), false);
        SafeParcelWriter.writeInt(dest, 2, fallbackVersion);
        SafeParcelWriter.writeLong(dest, 3, getVersion());
        SafeParcelWriter.finishObjectHeader(dest, position);
    }

}
