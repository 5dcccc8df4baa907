package com.raldazo.utils.image.conversion;

import com.raldazo.utils.image.ImageSpecification;

import java.io.File;

/**
 * Interface created to make multiple small thumbnail and / or
 * larger images easily.  The terms are used interchangably in this
 * context.
 */
public interface MakerI  {

  /**
   * Does the actual work of making the image no matter how it wants
   * to do it
   *
   * @param image source image
   * @param output file to write the made image to
   * @param imageSpec specification of the image to make
   * @return true if the image was made
   */
  public boolean makeImage(File image, File output, ImageSpecification imageSpec);

}
