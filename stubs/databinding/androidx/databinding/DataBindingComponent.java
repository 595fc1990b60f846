// Stand-in for the DataBindingComponent interface that data binding's code generator writes for an app.
// The app's binding classes use no instance binding adapters, so it declares no getters.
package androidx.databinding;

public interface DataBindingComponent {
}
