// Stand-in for the AdColony SDK's zone (the ads SDK is not rebuilt): nothing in this project reads it.
package com.adcolony.sdk;

public class AdColonyZone {
}
