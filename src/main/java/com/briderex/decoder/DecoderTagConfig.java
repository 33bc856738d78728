package com.briderex.decoder;

/**
 * Decoder configuration tag identifiers.
 */
public class DecoderTagConfig {
    /**
     * Sets bit 28, which is 0x10000000 or 268435456, and is added to every tag below. Static
     * fields are initialized in textual order, and Java rejects a forward reference to this field
     * by its simple name, so this declaration must stay above the tag list. The field is not
     * final, so the tags built from it are not compile-time constants. They get their values when
     * the class is initialized, are not inlined into other classes, and cannot be used as switch
     * case labels. Changing this value shifts every tag at once.
     */
    static private int TAG_TYPE_INT = 0x1 << 28;

    static public int

    // UPCA
    TAG_UPCA_ENABLED=167837697 + TAG_TYPE_INT,    //Enable/disable UPC-A Symbol
    TAG_UPCA_CHECK_DIGIT_TRANSMIT=167837698 + TAG_TYPE_INT, //Transmit UPC-A check digit
    TAG_UPCA_NUMBER_SYSTEM_TRANSMIT=167837699 + TAG_TYPE_INT, //Enable/disable UPC-A number system transmit
    TAG_UPCA_2CHAR_ADDENDA_ENABLED=167837700 + TAG_TYPE_INT, //Enable/disable UPC-A 2 char addendum
    TAG_UPCA_5CHAR_ADDENDA_ENABLED=167837701 + TAG_TYPE_INT, //Enable/disable UPC-A 5 char addendum
    TAG_UPCA_ADDENDA_REQUIRED=167837702 + TAG_TYPE_INT, //addendum required
    TAG_UPCA_ADDENDA_SEPARATOR=167837703 + TAG_TYPE_INT, //Enable/disable UPCA addendum separator
    TAG_UPCA_ADD_COUNTRY_CODE=167837704 + TAG_TYPE_INT, //Enable/disable country code transmit
    // UPCE
    TAG_UPCE0_ENABLED=167841793 + TAG_TYPE_INT,    //Enable/disable UPCE-0
    TAG_UPCE1_ENABLED=167841794 + TAG_TYPE_INT, //Enable/disable UPCE-1
    TAG_UPCE_EXPAND=167841795 + TAG_TYPE_INT, //Expand UPC-E to UPC-A
    TAG_UPCE_CHECK_DIGIT_TRANSMIT=167841796 + TAG_TYPE_INT, //Transmit UPC-E check digit
    TAG_UPCE_NUMBER_SYSTEM_TRANSMIT=167841797 + TAG_TYPE_INT, //Enable/disable UPC-E number system transmit
    TAG_UPCE_2CHAR_ADDENDA_ENABLED=167841798 + TAG_TYPE_INT, //Enable/disable UPC-E 2 char addendum
    TAG_UPCE_5CHAR_ADDENDA_ENABLED=167841799 + TAG_TYPE_INT, //Enable/disable UPC-E 5 char addendum.
    TAG_UPCE_ADDENDA_REQUIRED=167841800 + TAG_TYPE_INT, //UPC-E addendum required
    TAG_UPCE_ADDENDA_SEPARATOR=167841801 + TAG_TYPE_INT, //Enable/disable UPC-E addendum separator

