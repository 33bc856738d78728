/*
 * Robolectric tests that pin down the Decoder singleton's behaviour on synthetic 640x480 NV21
 * frames with barcodes drawn by ZXing. Most tests draw a QR code and a Code 128 in separate parts
 * of the frame. They then check which of the two each decode overload returns, with and without a
 * region of interest, in region modes 7 and 8. Other tests cover symbology defaults, tuning
 * setters, the refused licence, releasing the engine, and the log output.
 */
package com.briderex.decoder;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.briderex.decoder.util.StringUtils;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class DecoderTest {

	/**
	 * This is the frame size for every frame and for initLicense, and draw uses W as the row
	 * stride.
	 */
	private static final int W = 640;
	private static final int H = 480;

	/**
	 * getInstance returns the same object in every test, so state set in one test can carry into
	 * the next.
	 */
	private Decoder decoder;

	@Before
	public void setUp() {
		decoder = Decoder.getInstance(RuntimeEnvironment.getApplication());
		// Some tests release the engine or change its settings on the shared instance, so it is
		// started again and reset to mode 7 before each test.
		assertTrue(decoder.initLicense(W, H));
		decoder.setRegionMode(7);
		decoder.enableDecoding(true);
	}

	/** A white NV21 frame of W x H with neutral chroma. */
	private static byte[] blankFrame() {
		byte[] frame = new byte[W * H * 3 / 2];
		Arrays.fill(frame, (byte) 255);
		// Luma 255 makes the frame white, and the chroma tail is then reset to neutral.
		Arrays.fill(frame, W * H, frame.length, (byte) 128);
		return frame;
	}

	/** Draws a barcode, drawn by ZXing with its quiet zone, with its top-left corner at x, y. */
	private static void draw(byte[] frame, BarcodeFormat format, String text, int x, int y,
			int width, int height) throws Exception {
		BitMatrix matrix = new MultiFormatWriter().encode(text, format, width, height);
		for (int j = 0; j < matrix.getHeight(); j++) {
			for (int i = 0; i < matrix.getWidth(); i++) {
				// Only dark modules are written, so the white background stands in for the quiet
				// zone.
				if (matrix.get(i, j)) {
					frame[(y + j) * W + x + i] = 0;
				}
			}
		}
	}

	/** A frame with a QR code "first" at (40, 40)..(199, 199) and a Code 128 "SECOND-128" at (340, 240). */
	private static byte[] twoCodes() throws Exception {
		byte[] frame = blankFrame();
		// The QR code spans 40..199 on both axes, and the Code 128 spans x 340..599 and y
		// 240..339.
		draw(frame, BarcodeFormat.QR_CODE, "first", 40, 40, 160, 160);
		draw(frame, BarcodeFormat.CODE_128, "SECOND-128", 340, 240, 260, 100);
		return frame;
	}

	private static String text(DecodeResult result) {
		// The single-result overloads report no code with a length of 0, so text returns null
		// rather than an empty string.
		return result.getLength() > 0 ? StringUtils.getBarcodeString(result.getByteBarcodeData()) : null;
	}

	@Test
	public void getInstanceKeepsTheFirstInstance() {
		// Once an instance exists, getInstance returns it even for a null context.
		assertSame(decoder, Decoder.getInstance(null));
	}

	@Test
	public void initLicenseSetsTheDefaultsAndRefusesAnEmptyFrame() {
		// Symbology ids run from 1 to 53, and after initLicense only these six are on.
		for (int id = 1; id <= 53; id++) {
			boolean on = Arrays.asList(3, 4, 10, 15, 17, 19).contains(id);
			assertEquals("symbology " + id, on ? 1 : 0, decoder.getSymbologyValue(id));
		}
		// Id 54 is out of range and is reported as -1.
		assertEquals(-1, decoder.getSymbologyValue(54));
		// createDecoder returns 1 on success and 0 for a zero width, and a zero height makes
		// initLicense fail.
		assertEquals(1, decoder.createDecoder(W, H));
		assertEquals(0, decoder.createDecoder(0, H));
		assertFalse(decoder.initLicense(W, 0));
	}

	@Test
	public void decodeCallsGiveNullWhileDecodingIsOff() throws Exception {
		decoder.enableDecoding(false);
		assertFalse(decoder.isDecodingEnabled());
		byte[] frame = twoCodes();
		// All three overloads give null: the single-frame decode, the multi-code decode, and the
		// single-code decode through the multi-code path.
		assertNull(decoder.decode(frame, W, H));
		assertNull(decoder.decode(frame, 2));
		assertNull(decoder.decode(frame));
	}

	@Test
	public void decodeOneFrameReadsTheWholeFrameInMode7AndTheRoiInMode8() throws Exception {
		byte[] frame = twoCodes();
		assertTrue(decoder.setImageRoi(300, 220, 620, 360));
		// In mode 7 the single-frame decode ignores the ROI, so the QR code outside it is still
		// read.
		assertEquals("first", text(decoder.decode(frame, W, H)));

		decoder.setRegionMode(8);
		assertEquals(8, decoder.getRegionMode());
		// Mode 8 keeps to the ROI, which holds only the Code 128.
		assertEquals("SECOND-128", text(decoder.decode(frame, W, H)));
		assertTrue(decoder.setImageRoi(0, 300, 300, 480));
		// This ROI holds neither code, so the result is empty rather than null.
		assertEquals(0, decoder.decode(frame, W, H).getLength());

		DecodeResult raw = new DecodeResult();
		// FsaDecoderProcessImage fills a result the caller supplies and reads the QR code even
		// with mode 8 and this ROI.
		decoder.FsaDecoderProcessImage(frame, raw, W, H);
		assertEquals("first", raw.getBarcodeData());
	}

	@Test
	public void mode8WithoutAnRoiReadsTheWholeFrame() throws Exception {
		byte[] frame = twoCodes();
		decoder.setRegionMode(8);
		// With no ROI set, mode 8 reads the whole frame and returns the QR code.
		assertEquals("first", text(decoder.decode(frame, W, H)));
		assertEquals("first", text(decoder.decode(frame)));
		assertEquals(2, decoder.decode(frame, 2).length);
	}

	@Test
	public void decodeSeveralCodesKeepsToTheRoiInBothModes() throws Exception {
		byte[] frame = twoCodes();
		Set<String> texts = new HashSet<>();
		// Both codes come back, and a set is used because the test does not rely on their order.
		for (DecodeResult result : decoder.decode(frame, 2)) {
			texts.add(result.getBarcodeData());
		}
		assertEquals(new HashSet<>(Arrays.asList("first", "SECOND-128")), texts);
		// The requested count caps the array length.
		assertEquals(1, decoder.decode(frame, 1).length);

		assertTrue(decoder.setImageRoi(300, 220, 620, 360));
		// Unlike the single-frame decode, the multi-code decode keeps to the ROI in mode 7 as
		// well.
		for (int mode : new int[] {7, 8}) {
			decoder.setRegionMode(mode);
			DecodeResult[] inRoi = decoder.decode(frame, 2);
			assertEquals(1, inRoi.length);
			assertEquals("SECOND-128", inRoi[0].getBarcodeData());
		}

		assertTrue(decoder.setImageRoi(0, 300, 300, 480));
		// With no code in the ROI, the multi-code decode gives null, not an empty array.
		assertNull(decoder.decode(frame, 2));
	}

	@Test
	public void decodeOneCodeThroughTheMultiCodePath() throws Exception {
		byte[] frame = twoCodes();
		// This ROI holds only the QR code.
		assertTrue(decoder.setImageRoi(0, 0, 300, 300));
		assertEquals("first", text(decoder.decode(frame)));
		decoder.setRegionMode(8);
		assertEquals("first", text(decoder.decode(frame)));
	}

	@Test
	public void aBlankFrameGivesNothing() {
		byte[] frame = blankFrame();
		// A blank frame gives an empty result from the single-result overloads and null from the
		// multi-code one.
		assertEquals(0, decoder.decode(frame, W, H).getLength());
		assertNull(decoder.decode(frame, 2));
		assertEquals(0, decoder.decode(frame).getLength());
	}

	@Test
	public void setImageRoiRejectsAnEmptyOrInvertedRectangle() throws Exception {
		assertTrue(decoder.setImageRoi(300, 220, 620, 360));
		// A zero-width rectangle and an inverted one are refused.
		assertFalse(decoder.setImageRoi(100, 100, 100, 200));
		assertFalse(decoder.setImageRoi(100, 200, 200, 100));
		decoder.setRegionMode(8);
		// The refused calls left the earlier ROI in place, so mode 8 still reads only the Code
		// 128.
		assertEquals("SECOND-128", text(decoder.decode(twoCodes(), W, H)));
	}

	@Test
	public void setSymbologyTracksTheValueTheEngineAccepts() {
		assertTrue(decoder.setSymbology(5, 1));
		assertEquals(1, decoder.getSymbologyValue(5));
		assertTrue(decoder.setSymbology(3, 0));
		assertEquals(0, decoder.getSymbologyValue(3));
		assertFalse(decoder.setSymbology(54, 1));
		assertEquals(-1, decoder.getSymbologyValue(54));
		// Value 2 is refused, and the earlier value 1 is kept.
		assertFalse(decoder.setSymbology(5, 2));
		assertEquals(1, decoder.getSymbologyValue(5));
		// Both ends of the id range, 53 and 1, are accepted.
		assertTrue(decoder.enableSymbology(53));
		assertTrue(decoder.disableSymbology(1));
	}

	@Test
	public void tuningSettingsReachTheEngine() {
		decoder.setSearchTimeout(100);
		decoder.setDecodingTimeout(300);
		// The ink-spot setters return 1 when the engine accepts the value.
		assertEquals(1, decoder.setInkSpotMode(1));
		assertEquals(1, decoder.setInkSpotSearchLimit(10));
		assertTrue(decoder.setSecurityLevel(3));
		assertEquals(3, decoder.getSecurityLevel());
	}

	@Test
	public void theLicenceIsRefusedAndNothingIsEncrypted() {
		// The licence is reported invalid, yet the other tests show that decoding still works.
		assertFalse(decoder.isThereValidLicense());
		assertNull(decoder.Encrypt("text"));
		assertNull(decoder.FsaDecoderGetEncryptData());
	}

	@Test
	public void releasingTheEngineKeepsTheInstance() throws Exception {
		// destroyInstance releases the engine but keeps the object that getInstance hands out.
		Decoder.destroyInstance();
		assertSame(decoder, Decoder.getInstance(null));
		assertNull(decoder.decode(twoCodes(), 1));
		// While the engine is released, the setter reports failure, yet the getter still returns
		// the stored 5.
		assertFalse(decoder.setSecurityLevel(5));
		assertEquals(5, decoder.getSecurityLevel());
		// initLicense brings the engine back on the same object.
		assertTrue(decoder.initLicense(W, H));
		assertEquals("first", decoder.decode(twoCodes(), 1)[0].getBarcodeData());
		decoder.destroyDecoder();
		// After destroyDecoder, symbology changes fail.
		assertFalse(decoder.enableSymbology(3));
	}

	@Test
	public void callsAreLoggedUnderOneTag() {
		ShadowLog.clear();
		decoder.decode(blankFrame());
		// decode(frame) logs exactly two lines under the Decoder tag: its name, then a timing line
		// whose trailing number the regex removes.
		assertArrayEquals(new String[] {"decode", "decode time:"},
				ShadowLog.getLogsForTag("Decoder").stream()
						.map(item -> item.msg.replaceAll("\\d+$", "")).toArray());
	}
}
