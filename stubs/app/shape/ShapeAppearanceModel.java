// Thin class under the used name: com.google.android.material.shape.ShapeAppearanceModel (material), whose
// fields are package-private there: they are read once through its getters.
package app.shape;

import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.CornerTreatment;
import com.google.android.material.shape.EdgeTreatment;

public final class ShapeAppearanceModel {
    public final CornerTreatment topLeftCorner, topRightCorner, bottomRightCorner, bottomLeftCorner;
    public final CornerSize topLeftCornerSize, topRightCornerSize, bottomRightCornerSize, bottomLeftCornerSize;
    public final EdgeTreatment topEdge, rightEdge, bottomEdge, leftEdge;

    public ShapeAppearanceModel(com.google.android.material.shape.ShapeAppearanceModel model) {
        topLeftCorner = model.getTopLeftCorner();
        topRightCorner = model.getTopRightCorner();
        bottomRightCorner = model.getBottomRightCorner();
        bottomLeftCorner = model.getBottomLeftCorner();
        topLeftCornerSize = model.getTopLeftCornerSize();
        topRightCornerSize = model.getTopRightCornerSize();
        bottomRightCornerSize = model.getBottomRightCornerSize();
        bottomLeftCornerSize = model.getBottomLeftCornerSize();
        topEdge = model.getTopEdge();
        rightEdge = model.getRightEdge();
        bottomEdge = model.getBottomEdge();
        leftEdge = model.getLeftEdge();
    }
}
