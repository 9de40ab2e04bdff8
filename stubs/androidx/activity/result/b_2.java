// Thin interface under a minified name: androidx.activity.result.ActivityResultCallback, b = onActivityResult
// (an ActivityResult is handed on in its minified form a_2).
package androidx.activity.result;

public interface b_2 extends ActivityResultCallback<Object> {
    void b(Object result);

    @Override
    default void onActivityResult(Object result) { b(result instanceof ActivityResult ? new a_2((ActivityResult) result) : result); }
}
