/*
 * Immutable holder of the action name that selects a maker and the target width and height;
 * nothing is validated, so zero or negative sizes pass through unchanged.
 */
package com.raldazo.utils.image;

/**
 * Describes an image to make from a source image: the action that
 * picks the maker and the width and height of the result.
 */
public class ImageSpecification {

  private final String action;
  private final int width;
  private final int height;

  /**
   * @param action name of the maker to use, like "CroppedThumbnail"
   * @param width width of the image to make
   * @param height height of the image to make
   */
  public ImageSpecification(String action, int width, int height) {
    this.action = action;
    this.width = width;
    this.height = height;
  }

  public String getAction() {
    return action;
  }

  public int getWidth() {
    return width;
  }

  public int getHeight() {
    return height;
  }

  /**
   * @return the larger of width and height
   */
  public int getLargestDimension() {
    // For example 100 by 50 gives 100; equal sides give that side.
    return Math.max(width, height);
  }
}