    // EAN8
    TAG_EAN8_ENABLED=167845889 + TAG_TYPE_INT,    //Enable/disable EAN8 Symbol
    TAG_EAN8_CHECK_DIGIT_TRANSMIT=167845890 + TAG_TYPE_INT, //Transmit EAN-8 check digit
    TAG_EAN8_2CHAR_ADDENDA_ENABLED=167845891 + TAG_TYPE_INT, //Enable/disable EAN8 2 char addendum
    TAG_EAN8_5CHAR_ADDENDA_ENABLED=167845892 + TAG_TYPE_INT, //Enable/disable EAN8 5 char addendum
    TAG_EAN8_ADDENDA_REQUIRED=167845893 + TAG_TYPE_INT, //Enable/disable EAN-8 addendum required
    TAG_EAN8_ADDENDA_SEPARATOR=167845894 + TAG_TYPE_INT, //Enable/disable EAN-8 addendum separator
    // EAN13
    TAG_EAN13_ENABLED=167849985 + TAG_TYPE_INT,    //Enable/disable EAN13 Symbol
    TAG_EAN13_CHECK_DIGIT_TRANSMIT=167849986 + TAG_TYPE_INT, //Transmit EAN-13 check digit
    TAG_EAN13_2CHAR_ADDENDA_ENABLED=167849987 + TAG_TYPE_INT, //Enable/disable 2 char addendum
    TAG_EAN13_5CHAR_ADDENDA_ENABLED=167849988 + TAG_TYPE_INT, //Enable/disable 5 char addendum
    TAG_EAN13_ADDENDA_REQUIRED=167849989 + TAG_TYPE_INT, //Enable/disable addendum required
    TAG_EAN13_ADDENDA_SEPARATOR=167849990 + TAG_TYPE_INT, //Enable/disable addendum separator
    TAG_EAN13_ISBN_ENABLED=167849991 + TAG_TYPE_INT, //Enable ISBN translate mode

    // CODE128
    TAG_CODE128_ENABLED=167854081 + TAG_TYPE_INT,    //Enable/disable CODE128 Symbol
    TAG_CODE128_MIN_LENGTH=167854082 + TAG_TYPE_INT, //Minimum CODE128 message length
    TAG_CODE128_MAX_LENGTH=167854083 + TAG_TYPE_INT, //Maximum CODE128 message length
    TAG_C128_SECURITY_LEVEL=184631301 + TAG_TYPE_INT, //Set CODE128 security level
    // GS1_128
    TAG_GS1_128_ENABLED=167858177 + TAG_TYPE_INT,    //Enable/disable GS1-128 Symbol
    TAG_GS1_128_MIN_LENGTH=167858178 + TAG_TYPE_INT, //Minimum GS1-128 message length
    TAG_GS1_128_MAX_LENGTH=167858179 + TAG_TYPE_INT, //Maximum GS1-128 message length
    // CODE128 ISBT, this option is included under CODE128 group
    TAG_C128_ISBT_ENABLED=167854085 + TAG_TYPE_INT, //Enable/disable CODE128-ISBT Symbol
    TAG_C128_SHORT_MARGIN=184631299 + TAG_TYPE_INT, //Enable/disable CODE128 Short Margin
    // CODE39
    TAG_CODE39_ENABLED=167862273 + TAG_TYPE_INT,    //Enable/disable CODE39 Symbol
    TAG_CODE39_MIN_LENGTH=167862274 + TAG_TYPE_INT, //Minimum CODE39 message length
    TAG_CODE39_MAX_LENGTH=167862275 + TAG_TYPE_INT, //Maximum CODE39 message length
    TAG_CODE39_CHECK_DIGIT_MODE=167862276 + TAG_TYPE_INT, //CODE39 check digit mode
    TAG_CODE39_APPEND_ENABLED=167862277 + TAG_TYPE_INT, //Enable/disable CODE39 append
    TAG_CODE39_FULL_ASCII_ENABLED=167862278 + TAG_TYPE_INT, //Enable/disable CODE39 Full ASCII
    TAG_CODE39_START_STOP_TRANSMIT=167862279 + TAG_TYPE_INT, //Enable/disable CODE39 start/stop char transmit
    TAG_CODE39_BASE32_ENABLED=167862280 + TAG_TYPE_INT, //Enable/disable CODE39 base 32 is detected as CODE32 Symbol
    // TLC39
    TAG_TLC39_ENABLED=167866369 + TAG_TYPE_INT,    //Enable/disable TLC39 Symbol
    //TRIOPTIC
    TAG_TRIOPTIC_ENABLED=167870465 + TAG_TYPE_INT,    //Enable/disable Trioptic Symbol
    // I25
    TAG_I25_ENABLED=167874561 + TAG_TYPE_INT,    //Enable/disable I25 Symbol
    TAG_I25_MIN_LENGTH=167874562 + TAG_TYPE_INT, //Minimum I25 message length
    TAG_I25_MAX_LENGTH=167874563 + TAG_TYPE_INT, //Maximum I25 message length
    TAG_I25_CHECK_DIGIT_MODE=167874564 + TAG_TYPE_INT, //I25 check digit mode
    // S25
    TAG_S25_ENABLED=167878657 + TAG_TYPE_INT, //Enable/disable S25 Symbol
    TAG_S25_MIN_LENGTH=167878658 + TAG_TYPE_INT, //Minimum S25 message length
    TAG_S25_MAX_LENGTH=167878659 + TAG_TYPE_INT, //Maximum S25 message length

