// Ad SDK stand-in (not served): future helpers: chain = transform asynchronously, completed = an immediate future.
package ads;

import java.util.concurrent.Executor;

public final class FutureUtils {
    private FutureUtils() {}

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static AdFuture chain(AdFuture input, AsyncLoader function, Executor executor) {
        AdCallbackFuture<Object> result = new AdCallbackFuture<>();
        executor.execute(() -> {
            try {
                result.setResult(function.load(input.get()).get());
            } catch (Exception e) {
                result.setFailure(e);
            }
        });
        return result;
    }

    public static <T> AdFuture<T> completed(T value) { return new ResultFuture<>(value); }
}
