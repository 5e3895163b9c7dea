// Stand-in for an outside receiver of text lines; it keeps the lines it gets.
package d.c.c.i.d;

import java.util.ArrayList;
import java.util.List;

public class b_2 {
    public final List<String> lines = new ArrayList<>();

    public void b(String line) {
        lines.add(line);
    }
}
