/*
 * Entry point for loading ads into a container view. loadAd passes a fixed load type of -2 to
 * loadAdAt, and the class also takes ad config requests with a listener and a release call.
 */
package com.ralrotix.advertise.utils;

import android.app.Activity;
import android.view.ViewGroup;

import com.ralrotix.advertise.iml.OnLoadListener;
import com.ralrotix.advertise.net.AdConfigBean;

public class AdverLoader {

    public void loadAd(Activity activity,ViewGroup adContainer){
        loadAdAt(activity,adContainer,-2);
    }


    public void loadAdAt(Activity activity,ViewGroup adContainer,int loadType){

    }
    public void requestAdConfig(AdConfigBean adConfigBean,OnLoadListener loadListener){

    }



    public void release(){

    }


}
