/*
 * Static drawing and layout helpers. One-step path helpers each add one segment to x at a height
 * of base plus or minus w·f. Draw helpers paint a path and return a new StringBuilder seeded with
 * a prefix, and appendColor and its alternatives take such a builder as their sb argument to
 * finish a colour string with an alpha part and a hex colour. Point-on-circle functions turn an
 * angle and radius into coordinates, and small combinations add lines to a path and return a
 * computed number. setHomeTiles writes Launcher.instance.appList; the other helpers act only on
 * the canvas, path, paint, builder or view they are given.
 */
package com.lw.homelauncher.customkeyboard;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.List;

import com.lw.homelauncher.Launcher;

import app.util.FontHolder;
import app.util.HexUtil;

/** Static helpers of the icons, wallpaper views, clock, database and keyboard pages. */
public final class CurveHelper {

    /**
     * Private, and the class has only static members, so it cannot be instantiated from outside.
     */
    private CurveHelper() {
    }

    // One path step to x, w * f below (+) or above (-) the base line.

    public static void addArcCurve(float w, float f, float base, Path path, float x) {
        // Minus form: with w = 100, f = 0.25 and base = 200 the segment ends at (x, 175), 25 px
        // higher on screen because y grows downward. The line starts from the path's last point,
        // or from (0, 0) if the contour has none yet.
        path.lineTo(x, base - w * f);
    }

    public static void addArcSegment(float w, float f, float base, Path path, float x) {
        // Same end point as addArcCurve for the same arguments; a negative f puts it below the
        // base line, e.g. f = -0.1, w = 50, base = 80 gives y = 85.
        path.lineTo(x, base - w * f);
    }

    public static void addBottomPoint(float w, float f, float base, Path path, float x) {
        // Minus form; f = 0 or w = 0 puts the point on the base line itself.
        path.lineTo(x, base - w * f);
    }

    public static void addCrestDown(float w, float f, float base, Path path, float x) {
        // Plus form, the mirror of addCrestUp: for w = 60, f = 0.5, base = 100 it ends at y = 130,
        // where addCrestUp ends at y = 70.
        path.lineTo(x, base + w * f);
    }

    public static void addCrestUp(float w, float f, float base, Path path, float x) {
        // Minus form; with the same w, f and base as addCrestDown the point lies the same distance
        // above base as that one lies below.
        path.lineTo(x, base - w * f);
    }

    public static void addCurve(float w, float f, float base, Path path, float x) {
        // Plus form: w = 200, f = 0.1, base = 50 gives (x, 70). These steps only add to the path;
        // nothing appears until the path is drawn.
        path.lineTo(x, base + w * f);
    }

    public static void addCurveA(float w, float f, float base, Path path, float x) {
        // Minus form; the offset scales with w, so the same f keeps its proportion at any size: f
        // = 0.3 is 30 px at w = 100 and 60 px at w = 200.
        path.lineTo(x, base - w * f);
    }

    public static void addCurveAlt(float w, float f, float base, Path path, float x) {
        // Minus form; only the product w·f counts, so w = 20, f = 2 and w = 40, f = 1 both give
        // base - 40.
        path.lineTo(x, base - w * f);
    }

    public static void addCurveB(float w, float f, float base, Path path, float x) {
        // Plus form; x is used as given, in pixels, while only y is placed relative to base.
        path.lineTo(x, base + w * f);
    }

    public static void addCurveBottom(float w, float f, float base, Path path, float x) {
        // Minus form: for positive w and f the point lies above base on screen.
        path.lineTo(x, base - w * f);
    }

    public static void addCurveP(float w, float f, float base, Path path, float x) {
        // Plus form; w = 0 gives a point on the base line for any f.
        path.lineTo(x, base + w * f);
    }

    public static void addCurvePoint(float w, float f, float base, Path path, float x) {
        // Plus form: w = 48, f = 0.125, base = 96 gives y = 102.
        path.lineTo(x, base + w * f);
    }

    public static void addCurvePointAlt(float w, float f, float base, Path path, float x) {
        // Minus form: w = 48, f = 0.125, base = 96 gives y = 90.
        path.lineTo(x, base - w * f);
    }

    public static void addCurveUpper(float w, float f, float base, Path path, float x) {
        // Plus form; the arithmetic is in float, so w·f need not be whole: w = 10, f = 0.33 adds
        // 3.3.
        path.lineTo(x, base + w * f);
    }

    public static void addEdge(float w, float f, float base, Path path, float x) {
        // Plus form, one straight segment whatever f is.
        path.lineTo(x, base + w * f);
    }

    public static void addEdgePoint(float w, float f, float base, Path path, float x) {
        // Plus form: w = 120, f = 0.5, base = 0 gives y = 60, measured from the top edge when base
        // is 0.
        path.lineTo(x, base + w * f);
    }

    public static void addLeftArcSegment(float w, float f, float base, Path path, float x) {
        // Plus form; a point that lands off the canvas is allowed and is clipped when the path is
        // drawn.
        path.lineTo(x, base + w * f);
    }

    public static void addMidCurve(float w, float f, float base, Path path, float x) {
        // Minus form: w = 80, f = 0.5, base = 80 reaches y = 0, the top edge.
        path.lineTo(x, base - w * f);
    }

    public static void addOffsetCorner(float w, float f, float base, Path path, float x) {
        path.lineTo(x, base - w * f);
    }

    public static void addOffsetPoint(float w, float f, float base, Path path, float x) {
        // Plus form, the same height as addPoint for equal arguments.
        path.lineTo(x, base + w * f);
    }

    public static void addPoint(float w, float f, float base, Path path, float x) {
        // Plus form: w = 30, f = 1, base = 30 gives y = 60, twice the base.
        path.lineTo(x, base + w * f);
    }

    public static void addPointA(float w, float f, float base, Path path, float x) {
        // Minus form; with the same arguments as addPoint it gives that point reflected across
        // base.
        path.lineTo(x, base - w * f);
    }

    public static void addPointAbove(float w, float f, float base, Path path, float x) {
        path.lineTo(x, base - w * f);
    }

    public static void addPointAlt(float w, float f, float base, Path path, float x) {
        path.lineTo(x, base - w * f);
    }

    public static void addPointBelow(float w, float f, float base, Path path, float x) {
        // Plus form: w = 64, f = 0.75, base = 32 gives y = 80.
        path.lineTo(x, base + w * f);
    }

    public static void addPointP(float w, float f, float base, Path path, float x) {
        path.lineTo(x, base + w * f);
    }

