package androidx.databinding;

/**
 * Would list the binding adapters that need an instance; all of the app's are static.
 */
public interface DataBindingComponent {
}
