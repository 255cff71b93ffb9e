// Stand-in for the ad service's ad request and its builder; it carries nothing.
package c.b.b.a.a;

public class e {
    public e(a_2 builder) {
    }

    public static class a_2 {
    }
}
