/*
 * Stand-in for the vendor's native barcode engine libsmart, which can't be had here.
 * Built by the Maven build into target/libsmart.so and loaded by Decoder through
 * System.loadLibrary("smart").
 *
 * What it does: it hands the decoding to zbar, which reads the Y plane of a frame as a Y800
 * image. DecodeImage scans a whole image; DecodeImageMultiBarcode scans the ROI of the frame, or
 * of the crop window of it, and keeps up to n symbols for GetMultiResult. Results fill
 * byteBarcodeData, barcodeData and length of DecodeResult.
 *
 * What it does not: zbar reads the symbologies it reads by default. The vendor's numbering of
 * symbologies is not known here, so EnableSymbology and DisableSymbology only check the id, and
 * zbar keeps reading what it reads. The search and attempt limits, ink-spot settings, image
 * centre and configuration tags have no counterpart in zbar and are accepted without effect.
 * The licence part always refuses: isTheLicenseVaild answers 0, and the encryption calls answer
 * 0 or null, since the vendor's keys come with its licence. No key is made.
 */
#include <jni.h>
#include <stdlib.h>
#include <string.h>
#include <zbar.h>

#define MAX_SYMBOLOGY 53
#define TAG_TYPE_INT (1 << 28)

typedef struct {
	char *data;
	int length;
} result_t;

static zbar_image_scanner_t *scanner;
static int frame_width, frame_height;
static int crop_left, crop_top;
static int roi_left, roi_top, roi_right, roi_bottom, roi_set;
static result_t *results;
static int result_count;

static void clear_results(void)
{
	for (int i = 0; i < result_count; i++)
		free(results[i].data);
	free(results);
	results = NULL;
	result_count = 0;
}

/* Scans a Y800 image of w x h, limited to the crop x, y, cw, ch, and keeps up to max symbols. */
static int scan(const unsigned char *pixels, int w, int h, int x, int y, int cw, int ch, int max)
{
	clear_results();
	if (max <= 0 || cw <= 0 || ch <= 0)
		return 0;
	zbar_image_t *image = zbar_image_create();
	zbar_image_set_format(image, zbar_fourcc('Y', '8', '0', '0'));
	zbar_image_set_size(image, w, h);
	zbar_image_set_data(image, pixels, (unsigned long)w * h, NULL);
	zbar_image_set_crop(image, x, y, cw, ch);
	if (zbar_scan_image(scanner, image) > 0) {
		results = calloc(max, sizeof(result_t));
		const zbar_symbol_t *symbol = zbar_image_first_symbol(image);
		for (; symbol && result_count < max; symbol = zbar_symbol_next(symbol)) {
			int length = zbar_symbol_get_data_length(symbol);
			results[result_count].data = malloc(length + 1);
			memcpy(results[result_count].data, zbar_symbol_get_data(symbol), length);
			results[result_count++].length = length;
		}
	}
	zbar_image_destroy(image);
	return result_count;
}

/* Fills byteBarcodeData, barcodeData (the bytes as UTF-8 text) and length of rd. */
static void fill_result(JNIEnv *env, jobject rd, const result_t *result)
{
	jclass rd_class = (*env)->GetObjectClass(env, rd);
	jbyteArray bytes = (*env)->NewByteArray(env, result->length);
	(*env)->SetByteArrayRegion(env, bytes, 0, result->length, (const jbyte *)result->data);
	jclass string_class = (*env)->FindClass(env, "java/lang/String");
	jmethodID string_init = (*env)->GetMethodID(env, string_class, "<init>", "([BLjava/lang/String;)V");
	jobject text = (*env)->NewObject(env, string_class, string_init, bytes, (*env)->NewStringUTF(env, "UTF-8"));
	(*env)->SetObjectField(env, rd, (*env)->GetFieldID(env, rd_class, "byteBarcodeData", "[B"), bytes);
	(*env)->SetObjectField(env, rd, (*env)->GetFieldID(env, rd_class, "barcodeData", "Ljava/lang/String;"), text);
	(*env)->SetIntField(env, rd, (*env)->GetFieldID(env, rd_class, "length", "I"), result->length);
}

static int clamp(int value, int low, int high)
{
	return value < low ? low : value > high ? high : value;
}

JNIEXPORT jint JNICALL Java_com_briderex_decoder_Decoder_InitDecoder(JNIEnv *env, jobject self, jint width, jint height)
{
	if (width <= 0 || height <= 0)
		return 0;
	if (scanner)
		zbar_image_scanner_destroy(scanner);
	clear_results();
	scanner = zbar_image_scanner_create();
	frame_width = width;
	frame_height = height;
	crop_left = crop_top = 0;
	roi_set = 0;
	return 1;
}

JNIEXPORT jint JNICALL Java_com_briderex_decoder_Decoder_Disconnect(JNIEnv *env, jobject self)
{
	if (!scanner)
		return 0;
	zbar_image_scanner_destroy(scanner);
	scanner = NULL;
	clear_results();
	return 1;
}

JNIEXPORT jint JNICALL Java_com_briderex_decoder_Decoder_DecodeImage(JNIEnv *env, jobject self, jbyteArray buffer, jobject rd, jint width, jint height)
{
	if (!scanner || width <= 0 || height <= 0 || (*env)->GetArrayLength(env, buffer) < (jlong)width * height)
		return 0;
	jbyte *pixels = (*env)->GetByteArrayElements(env, buffer, NULL);
	int found = scan((const unsigned char *)pixels, width, height, 0, 0, width, height, 1);
	(*env)->ReleaseByteArrayElements(env, buffer, pixels, JNI_ABORT);
	if (found)
		fill_result(env, rd, &results[0]);
	return found;
}

