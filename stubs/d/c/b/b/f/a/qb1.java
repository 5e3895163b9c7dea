// Stand-in for an ads-internal key type (no members used).
package d.c.b.b.f.a;

public class qb1 {
}
