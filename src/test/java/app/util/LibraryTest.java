/*
 * Robolectric tests for StringHelper's text and Parcel helpers and for VersionedParcelParcel,
 * which writes nested fields behind size-and-id headers and then finds them again by walking those
 * headers forward.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.os.Binder;
import android.os.Parcel;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import b.x.VersionedParcelParcel;
import d.c.b.b.f.a.aw1;

import java.util.LinkedHashMap;

@RunWith(RobolectricTestRunner.class)
public class LibraryTest {

    @Test
    public void stringHelpersBuildTheirText() {
        assertEquals(8, StringHelper.scaleAndOffset(10, 3, 4, 1));
        // The expected 5 equals the length of the text "null" plus 1.
        assertEquals(5, StringHelper.lengthPlus(null, 1));
        StringBuilder builder = new StringBuilder("a");
        assertEquals("abc", StringHelper.makeName(builder, "b", "c"));
        // makeName writes into the builder it is given, so the caller's builder ends up holding
        // the same text it returns.
        assertEquals("abc", builder.toString());
        assertEquals("p7-9", StringHelper.buildPathTwoNums(4, "p", 7, "-", 9));

        RecyclerView view = new RecyclerView(RuntimeEnvironment.getApplication());
        LinearLayoutManager layout = new LinearLayoutManager(view.getContext());
        view.setLayoutManager(layout);
        assertEquals("Failed: " + view + ", adapter:null, layout:" + layout + ", context:" + view.getContext(),
                StringHelper.messageFor(view, new StringBuilder("Failed:")));

        LinkedHashMap<String, aw1> map = new LinkedHashMap<>();
        StringHelper.checkAndPut("name", "suffix", new aw1(), "data", map, "key", null);
        assertTrue(map.containsKey("key"));
        try {
            // A null first argument throws before the map is touched, so nothing is stored under
            // "other".
            StringHelper.checkAndPut(null, "outName", new aw1(), "data", map, "other", null);
            fail();
        } catch (NullPointerException expected) {
            assertFalse(map.containsKey("other"));
        }
    }

    @Test
    public void readsTheBinderOfAParcel() {
        Binder binder = new Binder();
        Parcel parcel = Parcel.obtain();
        parcel.writeStrongBinder(binder);
        parcel.setDataPosition(0);
        assertSame(binder, StringHelper.readBinderAndRecycle(parcel).asBinder());

        Parcel empty = Parcel.obtain();
        // A parcel holding a null binder gives null rather than an interface.
        empty.writeStrongBinder(null);
        empty.setDataPosition(0);
        assertNull(StringHelper.readBinderAndRecycle(empty));
    }

    @Test
    public void parcelFieldsAreFoundByWalkingTheirHeaders() {
        Parcel parcel = Parcel.obtain();
        VersionedParcelParcel writer = new VersionedParcelParcel(parcel);
        writer.setOutputField(1);
        // The writer was built on an empty parcel, so its end is 0 and nextRead still equals
        // offset; the child therefore also gets end 0, which only matters for reading.
        VersionedParcelParcel inner = (VersionedParcelParcel) writer.createSubParcel();
        inner.setOutputField(5);
        parcel.writeInt(55);
        inner.closeField();
        // Opening field 2 first closes field 1 and writes its size of 20: header at 0, child
        // header at 8, and the int 55 ending at 20.
        writer.setOutputField(2);
        parcel.writeString("two");
        writer.setOutputField(3);
        parcel.writeInt(33);
        writer.closeField();

        parcel.setDataPosition(0);
        VersionedParcelParcel reader = new VersionedParcelParcel(parcel);
        assertTrue(reader.readField(1));
        // After field 1's header is read, nextRead is 20, so the sub-reader spans 8 to 20 and
        // finds field 5 after reading one header.
        VersionedParcelParcel sub = (VersionedParcelParcel) reader.createSubParcel();
        assertTrue(sub.readField(5));
        assertEquals(55, parcel.readInt());
        assertTrue(reader.readField(3));
        assertEquals(33, parcel.readInt());
        // The walk only goes forward: a passed field is not found again.
        assertFalse(reader.readField(2));
        // A reader made here starts at the parcel's current position, which equals its data size
        // once 33 has been read, so no header is walked and -1 never equals 4.
        assertFalse(new VersionedParcelParcel(parcel).readField(4));
        parcel.recycle();
    }
}
