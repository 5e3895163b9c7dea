// Stand-in for the ad SDK's AdListener.
package d.c.b.b.a;

public abstract class b_2 {
    public void a() {
    }

    public void b(int errorCode) {
    }

    public void d() {
    }

    public void e() {
    }

    public void f() {
    }

    public void p() {
    }
}
