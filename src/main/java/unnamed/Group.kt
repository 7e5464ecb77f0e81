/*
 * Gives every view referenced by a constraint group the same click listener.
 */
package unnamed

import android.view.View
import androidx.constraintlayout.widget.Group

inline fun Group.setOnClickListenerForReferencedIds(listener: View.OnClickListener?) {
    for (id in referencedIds) {
        rootView.findViewById<View>(id)!!.setOnClickListener(listener)
    }
}
