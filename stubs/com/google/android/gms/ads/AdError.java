/* Stand-in for the Google Mobile Ads SDK (AdMob), which no registry here serves: it loads no ads. */
package com.google.android.gms.ads;

public class AdError {}
