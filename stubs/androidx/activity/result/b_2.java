// Thin interface under a minified name: androidx.activity.result.ActivityResultCallback, b = onActivityResult.
package androidx.activity.result;

public interface b_2 extends ActivityResultCallback<Object> {
    void b(Object result);

    @Override
    default void onActivityResult(Object result) { b(result); }
}
