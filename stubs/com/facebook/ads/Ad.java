/* Stand-in for the Meta Audience Network SDK, which no registry here serves: it loads no ads. */
package com.facebook.ads;

public interface Ad {}
