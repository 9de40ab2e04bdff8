/*
 * Builds a rounded 100 by 100 outline through CornerPathProvider and checks the path's geometry
 * and that shadow operations were recorded for every edge and corner. NATIVE graphics mode gives
 * real Path and Region behaviour.
 */
package app.shape;

import static org.junit.Assert.*;

import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;

import com.google.android.material.shape.CornerFamily;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CornerPathProviderTest {

    @Test
    public void buildsTheRoundedOutlineAndItsShadowOperations() {
        ShapeAppearanceModel model = new ShapeAppearanceModel(
                com.google.android.material.shape.ShapeAppearanceModel.builder()
                        .setAllCorners(CornerFamily.ROUNDED, 20f).build());
        EdgeShadowCallback shadows = new EdgeShadowCallback();
        Path path = new Path();

        CornerPathProvider.InstanceHolder.instance.buildShapePath(model, 1f, new RectF(0, 0, 100, 100), shadows, path);

        RectF bounds = new RectF();
        path.computeBounds(bounds, true);
        assertEquals(new RectF(0, 0, 100, 100), bounds);
        Region region = new Region();
        region.setPath(path, new Region(0, 0, 100, 100));
        assertTrue(region.contains(50, 50));
        assertTrue(region.contains(50, 1));
        // With radius 20, the top-left arc is centred at (20, 20): (1, 1) lies about 26.9 away,
        // outside the arc, while (50, 1) sits on the straight top edge.
        assertFalse(region.contains(1, 1));
        // (98, 98) is about 25.5 from the (80, 80) arc centre, so it also falls outside.
        assertFalse(region.contains(98, 98));
        for (int i = 0; i < 4; i++) {
            assertNotNull(shadows.outer.edgeShadowOperations[i]);
            assertNotNull(shadows.outer.cornerShadowOperations[i]);
        }
    }
}