    public static void addQuadCurve(float w, float f, float base, Path path, float x) {
        // Plus form; a straight lineTo, so chained steps build a shape of line segments only.
        path.lineTo(x, base + w * f);
    }

    public static void addScaledCurve(float w, float f, float base, Path path, float x) {
        path.lineTo(x, base + w * f);
    }

    public static void addScaledCurveAlt(float w, float f, float base, Path path, float x) {
        // Minus form: w = 250, f = 0.04, base = 100 gives y = 90.
        path.lineTo(x, base - w * f);
    }

    public static void addScaledPoint(float w, float f, float base, Path path, float x) {
        path.lineTo(x, base + w * f);
    }

    public static void addSegment(float w, float f, float base, Path path, float x) {
        // Plus form; each call adds exactly one segment to the current contour.
        path.lineTo(x, base + w * f);
    }

    public static void addSmoothPoint(float w, float f, float base, Path path, float x) {
        // Minus form: w = 90, f = 1/3, base = 60 gives y = 30.
        path.lineTo(x, base - w * f);
    }

    public static void addStepPoint(float w, float f, float base, Path path, float x) {
        path.lineTo(x, base + w * f);
    }

    public static void addTopCurve(float w, float f, float base, Path path, float x) {
        // Plus form; with base held fixed, a run of rising x values with alternating plus and
        // minus steps draws a zigzag about the base line.
        path.lineTo(x, base + w * f);
    }

    public static void addTopPoint(float w, float f, float base, Path path, float x) {
        path.lineTo(x, base + w * f);
    }

    public static void arcAbove(float w, float f, float base, Path path, float x) {
        // Plus form: for positive w and f the point ends below base on screen.
        path.lineTo(x, base + w * f);
    }

    public static void arcBelow(float w, float f, float base, Path path, float x) {
        // Minus form: for positive w and f the point ends above base on screen.
        path.lineTo(x, base - w * f);
    }

    public static void arcLeft(float w, float f, float base, Path path, float x) {
        path.lineTo(x, base - w * f);
    }

    public static void arcRight(float w, float f, float base, Path path, float x) {
        // Plus form: w = 40, f = 0.5, base = 40 gives y = 60.
        path.lineTo(x, base + w * f);
    }

    public static void arcTo(float w, float f, float base, Path path, float x) {
        // Plus form; a straight line to the point.
        path.lineTo(x, base + w * f);
    }

    public static void arcToBottom(float w, float f, float base, Path path, float x) {
        // Minus form: w = 40, f = 0.5, base = 40 gives y = 20.
        path.lineTo(x, base - w * f);
    }

    public static void arcToTop(float w, float f, float base, Path path, float x) {
        path.lineTo(x, base + w * f);
    }

    public static void bottomArc(float w, float f, float base, Path path, float x) {
        path.lineTo(x, base - w * f);
    }

    public static void cornerIn(float w, float f, float base, Path path, float x) {
        // Minus form; at the same arguments cornerOut lands 2·w·f lower.
        path.lineTo(x, base - w * f);
    }

    public static void cornerOut(float w, float f, float base, Path path, float x) {
        // Plus form: w = 10, f = 0.2, base = 50 gives y = 52, 4 px below where cornerIn ends.
        path.lineTo(x, base + w * f);
    }

    public static void cubicStep(float w, float f, float base, Path path, float x) {
        // Minus form; w = 16, f = 0.5 lifts the point 8 px above base.
        path.lineTo(x, base - w * f);
    }

    public static void curveBottom(float w, float f, float base, Path path, float x) {
        path.lineTo(x, base - w * f);
    }

    public static void curveDown(float w, float f, float base, Path path, float x) {
        // Plus form: base 100 with w·f = 15 gives y = 115.
        path.lineTo(x, base + w * f);
    }

    public static void curveFromBottom(float w, float f, float base, Path path, float x) {
        // Minus form: base 100 with w·f = 15 gives y = 85.
        path.lineTo(x, base - w * f);
    }

    public static void curveFromTop(float w, float f, float base, Path path, float x) {
        path.lineTo(x, base + w * f);
    }

    public static void curvePoint(float w, float f, float base, Path path, float x) {
        // Minus form; as in every step helper the argument order is w, f, base, path, x.
        path.lineTo(x, base - w * f);
    }

    public static void curvePointAlt(float w, float f, float base, Path path, float x) {
        path.lineTo(x, base + w * f);
    }

    public static void curveSegment(float w, float f, float base, Path path, float x) {
        path.lineTo(x, base - w * f);
    }

    public static void curveSegmentAlt(float w, float f, float base, Path path, float x) {
        // Plus form, the counterpart of curveSegment for the same arguments.
        path.lineTo(x, base + w * f);
    }

    public static void curveSide(float w, float f, float base, Path path, float x) {
        path.lineTo(x, base + w * f);
    }

    public static void curveStep(float w, float f, float base, Path path, float x) {
        // Plus form: w = 24, f = 0.5, base = 12 gives y = 24.
        path.lineTo(x, base + w * f);
    }

    public static void curveStepAlt(float w, float f, float base, Path path, float x) {
        // Minus form: w = 24, f = 0.5, base = 12 gives y = 0, the top edge.
        path.lineTo(x, base - w * f);
    }

    public static void curveTo(float w, float f, float base, Path path, float x) {
        // Plus form; this five-argument curveTo draws a straight line, while the four-coordinate
        // overload further down adds a quadratic curve.
        path.lineTo(x, base + w * f);
    }

    public static void curveToAlt(float w, float f, float base, Path path, float x) {
        path.lineTo(x, base + w * f);
    }

    public static void curveToLower(float w, float f, float base, Path path, float x) {
        path.lineTo(x, base + w * f);
    }

    public static void curveToMid(float w, float f, float base, Path path, float x) {
        // Minus form: base 300, w = 200, f = 0.5 gives y = 200.
        path.lineTo(x, base - w * f);
    }

    public static void curveToMirror(float w, float f, float base, Path path, float x) {
        path.lineTo(x, base - w * f);
    }

    public static void curveTop(float w, float f, float base, Path path, float x) {
        path.lineTo(x, base + w * f);
    }

    public static void curveToPoint(float w, float f, float base, Path path, float x) {
        // Plus form: base 300, w = 200, f = 0.5 gives y = 400.
        path.lineTo(x, base + w * f);
    }

    public static void curveToScaled(float w, float f, float base, Path path, float x) {
        path.lineTo(x, base + w * f);
    }

