/*
 * Holds one room screen configuration as 98 strings: eight QR code texts, four series numbered 1
 * to 20 (divider text, divider text colour, divider colour and split), two URLs, a button count, a
 * background colour pair and five standalone settings. Values go in once, through the all-argument
 * constructor, and come out through one getter per field. Nothing in between validates, parses or
 * changes them. ApiRoomScreens.getRoomScreens is declared to return a list of this type. There are
 * no setters, so within this class a value never changes after construction.
 */
package com.example.mbhroom5;

/**
 * Every field is a String, counts and colours included, so any conversion happens in callers. A
 * null passed to the constructor is stored and later returned as null.
 */
public class GetRoomScreenSettings {

    /**
     * QR texts carry two-digit numbers from 11 to 42: the first digit runs 1 to 4 and the second 1
     * to 2, so there are eight fields, and getqr11 to getqr42 reuse those digits.
     */
    private String qrCodeText11;
    private String qrCodeText12;
    private String qrCodeText21;
    private String qrCodeText22;
    private String qrCodeText31;
    private String qrCodeText32;
    private String qrCodeText41;
    private String qrCodeText42;
    /**
     * Divider texts are numbered 1 to 20. The divider text colour, divider colour and split series
     * below share that numbering, though nothing in this class ties fields with the same number
     * together.
     */
    private String dividerText1;
    private String dividerText2;
    private String dividerText3;
    private String dividerText4;
    private String dividerText5;
    private String dividerText6;
    private String dividerText7;
    private String dividerText8;
    private String dividerText9;
    private String dividerText10;
    private String dividerText11;
    private String dividerText12;
    private String dividerText13;
    private String dividerText14;
    private String dividerText15;
    private String dividerText16;
    private String dividerText17;
    private String dividerText18;
    private String dividerText19;
    private String dividerText20;
    /**
     * Divider text colours, 1 to 20, are kept exactly as supplied, and no colour format is
     * checked.
     */
    private String dividerTextColor1;
    private String dividerTextColor2;
    private String dividerTextColor3;
    private String dividerTextColor4;
    private String dividerTextColor5;
    private String dividerTextColor6;
    private String dividerTextColor7;
    private String dividerTextColor8;
    private String dividerTextColor9;
    private String dividerTextColor10;
    private String dividerTextColor11;
    private String dividerTextColor12;
    private String dividerTextColor13;
    private String dividerTextColor14;
    private String dividerTextColor15;
    private String dividerTextColor16;
    private String dividerTextColor17;
    private String dividerTextColor18;
    private String dividerTextColor19;
    private String dividerTextColor20;
    /**
     * Divider colours, 1 to 20, are likewise raw strings, so a malformed colour is stored without
     * complaint.
     */
    private String dividerColor1;
    private String dividerColor2;
    private String dividerColor3;
    private String dividerColor4;
    private String dividerColor5;
    private String dividerColor6;
    private String dividerColor7;
    private String dividerColor8;
    private String dividerColor9;
    private String dividerColor10;
    private String dividerColor11;
    private String dividerColor12;
    private String dividerColor13;
    private String dividerColor14;
    private String dividerColor15;
    private String dividerColor16;
    private String dividerColor17;
    private String dividerColor18;
    private String dividerColor19;
    private String dividerColor20;
    /**
     * Both URLs are stored as plain strings and are never parsed or checked as URLs here.
     */
    private String wordpressUrl;
    private String videoServerUrl;
    /**
     * tvAPK through timezone are five standalone settings, and the constructor takes them as its
     * final five arguments in this same order.
     */
    private String tvAPK;
    private String defaultCurrency;
    /**
     * gstExcluded is text rather than a boolean, so its meaning depends entirely on how the caller
     * compares the string.
     */
    private String gstExcluded;
    private String contentSiteType;
    /**
     * timezone stays a raw string, and no zone lookup or conversion happens in this class.
     */
    private String timezone;
    /**
     * split1 to split20 form the fourth 1 to 20 series. In the parameter list they come straight
     * after the two URLs, not next to the dividers.
     */
    private String split1;
    private String split2;
    private String split3;
    private String split4;
    private String split5;
    private String split6;
    private String split7;
    private String split8;
    private String split9;
    private String split10;
    private String split11;
    private String split12;
    private String split13;
    private String split14;
    private String split15;
    private String split16;
    private String split17;
    private String split18;
    private String split19;
    private String split20;
    /**
     * buttonCount is text, so a caller that needs a number must parse it. For example,
     * Integer.parseInt("4") yields 4, and a non-numeric value would throw NumberFormatException in
     * that caller, not here.
     */
    private String buttonCount;
    /**
     * The background colour pair is passed to the constructor directly after buttonCount, ahead of
     * the divider colours.
     */
    private String backgroundColorStart;
    private String backgroundColorEnd;


