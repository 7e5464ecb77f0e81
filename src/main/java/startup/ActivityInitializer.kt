/*
 * Sets the global VideoGoApplication.initialized flag to true. The activity argument is unused,
 * and repeated calls just set the flag again.
 */
package startup

import android.app.Activity
import com.obsaza.shortplay.VideoGoApplication

/**
 * Marks the application initialized once its first screen is up, so later network clients use the
 * shared client.
 */
object ActivityInitializer {
    fun init(activity: Activity) {
        VideoGoApplication.initialized = true
    }
}
