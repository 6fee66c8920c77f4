package com.example.mbhroom5;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Screen activity that pulls room settings from the hotel screens API and fills a grid of WebView
 * panels. The panels are numbered 3 to 20, each with a left and right side, and each loads a page
 * under the configured site URL.
 */
public class MainActivity extends AppCompatActivity {
    /**
     * Set from contentSiteType in getRoomScreens: ".html" when the type is 1, "/" for any other
     * value.
     */
    public String contentExtension;
    public int contentSiteType;
    public String defaultCurrency;
    /**
     * Parsed with Integer.parseInt from the first settings record; a non-numeric value throws and
     * stops the rest of the setup.
     */
    public int gstExcluded;

    private WebView myWebView3left;
    private WebView myWebView4left;
    private WebView myWebView5left;
    private WebView myWebView6left;
    private WebView myWebView6right;
    private WebView myWebView7left;
    private WebView myWebView7right;
    private WebView myWebView8left;
    private WebView myWebView8right;
    private WebView myWebView9left;
    private WebView myWebView9right;
    private WebView myWebView10left;
    private WebView myWebView10right;
    private WebView myWebView11left;
    private WebView myWebView11right;
    private WebView myWebView12left;
    private WebView myWebView12right;
    private WebView myWebView13left;
    private WebView myWebView13right;
    private WebView myWebView14left;
    private WebView myWebView14right;
    private WebView myWebView15left;
    private WebView myWebView15right;
    private WebView myWebView16left;
    private WebView myWebView16right;
    private WebView myWebView17left;
    private WebView myWebView17right;
    private WebView myWebView18left;
    private WebView myWebView18right;
    private WebView myWebView19left;
    private WebView myWebView19right;
    private WebView myWebView20left;
    private WebView myWebView20right;
    private WebView myWebView4right;
    private WebView myWebView5right;
    /**
     * Appended as is to most panel URLs. If it is null, Java string concatenation adds the text
     * "null" to the path.
     */
    public String testStr;
    public String tvAPK;
    /**
     * The banner arrays are 1-based: slots 1 to 20 are filled from the settings, and slot 0 is
     * never written in getRoomScreens. They must already hold at least 21 elements when the
     * response arrives. Otherwise the first assignment throws and the setup ends in the catch
     * block.
     */
    public String[] centerBannerText;
    public String[] centerBannerTextColor;
    public String[] centerBannerColor;
    public int[] centerBannerFont;
    /**
     * Holds split1 to split20 as ints at slots 1 to 20, so it needs the same size of at least 21
     * as the banner arrays.
     */
    public int[] splitPanels;
    public int buttonCount;
    public String wordpress;
    public String videoPath;
    /**
     * Reads the saved hotel ID, requests that hotel's screen settings, and applies the first
     * record on response. That covers banner texts and colours, the background colour, URLs, QR
     * captions and the WebView panels. The request runs asynchronously, so this method returns
     * before any of it is applied.
     */
    private void getRoomScreens() {
        TextView t = (TextView) findViewById(R.id.textViewName);
        // Read the stored hotel settings
        SharedPreferences sh
                = getSharedPreferences("MySharedPref",
                MODE_PRIVATE);
        // Defaults to an empty string when nothing was saved; the request is still sent with that
        // value.
        String hotelID = sh.getString("hotelID", "");
        String password = sh.getString("password", "");
        String roomName = sh.getString("roomName", "");

        // All three timeouts are 60 seconds, so a stalled connect, write or read can hold the call
        // for up to a minute before onFailure runs.
        OkHttpClient client = new OkHttpClient.Builder()
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .connectTimeout(60, TimeUnit.SECONDS)
                .build();

        // Retrofit requires the base URL to end with "/"; without it build() throws
        // IllegalArgumentException.
        Retrofit retrofit1 = new Retrofit.Builder()
                .client(client)
                .baseUrl("https://api.hotel-screens.example/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        ApiRoomScreens api1 = retrofit1.create(ApiRoomScreens.class);
        Call<List<GetRoomScreenSettings>> call = api1.getRoomScreens(hotelID);

        // Retrofit on Android delivers these callbacks on the main thread, which is why views are
        // touched directly inside them.
        call.enqueue(new Callback<List<GetRoomScreenSettings>>() {
            @Override
            public void onResponse(Call<List<GetRoomScreenSettings>> call, Response<List<GetRoomScreenSettings>> response) {
                // Any exception from here to reloadAll is caught below and only printed. A failure
                // part-way leaves every panel after the failing line unconfigured and skips
                // reloadAll. A null body, which Retrofit gives for a non-2xx response, fails at
                // the first size() call. An empty list fails at get(0).
                try {
                    List<GetRoomScreenSettings> roomScreens = response.body();
                    ConstraintLayout myScreenBackground = findViewById(R.id.screenBackground);

                    // Ten slots, of which only 0 to 7 are filled.
                    String qrCodeText[]=new String[10];
                    // 21 slots, but only 0 to 19 are filled; slot 20 stays null and the line-break
                    // loop skips it.
                    String[] dividerText = new String[21];
                    String[] wordpressUrl = new String[roomScreens.size()];
                    String[] videoUrl = new String[roomScreens.size()];
                    String[] split1Settings = new String[roomScreens.size()];
                    String[] split2Settings = new String[roomScreens.size()];
                    String[] split3Settings = new String[roomScreens.size()];
                    String[] split4Settings = new String[roomScreens.size()];
                    String[] split5Settings = new String[roomScreens.size()];
                    String[] split6Settings = new String[roomScreens.size()];

                    // Only the first record is read, and any further records in the list are
                    // ignored. QR fields pair up as qrN1 and qrN2, e.g. qr31 lands in slot 4 and
                    // qr32 in slot 5.
                    qrCodeText[0] = roomScreens.get(0).getqr11();
                    qrCodeText[1] = roomScreens.get(0).getqr12();
                    qrCodeText[2] = roomScreens.get(0).getqr21();
                    qrCodeText[3] = roomScreens.get(0).getqr22();
                    qrCodeText[4] = roomScreens.get(0).getqr31();
                    qrCodeText[5] = roomScreens.get(0).getqr32();
                    qrCodeText[6] = roomScreens.get(0).getqr41();
                    qrCodeText[7] = roomScreens.get(0).getqr42();

                    dividerText[0] = roomScreens.get(0).getdividerText1();
                    dividerText[1] = roomScreens.get(0).getdividerText2();
                    dividerText[2] = roomScreens.get(0).getdividerText3();
                    dividerText[3] = roomScreens.get(0).getdividerText4();
                    dividerText[4] = roomScreens.get(0).getdividerText5();
                    dividerText[5] = roomScreens.get(0).getdividerText6();
                    dividerText[6] = roomScreens.get(0).getdividerText7();
                    dividerText[7] = roomScreens.get(0).getdividerText8();
                    dividerText[8] = roomScreens.get(0).getdividerText9();
                    dividerText[9] = roomScreens.get(0).getdividerText10();
                    dividerText[10] = roomScreens.get(0).getdividerText11();
                    dividerText[11] = roomScreens.get(0).getdividerText12();
                    dividerText[12] = roomScreens.get(0).getdividerText13();
                    dividerText[13] = roomScreens.get(0).getdividerText14();
                    dividerText[14] = roomScreens.get(0).getdividerText15();
                    dividerText[15] = roomScreens.get(0).getdividerText16();
                    dividerText[16] = roomScreens.get(0).getdividerText17();
                    dividerText[17] = roomScreens.get(0).getdividerText18();
                    dividerText[18] = roomScreens.get(0).getdividerText19();
                    dividerText[19] = roomScreens.get(0).getdividerText20();

                    // Colour slots start at 1, so divider text i (0-based) and its colours share
                    // slot i+1 in the banner arrays.
                    centerBannerTextColor[1] = roomScreens.get(0).getdividerTextColor1();
                    centerBannerTextColor[2] = roomScreens.get(0).getdividerTextColor2();
                    centerBannerTextColor[3] = roomScreens.get(0).getdividerTextColor3();
                    centerBannerTextColor[4] = roomScreens.get(0).getdividerTextColor4();
                    centerBannerTextColor[5] = roomScreens.get(0).getdividerTextColor5();
                    centerBannerTextColor[6] = roomScreens.get(0).getdividerTextColor6();
                    centerBannerTextColor[7] = roomScreens.get(0).getdividerTextColor7();
                    centerBannerTextColor[8] = roomScreens.get(0).getdividerTextColor8();
                    centerBannerTextColor[9] = roomScreens.get(0).getdividerTextColor9();
                    centerBannerTextColor[10] = roomScreens.get(0).getdividerTextColor10();
                    centerBannerTextColor[11] = roomScreens.get(0).getdividerTextColor11();
                    centerBannerTextColor[12] = roomScreens.get(0).getdividerTextColor12();
                    centerBannerTextColor[13] = roomScreens.get(0).getdividerTextColor13();
                    centerBannerTextColor[14] = roomScreens.get(0).getdividerTextColor14();
                    centerBannerTextColor[15] = roomScreens.get(0).getdividerTextColor15();
                    centerBannerTextColor[16] = roomScreens.get(0).getdividerTextColor16();
                    centerBannerTextColor[17] = roomScreens.get(0).getdividerTextColor17();
                    centerBannerTextColor[18] = roomScreens.get(0).getdividerTextColor18();
                    centerBannerTextColor[19] = roomScreens.get(0).getdividerTextColor19();
                    centerBannerTextColor[20] = roomScreens.get(0).getdividerTextColor20();

                    centerBannerColor[1] = roomScreens.get(0).getdividerColor1();
                    centerBannerColor[2] = roomScreens.get(0).getdividerColor2();
                    centerBannerColor[3] = roomScreens.get(0).getdividerColor3();
                    centerBannerColor[4] = roomScreens.get(0).getdividerColor4();
                    centerBannerColor[5] = roomScreens.get(0).getdividerColor5();
                    centerBannerColor[6] = roomScreens.get(0).getdividerColor6();
                    centerBannerColor[7] = roomScreens.get(0).getdividerColor7();
                    centerBannerColor[8] = roomScreens.get(0).getdividerColor8();
                    centerBannerColor[9] = roomScreens.get(0).getdividerColor9();
                    centerBannerColor[10] = roomScreens.get(0).getdividerColor10();
                    centerBannerColor[11] = roomScreens.get(0).getdividerColor11();
                    centerBannerColor[12] = roomScreens.get(0).getdividerColor12();
                    centerBannerColor[13] = roomScreens.get(0).getdividerColor13();
                    centerBannerColor[14] = roomScreens.get(0).getdividerColor14();
                    centerBannerColor[15] = roomScreens.get(0).getdividerColor15();
                    centerBannerColor[16] = roomScreens.get(0).getdividerColor16();
                    centerBannerColor[17] = roomScreens.get(0).getdividerColor17();
                    centerBannerColor[18] = roomScreens.get(0).getdividerColor18();
                    centerBannerColor[19] = roomScreens.get(0).getdividerColor19();
                    centerBannerColor[20] = roomScreens.get(0).getdividerColor20();
                    String myBackgroundStart=roomScreens.get(0).getbackgroundColorStart();
                    String myBackgroundEnd=roomScreens.get(0).getbackgroundColorEnd();
                    // Color.parseColor accepts "#RRGGBB", "#AARRGGBB" and a fixed set of colour
                    // names. Anything else, including null, throws and ends the setup here, before
                    // any text view or panel is filled.
                    myScreenBackground.setBackgroundColor(Color.parseColor(myBackgroundStart));

                    wordpress=roomScreens.get(0).getWordpressUrl();
                    videoPath=roomScreens.get(0).getVideoServerUrl();
                    // android.util.Log rejects a null message with NullPointerException, so a
                    // missing video server URL stops the setup at this line.
                    Log.d("VideoPathRead",videoPath);
                    tvAPK=roomScreens.get(0).gettvAPK();
                    defaultCurrency=roomScreens.get(0).getdefaultCurrency();
                    // Integer.parseInt throws NumberFormatException for null, blank or non-numeric
                    // text. Each parse from here on ends the setup at the first bad field.
                    gstExcluded=Integer.parseInt(roomScreens.get(0).getgstExcluded());
                    contentSiteType=Integer.parseInt(roomScreens.get(0).getcontentSiteType());
                    // Only the exact value 1 selects ".html"; 0, 2 or any other number gives "/".
                    if (contentSiteType ==1) {contentExtension = ".html";
                    }
                    else{contentExtension ="/";}

                    // All twenty split values must parse as integers. One bad value stops the
                    // setup before buttonCount, the text views and the panels are set.
                    splitPanels[1]=Integer.parseInt(roomScreens.get(0).getsplit1());
                    splitPanels[2]=Integer.parseInt(roomScreens.get(0).getsplit2());
                    splitPanels[3]=Integer.parseInt(roomScreens.get(0).getsplit3());
                    splitPanels[4]=Integer.parseInt(roomScreens.get(0).getsplit4());
                    splitPanels[5]=Integer.parseInt(roomScreens.get(0).getsplit5());
                    splitPanels[6]=Integer.parseInt(roomScreens.get(0).getsplit6());
                    splitPanels[7]=Integer.parseInt(roomScreens.get(0).getsplit7());
                    splitPanels[8]=Integer.parseInt(roomScreens.get(0).getsplit8());
                    splitPanels[9]=Integer.parseInt(roomScreens.get(0).getsplit9());
                    splitPanels[10]=Integer.parseInt(roomScreens.get(0).getsplit10());
                    splitPanels[11]=Integer.parseInt(roomScreens.get(0).getsplit11());
                    splitPanels[12]=Integer.parseInt(roomScreens.get(0).getsplit12());
                    splitPanels[13]=Integer.parseInt(roomScreens.get(0).getsplit13());
                    splitPanels[14]=Integer.parseInt(roomScreens.get(0).getsplit14());
                    splitPanels[15]=Integer.parseInt(roomScreens.get(0).getsplit15());
                    splitPanels[16]=Integer.parseInt(roomScreens.get(0).getsplit16());
                    splitPanels[17]=Integer.parseInt(roomScreens.get(0).getsplit17());
                    splitPanels[18]=Integer.parseInt(roomScreens.get(0).getsplit18());
                    splitPanels[19]=Integer.parseInt(roomScreens.get(0).getsplit19());
                    splitPanels[20]=Integer.parseInt(roomScreens.get(0).getsplit20());

                    // Parsed after the split values, so a bad split value leaves buttonCount at
                    // whatever it held before.
                    buttonCount=Integer.parseInt(roomScreens.get(0).getbuttonCount());
                    TextView textView = (TextView) findViewById(R.id.textViewWordpressUrl);textView.setText(wordpress);
                    textView = (TextView) findViewById(R.id.textViewVideoServerUrl);textView.setText(videoPath);
                    // Each QR row has two captions: textViewQRN gets qrN1 and textViewQRNa gets
                    // qrN2. For example, textViewQR4a shows qr42 from slot 7.
                    textView = (TextView) findViewById(R.id.textViewQR1);
                    textView.setText(qrCodeText[0]);
                    textView = (TextView) findViewById(R.id.textViewQR1a);
                    textView.setText(qrCodeText[1]);
                    textView = (TextView) findViewById(R.id.textViewQR2);
                    textView.setText(qrCodeText[2]);
                    textView = (TextView) findViewById(R.id.textViewQR2a);
                    textView.setText(qrCodeText[3]);
                    textView = (TextView) findViewById(R.id.textViewQR3);
                    textView.setText(qrCodeText[4]);
                    textView = (TextView) findViewById(R.id.textViewQR3a);
                    textView.setText(qrCodeText[5]);
                    textView = (TextView) findViewById(R.id.textViewQR4);
                    textView.setText(qrCodeText[6]);
                    textView = (TextView) findViewById(R.id.textViewQR4a);
                    textView.setText(qrCodeText[7]);

                    // Put a line break after every character so the banner text runs vertically
                    char symbol='\n';
                    // With a step of 1, the breaks fall after every single character.
                    int lineBreak =1;
                    // Walks all 21 slots. Null slots, including slot 20, are skipped and leave
                    // banner slot i+1 with whatever it held before.
                    for (int i=0;i<dividerText.length; i=i+1) {
                            if ((lineBreak >0) &&(dividerText[i] !=null)) {
                                String originalString = dividerText[i];
                                System.out.println("Without Line Feeds: " + originalString + " Length: " + originalString.length());
                                StringBuilder myOriginalText = new StringBuilder(originalString);
                                for (int j=0; j< originalString.length(); j=j+1) {
                                    // Each earlier insert shifts the rest of the text by one,
                                    // which the + j term accounts for. With step 1 the position is
                                    // 2j+1: "ABC" becomes "A\nBC", then "A\nB\nC", then
                                    // "A\nB\nC\n". The result ends with a break and has double the
                                    // length. The loop runs once per original character, which
                                    // only fits step 1. With step 2, a six-letter text would try
                                    // to insert at index 11 of a nine-character builder and throw.
                                    myOriginalText.insert((j+1)*lineBreak + j, symbol);
                                    System.out.println("With Line Feeds: " + j + " " + myOriginalText.toString());
                                }
                                String myLineFeedText = myOriginalText.toString();
                                try {
                                    System.out.println("Line No: " + (i+1) + " " + myOriginalText);
                                } catch (NumberFormatException nfe) {
                                    System.out.println("Could not parse " + nfe);
                                }
                                // Stored at slot i+1, keeping slot 0 unused as in the colour
                                // arrays.
                                centerBannerText[i+1]=myLineFeedText;

                                // Font size comes from the length before line breaks. More than 18
                                // characters gives 12, 14 to 18 gives 14, and 13 or fewer gives
                                // 18. A 15-letter text gets 14; an 18-letter text still gets 14.
                                if (originalString.length()>18){centerBannerFont[i+1]=12;}else{
                                    if (originalString.length()>13){centerBannerFont[i+1]=14;}else{centerBannerFont[i+1]=18;}
                                }

                            }
                        }

                    // These panels are referenced inside the anonymous error clients below. Java
                    // only lets an inner class use a local that is final or effectively final.
                    final WebView finalMyWebView4left;
                    final WebView finalMyWebView5left;
                    final WebView finalMyWebView20right;

                    final WebView finalMyWebView5right;
                    final WebView finalMyWebView6left;
                    final WebView finalMyWebView20left;
                    final WebView finalMyWebView6right;
                    final WebView finalMyWebView4right;

                    final WebView finalMyWebView3left;

                    WebView myWebViewWeather;
                    WebView myWebViewStreaming;

                    // First lookup of the panels; only 3-left is set up from here, the others are looked up again below
                    WebView panel4left = findViewById(R.id.webView4left);
                    WebView panel5right = findViewById(R.id.webView5right);
                    WebView panel20right = findViewById(R.id.webView20right);

                    WebView panel5left = findViewById(R.id.webView5left);
                    WebView panel6left = findViewById(R.id.webView6left);
                    WebView panel20left = findViewById(R.id.webView20left);
                    WebView panel6right = findViewById(R.id.webView6right);
                    WebView panel4right = findViewById(R.id.webView4right);

                    // 3-left is the only panel taken from this first lookup and used directly.
                    finalMyWebView3left = findViewById(R.id.webView3left);

                    myWebViewWeather = (WebView) findViewById(R.id.webViewWeather);
                    myWebViewStreaming = (WebView) findViewById(R.id.webViewStreaming);

                    WebView panel13left = findViewById(R.id.webView13left);
                    WebView panel13right =  findViewById(R.id.webView13right);
                    WebView panel8right =   findViewById(R.id.webView8right);
                    WebView panel8left =   findViewById(R.id.webView8left);
                    WebView panel14right =   findViewById(R.id.webView14right);
                    WebView panel14left =   findViewById(R.id.webView14left);
                    WebView panel15left =   findViewById(R.id.webView15left);
                    WebView panel15right   = findViewById(R.id.webView15right);
                    WebView panel12left = findViewById(R.id.webView12left);
                    WebView panel12right   =  findViewById(R.id.webView12right);
                    WebView panel16left   =  findViewById(R.id.webView16left);
                    WebView panel16right   =   findViewById(R.id.webView16right);
                    WebView panel11left   =   findViewById(R.id.webView11left);
                    WebView panel11right = 	   findViewById(R.id.webView11right);
                    WebView panel19left = 	  findViewById(R.id.webView19left);
                    WebView panel19right =      findViewById(R.id.webView19right);
                    WebView panel9left = 	  findViewById(R.id.webView9left);
                    WebView panel9right =     findViewById(R.id.webView9right);

                    WebView panel10left = 	  findViewById(R.id.webView10left);
                    WebView panel10right =     findViewById(R.id.webView10right);

                    WebView panel18left = findViewById(R.id.webView18left);
                    WebView panel18right = 	  findViewById(R.id.webView18right);

                    WebView panel17left = findViewById(R.id.webView17left);
                    WebView panel17right =       findViewById(R.id.webView17right);

                    WebView panel7right = findViewById(R.id.webView7right);
                    WebView panel7left =     findViewById(R.id.webView7left);

                    WebSettings webSettings;

                    WebSettings myWebSettings;
                    WebSettings myWebSettings4left;
                    WebSettings myWebSettings8left;
                    WebSettings myWebSettings8right;
                    WebSettings myWebSettings14left;
                    WebSettings myWebSettings15left;

                    WebSettings myWebSettings16left;
                    WebSettings myWebSettings15right;
                    WebSettings myWebSettings14right;
                    WebSettings myWebSettings13left;
                    WebSettings myWebSettings13right;

                    WebSettings myWebSettings12left;
                    WebSettings myWebSettings12right;
                    WebSettings myWebSettings11left;
                    WebSettings myWebSettings16right;
                    WebSettings myWebSettings20right;

                    WebSettings myWebSettings5right;
                    WebSettings myWebSettings5left;
                    WebSettings myWebSettings6left;
                    WebSettings myWebSettings6right;

                    WebSettings myWebSettings20left;
                    WebSettings myWebSettings7leftWebSettings;
                    WebSettings myWebSettings7rightWebSettings;

                    WebSettings myWebSettings10left;
                    WebSettings myWebSettings10right;
                    WebSettings myWebSettings17left;
                    WebSettings myWebSettings17right;
                    WebSettings myWebSettings19left;
                    WebSettings myWebSettings19right;
                    WebSettings myWebSettings18left;
                    WebSettings myWebSettings18right;
                    WebSettings myWebSettings11right;

                    WebSettings myWebSettings9left;
                    WebSettings myWebSettings9right;


                    // The LOAD_DEFAULT set here is overridden by the call after next, so 3-left
                    // ends up with LOAD_CACHE_ELSE_NETWORK. The hardware layer is applied to this
                    // panel only.
                    webSettings = finalMyWebView3left.getSettings();
                    webSettings.setJavaScriptEnabled(true);
                    webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);finalMyWebView3left.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                    // LOAD_CACHE_ELSE_NETWORK serves a cached copy even when it has expired. It
                    // goes to the network only when nothing is cached.
                    finalMyWebView3left.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
                    finalMyWebView3left.getSettings().setDomStorageEnabled(true);

                    // This client is not replaced afterwards, so on a load error 3-left switches
                    // to the bundled error page from the app assets.
                    finalMyWebView3left.setWebViewClient(new WebViewClient() {
                        @Override
                        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                            finalMyWebView3left.loadUrl("file:///android_asset/myerrorpage.html");
                        }
                    });
                    finalMyWebView3left.getSettings().setBuiltInZoomControls(true);
                    // 100 sets the starting zoom to 100 percent.
                    finalMyWebView3left.setInitialScale(100);
                    finalMyWebView3left.setPadding(0,0,0,0);
                    // 3-left is the only loaded panel whose URL gets no testStr suffix. A null
                    // wordpress value yields a path that starts with "null".
                    finalMyWebView3left.loadUrl(wordpress+"/3-left");

                    finalMyWebView4left =  findViewById(R.id.webView4left);
                    // JavaScript on plus LOAD_NO_CACHE, the same combination later used for
                    // 5-left, 5-right, 20-left and 20-right.
                    myWebSettings4left = finalMyWebView4left.getSettings();
                    myWebSettings4left.setJavaScriptEnabled(true);
                    // LOAD_NO_CACHE sends every load to the network and does not use the cache.
                    myWebSettings4left.setCacheMode(WebSettings.LOAD_NO_CACHE);
                    myWebSettings4left.setDomStorageEnabled(true);

                    finalMyWebView4left.setWebViewClient(new WebViewClient() {
                        @Override
                        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                            finalMyWebView4left.loadUrl("file:///android_asset/myerrorpage.html");
                        }
                    });
                    finalMyWebView4left.setWebViewClient(new WebViewClient());
                    finalMyWebView4left.getSettings().setBuiltInZoomControls(true);
                    finalMyWebView4left.setInitialScale(100);
                    finalMyWebView4left.setPadding(0,0,0,0);//4left

                    // JavaScript is not enabled here, so 4-right keeps the WebView default with
                    // scripts off.
                    finalMyWebView4right = findViewById(R.id.webView4right);
                    myWebSettings = finalMyWebView4right.getSettings();
                    myWebSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
                    myWebSettings.setDomStorageEnabled(true);

                    finalMyWebView4right.setWebViewClient(new WebViewClient() {
                        @Override
                        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                            finalMyWebView4right.loadUrl("file:///android_asset/myerrorpage.html");
                        }
                    });
                    finalMyWebView4right.setWebViewClient(new WebViewClient());
                    finalMyWebView4right.getSettings().setBuiltInZoomControls(true);
                    finalMyWebView4right.setInitialScale(100);
                    finalMyWebView4right.setPadding(0,0,0,0);//4right

                    finalMyWebView6left = findViewById(R.id.webView6left);
                    myWebSettings6left = finalMyWebView6left.getSettings();
                    myWebSettings6left.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
                    myWebSettings6left.setDomStorageEnabled(true);

                    finalMyWebView6left.setWebViewClient(new WebViewClient() {
                        @Override
                        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                            finalMyWebView6left.loadUrl("file:///android_asset/myerrorpage.html");
                        }
                    });

                    finalMyWebView6left.setWebViewClient(new WebViewClient());
                    finalMyWebView6left.loadUrl(wordpress+"/6-left"+testStr);
                    finalMyWebView6left.getSettings().setBuiltInZoomControls(true);
                    finalMyWebView6left.setInitialScale(100);
                    finalMyWebView6left.setPadding(0,0,0,0);//6left

                    finalMyWebView6right = findViewById(R.id.webView6right);
                    // INVISIBLE hides the panel but keeps its layout space, and a page loaded into
                    // it still loads while hidden.
                    finalMyWebView6right.setVisibility(View.INVISIBLE);
                    myWebSettings6right = finalMyWebView6right.getSettings();
                    myWebSettings6right.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
                    myWebSettings6right.setDomStorageEnabled(true);

                    // As with 3-left, this error client stays in place for 6-right, so a failed
                    // load shows the bundled error page.
                    finalMyWebView6right.setWebViewClient(new WebViewClient() {
                        @Override
                        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                            finalMyWebView6right.loadUrl("file:///android_asset/myerrorpage.html");
                        }
                    });

