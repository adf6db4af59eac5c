/*
 * Stand-in for the one interface of com.android.databinding:viewbinding, an artifact that no
 * registry here serves: ViewDataBinding of the data-binding library implements it.
 */
package android.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
