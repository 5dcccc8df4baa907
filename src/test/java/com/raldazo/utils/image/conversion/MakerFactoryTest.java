/*
 * Checks MakerFactory with CroppedThumbnailMaker: lookup matches the action exactly, returning
 * null for a differently cased name, and the made thumbnail has the asked size. TemporaryFolder
 * gives each test a fresh directory that is removed afterward.
 */
package com.raldazo.utils.image.conversion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.raldazo.utils.image.ImageSpecification;
import com.raldazo.utils.image.conversion.makers.CroppedThumbnailMaker;

import java.awt.image.BufferedImage;
import java.io.File;
import javax.imageio.ImageIO;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class MakerFactoryTest {

  @Rule
  public TemporaryFolder folder = new TemporaryFolder();

  private final MakerFactory factory = new MakerFactory();

  @Test
  public void choosesMakerByExactAction() {
    assertTrue(factory.getMakeableFromImageSpecification(
        new ImageSpecification("CroppedThumbnail", 100, 50)) instanceof CroppedThumbnailMaker);
    assertNull(factory.getMakeableFromImageSpecification(
        new ImageSpecification("croppedthumbnail", 100, 50)));
  }

  @Test
  public void makesCroppedThumbnailOfAskedSize() throws Exception {
    File source = folder.newFile("source.png");
    // The 300 by 200 source scaled to width 100 would be about 100 by 67, so the 100 by 50 checks
    // show the result is cropped rather than just scaled.
    ImageIO.write(new BufferedImage(300, 200, BufferedImage.TYPE_INT_RGB), "png", source);
    File output = new File(folder.getRoot(), "thumb.png");
    ImageSpecification spec = new ImageSpecification("CroppedThumbnail", 100, 50);
    MakerI maker = factory.getMakeableFromImageSpecification(spec);

    assertTrue(maker.makeImage(source, output, spec));
    BufferedImage thumb = ImageIO.read(output);
    assertEquals(100, thumb.getWidth());
    assertEquals(50, thumb.getHeight());

    // A missing source must give false rather than throw, even with the output file already
    // present.
    assertFalse(maker.makeImage(new File(folder.getRoot(), "missing.png"), output, spec));
  }
}