                    finalMyWebView6right.loadUrl(wordpress+"/6-right"+testStr);
                    finalMyWebView6right.getSettings().setBuiltInZoomControls(true);
                    finalMyWebView6right.setInitialScale(100);
                    finalMyWebView6right.setPadding(0,0,0,0);
                    // Declared locally, so it shadows the field of the same name, and the field is
                    // not assigned here. The same holds for every later panel declared with a type
                    // in front.
                    WebView myWebView7left = findViewById(R.id.webView7left);
                    myWebView7left.setVisibility(View.INVISIBLE);myWebSettings7leftWebSettings = myWebView7left.getSettings();
                    myWebSettings7leftWebSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
                    myWebSettings7leftWebSettings.setDomStorageEnabled(true);

                    myWebView7left.setWebViewClient(new WebViewClient() {
                        @Override
                        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                            myWebView7left.loadUrl("file:///android_asset/myerrorpage.html");
                        }
                    });

                    myWebView7left.setWebViewClient(new WebViewClient());
                    myWebView7left.loadUrl(wordpress+"/7-left"+testStr);
                    myWebView7left.getSettings().setBuiltInZoomControls(true);
                    myWebView7left.setInitialScale(100);
                    myWebView7left.setPadding(0,0,0,0);//7left

                    WebView myWebView7right = findViewById(R.id.webView7right);
                    myWebSettings7rightWebSettings = myWebView7right.getSettings();
                    // Among panels 6 to 19, 7-right is the only one with JavaScript turned on.
                    myWebSettings7rightWebSettings.setJavaScriptEnabled(true);
                    myWebSettings7rightWebSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
                    myWebSettings7rightWebSettings.setDomStorageEnabled(true);

                    myWebView7right.setWebViewClient(new WebViewClient() {
                        @Override
                        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                            myWebView7right.loadUrl("file:///android_asset/myerrorpage.html");
                        }
                    });

                    myWebView7right.setWebViewClient(new WebViewClient());
                    myWebView7right.loadUrl(wordpress+"/7-right"+testStr);
                    myWebView7right.getSettings().setBuiltInZoomControls(true);
                    myWebView7right.setInitialScale(100);
                    myWebView7right.setPadding(0,0,0,0);//7right

                    WebView myWebView8left = findViewById(R.id.webView8left);
                    myWebSettings8left = myWebView8left.getSettings();
                    myWebSettings8left.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
                    myWebSettings8left.setDomStorageEnabled(true);

                    myWebView8left.setWebViewClient(new WebViewClient() {
                        @Override
                        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                            myWebView8left.loadUrl("file:///android_asset/myerrorpage.html");
                        }
                    });
                    myWebView8left.setWebViewClient(new WebViewClient());
                    myWebView8left.loadUrl(wordpress+"/8-left"+testStr);
                    myWebView8left.getSettings().setBuiltInZoomControls(true);
                    myWebView8left.setInitialScale(100);
                    myWebView8left.setPadding(0,0,0,0);//8left
                    // Hiding after loadUrl does not cancel the load; the page keeps loading while
                    // the panel is invisible.
                    myWebView8left.setVisibility(View.INVISIBLE);

                    WebView myWebView8right = findViewById(R.id.webView8right);
                    myWebSettings8right = myWebView8right.getSettings();
                    myWebSettings8right.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
                    myWebSettings8right.setDomStorageEnabled(true);

                    myWebView8right.setWebViewClient(new WebViewClient() {
                        @Override
                        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                            myWebView8right.loadUrl("file:///android_asset/myerrorpage.html");
                        }
                    });
                    myWebView8right.setWebViewClient(new WebViewClient());
                    myWebView8right.loadUrl(wordpress+"/8-right"+testStr);
                    myWebView8right.getSettings().setBuiltInZoomControls(true);
                    myWebView8right.setInitialScale(100);
                    myWebView8right.setPadding(0,0,0,0);//8right

                    myWebView8right.setVisibility(View.INVISIBLE);
                    WebView myWebView10left = findViewById(R.id.webView10left);
                    myWebSettings10left = myWebView10left.getSettings();
                    myWebSettings10left.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
                    myWebSettings10left.setDomStorageEnabled(true);

                    myWebView10left.setWebViewClient(new WebViewClient() {
                        @Override
                        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                            myWebView10left.loadUrl("file:///android_asset/myerrorpage.html");
                        }
                    });
                    myWebView10left.setWebViewClient(new WebViewClient());
                    myWebView10left.loadUrl(wordpress + "/10-left" + testStr);
                    myWebView10left.getSettings().setBuiltInZoomControls(true);
                    myWebView10left.setInitialScale(100);
                    myWebView10left.setPadding(0, 0, 0, 0);//10left
                    myWebView10left.setVisibility(View.INVISIBLE);

                    WebView myWebView10right = findViewById(R.id.webView10right);
                    myWebSettings10right = myWebView10right.getSettings();
                    myWebSettings10right.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
                    myWebSettings10right.setDomStorageEnabled(true);

                    myWebView10right.setWebViewClient(new WebViewClient() {
                        @Override
                        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                            myWebView10right.loadUrl("file:///android_asset/myerrorpage.html");
                        }
                    });
                    myWebView10right.setWebViewClient(new WebViewClient());
                    myWebView10right.loadUrl(wordpress + "/10-right" + testStr);
                    myWebView10right.getSettings().setBuiltInZoomControls(true);
                    myWebView10right.setInitialScale(100);
                    myWebView10right.setPadding(0, 0, 0, 0);//10right
                    myWebView10right.setVisibility(View.INVISIBLE);

                    WebView myWebView17left = findViewById(R.id.webView17left);
                    myWebSettings17left = myWebView17left.getSettings();
                    myWebSettings17left.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
                    myWebSettings17left.setDomStorageEnabled(true);

                    myWebView17left.setWebViewClient(new WebViewClient() {
                        @Override
                        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                            myWebView17left.loadUrl("file:///android_asset/myerrorpage.html");
                        }
                    });
                    myWebView17left.setWebViewClient(new WebViewClient());
                    myWebView17left.loadUrl(wordpress + "/17-left" + testStr);
                    myWebView17left.getSettings().setBuiltInZoomControls(true);
                    myWebView17left.setInitialScale(100);
                    myWebView17left.setPadding(0, 0, 0, 0);//17left

                    WebView myWebView17right = findViewById(R.id.webView17right);
                    myWebSettings17right = myWebView17right.getSettings();
                    myWebSettings17right.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
                    myWebSettings17right.setDomStorageEnabled(true);

                    myWebView17right.setWebViewClient(new WebViewClient() {
                        @Override
                        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                            myWebView17right.loadUrl("file:///android_asset/myerrorpage.html");
                        }
                    });

                    myWebView17right.setWebViewClient(new WebViewClient());
                    myWebView17right.loadUrl(wordpress + "/17-right" + testStr);
                    myWebView17right.getSettings().setBuiltInZoomControls(true);
                    myWebView17right.setInitialScale(100);
                    myWebView17right.setPadding(0, 0, 0, 0);//17right

                    WebView myWebView19left = findViewById(R.id.webView19left);
                    myWebSettings19left = myWebView19left.getSettings();
                    myWebSettings19left.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
                    myWebSettings19left.setDomStorageEnabled(true);

                    myWebView19left.setWebViewClient(new WebViewClient() {
                        @Override
                        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                            myWebView19left.loadUrl("file:///android_asset/myerrorpage.html");
                        }
                    });

                    myWebView19left.setWebViewClient(new WebViewClient());
                    myWebView19left.loadUrl(wordpress + "/19-left" + testStr);
                    myWebView19left.getSettings().setBuiltInZoomControls(true);
                    myWebView19left.setInitialScale(100);
                    myWebView19left.setPadding(0, 0, 0, 0);//19left

                    WebView myWebView19right = findViewById(R.id.webView19right);
                    myWebSettings19right = myWebView19right.getSettings();
                    myWebSettings19right.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
                    myWebSettings19right.setDomStorageEnabled(true);

                    myWebView19right.setWebViewClient(new WebViewClient() {
                        @Override
                        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                            myWebView19right.loadUrl("file:///android_asset/myerrorpage.html");
                        }
                    });

                    myWebView19right.setWebViewClient(new WebViewClient());
                    myWebView19right.loadUrl(wordpress + "/19-right" + testStr);
                    myWebView19right.getSettings().setBuiltInZoomControls(true);
                    myWebView19right.setInitialScale(100);
                    myWebView19right.setPadding(0, 0, 0, 0);//19right

                    WebView myWebView18right = findViewById(R.id.webView18right);
                    myWebSettings18right = myWebView18right.getSettings();
                    myWebSettings18right.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
                    myWebSettings18right.setDomStorageEnabled(true);

                    myWebView18right.setWebViewClient(new WebViewClient() {
                        @Override
                        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                            myWebView18right.loadUrl("file:///android_asset/myerrorpage.html");
                        }
                    });

                    myWebView18right.setWebViewClient(new WebViewClient());
                    myWebView18right.loadUrl(wordpress + "/18-right" + testStr);
                    myWebView18right.getSettings().setBuiltInZoomControls(true);
                    myWebView18right.setInitialScale(100);
                    myWebView18right.setPadding(0, 0, 0, 0);//18right

                    WebView myWebView18left = findViewById(R.id.webView18left);
                    myWebSettings18left = myWebView18left.getSettings();
                    myWebSettings18left.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
                    myWebSettings18left.setDomStorageEnabled(true);

                    myWebView18left.setWebViewClient(new WebViewClient() {
                        @Override
                        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                            myWebView18left.loadUrl("file:///android_asset/myerrorpage.html");
                        }
                    });

                    myWebView18left.setWebViewClient(new WebViewClient());
                    myWebView18left.loadUrl(wordpress + "/18-left" + testStr);
                    myWebView18left.getSettings().setBuiltInZoomControls(true);
                    myWebView18left.setInitialScale(100);
                    myWebView18left.setPadding(0, 0, 0, 0);//18left

                    WebView myWebView11right = findViewById(R.id.webView11right);
                    myWebSettings11right = myWebView11right.getSettings();
                    myWebSettings11right.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
                    myWebSettings11right.setDomStorageEnabled(true);

                    myWebView11right.setWebViewClient(new WebViewClient() {
                        @Override
                        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                            myWebView11right.loadUrl("file:///android_asset/myerrorpage.html");
                        }
                    });
                    myWebView11right.setWebViewClient(new WebViewClient());
                    myWebView11right.loadUrl(wordpress + "/11-right" + testStr);
                    myWebView11right.getSettings().setBuiltInZoomControls(true);
                    myWebView11right.setInitialScale(100);
                    myWebView11right.setPadding(0, 0, 0, 0);//11right

                    WebView myWebView11left = findViewById(R.id.webView11left);
                    myWebSettings11left = myWebView11left.getSettings();
                    myWebSettings11left.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
                    myWebSettings11left.setDomStorageEnabled(true);

                    myWebView11left.setWebViewClient(new WebViewClient() {
                        @Override
                        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                            myWebView11left.loadUrl("file:///android_asset/myerrorpage.html");
                        }
                    });
                    myWebView11left.setWebViewClient(new WebViewClient());
                    myWebView11left.loadUrl(wordpress + "/11-left" + testStr);
                    myWebView11left.getSettings().setBuiltInZoomControls(true);
                    myWebView11left.setInitialScale(100);
                    myWebView11left.setPadding(0, 0, 0, 0);//11left

                    finalMyWebView5left = findViewById(R.id.webView5left);
                    // 5-left and 5-right get a plain client with no error page, so a failed load
                    // stays on the WebView's own error display.
                    finalMyWebView5left.setVisibility(View.INVISIBLE);
                    myWebSettings5left = finalMyWebView5left.getSettings();
                    myWebSettings5left.setJavaScriptEnabled(true);
                    myWebSettings5left.setCacheMode(WebSettings.LOAD_NO_CACHE);
                    myWebSettings5left.setDomStorageEnabled(true);
                    finalMyWebView5left.setWebViewClient(new WebViewClient());
                    finalMyWebView5left.getSettings().setBuiltInZoomControls(true);
                    finalMyWebView5left.setInitialScale(100);
                    finalMyWebView5left.setPadding(0, 0, 0, 0);//5left

                    finalMyWebView5right = findViewById(R.id.webView5right);
                    finalMyWebView5right.setVisibility(View.INVISIBLE);
                    myWebSettings5right = finalMyWebView5right.getSettings();
                    myWebSettings5right.setJavaScriptEnabled(true);
                    myWebSettings5right.setCacheMode(WebSettings.LOAD_NO_CACHE);
                    myWebSettings5right.setDomStorageEnabled(true);
                    finalMyWebView5right.setWebViewClient(new WebViewClient());
                    finalMyWebView5right.getSettings().setBuiltInZoomControls(true);
                    finalMyWebView5right.setInitialScale(100);
                    finalMyWebView5right.setPadding(0, 0, 0, 0);///5right

                    // 20-left uses the same script and no-cache settings as the 5 panels but stays
                    // visible.
                    finalMyWebView20left = findViewById(R.id.webView20left);
                    myWebSettings20left = finalMyWebView20left.getSettings();
                    myWebSettings20left.setJavaScriptEnabled(true);
                    myWebSettings20left.setCacheMode(WebSettings.LOAD_NO_CACHE);
                    myWebSettings20left.setDomStorageEnabled(true);
                    finalMyWebView20left.setWebViewClient(new WebViewClient() {
                        @Override
                        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                            finalMyWebView20left.loadUrl("file:///android_asset/myerrorpage.html");
                        }
                    });

                    finalMyWebView20left.setWebViewClient(new WebViewClient());
                    finalMyWebView20left.loadUrl(wordpress+"/20-left"+testStr);
                    finalMyWebView20left.getSettings().setBuiltInZoomControls(true);
                    finalMyWebView20left.setInitialScale(100);
                    finalMyWebView20left.setPadding(0, 0, 0, 0);//20left

                    finalMyWebView20right = findViewById(R.id.webView20right);
                    finalMyWebView20right.setVisibility(View.INVISIBLE);
                    myWebSettings20right = finalMyWebView20right.getSettings();
                    myWebSettings20right.setJavaScriptEnabled(true);
                    myWebSettings20right.setCacheMode(WebSettings.LOAD_NO_CACHE);
                    myWebSettings20right.setDomStorageEnabled(true);
                    finalMyWebView20right.setWebViewClient(new WebViewClient());
                    finalMyWebView20right.loadUrl(wordpress+"/5-right"+testStr);
                    finalMyWebView20right.getSettings().setBuiltInZoomControls(true);
                    finalMyWebView20right.setInitialScale(100);
                    finalMyWebView20right.setPadding(0, 0, 0, 0);// 20right shows the 5-right page
                    // setZ sets translationZ so the view's total Z is 0. Sibling views with a
                    // higher Z are drawn on top of it.
                    finalMyWebView20right.setZ(0.0f);////20right

                    WebView myWebView14left = findViewById(R.id.webView14left);
                    myWebSettings14left = myWebView14left.getSettings();
                    myWebSettings14left.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
                    myWebSettings14left.setDomStorageEnabled(true);

                    myWebView14left.setWebViewClient(new WebViewClient() {
                        @Override
                        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                            myWebView14left.loadUrl("file:///android_asset/myerrorpage.html");
                        }
                    });

                    myWebView14left.setWebViewClient(new WebViewClient());
                    myWebView14left.loadUrl(wordpress+"/14-left"+testStr);
                    myWebView14left.getSettings().setBuiltInZoomControls(true);
                    myWebView14left.setInitialScale(100);
                    myWebView14left.setPadding(0, 0, 0, 0);//14left

                    WebView myWebView14right = findViewById(R.id.webView14right);
                    myWebSettings14right = myWebView14right.getSettings();
                    myWebSettings14right.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
                    myWebSettings14right.setDomStorageEnabled(true);

                    myWebView14right.setWebViewClient(new WebViewClient() {
                        @Override
                        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                            myWebView14right.loadUrl("file:///android_asset/myerrorpage.html");
                        }
                    });
                    myWebView14right.setWebViewClient(new WebViewClient());
                    myWebView14right.loadUrl(wordpress+"/14-right"+testStr);
                    myWebView14right.getSettings().setBuiltInZoomControls(true);
                    myWebView14right.setInitialScale(100);
                    myWebView14right.setPadding(0, 0, 0, 0);//14right

                    WebView myWebView9right = findViewById(R.id.webView9right);
                    myWebSettings9right = myWebView9right.getSettings();
                    myWebSettings9right.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
                    myWebSettings9right.setDomStorageEnabled(true);

                    myWebView9right.setWebViewClient(new WebViewClient() {
                        @Override
                        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                            myWebView9right.loadUrl("file:///android_asset/myerrorpage.html");
                        }
                    });
                    myWebView9right.setWebViewClient(new WebViewClient());
                    myWebView9right.loadUrl(wordpress + "/9-left" + testStr);
                    myWebView9right.getSettings().setBuiltInZoomControls(true);
                    myWebView9right.setInitialScale(100);
                    myWebView9right.setPadding(0, 0, 0, 0);//9right

                    myWebView9right.setVisibility(View.INVISIBLE);
                    WebView myWebView9left = findViewById(R.id.webView9left);
                    myWebSettings9left = myWebView9left.getSettings();
                    myWebSettings9left.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
                    myWebSettings9left.setDomStorageEnabled(true);

                    myWebView9left.setWebViewClient(new WebViewClient() {
                        @Override
                        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                            myWebView9left.loadUrl("file:///android_asset/myerrorpage.html");
                        }
                    });
                    myWebView9left.setWebViewClient(new WebViewClient());
                    myWebView9left.loadUrl(wordpress + "/9-right" + testStr);
                    myWebView9left.getSettings().setBuiltInZoomControls(true);
                    myWebView9left.setInitialScale(100);
                    myWebView9left.setPadding(0, 0, 0, 0);//9left
                    myWebView9left.setVisibility(View.INVISIBLE);

                    WebView myWebView16left = findViewById(R.id.webView16left);
                    myWebSettings16left = myWebView16left.getSettings();
                    myWebSettings16left.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
                    myWebSettings16left.setDomStorageEnabled(true);

                    myWebView16left.setWebViewClient(new WebViewClient() {
                        @Override
                        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                            myWebView16left.loadUrl("file:///android_asset/myerrorpage.html");
                        }
                    });
                    myWebView16left.setWebViewClient(new WebViewClient());
                    myWebView16left.loadUrl(wordpress+"/16-left"+testStr);
                    myWebView16left.getSettings().setBuiltInZoomControls(true);
                    myWebView16left.setInitialScale(100);
                    myWebView16left.setPadding(0, 0, 0, 0);//16left
                    myWebView16left.setVisibility(View.INVISIBLE);

                    WebView myWebView16right = findViewById(R.id.webView16right);
                    myWebSettings16right = myWebView16right.getSettings();
                    myWebSettings16right.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
                    myWebSettings16right.setDomStorageEnabled(true);

                    myWebView16right.setWebViewClient(new WebViewClient() {
                        @Override
                        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                            myWebView16right.loadUrl("file:///android_asset/myerrorpage.html");
                        }
                    });
                    myWebView16right.setWebViewClient(new WebViewClient());
                    myWebView16right.loadUrl(wordpress+"/16-right"+testStr);
                    myWebView16right.getSettings().setBuiltInZoomControls(true);
                    myWebView16right.setInitialScale(100);
                    myWebView16right.setPadding(0, 0, 0, 0);//16right
                    myWebView16right.setVisibility(View.INVISIBLE);

                    WebView myWebView12left = findViewById(R.id.webView12left);
                    myWebSettings12left = myWebView12left.getSettings();
                    myWebSettings12left.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
                    myWebSettings12left.setDomStorageEnabled(true);

                    myWebView12left.setWebViewClient(new WebViewClient() {
                        @Override
                        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                            myWebView12left.loadUrl("file:///android_asset/myerrorpage.html");
                        }
                    });
                    myWebView12left.setWebViewClient(new WebViewClient());
                    myWebView12left.loadUrl(wordpress+"/12-left"+testStr);
                    myWebView12left.getSettings().setBuiltInZoomControls(true);
                    myWebView12left.setInitialScale(100);
                    myWebView12left.setPadding(0, 0, 0, 0);
                    myWebView12left.setVisibility(View.INVISIBLE);/// 12left

                    WebView myWebView12right = findViewById(R.id.webView12right);
                    myWebSettings12right = myWebView12right.getSettings();
                    myWebSettings12right.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
                    myWebSettings12right.setDomStorageEnabled(true);

                    myWebView12right.setWebViewClient(new WebViewClient() {
                        @Override
                        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                            myWebView12right.loadUrl("file:///android_asset/myerrorpage.html");
                        }
                    });
                    myWebView12right.setWebViewClient(new WebViewClient());
                    myWebView12right.loadUrl(wordpress + "/12-right" + testStr);
                    myWebView12right.getSettings().setBuiltInZoomControls(true);
                    myWebView12right.setInitialScale(100);
                    myWebView12right.setPadding(0, 0, 0, 0);
                    myWebView12right.setVisibility(View.INVISIBLE);//12right

                    WebView myWebView15right = findViewById(R.id.webView15right);
                    myWebSettings15right = myWebView15right.getSettings();
                    myWebSettings15right.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
                    myWebSettings15right.setDomStorageEnabled(true);

                    myWebView15right.setWebViewClient(new WebViewClient() {
                        @Override
                        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                            myWebView15right.loadUrl("file:///android_asset/myerrorpage.html");
                        }
                    });
                    myWebView15right.setWebViewClient(new WebViewClient());
                    myWebView15right.loadUrl(wordpress + "/15-right" + testStr);
                    myWebView15right.getSettings().setBuiltInZoomControls(true);
                    myWebView15right.setInitialScale(100);
                    myWebView15right.setPadding(0, 0, 0, 0);//15right

                    myWebView15right.setVisibility(View.INVISIBLE);
                    WebView myWebView15left = findViewById(R.id.webView15left);
                    myWebSettings15left = myWebView15left.getSettings();
                    myWebSettings15left.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
                    myWebSettings15left.setDomStorageEnabled(true);

                    myWebView15left.setWebViewClient(new WebViewClient() {
                        @Override
                        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                            myWebView15left.loadUrl("file:///android_asset/myerrorpage.html");
                        }
                    });
                    myWebView15left.setWebViewClient(new WebViewClient());
                    myWebView15left.loadUrl(wordpress + "/15-left" + testStr);
                    myWebView15left.getSettings().setBuiltInZoomControls(true);
                    myWebView15left.setInitialScale(100);
                    myWebView15left.setPadding(0, 0, 0, 0);//15left
                    myWebView15left.setVisibility(View.INVISIBLE);

                    WebView myWebView13left = findViewById(R.id.webView13left);
                    myWebSettings13left = myWebView13left.getSettings();
                    myWebSettings13left.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
                    myWebSettings13left.setDomStorageEnabled(true);

                    myWebView13left.setWebViewClient(new WebViewClient() {
                        @Override
                        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                            myWebView13left.loadUrl("file:///android_asset/myerrorpage.html");
                        }
                    });
                    myWebView13left.setWebViewClient(new WebViewClient());
                    myWebView13left.loadUrl(wordpress + "/13-left" + testStr);
                    myWebView13left.getSettings().setBuiltInZoomControls(true);
                    myWebView13left.setInitialScale(100);
                    myWebView13left.setPadding(0, 0, 0, 0);//13left
                    myWebView13left.setVisibility(View.INVISIBLE);

                    WebView myWebView13right = findViewById(R.id.webView13right);
                    myWebSettings13right = myWebView13right.getSettings();
                    myWebSettings13right.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
                    myWebSettings13right.setDomStorageEnabled(true);

                    myWebView13right.setWebViewClient(new WebViewClient() {
                        @Override
                        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                            myWebView13right.loadUrl("file:///android_asset/myerrorpage.html");
                        }
                    });
                    myWebView13right.setWebViewClient(new WebViewClient());
                    myWebView13right.loadUrl(wordpress + "/13-right" + testStr);
                    myWebView13right.getSettings().setBuiltInZoomControls(true);
                    myWebView13right.setInitialScale(100);
                    myWebView13right.setPadding(0, 0, 0, 0);//13right
                    myWebView13right.setVisibility(View.INVISIBLE);
                    // Reached only if every step above ran without throwing.
                    reloadAll();
                }catch (Exception e) {
                    // The error is only printed. The screen keeps whatever was applied before the
                    // failure, and no retry is made here.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<List<GetRoomScreenSettings>> call, Throwable t) {
                // Runs for transport failures such as timeouts or no connection. An HTTP error
                // status goes to onResponse instead, with a null body.
                Toast.makeText(getApplicationContext(), t.getMessage(),
                        Toast.LENGTH_SHORT).show();
            }
        });
    }
}
