/*
 * Copies a sub-rectangle of an NV21 frame into a new, tightly packed NV21 buffer whose row stride
 * is the rectangle's width.
 */
package com.briderex.decoder.util;

public class ImageUtils {

	/**
	 * Cuts the rectangle left..right by top..bottom (right and bottom inclusive) out of a width x
	 * height NV21 frame: its Y rows, then its interleaved V/U rows at half resolution.
	 */
	public static byte[] cutYuv420(byte[] data, int left, int top, int right,
			int bottom, int width, int height) {
		int w = right - left + 1;
		int h = bottom - top + 1;
		// The Y plane takes w*h bytes and chroma half as many again, so a 4x2 region gives 8 + 4 =
		// 12 bytes.
		byte[] out = new byte[w * h * 3 / 2];
		for (int row = 0; row < h; row++) {
			System.arraycopy(data, (top + row) * width + left, out, row * w, w);
		}
		// A V/U pair covers two columns, so chroma rows start at an even column.
		int vuStart = width * height + (left & ~1);
		// Each chroma row serves two luma rows, so plane row top/2 + row is read; for example,
		// left 3 starts chroma at column 2.
		for (int row = 0; row < h / 2; row++) {
			System.arraycopy(data, vuStart + (top / 2 + row) * width, out,
					w * h + row * w, w);
		}
		return out;
	}
}