    public static void curveToScaledAlt(float w, float f, float base, Path path, float x) {
        // Minus form; a w·f larger than base gives a negative y, e.g. base 10 and w·f = 30 give
        // -20, above the canvas.
        path.lineTo(x, base - w * f);
    }

    public static void curveToTop(float w, float f, float base, Path path, float x) {
        path.lineTo(x, base + w * f);
    }

    public static void curveToUpper(float w, float f, float base, Path path, float x) {
        path.lineTo(x, base - w * f);
    }

    public static void curveUp(float w, float f, float base, Path path, float x) {
        // Minus form: the point rises by w·f, e.g. 18 px for w = 36, f = 0.5.
        path.lineTo(x, base - w * f);
    }

    public static void drawCurveMirror(float w, float f, float base, Path path, float x) {
        path.lineTo(x, base - w * f);
    }

    public static void drawCurvePoint(float w, float f, float base, Path path, float x) {
        // Plus form: the point drops by w·f, e.g. 18 px for w = 36, f = 0.5.
        path.lineTo(x, base + w * f);
    }

    public static void drawSegment(float w, float f, float base, Path path, float x) {
        path.lineTo(x, base + w * f);
    }

    public static void drawSegmentAlt(float w, float f, float base, Path path, float x) {
        path.lineTo(x, base - w * f);
    }

    public static void extendLeft(float w, float f, float base, Path path, float x) {
        // Plus form; x may be less than the last point's x, so steps can run leftward.
        path.lineTo(x, base + w * f);
    }

    public static void extendRight(float w, float f, float base, Path path, float x) {
        path.lineTo(x, base + w * f);
    }

    public static void lineAbove(float w, float f, float base, Path path, float x) {
        // Minus form: w = 500, f = 0.01, base = 250 gives y = 245.
        path.lineTo(x, base - w * f);
    }

    public static void lineAnchorA(float w, float f, float base, Path path, float x) {
        path.lineTo(x, base - w * f);
    }

    public static void lineAnchorP(float w, float f, float base, Path path, float x) {
        // Plus form: w = 500, f = 0.01, base = 250 gives y = 255.
        path.lineTo(x, base + w * f);
    }

    public static void lineAt(float w, float f, float base, Path path, float x) {
        path.lineTo(x, base - w * f);
    }

    public static void lineBelow(float w, float f, float base, Path path, float x) {
        path.lineTo(x, base + w * f);
    }

    public static void lineBottomFraction(float w, float f, float base, Path path, float x) {
        // Minus form; f = 1 moves by the full w: w = 60, base = 100 gives y = 40.
        path.lineTo(x, base - w * f);
    }

    public static void lineDown(float w, float f, float base, Path path, float x) {
        path.lineTo(x, base + w * f);
    }

    public static void lineFromBottom(float w, float f, float base, Path path, float x) {
        path.lineTo(x, base - w * f);
    }

    public static void lineFromTop(float w, float f, float base, Path path, float x) {
        // Plus form; f = 1 moves by the full w: w = 60, base = 100 gives y = 160.
        path.lineTo(x, base + w * f);
    }

    public static void lineStep(float w, float f, float base, Path path, float x) {
        path.lineTo(x, base - w * f);
    }

    public static void lineTo(float w, float f, float base, Path path, float x) {
        // Plus form; Path.lineTo takes absolute coordinates, while this helper takes y as an
        // offset of w·f from base.
        path.lineTo(x, base + w * f);
    }

    public static void lineToAbove(float w, float f, float base, Path path, float x) {
        path.lineTo(x, base - w * f);
    }

    public static void lineToAboveBottom(float w, float f, float base, Path path, float x) {
        path.lineTo(x, base - w * f);
    }

    public static void lineToAboveCenter(float w, float f, float base, Path path, float x) {
        path.lineTo(x, base - w * f);
    }

    public static void lineToAlt(float w, float f, float base, Path path, float x) {
        path.lineTo(x, base + w * f);
    }

    public static void lineToBelow(float w, float f, float base, Path path, float x) {
        path.lineTo(x, base + w * f);
    }

    public static void lineToBelowCenter(float w, float f, float base, Path path, float x) {
        path.lineTo(x, base + w * f);
    }

    public static void lineToBelowTop(float w, float f, float base, Path path, float x) {
        path.lineTo(x, base + w * f);
    }

    public static void lineToBottom(float w, float f, float base, Path path, float x) {
        // Minus form: w = 70, f = 0.2, base = 140 gives y = 126.
        path.lineTo(x, base - w * f);
    }

    public static void lineToFixedY(float w, float f, float base, Path path, float x) {
        path.lineTo(x, base - w * f);
    }

    public static void lineToFrac(float w, float f, float base, Path path, float x) {
        // Plus form: w = 70, f = 0.2, base = 140 gives y = 154.
        path.lineTo(x, base + w * f);
    }

    public static void lineToFromBottom(float w, float f, float base, Path path, float x) {
        path.lineTo(x, base - w * f);
    }

    public static void lineToFromTop(float w, float f, float base, Path path, float x) {
        path.lineTo(x, base + w * f);
    }

    public static void lineToLower(float w, float f, float base, Path path, float x) {
        path.lineTo(x, base + w * f);
    }

    public static void lineToMinusOffset(float w, float f, float base, Path path, float x) {
        path.lineTo(x, base - w * f);
    }

    public static void lineToNegOffset(float w, float f, float base, Path path, float x) {
        path.lineTo(x, base - w * f);
    }

    public static void lineToOffset(float w, float f, float base, Path path, float x) {
        // Plus form; the offset is w·f, e.g. 7 for w = 14, f = 0.5.
        path.lineTo(x, base + w * f);
    }

    public static void lineToOffsetDown(float w, float f, float base, Path path, float x) {
        path.lineTo(x, base + w * f);
    }

    public static void lineToOffsetUp(float w, float f, float base, Path path, float x) {
        path.lineTo(x, base - w * f);
    }

    public static void lineTopFraction(float w, float f, float base, Path path, float x) {
        path.lineTo(x, base + w * f);
    }

    public static void lineToPlusOffset(float w, float f, float base, Path path, float x) {
        path.lineTo(x, base + w * f);
    }

    public static void lineToPoint(float w, float f, float base, Path path, float x) {
        path.lineTo(x, base + w * f);
    }

    public static void lineToPointAlt(float w, float f, float base, Path path, float x) {
        // Minus form: w = 14, f = 0.5, base = 20 gives y = 13.
        path.lineTo(x, base - w * f);
    }

