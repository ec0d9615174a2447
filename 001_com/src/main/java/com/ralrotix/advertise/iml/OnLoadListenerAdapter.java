/*
 * Gives every OnLoadListener callback an empty body, so a subclass such as TaskLoadListener
 * overrides only the events it cares about; the super calls TaskLoadListener makes therefore do
 * nothing.
 */
package com.ralrotix.advertise.iml;

public class OnLoadListenerAdapter implements OnLoadListener {
    @Override
    public void onAdSuccess(Object adverInfo) {

    }

    @Override
    public void onAdShown(Object adverInfo) {

    }

    @Override
    public void onAdClosed(Object adverInfo) {

    }

    @Override
    public void onAdError(String msg) {

    }

    @Override
    public void onAdFailed(Object adverInfo) {

    }

    @Override
    public void onAdCompleted(Object adverInfo) {

    }

    @Override
    public void onAdReady(Object adverInfo) {

    }

    @Override
    public void onAdClicked(Object adverInfo) {

    }

    @Override
    public void onAdRewarded(Object adverInfo) {

    }
}
