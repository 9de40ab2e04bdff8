// Stand-in for the shadow operation material's ShapePath.createShadowCompatOperation builds (package-private there).
package app.shape;

import android.graphics.Matrix;

import java.util.List;

/**
 * Draws nothing; material's draws each held operation's shadow.
 */
public final class EdgeShadowOperation extends ShapePath.ShadowCompatOperation {
    public final ShapePath path;
    public final List<Object> operations;
    public final Matrix matrix;

    public EdgeShadowOperation(ShapePath path, List<Object> operations, Matrix matrix) {
        this.path = path;
        this.operations = operations;
        this.matrix = matrix;
    }
}