JNIEXPORT jint JNICALL Java_com_briderex_decoder_Decoder_DecodeImageMultiBarcode(JNIEnv *env, jobject self, jbyteArray buffer, jint width, jint height, jint count)
{
	int whole = width == frame_width && height == frame_height;
	if (!scanner || width <= 0 || height <= 0
			|| (*env)->GetArrayLength(env, buffer) < (jlong)frame_width * frame_height
			|| (!whole && (crop_left < 0 || crop_top < 0
					|| crop_left + width > frame_width || crop_top + height > frame_height)))
		return 0;
	int x0 = 0, y0 = 0, x1 = width - 1, y1 = height - 1;
	if (roi_set) {
		x0 = clamp(roi_left, 0, width);
		y0 = clamp(roi_top, 0, height);
		x1 = clamp(roi_right, -1, width - 1);
		y1 = clamp(roi_bottom, -1, height - 1);
	}
	/* The ROI is relative to the crop window, which zbar scans in place in the frame. */
	int offset_x = whole ? 0 : crop_left, offset_y = whole ? 0 : crop_top;
	jbyte *frame = (*env)->GetByteArrayElements(env, buffer, NULL);
	int found = scan((const unsigned char *)frame, frame_width, frame_height,
			offset_x + x0, offset_y + y0, x1 - x0 + 1, y1 - y0 + 1, count);
	(*env)->ReleaseByteArrayElements(env, buffer, frame, JNI_ABORT);
	return found;
}

JNIEXPORT jint JNICALL Java_com_briderex_decoder_Decoder_GetMultiResult(JNIEnv *env, jobject self, jobject rd, jint index)
{
	if (index < 0 || index >= result_count)
		return 0;
	fill_result(env, rd, &results[index]);
	return 1;
}

JNIEXPORT jint JNICALL Java_com_briderex_decoder_Decoder_setDecoderImageCrop(JNIEnv *env, jobject self, jint left, jint top, jint right, jint bottom)
{
	crop_left = left;
	crop_top = top;
	return 1;
}

JNIEXPORT jint JNICALL Java_com_briderex_decoder_Decoder_setDecoderImageRoi(JNIEnv *env, jobject self,
		jint x0, jint y0, jint x1, jint y1, jint x2, jint y2, jint x3, jint y3)
{
	int xs[] = {x0, x1, x2, x3}, ys[] = {y0, y1, y2, y3};
	roi_left = roi_right = x0;
	roi_top = roi_bottom = y0;
	for (int i = 1; i < 4; i++) {
		if (xs[i] < roi_left) roi_left = xs[i];
		if (xs[i] > roi_right) roi_right = xs[i];
		if (ys[i] < roi_top) roi_top = ys[i];
		if (ys[i] > roi_bottom) roi_bottom = ys[i];
	}
	roi_set = 1;
	return 1;
}

JNIEXPORT jint JNICALL Java_com_briderex_decoder_Decoder_EnableSymbology(JNIEnv *env, jobject self, jint id)
{
	return scanner && id >= 1 && id <= MAX_SYMBOLOGY;
}

JNIEXPORT jint JNICALL Java_com_briderex_decoder_Decoder_DisableSymbology(JNIEnv *env, jobject self, jint id)
{
	return scanner && id >= 1 && id <= MAX_SYMBOLOGY;
}

JNIEXPORT jint JNICALL Java_com_briderex_decoder_Decoder_setDecoderConfig(JNIEnv *env, jobject self, jint tag, jint value)
{
	return scanner && (tag & TAG_TYPE_INT);
}

/* Settings with no counterpart in zbar: accepted while a scanner exists. */
JNIEXPORT jint JNICALL Java_com_briderex_decoder_Decoder_SetDecodeSearchLimit(JNIEnv *env, jobject self, jint limit)
{
	return scanner != NULL;
}

JNIEXPORT jint JNICALL Java_com_briderex_decoder_Decoder_SetDecodeAttemptLimit(JNIEnv *env, jobject self, jint limit)
{
	return scanner != NULL;
}

JNIEXPORT jint JNICALL Java_com_briderex_decoder_Decoder_setDecoderInkSpot(JNIEnv *env, jobject self, jint param)
{
	return scanner != NULL;
}

JNIEXPORT jint JNICALL Java_com_briderex_decoder_Decoder_setDecoderInkSpotSearchLimit(JNIEnv *env, jobject self, jint param)
{
	return scanner != NULL;
}

JNIEXPORT jint JNICALL Java_com_briderex_decoder_Decoder_setDecoderImageCenter(JNIEnv *env, jobject self, jint x, jint y)
{
	return scanner != NULL;
}

/* The licence part: always refuses, and makes no key. */
JNIEXPORT jint JNICALL Java_com_briderex_decoder_Decoder_isTheLicenseVaild(JNIEnv *env, jobject self)
{
	return 0;
}

JNIEXPORT jint JNICALL Java_com_briderex_decoder_Decoder_InitEncrypt(JNIEnv *env, jobject self, jobject context)
{
	return 0;
}

JNIEXPORT jstring JNICALL Java_com_briderex_decoder_Decoder_EncryptText(JNIEnv *env, jobject self, jstring text)
{
	return NULL;
}

JNIEXPORT jstring JNICALL Java_com_briderex_decoder_Decoder_getEncryptData(JNIEnv *env, jobject self)
{
	return NULL;
}
