/*
 * Stand-in written for this project; replaces Parser and TypeParser of the RxHttp library (not served
 * here): what turns an OkHttp reply into the value a request awaits.
 */
package rxhttp.wrapper.parse

import okhttp3.Response
import java.io.IOException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

interface Parser<T> {
    @Throws(IOException::class)
    fun onParse(response: Response): T
}

/** A parser that knows the type it produces: [types] are the type arguments of T's wrapper. */
abstract class TypeParser<T> : Parser<T> {
    protected val types: Array<Type>

    /** For subclasses that name T in their supertype (object : SomeParser<X>() {}): types = [X]. */
    protected constructor() {
        types = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments
    }

    constructor(type: Type) {
        types = arrayOf(type)
    }
}
