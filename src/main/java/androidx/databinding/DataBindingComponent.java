package androidx.databinding;

/**
 * The component interface that the data-binding compiler generates for an app. The project has no
 * binding adapter that needs an instance, so it declares no getter.
 */
public interface DataBindingComponent {
}
