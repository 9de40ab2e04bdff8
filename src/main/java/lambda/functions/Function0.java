package lambda.functions;

import kotlin.Function;

/**
 * Zero-argument function returning R, used by the view-model suppliers.
 */
public interface Function0<R> extends Function<R>
{
	R invoke();
}
