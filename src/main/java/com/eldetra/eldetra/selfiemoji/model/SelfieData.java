package com.eldetra.eldetra.selfiemoji.model;

/**
 * One mask placed on a selfiemoji, sent to the server in the "masks" JSON array (Gson, so the
 * field names are the JSON keys). Position and size are in the 414 x 414 uploaded image:
 * coordX/coordY the mask's centre, width/height its size, order 0 behind the face and 1 in
 * front, rotation in degrees. name is the mask file name without ".gif".
 */
public class SelfieData {

    private String name;
    private int coordX;
    private int coordY;
    private int width;
    private int height;
    private int order;
    private int rotation;

    public void setName(String name) {
        this.name = name;
    }

    public void setCoordX(int coordX) {
        this.coordX = coordX;
    }

    public void setCoordY(int coordY) {
        this.coordY = coordY;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public void setRotation(int rotation) {
        this.rotation = rotation;
    }
}
