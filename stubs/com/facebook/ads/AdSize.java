/* Stand-in for the Meta Audience Network SDK, which no registry here serves: it loads no ads. */
package com.facebook.ads;

public class AdSize {
  public static final AdSize BANNER_HEIGHT_50 = new AdSize(50);

  /** In dp. */
  final int height;

  private AdSize(int height) {
    this.height = height;
  }
}
