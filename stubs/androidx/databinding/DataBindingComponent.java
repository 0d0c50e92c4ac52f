// Stand-in for androidx.databinding.DataBindingComponent of the data binding runtime, which no
// served registry has. The code uses it only as a type; no adapter is an instance method.
package androidx.databinding;

public interface DataBindingComponent {
}