    public static void lineToRatio(float w, float f, float base, Path path, float x) {
        path.lineTo(x, base + w * f);
    }

    public static void lineToRatioAlt(float w, float f, float base, Path path, float x) {
        path.lineTo(x, base - w * f);
    }

    public static void lineToScaled(float w, float f, float base, Path path, float x) {
        // Plus form; the int-returning lineToScaled further down shares this name but takes
        // absolute (x, y), and Java picks between them by argument list.
        path.lineTo(x, base + w * f);
    }

    public static void lineToScaledAlt(float w, float f, float base, Path path, float x) {
        path.lineTo(x, base - w * f);
    }

    public static void lineToScaledY(float w, float f, float base, Path path, float x) {
        path.lineTo(x, base - w * f);
    }

    public static void lineToTop(float w, float f, float base, Path path, float x) {
        path.lineTo(x, base + w * f);
    }

    public static void lineToUpper(float w, float f, float base, Path path, float x) {
        path.lineTo(x, base - w * f);
    }

    public static void lineUp(float w, float f, float base, Path path, float x) {
        // Minus form: w = 100, f = 0.6, base = 100 gives y = 40.
        path.lineTo(x, base - w * f);
    }

    public static void moveToFracB(float w, float f, float base, Path path, float x) {
        // Starts a new contour at (x, base - w·f) with no line from the last point, so later steps
        // draw from here: w = 100, f = 0.1, base = 50, x = 20 starts at (20, 40). Among the step
        // helpers this is the only one that moves instead of drawing.
        path.moveTo(x, base - w * f);
    }

    public static void placeCurveStart(float w, float f, float base, Path path, float x) {
        // Plus form; a lineTo, so unlike moveToFracB it joins the previous point.
        path.lineTo(x, base + w * f);
    }

    public static void pointBottom(float w, float f, float base, Path path, float x) {
        path.lineTo(x, base - w * f);
    }

    public static void pointTop(float w, float f, float base, Path path, float x) {
        path.lineTo(x, base + w * f);
    }

    public static void quadCurve(float w, float f, float base, Path path, float x) {
        // Plus form; a straight line, not a quadTo.
        path.lineTo(x, base + w * f);
    }

    public static void quadCurveDown(float w, float f, float base, Path path, float x) {
        path.lineTo(x, base + w * f);
    }

    public static void quadCurveFlat(float w, float f, float base, Path path, float x) {
        path.lineTo(x, base + w * f);
    }

    public static void quadCurveUp(float w, float f, float base, Path path, float x) {
        // Minus form: w = 32, f = 0.25, base = 64 gives y = 56.
        path.lineTo(x, base - w * f);
    }

    public static void quadScaled(float w, float f, float base, Path path, float x) {
        path.lineTo(x, base + w * f);
    }

    public static void quadStep(float w, float f, float base, Path path, float x) {
        path.lineTo(x, base + w * f);
    }

    public static void quadToRatio(float w, float f, float base, Path path, float x) {
        path.lineTo(x, base + w * f);
    }

    public static void quadToScaled(float w, float f, float base, Path path, float x) {
        path.lineTo(x, base + w * f);
    }

    public static void segmentTo(float w, float f, float base, Path path, float x) {
        // Plus form: w = 32, f = 0.25, base = 64 gives y = 72.
        path.lineTo(x, base + w * f);
    }

    public static void sharpPoint(float w, float f, float base, Path path, float x) {
        path.lineTo(x, base + w * f);
    }

    public static void smoothPoint(float w, float f, float base, Path path, float x) {
        // Minus form; with the same arguments as sharpPoint it lands 2·w·f higher.
        path.lineTo(x, base - w * f);
    }

    public static void topArc(float w, float f, float base, Path path, float x) {
        path.lineTo(x, base + w * f);
    }

    // Draws the path and starts a colour string with the prefix.

    public static StringBuilder applyHex(Canvas canvas, Path path, Paint paint, String prefix) {
        // The path is left as it is, so a further lineTo continues the same contour and a later
        // draw paints the earlier segments again.
        canvas.drawPath(path, paint);
        return new StringBuilder(prefix);
    }

    public static StringBuilder applyPaint(Canvas canvas, Path path, Paint paint, String prefix) {
        canvas.drawPath(path, paint);
        return new StringBuilder(prefix);
    }

    public static StringBuilder applyPathColor(Canvas canvas, Path path, Paint paint, String prefix) {
        // The paint's style decides the result: FILL colours the path's inside, STROKE only its
        // outline at the paint's stroke width.
        canvas.drawPath(path, paint);
        return new StringBuilder(prefix);
    }

    public static StringBuilder applyTint(Canvas canvas, Path path, Paint paint, String prefix) {
        // The prefix is copied into a new builder on each call; a null prefix makes the
        // StringBuilder constructor throw a NullPointerException.
        canvas.drawPath(path, paint);
        return new StringBuilder(prefix);
    }

    public static StringBuilder beginFill(Canvas canvas, Path path, Paint paint, String prefix) {
        canvas.drawPath(path, paint);
        return new StringBuilder(prefix);
    }

    public static StringBuilder buildColor(Canvas canvas, Path path, Paint paint, String prefix) {
        // This buildColor overload returns a StringBuilder after drawing; the (int, StringBuilder,
        // String) buildColor further down returns the finished String.
        canvas.drawPath(path, paint);
        return new StringBuilder(prefix);
    }

    public static StringBuilder buildColorPrefix(Canvas canvas, Path path, Paint paint, String prefix) {
        canvas.drawPath(path, paint);
        return new StringBuilder(prefix);
    }

    public static StringBuilder buildColorSpec(Canvas canvas, Path path, Paint paint, String prefix) {
        canvas.drawPath(path, paint);
        return new StringBuilder(prefix);
    }

    public static StringBuilder buildColorString(Canvas canvas, Path path, Paint paint, String prefix) {
        canvas.drawPath(path, paint);
        return new StringBuilder(prefix);
    }

    public static StringBuilder buildGradient(Canvas canvas, Path path, Paint paint, String prefix) {
        // Draws with whatever shader the paint already carries; none is made here.
        canvas.drawPath(path, paint);
        return new StringBuilder(prefix);
    }

    public static StringBuilder buildShader(Canvas canvas, Path path, Paint paint, String prefix) {
        canvas.drawPath(path, paint);
        return new StringBuilder(prefix);
    }

    public static StringBuilder colorPathWidth(Canvas canvas, Path path, Paint paint, String prefix) {
        canvas.drawPath(path, paint);
        return new StringBuilder(prefix);
    }

