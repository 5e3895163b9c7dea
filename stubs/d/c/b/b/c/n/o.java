// Stand-in for a Play services internal helper: null check naming the value, and a warning log.
package d.c.b.b.c.n;

import android.util.Log;

public class o {
    public static <T> T o1(T value, Object name) {
        if (value == null) throw new NullPointerException(String.valueOf(name) + " must not be null");
        return value;
    }

    public static void e3(String message, Throwable t) {
        Log.w("o", message, t);
    }
}
