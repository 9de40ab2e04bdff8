/*
 * Kotlin's zero-argument function type, with invoke redeclared returning R.
 */
package lambda.functions;

import kotlin.Function;

public interface Function0<R> extends kotlin.jvm.functions.Function0<R>
{
	R invoke();
}
