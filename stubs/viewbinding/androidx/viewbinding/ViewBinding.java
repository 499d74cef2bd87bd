// Stand-in for androidx.viewbinding.ViewBinding (artifact androidx.databinding:viewbinding, which
// no registry here serves): the interface that every generated *Binding class implements.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
