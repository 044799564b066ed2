/* Stand-in for the ad service's ad request, which no package registry serves. */
package com.google.ads;

public class AdRequest {
	public enum ErrorCode {
	}
}
