// Stand-in for MaterialShapeDrawable's path listener (material, private): outer holds the drawable's shadow state.
package app.shape;

import java.util.BitSet;

public final class EdgeShadowCallback implements CornerPathProvider.PathCallback {
    public final Outer outer = new Outer();

    public static final class Outer {
        public final BitSet containsIncompatibleShadowOp = new BitSet(8);
        public final ShapePath.ShadowCompatOperation[] edgeShadowOperations = new ShapePath.ShadowCompatOperation[4];
        public final ShapePath.ShadowCompatOperation[] cornerShadowOperations = new ShapePath.ShadowCompatOperation[4];
    }
}
