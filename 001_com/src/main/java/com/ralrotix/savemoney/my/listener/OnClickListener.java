package com.ralrotix.savemoney.my.listener;

import android.view.View;

public interface OnClickListener {
    void gotoGetMoney(View view);

    void gotoLoginClick();

    void gotoOpenMember();
}
