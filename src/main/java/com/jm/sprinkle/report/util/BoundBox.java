package com.jm.sprinkle.report.util;

import java.io.Serializable;

/// <summary>
/// Rectangular boundaries given by start and end coordinates
/// </summary>
public class BoundBox implements Serializable{

	private static final long serialVersionUID = 7526471155622776016L;

	/// <summary>
    /// X-start
    /// </summary>
    public float sx;
    /// <summary>
    /// Y-start
    /// </summary>
    public float sy;
    /// <summary>
    /// X-end
    /// </summary>
    public float ex;
    /// <summary>
    /// Y-end
    /// </summary>
    public float ey;

    /// <summary>
    /// Create a new box, empty.
    /// </summary>
    public BoundBox() {
    	this(0, 0, 0, 0);
    }

    /// <summary>
    /// Create a new box
    /// </summary>
    /// <param name="x1">X-start</param>
    /// <param name="y1">Y-start</param>
    /// <param name="x2">X-end</param>
    /// <param name="y2">Y-end</param>
    public BoundBox(float x1, float y1, float x2, float y2) {
    	this(x1, y1, x2, y2, true);
    }

    /// <summary>
    /// Create a new box
    /// </summary>
    /// <param name="x1">X-start</param>
    /// <param name="y1">Y-start</param>
    /// <param name="x2">X-end</param>
    /// <param name="y2">Y-end</param>
    /// <param name="isAbsolute">If false, x2 is width and y2 is height</param>
    public BoundBox(float x1, float y1, float x2, float y2, boolean isAbsolute){
		this.sx = x1;
		this.sy = y1;
		if (isAbsolute){
			this.ex = x2;
			this.ey = y2;
		}else{
			// Relative form: for example (10, 20, 30, 40, false) gives ex 40 and ey 60.
			this.ex = x1 + x2;
			this.ey = y1 + y2;
		}
	}

    /// <summary>
    /// Fix the height of an element to fit within the bounding box
    /// </summary>
    /// <param name="y">Y-start of element</param>
    /// <param name="height">Height of element</param>
    /// <returns>Fixed height</returns>
    public float fixH(float y, float height){
      // When the element overruns, the remaining room is returned, e.g. ey 100, y 90, height 20
      // gives 10; a negative height that fits gives 0.
      return ((this.ey - y) < height) ? (this.ey - y) : (((this.ey - y) < 0) || ((height) < 0)) ? 0 : height;
    }

    /// <summary>
    /// Fix the width of an element to fit within the bounding box
    /// </summary>
    /// <param name="x">X-start of element</param>
    /// <param name="width">Width of element</param>
    /// <returns>Fixed width</returns>
    public float fixW(float x, float width){
      // Same rule as fixH along x, e.g. ex 100, x 70, width 50 gives 30.
      return ((this.ex - x) < width) ? (this.ex - x) : (((this.ex - x) < 0) || ((width) < 0)) ? 0 : width;
    }

    /// <summary>
    /// Fix the x-coordinate of an element within the bounding box
    /// </summary>
    /// <param name="x">X-coordinate</param>
    /// <returns>Fixed x-coordinate</returns>
    public float fixX(float x){
      // Clamps x into sx..ex, and is only meaningful when sx is not greater than ex.
      return (x < this.sx) ? this.sx : (x > this.ex) ? this.ex : x;
    }

    /// <summary>
    /// Fix the y-coordinate of an element within the bounding box
    /// </summary>
    /// <param name="y">Y-coordinate</param>
    /// <returns>Fixed y-coordinate</returns>
    public float fixY(float y){
      return (y < this.sy) ? this.sy : (y > this.ey) ? this.ey : y;
    }

    public float getHeight(){
    	return this.ey - this.sy;
    }

    public float getWidth(){
    	return this.ex - this.sx;
    }

    /// <summary>
    /// Is this an empty box?
    /// </summary>
    public boolean isEmpty(){
      // Only an all-zero box counts as empty; a zero-size box away from the origin does not.
      return (this.sx == 0 && this.sy == 0 && this.ex == 0 && this.ey == 0);
    }
}
