/*
 * Bundles the executors and item callback a list differ needs, built through a nested builder. The
 * builder collects optional executors by chaining calls, and build fills in a missing background
 * executor from a pool shared by every builder in the process.
 */
package app.diffing

import androidx.annotation.RestrictTo
import androidx.recyclerview.widget.DiffUtil
import java.util.concurrent.Executor
import java.util.concurrent.Executors

class AsyncDifferConfig<T>(
    @RestrictTo(RestrictTo.Scope.LIBRARY) val mainThreadExecutor: Executor?,
    val backgroundThreadExecutor: Executor,
    val diffCallback: DiffUtil.ItemCallback<T>
) {
    class Builder<T>(private val mDiffCallback: DiffUtil.ItemCallback<T>) {

        private var mainThreadExecutor: Executor? = null
        private var backgroundThreadExecutor: Executor? = null

        fun setMainThreadExecutor(executor: Executor?): Builder<T> {
            mainThreadExecutor = executor
            return this
        }

        fun setBackgroundThreadExecutor(executor: Executor?): Builder<T> {
            backgroundThreadExecutor = executor
            return this
        }

        fun build(): AsyncDifferConfig<T> {
            if (backgroundThreadExecutor == null) {
                // The pool is created under the shared lock, so concurrent builds that lack a
                // background executor create only one fixed pool of two threads, and all later
                // builds reuse it.
                synchronized(lock) {
                    if (sharedExecutor == null) {
                        sharedExecutor = Executors.newFixedThreadPool(2)
                    }
                }
                backgroundThreadExecutor = sharedExecutor
            }
            // The main-thread executor may still be null here, while the background one is
            // non-null because the branch above assigned it.
            return AsyncDifferConfig(
                mainThreadExecutor, backgroundThreadExecutor!!,
                mDiffCallback
            )
        }

        companion object {
            private val lock = Any()
            private var sharedExecutor: Executor? = null
        }
    }
}