    /**
     * Parameter order differs from field order, so positional calls must follow this list exactly:
     * 8 QR texts, 20 divider texts, wordpressUrl, videoServerUrl, 20 splits, buttonCount,
     * backgroundColorStart, backgroundColorEnd, 20 divider colours, 20 divider text colours, then
     * tvAPK, defaultCurrency, gstExcluded, contentSiteType and timezone, 98 in all. Because every
     * parameter is a String, a call that swaps two groups still compiles; for example, sending
     * colours where splits belong silently puts a colour into split1.
     */
    public GetRoomScreenSettings(String qrCodeText11, String qrCodeText12, String qrCodeText21, String qrCodeText22, String qrCodeText31, String qrCodeText32, String qrCodeText41, String qrCodeText42,
                                 String dividerText1, String dividerText2, String dividerText3, String dividerText4, String dividerText5, String dividerText6, String dividerText7, String dividerText8,
                                 String dividerText9, String dividerText10, String dividerText11, String dividerText12, String dividerText13, String dividerText14, String dividerText15, String dividerText16,
                                 String dividerText17, String dividerText18, String dividerText19, String dividerText20, String wordpressUrl, String videoServerUrl,
                                 String split1, String split2, String split3, String split4, String split5, String split6, String split7, String split8,
                                 String split9, String split10, String split11, String split12, String split13, String split14, String split15, String split16,
                                 String split17, String split18, String split19, String split20, String buttonCount, String backgroundColorStart, String backgroundColorEnd,
                                 String dividerColor1, String dividerColor2, String dividerColor3, String dividerColor4, String dividerColor5, String dividerColor6, String dividerColor7, String dividerColor8,
                                 String dividerColor9, String dividerColor10, String dividerColor11, String dividerColor12, String dividerColor13, String dividerColor14, String dividerColor15, String dividerColor16,
                                 String dividerColor17, String dividerColor18, String dividerColor19, String dividerColor20, String dividerTextColor1, String dividerTextColor2,
                                 String dividerTextColor3, String dividerTextColor4, String dividerTextColor5, String dividerTextColor6, String dividerTextColor7, String dividerTextColor8,
                                 String dividerTextColor9, String dividerTextColor10, String dividerTextColor11, String dividerTextColor12, String dividerTextColor13, String dividerTextColor14, String dividerTextColor15, String dividerTextColor16,
                                 String dividerTextColor17, String dividerTextColor18, String dividerTextColor19, String dividerTextColor20, String tvAPK, String defaultCurrency, String gstExcluded, String contentSiteType,String timezone) {
        // Each line copies its same-named parameter into the field as the same reference, with no
        // trimming, defaulting or null check. The assignments write distinct fields, so their
        // order has no effect.
        this.qrCodeText11 = qrCodeText11;
        this.qrCodeText12 = qrCodeText12;
        this.qrCodeText21 = qrCodeText21;
        this.qrCodeText22 = qrCodeText22;
        this.qrCodeText31 = qrCodeText31;
        this.qrCodeText32 = qrCodeText32;
        this.qrCodeText41 = qrCodeText41;
        this.qrCodeText42 = qrCodeText42;
        // Divider texts are stored next, matching their place in the parameter list right after
        // the QR texts.
        this.dividerText1 = dividerText1;
        this.dividerText2 = dividerText2;
        this.dividerText3 = dividerText3;
        this.dividerText4 = dividerText4;
        this.dividerText5 = dividerText5;
        this.dividerText6 = dividerText6;
        this.dividerText7 = dividerText7;
        this.dividerText8 = dividerText8;
        this.dividerText9 = dividerText9;
        this.dividerText10 = dividerText10;
        this.dividerText11 = dividerText11;
        this.dividerText12 = dividerText12;
        this.dividerText13 = dividerText13;
        this.dividerText14 = dividerText14;
        this.dividerText15 = dividerText15;
        this.dividerText16 = dividerText16;
        this.dividerText17 = dividerText17;
        this.dividerText18 = dividerText18;
        this.dividerText19 = dividerText19;
        this.dividerText20 = dividerText20;
        // Divider text colours are assigned before divider colours, the reverse of the parameter
        // list, where the twenty divider colours come first.
        this.dividerTextColor1 = dividerTextColor1;
        this.dividerTextColor2 = dividerTextColor2;
        this.dividerTextColor3 = dividerTextColor3;
        this.dividerTextColor4 = dividerTextColor4;
        this.dividerTextColor5 = dividerTextColor5;
        this.dividerTextColor6 = dividerTextColor6;
        this.dividerTextColor7 = dividerTextColor7;
        this.dividerTextColor8 = dividerTextColor8;
        this.dividerTextColor9 = dividerTextColor9;
        this.dividerTextColor10 = dividerTextColor10;
        this.dividerTextColor11 = dividerTextColor11;
        this.dividerTextColor12 = dividerTextColor12;
        this.dividerTextColor13 = dividerTextColor13;
        this.dividerTextColor14 = dividerTextColor14;
        this.dividerTextColor15 = dividerTextColor15;
        this.dividerTextColor16 = dividerTextColor16;
        this.dividerTextColor17 = dividerTextColor17;
        this.dividerTextColor18 = dividerTextColor18;
        this.dividerTextColor19 = dividerTextColor19;
        this.dividerTextColor20 = dividerTextColor20;
        this.dividerColor1 = dividerColor1;
        this.dividerColor2 = dividerColor2;
        this.dividerColor3 = dividerColor3;
        this.dividerColor4 = dividerColor4;
        this.dividerColor5 = dividerColor5;
        this.dividerColor6 = dividerColor6;
        this.dividerColor7 = dividerColor7;
        this.dividerColor8 = dividerColor8;
        this.dividerColor9 = dividerColor9;
        this.dividerColor10 = dividerColor10;
        this.dividerColor11 = dividerColor11;
        this.dividerColor12 = dividerColor12;
        this.dividerColor13 = dividerColor13;
        this.dividerColor14 = dividerColor14;
        this.dividerColor15 = dividerColor15;
        this.dividerColor16 = dividerColor16;
        this.dividerColor17 = dividerColor17;
        this.dividerColor18 = dividerColor18;
        this.dividerColor19 = dividerColor19;
        this.dividerColor20 = dividerColor20;
        // The URLs and the five standalone settings are stored together here, though among the
        // parameters the URLs sit in the middle and the five settings come last.
        this.wordpressUrl = wordpressUrl;
        this.videoServerUrl = videoServerUrl;
        this.tvAPK = tvAPK;
        this.defaultCurrency = defaultCurrency;
        this.gstExcluded = gstExcluded;
        this.contentSiteType = contentSiteType;
        this.timezone = timezone;
        // Splits arrive right after videoServerUrl in the parameter list.
        this.split1 = split1;
        this.split2 = split2;
        this.split3 = split3;
        this.split4 = split4;
        this.split5 = split5;
        this.split6 = split6;
        this.split7 = split7;
        this.split8 = split8;
        this.split9 = split9;
        this.split10 = split10;
        this.split11 = split11;
        this.split12 = split12;
        this.split13 = split13;
        this.split14 = split14;
        this.split15 = split15;
        this.split16 = split16;
        this.split17 = split17;
        this.split18 = split18;
        this.split19 = split19;
        this.split20 = split20;
        // The final three take buttonCount and the background pair, which sit between the splits
        // and the divider colours among the parameters.
        this.buttonCount = buttonCount;
        this.backgroundColorStart = backgroundColorStart;
        this.backgroundColorEnd = backgroundColorEnd;

    }

