// Stand-in for androidx.databinding.DataBindingComponent, which the data-binding annotation processor
// generates in a real build (no artifact holds it). The code binds no instance binding adapters, so the
// generated interface would have no methods.
package androidx.databinding;

public interface DataBindingComponent {
}
