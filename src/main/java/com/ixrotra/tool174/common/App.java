package com.ixrotra.tool174.common;

import com.viterbi.common.base.VTBApplication;

/**
 * The application; the addresses are placeholders for the privacy and terms pages.
 */
public class App extends VTBApplication {
    public static final String CHANNEL_NAME = "default";
    public static final String PRIVACY_URL = "http://privacy.example/privacy.html";
    public static final String TERMS_URL = "http://privacy.example/terms.html";
}
