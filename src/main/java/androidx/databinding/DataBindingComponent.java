package androidx.databinding;

/**
 * The binding component that the data-binding compiler generates for an app with binding adapters.
 * This app declares none, so the component has no members; the bindings receive it, or null.
 */
public interface DataBindingComponent {
}
