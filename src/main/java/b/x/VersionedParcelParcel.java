package b.x;

import android.os.Parcel;
import android.util.SparseIntArray;

import androidx.collection.ArrayMap;

import java.lang.reflect.Method;

/**
 * Writes fields as an 8-byte header (size int, then id int) followed by the data. Field ids are
 * then looked up by walking the headers.
 */
public class VersionedParcelParcel extends VersionedParcel {
    public final String prefix;
    public final Parcel parcel;
    public final int offset;
    public final int end;
    public final SparseIntArray positionLookup = new SparseIntArray();
    /**
     * -1 means no field is open, so closeField() has no size to write back.
     */
    public int currentField = -1;
    /**
     * -1 means no header has been read yet.
     */
    public int fieldId = -1;
    public int nextRead = 0;

    public VersionedParcelParcel(Parcel parcel) {
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new ArrayMap<String, Method>(),
                new ArrayMap<String, Method>(), new ArrayMap<String, Class>());
    }

    public VersionedParcelParcel(Parcel p, int start, int end, String prefix, ArrayMap<String, Method> readWriteMethods,
               ArrayMap<String, Method> writeMethods, ArrayMap<String, Class> readWriteClasses) {
        super(readWriteMethods, writeMethods, readWriteClasses);
        this.parcel = p;
        offset = start;
        this.end = end;
        nextRead = offset;
        this.prefix = prefix;
    }

    // Writes the size of the field that was just finished into its header.
    @Override
    public void closeField() {
        // Example: a header at 100 and a current position of 120 gives a size of 20, which counts
        // the 8 header bytes.
        if (currentField >= 0) {
            int pos = positionLookup.get(currentField);
            int dataPos = parcel.dataPosition();
            parcel.setDataPosition(pos);
            parcel.writeInt(dataPos - pos);
            parcel.setDataPosition(dataPos);
        }
    }

    @Override
    public VersionedParcel createSubParcel() {
        // The child covers from here up to the next unread header. If no header was read yet (nextRead ==
        // offset), it runs to this parcel's end.
        return new VersionedParcelParcel(parcel, parcel.dataPosition(), nextRead == offset ? end : nextRead,
                prefix + "  ", readCache, writeCache, parcelizerCache);
    }

    // Walks the field headers forward until the requested field id is found or passed.
    @Override
    public boolean readField(int key) {
        while (nextRead < end) {
            if (fieldId == key) {
                return true;
            }
            // Ids are compared as decimal strings, so the search stops once the current id's text
            // sorts after the requested one.
            if (String.valueOf(fieldId).compareTo(String.valueOf(key)) > 0) {
                return false;
            }
            parcel.setDataPosition(nextRead);
            int size = parcel.readInt();
            fieldId = parcel.readInt();
            // The size includes the header, so this jumps straight to the next header.
            nextRead += size;
        }
        return fieldId == key;
    }

    @Override
    public void setOutputField(int key) {
        // Closes the previous field before this header's position is recorded.
        closeField();
        currentField = key;
        positionLookup.put(key, parcel.dataPosition());
        // A placeholder that closeField() overwrites with the real size.
        parcel.writeInt(0);
        parcel.writeInt(key);
    }
}