    public static StringBuilder colorPrefix(Canvas canvas, Path path, Paint paint, String prefix) {
        canvas.drawPath(path, paint);
        return new StringBuilder(prefix);
    }

    public static StringBuilder createFillShader(Canvas canvas, Path path, Paint paint, String prefix) {
        canvas.drawPath(path, paint);
        return new StringBuilder(prefix);
    }

    public static StringBuilder dispatchBuild(Canvas canvas, Path path, Paint paint, String prefix) {
        // Draws once per call; nothing is kept between calls.
        canvas.drawPath(path, paint);
        return new StringBuilder(prefix);
    }

    public static StringBuilder drawAndBeginColor(Canvas canvas, Path path, Paint paint, String prefix) {
        canvas.drawPath(path, paint);
        return new StringBuilder(prefix);
    }

    public static StringBuilder drawAndBuild(Canvas canvas, Path path, Paint paint, String prefix) {
        canvas.drawPath(path, paint);
        return new StringBuilder(prefix);
    }

    public static StringBuilder drawAndBuildColor(Canvas canvas, Path path, Paint paint, String prefix) {
        canvas.drawPath(path, paint);
        return new StringBuilder(prefix);
    }

    public static StringBuilder drawAndColorPrefix(Canvas canvas, Path path, Paint paint, String prefix) {
        canvas.drawPath(path, paint);
        return new StringBuilder(prefix);
    }

    public static StringBuilder drawAndCreateBuilder(Canvas canvas, Path path, Paint paint, String prefix) {
        canvas.drawPath(path, paint);
        return new StringBuilder(prefix);
    }

    public static StringBuilder drawAndNewBuilder(Canvas canvas, Path path, Paint paint, String prefix) {
        canvas.drawPath(path, paint);
        return new StringBuilder(prefix);
    }

    public static StringBuilder drawAndNewColorBuilder(Canvas canvas, Path path, Paint paint, String prefix) {
        canvas.drawPath(path, paint);
        return new StringBuilder(prefix);
    }

    public static StringBuilder drawAndPrefix(Canvas canvas, Path path, Paint paint, String prefix) {
        canvas.drawPath(path, paint);
        return new StringBuilder(prefix);
    }

    public static StringBuilder drawAndReset(Canvas canvas, Path path, Paint paint, String prefix) {
        canvas.drawPath(path, paint);
        // Emptying the path after drawing means the next part starts with no segments, and its
        // first lineTo begins at (0, 0) unless a moveTo comes first.
        path.reset();
        return new StringBuilder(prefix);
    }

    public static StringBuilder drawAndRestart(Canvas canvas, Path path, Paint paint, String prefix) {
        canvas.drawPath(path, paint);
        // Resets after drawing, as drawAndReset does.
        path.reset();
        return new StringBuilder(prefix);
    }

    public static StringBuilder drawAndStartBuilder(Canvas canvas, Path path, Paint paint, String prefix) {
        canvas.drawPath(path, paint);
        return new StringBuilder(prefix);
    }

    public static StringBuilder drawAndStartColor(Canvas canvas, Path path, Paint paint, String prefix) {
        canvas.drawPath(path, paint);
        return new StringBuilder(prefix);
    }

    public static StringBuilder drawAndStartHex(Canvas canvas, Path path, Paint paint, String prefix) {
        canvas.drawPath(path, paint);
        return new StringBuilder(prefix);
    }

    public static StringBuilder drawCap(Canvas canvas, Path path, Paint paint, String prefix) {
        canvas.drawPath(path, paint);
        return new StringBuilder(prefix);
    }

    public static StringBuilder drawCurvePath(Canvas canvas, Path path, Paint paint, String prefix) {
        canvas.drawPath(path, paint);
        return new StringBuilder(prefix);
    }

    public static StringBuilder drawHeader(Canvas canvas, Path path, Paint paint, String prefix) {
        canvas.drawPath(path, paint);
        return new StringBuilder(prefix);
    }

    public static StringBuilder drawPath(Canvas canvas, Path path, Paint paint, String prefix) {
        // The base form: one drawPath with the paint as it is, then a fresh builder holding the
        // prefix.
        canvas.drawPath(path, paint);
        return new StringBuilder(prefix);
    }

    public static StringBuilder drawPathAndBegin(Canvas canvas, Path path, Paint paint, String prefix) {
        canvas.drawPath(path, paint);
        return new StringBuilder(prefix);
    }

    public static StringBuilder drawPathAndBeginColor(Canvas canvas, Path path, Paint paint, String prefix) {
        canvas.drawPath(path, paint);
        return new StringBuilder(prefix);
    }

    public static StringBuilder drawPathAndBuild(Canvas canvas, Path path, Paint paint, String prefix) {
        canvas.drawPath(path, paint);
        return new StringBuilder(prefix);
    }

    public static StringBuilder drawPathAndBuilder(Canvas canvas, Path path, Paint paint, String prefix) {
        canvas.drawPath(path, paint);
        return new StringBuilder(prefix);
    }

    public static StringBuilder drawPathAndBuildHex(Canvas canvas, Path path, Paint paint, String prefix) {
        canvas.drawPath(path, paint);
        return new StringBuilder(prefix);
    }

    public static StringBuilder drawPathAndCreateBuilder(Canvas canvas, Path path, Paint paint, String prefix) {
        canvas.drawPath(path, paint);
        return new StringBuilder(prefix);
    }

    public static StringBuilder drawPathAndCreateHexBuilder(Canvas canvas, Path path, Paint paint, String prefix) {
        canvas.drawPath(path, paint);
        return new StringBuilder(prefix);
    }

    public static StringBuilder drawPathAndGetColor(Canvas canvas, Path path, Paint paint, String prefix) {
        canvas.drawPath(path, paint);
        return new StringBuilder(prefix);
    }

    public static StringBuilder drawPathAndPrefix(Canvas canvas, Path path, Paint paint, String prefix) {
        canvas.drawPath(path, paint);
        return new StringBuilder(prefix);
    }

    public static StringBuilder drawPathAndReset(Canvas canvas, Path path, Paint paint, String prefix) {
        canvas.drawPath(path, paint);
        // Resets like drawAndReset, so the same Path object can hold the next part.
        path.reset();
        return new StringBuilder(prefix);
    }

    public static StringBuilder drawPathAndStart(Canvas canvas, Path path, Paint paint, String prefix) {
        canvas.drawPath(path, paint);
        return new StringBuilder(prefix);
    }

