/*
 * Builds a closed outline Path for a rectangle from a ShapeAppearanceModel, using one rotated
 * matrix per corner so that every treatment is drawn in one local frame and then turned into
 * place. The first loop asks each CornerTreatment for its path and records where that path sits.
 * The second loop joins the corners with lines and with the EdgeTreatment paths between them.
 * Edges that overlap a corner can go into a separate path that is unioned in at the end. When a
 * callback is given, shadow operations for each corner and edge are stored on it.
 */
package app.shape;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import java.util.ArrayList;

import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.CornerTreatment;
import com.google.android.material.shape.EdgeTreatment;

/**
 * Provides the corner paths that are used to draw shape and shadow.
 */
public class CornerPathProvider {
    /**
     * Corner paths in the order top-right, bottom-right, bottom-left, top-left; index i means
     * corner i in every array below.
     */
    public final ShapePath[] edges = new ShapePath[4];
    /**
     * For corner i: translate to that corner of the bounds, then rotate by (i+1)*90 degrees.
     */
    public final Matrix[] edgeMatrices = new Matrix[4];

    /**
     * For the edge after corner i: translate to corner i's mapped end point, with the same
     * rotation.
     */
    public final Matrix[] cornerMatrices = new Matrix[4];

    /**
     * These scratch objects are overwritten on every call, so one instance must not run two builds
     * at once.
     */
    public final PointF tempPoint = new PointF();

    /**
     * Collects edges that overlap a corner; it is unioned into the result after both paths are
     * closed.
     */
    public final Path edgePath = new Path();
    public final Path clipPath = new Path();

    public final ShapePath tempEdge = new ShapePath();
    public final float[] tempPoints = new float[2];
    public final float[] tempPointsNext = new float[2];
    public final Path cornerPath = new Path();
    public final Path overlapPath = new Path();

    /**
     * When false, the overlap test is skipped and every edge is appended to the main path.
     */
    public boolean clipEnabled = true;

    /**
     * Any non-null callback passed to buildShapePath is cast to EdgeShadowCallback, so other
     * implementations throw ClassCastException.
     */
    public interface PathCallback {}

    public static class InstanceHolder {
        public static final CornerPathProvider instance = new CornerPathProvider();
    }

    public CornerPathProvider() {
        for (int i = 0; i < 4; ++i) {
            edges[i] = new ShapePath();
            edgeMatrices[i] = new Matrix();
            cornerMatrices[i] = new Matrix();
        }
    }