    /**
     * Each getter returns its stored reference unchanged. The QR getters use the short names
     * getqr11 to getqr42, whose digits match qrCodeText11 to qrCodeText42.
     */
    public String getqr11() {
        return qrCodeText11;
    }
    public String getqr12() { return qrCodeText12; }
    public String getqr21() {
        return qrCodeText21;
    }
    public String getqr22() { return qrCodeText22; }
    public String getqr31() {
        return qrCodeText31;
    }
    public String getqr32() { return qrCodeText32; }
    public String getqr41() {
        return qrCodeText41;
    }
    public String getqr42() { return qrCodeText42; }

    /**
     * getdividerText1 to getdividerText20 return the divider text with the same number. There is
     * no indexed accessor, so code walking all twenty must call each getter by name.
     */
    public String getdividerText1() { return dividerText1; }
    public String getdividerText2() { return dividerText2; }
    public String getdividerText3() { return dividerText3; }
    public String getdividerText4() { return dividerText4; }
    public String getdividerText5() { return dividerText5; }
    public String getdividerText6() { return dividerText6; }
    public String getdividerText7() { return dividerText7; }
    public String getdividerText8() { return dividerText8; }
    public String getdividerText9() { return dividerText9; }
    public String getdividerText10() { return dividerText10; }
    public String getdividerText11() { return dividerText11; }
    public String getdividerText12() { return dividerText12; }
    public String getdividerText13() { return dividerText13; }
    public String getdividerText14() { return dividerText14; }
    public String getdividerText15() { return dividerText15; }
    public String getdividerText16() { return dividerText16; }
    public String getdividerText17() { return dividerText17; }
    public String getdividerText18() { return dividerText18; }
    public String getdividerText19() { return dividerText19; }
    public String getdividerText20() { return dividerText20; }



