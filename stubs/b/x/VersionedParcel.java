// Stand-in for androidx.versionedparcelable's VersionedParcel base.
package b.x;

import androidx.collection.ArrayMap;

import java.lang.reflect.Method;

/**
 * Keeps the three reflection caches that VersionedParcelParcel passes to each sub-parcel.
 */
public abstract class VersionedParcel {
    public final ArrayMap<String, Method> readCache;
    public final ArrayMap<String, Method> writeCache;
    public final ArrayMap<String, Class> parcelizerCache;

    public VersionedParcel(ArrayMap<String, Method> readCache, ArrayMap<String, Method> writeCache,
                           ArrayMap<String, Class> parcelizerCache) {
        this.readCache = readCache;
        this.writeCache = writeCache;
        this.parcelizerCache = parcelizerCache;
    }

    public abstract void closeField();

    public abstract VersionedParcel createSubParcel();

    public abstract boolean readField(int fieldId);

    public abstract void setOutputField(int fieldId);
}
