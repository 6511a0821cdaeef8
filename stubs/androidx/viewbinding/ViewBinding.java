// Stand-in for androidx.viewbinding.ViewBinding, which no registry here serves: its one method.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
