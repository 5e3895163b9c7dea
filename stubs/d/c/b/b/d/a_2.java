// Stand-in for a Play services binder interface with its Stub (a_3) and asInterface (a1).
package d.c.b.b.d;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface a_2 extends IInterface {
    abstract class a_3 extends Binder implements a_2 {
        public static final String DESCRIPTOR = "d.c.b.b.d.a_2";

        public static a_2 a1(IBinder binder) {
            if (binder == null) return null;
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof a_2) return (a_2) local;
            return () -> binder;
        }
    }
}
