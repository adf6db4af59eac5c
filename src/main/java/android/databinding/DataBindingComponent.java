package android.databinding;

/**
 * The app's binding component. No layout binds through an instance adapter, so it declares no
 * getters; bindings receive it as null unless one is set with DataBindingUtil.setDefaultComponent.
 */
public interface DataBindingComponent {
}