    public static StringBuilder drawPathAndStartBuilder(Canvas canvas, Path path, Paint paint, String prefix) {
        canvas.drawPath(path, paint);
        return new StringBuilder(prefix);
    }

    public static StringBuilder drawPathAndStartColor(Canvas canvas, Path path, Paint paint, String prefix) {
        canvas.drawPath(path, paint);
        return new StringBuilder(prefix);
    }

    public static StringBuilder drawPathAndStartHex(Canvas canvas, Path path, Paint paint, String prefix) {
        canvas.drawPath(path, paint);
        return new StringBuilder(prefix);
    }

    public static StringBuilder drawPathBeginColor(Canvas canvas, Path path, Paint paint, String prefix) {
        canvas.drawPath(path, paint);
        return new StringBuilder(prefix);
    }

    public static StringBuilder drawPathHelper(Canvas canvas, Path path, Paint paint, String prefix) {
        canvas.drawPath(path, paint);
        return new StringBuilder(prefix);
    }

    public static StringBuilder drawPathStartColor(Canvas canvas, Path path, Paint paint, String prefix) {
        canvas.drawPath(path, paint);
        return new StringBuilder(prefix);
    }

    public static StringBuilder drawPathThenBuilder(Canvas canvas, Path path, Paint paint, String prefix) {
        canvas.drawPath(path, paint);
        return new StringBuilder(prefix);
    }

    public static StringBuilder drawPathWithBuilder(Canvas canvas, Path path, Paint paint, String prefix) {
        canvas.drawPath(path, paint);
        return new StringBuilder(prefix);
    }

    public static StringBuilder drawPathWithColor(Canvas canvas, Path path, Paint paint, String prefix) {
        canvas.drawPath(path, paint);
        return new StringBuilder(prefix);
    }

    public static StringBuilder drawPathWithHexPrefix(Canvas canvas, Path path, Paint paint, String prefix) {
        canvas.drawPath(path, paint);
        return new StringBuilder(prefix);
    }

    public static StringBuilder drawPathWithPrefix(Canvas canvas, Path path, Paint paint, String prefix) {
        canvas.drawPath(path, paint);
        return new StringBuilder(prefix);
    }

    public static StringBuilder drawPrefixed(Canvas canvas, Path path, Paint paint, String prefix) {
        canvas.drawPath(path, paint);
        return new StringBuilder(prefix);
    }

    public static StringBuilder drawRing(Canvas canvas, Path path, Paint paint, String prefix) {
        canvas.drawPath(path, paint);
        return new StringBuilder(prefix);
    }

    public static StringBuilder drawStartColor(Canvas canvas, Path path, Paint paint, String prefix) {
        canvas.drawPath(path, paint);
        return new StringBuilder(prefix);
    }

    public static StringBuilder drawStroke(Canvas canvas, Path path, Paint paint, String prefix) {
        canvas.drawPath(path, paint);
        return new StringBuilder(prefix);
    }

    public static StringBuilder drawTextTop(Canvas canvas, Path path, Paint paint, String prefix) {
        // Only the path is drawn; no text is drawn here.
        canvas.drawPath(path, paint);
        return new StringBuilder(prefix);
    }

    public static StringBuilder drawThenBuilder(Canvas canvas, Path path, Paint paint, String prefix) {
        canvas.drawPath(path, paint);
        return new StringBuilder(prefix);
    }

    public static StringBuilder drawThenStartColor(Canvas canvas, Path path, Paint paint, String prefix) {
        canvas.drawPath(path, paint);
        return new StringBuilder(prefix);
    }

    public static StringBuilder drawWithColor(Canvas canvas, Path path, Paint paint, String prefix) {
        canvas.drawPath(path, paint);
        return new StringBuilder(prefix);
    }

    public static StringBuilder drawWithPrefix(Canvas canvas, Path path, Paint paint, String prefix) {
        canvas.drawPath(path, paint);
        return new StringBuilder(prefix);
    }

    public static StringBuilder fillColorPath(Canvas canvas, Path path, Paint paint, String prefix) {
        canvas.drawPath(path, paint);
        return new StringBuilder(prefix);
    }

    public static StringBuilder fillShape(Canvas canvas, Path path, Paint paint, String prefix) {
        canvas.drawPath(path, paint);
        return new StringBuilder(prefix);
    }

    public static StringBuilder measureStroke(Canvas canvas, Path path, Paint paint, String prefix) {
        // Draws the path; nothing is measured, and the builder holds just the prefix.
        canvas.drawPath(path, paint);
        return new StringBuilder(prefix);
    }

    public static StringBuilder parseHexPrefixed(Canvas canvas, Path path, Paint paint, String prefix) {
        // The prefix is copied into the builder as given, without parsing.
        canvas.drawPath(path, paint);
        return new StringBuilder(prefix);
    }

    public static StringBuilder pathColorBuilder(Canvas canvas, Path path, Paint paint, String prefix) {
        canvas.drawPath(path, paint);
        return new StringBuilder(prefix);
    }

    public static StringBuilder prepareLayer(Canvas canvas, Path path, Paint paint, String prefix) {
        // Draws straight onto the canvas; no layer is saved or restored.
        canvas.drawPath(path, paint);
        return new StringBuilder(prefix);
    }

    public static StringBuilder resolveColor(Canvas canvas, Path path, Paint paint, String prefix) {
        canvas.drawPath(path, paint);
        return new StringBuilder(prefix);
    }

    public static StringBuilder startColorBuilder(Canvas canvas, Path path, Paint paint, String prefix) {
        canvas.drawPath(path, paint);
        return new StringBuilder(prefix);
    }

    public static StringBuilder strokeAndBuild(Canvas canvas, Path path, Paint paint, String prefix) {
        canvas.drawPath(path, paint);
        return new StringBuilder(prefix);
    }

    public static StringBuilder strokeAndMeasure(Canvas canvas, Path path, Paint paint, String prefix) {
        canvas.drawPath(path, paint);
        return new StringBuilder(prefix);
    }

    public static StringBuilder strokeLabel(Canvas canvas, Path path, Paint paint, String prefix) {
        canvas.drawPath(path, paint);
        return new StringBuilder(prefix);
    }

    public static StringBuilder strokeOutline(Canvas canvas, Path path, Paint paint, String prefix) {
        canvas.drawPath(path, paint);
        return new StringBuilder(prefix);
    }

    public static StringBuilder strokePath(Canvas canvas, Path path, Paint paint, String prefix) {
        canvas.drawPath(path, paint);
        return new StringBuilder(prefix);
    }

