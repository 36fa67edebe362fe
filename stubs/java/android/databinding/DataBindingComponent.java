package android.databinding;

/**
 * Stand-in for the data-binding runtime's DataBindingComponent: the holder of binding adapters,
 * of which this app has none.
 */
public interface DataBindingComponent {
}
