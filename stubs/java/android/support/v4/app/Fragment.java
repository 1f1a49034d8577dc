// Stand-in for the old support library's Fragment (not on the class path): Ion 2.2.1 declares a
// with(android.support.v4.app.Fragment) overload, and javac must see the class to pick
// with(Context). Nothing creates it. Unneeded once Ion 3.1.0 (androidx, served) replaces 2.2.1.
package android.support.v4.app;

public class Fragment {
    private Fragment() {
    }
}
