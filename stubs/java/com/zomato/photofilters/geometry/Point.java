// Stand-in for photofilters' Point (com.zomato.photofilters.geometry), which no registry serves:
// a knot (input x, output y, 0-255) of a ToneCurveSubfilter.
package com.zomato.photofilters.geometry;

public class Point {

    public final float x;
    public final float y;

    public Point(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
