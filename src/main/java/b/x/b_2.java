package b.x;

import android.os.Parcel;
import android.util.SparseIntArray;

import androidx.collection.ArrayMap;

import java.lang.reflect.Method;

/**
 * Writes fields as an 8-byte header (size int, then id int) followed by the data. Field ids are
 * then looked up by walking the headers.
 */
public class b_2 extends a_2 {
    public final String h;
    public final Parcel e;
    public final int f;
    public final int g;
    public final SparseIntArray d_5 = new SparseIntArray();
    /**
     * -1 means no field is open, so a() has no size to write back.
     */
    public int i = -1;
    /**
     * -1 means no header has been read yet.
     */
    public int k = -1;
    public int j = 0;

    public b_2(Parcel parcel) {
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new ArrayMap<String, Method>(),
                new ArrayMap<String, Method>(), new ArrayMap<String, Class>());
    }

    public b_2(Parcel p, int start, int end, String prefix, ArrayMap<String, Method> readWriteMethods,
               ArrayMap<String, Method> writeMethods, ArrayMap<String, Class> readWriteClasses) {
        super(readWriteMethods, writeMethods, readWriteClasses);
        this.e = p;
        f = start;
        g = end;
        j = f;
        this.h = prefix;
    }

    // Writes the size of the field that was just finished into its header.
    @Override
    public void a() {
        // Example: a header at 100 and a current position of 120 gives a size of 20, which counts
        // the 8 header bytes.
        if (i >= 0) {
            int pos = d_5.get(i);
            int dataPos = e.dataPosition();
            e.setDataPosition(pos);
            e.writeInt(dataPos - pos);
            e.setDataPosition(dataPos);
        }
    }

    @Override
    public a_2 b() {
        // The child covers from here up to the next unread header. If no header was read yet (j ==
        // f), it runs to this parcel's end.
        return new b_2(e, e.dataPosition(), j == f ? g : j,
                h + "  ", a, b, c);
    }

    // Walks the field headers forward until the requested field id is found or passed.
    @Override
    public boolean h(int key) {
        while (j < g) {
            if (k == key) {
                return true;
            }
            // Ids are compared as decimal strings, so the search stops once the current id's text
            // sorts after the requested one.
            if (String.valueOf(k).compareTo(String.valueOf(key)) > 0) {
                return false;
            }
            e.setDataPosition(j);
            int size = e.readInt();
            k = e.readInt();
            // The size includes the header, so this jumps straight to the next header.
            j += size;
        }
        return k == key;
    }

    @Override
    public void l(int key) {
        // Closes the previous field before this header's position is recorded.
        a();
        i = key;
        d_5.put(key, e.dataPosition());
        // A placeholder that a() overwrites with the real size.
        e.writeInt(0);
        e.writeInt(key);
    }
}