    /**
     * Divider colour getters, 1 to 20, hand back the raw colour string given to the constructor.
     */
    public String getdividerColor1() { return dividerColor1; }
    public String getdividerColor2() { return dividerColor2; }
    public String getdividerColor3() { return dividerColor3; }
    public String getdividerColor4() { return dividerColor4; }
    public String getdividerColor5() { return dividerColor5; }
    public String getdividerColor6() { return dividerColor6; }
    public String getdividerColor7() { return dividerColor7; }
    public String getdividerColor8() { return dividerColor8; }
    public String getdividerColor9() { return dividerColor9; }
    public String getdividerColor10() { return dividerColor10; }
    public String getdividerColor11() { return dividerColor11; }
    public String getdividerColor12() { return dividerColor12; }
    public String getdividerColor13() { return dividerColor13; }
    public String getdividerColor14() { return dividerColor14; }
    public String getdividerColor15() { return dividerColor15; }
    public String getdividerColor16() { return dividerColor16; }
    public String getdividerColor17() { return dividerColor17; }
    public String getdividerColor18() { return dividerColor18; }
    public String getdividerColor19() { return dividerColor19; }
    public String getdividerColor20() { return dividerColor20; }

    /**
     * Divider text colour getters, 1 to 20, follow the other series: getter N returns field N.
     */
    public String getdividerTextColor1() { return dividerTextColor1; }
    public String getdividerTextColor2() { return dividerTextColor2; }
    public String getdividerTextColor3() { return dividerTextColor3; }
    public String getdividerTextColor4() { return dividerTextColor4; }
    public String getdividerTextColor5() { return dividerTextColor5; }
    public String getdividerTextColor6() { return dividerTextColor6; }
    public String getdividerTextColor7() { return dividerTextColor7; }
    public String getdividerTextColor8() { return dividerTextColor8; }
    public String getdividerTextColor9() { return dividerTextColor9; }
    public String getdividerTextColor10() { return dividerTextColor10; }
    public String getdividerTextColor11() { return dividerTextColor11; }
    public String getdividerTextColor12() { return dividerTextColor12; }
    public String getdividerTextColor13() { return dividerTextColor13; }
    public String getdividerTextColor14() { return dividerTextColor14; }
    public String getdividerTextColor15() { return dividerTextColor15; }
    public String getdividerTextColor16() { return dividerTextColor16; }
    public String getdividerTextColor17() { return dividerTextColor17; }
    public String getdividerTextColor18() { return dividerTextColor18; }
    public String getdividerTextColor19() { return dividerTextColor19; }
    public String getdividerTextColor20() { return dividerTextColor20; }
    /**
     * getWordpressUrl and getVideoServerUrl are the only getters here that capitalise the field
     * name. All others append it unchanged after get, or use qr for the QR texts.
     */
    public String getWordpressUrl() { return wordpressUrl; }
    public String getVideoServerUrl() { return videoServerUrl;   }
    /**
     * Split getters, 1 to 20, return the raw split strings.
     */
    public String getsplit1() { return split1;   }
    public String getsplit2() { return split2;   }
    public String getsplit3() { return split3;   }
    public String getsplit4() { return split4;   }
    public String getsplit5() { return split5;   }
    public String getsplit6() { return split6;   }
    public String getsplit7() { return split7;   }
    public String getsplit8() { return split8;   }
    public String getsplit9() { return split9;   }
    public String getsplit10() { return split10;   }
    public String getsplit11() { return split11;   }
    public String getsplit12() { return split12;   }
    public String getsplit13() { return split13;   }
    public String getsplit14() { return split14;   }
    public String getsplit15() { return split15;   }
    public String getsplit16() { return split16; }
    public String getsplit17() { return split17; }
    public String getsplit18() { return split18; }
    public String getsplit19() { return split19; }
    public String getsplit20() { return split20; }
    /**
     * Returns the count still as text, e.g. "4", never as an int.
     */
    public String getbuttonCount() { return buttonCount; }
    /**
     * The background pair getters return start and end separately, and nothing here checks that
     * both are present.
     */
    public String getbackgroundColorStart() { return backgroundColorStart; }
    public String getbackgroundColorEnd() { return backgroundColorEnd; }
    /**
     * The five standalone settings are returned as raw strings; for example, gettvAPK gives back
     * exactly the tvAPK argument.
     */
    public String gettvAPK() {  return tvAPK; }
    public String getdefaultCurrency() { return defaultCurrency; }
    public String getgstExcluded() { return gstExcluded; }
    public String getcontentSiteType() { return contentSiteType; }
    public String gettimezone() { return timezone; }
}
