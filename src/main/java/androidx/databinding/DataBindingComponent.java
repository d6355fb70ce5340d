package androidx.databinding;

/**
 * The data-binding compiler writes this interface for every app; it lists the app's instance
 * binding adapters. This app's adapters are all static, so it is empty.
 */
public interface DataBindingComponent {
}
