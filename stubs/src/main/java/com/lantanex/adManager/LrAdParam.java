// Stand-in for the Lantanex ad SDK's LrAdParam (ad network SDK, not served): the ad request parameters, none read here.
package com.lantanex.adManager;

public class LrAdParam {
}
