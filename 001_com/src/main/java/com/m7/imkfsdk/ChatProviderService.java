/*
 * ARouter-registered IChatService that passes both calls to KfStartHelper: init sets up the
 * Unicorn customer service SDK and openChat opens its service screen.
 */
package com.m7.imkfsdk;

import android.app.Activity;
import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ralrotix.base.provider.IChatService;

@Route(path = "/qimochat/imkfsdk/ChatProviderService")
public class ChatProviderService implements IChatService {
    @Override
    public void init(Context context) {
        // Needs to run before openChat, because openChat returns at once while Unicorn reports
        // that the service is unavailable.
        KfStartHelper.initUnicorn(context);
    }

    @Override
    public void openChat(Activity activity) {
        KfStartHelper.openChat();
    }
}
