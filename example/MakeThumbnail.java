/*
 * Parses the five arguments into a specification, looks up the maker for its action and has it
 * write the output from the source. Exit status is 2 for a wrong argument count and 1 when no
 * maker matches or making fails.
 */
import com.raldazo.utils.image.ImageSpecification;
import com.raldazo.utils.image.conversion.MakerFactory;
import com.raldazo.utils.image.conversion.MakerI;

import java.io.File;

/**
 * Makes an image from a source image with the maker for the given action.
 * Usage: MakeThumbnail action width height source output
 */
public class MakeThumbnail {

  public static void main(String[] args) {
    if (args.length != 5) {
      System.err.println("usage: MakeThumbnail action width height source output");
      System.exit(2);
    }
    // A non-numeric width or height makes parseInt throw, ending the program with a stack trace
    // instead of the usage line.
    ImageSpecification spec = new ImageSpecification(args[0],
        Integer.parseInt(args[1]), Integer.parseInt(args[2]));
    MakerI maker = new MakerFactory().getMakeableFromImageSpecification(spec);
    if (maker == null) {
      System.out.println("no maker for action " + args[0]);
      System.exit(1);
    }
    if (maker.makeImage(new File(args[3]), new File(args[4]), spec)) {
      System.out.println("image made: " + args[4]);
    } else {
      System.out.println("image not made");
      System.exit(1);
    }
  }
}
