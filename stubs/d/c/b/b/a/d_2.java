// Stand-in for the ad SDK's AdRequest and its Builder.
package d.c.b.b.a;

public class d_2 {
    public static class a_2 {
        public d_2 a() {
            return new d_2();
        }
    }
}
