// Thin class under a renamed name: kotlin.jvm.internal.Lambda (kotlin-stdlib).
package audioutil;

public abstract class KotlinLambda<R> extends kotlin.jvm.internal.Lambda<R> {
    public KotlinLambda(int arity) { super(arity); }
}
