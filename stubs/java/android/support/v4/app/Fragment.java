// Stand-in for the old support library's Fragment: arouter-compiler's RouteProcessor looks this
// type up by name and fails when it is missing, and arouter-api refers to it. No route of the app
// is a Fragment.
package android.support.v4.app;

/**
 * An empty class in this stub, with none of the support library Fragment's lifecycle or methods.
 */
public class Fragment {
}
