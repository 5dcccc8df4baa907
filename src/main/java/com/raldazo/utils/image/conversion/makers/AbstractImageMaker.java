package com.raldazo.utils.image.conversion.makers;

import com.raldazo.util.ExecRunner;
import com.raldazo.utils.image.ImageSpecification;
import com.raldazo.utils.image.conversion.MakerI;

import java.io.File;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Runs an external command built by a subclass and reports success only from the process exit
 * value.
 */
public abstract class AbstractImageMaker implements MakerI {

  static final Log log = LogFactory.getLog(AbstractImageMaker.class);

  /**
   * Actually makes the thumbnail by running the command built by
   * makeImageRequest.
   *
   * @param image source image
   * @param output file to write the made image to
   * @param imageSpec specification of the image to make
   * @return true if the process exited with 0
   */
  public boolean makeImage(File image, File output, ImageSpecification imageSpec) {
    log.debug(">>>makeThumbnail");
    String[] command = makeImageRequest(image, output, imageSpec);
    ExecRunner er = new ExecRunner();
    // The exit value alone decides the result. A nonzero value logs the error stream and returns
    // false; only zero logs the output stream and returns true.
    int res = er.run(command);
    if (res != 0) {
      log.error("problem makign thumbnail process returned exitValue of " + res);
      log.debug(er.getError());
      log.debug("thumbnail not made");
      log.debug("<<<makeThumbnail");
      return false;
    }
    log.debug("thumbnail made");
    log.debug(er.getOutput());
    log.debug("<<<makeThumbnail");
    return true;
  }

  /**
   * Builds the command line that makes the image.
   *
   * @param image source image
   * @param output file to write the made image to
   * @param imageSpec specification of the image to make
   * @return the command and its arguments
   */
  protected abstract String[] makeImageRequest(File image, File output, ImageSpecification imageSpec);

}
