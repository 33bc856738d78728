/*
 * Wraps the native library "smart" in a process-wide object that keeps the settings used by every
 * decode. Call order: getInstance runs InitEncrypt with the context, then initLicense sets the
 * frame size, resets the region to the full frame, starts the native decoder and on success
 * applies the default symbologies. enableDecoding(true) must follow, since every decode method
 * returns null while it is off. The region mode and bounds are shared by all decode methods: mode
 * 7 scans the whole frame and mode 8 scans only the box set by setImageRoi. mSymbologyArray keeps
 * a Java copy of which symbology ids are switched on.
 */
package com.briderex.decoder;

import android.content.Context;
import android.util.SparseIntArray;

import com.briderex.decoder.util.ImageUtils;
import com.briderex.decoder.util.LogUtils;
import com.briderex.decoder.util.StringUtils;

import java.util.ArrayList;

public class Decoder {

	static {
		try {
			System.loadLibrary("smart");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private Context context = null;
	/**
	 * Created lazily and unsynchronized; only the context from the first getInstance call is kept.
	 */
	private static Decoder INSTANCE = null;
	private boolean decoderEnabled = false;
	private ArrayList<String> barcodeDataList = null;
	private SparseIntArray mSymbologyArray = null;
	/**
	 * Last value sent by setSecurityLevel; the defaults send 2 as well, so the two agree after
	 * initLicense.
	 */
	private int securityLevel = 2;

	// 7: 整幅图像区域, 8: 裁剪图像区域
	private int regionMode = 7;
	/**
	 * 图像寬度
	 */
	private int width;

	/**
	 * Frame size from initLicense; the single-argument and multi-barcode decode methods use it
	 * instead of a size argument.
	 */
	private int height;

	/**
	 * left, top, right and bottom are inclusive pixel bounds; a 640x480 frame gives 0, 0, 639,
	 * 479.
	 */
	private int left;

	private int top;

	private int right;

	private int bottom;

	/**
	 * A failing InitEncrypt is only logged, so the instance is still created.
	 */
	private Decoder(Context context) {
		try {
			this.context = context;
			InitEncrypt(context);
		} catch (Exception e) {
			LogUtils.e(e);
		}

	}

	public static Decoder getInstance(Context context) {
		if (INSTANCE == null) {
			INSTANCE = new Decoder(context);
		}
		return INSTANCE;
	}

	/**
	 * 初始化解码器引擎
	 */
	public boolean initLicense(int width, int height) {
		// The decoder reports success only with 1; on any other value the defaults are not applied
		// and mSymbologyArray and barcodeDataList stay null.
		try {
			this.width = width;
			this.height = height;
			left = 0;
			top = 0;
			right = width - 1;
			bottom = height - 1;

			int nRet = InitDecoder(width, height);

			LogUtils.d("initDecoder:" + nRet);
			if (nRet == 1) {
				setDecoderDefaults();
				barcodeDataList = new ArrayList<String>();
				return true;
			} else {
				LogUtils.e("init Decoder failed: " + nRet);
				return false;
			}
		} catch (Exception e) {
			LogUtils.e(e);
			return false;
		}
	}

	public void enableDecoding(boolean b) {
		this.decoderEnabled = b;
	}

	public boolean isDecodingEnabled() {
		return decoderEnabled;
	}

	/**
	 * Disconnect is called but INSTANCE is kept, so a later getInstance returns the same object
	 * without running InitEncrypt again.
	 */
	public static void destroyInstance() {
		LogUtils.trace();
		try {
			if (INSTANCE != null) {
				INSTANCE.Disconnect();
			}
		} catch (Exception e) {
			LogUtils.e(e);
		}

	}

	/**
	 * 设置库默認配置
	 */
	private void setDecoderDefaults() {
		SetDecodeSearchLimit(200);

		SetDecodeAttemptLimit(400);
		// All ids 1 to 53 are first switched off natively and recorded as 0, then six are switched
		// back on, so the map and the native state start out matching.
		mSymbologyArray = new SparseIntArray();
		for (int i = 1; i <= 53; i++) {
			mSymbologyArray.put(i, 0);
			DisableSymbology(i);
		}

		mSymbologyArray.put(3, 1);
		mSymbologyArray.put(4, 1);
		mSymbologyArray.put(10, 1);
		mSymbologyArray.put(17, 1);
		mSymbologyArray.put(19, 1);
		mSymbologyArray.put(15, 1);

		EnableSymbology(3);
		EnableSymbology(4);
		EnableSymbology(10);
		EnableSymbology(17);
		EnableSymbology(19);
		EnableSymbology(15);
		setDecoderConfig(DecoderTagConfig.TAG_C128_SECURITY_LEVEL, 2);
		// 设置CODE128条码的空白区保护比属性
		setDecoderConfig(DecoderTagConfig.TAG_C128_SHORT_MARGIN, 0);

	}

	/**
	 * Returns null only while decoding is off; otherwise it always returns a result, empty if
	 * nothing was found, an exception occurred or the region mode is neither 7 nor 8.
	 */
	public synchronized DecodeResult decode(byte[] baImage, int width,
			int height) {
		LogUtils.trace();
		if (!decoderEnabled) {
			return null;
		}
		DecodeResult decodeResult = new DecodeResult();
		try {
			if (!isDecodingEnabled()) {
				return decodeResult;
			}
			if (regionMode == 7) {
				DecodeImage(baImage, decodeResult, width, height);
			} else if (regionMode == 8) {
				// For a box with left 100 and right 299, the cropped image is 200 pixels wide,
				// matching the size passed to DecodeImage.
				byte[] imageData = ImageUtils.cutYuv420(baImage, left, top,
						right, bottom, width, height);
				DecodeImage(imageData, decodeResult, right - left + 1,
						bottom - top + 1);
			}
			return decodeResult;
		} catch (Exception e) {
			LogUtils.e(e);
			return decodeResult;
		}

	}

	/**
	 * Returns null when decoding is off or nothing is found; array slots whose result has length 0
	 * or less stay null.
	 */
	public DecodeResult[] decode(byte[] cbImage, int numCodes) {
		LogUtils.trace();
		if (!decoderEnabled) {
			return null;
		}
		DecodeResult[] decodeResults = null;
		int count = 0;
		int w0;
		int h0;
		if (regionMode == 7) {
			// The region is given as four corners in order: top-left, top-right, bottom-right,
			// bottom-left.
			setDecoderImageRoi(left, top, right, top, right, bottom, left,
					bottom);
			long start_time = System.currentTimeMillis();
			count = DecodeImageMultiBarcode(cbImage, this.width, this.height,
					numCodes);
			long end_time = System.currentTimeMillis();
			LogUtils.d("decode time:" + (end_time - start_time));
		} else if (regionMode == 8) {
			w0 = right - left + 1;
			h0 = bottom - top + 1;

			// For a box 100..299 by 50..149, w0 is 200 and h0 is 100, the centre is (100, 50) and
			// the region corners run from (0, 0) to (199, 99), relative to the crop.
			setDecoderImageCrop(left, top, right, bottom);
			setDecoderImageCenter(w0 / 2, h0 / 2);
			setDecoderImageRoi(0, 0, w0 - 1, 0, w0 - 1, h0 - 1, 0, h0 - 1);

			count = DecodeImageMultiBarcode(cbImage, w0, h0, numCodes);
		}

		if (count > 0) {
			decodeResults = new DecodeResult[count];
			for (int i = 0; i < count; i++) {
				DecodeResult rd = new DecodeResult();
				GetMultiResult(rd, i);
				if (rd.getLength() > 0) {
					decodeResults[i] = rd;
				}
			}
		}
		return decodeResults;
	}

	/**
	 * Same region setup as the multi-barcode decode, but asks for one code and reads index 0; with
	 * no hit the empty result is returned, not null.
	 */
	public DecodeResult decode(byte[] baImage) {
		LogUtils.trace();
		if (!decoderEnabled) {
			return null;
		}
		int iRet = 0;
		DecodeResult decodeResult = new DecodeResult();
		try {
			if (regionMode == 7) {
				setDecoderImageRoi(left, top, right, top, right, bottom, left,
						bottom);
				long start_time = System.currentTimeMillis();
				iRet = DecodeImageMultiBarcode(baImage, width, height, 1);
				long end_time = System.currentTimeMillis();
				LogUtils.d("decode time:" + (end_time - start_time));
			} else if (regionMode == 8) {
				int w0 = right - left + 1;
				int h0 = bottom - top + 1;
				setDecoderImageCrop(left, top, right, bottom);
				setDecoderImageCenter(w0 / 2, h0 / 2);
				setDecoderImageRoi(0, 0, w0 - 1, 0, w0 - 1, h0 - 1, 0, h0 - 1);
				iRet = DecodeImageMultiBarcode(baImage, w0, h0, 1);
			}

			if (iRet > 0) {
				GetMultiResult(decodeResult, 0);
				if (decodeResult.getLength() > 0) {
					return decodeResult;
				}
			}
		} catch (Exception e) {
			LogUtils.e(e);
		}
		return decodeResult;
	}

	/**
	 * 返回條碼對應類型的symbology值
	 *
	 * @param symbology
	 * @return symbology值
	 */
	public int getSymbologyValue(int symbology) {
		// Gives 1 or 0 for ids 1 to 53, and -1 for other ids or before initLicense has built the
		// map.
		try {
			LogUtils.trace();
			return mSymbologyArray.get(symbology, -1);
		} catch (Exception e) {
			LogUtils.e(e);
		}
		return -1;
	}

	/**
	 * 检测授权是否有效
	 *
	 * @return 是否有效
	 */
	public boolean isThereValidLicense() {
		int ret = isTheLicenseVaild();

		if (ret == 1) {
			return true;
		} else {
			return false;
		}
	}

	public String Encrypt(String inBuffer) {
		return EncryptText(inBuffer);
	}

	public String FsaDecoderGetEncryptData() {
		return getEncryptData();
	}

	public int setInkSpotSearchLimit(int param) {
		return setDecoderInkSpotSearchLimit(param);
	}

	public int setInkSpotMode(int param) {
		return setDecoderInkSpot(param);
	}

	/**
	 * Unlike initLicense, this starts the native decoder without resetting the region or applying
	 * the defaults.
	 */
	public int createDecoder(int dwWidth, int dwHeight) {
		return InitDecoder(dwWidth, dwHeight);
	}

	public void FsaDecoderProcessImage(byte[] byData, DecodeResult rd,
			int dwWidth, int dwHeight) {
		DecodeImage(byData, rd, dwWidth, dwHeight);
	}

	public void destroyDecoder() {
		Disconnect();
	}

	/**
	 * 设置引擎对symbology类型条码的识别
	 *
	 * @param nSymID
	 */
	public boolean enableSymbology(int nSymID) {
		int ret = EnableSymbology(nSymID);
		if (ret == 1) {
			return true;
		} else {
			return false;
		}
	}

	public boolean disableSymbology(int nSymID) {
		int ret = DisableSymbology(nSymID);
		if (ret == 1) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * 设置引擎的搜索超时值
	 *
	 * @param timeout
	 */
	public void setSearchTimeout(int timeout) {
		SetDecodeSearchLimit(timeout);
	}

	/**
	 * 设置引擎的解码超时值
	 *
	 * @param timeout
	 */
	public void setDecodingTimeout(int timeout) {
		SetDecodeAttemptLimit(timeout);
	}

	/**
	 * 根据symbology id 设置解码器对条码的识别
	 *
	 * @param symbology
	 * @param value
	 *            1表示打开该类型 0表示关闭识别
	 * @return false表示设置失败 true表示设置成功
	 */
	public boolean setSymbology(int symbology, int value) {
		// The map changes only after the native call reports success; any value other than 0 or 1
		// returns false without a native call.
		try {
			LogUtils.trace();
			if (value == 0) {
				if (disableSymbology(symbology)) {
					mSymbologyArray.put(symbology, 0);
					return true;
				}
			} else if (value == 1) {
				if (enableSymbology(symbology)) {
					mSymbologyArray.put(symbology, 1);
					return true;
				}
			}
		} catch (Exception e) {
			LogUtils.e(e);
		}
		return false;
	}

	/**
	 * Values other than 7 or 8 make every decode method skip the native decode.
	 */
	public void setRegionMode(int regionMode) {
		this.regionMode = regionMode;
	}

	public int getRegionMode() {
		return regionMode;
	}

	/**
	 * right and bottom are exclusive here and stored inclusive: (100, 50, 300, 150) stores right
	 * 299 and bottom 149; empty or inverted boxes are rejected.
	 */
	public boolean setImageRoi(int left, int top, int right, int bottom) {
		LogUtils.trace();
		if (left < right && top < bottom) {
			try {
				this.left = left;
				this.top = top;
				this.right = right - 1;
				this.bottom = bottom - 1;
				return true;
			} catch (Exception e) {
				LogUtils.e(e);
				return false;
			}
		}
		return false;
	}

	public int getSecurityLevel() {
		return this.securityLevel;
	}

	public boolean setSecurityLevel(int value) {
		// The field is updated even when the native call does not return 1.
		this.securityLevel = value;
		int ret = setDecoderConfig(DecoderTagConfig.TAG_C128_SECURITY_LEVEL,
				securityLevel);
		if (ret == 1) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Accepts a result only when two calls in a row carry the same text: the first call of a pair
	 * returns an empty result, a matching second returns rd, and a mismatch discards both. With
	 * "A" then "A" the second call returns rd; with "A" then "B" both are dropped.
	 */
	private DecodeResult checkSymbology(DecodeResult rd) {

		DecodeResult decodeResult = new DecodeResult();
		LogUtils.trace();
		try {
			String barcodeData = StringUtils.getBarcodeString(rd
					.getByteBarcodeData());
			barcodeDataList.add(barcodeData);
			if (barcodeDataList.size() == 2) {
				if (barcodeDataList.get(0).equals(barcodeDataList.get(1))) {
					barcodeDataList.clear();
					return rd;
				} else {
					barcodeDataList.clear();
					return decodeResult;
				}
			} else {
				return decodeResult;
			}
		} catch (Exception e) {
			LogUtils.e(e);
		}
		// Reached only after an exception; clearing keeps a failed read from pairing with the next
		// one.
		barcodeDataList.clear();
		return decodeResult;
	}

	/**
	 * 解码功能的初始化
	 */
	private native int InitDecoder(int image_width, int image_height);

	/**
	 * These native calls return an int status, and the shown callers treat 1 as success.
	 */
	private native int SetDecodeSearchLimit(int limit);

	private native int SetDecodeAttemptLimit(int limit);

	private native int EnableSymbology(int symbology);

	private native int DisableSymbology(int symbology);

	private native int DecodeImage(byte[] source_buffer, DecodeResult rd,
			int image_width, int image_height);

	private native int Disconnect();

	private native int setDecoderConfig(int tag, int config);

	private native String EncryptText(String original_text);

	private native String getEncryptData();

	private native int InitEncrypt(Object obj);

	private native int DecodeImageMultiBarcode(byte[] source_buffer,
			int image_width, int image_height, int code_num);

	/**
	 * Fills rd with hit number index, from 0 to one less than the count returned by the last
	 * DecodeImageMultiBarcode.
	 */
	private native int GetMultiResult(DecodeResult rd, int index);

	private native int setDecoderImageRoi(int x0, int y0, int x1, int y1,
			int x2, int y2, int x3, int y3);

	private native int setDecoderImageCenter(int x0, int y0);

	private native int setDecoderImageCrop(int left, int top, int right,
			int bottom);

	private native int setDecoderInkSpot(int param);

	private native int setDecoderInkSpotSearchLimit(int param);

	private native int isTheLicenseVaild();

}
