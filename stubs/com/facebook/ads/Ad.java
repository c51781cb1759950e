// Stand-in for the ad library's ad type; no ad server is reached.
package com.facebook.ads;

public interface Ad {
}
