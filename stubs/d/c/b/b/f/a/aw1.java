// Stand-in for an ads-internal value type (no members used).
package d.c.b.b.f.a;

public class aw1 {
}
