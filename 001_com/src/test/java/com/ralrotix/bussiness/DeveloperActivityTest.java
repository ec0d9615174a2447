package com.ralrotix.bussiness;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.ralrotix.base.utils.ContextUtil;
import com.ralrotix.base.utils.TestUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class DeveloperActivityTest {

    private ActivityController<DeveloperActivity> controller;

    @Before
    public void setUp() {
        ContextUtil.get().initContext(RuntimeEnvironment.getApplication());
        controller = Robolectric.buildActivity(DeveloperActivity.class).setup();
    }

    @After
    public void tearDown() {
        controller.destroy();
    }

    @Test
    public void newServerRootIsStoredAndShown() {
        DeveloperActivity activity = controller.get();
        TextView env = activity.findViewById(R.id.tv_env);
        assertEquals(TestUtil.getRootUrl(), env.getText().toString());

        activity.findViewById(R.id.rl_change).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        EditText input = findEditText(dialog);
        input.setText("http://127.0.0.1:18080");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();

        assertEquals("http://127.0.0.1:18080/", TestUtil.getRootUrl());
        assertEquals("http://127.0.0.1:18080/", env.getText().toString());
    }

    private static EditText findEditText(Dialog dialog) {
        return findEditText((android.view.ViewGroup) dialog.getWindow().getDecorView());
    }

    private static EditText findEditText(android.view.ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            android.view.View child = group.getChildAt(i);
            if (child instanceof EditText) {
                return (EditText) child;
            }
            if (child instanceof android.view.ViewGroup) {
                EditText found = findEditText((android.view.ViewGroup) child);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
