/*
 * Stand-in for the data-binding runtime (androidx.databinding:databinding-runtime, not served on
 * Maven Central). The app declares no binding adapters that need a component, so it is empty.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
