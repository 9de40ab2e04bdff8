// Thin class under the used name: com.google.android.material.shape.ShapePath (material). Its operation list,
// shadow operations and connecting-shadow step are private there: operations and ShadowCompatOperation stand in.
package app.shape;

import java.util.ArrayList;
import java.util.List;

public class ShapePath extends com.google.android.material.shape.ShapePath {
    public final List<Object> operations = new ArrayList<>();

    public void setShadowAngle(float angle) { currentShadowAngle = angle; }

    public abstract static class ShadowCompatOperation {}
}
