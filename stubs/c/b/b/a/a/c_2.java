// Stand-in for the ad service's ad listener: each callback does nothing until overridden.
package c.b.b.a.a;

public abstract class c_2 {
    /** The ad was closed. */
    public void f() {
    }

    /** The ad failed to load. */
    public void p(int errorCode) {
    }

    /** An ad was loaded. */
    public void z() {
    }

    public void A() {
    }

    public void y() {
    }
}
