/*
 * Stand-in for the ad SDK's request (the SDK itself is not available here): a request with no
 * targeting.
 */
package com.google.ads;

public class AdRequest {
}
