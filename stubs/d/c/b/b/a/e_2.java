// Stand-in for the ad SDK's AdSize.
package d.c.b.b.a;

import android.content.Context;

public class e_2 {
    public final int width;

    public e_2(int width) {
        this.width = width;
    }

    public static e_2 b(Context context, int widthDp) {
        return new e_2(widthDp);
    }
}
