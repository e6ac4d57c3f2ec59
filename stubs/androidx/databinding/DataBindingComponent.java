// Stand-in for the unserved AndroidX data-binding runtime: only the members this app's binding
// classes call.
package androidx.databinding;

/**
 * Handed through inflate/bind to the binding classes. This app declares no binding adapters, so
 * the component carries nothing.
 */
public interface DataBindingComponent {
}
