package androidx.databinding;

/**
 * The binding-component interface that the data binding compiler normally generates for the app.
 * It has one getter per class holding instance @BindingAdapter methods; the app has none, so it is
 * empty.
 */
public interface DataBindingComponent {
}