    // IATA25
    TAG_IATA25_ENABLED=167882753 + TAG_TYPE_INT, //Enable/disable IATA25 Symbol
    TAG_IATA25_MIN_LENGTH=167882754 + TAG_TYPE_INT, //Minimum IATA25 message length
    TAG_IATA25_MAX_LENGTH=167882755 + TAG_TYPE_INT, //Maximum IATA25 message length

    // M25
    TAG_M25_ENABLED=167886849 + TAG_TYPE_INT, //Enable/disable M25 Symbol Decoding
    TAG_M25_MIN_LENGTH=167886850 + TAG_TYPE_INT, //Minimum M25 message length
    TAG_M25_MAX_LENGTH=167886851 + TAG_TYPE_INT, //Maximum M25 message length
    TAG_M25_CHECK_DIGIT_MODE=167886852 + TAG_TYPE_INT, //M25 check digit mode
    // NEC25
    TAG_NEC25_ENABLED=167964673 + TAG_TYPE_INT, //Enable/disable NEC25 Symbol Decoding
    TAG_NEC25_MIN_LENGTH=167964674 + TAG_TYPE_INT, //Minimum NEC25 message length
    TAG_NEC25_MAX_LENGTH=167964675 + TAG_TYPE_INT, //Maximum NEC25 message length
    TAG_NEC25_CHECK_DIGIT_MODE=167964676 + TAG_TYPE_INT, //NEC25 check digit mode

    // CODE93
    TAG_CODE93_ENABLED=167890945 + TAG_TYPE_INT,    //Enable/disable CODE93 Symbol
    TAG_CODE93_MIN_LENGTH=167890946 + TAG_TYPE_INT, //Minimum CODE93 message length
    TAG_CODE93_MAX_LENGTH=167890947 + TAG_TYPE_INT, //Maximum CODE93 message length
    // CODE11
    TAG_CODE11_ENABLED=167895041 + TAG_TYPE_INT,    //Enable/disable CODE11 Symbol
    TAG_CODE11_MIN_LENGTH=167895042 + TAG_TYPE_INT, //Minimum CODE11 message length
    TAG_CODE11_MAX_LENGTH=167895043 + TAG_TYPE_INT, //Maximum CODE11 message length
    TAG_CODE11_CHECK_DIGIT_MODE=167895044 + TAG_TYPE_INT, //CODE11 check digit mode

    // CODABAR
    TAG_CODABAR_ENABLED=167899137 + TAG_TYPE_INT,    //Enable/disable CODABAR Symbol
    TAG_CODABAR_MIN_LENGTH=167899138 + TAG_TYPE_INT, //Minimum CODABAR message length
    TAG_CODABAR_MAX_LENGTH=167899139 + TAG_TYPE_INT, //Maximum CODABAR message length
    TAG_CODABAR_START_STOP_TRANSMIT=167899140 + TAG_TYPE_INT, //Transmit CODABAR start/stop char
    TAG_CODABAR_CHECK_DIGIT_MODE=167899141 + TAG_TYPE_INT, //CODABAR check digit mode
    TAG_CODABAR_CONCAT_ENABLED=167899143 + TAG_TYPE_INT, //Enable/disable CODABAR Concatenate mode

