/*
 * Builds the argument list for an ImageMagick convert run that the inherited makeImage executes,
 * scaling the image so both sides reach at least the largest dimension and then cropping it around
 * the center to the specified width and height.
 */
package com.raldazo.utils.image.conversion.makers;

import com.raldazo.utils.image.ImageSpecification;

import java.io.File;
import java.util.ArrayList;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class CroppedThumbnailMaker extends AbstractImageMaker {

  static final Log log = LogFactory.getLog(CroppedThumbnailMaker.class);

  /**
   * Builds an imagemagick convert command that scales the image and
   * crops it around the center to the specified size.
   */
  @Override
  public String[] makeImageRequest(File image, File output, ImageSpecification imageSpec) {
    log.debug(">>>makeThumbnailRequest");
    ArrayList<String> command = new ArrayList<String>(17);
    command.add("convert");
    command.add("-density");
    command.add("72");
    command.add(image.getAbsolutePath());
    command.add("-strip");
    command.add("-resize");
    // With a largest dimension of 100, this sets the height to 200, the next step widens to 200
    // only if narrower, and 50% halves both, leaving each side at least 100 before the center
    // crop.
    command.add("x" + (2 * imageSpec.getLargestDimension()));
    command.add("-resize");
    command.add((2 * imageSpec.getLargestDimension()) + "<");
    command.add("-resize");
    command.add("50% ");
    command.add("-sharpen");
    command.add("0x0.5");
    command.add("-gravity");
    command.add("center");
    command.add("-crop");
    command.add(imageSpec.getWidth() + "x" + imageSpec.getHeight() + "+0+0");
    command.add("+repage");
    command.add(output.getAbsolutePath());
    log.debug("returning " + command.toString());
    log.debug("<<<makeThumbnailRequest");
    // The list holds 17 entries, so toArray returns a new array of that length.
    return command.toArray(new String[1]);
  }
}
