/*
 * Four-parameter function type over kotlin.Function; declares no invoke method.
 */
package lambda.functions;

import kotlin.Function;

public interface Function4<P1, P2, P3, P4, R> extends Function<R>
{}
