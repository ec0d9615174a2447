/*
 * An EditText that keeps the caret at the end of its text and suppresses the copy and paste
 * toolbar, long press and spelling suggestions, so editing happens at the end of the text.
 */
package com.ralrotix.account.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 输入框自动选中末尾部分
 */

public class LastInputEditText extends AppCompatEditText {

    public LastInputEditText(Context context) {
        super(context);
        initEditor();
    }

    public LastInputEditText(Context context, AttributeSet attrs){
        super(context ,attrs);
        initEditor();
    }

    public LastInputEditText(Context context, AttributeSet attrs , int defStyle) {
        super(context, attrs, defStyle);
        initEditor();
    }

    private void initEditor(){

        //设置编辑框 , 阻止弹出系统的Copy , Paste菜单
        this.setCustomSelectionActionModeCallback(new SelectionActionCallback());
        //设置不可长按
        this.setLongClickable(false);
    }



    /**
     * 阻止弹出系统Copy, Paste菜单
     */
    private class SelectionActionCallback implements ActionMode.Callback{

        /**
         * Returning false here cancels the selection action mode before its menu appears.
         */
        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            return false;
        }
        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            return false;
        }
        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            return false;
        }
        @Override
        public void onDestroyActionMode(ActionMode mode) {
        }
    }


    /**
     * Whenever the selection collapses to a caret, for example after a tap in the middle of the
     * text, the caret is moved to the end; a ranged selection is left alone.
     */
    @Override
    protected void onSelectionChanged(int start, int end) {
        super.onSelectionChanged(start, end);
        if(start == end){
            setSelection(this.getText().length());
        }
    }


    /**
     * Returning false turns off the suggestion popup for this field.
     */
    @Override
    public boolean isSuggestionsEnabled() {
        return false;
    }

}