    // TELEPEN code
    TAG_TELEPEN_ENABLED=167903233 + TAG_TYPE_INT,    //Enable/disable TELEPEN Symbol
    TAG_TELEPEN_MIN_LENGTH=167903234 + TAG_TYPE_INT, //Minimum telepen length
    TAG_TELEPEN_MAX_LENGTH=167903235 + TAG_TYPE_INT, //Maximum telepen length
    // MSI code
    TAG_MSI_ENABLED=167907329 + TAG_TYPE_INT,  //Enable/disable MSI Symbol
    TAG_MSI_MIN_LENGTH=167907330 + TAG_TYPE_INT, //the minimum length MSI Symbol
    TAG_MSI_MAX_LENGTH=167907331 + TAG_TYPE_INT, //the maximum length MSI Symbol
    TAG_MSI_CHECK_DIGIT_MODE=167907332 + TAG_TYPE_INT, //Msi check digit mode

    // RSS_14 code
    TAG_RSS_14_ENABLED=167911425 + TAG_TYPE_INT, //Enable/disable Rss-14 Symbol
    // RSS_LIMITED code
    TAG_RSS_LIMITED_ENABLED=167911426 + TAG_TYPE_INT, //Enable/disable Rss-limited Symbol
    // RSS_EXPANDED code
    TAG_RSS_EXPANDED_ENABLED=167911427 + TAG_TYPE_INT, //Enable/disable Rss-expanded Symbol
    TAG_RSS_EXPANDED_MIN_LENGTH=167911428 + TAG_TYPE_INT, //Minimum Rss-expanded message length
    TAG_RSS_EXPANDED_MAX_LENGTH=167911429 + TAG_TYPE_INT, //Maximum Rss-expanded message length
    // Codablock A code
    TAG_CODABLOCK_A_ENABLED=167968769 + TAG_TYPE_INT,    //Enable/disable Codablock_A Symbol
    TAG_CODABLOCK_A_MIN_LENGTH=167968770 + TAG_TYPE_INT, //Minimum length of a Codablock A Symbol
    TAG_CODABLOCK_A_MAX_LENGTH=167968771 + TAG_TYPE_INT, //Maximum length of Codablock A Symbol
    // Codablock F code
    TAG_CODABLOCK_F_ENABLED=167915521 + TAG_TYPE_INT,    //Enable/disable Codablock F Symbol
    TAG_CODABLOCK_F_MIN_LENGTH=167915522 + TAG_TYPE_INT, //Minimum length of a Codablock F Symbol
    TAG_CODABLOCK_F_MAX_LENGTH=167915523 + TAG_TYPE_INT, //Maximum length of a Codablock F Symbol
    // PDF417 code
    TAG_PDF417_ENABLED=167919617 + TAG_TYPE_INT,    //Enable/disable PDF417 Symbol
    TAG_PDF417_MIN_LENGTH=167919618 + TAG_TYPE_INT, //Minimum PDF417 Symbol length
    TAG_PDF417_MAX_LENGTH=167919619 + TAG_TYPE_INT, //Maximum PDF417 Symbol length

    // MicroPDF417 code
    TAG_MICROPDF_ENABLED=167923713 + TAG_TYPE_INT,    //Enable/disable MicroPDF Symbol
    TAG_MICROPDF_MIN_LENGTH=167923714 + TAG_TYPE_INT, //Minimum MicroPDF Symbol length
    TAG_MICROPDF_MAX_LENGTH=167923715 + TAG_TYPE_INT, //Maximum MicroPDF symbol length
    // Composite code
    TAG_COMPOSITE_ENABLED=167927809 + TAG_TYPE_INT,    //Enable/disable composite symbol decoding
    TAG_COMPOSITE_MIN_LENGTH=167927810 + TAG_TYPE_INT, //Minimum composite symbol length
    TAG_COMPOSITE_MAX_LENGTH=167927811 + TAG_TYPE_INT, //Maximum composite symbol length