    public static StringBuilder strokePathWithPrefix(Canvas canvas, Path path, Paint paint, String prefix) {
        canvas.drawPath(path, paint);
        return new StringBuilder(prefix);
    }

    public static StringBuilder strokeTextWidth(Canvas canvas, Path path, Paint paint, String prefix) {
        canvas.drawPath(path, paint);
        return new StringBuilder(prefix);
    }

    public static StringBuilder traceColorPath(Canvas canvas, Path path, Paint paint, String prefix) {
        canvas.drawPath(path, paint);
        return new StringBuilder(prefix);
    }

    public static StringBuilder traceCurve(Canvas canvas, Path path, Paint paint, String prefix) {
        // Like the other draw helpers, draws under the canvas's current matrix and clip.
        canvas.drawPath(path, paint);
        return new StringBuilder(prefix);
    }

    // A point on a circle: the angle in degrees, then the radius and the centre coordinate.

    public static double circleX(double degrees, double r, double c) {
        // x = c + r·cos(degrees): circleX(0, 10, 50) = 60 and circleX(180, 10, 50) = 40. Degrees
        // are turned into radians first, and the double result is left to the caller to convert
        // for drawing.
        return c + r * Math.cos(Math.toRadians(degrees));
    }

    public static double circleY(double degrees, double r, double c) {
        // y = c + r·sin(degrees); with the screen's y axis pointing down, circleY(90, 10, 50) = 60
        // lies below the centre, so growing angles turn clockwise on screen.
        return c + r * Math.sin(Math.toRadians(degrees));
    }

    public static double pointOnCircleX(double degrees, double r, double c) {
        // Same formula as circleX; c is the centre's x coordinate here.
        return c + r * Math.cos(Math.toRadians(degrees));
    }

    public static double pointOnCircleY(double degrees, double r, double c) {
        // Same formula as circleY: pointOnCircleY(270, 20, 100) = 80, above the centre.
        return c + r * Math.sin(Math.toRadians(degrees));
    }

    public static double pointXOnCircle(double degrees, double r, double c) {
        // Same formula as circleX: pointXOnCircle(60, 20, 100) = 110.
        return c + r * Math.cos(Math.toRadians(degrees));
    }

    public static double pointYOnCircle(double degrees, double r, double c) {
        return c + r * Math.sin(Math.toRadians(degrees));
    }

    public static double polarX(double degrees, double r, double c) {
        // Same formula as circleX: polarX(90, r, c) is c up to rounding, since cos 90° is not
        // exactly zero in double.
        return c + r * Math.cos(Math.toRadians(degrees));
    }

    public static double polarY(double degrees, double r, double c) {
        return c + r * Math.sin(Math.toRadians(degrees));
    }

    // Wallpaper views.

    /** The angle in radians. */
    public static double pointY(double radians, double r, double cy) {
        // No degree conversion here: pointY(Math.PI / 2, 10, 50) = 60, while circleY with the same
        // arguments would read 1.57 as degrees and give about 50.27.
        return cy + r * Math.sin(radians);
    }

    public static double lerpX(double degrees, double r, double cx) {
        // Degrees, as in circleX: lerpX(60, 20, 100) = 100 + 20·0.5 = 110.
        return cx + r * Math.cos(Math.toRadians(degrees));
    }

    public static double lerpY(double degrees, double r, double cy) {
        // Degrees, as in circleY: lerpY(30, 20, 100) = 100 + 20·0.5 = 110.
        return cy + r * Math.sin(Math.toRadians(degrees));
    }

    /** The clock hand's end: the angle in radians from 12 o'clock. */
    public static double endX(double radians, int length, int cx) {
        // x uses the sine: at 0 radians x = cx, and at π/2 a 40 px hand around cx = 100 ends at x
        // = 140.
        return cx + Math.sin(radians) * length;
    }

    /** Colour string: the prefix, the alpha of {@code percent}, then the colour hex. */
    public static String appendColor(int percent, StringBuilder sb, String hex) {
        // Appends the alpha from HexUtil.toHex and then the hex to the given builder and returns
        // its text, e.g. prefix "#", then toHex(percent), then "ff0000". The builder keeps what
        // was appended, so using it for a second colour adds to the first.
        return sb.append(HexUtil.toHex(percent)).append(hex).toString();
    }

    public static String appendAndBuild(int percent, StringBuilder sb, String hex) {
        // Same result as appendColor for the same arguments, as are the alternatives that follow.
        return appendColor(percent, sb, hex);
    }

    public static String appendHexColor(int percent, StringBuilder sb, String hex) {
        return appendColor(percent, sb, hex);
    }

    public static String buildColor(int percent, StringBuilder sb, String hex) {
        return appendColor(percent, sb, hex);
    }

    public static String buildKey(int percent, StringBuilder sb, String hex) {
        return appendColor(percent, sb, hex);
    }

    public static String hexColor(int percent, StringBuilder sb, String hex) {
        return appendColor(percent, sb, hex);
    }

    public static String hexWithAlpha(int percent, StringBuilder sb, String hex) {
        return appendColor(percent, sb, hex);
    }

    public static String withAlpha(int percent, StringBuilder sb, String hex) {
        return appendColor(percent, sb, hex);
    }

    /** Colour string with the alpha of {@code percent - minus} per cent. */
    public static String appendScaledHexColor(int percent, int minus, StringBuilder sb, String hex) {
        // The alpha comes from the difference: percent 80 and minus 30 pass 50 to appendColor; a
        // minus larger than percent passes a negative number.
        return appendColor(percent - minus, sb, hex);
    }

    public static String buildColorAt(int percent, int minus, StringBuilder sb, String hex) {
        // Same as appendScaledHexColor: percent 100 and minus 25 pass 75.
        return appendColor(percent - minus, sb, hex);
    }

    public static String buildColorWithOffset(int percent, int minus, StringBuilder sb, String hex) {
        return appendColor(percent - minus, sb, hex);
    }

    public static String buildKeyAt(int percent, int minus, StringBuilder sb, String hex) {
        return appendColor(percent - minus, sb, hex);
    }

    public static String scaledHexColor(int percent, int minus, StringBuilder sb, String hex) {
        return appendColor(percent - minus, sb, hex);
    }

    public static String withAlphaOffset(int percent, int minus, StringBuilder sb, String hex) {
        return appendColor(percent - minus, sb, hex);
    }

