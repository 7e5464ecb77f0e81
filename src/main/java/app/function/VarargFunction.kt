package app.function

import kotlin.jvm.internal.FunctionBase

@SinceKotlin("1.3")
interface VarargFunction<out R> : Function<R>, FunctionBase<R> {

    /**
     * Declared argument count; call takes any number, so callers must match it.
     */
    override val arity: Int

    /**
     * Invokes the function with the specified arguments.
     */
    public fun call(vararg args: Any): R
}