    //AZTEC code
    TAG_AZTEC_ENABLED=167931905 + TAG_TYPE_INT,    //Enable/disable Aztec Symbol
    TAG_AZTEC_MIN_LENGTH=167931906 + TAG_TYPE_INT, //Minimum AZTEC Symbol length
    TAG_AZTEC_MAX_LENGTH=167931907 + TAG_TYPE_INT, //Maximum AZTEC Symbol length
    //MAXICODE code
    TAG_MAXICODE_ENABLED=167936001 + TAG_TYPE_INT,    //Enable/disable MaxiCode Symbol
    TAG_MAXICODE_MIN_LENGTH=167936002 + TAG_TYPE_INT, //Minimum MaxiCode Symbol length
    TAG_MAXICODE_MAX_LENGTH=167936003 + TAG_TYPE_INT, //Maximum MaxiCode Symbol length

    // Datamatrix code
    TAG_DATAMATRIX_ENABLED=167940097 + TAG_TYPE_INT,    //Enable/disable Datamatrix code Symbol
    TAG_DATAMATRIX_MIN_LENGTH=167940098 + TAG_TYPE_INT, //Minimum datamatrix code length
    TAG_DATAMATRIX_MAX_LENGTH=167940099 + TAG_TYPE_INT, //Max datamatrix code length
    TAG_DATAMATRIX_MIN_MODULE_COUNT=184717313 + TAG_TYPE_INT, //Minimum Datamatrix module count
    TAG_DATAMATRIX_MAX_MODULE_COUNT=184717314 + TAG_TYPE_INT, //Maximum Datamatrix module count
    TAG_DATAMATRIX_ROI_SEARCH=184717328 + TAG_TYPE_INT,
    TAG_DATAMATRIX_DPM_SEARCH=184717329 + TAG_TYPE_INT,
    TAG_DATAMATRIX_EDGE_THRES=184717330 + TAG_TYPE_INT,
    TAG_DATAMATRIX_RECT_FIXED=184717331 + TAG_TYPE_INT,
    TAG_DATAMATRIX_RECT_TYPE=184717332 + TAG_TYPE_INT,
    TAG_DATAMATRIX_NON_ELL=184717333 + TAG_TYPE_INT,

    // QR code
    TAG_QR_ENABLED=167944193 + TAG_TYPE_INT,    //Enable/disable QR code Symbol
    TAG_QR_MIN_LENGTH=167944194 + TAG_TYPE_INT, //Minimum QR code length
    TAG_QR_MAX_LENGTH=167944195 + TAG_TYPE_INT, //Max QR code length

    // HanXin code
    TAG_HANXIN_ENABLED=167948289 + TAG_TYPE_INT,    //Enable/disable Han Xin code Symbol
    TAG_HANXIN_MIN_LENGTH=167948290 + TAG_TYPE_INT, //Minimum HanXin code length
    TAG_HANXIN_MAX_LENGTH=167948291 + TAG_TYPE_INT, //Max HanXin code length

    //Grid Matrix code
    TAG_GM_ENABLED=201547777 + TAG_TYPE_INT,    //Enable/disable Grid Matrix Symbol
    TAG_GM_MIN_LENGTH=201547778 + TAG_TYPE_INT, //Min length
    TAG_GM_MAX_LENGTH=201547779 + TAG_TYPE_INT, //Max length

    // HK25 code
    TAG_HK25_ENABLED=167952385 + TAG_TYPE_INT,    //Enable/disable HK25 Symbol
    TAG_HK25_MIN_LENGTH=167952386 + TAG_TYPE_INT, //Minimum HK25 code length
    TAG_HK25_MAX_LENGTH=167952387 + TAG_TYPE_INT, //Max HK25 code length

// Window Mode
    TAG_WINDOW_MODE=167776267 + TAG_TYPE_INT,  //Enable/disable Window Mode
    TAG_WINDOW_TOP=167776268 + TAG_TYPE_INT,  //Set Top Boundary
    TAG_WINDOW_BOTTOM=167776269 + TAG_TYPE_INT,  //Set Bottom Boundary
    TAG_WINDOW_LEFT=167776270 + TAG_TYPE_INT,  //Set Left Boundary
    TAG_WINDOW_RIGHT=167776271 + TAG_TYPE_INT,  //Set Right Boundary


     TAG_CYCLING_FINDER_DIRECTION=184557574 + TAG_TYPE_INT;  //Cycling finder direction

}