    /**
     * Rewinds path, so its previous contents are lost. Every corner size, corner treatment and
     * edge treatment in shapeOM is dereferenced and must be set.
     */
    public void buildShapePath(ShapeAppearanceModel shapeOM, float interpolation, RectF bounds,
        PathCallback pathCallback, Path path) {

        path.rewind();
        edgePath.rewind();
        clipPath.rewind();
        clipPath.addRect(bounds, Path.Direction.CW);
        for (int edgeIndex = 0; edgeIndex < 4; edgeIndex++) {
            CornerSize cornerSize;
            switch (edgeIndex) {
                case 1:
                    cornerSize = shapeOM.bottomRightCornerSize;
                    break;
                case 2:
                    cornerSize = shapeOM.bottomLeftCornerSize;
                    break;
                case 3:
                    cornerSize = shapeOM.topLeftCornerSize;
                    break;
                case 0:
                default:
                    cornerSize = shapeOM.topRightCornerSize;
                    break;
            }

            CornerTreatment cornerTreatment;
            switch (edgeIndex) {
                case 1:
                    cornerTreatment = shapeOM.bottomRightCorner;
                    break;
                case 2:
                    cornerTreatment = shapeOM.bottomLeftCorner;
                    break;
                case 3:
                    cornerTreatment = shapeOM.topLeftCorner;
                    break;
                case 0:
                default:
                    cornerTreatment = shapeOM.topRightCorner;
                    break;
            }

            // Each corner is built with a 90-degree sweep and a size computed from the bounds; it
            // stays in local coordinates until a matrix maps it.
            cornerTreatment.getCornerPath(
                edges[edgeIndex],
                90f,
                interpolation,
                cornerSize.getCornerSize(bounds));


            // Index 0 turns by 90, 1 by 180, 2 by 270 and 3 by 360: one quarter turn per corner,
            // going clockwise round the rectangle.
            float angle = (edgeIndex + 1) * 90;

            edgeMatrices[edgeIndex].reset();
            switch (edgeIndex) {
                case 1:
                    tempPoint.set(bounds.right, bounds.bottom);
                    break;
                case 2:
                    tempPoint.set(bounds.left, bounds.bottom);
                    break;
                case 3:
                    tempPoint.set(bounds.left, bounds.top);
                    break;
                case 0:
                default:
                    tempPoint.set(bounds.right, bounds.top);
                    break;
            }
            // setTranslate followed by preRotate means points are rotated first and then moved to
            // the corner.
            edgeMatrices[edgeIndex].setTranslate(tempPoint.x, tempPoint.y);
            edgeMatrices[edgeIndex].preRotate(angle);
            tempPoints[0] = edges[edgeIndex].endX;
            tempPoints[1] = edges[edgeIndex].endY;
            edgeMatrices[edgeIndex].mapPoints(tempPoints);
            cornerMatrices[edgeIndex].reset();
            cornerMatrices[edgeIndex].setTranslate(tempPoints[0], tempPoints[1]);
            cornerMatrices[edgeIndex].preRotate(angle);
        }
        // The second pass needs every matrix from the first, because edge i runs to the start of
        // corner (i+1)%4.
        for (int edgeIndex = 0; edgeIndex < 4; edgeIndex++) {
            tempPoints[0] = edges[edgeIndex].startX;
            tempPoints[1] = edges[edgeIndex].startY;
            edgeMatrices[edgeIndex].mapPoints(tempPoints);
            float startX;
            float startY;
            if (edgeIndex == 0) {
                startX = tempPoints[0];
                startY = tempPoints[1];
                path.moveTo(startX, startY);
            } else {
                startX = tempPoints[0];
                startY = tempPoints[1];
                path.lineTo(startX, startY);
            }
            edges[edgeIndex].applyToPath(edgeMatrices[edgeIndex], path);
            if (pathCallback != null) {
                EdgeShadowCallback cc = (EdgeShadowCallback) pathCallback;
                // The matrix is copied because the arrays are overwritten by the next build; the
                // operations list is copied as it stands now.
                Matrix matrix = new Matrix(edgeMatrices[edgeIndex]);
                // Bits 0–3 of containsIncompatibleShadowOp belong to corners and bits 4–7 to
                // edges; each bit is cleared as its operation is stored.
                cc.outer.containsIncompatibleShadowOp.set(edgeIndex, false);
                ShapePath.ShadowCompatOperation[] operations = cc.outer.edgeShadowOperations;
                edges[edgeIndex].setShadowAngle(edges[edgeIndex].currentShadowAngle);
                operations[edgeIndex] = new EdgeShadowOperation( edges[edgeIndex], new ArrayList<>( edges[edgeIndex].operations), matrix);
            }
            int nextIndex = (edgeIndex + 1) % 4;


            tempPoints[0] = edges[edgeIndex].endX;
            tempPoints[1] = edges[edgeIndex].endY;
            this.edgeMatrices[edgeIndex].mapPoints(tempPoints);

            tempPointsNext[0] = this.edges[nextIndex].startX;
            tempPointsNext[1] = this.edges[nextIndex].startY;
            this.edgeMatrices[nextIndex].mapPoints(tempPointsNext);

            // Edge length is the gap between this corner's end and the next corner's start, less
            // 0.001 and floored at 0. For example, mapped points (100,10) and (100,40) give
            // 29.999, and touching corners give 0.
            float hypot = (float) Math.hypot(tempPoints[0] - tempPointsNext[0], tempPoints[1] - tempPointsNext[1]) - 0.001F;

            float shadowRadius = Math.max(hypot, 0.0F);

            this.tempPoints[0] = this.edges[edgeIndex].endX;
            this.tempPoints[1] = this.edges[edgeIndex].endY;
            this.edgeMatrices[edgeIndex].mapPoints(this.tempPoints);


            // Indexes 1 and 3 (bottom and top edges) measure along x from centerX; 0 and 2 measure
            // along y from centerY. For example, centerX 50 and end x 90 give an offset of 40.
            float centerPoint = edgeIndex == 1 || edgeIndex == 3
                ? bounds.centerX() - this.tempPoints[0]
                : bounds.centerY() - this.tempPoints[1];
            float shadowOffset = Math.abs(centerPoint);


            this.tempEdge.reset(0.0F, 0.0F, 270.0F, 0.0F);

            EdgeTreatment edgeTreatment;
            switch (edgeIndex) {
                case 1:
                    edgeTreatment = shapeOM.bottomEdge;
                    break;
                case 2:
                    edgeTreatment = shapeOM.leftEdge;
                    break;
                case 3:
                    edgeTreatment = shapeOM.topEdge;
                    break;
                case 0:
                default:
                    edgeTreatment = shapeOM.rightEdge;
                    break;
            }

            edgeTreatment.getEdgePath(
                shadowRadius,
                shadowOffset,
                interpolation,
                this.tempEdge);

            this.cornerPath.reset();
            this.tempEdge.applyToPath(this.cornerMatrices[edgeIndex], this.cornerPath);


            // An edge that overlaps its neighbours is clipped to the bounds and drawn into a separate path.
            Path clipToPath;
            // An overlap with either neighbouring corner triggers the split; each overlapsEdge
            // call narrows cornerPath.
            if (this.clipEnabled && (this.overlapsEdge(this.cornerPath, edgeIndex) || this
                .overlapsEdge(this.cornerPath, nextIndex))) {
                // cornerPath becomes the part of itself that lies outside the bounds rectangle.
                this.cornerPath.op(this.cornerPath, this.clipPath, Path.Op.DIFFERENCE);
                this.tempPoints[0] = this.tempEdge.startX;
                this.tempPoints[1] = this.tempEdge.startY;
                this.cornerMatrices[edgeIndex].mapPoints(this.tempPoints);

                clipToPath = this.edgePath;
                float clipStartX = this.tempPoints[0];
                float clipStartY = this.tempPoints[1];
                // The split-off edge starts a new contour at its own mapped start, so it is not
                // joined to the outline by a line.
                clipToPath.moveTo(clipStartX, clipStartY);
                clipToPath = this.edgePath;
            } else {
                clipToPath = path;
            }

            this.tempEdge.applyToPath(this.cornerMatrices[edgeIndex], clipToPath);
            if (pathCallback != null) {
                EdgeShadowCallback cc = (EdgeShadowCallback) pathCallback;
                Matrix matrix = new Matrix(cornerMatrices[edgeIndex]);
                cc.outer.containsIncompatibleShadowOp.set(edgeIndex + 4, false);
                ShapePath.ShadowCompatOperation[] operations = cc.outer.cornerShadowOperations;
                tempEdge.setShadowAngle(tempEdge.currentShadowAngle);
                // The same tempEdge object is shared by all four operations, while each operation
                // gets its own copy of the operations list and the matrix.
                EdgeShadowOperation operation = new EdgeShadowOperation(tempEdge, new ArrayList<>(tempEdge.operations), matrix);
                operations[edgeIndex] = operation;
            }
        }
        // Both paths are closed before the union; an empty edgePath, which is what remains when
        // nothing overlapped, is skipped.
        path.close();
        edgePath.close();
        if (!edgePath.isEmpty()) {
            path.op(edgePath, Path.Op.UNION);
        }

    }

    /**
     * Tests whether path overlaps corner edgeIndex's mapped path by intersecting the two, which
     * replaces path with that intersection; overlap is reported when the intersection's bounds are
     * not empty.
     */
    public final boolean overlapsEdge(Path path, int edgeIndex) {

        this.overlapPath.reset();
        this.edges[edgeIndex].applyToPath(this.edgeMatrices[edgeIndex], this.overlapPath);

        RectF rectf = new RectF();

        path.computeBounds(rectf, true);

        RectF tempBounds = new RectF();
        this.overlapPath.computeBounds(tempBounds, true);
        path.op(this.overlapPath, Path.Op.INTERSECT);
        path.computeBounds(tempBounds, true);
        return !tempBounds.isEmpty() || tempBounds.width() > 1.0F && tempBounds.height() > 1.0F;
    }

}
