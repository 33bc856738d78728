/*
 * Turns a decoded barcode's raw bytes into a String by reading them as UTF-8.
 */
package com.briderex.decoder.util;

import java.nio.charset.StandardCharsets;

public class StringUtils {

	/**
	 * The decoded bytes as text.
	 */
	public static String getBarcodeString(byte[] data) {
		return new String(data, StandardCharsets.UTF_8);
	}
}
