/*
 * One-argument function over kotlin.Function; invoke maps P1 to R.
 */
package lambda.functions;

import kotlin.Function;

public interface Function1<P1, R> extends Function<R>
{
	R invoke(P1 p1);
}
