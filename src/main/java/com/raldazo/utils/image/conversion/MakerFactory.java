package com.raldazo.utils.image.conversion;

import com.raldazo.utils.image.ImageSpecification;
import com.raldazo.utils.image.conversion.makers.CroppedThumbnailMaker;

public class MakerFactory {
	/**
	 * Based on the action of the image specification this returns the
	 * matching maker.
	 *
	 * @param imageSpec specification whose action is like "CroppedThumbnail"
	 * @return an instance of a MakerI or null
	 */
	public MakerI getMakeableFromImageSpecification(ImageSpecification imageSpec) {
		// Only the exact, case-sensitive action "CroppedThumbnail" gets a maker; any other action
		// returns null, so callers must check the result.
		if(imageSpec.getAction().equals("CroppedThumbnail")) {
			return new CroppedThumbnailMaker();
		} 
		return null;
	}
}
