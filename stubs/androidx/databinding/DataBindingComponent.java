// Stand-in for the androidx data binding runtime library (not served by any registry here):
// the component handed to bindings. The tree's bindings read no getters from it.
package androidx.databinding;

public interface DataBindingComponent {
}