    /** Sets the style on the paint and returns a new paint with the flags. */
    public static Paint clonePaint(Paint paint, Paint.Style style, int flags) {
        // The style goes on the paint passed in; the returned Paint is a new one built from the
        // flags alone (e.g. Paint.ANTI_ALIAS_FLAG), with the default fill style and colour.
        paint.setStyle(style);
        return new Paint(flags);
    }

    public static Paint paintWithStyle(Paint paint, Paint.Style style, int flags) {
        // Same as clonePaint.
        return clonePaint(paint, style, flags);
    }

    public static StringBuilder prefixed(Canvas canvas, Path path, Paint paint, String prefix) {
        // Draws, then returns a new builder of the prefix, as drawPath does.
        canvas.drawPath(path, paint);
        return new StringBuilder(prefix);
    }

    public static StringBuilder prefixedColor(Canvas canvas, Path path, Paint paint, String prefix) {
        canvas.drawPath(path, paint);
        return new StringBuilder(prefix);
    }

    /** Draws the path and returns {@code a + b}. */
    public static float drawAndSum(Canvas canvas, Path path, Paint paint, float a, float b) {
        // Draws first, then returns the float sum, e.g. 12.5 + 4 = 16.5, which does not depend on
        // the drawing.
        canvas.drawPath(path, paint);
        return a + b;
    }

    public static float drawAndAdvance(Canvas canvas, Path path, Paint paint, float x, float step) {
        // Draws, then returns x + step: x = 30 and step = 15 give 45.
        canvas.drawPath(path, paint);
        return x + step;
    }

    /** Quadratic curve. */
    public static void curveTo(Path path, float x1, float y1, float x2, float y2) {
        // A quadratic Bézier from the last point with control (x1, y1), ending at (x2, y2); Java
        // tells the three curveTo overloads apart by their argument lists.
        path.quadTo(x1, y1, x2, y2);
    }

    /** Two lines, then returns {@code c - d}. */
    public static float curveTo(Path path, float x1, float y1, float x2, float y2, float c, float d) {
        // This form draws two straight lines, to the corner (x1, y1) and then to (x2, y2), and
        // returns c - d, e.g. 50 - 8 = 42.
        path.lineTo(x1, y1);
        path.lineTo(x2, y2);
        return c - d;
    }

    public static void addTwoLines(Path path, float x1, float y1, float x2, float y2) {
        // The same two lines, without a return value.
        path.lineTo(x1, y1);
        path.lineTo(x2, y2);
    }

    /** Two lines, then returns {@code total - minus}. */
    public static float addCornerLines(Path path, float x1, float y1, float x2, float y2, int total, int minus) {
        // The subtraction is in int and widened to float on return: total 10, minus 4 returns 6.0.
        path.lineTo(x1, y1);
        path.lineTo(x2, y2);
        return total - minus;
    }

    public static float addLinesAndSubtract(Path path, float x1, float y1, float x2, float y2, int total, int minus) {
        return addCornerLines(path, x1, y1, x2, y2, total, minus);
    }

    /** A line to (x, y), then returns {@code total * num / den}. */
    public static int lineToScaled(Path path, float x, float y, int total, int num, int den) {
        // The product comes before the division, so 100 * 2 / 3 = 66 with the remainder dropped;
        // total * num must fit in an int, and den = 0 throws ArithmeticException.
        path.lineTo(x, y);
        return total * num / den;
    }

    public static int lineToThenScale(Path path, float x, float y, int total, int num, int den) {
        // Same line and result as the int lineToScaled.
        return lineToScaled(path, x, y, total, num, den);
    }

    public static int curveX(Path path, float x, float y, int total, int num, int den) {
        return lineToScaled(path, x, y, total, num, den);
    }

    public static int lineToAndScale(Path path, float x, float y, int total, int num, int den) {
        return lineToScaled(path, x, y, total, num, den);
    }

    /** A line to (x, y), then returns {@code total - unit * n}. */
    public static int lineToBack(Path path, float x, float y, int unit, int n, int total) {
        // Returns unit * n back from total: unit 40, n 3, total 300 give 180.
        path.lineTo(x, y);
        return total - unit * n;
    }

    public static int lineToThenOffset(Path path, float x, float y, int unit, int n, int total) {
        return lineToBack(path, x, y, unit, n, total);
    }

    /** A line to (x, base - offset), then returns {@code c + d}. */
    public static float lineToAbovePlus(float base, float offset, Path path, float x, float c, float d) {
        // Base 200 and offset 30 put the point at (x, 170); the returned c + d has no link to the
        // point.
        path.lineTo(x, base - offset);
        return c + d;
    }

    /** A line to (x, base - offset), then returns {@code c - d}. */
    public static float lineToAboveMinus(float base, float offset, Path path, float x, float c, float d) {
        // The same point as lineToAbovePlus, returning c - d instead.
        path.lineTo(x, base - offset);
        return c - d;
    }

    public static void lineToAboveUnits(float unit, float n, float base, Path path, float x) {
        // unit 12, n 2.5, base 100 give y = 70.
        path.lineTo(x, base - unit * n);
    }

    public static void lineToBelowUnits(float unit, float n, float base, Path path, float x) {
        // The mirror of lineToAboveUnits: the same arguments give y = 130.
        path.lineTo(x, base + unit * n);
    }

    public static void lineToScaledReverse(float w, float f, float base, Path path, float x) {
        // Minus form: the plus-form lineTo step helper's point reflected across base.
        path.lineTo(x, base - w * f);
    }

    // Pages and database.

    /** Adds a language entry to the list: its display name and its resource-qualifier code. */
    public static void addLanguage(String name, String code, ArrayList list) {
        // Each entry is a two-element array, name at index 0 and code at index 1; the list is raw,
        // so readers cast entries back to String[]. A repeated entry is added again.
        list.add(new String[]{name, code});
    }

    /** Gives the view RelativeLayout params of the size. */
    public static void applySize(int width, int height, View view) {
        // The new params replace any the view had, so earlier margins and layout rules are
        // dropped; MATCH_PARENT (-1) and WRAP_CONTENT (-2) also work as sizes.
        view.setLayoutParams(new RelativeLayout.LayoutParams(width, height));
    }

    public static void applyLayoutParams(int width, int height, View view) {
        // Same as applySize.
        applySize(width, height, view);
    }

    /** Called after the tiles are saved: the launcher's home screen takes the saved tiles. */
    public static void setHomeTiles(List apps, FontHolder prefs) {
        // Stores the list object itself, so later edits to apps show in the launcher's list;
        // Launcher.instance must already be set by the launcher's onCreate.
        Launcher.instance.appList = apps;
    }
}
