// Stand-in for the old support library's FragmentActivity (not on the class path): Ion 2.2.1's
// with(android.support.v4.app.Fragment) passes Fragment.getActivity() on as a Context, so the JVM's
// verifier loads this class when Ion is first used. Nothing creates it. Unneeded with an androidx Ion.
package android.support.v4.app;

public class FragmentActivity extends android.app.Activity {
    private FragmentActivity() {
    }
}
