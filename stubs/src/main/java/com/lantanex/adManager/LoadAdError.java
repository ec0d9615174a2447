// Stand-in for the Lantanex ad SDK's LoadAdError (ad network SDK, not served): the error an ad listener is given.
package com.lantanex.adManager;

public class LoadAdError {
}
