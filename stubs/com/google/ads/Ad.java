/* Stand-in for the ad service's Ad type, which no package registry serves. */
package com.google.ads;

public interface Ad {
}
