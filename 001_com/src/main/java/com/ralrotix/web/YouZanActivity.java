package com.ralrotix.web;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.ralrotix.base.base.BaseActivity;

/**
 * The Youzan shop page (action path /yzsdk/youzan/youzanBrowser): hosts YouZanFragment with the action's
 * launchParams as its "ExtraData".
 */
@Route(path = "/yzsdk/youzan/youzanBrowser")
public class YouZanActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            YouZanFragment fragment = new YouZanFragment();
            Bundle args = new Bundle();
            String action = getIntent().getStringExtra("action");
            JsonElement params = action == null ? null : JsonParser.parseString(action).getAsJsonObject().get("launchParams");
            args.putString("ExtraData", params == null ? null : params.toString());
            fragment.setArguments(args);
            getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commit();
        }
    }
}
