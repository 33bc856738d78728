/*
 * A JUnit run under Robolectric that reads the image named by a system property and converts it to
 * a grey NV21 frame. It then passes the frame through the Decoder singleton in the order an app
 * uses: initLicense with the frame size, then enableDecoding, then decode for the number of codes
 * in the codes property. Each code found is printed as UTF-8 text, followed by whether the decoder
 * reports a valid licence.
 */
package com.briderex.decoder;

import com.briderex.decoder.util.StringUtils;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Arrays;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The library's example, run as an app runs it:
 * mvn -q test -Dtest=DecodeExample -Dimage=FILE [-Dcodes=N]
 */
@RunWith(RobolectricTestRunner.class)
public class DecodeExample {

	@Test
	public void run() throws Exception {
		String path = System.getProperty("image");
		// ImageIO.read gives null when no reader handles the file, so a missing file and an
		// unreadable one both end in the message below.
		BufferedImage image = path == null || !new File(path).isFile() ? null
				: ImageIO.read(new File(path));
		if (image == null) {
			System.out.println("No readable PNG or JPEG image: " + path
					+ " (give one with -Dimage=FILE)");
			return;
		}
		int width = image.getWidth();
		int height = image.getHeight();
		// NV21: the luminance, then neutral chroma.
		byte[] frame = new byte[width * height * 3 / 2];
		// 128 is the midpoint of the chroma range, so the frame carries no colour.
		Arrays.fill(frame, width * height, frame.length, (byte) 128);
		for (int y = 0; y < height; y++) {
			for (int x = 0; x < width; x++) {
				int rgb = image.getRGB(x, y);
				// The weights are 0.299, 0.587 and 0.114 in thousandths; pure red 255 gives
				// 299*255/1000 = 76.
				frame[y * width + x] = (byte) ((299 * (rgb >> 16 & 0xff)
						+ 587 * (rgb >> 8 & 0xff) + 114 * (rgb & 0xff)) / 1000);
			}
		}

		Decoder decoder = Decoder.getInstance(RuntimeEnvironment.getApplication());
		if (!decoder.initLicense(width, height)) {
			System.out.println("The decoder could not start for " + width + "x" + height);
			return;
		}
		decoder.enableDecoding(true);
		DecodeResult[] results = decoder.decode(frame,
				Integer.parseInt(System.getProperty("codes", "1")));
		if (results == null) {
			System.out.println("No barcode found");
		} else {
			for (DecodeResult result : results) {
				if (result != null) {
					System.out.println("Code: "
							+ StringUtils.getBarcodeString(result.getByteBarcodeData()));
				}
			}
		}
		System.out.println("Valid licence: " + decoder.isThereValidLicense());
	}
}
